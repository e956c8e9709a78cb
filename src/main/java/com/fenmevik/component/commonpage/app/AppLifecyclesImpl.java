/*
 * Hooks the common-page module into application startup. Outside LeakCanary's analyzer process,
 * onCreate maps the domain name to its URL in RetrofitUrlManager, stores a disabled RefWatcher in
 * the app component's extras, and starts X5 web-core initialization. attachBaseContext and
 * onTerminate do nothing.
 */
package com.fenmevik.component.commonpage.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.smtt.sdk.QbSdk;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // Requests tagged with this domain name have their base URL swapped for
        // COMMON_PAGE_DOMAIN. Registering the mapping at startup puts it in place before any
        // screen makes a request.
        RetrofitUrlManager.getInstance().putDomain(Api.COMMON_PAGE_DOMAIN_NAME, Api.COMMON_PAGE_DOMAIN);//公共页面域名

        // getKeyOfKeep stores the entry in the part of IntelligentCache that is never evicted.
        // RefWatcher.DISABLED is a watcher that watches nothing, so leak checks through this entry
        // are off.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);//不需要使用 AndroidManifest 方式注册 RefWatcher

        initX5(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * initX5Environment returns at once and reports its result later through the callback, so
     * startup does not wait for the web core to load.
     */
    private void initX5(@NonNull Application application) {

        //x5内核初始化接口
        QbSdk.initX5Environment(application,  new QbSdk.PreInitCallback(){

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.d("app"," onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }
}
