/*
 * Binds the splash activity's view fields to views found by ID and sends clicks on the skip layout
 * to onViewClicked. unbind clears the fields and the listener again and may be called only once
 * per binding.
 */
package com.fenmevik.component.app.mvp.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shixian.kaihua.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131362637;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so every bound ID must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.defaultPicLogo = Utils.findRequiredViewAsType(source, R.id.default_pic_logo, "field 'defaultPicLogo'", ImageView.class);
    target.adPic = Utils.findRequiredViewAsType(source, R.id.ad_pic, "field 'adPic'", ImageView.class);
    target.jumpAdLayoutTx = Utils.findRequiredViewAsType(source, R.id.jump_ad_layout_tx, "field 'jumpAdLayoutTx'", TextView.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    // The skip layout is kept in a field so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.jump_ad_layout, "field 'jumpAdLayout' and method 'onViewClicked'");
    target.jumpAdLayout = Utils.castView(view, R.id.jump_ad_layout, "field 'jumpAdLayout'", LinearLayout.class);
    view2131362637 = view;
    // ButterKnife's debouncing listener drops further clicks that come in quickly after one has
    // been handled, which keeps repeated taps from starting navigation several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.guideLay = Utils.findRequiredViewAsType(source, R.id.guide_lay, "field 'guideLay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception rather than act on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultPicLogo = null;
    target.adPic = null;
    target.jumpAdLayoutTx = null;
    target.timeCount = null;
    target.jumpAdLayout = null;
    target.guideLay = null;

    view2131362637.setOnClickListener(null);
    view2131362637 = null;
  }
}
