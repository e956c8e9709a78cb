/*
 * Adds the holder's RecyclerView and LinearLayout root on top of the common-head binding, whose
 * constructor runs first and whose unbind runs after these two fields are nulled.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ScrollTitleInsideHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ScrollTitleInsideHolder target;

  @UiThread
  public ScrollTitleInsideHolder_ViewBinding(final ScrollTitleInsideHolder target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The root id must hold a LinearLayout, or binding throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScrollTitleInsideHolder target = this.target;
    // A repeated unbind throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.root = null;

    // Reached only on the first unbind, so the base clears its fields exactly once.
    super.unbind();
  }
}
