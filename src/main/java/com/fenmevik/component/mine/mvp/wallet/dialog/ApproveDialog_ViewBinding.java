/*
 * Hooks ApproveDialog's close and go_approve views to its onViewClick method through debouncing
 * click listeners. It keeps both views so that unbind can detach the listeners and drop every
 * reference.
 */
package com.fenmevik.component.mine.mvp.wallet.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class ApproveDialog_ViewBinding implements Unbinder {
  private ApproveDialog target;

  private View view1659;

  private View view1605;

  @UiThread
  public ApproveDialog_ViewBinding(ApproveDialog target) {
    // This form searches the window's decor view; ApproveDialog instead passes its inflated layout
    // through ButterKnife.bind(this, view).
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveDialog_ViewBinding(final ApproveDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the text names the method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    view1659 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a double tap
    // reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_approve, "method 'onViewClick'");
    view1605 = view;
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
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1659.setOnClickListener(null);
    view1659 = null;
    view1605.setOnClickListener(null);
    view1605 = null;
  }
}
