/*
 * Abstract activity base that holds the views of a shared form layout: mobile, verification,
 * password, invite and agreement fields. BaseSecondLoginActivity_ViewBinding injects these views
 * into the non-private fields. initData hides the common toolbar title. Tapping the area view
 * opens a country dialog, and the chosen code goes to setCountrySelected for subclasses to handle.
 */
package com.fenmevik.component.mine.base.secondpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.countrydialogfragment.CountryDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseSecondLoginActivity<P extends IPresenter> extends BaseActivity<P> {
    /**
     * The annotations use R2 ids because annotation values must be compile-time constants; the
     * same views are matched at runtime by their R ids.
     */
    @BindView(R2.id.mine_second_actiivty_common_titleId)
    public TextView titleTextView;
    @BindView(R2.id.mine_send_activity_common_areaId)
    public TextView areaTextView;
    @BindView(R2.id.mine_send_activity_common_edit_mobileId)
    public EditText mobileEditText;
    @BindView(R2.id.mine_send_activity_common_conatiner_verifyId)
    public RelativeLayout verifyContainer;
    @BindView(R2.id.mine_send_activity_common_textview_verifyId)
    public TextView verifyTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_verifyId)
    public EditText verifyEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_passwordId)
    public EditText passwordEditText;
    @BindView(R2.id.mine_second_actiivty_common_text_forget_passwordId)
    public TextView forgetPasswordTextView;
    @BindView(R2.id.mine_second_actiivty_common_edit_again_passwordId)
    public EditText againPasswordEditText;
    @BindView(R2.id.mine_second_actiivty_common_edit_inviteId)
    public EditText inviteEditText;
    @BindView(R2.id.mine_second_actiivty_common_confirmId)
    public TextView confirmTextView;
    @BindView(R2.id.mine_second_actiivty_common_checkbox_useragrementId)
    public CheckBox userAgrementCheckBox;
    @BindView(R2.id.mine_second_actiivty_common_textview_zzzId)
    public TextView zzTextView;
    @BindView(R2.id.mine_second_actiivty_common_useragrementId)
    public TextView userAgrementTextView;
    @BindView(R2.id.mine_second_actiivty_common_person_policyId)
    public TextView personPolicyTextView;

    @BindView(R2.id.mine_second_actiivty_common_container_verifyId)
    public ViewGroup verifyViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_passwordId)
    public ViewGroup passwordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_again_passwordId)
    public ViewGroup againPasswordViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_inviteId)
    public ViewGroup inviteViewGroup;
    @BindView(R2.id.mine_second_actiivty_common_container_useragrementId)
    public ViewGroup userAgrementViewGroup;
    @BindView(R2.id.mine_send_activity_common_container_mobileId)
    public ViewGroup mobileViewGroup;
    /**
     * Package-private, unlike the other fields, but still reachable from the binding class in the
     * same package.
     */
    @BindView(R2.id.public_toolbar_title)
    TextView publicTitleTextView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the views to be bound first; subclasses that override initData must call super or
        // the toolbar title stays visible.
        publicTitleTextView.setVisibility(View.GONE);
    }

    @OnClick(R2.id.mine_send_activity_common_areaId)
    public void onClick(View v) {
        // Only the area view is wired to this method, so any other id does nothing.
        if (v.getId() == R.id.mine_send_activity_common_areaId) {
            // ARouter resolves the route to a fragment instance; the cast requires that route to
            // map to CountryDialogFragment.
            CountryDialogFragment countryDialogFragment = (CountryDialogFragment) ARouter.getInstance().build("/mine/country_dialog_fragment").navigation();
            countryDialogFragment.show(getSupportFragmentManager(), "COUNTRY_TAG");
            // Attached after show(), but a selection only arrives once the user taps in the
            // dialog, and by then the listener is in place.
            countryDialogFragment.setOnSelectlListener(new CountryDialogFragment.OnSelectlListener() {
                @Override
                public void onselected(String countryCode) {
                   setCountrySelected(countryCode);
                }
            });
        }
    }

    /**
     * Empty hook called with the code chosen in the country dialog; subclasses override it to
     * update their own views.
     */
    public void  setCountrySelected(String countryCode){

    }
}
