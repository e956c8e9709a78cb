/*
 * Registers the service-i base URL with RetrofitUrlManager when the application starts, so
 * requests tagged with Api.SERVICE_I_DOMAIN_NAME resolve to it.
 */
package com.fenmevik.component.newstwo.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.res.AppConfig;
import com.fenmevik.res.AppSettings;
import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 新闻二期模块的启动配置：注册 service-i 域名（政务办理列表的请求）。
 * The setting "news.server" points it at that server's service-i/ instead.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // With no server system property, the fixed Api.SERVICE_I_DOMAIN is used. When the
        // property is set, publicDomainUrl() plus "service-i/" is used, so that URL needs a
        // trailing slash.
        String domain = System.getProperty(AppSettings.SERVER_PROPERTY) == null ? Api.SERVICE_I_DOMAIN : AppConfig.publicDomainUrl() + "service-i/";
        RetrofitUrlManager.getInstance().putDomain(Api.SERVICE_I_DOMAIN_NAME, domain);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
