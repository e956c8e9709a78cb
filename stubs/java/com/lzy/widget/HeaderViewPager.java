/*
 * Stand-in for HeaderViewPager, which no registry serves: a vertical layout whose first child is a
 * header above the pages. Dragging up first pushes the header out of sight, then leaves the drag to
 * the current page's list; dragging down with that list at its top brings the header back.
 */
package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class HeaderViewPager extends LinearLayout {
    private final int mTouchSlop;
    private HeaderScrollHelper.ScrollableContainer mContainer;
    private int mMaxY;
    private float mLastY;

    public HeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCurrentScrollableContainer(HeaderScrollHelper.ScrollableContainer container) {
        mContainer = container;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        if (header != null) {
            measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.UNSPECIFIED, 0);
            mMaxY = header.getMeasuredHeight();
        }
        // the pages get the full height; the header scrolls out above them
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + mMaxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = mLastY - ev.getY();
            if (Math.abs(dy) > mTouchSlop) {
                boolean collapse = dy > 0 && getScrollY() < mMaxY;
                boolean expand = dy < 0 && getScrollY() > 0 && pageAtTop();
                if (collapse || expand) {
                    mLastY = ev.getY();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(0, (int) (mLastY - ev.getY()));
            mLastY = ev.getY();
        }
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, mMaxY)));
    }

    private boolean pageAtTop() {
        View view = mContainer == null ? null : mContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
