/*
 * Binds a GovAffairHolder, which has no shared head row, by storing its icon image and name text
 * from the item view. Unbind clears both and marks the binding as spent.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;

public class GovAffairHolder_ViewBinding implements Unbinder {
  private GovAffairHolder target;

  @UiThread
  public GovAffairHolder_ViewBinding(final GovAffairHolder target, View source) {

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovAffairHolder target = this.target;
    // A second unbind throws IllegalStateException because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
  }
}
