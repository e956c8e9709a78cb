/*
 * Loads one album and posts comments on it for the album screen. Both requests come from the
 * model, run on the IO scheduler, deliver on the Android main thread and are bound to the view's
 * lifecycle through RxLifecycleUtils, with errors routed to the injected RxErrorHandler. That
 * handler is set by field injection after construction, so neither method should run before
 * injection finishes.
 */
package com.fenmevik.component.commonpage.mvp.album;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 图集 presenter
 */
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    public void fetch(int id) {
        mModel.fetch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Album>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<Album> entity) {
                        // A success flag alone is not enough: a successful response with null data
                        // also falls through to showing the server message.
                        if (entity.isSuccess() && entity.getData() != null) {
                            mRootView.loadAlbumData(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * 评论图集
     *
     * @param fatherId 回复的评论 id，0 为直接评论
     * @param extra    其他参数，可为 null
     */
    public void uploadComment(int id, String content, int fatherId, Map<String, String> extra) {
        Map<String, String> params = new HashMap<>();
        // extra is copied first so the fixed keys put below overwrite it; an extra entry for "id"
        // is replaced by the id argument, and "client" always ends up as android.
        if (extra != null) {
            params.putAll(extra);
        }
        params.put("id", String.valueOf(id));
        params.put("content", content);
        params.put("father_id", String.valueOf(fatherId));
        params.put("client", "android");
        mModel.uploadComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // Success shows a fixed toast; any other response shows the server's
                        // message instead.
                        ToastUtils.showShort(entity.isSuccess() ? "评论成功" : entity.getMsg());
                    }
                });
    }
}
