/*
 * ButterKnife binding for RecommendFragment. The constructor finds the loading layout, the
 * RecyclerView and the SmartRefreshLayout inside source and assigns them to the fragment's fields,
 * and unbind() clears those fields and drops the target.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has a different class; the quoted field description goes into that message.
    target.LoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'LoadingView'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_rf, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // unbind() works only once: target is nulled on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LoadingView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
