/*
 * Defines the two sides that LoginPresenter connects: each Model request returns an Observable of
 * BaseEntity, and the LoginView callbacks receive the outcome. The presenter subscribes to the
 * Model and calls one view method per result. flashLogin receives the whole BaseEntity, so the
 * view can branch on success itself.
 */
package com.fenmevik.component.mine.mvp.login;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public interface LoginContract {
    //必须继承 IView
    interface LoginView extends IView {
        void userLoginSuccess(UserLoginBean itemData);
        //第三方登录并且未绑定手机号的
        void oauthSuccessBeforeBind(UserLoginBean itemData);
        void xlwGetTokenSuccess(UserLoginBean entity);
        void loginSuccess(PersonalInfo entity);
        /**
         * Takes the whole entity, failures included; the presenter builds a code -1 entity when
         * the request errors.
         */
        void flashLogin(BaseEntity<UserLoginBean> entity);
        /**
         * 进入绑定界面
         * @param openId 第三方登录返回的 id
         * @param accessToken 第三方登录返回的 accessToken
         * @param token 登录后返回的 token
         * @param userId 用户 id
         */
        void startOauthBind(String openId, String accessToken, String token, String userId);
    }

    //必须继承 IModel
    interface Model extends IModel {
        Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> map);
        Observable<BaseEntity<UserLoginBean>> oauthLogin(Map<String, String> map);
        Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, Object> map);
        Observable<BaseEntity<UserLoginBean>> flashLogin(@Body Map<String, String> map);
    }
}
