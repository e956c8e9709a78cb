/*
 * Wraps ViewPager's touch handling so that an IllegalArgumentException thrown inside it is caught
 * and the event is reported as not handled.
 */
package com.fenmevik.component.fact.mvp.PicBrower;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览的 ViewPager：多点触控时 ViewPager 可能抛出的 pointerIndex 越界异常不再导致崩溃
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // The event counts as unconsumed; exceptions of any other type still propagate.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false means this event is not intercepted, so children keep receiving it.
            return false;
        }
    }
}
