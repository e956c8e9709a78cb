/*
 * Connects NewBannerHolder's four view fields to views in its row layout and later clears them.
 * The constructor looks up each view by id and expected type, and unbind nulls the same fields.
 * Only one unbind is allowed per instance.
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

public class NewBannerHolder_ViewBinding implements Unbinder {
  private NewBannerHolder target;

  @UiThread
  public NewBannerHolder_ViewBinding(NewBannerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, and it
    // names the field in the message.
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'carouselView'", MZBannerView.class);
    target.rl_text = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'rl_text'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.indicatorNum = Utils.findRequiredViewAsType(source, R.id.indicatorNum, "field 'indicatorNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBannerHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carouselView = null;
    target.rl_text = null;
    target.title = null;
    target.indicatorNum = null;
  }
}
