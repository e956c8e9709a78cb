/*
 * Plain stand-in for the shanyan one-key login SDK (a sign-in service). There is no carrier to ask,
 * so it reads the device's own number (TelephonyManager); without one every call reports failure.
 * With one, its auth page is a dialog showing the number, the app's custom views and a login button
 * that answers the token "shanyan-<number>" (the backend stand-in reads the number from it); backing
 * out answers 1011.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int SUCCESS = 1000;
    private static final int FAILED = 1023;
    private static final int CANCELLED = 1011;
    private Context context;
    private Activity current;
    private ShanYanUIConfig config;
    private OneKeyLoginListener loginListener;
    private Dialog authPage;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * The appId is ignored. The lifecycle callbacks registered here track the foreground activity,
     * which openLoginAuth needs to host its dialog. Init reports success (1022) only when the
     * device gives its own number, not after asking a carrier.
     */
    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = activity;
            }

            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            public void onActivityDestroyed(Activity activity) {
                if (current == activity) {
                    current = null;
                }
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        listener.getInitStatus(number() == null ? FAILED : 1022, number() == null ? "one-key login is not available" : "ok");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(number() == null ? FAILED : 1022, number() == null ? "one-key login is not available" : "ok");
    }

    /**
     * The landscape config is dropped, so only the portrait config's custom views ever appear.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        config = portrait;
    }

    /**
     * The listener is dropped, so no tap on the auth page is ever reported through it.
     */
    public void setActionListener(ActionListener listener) {
    }

    /**
     * The finish flag is ignored: the dialog stays open after the login button is tapped, until
     * finishAuthActivity dismisses it or the user backs out.
     */
    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener listener) {
        String number = number();
        if (number == null || current == null) {
            openListener.getOpenLoginAuthStatus(FAILED, "{\"innerDesc\":\"one-key login is not available\"}");
            return;
        }
        loginListener = listener;
        LinearLayout page = new LinearLayout(current);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView numberView = new TextView(current);
        numberView.setText(number.substring(0, 3) + "****" + number.substring(number.length() - 4));
        page.addView(numberView);
        Button login = new Button(current);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> answer(SUCCESS, "{\"token\":\"shanyan-" + number + "\"}"));
        page.addView(login);
        if (config != null) {
            for (ShanYanUIConfig.CustomView custom : config.customViews) {
                if (custom.view.getParent() != null) {
                    ((ViewGroup) custom.view.getParent()).removeView(custom.view);
                }
                custom.view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (custom.listener != null) {
                    custom.view.setOnClickListener(v -> custom.listener.onClick(v.getContext(), v));
                }
                page.addView(custom.view);
            }
        }
        authPage = new Dialog(current, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        authPage.setContentView(page);
        authPage.setOnCancelListener(d -> answer(CANCELLED, "{\"innerDesc\":\"用户取消登录\"}"));
        authPage.show();
        openListener.getOpenLoginAuthStatus(SUCCESS, "{\"innerDesc\":\"ok\"}");
    }

    private void answer(int code, String result) {
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(code, result);
        }
    }

    public void finishAuthActivity() {
        if (authPage != null && authPage.isShowing()) {
            authPage.dismiss();
        }
        authPage = null;
    }

    public void removeAllListener() {
        loginListener = null;
    }

    /** The device's own number, or null without one (or without the permission to read it). */
    private String number() {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return TextUtils.isEmpty(number) || number.length() < 7 ? null : number;
        } catch (SecurityException | NullPointerException e) {
            return null;
        }
    }
}
