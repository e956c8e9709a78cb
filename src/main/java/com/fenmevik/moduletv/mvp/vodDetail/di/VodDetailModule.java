/*
 * Provides the detail screen's episode list, a recycler adapter bound to that list with
 * VodDetailHolder rows, and a ShareUtils built from the view. All three are activity-scoped,
 * giving one instance of each per component.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.scope.ActivityScope;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class VodDetailModule {

    @ActivityScope
    @Provides
    static List<VodDetailBean> provideVodDetailList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideAdapter(List<VodDetailBean> list) {
        // Rows inflate tv_item_vod_detail, and every view type gets a VodDetailHolder.
        return new BaseRecyclerAdapter<VodDetailBean>(list, R.layout.tv_item_vod_detail) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new VodDetailHolder(view);
            }
        };
    }

    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(VodDetailContract.View view) {
        // view must be a Fragment or the cast throws, and it should be attached, since
        // getActivity() returns null before that.
        return new ShareUtils(((Fragment) view).getActivity(), view.getVodDetailFragmentManager());
    }
}
