/*
 * Supplies this shell module's configuration to the MVPArms framework. It changes no global
 * options and adds no activity or fragment callbacks. Its only contribution is application
 * lifecycle delegates from the shell and three feature modules, so their setup runs alongside the
 * app's own lifecycle.
 */
package com.fenmevik.component.app.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 壳工程的配置：加入壳工程、公共页面、我的和新闻二期模块的 AppLifecyclesImpl
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The list is kept in insertion order: shell first, then common page, mine and news-two.
        // Any delegate that relies on setup from another must stay after it here.
        lifecycles.add(new AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.commonpage.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.mine.app.AppLifecyclesImpl());
        lifecycles.add(new com.fenmevik.component.newstwo.app.AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
