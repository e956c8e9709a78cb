/*
 * Supplies the programme list and its RecyclerView adapter for the live-room fragments. Both are
 * fragment-scoped, so within one component the adapter is built over the same list instance that
 * every other injection of the list receives.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.holder.ZhiBoRoomHolder;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ZhiboRoomModule {

    @FragmentScope
    @Provides
    static List<TvProgram.ProgramBean.ListBean> provideProgramList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(List<TvProgram.ProgramBean.ListBean> list) {
        return new BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>(list, R.layout.tv_item_zhibo_room) {
            // Every row, whatever its view type or layout id, becomes a ZhiBoRoomHolder over a
            // tv_item_zhibo_room view.
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new ZhiBoRoomHolder(view);
            }
        };
    }
}
