/*
 * Drives the send-code, register and reset-password requests for the register view. Each method
 * takes a stream from the model, runs it on the io scheduler and delivers it on the main thread,
 * so toasts and view calls happen on the UI thread. Each stream is also bound to the view's
 * lifecycle. Server-side failures arrive as an envelope with isSuccess false and are handled in
 * onNext. Transport errors go to the injected RxErrorHandler and reach no view callback.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.RegisterView> {
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     * Requests must start only after injection.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }

    public void getVerifyCodeByMobile(Map<String, Object> map) {
        mModel.getVerifyCodeByMobile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        // The toast text is chosen first and then the same flag is passed on, so
                        // the view hears both true and false outcomes.
                        ToastUtils.showShort(entity.isSuccess() ? "验证码发送成功" : entity.getMsg());
                        mRootView.isSuccess(entity.isSuccess());
                    }
                });
    }

    /**
     * 注册成功即登录，交给页面设置密码
     */
    public void registerByMobile(Map<String, String> map) {
        mModel.registerByMobile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserInfo> entity) {
                        // The view gets the returned user only on success. On failure it gets no
                        // callback, only the toast.
                        if (entity.isSuccess()) {
                            mRootView.register(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    public void resetPwdPo(Map<String, String> map) {
        mModel.resetPwdPo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (!entity.isSuccess()) {
                            ToastUtils.showShort(entity.getMsg());
                        }
                        mRootView.reset(entity.isSuccess());
                    }
                });
    }
}
