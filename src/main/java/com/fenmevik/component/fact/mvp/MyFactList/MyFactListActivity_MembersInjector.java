/*
 * Static setters that assign the adapter, tip list and layout manager of MyFactListActivity.
 * DaggerMyFactListComponent.inject calls them with its scoped instances, so the adapter and mData
 * end up sharing one list.
 */
package com.fenmevik.component.fact.mvp.MyFactList;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import java.util.List;

public final class MyFactListActivity_MembersInjector {
    public static void injectMAdapter(MyFactListActivity instance, BaseRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMData(MyFactListActivity instance, List<Tip> mData) {
        instance.mData = mData;
    }

    public static void injectLinearLayoutManager(MyFactListActivity instance, RecyclerView.LayoutManager linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
}
