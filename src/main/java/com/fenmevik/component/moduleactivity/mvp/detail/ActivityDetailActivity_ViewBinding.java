/*
 * Connects ActivityDetailActivity's annotated fields and click method to views under a source
 * view. The one-argument constructor uses the window's decor view as that source. Each lookup
 * requires the view to exist and, for typed fields, to have the expected class; the quoted text
 * names the field in any error. The apply and back views get debouncing listeners that call
 * target.onClick. unbind clears the fields and listeners and can run only once.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.moduleactivity.R;

public class ActivityDetailActivity_ViewBinding implements Unbinder {
    private ActivityDetailActivity target;

    /**
     * Holds the apply view, and the next field holds the back view, so unbind can detach their
     * listeners.
     */
    private View view2131493236;
    private View view2131493096;

    @UiThread
    public ActivityDetailActivity_ViewBinding(ActivityDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDetailActivity_ViewBinding(final ActivityDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.iv_img_activity, "field 'mImgActivity'", AppCompatImageView.class);
        target.mTitleActivity = Utils.findRequiredViewAsType(source, R.id.tv_title_activity, "field 'mTitleActivity'", AppCompatTextView.class);
        target.mTimeActivity = Utils.findRequiredViewAsType(source, R.id.tv_time_activity, "field 'mTimeActivity'", AppCompatTextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_activity, "field 'mLocation'", AppCompatTextView.class);
        // One lookup serves both the field cast and the listener, so the stored field and the
        // clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'mApply' and method 'onClick'");
        target.mApply = Utils.castView(view, R.id.tv_apply, "field 'mApply'", AppCompatTextView.class);
        view2131493236 = view;
        // The debouncing listener ignores a repeat click until it resets, so a quick double tap
        // does not route twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mDetailActivity = Utils.findRequiredViewAsType(source, R.id.tv_detail_activity, "field 'mDetailActivity'", AppCompatTextView.class);
        // The back view is not stored on the target; only its listener is set and kept here.
        view = Utils.findRequiredView(source, R.id.public_toolbar_back, "method 'onClick'");
        view2131493096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind fails the check above and throws
        // IllegalStateException.
        this.target = null;

        target.mImgActivity = null;
        target.mTitleActivity = null;
        target.mTimeActivity = null;
        target.mLocation = null;
        target.mApply = null;
        target.mDetailActivity = null;

        view2131493236.setOnClickListener(null);
        view2131493236 = null;
        view2131493096.setOnClickListener(null);
        view2131493096 = null;
    }
}
