/*
 * Connects BaseSecondLoginActivity to its layout. The constructor looks up each annotated view by
 * id, casts it and stores it in the activity's field, then routes the area view's clicks to the
 * activity's onClick. unbind reverses this by nulling every field and removing the click listener,
 * and it may be called only once per binding object.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;

public class BaseSecondLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private BaseSecondLoginActivity target;

  /**
   * Kept separately because unbind needs this view to detach its listener after the target's field
   * has been nulled.
   */
  private View areaView;

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(BaseSecondLoginActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSecondLoginActivity_ViewBinding(final BaseSecondLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_titleId, "field 'titleTextView'", TextView.class);
    // Looked up without a cast first because the same view serves both the field and the click
    // handler; the message names both for the error.
    view = Utils.findRequiredView(source, R.id.mine_send_activity_common_areaId, "field 'areaTextView' and method 'onClick'");
    target.areaTextView = Utils.castView(view, R.id.mine_send_activity_common_areaId, "field 'areaTextView'", TextView.class);
    areaView = view;
    // After a click, a second click that comes before the main thread runs the posted re-enable is
    // ignored, so a fast double tap opens one country dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClick can check its id.
        target.onClick(clicked);
      }
    });
    target.mobileEditText = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_edit_mobileId, "field 'mobileEditText'", EditText.class);
    target.verifyContainer = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_conatiner_verifyId, "field 'verifyContainer'", RelativeLayout.class);
    target.verifyTextView = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_textview_verifyId, "field 'verifyTextView'", TextView.class);
    target.verifyEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_verifyId, "field 'verifyEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_passwordId, "field 'passwordEditText'", EditText.class);
    target.forgetPasswordTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_text_forget_passwordId, "field 'forgetPasswordTextView'", TextView.class);
    target.againPasswordEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_again_passwordId, "field 'againPasswordEditText'", EditText.class);
    target.inviteEditText = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_edit_inviteId, "field 'inviteEditText'", EditText.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_confirmId, "field 'confirmTextView'", TextView.class);
    target.userAgrementCheckBox = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_checkbox_useragrementId, "field 'userAgrementCheckBox'", CheckBox.class);
    target.zzTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_textview_zzzId, "field 'zzTextView'", TextView.class);
    target.userAgrementTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_useragrementId, "field 'userAgrementTextView'", TextView.class);
    target.personPolicyTextView = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_person_policyId, "field 'personPolicyTextView'", TextView.class);
    target.verifyViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_verifyId, "field 'verifyViewGroup'", ViewGroup.class);
    target.passwordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_passwordId, "field 'passwordViewGroup'", ViewGroup.class);
    target.againPasswordViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_again_passwordId, "field 'againPasswordViewGroup'", ViewGroup.class);
    target.inviteViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_inviteId, "field 'inviteViewGroup'", ViewGroup.class);
    target.userAgrementViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_second_actiivty_common_container_useragrementId, "field 'userAgrementViewGroup'", ViewGroup.class);
    target.mobileViewGroup = Utils.findRequiredViewAsType(source, R.id.mine_send_activity_common_container_mobileId, "field 'mobileViewGroup'", ViewGroup.class);
    target.publicTitleTextView = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSecondLoginActivity target = this.target;
    // A second call to unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the layout is gone.
    target.titleTextView = null;
    target.areaTextView = null;
    target.mobileEditText = null;
    target.verifyContainer = null;
    target.verifyTextView = null;
    target.verifyEditText = null;
    target.passwordEditText = null;
    target.forgetPasswordTextView = null;
    target.againPasswordEditText = null;
    target.inviteEditText = null;
    target.confirmTextView = null;
    target.userAgrementCheckBox = null;
    target.zzTextView = null;
    target.userAgrementTextView = null;
    target.personPolicyTextView = null;
    target.verifyViewGroup = null;
    target.passwordViewGroup = null;
    target.againPasswordViewGroup = null;
    target.inviteViewGroup = null;
    target.userAgrementViewGroup = null;
    target.mobileViewGroup = null;
    target.publicTitleTextView = null;

    // Removing the listener breaks the link from the view to the target held by the anonymous
    // listener.
    areaView.setOnClickListener(null);
    areaView = null;
  }
}
