/*
 * Shows the same tip detail as FactDetailActivity, but the tip's files appear in a looping
 * RollPagerView banner instead of a list. initData injects the routed Id, requests the tip, and
 * builds the banner over the empty filesBeans list. When loadTipDetailData runs, it fills the
 * title, author, avatar, date and content, then appends the files to that same list and notifies
 * the banner adapter. Dependencies are injected by the same component class as the other activity.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.banner.TipBannerLoopAdapter;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/two_report_list_activity", name = "爆料详情")
public class FactDetailTwoActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.author)
    TextView author;
    @BindView(R2.id.content)
    TextView mContent;
    @BindView(R2.id.head)
    ImageView head;
    @BindView(R2.id.roll_view_pager)
    RollPagerView rollPagerView;
    @BindView(R2.id.time)
    AppCompatTextView time;

    @Inject
    List<TipDetail> mData;
    @Inject
    RecyclerView.LayoutManager linearLayoutManager;
    @Inject
    ImageWatcherHelper iwHelper;
    /**
     * Uses the same extra name as FactDetailActivity, so one id extra serves either route.
     */
    @Autowired(name = "FactDetailActivityId")
    int Id;
    /**
     * The banner adapter is built over this exact list, so new files must be added to it in place,
     * not by assigning a new list.
     */
    List<TipDetail.FilesBean>  filesBeans = new LinkedList<>();
    /**
     * Created once in initBanner, over rollPagerView and filesBeans.
     */
    TipBannerLoopAdapter bannerLoopAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_layout_activity_factdetail_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mPresenter.tipDetail(Id);
        initBanner();
    }

    private void initBanner() {

        // The adapter receives both the pager and the shared filesBeans list, so later changes to
        // the list reach the banner once notified.
        bannerLoopAdapter =  new TipBannerLoopAdapter(rollPagerView, filesBeans);
        rollPagerView.setAdapter(bannerLoopAdapter);
        rollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // 设置播放间隔时间（毫秒）
        rollPagerView.setPlayDelay(5000);
        // 动画时间（毫秒）
        rollPagerView.setAnimationDurtion(800);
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
    public void loadTipDetailData(TipDetail tipDetail) {
        mTitle.setText(tipDetail.getTitle());
        author.setText(tipDetail.getUsername());
        // EasyGlide loads the avatar URL into head as a circular image.
        EasyGlide.loadCircleImage(this, tipDetail.getUseravatar(), head);
        time.setText(DateFormatUtils.TimeFormat(Long.valueOf(tipDetail.getCreate_at()), "yyyy.MM.dd"));
        mContent.setText(tipDetail.getContent());
        List<String> images = new ArrayList<>();
        for (TipDetail.FilesBean filesBean : tipDetail.getFiles()) {
            images.add(filesBean.getPath());
        }
        // The path list and the append to mData are done the same way as in FactDetailActivity;
        // the banner itself works from the FilesBean objects.
        tipDetail.setImageList(images);
        mData.add(tipDetail);
        // Files are appended, so a second response would place its files after the first ones. The
        // notify call makes the banner pick up the longer list.
        filesBeans.addAll(tipDetail.getFiles());
        bannerLoopAdapter.notifyDataSetChanged();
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
}
