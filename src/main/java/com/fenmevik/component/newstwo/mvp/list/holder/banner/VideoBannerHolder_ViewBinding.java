/*
 * Binds a VideoBannerHolder's MZBannerView from the videoBannerView id on top of the common-head
 * base binding, and releases it on unbind before the base does.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;
import com.zhouwei.mzbanner.MZBannerView;

public class VideoBannerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private VideoBannerHolder target;

  @UiThread
  public VideoBannerHolder_ViewBinding(final VideoBannerHolder target, View source) {
    // Base fields are bound first, from the same source view.
    super(target, source);

    this.target = target;

    target.videoBannerView = Utils.findRequiredViewAsType(source, R.id.videoBannerView, "field 'videoBannerView'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    VideoBannerHolder target = this.target;
    // This class keeps its own guard, so a second unbind throws here before reaching the base.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBannerView = null;

    super.unbind();
  }
}
