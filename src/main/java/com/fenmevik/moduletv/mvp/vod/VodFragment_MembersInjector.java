/*
 * Sets VodFragment's adapter and data fields directly. DaggerVodComponent calls both methods with
 * objects from the same fragment scope.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import java.util.List;

public final class VodFragment_MembersInjector {
    public static void injectMAdapter(VodFragment instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(VodFragment instance, List<VodBean> mData) {
        instance.mData = mData;
    }
}
