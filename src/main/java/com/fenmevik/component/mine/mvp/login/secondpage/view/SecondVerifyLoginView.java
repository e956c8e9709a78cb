/*
 * Turns the shared form into a mobile-and-SMS-code login. It hides the toolbar, checkbox,
 * password, repeat-password and invite rows and wires the send-code container and the confirm
 * button. Sending a code needs an 11-character number; it starts a 60-second CountDownTimer, locks
 * the send control and passes a request map to onClickVerify. count mirrors the countdown, and
 * onTextChanged uses it to keep the send button grey while the countdown runs. Confirming
 * validates the number and the code before passing a map to onClickConfirm, and hosts call
 * clearData to stop a running countdown.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.commonsdk.http.Interceptor.BaseParams;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;

import java.util.HashMap;
import java.util.Map;

public class SecondVerifyLoginView extends BaseSecondCommonView
    implements TextWatcher {

  OnSecondVerifyLoginClicked listenner;
  /**
   * Seconds left in the resend countdown; exactly 60 means no countdown is running, which
   * onTextChanged tests with count < 60. Like mTimer, it is initialised only after the base
   * constructor has already run initView.
   */
  private int count = 60;

  public SecondVerifyLoginView(Context context) {
    super(context);
  }

  public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public SecondVerifyLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public SecondVerifyLoginView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void initView(Context context) {
    super.initView(context);
    mobileEditText.addTextChangedListener(this);
    verifyEditText.addTextChangedListener(this);
    checkBox.setVisibility(View.GONE);
    viewGroup.setVisibility(View.GONE);
    passwordViewGroup.setVisibility(View.GONE);
    againPasswordViewGroup.setVisibility(View.GONE);
    inviteViewGroup.setVisibility(View.GONE);
    titleTextView.setText("验证码登录");
    confirmTextView.setText("登录");
    verifyContainer.setOnClickListener(view -> {
      checkSendVerify();
    });
    confirmTextView.setOnClickListener(view -> {
      checkConfirm();
    });
    addView(contentView);
  }

  /**
   * Checks run in order: empty number, empty code, then length. A 10-digit number with a code
   * entered therefore reaches the length toast. The rule is 11 characters whatever countryCode
   * holds.
   */
  private void checkConfirm() {
    String phonenum = mobileEditText.getText().toString().trim();
    String verifycode = verifyEditText.getText().toString().trim();
    Map<String, String> data = new HashMap<String, String>();
    if (StringUtils.isEmpty(phonenum)) {
      ToastUtils.showShort("手机号不能为空");
      return;
    }
    if (StringUtils.isEmpty(verifycode)) {
      ToastUtils.showShort("验证码不能为空");
      return;
    }
    if (phonenum.length() != 11) {
      ToastUtils.showShort("手机号填写不正确");
      return;
    }
    data.put("mobile", phonenum);
    data.put("verifyCode", verifycode);
    data.put("code", ""+countryCode);
    if (listenner != null) {
      listenner.onClickConfirm(data);
    }
  }

  private void checkSendVerify() {
    String phonenum = mobileEditText.getText().toString().trim();
    // Same 11-character rule as checkConfirm; the else branch below is reached by every other
    // input.
    if (!TextUtils.isEmpty(phonenum)
        && phonenum.length() == 11) {
      // The timer starts and the container stops taking clicks before the listener runs, so
      // further taps do nothing until onFinish restores clickability.
      mTimer.start();
      verifyContainer.setClickable(false);
      verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
      // The return value is not used here.
      BaseParams.getInstance().getTimeStamp();
      Map<String, Object> data = new HashMap<String, Object>();
      Map<String, String> sign = new HashMap<String, String>();
      data.put("mobile", phonenum);
      data.put("code", ""+countryCode);
      sign.put("code", "true");
      // The nested map {"code": "true"} is stored under the key BaseParams supplies, alongside
      // mobile and code.
      data.put(BaseParams.getInstance().getSignKey(), sign);
      if (listenner != null) {
        listenner.onClickVerify(data);
      }
    } else if (TextUtils.isEmpty(phonenum)
        || phonenum.length() != 11) {
      ToastUtils.showShort("手机号填写不正确");
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (mobileEditText.getText().toString().length() <= 0 ||
        verifyEditText.getText().toString().length() <= 0) {
      confirmTextView.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
      confirmTextView.setClickable(false);
    } else {
      confirmTextView.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
      confirmTextView.setClickable(true);
    }
    //验证码按钮可点击
    if (mobileEditText.getText().toString().trim().length() <= 0 || this.count < 60) {
      verifyTextView.setBackgroundResource(R.drawable.public_corner2_gray_yuanjiao);
    } else {
      verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
    }

  }

  public void setOnSecondVerifyLoginClicked(OnSecondVerifyLoginClicked l) {
    listenner = l;
  }

  /**
   * CountDownTimer delivers its first tick right after start, so count drops to 59 at once.
   * onFinish restores count to 60 and resets the label, the background and the container's
   * clickability.
   */
  private CountDownTimer mTimer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      count--;
      if (verifyTextView != null) {
        verifyTextView.setText(count + "秒后重试");
      }
    }

    @Override
    public void onFinish() {
      if (verifyTextView != null) {
        count = 60;
        verifyTextView.setText("获取验证码");
        verifyTextView.setBackgroundResource(R.drawable.public_corner2_globalcolor_yuanjiao);
        verifyContainer.setClickable(true);
      }
    }
  };

  /**
   * 停止验证码倒计时
   */
  public void clearData() {
    // cancel does not call onFinish, so count, the label and the container's clickable state stay
    // as the last tick left them.
    if (mTimer != null) {
      mTimer.cancel();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  public interface OnSecondVerifyLoginClicked {

    void onClickConfirm(Map<String, String> data);

    void onClickVerify(Map<String, Object> data);
  }
}
