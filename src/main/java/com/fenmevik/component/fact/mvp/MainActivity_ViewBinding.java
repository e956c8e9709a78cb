/*
 * Wires MainActivity's text button to its onClick method with a debounced listener, and keeps that
 * view so unbind can remove the listener again.
 */
package com.fenmevik.component.fact.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.fact.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090096;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no view given, it binds against the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fact_activity_main_textviewId, "method 'onClick'");
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
