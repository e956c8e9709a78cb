/*
 * Supplies the fact detail screen's dependencies: the model for the contract, one TipDetail list,
 * a recycler adapter and a linear layout manager, and an image viewer helper tied to the view's
 * activity. The list and the adapter share the activity scope, so within one component the adapter
 * is built over the same list instance that the screen receives.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FactDetailModule {

    /**
     * Any request for the contract's Model is answered with the injected FactDetailModel.
     */
    @Binds
    abstract FactDetailContract.Model bindFactDetailModel(FactDetailModel model);

    @ActivityScope
    @Provides
    static List<TipDetail> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(FactDetailContract.View view, List<TipDetail> list) {
        // createHolder wraps whatever item view the base adapter passes in a FactDetailImgHolder,
        // whatever the viewType.
        return new BaseRecyclerAdapter<TipDetail>(list, R.layout.commonpage_item_fact_detail_img) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new FactDetailImgHolder(itemView);
            }
        };
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactDetailContract.View view) {
        // Uses the default LinearLayoutManager orientation, which stacks rows vertically, with the
        // view's activity as context.
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * 查看大图
     */
    @ActivityScope
    @Provides
    static ImageWatcherHelper provideImageWatcherHelper(FactDetailContract.View view, List<TipDetail> list) {
        return ImageWatcherHelper.with(view.getActivity());
    }
}
