/*
 * Connects the two click targets in RegisterSetPasswordActivity's layout to its onClick method,
 * adds them to the bindings its base class makes, and removes both in unbind. The one-argument
 * constructor searches the activity window's decor view. Both listeners debounce and pass the
 * clicked view on, so onClick can branch on its id.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterSetPasswordActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private RegisterSetPasswordActivity target;

  /**
   * Kept only so unbind can detach this listener, and likewise view2257 for the confirm view.
   */
  private View view1573;

  private View view2257;

  @UiThread
  public RegisterSetPasswordActivity_ViewBinding(RegisterSetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSetPasswordActivity_ViewBinding(final RegisterSetPasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception that quotes the given description if the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.mine_activity_second_register_setpass_latersetId, "method 'onClick'");
    view1573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    view2257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target on the first call makes a second unbind throw. The base class bindings are
    // released last, after this class's listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1573.setOnClickListener(null);
    view1573 = null;
    view2257.setOnClickListener(null);
    view2257 = null;

    super.unbind();
  }
}
