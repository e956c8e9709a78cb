/*
 * Binds an image, a text view and an icon image from one item layout onto a
 * ScrollTitleInsideItemHolder, and nulls them in unbind so the holder no longer refers to those
 * views.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ScrollTitleInsideItemHolder_ViewBinding implements Unbinder {
  private ScrollTitleInsideItemHolder target;

  @UiThread
  public ScrollTitleInsideItemHolder_ViewBinding(final ScrollTitleInsideItemHolder target, View source) {

    this.target = target;

    // Lookups run in this order; the first missing id throws and leaves the later fields unset.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.icon_start_imageView = Utils.findRequiredViewAsType(source, R.id.icon_start_imageView, "field 'icon_start_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollTitleInsideItemHolder target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifImageView = null;
    target.textView = null;
    target.icon_start_imageView = null;
  }
}
