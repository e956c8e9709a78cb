/*
 * Binds the cover, title and status views used by LiveItemHolder, requiring status to be an
 * AppCompatTextView, and nulls all three in unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.liveitem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class LiveItemHolder_ViewBinding implements Unbinder {
  private LiveItemHolder target;

  @UiThread
  public LiveItemHolder_ViewBinding(final LiveItemHolder target, View source) {

    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A plain TextView under this id would make binding throw, since the view type is checked.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemHolder target = this.target;
    // A second unbind throws, as target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.status = null;
  }
}
