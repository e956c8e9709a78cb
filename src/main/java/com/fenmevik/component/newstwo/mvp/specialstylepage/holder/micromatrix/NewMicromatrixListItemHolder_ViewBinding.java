/*
 * ButterKnife binding for NewMicromatrixListItemHolder. The constructor assigns the cover image
 * and the title, show-count and time text views found in source to the holder, and unbind() sets
 * them back to null.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListItemHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListItemHolder target;

  @UiThread
  public NewMicromatrixListItemHolder_ViewBinding(final NewMicromatrixListItemHolder target, View source) {

    this.target = target;

    // Each call throws IllegalStateException if its id is absent or the view is not the requested
    // class; the quoted field name appears in that message.
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.micromatrix_item_cover, "field 'coverImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.micromatrix_item_title, "field 'titleTextView'", TextView.class);
    target.showNumTextView = Utils.findRequiredViewAsType(source, R.id.micromatrix_item_show_num, "field 'showNumTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.micromatrix_item_time, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListItemHolder target = this.target;
    // After the first unbind() target is null, so another call throws IllegalStateException;
    // subclasses overriding unbind() must call it because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverImageView = null;
    target.titleTextView = null;
    target.showNumTextView = null;
    target.timeTextView = null;
  }
}
