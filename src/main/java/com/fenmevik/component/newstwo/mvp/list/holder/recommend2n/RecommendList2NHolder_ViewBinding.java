/*
 * Binds the recommend holder's recycler view from its layout and releases it on unbind, on top of
 * the header views the base class binds.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.recommend2n;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class RecommendList2NHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private RecommendList2NHolder target;

  @UiThread
  public RecommendList2NHolder_ViewBinding(final RecommendList2NHolder target, View source) {
    super(target, source);

    this.target = target;

    // Unlike the subject holders, this looks for base_recycler_view, so the layout must use that
    // id or construction throws IllegalStateException.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendList2NHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
