/*
 * Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves: a ViewPager that
 * turns to the next page every delay (back to the first after the last), with an indicator view
 * at the bottom right and a tap listener.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends FrameLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HintView mHintView;
    private LoopPagerAdapter mAdapter;
    private OnItemClickListener mListener;
    private int mDelay = 3000;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.getRealCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mAdapter.getRealCount());
                mHandler.postDelayed(this, mDelay);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) {
                    mHintView.setCurrent(position);
                }
            }
        });
    }

    public void setHintView(HintView hintView) {
        if (mHintView instanceof View) {
            removeView((View) mHintView);
        }
        mHintView = hintView;
        if (hintView instanceof View) {
            addView((View) hintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            initHint();
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        if (mHintView instanceof View) {
            ((View) mHintView).setPadding(left, top, right, bottom);
        }
    }

    public void setPlayDelay(int delay) {
        mDelay = delay;
        resume();
    }

    /**
     * The duration is ignored here; RollViewPager sets the page-turn animation to it.
     */
    public void setAnimationDurtion(int duration) {
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        initHint();
        resume();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void onItemClick(int position) {
        if (mListener != null) {
            mListener.onItemClick(position);
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void pause() {
        mHandler.removeCallbacks(mTurn);
    }

    public void resume() {
        pause();
        mHandler.postDelayed(mTurn, mDelay);
    }

    private void initHint() {
        if (mHintView != null && mAdapter != null) {
            mHintView.initView(mAdapter.getRealCount(), Gravity.END);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
