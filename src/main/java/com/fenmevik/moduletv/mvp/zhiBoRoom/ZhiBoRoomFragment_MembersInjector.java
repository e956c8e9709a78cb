/*
 * Writes the adapter and program list into a ZhiBoRoomFragment's fields; DaggerZhiboRoomComponent
 * passes both scoped instances, so the fragment's list is the one the adapter was built on.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;

import java.util.List;

public final class ZhiBoRoomFragment_MembersInjector {
    public static void injectMAdapter(ZhiBoRoomFragment instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(ZhiBoRoomFragment instance, List<TvProgram.ProgramBean.ListBean> mData) {
        instance.mData = mData;
    }
}
