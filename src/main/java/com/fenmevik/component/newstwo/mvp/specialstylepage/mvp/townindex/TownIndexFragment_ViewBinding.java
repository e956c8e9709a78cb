/*
 * Binds the RecyclerView, SmartRefreshLayout and LoadingLayout of a TownIndexFragment from its
 * root view, and nulls them in unbind, which may run only once.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TownIndexFragment_ViewBinding implements Unbinder {
  private TownIndexFragment target;

  @UiThread
  public TownIndexFragment_ViewBinding(final TownIndexFragment target, View source) {

    this.target = target;

    // recyclerView is found under R.id.rv; a missing id or a view of another type throws
    // IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later unbind throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.loadingView = null;
  }
}
