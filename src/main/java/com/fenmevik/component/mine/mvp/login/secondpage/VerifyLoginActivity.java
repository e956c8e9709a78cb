/*
 * Code-login screen built on BaseSecondLoginActivity. initData hides the password,
 * repeat-password, invite and agreement controls and sets the title and confirm labels. onClick
 * opens the agreement or privacy page, the password-login route or the register route. The screen
 * stays beneath PasswordLoginActivity and is closed by finishActivity when that screen posts its
 * finish event after a successful login.
 */
package com.fenmevik.component.mine.mvp.login.secondpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginPresenter;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

public class VerifyLoginActivity extends BaseSecondLoginActivity<LoginPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_second_verify_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTextView.setText("验证码登陆");
        // The verification-code group stays visible; only the password-related, invite and
        // agreement controls are hidden.
        passwordViewGroup.setVisibility(View.GONE);
        againPasswordViewGroup.setVisibility(View.GONE);
        inviteViewGroup.setVisibility(View.GONE);
        userAgrementCheckBox.setVisibility(View.GONE);

        confirmTextView.setText("登录");
    }

    @Override
    @OnClick({R2.id.mine_second_actiivty_common_useragrementId, R2.id.mine_second_actiivty_common_person_policyId, R2.id.mine_second_activity_verify_login_to_passloginId, R2.id.mine_second_activity_verify_login_to_registerId})
    public void onClick(View view) {
        // Only four ids are bound to this handler. Any other id falls through every branch and
        // does nothing.
        int id = view.getId();
        if (id == R.id.mine_second_actiivty_common_useragrementId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/agreement/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "用户协议")
                    .navigation();
        } else if (id == R.id.mine_second_actiivty_common_person_policyId) {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", "http://app.example/privacy/" + AppUtil.getAppVersionAndCode())
                    .withString("type", CommonWebViewActivity.privacy)
                    .withString("title", "隐私政策")
                    .navigation();
        } else if (id == R.id.mine_second_activity_verify_login_to_passloginId) {
            // Opens password login on top without finishing, so that screen's back link returns
            // here.
            ARouter.getInstance().build("/mine/login_password_activity").navigation();
        } else if (id == R.id.mine_second_activity_verify_login_to_registerId) {
            // REGISTER in IntentType selects the register mode of the route shared with password
            // update.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity")
                    .withInt("IntentType", RegisterAndForgetActivity.REGISTER)
                    .navigation();
        }
    }

    /**
     * Receives the event that PasswordLoginActivity posts after a successful login. The argument
     * carries no data.
     */
    @Subscriber(tag = "event_finish_verify_login_activity")
    public void finishActivity(Object o) {
        finish();
    }
}
