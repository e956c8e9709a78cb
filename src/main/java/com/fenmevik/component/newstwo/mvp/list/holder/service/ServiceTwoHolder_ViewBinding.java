/*
 * Generated ButterKnife binding for ServiceTwoHolder. It finds the service grid view after the
 * base class binds the common head's views, and unbind clears the reference before the base clears
 * its own.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class ServiceTwoHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private ServiceTwoHolder target;

  @UiThread
  public ServiceTwoHolder_ViewBinding(ServiceTwoHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, so a layout
    // without service_list fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceTwoHolder target = this.target;
    // A second unbind call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
