/*
 * Shows a centred dialog with a privacy notice taken from the "privacy" PrivacyEntity argument,
 * which the user can only leave through one of its buttons. onCreate reads that entity first, so
 * that onCreateDialog can fill the title and the scrollable content and wire four text views.
 * Disagree finishes the host activity. Agree stores the entity's privacy version through
 * UserConfigUtil and dismisses the dialog. The two link views open the routed web-view page with
 * the agreement URL or the privacy URL. The fragment needs an arguments bundle holding "privacy",
 * because getArguments() is dereferenced with no null check.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class PrivacyPolicyDialog extends AppCompatDialogFragment{
    PrivacyEntity privacy;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; every listener built in onCreateDialog uses this same entity.
        privacy = getArguments().getParcelable("privacy");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_privacy_policy);
        // Neither the back key nor a tap outside closes the dialog, so the user has to choose agree
        // or disagree.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        // Both sizes are set to WRAP_CONTENT, so the window takes the size of the dialog layout
        // and is centred by the gravity set above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        AppCompatTextView title = window.findViewById(R.id.tv_title);
        AppCompatTextView content = window.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets long policy text scroll inside the TextView itself, without
        // an enclosing ScrollView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        AppCompatTextView userAgreementUrl = window.findViewById(R.id.user_agreement_url);
        AppCompatTextView privacyPolicyUrl = window.findViewById(R.id.privacy_policy_url);
        AppCompatTextView disAgree = window.findViewById(R.id.disagree);
        AppCompatTextView agree = window.findViewById(R.id.agree);
        title.setText(privacy.getTitle());
        content.setText(privacy.getContent());
        // This closes the whole host activity, not only the dialog, and saves no version.
        disAgree.setOnClickListener(v -> {
            getActivity().finish();
        });
        agree.setOnClickListener(v -> {
            // The agreed version is saved before the dismiss; this is the only place in this class
            // that saves anything.
            UserConfigUtil.setPrivacyVersion(privacy.getPrivacy_version());
            getDialog().dismiss();
        });
        userAgreementUrl.setOnClickListener(v -> {
            // Opens the routed web-view page with an empty id, the statusInvisible flag and a
            // fixed title string; only the URL differs from the privacy link below.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id","")
                    .withString("url",privacy.getAgreement_url())
                    .withBoolean("statusInvisible", true)
                    .withString("title","用户协议")
                    .navigation();
        });
        privacyPolicyUrl.setOnClickListener(v -> {
            // Same route as the agreement link, but it passes privacy_url and the privacy title.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id","")
                    .withString("url",privacy.getPrivacy_url())
                    .withBoolean("statusInvisible", true)
                    .withString("title","隐私政策")
                    .navigation();
        });
        return dialog;
    }
}
