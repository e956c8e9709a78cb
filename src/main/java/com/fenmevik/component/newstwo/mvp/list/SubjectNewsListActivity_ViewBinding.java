/*
 * Binds the activity's toolbar title and carousel view from the given root view, and construction
 * fails if either required id is absent or has the wrong type. unbind nulls the stored target and
 * both fields. A second call finds target already null and throws IllegalStateException, so after
 * unbind the activity must not use these fields.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class SubjectNewsListActivity_ViewBinding implements Unbinder {
  private SubjectNewsListActivity target;

  @UiThread
  public SubjectNewsListActivity_ViewBinding(final SubjectNewsListActivity target, View source) {

    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", DiscreteScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated unbind.
    this.target = null;

    target.publicToolbarTitle = null;
    target.carouselView = null;
  }
}
