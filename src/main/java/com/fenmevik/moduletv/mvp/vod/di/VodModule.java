/*
 * Supplies the on-demand list screen's objects at fragment scope: one empty VodBean list and a
 * BaseRecyclerAdapter built on that same list, so the list the screen fills is the one the adapter
 * is given.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vod.holder.VodHolder;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class VodModule {

    @FragmentScope
    @Provides
    static List<VodBean> provideVodList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(List<VodBean> list) {
        // Rows inflate tv_item_vod, and every view type gets a VodHolder.
        return new BaseRecyclerAdapter<VodBean>(list, R.layout.tv_item_vod) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new VodHolder(view);
            }
        };
    }
}
