/*
 * Writes dependencies straight into FactListFragment's non-private fields, with no null check.
 * DaggerFactListComponent calls these three setters after injecting the presenter, and it passes
 * the same List instance that backs the adapter, so mData and the adapter share their data.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import java.util.List;

public final class FactListFragment_MembersInjector {
    public static void injectMAdapter(FactListFragment instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(FactListFragment instance, List<Tip> mData) {
        instance.mData = mData;
    }

    public static void injectLinearLayoutManager(FactListFragment instance, RecyclerView.LayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
