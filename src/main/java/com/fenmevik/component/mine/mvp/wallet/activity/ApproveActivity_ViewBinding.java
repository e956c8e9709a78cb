/*
 * Connects ApproveActivity's view fields to its layout and routes taps on the commit, send-code
 * and area views to onViewClick; unbind undoes both. Each lookup throws if the id is missing or
 * the view has the wrong type, so the layout must contain the five fields' views and the area
 * view. The three view fields keep the clicked views so unbind can remove their listeners.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  private View view2131492953;

  private View view2131492948;

  private View view2131492951;

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveActivity_ViewBinding(final ApproveActivity target, View source) {
    this.target = target;

    View view;
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.approve_activity_common_edit_mobileId, "field 'mobileEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView' and method 'onViewClick'");
    target.verifyTextView = Utils.castView(view, R.id.approve_activity_common_textview_verifyId, "field 'verifyTextView'", AppCompatTextView.class);
    view2131492953 = view;
    // Debouncing drops a further click that arrives before the pending one has run, so a fast
    // double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.approve_actiivty_common_edit_verifyId, "field 'verifyEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.approve_actiivty_commit, "field 'commitTextView' and method 'onViewClick'");
    target.commitTextView = Utils.castView(view, R.id.approve_actiivty_commit, "field 'commitTextView'", TextView.class);
    view2131492948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The area view is only wired for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.approve_activity_common_areaId, "method 'onViewClick'");
    view2131492951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveActivity target = this.target;
    // Unbinding twice throws. Clearing these fields is what makes the activity's timer callbacks
    // see a null verifyTextView afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.mobileEditText = null;
    target.verifyTextView = null;
    target.verifyEditText = null;
    target.commitTextView = null;

    view2131492953.setOnClickListener(null);
    view2131492953 = null;
    view2131492948.setOnClickListener(null);
    view2131492948 = null;
    view2131492951.setOnClickListener(null);
    view2131492951 = null;
  }
}
