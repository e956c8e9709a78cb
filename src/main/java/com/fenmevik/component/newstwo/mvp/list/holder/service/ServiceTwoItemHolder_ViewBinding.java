/*
 * Generated ButterKnife binding for ServiceTwoItemHolder. The constructor looks up the icon and
 * name views in the item view and assigns them to the holder, and unbind sets both back to null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;

public class ServiceTwoItemHolder_ViewBinding implements Unbinder {
  private ServiceTwoItemHolder target;

  @UiThread
  public ServiceTwoItemHolder_ViewBinding(ServiceTwoItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.serviceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'serviceIcon'", ImageView.class);
    target.serviceText = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'serviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTwoItemHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceIcon = null;
    target.serviceText = null;
  }
}
