/*
 * Lets the user sign up for one activity. setupActivityComponent injects the routed id and gets
 * DataService, initData wires the button, and signUp sends the request. On success it shows a
 * toast, posts the id on the EventBus tag that ActivityListFragment.onSignUp listens to, and
 * closes the screen. A server rejection shows the server's message and a network failure shows a
 * fixed retry toast; both leave the screen open.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.core.EventBusHub;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 活动报名：确认后报名，成功后通知活动详情与列表并返回
 */
@Route(path = "/activity/activity_sign_up", name = "活动报名")
public class ActivitySignUpActivity extends BaseActivity {
    /**
     * Filled from the intent's "id" extra. It forms the request path, so it must be set before
     * signUp runs.
     */
    @Autowired(name = "id")
    String id;
    DataService service;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before any request so that id is filled from the intent.
        ARouter.getInstance().inject(this);
        service = appComponent.repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_sign_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.tv_sign_up).setOnClickListener(v -> signUp());
    }

    @LoginCheck
    public void signUp() {
        service.signUp(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (!entity.isSuccess()) {
                    ToastUtils.showShort(entity.getMsg());
                    return;
                }
                ToastUtils.showShort("报名成功");
                // Posted before finish, so listeners reload while this screen closes; the list
                // goes back to page 1.
                EventBus.getDefault().post(id, EventBusHub.ACTIVITY_DETAIL_AND_LIST_SOMETHING);
                finish();
            }

            @Override
            public void onFail(Throwable e) {
                ToastUtils.showShort("报名失败，请重试");
            }
        });
    }
}
