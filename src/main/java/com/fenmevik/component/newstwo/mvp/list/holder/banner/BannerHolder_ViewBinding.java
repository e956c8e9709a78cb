/*
 * Adds the rollPagerView field to the common-head base binding for a BannerHolder, looking it up
 * under roll_view_pager as a RollPagerView.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.jude.rollviewpager.RollPagerView;

public class BannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private BannerHolder target;

  @UiThread
  public BannerHolder_ViewBinding(final BannerHolder target, View source) {
    // The base constructor binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollPagerView'", RollPagerView.class);
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;

    // The subclass field is dropped before the base unbind runs.
    super.unbind();
  }
}
