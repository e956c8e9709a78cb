/*
 * An ARouter service that applies a finished login to the rest of the app. init injects the
 * optional PointService through ARouter. loadOtherSystemLoginOpera stores the token, session id
 * and user id in UserConfigUtil, rebuilds the cached PersonalInfo, and then starts both
 * RefreshModel token requests.
 */
package com.fenmevik.component.mine.service;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.base.model.RefreshModel;

@Route(path = "/mine/service/gover_affair_login", name = "用于执行政务登录成功，点击接收后的一系列对于其他系统的操作，比如执行token等")
public class GoverAffairLoginServiceImp implements GoverAffairLoginService {
    /**
     * Filled only by the inject call in init; it can remain null, which is why saveInfo checks it.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void loadOtherSystemLoginOpera( UserLoginBean userLoginBean ) {
        // A null bean skips saving, but both token requests still run.
        if(userLoginBean != null){
            saveInfo(userLoginBean);
        }

        // Two separate RefreshModel instances use the application context, one for each token
        // request.
        new RefreshModel(Utils.getApp()).getTokenBySessionId();
        new RefreshModel(Utils.getApp()).getTokenBySessionId2();
    }

    private void saveInfo( UserLoginBean userLoginBean ) {
        if(pointService != null){
            // Records a Login tracking event with an empty extra value.
            pointService.track(PointBehavior.Login, "");
        }

        // The cached user is cleared before the stored values change, so a reader in between sees
        // no user rather than a mix of old and new data.
        UserInfoContainer.setPeople(null);
        // A null or empty token is stored as "".
        String token = TextUtils.isEmpty(userLoginBean.getToken()) ? "" : userLoginBean.getToken();
        UserConfigUtil.setToken(token);
        UserConfigUtil.setSessionId(userLoginBean.getSessionId());
        // The numeric id is stored as text; for example, 42 becomes "42".
        UserConfigUtil.setUserId(userLoginBean.getUserId() + "");
        PersonalInfo personalInfo = new PersonalInfo();
        PersonalInfo.UserBean user = new PersonalInfo.UserBean();
        PersonalInfo.UserBean.HudongBean hudong = new PersonalInfo.UserBean.HudongBean();
        personalInfo.setUser(user);
        personalInfo.getUser().setHudong(hudong);
        user.setUserId(userLoginBean.getUserId());
        user.setAvatar(userLoginBean.getAvatar());
        personalInfo.setSession_id(userLoginBean.getSessionId());
        user.setNickname(userLoginBean.getNickName());
        user.setMobile(userLoginBean.getMobile());
        user.setUsedInvitationCode(userLoginBean.getUsedInvitationCode());

        // Publishes the rebuilt user, including an empty hudong bean, as the current user.
        UserInfoContainer.setPeople(personalInfo);
    }
}
