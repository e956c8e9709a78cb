/*
 * Binds the holder's tv_content field to the TextView with that id in the item view and clears it
 * on unbind(). A second unbind() throws because target is already null.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class DoushorLiveItemHolder_ViewBinding implements Unbinder {
  private DoushorLiveItemHolder target;

  @UiThread
  public DoushorLiveItemHolder_ViewBinding(DoushorLiveItemHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks this id or the view found is not a TextView.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoushorLiveItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
