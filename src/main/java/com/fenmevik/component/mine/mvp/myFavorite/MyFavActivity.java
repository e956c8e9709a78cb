/*
 * Lists the user's favorites one page at a time on top of BaseMineListActivity, with each title
 * beside the date it was saved. A tap opens the item through the dispatch service. A long press on
 * the title asks for confirmation, then sends the delete request on the io scheduler and reloads
 * the list when a response arrives.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.base.BaseMineListActivity;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 我的收藏：点开看内容，长按取消收藏
 */
@Route(path = "/mine/my_favorite_activity")
public class MyFavActivity extends BaseMineListActivity<MyFavority> {

    @Override
    protected String title() {
        return "我的收藏";
    }

    @Override
    protected Observable<BaseEntity<List<MyFavority>>> load(int page) {
        return service.favorites(page, PAGE_SIZE);
    }

    @Override
    protected void bind(MyFavority item, TextView name, TextView value) {
        name.setText(item.getTitle());
        // created_at is treated as seconds and Date expects milliseconds, so it is multiplied by
        // 1000; the multiplication is done as a long, so it cannot overflow int. For example,
        // 86400 becomes 86,400,000. The date is formatted in the device's default time zone.
        value.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(item.getCreated_at() * 1000)));
        // The listener is set again on every bind and replaces the one left by the row's previous
        // item, so a recycled view always acts on the item it now shows.
        name.setOnLongClickListener(v -> {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("取消收藏“" + item.getTitle() + "”？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        delete(item);
                    })
                    .create(SettingContainer.mCurrentDialogStyle).show();
            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        });
    }

    /**
     * Favorites carry a url, so it is passed along with type and id, unlike in the comments list.
     */
    @Override
    protected void onItemClick(MyFavority item) {
        ((DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation())
                .startNewsDetailActivity(item.getType(), item.getId(), item.getUrl());
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, where the
     * toast and the reload touch the UI.
     */
    private void delete(MyFavority item) {
        service.deleteFavorite(item.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        ToastUtils.showShort(entity.isSuccess() ? "已取消收藏" : entity.getMsg());
                        // reload() runs whether isSuccess() is true or false; only onFail skips
                        // it.
                        reload();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
