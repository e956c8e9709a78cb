/*
 * Route interceptor that blocks navigation to a fixed set of route paths while the user is not
 * logged in. Each route request's path is checked against the list. A listed path with no login
 * opens the login route and interrupts the original navigation with an error, while every other
 * request continues unchanged.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import java.util.Arrays;
import java.util.List;

/**
 * 路由拦截器
 */
@Interceptor(name = "登录拦截器", priority =5)
public class LoginInterceptor implements IInterceptor {
    /**
     * Matching is exact string equality, so callers must build these paths with the same case and
     * no trailing slash.
     */
    private String[] needLoginPath = new String[]{
            "/mine/personal_info_activity",
            "/mine/my_favorite_activity",
            "/mine/my_comments_activity",
            "/mine/my_activity_activity",
            "/report/report_submit_activity",
            "/report/report_my_list_activity",
            "/mine/invite_code_activity",
            "/news_two/sns_home_activity",
            "/mine/MyPointActivity",
            "/mine/NewMyPointActivity",
            "/sns/sns_mine_dynamic_publish_activity",
            "/sns/sns_user_personal_center",
            "/sns/sns_message_list",
            "/sns/sns_black_user_list",
            "/mine/MyOrderActivity",
            "/mine/wallet",
            };

    private List<String> path = Arrays.asList(needLoginPath);

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (path.contains(postcard.getPath())){
            // Login state here comes from UserInfoContainer rather than from the stored token that
            // LoginAspect checks.
            if (!UserInfoContainer.isIsLogin()) {
                LoginUtil.login();
                // Returning right after the interrupt keeps onContinue from also being called for
                // the same request.
                callback.onInterrupt(new RuntimeException("需要登录"));
                return;
            }
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {

    }
}
