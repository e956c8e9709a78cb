/*
 * Binds the search view of MainActivity. The constructor finds the required view under the given
 * root, which is the window's decor view by default, and installs a debounced listener that
 * forwards clicks to onClick. unbind releases the target and the listener, and it may run only
 * once.
 */
package com.fenmevik.modulesearch.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.modulesearch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View searchMainView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the last argument names the binding in
    // that error message.
    view = Utils.findRequiredView(source, R.id.search_main_activity_searcgId, "method 'onClick'");
    searchMainView = view;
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
    MainActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    searchMainView.setOnClickListener(null);
    searchMainView = null;
  }
}
