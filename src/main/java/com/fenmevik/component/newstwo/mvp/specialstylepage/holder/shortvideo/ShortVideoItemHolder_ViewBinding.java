/*
 * Fills four view fields of a ShortVideoItemHolder from the item view: the image, the title, the
 * visit text and the root layout. Unbind nulls them all after a check that lets it run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class ShortVideoItemHolder_ViewBinding implements Unbinder {
  private ShortVideoItemHolder target;

  @UiThread
  public ShortVideoItemHolder_ViewBinding(final ShortVideoItemHolder target, View source) {

    this.target = target;

    // Each required lookup throws IllegalStateException naming its field when the id is absent or
    // the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.visit = Utils.findRequiredViewAsType(source, R.id.visit, "field 'visit'", TextView.class);
    // The field is rootView but the id is R.id.root, so the layout must keep that id on a
    // LinearLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.visit = null;
    target.rootView = null;
  }
}
