/*
 * Supplies, per fragment scope, what a NewsListContract list screen needs: a layout manager tied
 * to the view's activity, two empty item lists named "OldData" and "NewData", an adapter that
 * renders the "NewData" list, and the model binding. Because every provider is scoped, each
 * injection of "NewData" in the same component gets the one list the adapter holds, so items added
 * to it are what the adapter shows.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SpecialPageModule {
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getActivity());
        // Asks RecyclerView to recycle this manager's child views into the view pool when the list
        // is detached from its window, instead of keeping them.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        return linearLayoutManager;
    }

    @FragmentScope
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        // Each item's layout is chosen by comparing its view type string against fixed values in
        // order, and the first match wins; a null view type matches none of the strings and falls
        // through to the class check.
        return new SpecialNewsAdapter(list, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getLayoutId(ViewTypeItem item, int i) {

                if ("BLOCKnew32".equals(item.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;
                }

                if ("oldmatrix1".equals(item.getViewType())) {
                    return R.layout.newstwo_old_micromatrix_list_item;
                }
                //旧版微矩圆形导航
                if ("BLOCKoldmatrix31".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_micro_matrix_round_navigation;
                }

                if ("1".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_readpaper2;
                }

                if ("BLOCK20".equals(item.getViewType()) || "BLOCK129".equals(item.getViewType())
                        || "BLOCK136".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_subjecttwo_item;
                }

                if ("BLOCK1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                }

                //订阅
                if ("BLOCK42".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_list;
                }

                //视觉
                if ("25".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_visual_fragment_recyclerview;
                }

                //视频
                if ("1403".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;
                }

                // Unmatched items of the ItemsBean class get the same layout as type "1": an
                // ItemsBean whose type is "BLOCK99" renders with readpaper2, while any other
                // unmatched item falls to the layout used for BLOCK20.
                if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                    return R.layout.newstwo_holder_readpaper2;
                }

                return R.layout.newstwo_holder_subjecttwo_item;
            }
        });
    }

    /**
     * Makes NewsFragmentModel the answer to any request for NewsListContract.Model in this
     * component.
     */
    @Binds
    abstract NewsListContract.Model bindNewsModel(NewsFragmentModel model);

}
