/*
 * Plays audio streams in a player view while a child fragment, found by route path, fills the
 * lower container. Play requests arrive as PlayParamEntity events on a fixed tag on the main
 * thread. Each event stores its epg in a field, and startPlay builds the stream URL from it,
 * either for live play or for a time window. Playback pauses on onPause and when the fragment is
 * hidden after its data has loaded, and all players are released on destroy.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_broadcast_fragment")
public class BroadcastFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    /**
     * Non-null once initBottomFragment has added the child, which stops the child from being added
     * twice.
     */
    ZhiBoRoomBroadcastFragment zhiBoRoomFragment;
    public int playingTvProgramId = -1;

    /**
     * Set by each event before startPlay reads it; a null value would make the URL begin with
     * "null".
     */
    private String epg;

    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBottomFragment();
    }

    @Override
    public void lazyLoadData() {

    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "tv/fragment_broadcast_playParam")
    public void Event(PlayParamEntity playParamEntity){
        epg = playParamEntity.getEpg();

        // Status 1 plays a time window from the event's play time and duration, 2 plays live with
        // no window, 3 only shows a toast, and any other status does nothing.
        if(playParamEntity.getStatus()==1){
            startPlay(playParamEntity.getPlay_time(),playParamEntity.getDuration(),playParamEntity.getTitle(),false,false,playParamEntity.getCover());
        }else if(playParamEntity.getStatus()==2){
            startPlay(0,0,playParamEntity.getTitle(),true,false,playParamEntity.getCover());
        }else if(playParamEntity.getStatus()==3){
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }


    private void startPlay(long playTime,long durition,String title,boolean islive, boolean continuePlay,String thumb){
        // With playTime 1000 and durition 60 the URL is epg + "/1000,1060"; a playTime of zero or
        // less leaves it as epg alone.
        String url = epg + (playTime > 0 ? "/"+playTime + "," + (playTime + durition) : "");
        if (thumb != null) {
            EasyGlide.loadCircleImage(getActivity(),thumb,broadcastPlayer.thumbImageView);
        }
        broadcastPlayer.setLive(islive);
        broadcastPlayer.setVisibility(View.VISIBLE);
        broadcastPlayer.setUp(url, 0,title);
        broadcastPlayer.startVideo();
    }
    private void initBottomFragment(){
        if (zhiBoRoomFragment != null) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        zhiBoRoomFragment = (ZhiBoRoomBroadcastFragment) ARouter.getInstance().build("/tv/tv_live_room_broadcast_fragment").navigation();
        transaction.replace(R.id.broadcast_containerId,zhiBoRoomFragment);
        transaction.commit();

        // Called right after commit, which only schedules the transaction, so the child receives
        // its data before it is attached.
        zhiBoRoomFragment.setData("","radio");

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class; until it is set, visibility changes leave
        // playback alone.
        if (!isDataLoaded) {
            return;
        }

        if (isVisibleToUser) {
            // The JZVideoPlayer calls are static and act on whatever player it tracks, not
            // directly on broadcastPlayer.
            if(broadcastPlayer != null){
                JZVideoPlayer.goOnPlayOnResume();
            }
        } else {
            JZVideoPlayer.goOnPlayOnPause();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player that JZVideoPlayer tracks, not only the one in this fragment.
        JZVideoPlayer.releaseAllVideos();
    }

}
