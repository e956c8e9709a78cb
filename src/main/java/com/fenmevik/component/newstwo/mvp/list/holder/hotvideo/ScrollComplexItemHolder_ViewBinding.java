/*
 * Binds nine views of one item layout onto a ScrollComplexItemHolder: the duration text and its
 * CardView container, an image, and six more text views; unbind nulls the same nine fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ScrollComplexItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings are
   * already cleared.
   */
  private ScrollComplexItemHolder target;

  @UiThread
  public ScrollComplexItemHolder_ViewBinding(final ScrollComplexItemHolder target, View source) {

    this.target = target;

    // Each lookup throws if its id is missing from the layout or holds a view of another class, so
    // the layout must contain all nine ids with these types.
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", CardView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    // Here source names both the holder field target.source and the View parameter; the argument
    // passed to the lookup is the root view parameter.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.clicked = Utils.findRequiredViewAsType(source, R.id.clicked, "field 'clicked'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollComplexItemHolder target = this.target;
    // Guards against clearing twice; only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.duration = null;
    target.timeLayout = null;
    target.gifImageView = null;
    target.title = null;
    target.tag = null;
    target.source = null;
    target.time = null;
    target.clicked = null;
    target.status = null;
  }
}
