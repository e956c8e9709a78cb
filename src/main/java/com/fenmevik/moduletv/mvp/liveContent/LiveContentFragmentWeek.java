/*
 * Hosts a live page for both TV and radio channels: a tab row of channels from the server, a pager
 * holding the week room fragment, and two players, one for video and one for audio. requestTabData
 * turns the channel list into tab entities and passes the first channel's id and type to the room
 * fragment through setData; selecting a tab does the same for any other channel. Play requests
 * arrive as PlayParamEntity events and are handled only while this page is resumed, and startPlay
 * picks the audio or video player from the stored channel type. Pager child tags are saved, and
 * onCreate reads them back so the room fragment survives recreation.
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
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Route path under which ARouter hands out this fragment.
 */
@Route(path = "/tv/tv_live_content_fragment_week", name = "直播内容页面")
public class LiveContentFragmentWeek extends BaseLazyLoadFragment {

    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;
    /**
     * The room page inside the pager. setData passes the channel id to it as an int.
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;
    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;
    /**
     * Base stream address from the last handled event; startPlay appends a replay range to it.
     */
    private String epg;
    private PlayParamEntity currentPlayParamEntity;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    TvDataService service;
    /**
     * Channel list from the last successful request, kept in tab order, so CommonTabLayout
     * positions index straight into it.
     */
    List<TvProgram> tvPrograms;
    MyPagerAdapter adapter;
    int tabId;
    /**
     * Channel type from the last setData call. startPlay compares it with "radio" to pick the
     * audio player, so a channel must be chosen before any play event is handled.
     */
    String mType;
    private boolean isFirstPlay = true;  //标志第一条第一次播放
    public int playingTvProgramId = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content_week;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts in live mode; startPlay sets this again for each video item.
        videoPlayer.setLive(true);

        // CommonTabLayout reports positions in the order setTabData received the entities, which
        // is the order of tvPrograms.
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TvProgram tvProgram = tvPrograms.get(position);
                setData(tvProgram.getId(), tvProgram.getType());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        if (titles.isEmpty()) {
            titles.add("直播间");
        }
        // Non-empty after onCreate has restored fragments from saved tags or after an earlier
        // initData, so the room fragment is not created twice.
        if (fragmentList.size() == 0){
            // For a fragment route, ARouter's navigation() returns a new instance of the fragment
            // registered under that path.
            fragmentList.add(zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation());
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only the room page, the page tab strip is hidden; channels are switched through
        // channelTabLayout.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the TV channel list of the current user. RetryWithDelay resubscribes up to 3 times,
     * 2 seconds apart, and results are handled on the main thread.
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
                        // The view check keeps a late response from touching a tab layout whose
                        // bound field has already been cleared.
                        if (response.isSuccess() && response.getData() != null && channelTabLayout != null) {
                            tvPrograms = response.getData();
                            ArrayList<CustomTabEntity> mArrayList = new ArrayList<>();
                            for(int i = 0; i < tvPrograms.size(); i++){
                                // The anonymous entity needs an effectively final copy of i. Each
                                // entity reads its title from tvPrograms whenever the layout asks
                                // for it.
                                int finalI = i;
                                mArrayList.add( new CustomTabEntity(){
                                    @Override
                                    public String getTabTitle() {
                                        return tvPrograms.get(finalI).getName();
                                    }
                                    @Override
                                    public int getTabSelectedIcon() {
                                        return 0;
                                    }
                                    @Override
                                    public int getTabUnselectedIcon() {
                                        return 0;
                                    }
                                    @Override
                                    public Bottomicons getBottom() {
                                        return null;
                                    }
                                });
                            }
                            // setTabData replaces the whole tab set, so a repeated request does
                            // not leave old channels behind.
                            channelTabLayout.setTabData(mArrayList);
                            // Starts on the first channel; an empty list changes nothing.
                            if (tvPrograms.size() > 0){
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }
                    @Override
                    public void onFail(Throwable e) {
                    }
                });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        // 广播页与本页收同一事件，只有在前台的页面播放
        if (!isResumed()) {
            return;
        }
        if (isFirstPlay) {
            isFirstPlay = false;
        }
        this.epg = playParamEntity.getEpg();
        this.currentPlayParamEntity = playParamEntity;
        if (playParamEntity.getStatus() == 1) {
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover()); // 回放
        } else if (playParamEntity.getStatus() == 2) {
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover()); // 直播
        } else if (playParamEntity.getStatus() == 3){
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }

    /**
     * Builds the URL as epg plus "/start,start+duration" for replays: start 500 and duration 100
     * give epg + "/500,600", while live uses epg alone. Radio channels show the cover as a circle
     * on the audio player and hide the video player; every other type does the reverse.
     */
    private void startPlay(long start, long duration, String name, boolean isLive, boolean isStart, String cover) {
        String url = epg + (start > 0 ? "/" + start + "," + (start + duration) : "");
        if (mType.equals("radio")) {
            if (cover != null) {
                EasyGlide.loadCircleImage(videoPlayer.getContext(), cover, broadcastPlayer.thumbImageView);
            }
            videoPlayer.setVisibility(View.GONE);
            broadcastPlayer.setLive(isLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, name);

            // Playback starts 500 ms after setUp. The null check skips the start if the bound
            // field has been cleared by then.
            broadcastPlayer.postDelayed(()->{
                if (broadcastPlayer == null) return;
                broadcastPlayer.startVideo();
            }, 500);
        } else {
            broadcastPlayer.setVisibility(View.GONE);
            videoPlayer.setLive(isLive);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
            // Same 500 ms delayed start and null check as the audio branch.
            videoPlayer.postDelayed(()->{
                if (videoPlayer == null) return;
                videoPlayer.startVideo();
            }, 500);
        }
    }

    /**
     * Stores the chosen channel's id and type and hands both to the room fragment. The mType set
     * here later decides which player startPlay uses.
     */
    public void setData(@Nullable int tabId, String mType) {
        this.playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = mType;
        zhiBoRoomFragment.setData(this.tabId, this.mType);
    }

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only once the base class marks data as loaded. On becoming visible, the audio
        // player and the video player each get a chance to resume what onPause paused.
        if (!isDataLoaded) return;
        if (isVisibleToUser) {
            if (broadcastPlayer != null) {
                CommonMp3View.goOnPlayOnResume();
            }

            if (videoPlayer != null) {
                CommonVideoView.goOnPlayOnResume();
            }

        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the tags the adapter recorded; onCreate reads them back under the same key.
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
        // State saved before initData holds no list, because there was no adapter yet. This runs
        // before initData, so the restored room fragment is reused there.
        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (mTags == null) {
            return;
        }
        // The tags use FragmentPagerAdapter's own naming, so each lookup finds the child the
        // manager restored, and the room fragment reference is taken from that list.
        for (int index = 0; index < mTags.size(); index++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(mTags.get(index));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoWeekRoomFragment) {
                zhiBoRoomFragment = (ZhiBoWeekRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current JZ player whenever the page leaves the foreground.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player; this page sends no stop report.
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null){
            JZVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * Serves pages from the shared fragmentList and titles lists, so the page count follows
     * titles. It also records each page's tag for onSaveInstanceState.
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
            // getItemId defaults to the position, so page 0 in a container with id X is tagged
            // "android:switcher:X:0", the name the base class uses for the fragment.
            long id = getItemId(position);
            String name = makeFragmentName(container.getId(), id);
            mTags.add(name);
            // The base call returns the fragment already held under that tag, or one from getItem.
            // The show transaction makes a hidden child visible again.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager re-create every page on each notifyDataSetChanged
            // call.
            return POSITION_NONE;
        }
    }
}
