/*
 * Binds the ten clickable views of PasswordLoginActivity to its onClick. The constructor finds
 * each view under the source root, keeps it in a field, and installs a debouncing listener that
 * forwards the tapped view, so onClick can branch on its id. Base-class bindings are set up first
 * by the super constructor. unbind reverses this by clearing every listener and reference, then
 * lets the base class release its own bindings; a second unbind throws.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class PasswordLoginActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  /**
   * Non-null while bound. unbind uses null here to detect a repeated call.
   */
  private PasswordLoginActivity target;

  /**
   * Each view field below keeps one bound view so that unbind can detach its listener later.
   */
  private View view7f160235;

  private View view7f160237;

  private View view7f160239;

  private View view7f160238;

  private View view7f160225;

  private View view7f160256;

  private View view7f160226;

  private View view7f160257;

  private View view7f160258;

  private View view7f160234;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    // The base views are bound first, and the base class releases them at the end of unbind.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the onClick method in its
    // message. Every id listed in PasswordLoginActivity's @OnClick must therefore exist in its
    // layout.
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_useragrementId, "method 'onClick'");
    view7f160235 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, which hands
    // the tapped view to onClick so it can read the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_person_policyId, "method 'onClick'");
    view7f160237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_verifyloginId, "method 'onClick'");
    view7f160239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_activity_verify_login_to_registerId, "method 'onClick'");
    view7f160238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    view7f160225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The social icon views bind exactly like the text links above, and every listener calls the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    view7f160256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    view7f160226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wb_login, "method 'onClick'");
    view7f160257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zw_login, "method 'onClick'");
    view7f160258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "method 'onClick'");
    view7f160234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled right after this check, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity.
    view7f160235.setOnClickListener(null);
    view7f160235 = null;
    view7f160237.setOnClickListener(null);
    view7f160237 = null;
    view7f160239.setOnClickListener(null);
    view7f160239 = null;
    view7f160238.setOnClickListener(null);
    view7f160238 = null;
    view7f160225.setOnClickListener(null);
    view7f160225 = null;
    view7f160256.setOnClickListener(null);
    view7f160256 = null;
    view7f160226.setOnClickListener(null);
    view7f160226 = null;
    view7f160257.setOnClickListener(null);
    view7f160257 = null;
    view7f160258.setOnClickListener(null);
    view7f160258 = null;
    view7f160234.setOnClickListener(null);
    view7f160234 = null;

    // Base bindings are released last, mirroring the constructor order.
    super.unbind();
  }
}
