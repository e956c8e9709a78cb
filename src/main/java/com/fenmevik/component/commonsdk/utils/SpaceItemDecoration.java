/*
 * Adds a fixed gap after each RecyclerView item except the last. The dp value is converted to px
 * on every offset call and placed by the layout's orientation.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的间距（dp）：横向列表在项的右边，纵向列表在项的下边，最后一项之后没有
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter position gets no offset, so no trailing gap follows the list.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        int px = DisplayUtil.dp2px(parent.getContext(), space);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only a horizontal LinearLayoutManager gets the gap on the right; every other case,
        // including no manager, uses the bottom.
        if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.right = px;
        } else {
            outRect.bottom = px;
        }
    }
}
