/*
 * Shows the title, start time, reporter and introduction of a live room, reading them from route
 * arguments when the lazy-load hook fires rather than at creation. Its ScrollView is handed to the
 * header scroll helper so an enclosing header pager can coordinate scrolling with this page's
 * content.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

/**
 * Registered under this route path so ARouter can build the fragment and fill the fields marked as
 * autowired from its arguments.
 */
@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {


    @BindView(R2.id.tv_title)
    AppCompatTextView titleTv;
    @BindView(R2.id.start_time)
    AppCompatTextView startTimeTv;
    @BindView(R2.id.author_tv)
    AppCompatTextView authorTv;
    @BindView(R2.id.intro_tv)
    AppCompatTextView introTv;
    @BindView(R2.id.scrollView)
    ScrollView scrollView;

    /**
     * Each name is the argument key read by injection; the start time key is "StartTime", with a
     * capital S.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "StartTime")
    String startTime;
    @Autowired(name = "author")
    String author;
    @Autowired(name = "intro")
    String intro;
    @Autowired(name = "id")
    String ID; //直播间ID


    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_live_room_intro;
    }

    @Override
    public void lazyLoadData() {
        // Injection happens here, not in initData, so the string fields stay null until the lazy
        // load runs.
        ARouter.getInstance().inject(this);
        titleTv.setText(title);
        // The title text is filled in but always hidden on this page.
        titleTv.setVisibility(View.GONE);
        startTimeTv.setText(startTime);
        // A null or empty author hides the line; the "记者:" prefix is still written, but it only
        // shows when an author is present.
        authorTv.setVisibility(TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE);
        authorTv.setText("记者:" + author);
        introTv.setText(intro);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }

}
