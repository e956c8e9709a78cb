/*
 * Guards methods annotated with LoginCheck: around each such call it reads the stored token and,
 * when that token is empty, opens the login screen instead of running the method; otherwise the
 * original method runs. One shared instance serves as the aspect.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class LoginAspect {

    private static final String TAG = "LoginAspect";

    private static final LoginAspect INSTANCE = new LoginAspect();

    /**
     * 切面实例：织入的代码与已织入的调用(如 AlbumActivity)都由此取得
     */
    public static LoginAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * 找到处理的切入点
     */
    @Pointcut("@annotation(com.fenmevik.component.commonsdk.annotation.LoginCheck)")
    public void loginCheck() {
    }

    /**
     * 处理切面
     */
    @Around("loginCheck()")
    public void beforePlay(final ProceedingJoinPoint joinPoint) throws Throwable {

        // An empty token counts as logged out, and in that case the annotated method is not run on
        // this call.
        if (UserConfigUtil.getToken().isEmpty()) {
            //需要登录
            LoginUtil.login();
        } else {
            //调用原切片方法
            joinPoint.proceed();
        }
    }
}
