/*
 * Shows a feedback form with a live character counter and read-only device details, and posts the
 * entry through the Retrofit DataService. setupActivityComponent obtains the service, initView
 * supplies the layout, and initData captures the device, system, app version and network strings
 * that the click handler later sends alongside the typed content and contact. The activity
 * registers itself as a TextWatcher on its own feedback field, so onTextChanged decides whether
 * the submit button looks active and accepts clicks. onDestroy drops the service reference.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.HttpRequestUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/feedback_activity")
public class FeedbackActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;


    @BindView(R.id.et_feedback)
    AppCompatEditText etFeedback;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R.id.tv_device)
    AppCompatTextView tvDevice;
    @BindView(R.id.tv_system)
    AppCompatTextView tvSystem;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R.id.tv_net_type)
    AppCompatTextView tvNetType;
    @BindView(R.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;
    /**
     * Retrofit service used by the submit handler; assigned in setupActivityComponent and set to
     * null in onDestroy.
     */
    DataService service;
    /**
     * Device, system, app version and network strings are captured once in initData, shown on
     * screen and reused unchanged in every submit request.
     */
    private String device;
    private String systemVersion;
    private String appVersion;
    private String netType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Looks up the app-wide component from the base context and asks its repository manager
        // for a DataService implementation.
        service = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.mine_activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("意见反馈");
        etFeedback.addTextChangedListener(this);
        // Submit starts disabled because the feedback field is empty; onTextChanged re-enables it
        // once non-blank text appears.
        tvSubmitFeedback.setClickable(false);
        // The model name goes through HttpRequestUtil.paramCreate before it is both displayed and
        // sent as equip_type.
        device = HttpRequestUtil.paramCreate(Build.MODEL);
        systemVersion = AppUtil.getSystemVersion();
        appVersion = AppUtil.getVersionName();
        netType = NetUtils.getNetWorkTypeString(Utils.getApp());
        tvDevice.setText("设备：" + device);
        tvSystem.setText("系统：" + systemVersion);
        tvVersion.setText("App版本：" + appVersion);
        tvNetType.setText("当前网络：" + netType);
    }


    @OnClick(R.id.tv_submit_feedback)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit_feedback) {
            // Both inputs are trimmed, so the content sent matches the length shown in the
            // counter; contact may be an empty string.
            String content = etFeedback.getText().toString().trim();
            String contact = etContact.getText().toString().trim();
            Map<String, String> parma = new HashMap<>();
            parma.put("equip_type", device);
            parma.put("equip_version", systemVersion);
            parma.put("app_version", appVersion);
            parma.put("net_type", netType);
            parma.put("content", content);
            parma.put("contact", contact);
            // The request runs on the IO scheduler and its result arrives on the main thread, so
            // the callbacks can show toasts and close the screen.
            service.feedback(parma).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    // Only a success flag from the server closes the form; otherwise the server
                    // message is shown and the typed text stays for another attempt.
                    if (baseEntity.isSuccess()) {
                        ToastUtils.showShort("感谢您的反馈");
                        FeedbackActivity.this.onBackPressed();
                    } else {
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like the back key; super is still called and its result
        // returned.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the trimmed text, so whitespace alone keeps submit disabled; for example "  ab "
        // yields 2 and shows 2/200, while "   " yields 0 and shows 0/200.
        int count1 = etFeedback.getText().toString().trim().length();
        if (count1 > 0) {
            tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvCount.setText(count1 + "/200");
            tvSubmitFeedback.setClickable(true);
        } else {
            tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvCount.setText("0/200");
            tvSubmitFeedback.setClickable(false);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field leaves the destroyed activity holding no reference to the service.
        if (service != null) {
            service = null;
        }
    }
}
