/*
 * Supplies the tip list screens' objects through static methods, so Dagger never has to create the
 * module. A single empty tip list feeds both adapters, which differ only in row layout and holder.
 * In DaggerFactListComponent the linear layout manager goes to the fragment that receives adapter
 * one, and the two-column staggered manager goes with adapter two.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.fenmevik.component.fact.mvp2.factList.holder.FactListHolderTwo;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class FactListModule {

    @FragmentScope
    @Provides
    static List<Tip> provideTipList() {
        // Starts empty; within one component this same list is the adapters' data and the
        // fragment's mData.
        return new ArrayList<>();
    }

    /**
     * 单列列表，显示审核状态
     */
    @FragmentScope
    @Provides
    @Named("one")
    static BaseRecyclerAdapter provideAdapterOne(List<Tip> list) {
        // viewType and layoutId are ignored, so every row uses FactListHolder.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_fact_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new FactListHolder(view);
            }
        };
    }

    /**
     * 两列瀑布流
     */
    @FragmentScope
    @Provides
    @Named("two")
    static BaseRecyclerAdapter provideAdapterTwo(List<Tip> list) {
        // Uses the same list as adapter one, but every row becomes a FactListHolderTwo.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_two_item_fact_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new FactListHolderTwo(view);
            }
        };
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
        // The bound view must be a Fragment, or this cast throws ClassCastException; that
        // fragment's current activity becomes the manager's context.
        return new LinearLayoutManager(((Fragment) view).getActivity());
    }

    @FragmentScope
    @Provides
    static StaggeredGridLayoutManager provideStaggeredGridLayoutManager() {
        // Lays items out in two columns that scroll vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }
}
