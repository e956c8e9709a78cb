/*
 * Shows one tip's detail. initData asks the presenter for the tip with the routed Id, and the
 * presenter answers through loadTipDetailData. That method fills the header text views and appends
 * the tip to the injected list that backs the RecyclerView adapter. Each bound row's picture
 * layout sends thumbnail taps to the shared ImageWatcherHelper, and mWatchedHolder records which
 * row opened the viewer so that row's thumbnails can be refreshed on a later state change. The
 * list, adapter, layout manager and helper all come from DaggerFactDetailComponent, so initData
 * depends on setupActivityComponent having injected them.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.github.lvbing.imagewatcher.ImageWatcher;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/report_list_activity", name = "爆料详情")
public class FactDetailActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    @BindView(R2.id.nickname)
    AppCompatTextView mNickname;
    @BindView(R2.id.title)
    AppCompatTextView mTitle;
    @BindView(R2.id.date)
    AppCompatTextView mDate;
    @BindView(R2.id.content)
    AppCompatTextView mContent;
    @BindView(R2.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R2.id.bar_title)
    TextView title;

    @Inject
    List<TipDetail> mData;
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    ImageWatcherHelper iwHelper;
    /**
     * Holds Java's default of 0 until ARouter.inject in initData copies in the route extra with
     * this name.
     */
    @Autowired(name = "FactDetailActivityId")
    int Id;
    /**
     * Holder whose thumbnails opened the viewer most recently.
     */
    private FactDetailImgHolder mWatchedHolder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // A new component is built for each activity instance, with this activity as the View.
        // Because its providers are DoubleCheck-wrapped, the presenter, list, adapter and helper
        // are created once for that component.
        DaggerFactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_layout_activity_factdetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This has to run before tipDetail so that the request carries the routed Id and not the
        // default 0.
        ARouter.getInstance().inject(this);
        mPresenter.tipDetail(Id);
        title.setText("反映详情");
        // With nested scrolling turned off, the list does not take part in nested scrolling with
        // its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // The listener is added once, in initData. It acts only on state 4, and only after a
        // thumbnail tap has set mWatchedHolder, so a state change before any tap has no effect.
        iwHelper.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                // refresh thumbnails once the watcher has been closed
                if (state == 4 && mWatchedHolder != null) {
                    mWatchedHolder.messagePicturesLayout.notifyDataChanged();
                }
            }

            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int position, Uri uri, float percent, int state) {

            }
        });
        // The callback is set again on every bind, so a recycled holder always captures the holder
        // it is bound to now. The position and item passed in are ignored.
        mAdapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<TipDetail, FactDetailImgHolder>() {
            @Override
            public void onBind(int position, TipDetail titleBean, FactDetailImgHolder holder) {
                holder.messagePicturesLayout.setCallback(new MessageVerticalPicturesLayout.Callback() {
                    @Override
                    public void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageThumbViews, List<Uri> uris) {
                        // The holder is saved before the viewer opens so the state listener knows
                        // which row's thumbnails to refresh.
                        mWatchedHolder = holder;
                        // Passes the tapped view, every thumbnail view keyed by index, and their
                        // URIs, so the viewer can move through all of the row's pictures.
                        iwHelper.show(imageView, imageThumbViews, uris);
                    }
                });
            }
        });
    }

    /**
     * Parses each string with Uri.parse and keeps the input order; an empty list gives an empty
     * list.
     */
    private List<Uri> convert(List<String> strs) {
        List<Uri> list = new ArrayList<>();
        for (String str :strs) {
            list.add(Uri.parse(str));
        }
        return list;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadTipDetailError() {

    }

    @Override
    public void loadTipDetailData(TipDetail tipDetail) {
        mNickname.setText(tipDetail.getUsername());
        mTitle.setText(tipDetail.getTitle());
        mDate.setText(DateFormatUtils.TimeFormat(Long.valueOf(tipDetail.getCreate_at()), "yyyy.MM.dd"));
        mContent.setText(tipDetail.getContent());
        // Copies each file's path, in order, into an image list stored on the tip itself before
        // the tip is handed to the adapter.
        List<String> images = new ArrayList<>();
        for (TipDetail.FilesBean filesBean : tipDetail.getFiles()) {
            images.add(filesBean.getPath());
        }
        tipDetail.setImageList(images);
        // mData and the adapter's data come from the same list provider, so appending here and
        // then notifying is enough to show the row. Each call adds one more row.
        mData.add(tipDetail);
        mAdapter.notifyDataSetChanged();
    }
}
