/*
 * Supplies the short-video screen's objects. It binds the model to its contract and provides a
 * list, an adapter built over that list, a vertical layout manager and a pager snap helper, each
 * created once per activity scope. Because the adapter wraps the provided list rather than a copy
 * made here, filling that list is what decides which rows the adapter displays.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class DouShortVideoModule {

    /**
     * Lets consumers of DouShortVideoContract.Model receive a DouShortVideoModel without a
     * hand-written provider.
     */
    @Binds
    abstract DouShortVideoContract.Model bindDouShortVideoModel(DouShortVideoModel model);

    @ActivityScope
    @Provides
    static ArrayList<DouShortVideoBean> provideList() {
        // A new empty list for each scope; that one instance reaches the adapter, the presenter
        // and the activity.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(ArrayList<DouShortVideoBean> list) {
        return new BaseRecyclerAdapter<DouShortVideoBean>(list, R.layout.commonpage_item_dou_short_video) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                // Every view type and layout id yield the same holder class, so all rows are
                // short-video rows.
                return new DouShortVideoHolder(itemView);
            }
        };
    }

    /**
     * 竖直方向，一屏一条
     */
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(DouShortVideoContract.View view) {
        // Needs the view's Activity as its context, which is why the component binds the view
        // instance.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static PagerSnapHelper provideSnapHelper() {
        // Has no state until it is attached to a RecyclerView.
        return new PagerSnapHelper();
    }
}
