/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves. The manifest names this class as
 * the Application: it reads the meta-data entries whose value is "ConfigModule", runs each module's
 * AppLifecycles, builds the app-wide component from the options the modules give, and registers
 * their activity and fragment callbacks, in MVPArms' order.
 */
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.util.ArrayList;
import java.util.List;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application implements AppComponent {
    private static Application sApplication;

    public static Application getInstance() {
        return sApplication;
    }
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;
    private final AppManager mAppManager = new AppManager();
    private final Cache<String, Object> mExtras = new IntelligentCache<>();
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sApplication = this;
        try {
            ApplicationInfo info = base.getPackageManager().getApplicationInfo(base.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        mModules.add((ConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules", e);
        }
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        GlobalConfigModule config = builder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(this, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(config.handler, config.printHttpLogLevel));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(this, okhttp);
        }
        if (config.rxCacheConfiguration != null) {
            // Modules' RxCache settings go to a fresh builder whose result is dropped here, so no
            // RxCache reaches the repository manager, unlike MVPArms, which builds an RxCache from
            // this hook and hands it to its RepositoryManager.
            config.rxCacheConfiguration.configRxCache(this, new RxCache.Builder());
        }
        mRepositoryManager = new RepositoryManager(new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okhttp.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
        mRxErrorHandler = RxErrorHandler.builder().with(this).responseErrorListener(config.errorListener).build();

        // Only the fragment installer and the modules' callbacks are registered here, so no
        // callback records activities in mAppManager, unlike MVPArms, whose own activity lifecycle
        // callbacks add each created activity to its AppManager.
        registerActivityLifecycleCallbacks(new FragmentCallbacksInstaller());
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    public AppComponent getAppComponent() {
        return this;
    }

    @Override
    public Application application() {
        return this;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    /**
     * Registers the modules' fragment callbacks on each FragmentActivity as it is created.
     */
    private class FragmentCallbacksInstaller implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!(activity instanceof FragmentActivity)) {
                return;
            }
            if (mFragmentLifecycles == null) {
                mFragmentLifecycles = new ArrayList<>();
                for (ConfigModule module : mModules) {
                    module.injectFragmentLifecycle(BaseApplication.this, mFragmentLifecycles);
                }
            }
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
