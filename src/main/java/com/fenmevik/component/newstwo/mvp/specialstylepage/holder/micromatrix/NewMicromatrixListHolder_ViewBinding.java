/*
 * ButterKnife binding for NewMicromatrixListHolder. The constructor finds the RecyclerView, the
 * title icon, the title, the "more" container and its text in source and assigns them to the
 * holder, and unbind() clears all of them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class NewMicromatrixListHolder_ViewBinding implements Unbinder {
  private NewMicromatrixListHolder target;

  @UiThread
  public NewMicromatrixListHolder_ViewBinding(final NewMicromatrixListHolder target, View source) {

    this.target = target;

    // Every lookup throws IllegalStateException when its id is missing from source or the found
    // view has another class, so the layout must contain all of these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.micromatrix_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.micromatrix_title_icon, "field 'titleIcon'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.micromatrix_title, "field 'title'", TextView.class);
    // more is the LinearLayout container and moreText is a separate TextView, so they are bound
    // from different ids.
    target.more = Utils.findRequiredViewAsType(source, R.id.micromatrix_more, "field 'more'", LinearLayout.class);
    target.moreText = Utils.findRequiredViewAsType(source, R.id.micromatrix_more_text, "field 'moreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMicromatrixListHolder target = this.target;
    // Nulling target on the first call makes unbind() single-use; calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleIcon = null;
    target.title = null;
    target.more = null;
    target.moreText = null;
  }
}
