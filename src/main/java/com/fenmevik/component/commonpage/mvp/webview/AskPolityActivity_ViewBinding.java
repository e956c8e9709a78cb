/*
 * Binds the toolbar title TextView into AskPolityActivity's publicToolbarTitle field, looking in
 * the window's decor view or in a given view; a missing view or one of the wrong type fails when
 * binding. unbind clears the field and the stored activity.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AskPolityActivity_ViewBinding implements Unbinder {
  private AskPolityActivity target;

  @UiThread
  public AskPolityActivity_ViewBinding(AskPolityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskPolityActivity_ViewBinding(AskPolityActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskPolityActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
