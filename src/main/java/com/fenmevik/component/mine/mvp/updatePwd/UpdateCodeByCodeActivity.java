/*
 * Lets the signed-in user change the password by entering the old one and the new one twice.
 * initData registers the activity as the TextWatcher of all three boxes, and the watcher enables
 * the button only while none is blank after trimming. A tap checks that the two new entries match,
 * then posts mobile, old and new password through DataService on the io scheduler and handles the
 * reply on the main thread. On success it clears session id, token and the cached user, starts
 * login and closes the screen. Otherwise it toasts the server message or the error text.
 */
package com.fenmevik.component.mine.mvp.updatePwd;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/update_code_by_code_activity")
public class UpdateCodeByCodeActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.et_old_pwd)
    AppCompatEditText etOldPwd;
    @BindView(R2.id.et_new_pwd)
    AppCompatEditText etNewPwd;
    @BindView(R2.id.et_new_pwd_twice)
    AppCompatEditText etNewPwdTwice;
    @BindView(R2.id.tv_change_pwd)
    AppCompatTextView tvChangePwd;
    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_account)
    AppCompatTextView tvAccount;

    /**
     * Retrofit service taken from the app component in setupActivityComponent and dropped in
     * onDestroy.
     */
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_update_code_by_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        // The visible title is carried by tvTitle; the toolbar title is set empty.
        tvTitle.setText("修改密码");
        setSupportActionBar(toolbar);

        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);
        etNewPwdTwice.addTextChangedListener(this);

        // Falls back to the nickname when the mobile is null or empty. Assumes getPeople() and
        // getUser() are non-null here.
        String mobile = UserInfoContainer.getPeople().getUser().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            mobile = UserInfoContainer.getPeople().getUser().getNickname();
        }
        tvAccount.setText("当前账号："+mobile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.tv_change_pwd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_change_pwd) {
            // Trimming makes blank-only input count as empty and strips outer spaces from the
            // passwords sent.
            String oldPwd = etOldPwd.getText().toString().trim();
            String newPwd = etNewPwd.getText().toString().trim();
            String newPwdTwice = etNewPwdTwice.getText().toString().trim();

            // Returns silently when any field is blank, whatever the button's clickable state.
            if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdTwice)) {
                return;
            }

            // For example, "abc123" and "abc124" only show a mismatch toast, and no request is
            // sent.
            if (!TextUtils.equals(newPwd, newPwdTwice)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }

            Map<String, String> map = new HashMap<>();
            // The account is identified by the stored mobile, even when the label shows the
            // nickname.
            map.put("mobile", UserInfoContainer.getPeople().getUser().getMobile());
            map.put("oldPasswd", oldPwd);
            map.put("passwd", newPwd);

            service.resetPwdPoLogin(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            if (baseEntity.isSuccess()) {
                                //清除登录状态
                                UserConfigUtil.setSessionId("");
                                UserConfigUtil.setToken("");
                                UserInfoContainer.setPeople(null);  //清空用户模型

                                LoginUtil.login();
                                ToastUtils.showShort("修改成功，请重新登录");
                                // Leaves this screen once the change has succeeded.
                                onBackPressed();
                            } else {
                                // A reply that is not a success is shown with the server's
                                // message, and the fields are kept.
                                ToastUtils.showShort(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * One watcher serves all three boxes, so it re-reads every field instead of using s. Example:
     * old "a", new "b", repeat "" gives the gray background and a non-clickable button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwdTwice = etNewPwdTwice.getText().toString().trim();

        if (oldPwd.length() > 0 && newPwd.length() > 0 && newPwdTwice.length() > 0) {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvChangePwd.setClickable(true);
        } else {
            tvChangePwd.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvChangePwd.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the service reference when the activity is destroyed.
        if (service != null) {
            service = null;
        }
    }
}
