/*
 * Reuses the live room schedule unchanged and changes only the event tag under which play
 * parameters are posted.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 广播直播间（旧版）：同直播间，播放参数发给广播页
 */
@Route(path = "/tv/tv_live_room_broadcast_fragment", name = "广播直播间")
public class ZhiBoRoomBroadcastFragment extends ZhiBoRoomFragment {

    @Override
    protected String playTag() {
        return "tv/fragment_broadcast_playParam";
    }
}
