/*
 * Account closure screen. It shows a title and a web page passed in the Intent, and after
 * confirmation in a dialog it calls the close-account endpoint. On success it clears the stored
 * session id and token, drops the cached user, posts a login-status refresh event and closes;
 * otherwise it shows the server's message or the error message in a toast.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

/**
 * 注销账号：显示注销协议，确认后注销，注销后的账号不能再登录
 */
@Route(path = "/mine/logout_activity")
public class LogoutActivity extends BaseActivity {
    //页面类型：注销协议
    public static String logout = "logout";
    /**
     * Set in setupActivityComponent; closeMyAccount depends on it.
     */
    private DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
        // The request is sent only from the dialog's second action; the first action just
        // dismisses the dialog.
        findViewById(R.id.tv_logout).setOnClickListener(v -> new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("注销后账号的数据将被清除且无法恢复，确定注销吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("注销", (dialog, index) -> {
                    // The dialog is closed before the request starts, so the result arrives after
                    // it is gone.
                    dialog.dismiss();
                    closeMyAccount();
                })
                .create(SettingContainer.mCurrentDialogStyle).show());
    }

    private void closeMyAccount() {
        service.closeMyAccount(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            // The stored credentials and the in-memory user are cleared before the
                            // event is posted, so anything that refreshes login status sees a
                            // logged-out user.
                            UserConfigUtil.setSessionId("");
                            UserConfigUtil.setToken("");
                            UserInfoContainer.setPeople(null);
                            // The event carries an empty Object; only its tag identifies it.
                            EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                            ToastUtils.showShort("账号已注销");
                            finish();
                        } else {
                            // A failed response keeps the screen open and shows the server's
                            // message.
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Errors also keep the screen open and show the exception message.
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
