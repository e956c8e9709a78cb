/*
 * Hosts a live TV page: a video player above a one-page pager that holds the live room fragment,
 * plus a channel tab row filled from the server. requestTabData loads the program list, builds one
 * channel tab per program and passes the chosen program's id and type to the room fragment through
 * setData. Play requests come back as PlayParamEntity events, which set the stream address, report
 * a stop for the previous item and start replay or live playback. Child fragment tags saved in
 * onSaveInstanceState let onCreate reattach the same room fragment after recreation.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chinablue.report.ReportActionType;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can obtain the fragment by route
 * instead of by class.
 */
@Route(path = "/tv/tv_live_content_fragment", name = "直播内容页面")
public class LiveContentFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.videoPlayer)
    CommonVideoView videoPlayer;

    /**
     * The only pager child. It is set in initData or, after recreation, from the fragment manager
     * in onCreate, and setData forwards channel choices to it.
     */
    ZhiBoRoomFragment zhiBoRoomFragment;
    @BindView(R2.id.channelTabLayout)
    TabLayout channelTabLayout;
    /**
     * Stays true until the first playable event, so no stop report is sent when nothing has played
     * before.
     */
    private boolean isFirstPlay = true;
    /**
     * Stream address of the current item; startPlay appends a time range to it for replays.
     */
    private String epg;
    private PlayParamEntity currentPlayParamEntity;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    TvDataService service;
    /**
     * Programs from the last successful tab request, in the same order as the channel tabs, so a
     * tab position indexes straight into this list.
     */
    List<TvProgram> tvPrograms;

    MyPagerAdapter adapter;
    int tabId;
    String mType;
    /**
     * Reset to -1 whenever a new channel is chosen through setData.
     */
    public int playingTvProgramId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts in live mode; startPlay sets this again for each item.
        videoPlayer.setLive(true);

        // Tab positions match tvPrograms indices because requestTabData adds the tabs in list
        // order. Selecting a tab sends that program to the room fragment.
        channelTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setData(tvPrograms.get(tab.getPosition()).getId(), tvPrograms.get(tab.getPosition()).getType());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The lists are fields that outlive the view. These checks keep a second initData call
        // from adding another title or room fragment, and onCreate may already have filled
        // fragmentList.
        if (titles.size() == 0) {
            titles.add("直播间");
        }
        if (fragmentList.size() == 0){
            // For a fragment route, ARouter's navigation() returns a new instance of the fragment
            // registered under that path.
            fragmentList.add(zhiBoRoomFragment = (ZhiBoRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment").navigation());
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only the room page, the page tab strip is hidden; channel switching goes through
        // channelTabLayout.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the TV channel list of the current user. RetryWithDelay resubscribes up
     * to 3 times, 2 seconds apart, before onFail runs, and results come back on the main thread
     * because they touch views.
     */
    public void requestTabData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "tv");
        map.put("user_id", UserInfoContainer.getUser().getId() + "");
        service.getLivesTab(map)
                .subscribeOn(Schedulers.io())
                //失败后的retry配置
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())//在主线程中处理结果
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            tvPrograms = response.getData();
                            // Old tabs are cleared so that a repeated request does not add the
                            // same channels again.
                            channelTabLayout.removeAllTabs();
                            for(int i = 0; i < tvPrograms.size(); i++){
                                channelTabLayout.addTab(channelTabLayout.newTab().setText(tvPrograms.get(i).getName()));
                            }
                            // Starts with the first channel; an empty list leaves the room
                            // fragment untouched.
                            if (tvPrograms.size() > 0){
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        LogUtils.i("tester", "ee=" + e.getMessage());
                    }
                });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        if (playParamEntity.getStatus() == 3) {
            ToastUtils.showShort("节目暂未开播");
            return;
        }
        /** 停止行为上报*/
        if (isFirstPlay) {
            isFirstPlay = false;
        } else {
            // The stop report names the item that played before this one, so it has to run before
            // currentPlayParamEntity is replaced below.
            NewsBlueReportUtil.pushAction(Integer.parseInt(currentPlayParamEntity.getId()), ReportActionType.STOP.getValue(), "");
        }

        this.epg = playParamEntity.getEpg();
        this.currentPlayParamEntity = playParamEntity;
        // epg and the current entity are already replaced at this point. Any status other than 3
        // therefore becomes the entity reported as stopped next time, even if nothing new plays.
        if (playParamEntity.getStatus() == 1) {
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover()); // 回放
        } else if (playParamEntity.getStatus() == 2) {
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover()); // 直播
        }
    }

    /**
     * Builds the URL from epg: a replay with start 1000 and duration 60 gives epg + "/1000,1060",
     * while live (start 0) uses epg unchanged. The play id is read from currentPlayParamEntity, so
     * Event must store the entity first.
     */
    private void startPlay(long start, long duration, String name, boolean isLive, boolean isStart, String cover) {
        videoPlayer.setPlayId(Integer.parseInt(this.currentPlayParamEntity.getId()));
        String url = epg + (start > 0 ? "/" + start + "," + (start + duration) : "");

        videoPlayer.setLive(isLive);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);

        videoPlayer.startVideo();
    }

    /**
     * Called on every channel choice. The room fragment receives the id as a string.
     */
    public void setData(@Nullable int tabId, String mType) {
        this.playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = mType;

        zhiBoRoomFragment.setData(this.tabId + "", this.mType);
    }

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class, and until it is true there is nothing to resume.
        // When the page becomes visible again, the video paused in onPause resumes.
        if (!isDataLoaded) return;
        if (isVisibleToUser) {
            if (videoPlayer != null) {
                CommonVideoView.goOnPlayOnResume();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // adapter is created in initData, so nothing is saved before the view was set up. The saved
        // tags let onCreate find the same child fragments after recreation.
        if (adapter != null && adapter.mTags != null) {

            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }

        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (mTags == null){
            return;
        }
        // Each saved tag uses the naming that FragmentPagerAdapter itself uses, so
        // findFragmentByTag returns the child the manager restored, and the room fragment
        // reference is recovered from it.
        for (int index = 0; index < mTags.size(); index++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mTags.get(index));

            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoRoomFragment) {
                zhiBoRoomFragment = (ZhiBoRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current JZ player whenever the page leaves the foreground; setUserVisibleHint
        // resumes it.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports a stop for the last played item, then releases every player.
        if (currentPlayParamEntity != null){
            NewsBlueReportUtil.pushAction(Integer.parseInt(this.currentPlayParamEntity.getId()), ReportActionType.STOP.getValue(), "");
        }
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Serves pages straight from the shared fragmentList and titles lists, so the page count
     * follows titles. It also records each page's tag so onSaveInstanceState can save it.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragments;
        private List<String> mTitles;
        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            mFragments = fragments;
            mTitles = titles;

            mTags = new ArrayList<>();
            fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }


        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId defaults to the position, so page 0 in a container with id X gets the tag
            // "android:switcher:X:0", the same name the base class stores the fragment under.
            long id = getItemId(position);
            String name = makeFragmentName(container.getId(), id);
            mTags.add(name);
            // The base call reuses a fragment the manager already holds under that tag, or else
            // takes one from getItem. The show transaction makes a previously hidden child visible
            // again.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager drop and re-create every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

}
