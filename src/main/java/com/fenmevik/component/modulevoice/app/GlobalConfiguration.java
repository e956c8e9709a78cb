/*
 * Hooks this module into the app's ConfigModule setup. Of its four hooks, only the application
 * lifecycle one does anything: it registers a callback that starts the speech SDK when the
 * Application is created. The other three leave the builder and their lists untouched.
 */
package com.fenmevik.component.modulevoice.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Without this registration AppLifecyclesImpl.onCreate never runs, so SpeechUtility is
        // never set up for this module's recognizer.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    class AppLifecyclesImpl implements AppLifecycles {

        @Override
        public void onCreate(@NonNull Application application) {
            // Runs once per Application creation, before any dialog can build a SpeechRecognizer.
            SpeechUtility.createUtility(application, "appid=YOUR_IFLYTEK_APP_ID");
        }

        @Override
        public void attachBaseContext(@NonNull Context base) {

        }

        @Override
        public void onTerminate(@NonNull Application application) {

        }

    }
}
