/*
 * Shows a week view of radio programs. It loads the program list for the current user, turns each
 * entry into a tab on the channel strip, and passes the selected program's id and type to a single
 * hosted live-room child fragment. Playback follows events: when a play-param event arrives while
 * this fragment is resumed, it builds a stream URL from the event's epg and plays it in the audio
 * or the video player, chosen by the type stored by the last setData call. The child fragment
 * list, titles and adapter outlive view recreation, and adapter tags are saved so the child can be
 * found again after a state restore.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.graphics.Color;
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
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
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
 * Registered with ARouter under this path, so other modules can obtain the fragment by path alone.
 */
@Route(path = "/tv/tv_broadcast_fragment_week")
public class BroadcastFragmentWeek extends BaseLazyLoadFragment {

    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;
    /**
     * 直播间Fragment
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;

    /**
     * TabLayout
     */
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    /**
     * ViewPager
     */
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    /**
     * ContentAdapter
     */
    MyPagerAdapter adapter;

    /**
     * Id of the program last passed to setData; it is forwarded to the live-room fragment.
     */
    int tabId;
    /**
     * viewpager 标题
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Fragment List
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;
    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    /**
     * Last play-param event accepted by Event, including events with status 3.
     */
    private PlayParamEntity currentPlayParamEntity;

    private boolean isFirstPlay = true;
    /**
     * Base of the stream URL; startPlay appends an optional time range to it.
     */
    private String epg;
    /**
     * 当前正在播放的电视节目id
     */
    public int playingTvProgramId = -1;
    /**
     * Type from the last setData call; startPlay compares it with "radio" to pick the player, so
     * setData must run before a play event is handled.
     */
    String mType;
    TvDataService service;
    /**
     * Programs from the last successful response; its indexes match the channel tab positions.
     */
    List<TvProgram> tvPrograms;


    @Override
    public void lazyLoadData() {
        // Called by the lazy-load base class; the tabs and the first selection come only from this
        // request.
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content_week;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // requestTabData uses this service, so it must be obtained before lazyLoadData runs.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoPlayer.setLive(true);
        // A tab position indexes tvPrograms, and the selected program's id and type go to the room
        // fragment; reselecting does nothing.
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                TvProgram tabContentEntity = tvPrograms.get(position);
                setData(tabContentEntity.getId(), tabContentEntity.getType());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // These guards let initData run again on view recreation, and after onCreate has refilled
        // fragmentList from saved tags, without adding a second title, room fragment or adapter.
        if (titles.isEmpty()) {
            titles.add("直播间");
        }
        if (fragmentList.size() == 0) {
            // The cast needs the route to produce a ZhiBoWeekRoomFragment.
            zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a single page the TabLayout header is hidden, so only the room content shows.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    public void requestTabData() {
        // Request parameters are the fixed type "radio" and the user id turned into a string.
        Map<String, String> map = new HashMap<>();
        map.put("type", "radio");
        map.put("user_id", UserInfoContainer.getUser().getId() + "");
        // The request runs on the io scheduler, is retried up to three times with a delay, and its
        // result is handled on the main thread.
        service.getLivesTab(map).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> baseEntity) {
                        // Unsuccessful or empty responses are ignored, and so are responses
                        // arriving after the views were unbound.
                        if (baseEntity.isSuccess() && baseEntity.getData() != null && channelTabLayout != null) {
                            tvPrograms = baseEntity.getData();
                            ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                final int finalI = i;
                                // Each tab reads its title from tvPrograms by its captured index;
                                // it has no icons and a null bottom.
                                customTabEntities.add(new CustomTabEntity() {
                                    @Override
                                    public String getTabTitle() {
                                        return tvPrograms.get(finalI).getName();
                                    }

                                    @Override
                                    public Bottomicons getBottom() {
                                        return null;
                                    }

                                    @Override
                                    public int getTabSelectedIcon() {
                                        return 0;
                                    }

                                    @Override
                                    public int getTabUnselectedIcon() {
                                        return 0;
                                    }
                                });
                            }
                            channelTabLayout.setTabData(customTabEntities);

                            // The first program is selected automatically, so the room fragment
                            // loads without a tap; an empty list leaves nothing selected.
                            if (tvPrograms.size() > 0) {
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * The TV live page also receives this tag; only the resumed fragment plays.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        // 电视直播页与本页收同一事件，只有在前台的页面播放
        if (!isResumed()) {
            return;
        }
        if (isFirstPlay) {
            isFirstPlay = false;
        }
        epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;
        // Status 1 replays a recorded range, 2 plays live with no range, and 3 only shows a toast;
        // for any other status nothing plays, but epg and the current entity are still updated.
        if (playParamEntity.getStatus() == 1) {
            //正在回看
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 2) {
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());  //正在直播
        } else if (playParamEntity.getStatus() == 3) {
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }

    private void startPlay(long play_time, long duration, String title, boolean isLive, boolean isFromUser, String url) {

        // Example: epg "E", play_time 1000 and duration 600 give "E/1000,1600"; a play_time of 0
        // leaves the URL as the bare epg.
        String playUrl = epg + (play_time > 0 ? ("/" + play_time + "," + (play_time + duration)) : "");


        // Radio shows the audio player with a round cover image and hides the video player; any
        // other type shows the video player and hides the audio one.
        if (mType.equals("radio")) {
            if (url != null) {
                EasyGlide.loadCircleImage(videoPlayer.getContext(), url, broadcastPlayer.thumbImageView);
            }
            broadcastPlayer.textureViewContainer.setBackground(getResources().getDrawable(R.drawable.fragment_broadcast_player_bg));
            broadcastPlayer.titleTextView.setTextColor(Color.parseColor("#3B434E"));
            videoPlayer.setVisibility(View.GONE);
            broadcastPlayer.setLive(isLive);
            broadcastPlayer.setVisibility(View.VISIBLE);
            broadcastPlayer.setUp(playUrl, 0, title);
            // Start is delayed by 500 ms; unbinding sets the field to null, so the check stops
            // playback after the view is gone.
            broadcastPlayer.postDelayed(() -> {
                if (broadcastPlayer == null) {
                    return;
                }
                broadcastPlayer.startVideo();
            }, 500);
        } else {
            broadcastPlayer.setVisibility(View.GONE);
            videoPlayer.setLive(isLive);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setUp(playUrl, 0);
            videoPlayer.postDelayed(() -> {
                if (videoPlayer == null) {
                    return;
                }
                videoPlayer.startVideo();
            }, 500);
        }
    }

    public void setData(@Nullable int tabId, String mType) {
        // Switching tabs resets the playing program id to -1.
        playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = mType;
        // Requires zhiBoRoomFragment to be set by initData or by the restore in onCreate.
        zhiBoRoomFragment.setData(this.tabId, this.mType);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first load nothing has played, so there is nothing to resume.
        if (!isDataLoaded) {
            return;
        }
        // Player resume calls are static; the null checks only test that the views are bound.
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
        // The saved tags let onCreate find the child fragments that the FragmentManager restores.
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
        // The restored children go into fragmentList before initData, so its guards keep them and
        // reuse the restored room fragment.
        ArrayList<String> mTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        if (mTags == null) {
            return;
        }
        for (int i = 0; i < mTags.size(); i++) {
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag(mTags.get(i));
            fragmentList.add(fragmentByTag);
            if (fragmentByTag instanceof ZhiBoWeekRoomFragment) {
                zhiBoRoomFragment = (ZhiBoWeekRoomFragment) fragmentByTag;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player library's current playback whenever this fragment pauses.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by the player library when the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null) {
            JZVideoPlayer.releaseAllVideos();
        }
    }


    /**
     * Pages are backed by the fragment's own lists, and the adapter records the tag of each page
     * it instantiates.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragment List
         */
        private List<Fragment> mFragments;
        /**
         * 标题
         */
        private List<String> mTitles;

        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments,
                              List<String> titles) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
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
            // Count comes from the titles, so titles and fragments must stay the same length.
            return mTitles.size();
        }

        private String makeFragmentName(int viewId, long id) {
            // Same tag format FragmentPagerAdapter uses, so the recorded tags match the ones it
            // assigns.
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String format = makeFragmentName(container.getId(), getItemId(position));
            mTags.add(format);
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Shows the page in its own transaction, so a fragment that was hidden becomes
            // visible.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        // 每次刷新都重建页面
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every data-set change drop and rebuild all pages.
            return POSITION_NONE;
        }
    }
}
