/*
 * Binds a BannerHolderTitleOutside's MZBannerView carousel, its text container, its title and its
 * page-number text from ids under the source view, and clears the four fields on unbind.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.banner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenmevik.component.newstwo.R;
import com.zhouwei.mzbanner.MZBannerView;

public class BannerHolderTitleOutside_ViewBinding implements Unbinder {
  private BannerHolderTitleOutside target;

  @UiThread
  public BannerHolderTitleOutside_ViewBinding(final BannerHolderTitleOutside target, View source) {

    this.target = target;

    // carousel_view must hold an MZBannerView, or binding fails immediately.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    // rl_text is checked as a ConstraintLayout, so the view under that id must be one.
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHolderTitleOutside target = this.target;
    // Throws when unbind runs a second time, because the first run left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.rl_text = null;
    target.title = null;
    target.indicatorNum = null;
  }
}
