/*
 * An ARouter-registered MineService that restores the logged-in user from a stored session id.
 * init must run before autoLogin because it builds the Retrofit DataService from the application
 * component. On a successful reply, autoLogin rebuilds a PersonalInfo into UserInfoContainer, asks
 * RefreshModel for a token and posts a login-status event. Request failures are ignored.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.model.RefreshModel;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/service/auto_login", name = "自动服务")
public class AutoLoginService implements MineService {

    DataService service;
    /**
     * Held weakly; get() returns null once the context has been collected, and that value is what
     * init and RefreshModel receive.
     */
    private WeakReference<Context> mContext;

    @Override
    public void init(Context context) {
        mContext = new WeakReference<>(context);
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void autoLogin() {
        // The request uses the session id kept in UserConfigUtil.
        service.getUserInfoBySessionId(UserConfigUtil.getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<UserLoginBean>>() {
                    @Override
                    public void onSuccess(BaseEntity<UserLoginBean> baseEntity) {
                        // A failed business result or a null data payload leaves the cached user
                        // untouched.
                        if(baseEntity.isSuccess()){
                            UserLoginBean userLoginBean = baseEntity.getData();
                            if(userLoginBean != null){

                                PersonalInfo personalInfo = new PersonalInfo();
                                PersonalInfo.UserBean user = new PersonalInfo.UserBean();
                                // An empty hudong bean is attached so that getUser().getHudong()
                                // returns an object rather than null.
                                PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
                                personalInfo.setUser(user);
                                personalInfo.getUser().setHudong(hudong);
                                user.setAvatar(userLoginBean.getAvatar());
                                user.setUserId(userLoginBean.getUserId());
                                personalInfo.setSession_id(userLoginBean.getSessionId());
                                user.setNickname(userLoginBean.getNickName());
                                user.setMobile(userLoginBean.getMobile());
                                user.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());
                                // Replaces the cached user before the token refresh and the event,
                                // so handlers see the new user.
                                UserInfoContainer.setPeople(personalInfo);
                                RefreshModel model = new RefreshModel(mContext.get());
                                model.getTokenBySessionId();
                                // Subscribers match on the tag "event_refresh_login_status"; the
                                // payload is a bare Object carrying no data.
                                EventBus.getDefault().post(new Object(),"event_refresh_login_status");
                            }
                        }
                    }

                    // Errors are swallowed, and the cached user stays as it was.
                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    @Override
    public int getNewsTextSize() {
        // Reads the text size stored in UserConfigUtil.
        return UserConfigUtil.getUserTextSize();
    }
}
