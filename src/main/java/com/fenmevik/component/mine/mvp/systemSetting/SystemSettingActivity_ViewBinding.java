/*
 * Binds SystemSettingActivity's four view fields and sends taps on three rows to onViewClicked;
 * unbind reverses both. The one-argument constructor searches the window's decor view. Each lookup
 * throws, quoting its field or method description, if the id is missing, so the layout must hold
 * all seven ids. The click listeners are debouncing, which filters rapid repeated taps.
 */
package com.fenmevik.component.mine.mvp.systemSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * The three row views are kept only so unbind can detach their listeners.
   */
  private View view11f9;

  private View view10dc;

  private View view11fb;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", AppCompatTextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", AppCompatTextView.class);
    target.fragmentMySwitchId = Utils.findRequiredViewAsType(source, R.id.fragment_my_switchId, "field 'fragmentMySwitchId'", SwitchCompat.class);
    // All three rows share one target method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_txt_size, "method 'onViewClicked'");
    view11f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view10dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permissions_setting, "method 'onViewClicked'");
    view11fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the activity's fields be cleared after this.target is nulled; a second
    // unbind throws.
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which the tvCache check in onResume allows
    // for.
    target.tvTitle = null;
    target.tvFontSize = null;
    target.tvCache = null;
    target.fragmentMySwitchId = null;

    view11f9.setOnClickListener(null);
    view11f9 = null;
    view10dc.setOnClickListener(null);
    view10dc = null;
    view11fb.setOnClickListener(null);
    view11fb = null;
  }
}
