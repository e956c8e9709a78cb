/*
 * Turns the shared form into a mobile-and-password login. It hides the toolbar, checkbox,
 * verification, repeat-password and invite rows, labels the screen, and routes the forgot-password
 * text to the register/update activity in update-password mode. It watches both text fields and
 * greys and disables the confirm button while either is empty. On a tap it trims both inputs and
 * passes a map of mobile, passwd and code to the registered listener, or shows a toast when either
 * is blank.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;

import java.util.HashMap;
import java.util.Map;

public class SecondPasswordLoginView extends BaseSecondCommonView
    implements TextWatcher {

  /**
   * Receives the login map; while it is null, a valid tap builds the map and drops it.
   */
  OnSecondPasswordLoginClicked listenner;

  public SecondPasswordLoginView(Context context) {
    super(context);
  }

  public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SecondPasswordLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public SecondPasswordLoginView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void initView(Context context) {
    super.initView(context);
    TextView forgetTextView = (TextView) contentView
        .findViewById(R.id.mine_second_actiivty_common_text_forget_passwordId);
    checkBox.setVisibility(View.GONE);
    viewGroup.setVisibility(View.GONE);
    verifyViewGroup.setVisibility(View.GONE);
    verifyContainer.setVisibility(View.GONE);
    againPasswordViewGroup.setVisibility(View.GONE);
    inviteViewGroup.setVisibility(View.GONE);
    titleTextView.setText("密码登录");
    confirmTextView.setText("登录");
    mobileEditText.addTextChangedListener(this);
    passwordEditText.addTextChangedListener(this);
    forgetTextView.setOnClickListener(view -> {
      ARouter.getInstance().build(
          "/mine/register_and_update_pass_activity")
          .withInt("IntentType",RegisterAndForgetActivity.UPDATE_PASSWORD).navigation();
    });
    // setOnClickListener also makes the view clickable, so before the first edit the button
    // accepts taps even with empty fields; the empty checks in checkPasswrodLogin cover that case.
    confirmTextView.setOnClickListener(
        view -> {
          checkPasswrodLogin();
        });
    addView(contentView);
  }

  private void checkPasswrodLogin() {
    String phonenum = mobileEditText.getText().toString().trim();
    String passnum = passwordEditText.getText().toString().trim();
    // Checks trimmed text, whereas onTextChanged checks raw length. Input of only spaces therefore
    // enables the button but still ends in the toast here.
    if (!StringUtils.isEmpty(phonenum) && !StringUtils.isEmpty(passnum)) {
      Map<String, String> data = new HashMap<String, String>();
      data.put("mobile", phonenum);
      data.put("passwd", passnum);
      // countryCode is sent as decimal text, so the default 86 becomes "86".
      data.put("code", ""+countryCode);
      if (listenner != null) {
        listenner.onClickConfirm(data);
      }
    } else {
      ToastUtils.showShort("手机号或密码不能为空");
    }
  }

  public void setOnSecondPasswordLoginClicked(OnSecondPasswordLoginClicked l) {
    listenner = l;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  /**
   * Fires for edits in either field, since this object watches both. It re-reads both fields
   * instead of using s, which only holds the edited one.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (mobileEditText.getText().toString().length() <= 0 ||
        passwordEditText.getText().toString().length() <= 0) {
      confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
      confirmTextView.setClickable(false);
    } else {
      confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
      confirmTextView.setClickable(true);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  public interface OnSecondPasswordLoginClicked {

    void onClickConfirm(Map<String, String> data);
  }
}
