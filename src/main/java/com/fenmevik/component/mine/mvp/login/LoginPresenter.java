/*
 * Runs the login requests on a background thread and reports their results to the LoginView on the
 * main thread. login, getVerifyCodeByMobile and flashLogin each subscribe to a Model call, hide
 * loading when it ends and bind to the view's lifecycle; their failures go through the injected
 * RxErrorHandler. Third-party login starts in OauthUtil with a type number and returns through
 * mCallback. That result is exchanged for an account via oauthLogin, after which the view is told
 * whether a phone number still has to be bound.
 */
package com.fenmevik.component.mine.mvp.login;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.login.utils.OauthUtil;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.LoginView> {
    /**
     * Used by the ErrorHandleSubscriber of login, getVerifyCodeByMobile and flashLogin. The
     * third-party path uses BaseObserver instead and does not touch it.
     */
    @Inject
    RxErrorHandler mErrorHandler;


    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * On success the data goes to userLoginSuccess. A non-success entity only shows its msg as a
     * toast, and the view gets no callback.
     */
    public void login(Map<String, String> map) {
        mModel.login(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> entity) {
                        if (entity.isSuccess()) {
                            mRootView.userLoginSuccess(entity.getData());
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    /**
     * Only shows a toast, either a fixed success text or the server msg; there is no view callback
     * either way.
     */
    public void getVerifyCodeByMobile(Map<String, Object> map){
        mModel.getVerifyCodeByMobile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("验证码发送成功");
                        } else {
                            ToastUtils.showShort(entity.getMsg());
                        }
                    }
                });
    }

    public void flashLogin(Map<String, String> map){
        mModel.flashLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<UserLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<UserLoginBean> entity) {
                        mRootView.flashLogin(entity);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // After the shared handler runs, the view still gets flashLogin, with code
                        // -1 and the error's message, so it closes the auth page on failure just
                        // as on success.
                        super.onError(t);
                        BaseEntity<UserLoginBean> entity = new BaseEntity<>();
                        entity.setCode(-1);
                        entity.setMsg(t.getMessage());
                        mRootView.flashLogin(entity);
                    }
                });
    }



    /**
     * Receives OauthUtil results. The id goes under a key chosen by type: 0 gives unionid, 1 gives
     * openid and 2 gives uid; any other type sends no id. For example, wbLogin passes 2, so the
     * body is {accessToken, uid, type=2, expiresIn}.
     */
    private OauthUtil.LoginCallback mCallback = new OauthUtil.LoginCallback() {
        @Override
        public void success(String openId, String accessToken, long expiresIn, int type) {
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken);
            if (type == 1) {
                map.put("openid", openId);
            }
            if (type == 2) {
                map.put("uid", openId);
            }
            if(type ==0){
                map.put("unionid", openId);
            }
            map.put("type", type + "");
            map.put("expiresIn", expiresIn + "");
            mModel.oauthLogin(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserLoginBean> entity) {
                            UserLoginBean itemData = entity.getData();
                            // Null data ends the flow with no callback. isBindMobile 0 sends the
                            // view oauthSuccessBeforeBind, then startOauthBind with openId,
                            // accessToken, token and userId in the contract's order. Any other
                            // value goes to xlwGetTokenSuccess.
                            if (itemData != null) {
                                if (itemData.getIsBindMobile() == 0) {
                                    mRootView.oauthSuccessBeforeBind(itemData);
                                    mRootView.startOauthBind(openId, accessToken, itemData.getToken(), itemData.getUserId() + "");
                                } else {
                                    mRootView.xlwGetTokenSuccess(itemData);
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // A failure only shows the exception message; the view gets no
                            // callback.
                            ToastUtils.showShort(e.getMessage());
                        }
                    });
        }

        @Override
        public void error(String msg) {

        }
    };


    /**
     * 微信登录
     */
    public void wxLogin() {
        // The type numbers must match the keys in mCallback: 0 here sends unionid. mRootView is
        // cast to Activity, so the view must be an Activity.
        OauthUtil.oauthLogin(0, (Activity) mRootView, mCallback);
    }

    /**
     * 微博登录
     */
    public void wbLogin() {
        OauthUtil.oauthLogin(2, (Activity) mRootView, mCallback);
    }

    /**
     * QQ登录
     */
    public void qqLogin() {
        OauthUtil.oauthLogin(1, (Activity) mRootView, mCallback);
    }

}
