/*
 * Stand-in for DiscreteScrollView (com.yarolegovich), which no registry serves: a horizontal list
 * that settles on one item at a time and tells which item is current.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener> mListeners = new ArrayList<>();
    private int mCurrent = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> notifyCurrent());
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            notifyCurrent();
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        post(this::notifyCurrent);
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrent() {
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // The current item is the first fully visible one rather than the centred one the library
        // reports. With items narrower than the list, these can differ.
        int position = manager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = manager.findFirstVisibleItemPosition();
        }
        if (position == NO_POSITION || position == mCurrent) {
            return;
        }
        mCurrent = position;
        View view = manager.findViewByPosition(position);
        ViewHolder holder = view == null ? null : getChildViewHolder(view);
        for (OnItemChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        mListeners.add(listener);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
