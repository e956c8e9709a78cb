/*
 * ButterKnife binding for GoodsAddressItemHolder. The constructor finds five TextViews in the item
 * view and writes them straight into the holder's fields, so those fields must be reachable from
 * this package; unbind clears them again.
 */
package com.fenmevik.component.mine.mvp.order.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class GoodsAddressItemHolder_ViewBinding implements Unbinder {
  private GoodsAddressItemHolder target;

  @UiThread
  public GoodsAddressItemHolder_ViewBinding(GoodsAddressItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name goes into that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.default_address, "field 'defaultAddress'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddressItemHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tel = null;
    target.defaultAddress = null;
    target.address = null;
    target.edit = null;
  }
}
