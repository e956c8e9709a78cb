/*
 * Declares the view callbacks and model calls for the register and reset-password flow. Each model
 * call returns an Rx stream of the server envelope.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 注册、找回密码
 */
public interface RegisterContract {
    interface RegisterView extends IView {
        //验证码是否发送成功
        void isSuccess(boolean isSuccess);

        /**
         * Receives whether the reset succeeded. On failure, the presenter has already shown the
         * server message.
         */
        void reset(boolean isReset);

        void register(UserInfo userInfo);

        void bindSuccess(PersonalInfo info);
    }

    interface Model extends IModel {
        Observable<BaseEntity> getVerifyCodeByMobile(Map<String, Object> map);

        Observable<BaseEntity<UserInfo>> registerByMobile(Map<String, String> map);

        Observable<BaseEntity> resetPwdPo(Map<String, String> map);
    }
}
