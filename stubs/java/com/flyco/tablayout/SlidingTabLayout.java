/*
 * Stand-in for the FlycoTabLayout variant the app uses (SlidingTabLayout), which no registry
 * serves: a scrolling row of titles bound to a ViewPager, one title per page, with an indicator
 * under the current page that follows the pager's scroll; tapping a title turns the pager to it.
 * Each title is a TextView inside its own RelativeLayout.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private String[] mTitles;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private int mTextSelectColor = 0xFFD81E06;
    private int mTextUnselectColor = 0xFF666666;
    private float mTextSize = 15;
    private float mIndicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only HorizontalScrollView, so none of the library's tl_ styling attributes
     * are read. Colours, text size and indicator come only from the defaults above and the
     * setters.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(mTextSelectColor);
        mIndicatorHeight = dp(2);
    }

    public void setViewPager(ViewPager vp) {
        setViewPager(vp, null);
    }

    /** The titles given here are shown instead of the adapter's page titles. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // Nothing is checked here. A null ViewPager fails with NullPointerException, null titles
        // fall back to the adapter's, empty titles give no tabs, and a titles array of any length
        // is taken as it is. FlycoTabLayout throws IllegalStateException for a null pager or
        // adapter, for null or empty titles, and for a titles length other than the page count.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mTitles = titles;
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Builds the titles again from the pager's pages. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // A missing adapter with no titles gives zero tabs here rather than an exception.
        int count = mTitles != null ? mTitles.length : adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = mTitles != null ? mTitles[i] : adapter.getPageTitle(i);
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView titleView = new TextView(getContext());
            titleView.setText(title == null ? "" : title);
            titleView.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(titleView, lp);
            tab.setPadding((int) dp(12), 0, (int) dp(12), 0);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentTab = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        updateTabStyles();
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((RelativeLayout) mTabsContainer.getChildAt(tab)).getChildAt(0);
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /** Text size in sp. */
    public void setTextsize(float textsize) {
        mTextSize = textsize;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /** Indicator height in dp; 0 hides it. */
    public void setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = dp(indicatorHeight);
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // keeps the current title in the middle of the row
            int offset = (int) (positionOffset * tab.getWidth());
            scrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentPositionOffset = 0;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null || mIndicatorHeight <= 0) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float inset = (right - left) / 4;
        canvas.drawRect(left + inset, getHeight() - mIndicatorHeight, right - inset, getHeight(), mIndicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
