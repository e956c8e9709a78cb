/*
 * Builds the shared login form used by the password and verification-code variants. It inflates
 * one layout, caches its rows and controls in package-visible fields, and wires the
 * user-agreement, privacy-policy and country-picker links. Every constructor calls the overridable
 * initView. Subclasses therefore override it, call super first, hide the rows they do not use and
 * then attach contentView themselves with addView. The country picker's choice is kept in
 * countryCode, which subclasses send as the "code" entry of their request maps.
 */
package com.fenmevik.component.mine.mvp.login.secondpage.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;

public class BaseSecondCommonView extends FrameLayout {

  LinearLayout contentView;
  ViewGroup viewGroup,
      passwordViewGroup,
      againPasswordViewGroup,
      inviteViewGroup,
      verifyViewGroup;
  EditText passwordEditText, verifyEditText, mobileEditText;
  TextView titleTextView, confirmTextView, verifyTextView;
  CheckBox checkBox;
  RelativeLayout verifyContainer;
  /**
   * Dialling code sent with each request; it stays 86 until the country picker returns a code that
   * parses as an integer.
   */
  public int countryCode = 86;

  public BaseSecondCommonView(@NonNull Context context) {
    super(context);
    // initView is overridable, so this runs the subclass override before that subclass's own field
    // initializers have executed; overrides must not depend on those fields.
    initView(context);
  }

  public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public BaseSecondCommonView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  /**
   * Inflating with a null root leaves contentView detached and without layout parameters from this
   * frame, so the subclass decides when to add it. Every lookup below searches contentView and is
   * used without a null check, so each id must exist in that layout.
   */
  public void initView(Context context) {
    contentView = (LinearLayout) LayoutInflater.from(context)
        .inflate(R.layout.mine_activity_second_common, null);
    viewGroup = (ViewGroup) contentView.findViewById(R.id.public_toolbar);
    passwordViewGroup = (ViewGroup) contentView
        .findViewById(R.id.mine_second_actiivty_common_container_passwordId);
    passwordEditText = (EditText) contentView
        .findViewById(R.id.mine_second_actiivty_common_edit_passwordId);
    againPasswordViewGroup = (ViewGroup) contentView
        .findViewById(R.id.mine_second_actiivty_common_container_again_passwordId);
    inviteViewGroup = (ViewGroup) contentView
        .findViewById(R.id.mine_second_actiivty_common_container_inviteId);
    verifyViewGroup = (ViewGroup) contentView
        .findViewById(R.id.mine_second_actiivty_common_container_verifyId);
    titleTextView = (TextView) contentView.findViewById(R.id.mine_second_actiivty_common_titleId);
    checkBox = (CheckBox) contentView.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId);
    confirmTextView = (TextView) contentView.findViewById(R.id.mine_second_actiivty_common_confirmId);
    verifyContainer = (RelativeLayout) contentView
        .findViewById(R.id.mine_send_activity_common_conatiner_verifyId);
    verifyTextView = (TextView) contentView.findViewById(R.id.mine_send_activity_common_textview_verifyId);
    verifyEditText = (EditText) contentView.findViewById(R.id.mine_second_actiivty_common_edit_verifyId);
    mobileEditText = (EditText) contentView.findViewById(R.id.mine_send_activity_common_edit_mobileId);
    // These three are only needed to attach click listeners, so they are not kept as fields.
    TextView areaTextView = (TextView) contentView.findViewById(R.id.mine_send_activity_common_areaId);
    TextView userAgreTextView = (TextView) contentView.findViewById(R.id.mine_second_actiivty_common_useragrementId);
    TextView personPolicyTextView = (TextView) contentView.findViewById(R.id.mine_second_actiivty_common_person_policyId);

    areaTextView.setOnClickListener(view -> {
      showCountryDialog(view);
    });
    // Both document links open the shared web-view route with an empty id and the privacy type.
    // Each URL ends in the version string from AppUtil.getAppVersionAndCode.
    userAgreTextView.setOnClickListener(view -> {
      ARouter.getInstance().build("/common_page/common_page_webview_activity")
          .withString("id", "")
          .withString("url", "http://portal.example/agreement/" + AppUtil.getAppVersionAndCode())
          .withString("type", CommonWebViewActivity.privacy)
          .withString("title", "用户协议").navigation();
    });
    personPolicyTextView.setOnClickListener(view -> {
      ARouter.getInstance().build("/common_page/common_page_webview_activity")
          .withString("id", "")
          .withString("url", "http://portal.example/privacy/" + AppUtil.getAppVersionAndCode())
          .withString("type", CommonWebViewActivity.privacy)
          .withString("title", "隐私政策").navigation();
    });
  }

  /**
   * ARouter returns the fragment instance for the route, which is cast and shown on the support
   * fragment manager of the activity that Utils.getActivity finds for the clicked view. The
   * listener can be set after show because a selection only arrives later, through user
   * interaction.
   */
  private void showCountryDialog(View view) {
    CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build(
        "/mine/country_dialog_fragment").navigation();
    countryDialogFragment.show(Utils.getActivity(view).getSupportFragmentManager(), "COUNTRY_TAG");
    countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
      @Override
      public void onselected(String countryCode) {
        // Integer.valueOf is evaluated before setText runs, so a non-numeric code throws first and
        // neither the label nor countryCode changes. A code such as "086" becomes 86, and the
        // label shows "+86".
        try {
          ((TextView) view).setText("+" + Integer.valueOf(countryCode));
          BaseSecondCommonView.this.countryCode = Integer.valueOf(countryCode);
        }catch (Exception e){

        }

      }
    });
  }
}
