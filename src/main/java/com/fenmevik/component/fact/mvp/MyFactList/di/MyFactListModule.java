/*
 * Provides the tip list, its adapter and a linear layout manager for the my-facts list, each once
 * per activity scope. The adapter wraps the provided list directly, so that list is the single
 * source of rows.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class MyFactListModule {

    @ActivityScope
    @Provides
    static List<Tip> provideTipList() {
        // Starts empty; the activity fills it, and the adapter reads from the same instance.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(List<Tip> list) {
        // Every row inflates fact_item_fact_list and binds through FactListHolder, whatever
        // viewType is passed.
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_fact_list) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new FactListHolder(view);
            }
        };
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyFactListContract.View view) {
        // Uses the view's Activity as the context, so the view must be able to return it when this
        // binding is first requested.
        return new LinearLayoutManager(view.getActivity());
    }
}
