/*
 * Picks the view holder for each row of the special-style pages. The view type is a layout
 * resource id, and createHolder compares it against eleven known layouts. On a match it returns
 * the holder class bound to that layout; any layout not listed falls back to ReadPaper2Holder. The
 * list data and the MultiTypeSupport that assigns layouts to items are passed to
 * BaseRecyclerAdapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendLeftImageItemHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.VisualItemHolder;

import java.util.List;

/**
 * The ViewTypeItem bound lets one list hold both whole blocks and single items, which is how the
 * special-page presenter fills it.
 */
public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    public SpecialNewsAdapter(List<T> mData, MultiTypeSupport<T> multiTypeSupport) {
        super(mData, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View v, int position, int viewType) {
        if (R.layout.newstwo_new_micromatrix_list == viewType) {
            return new NewMicromatrixListHolder(v);
        }
        if (R.layout.newstwo_old_micromatrix_list_item == viewType) {
            return new OldMicromatrixListItemHolder(v);
        }
        if (R.layout.newstwo_holder_micro_matrix_round_navigation == viewType) {
            return new OldMicroMatrixRoundNavigationGridHolder(v);
        }
        if (R.layout.newstwo_holder_readpaper2 == viewType) {
            return new ReadPaper2Holder(v);
        }
        if (R.layout.newstwo_holder_subjecttwo_item == viewType) {
            return new SubjectItemHolderTwo(v);
        }
        if (R.layout.newstwo_holder_town_subscribe_recommand_list == viewType) {
            return new TownSubscribeRecommandListHolder(v);
        }
        if (R.layout.newstwo_holder_town_subscribe_list == viewType) {
            return new TownSubscribeListHolder(v);
        }
        // Two visual layouts map to different holders: the list layout gets NewVisualHolder, the
        // recyclerview item layout gets VisualItemHolder.
        if (R.layout.newstwo_holder_visual_list == viewType) {
            return new NewVisualHolder(v);
        }
        if (R.layout.newstwo_holder_item_visual_fragment_recyclerview == viewType) {
            return new VisualItemHolder(v);
        }
        if (R.layout.newstwo_holder_short_video_list_item == viewType) {
            return new ShortVideoItemHolder(v);
        }
        if (R.layout.newstwo_holder_recommend_sub_holder_left_image == viewType) {
            return new RecommendLeftImageItemHolder(v);
        }
        // Any unmatched layout id gets ReadPaper2Holder, so a new layout without its own branch
        // here is still bound with that holder.
        return new ReadPaper2Holder(v);
    }
}
