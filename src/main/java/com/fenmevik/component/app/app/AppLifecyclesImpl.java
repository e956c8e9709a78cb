/*
 * Sets up the application at startup. It returns early in the LeakCanary analyzer process;
 * otherwise it tracks the most recently started activity and initialises analytics, crash
 * reporting, the image placeholder, the named Retrofit domain, the report SDK and sharing. It also
 * adds a Pandora debug entry. Tapping that entry opens an environment-switch dialog on the tracked
 * activity. Confirming the dialog clears the MMKV store, saves the chosen index and relaunches the
 * splash screen, then kills the current process.
 */
package com.fenmevik.component.app.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.chinablue.report.ReportConfig;
import com.fenmevik.app.MobInitClass;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.gridsum.tracker.GridsumWebDissector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.fenrerix.video.R;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import tech.linjiang.pandora.Pandora;
import tech.linjiang.pandora.function.IFunc;

public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Dialog row labels. The tapped row's index (0, 1 or 2) is what gets stored as the interface
     * environment.
     */
    String[] items = new String[]{"dev环境", "test环境", "正式环境"};

    /**
     * Set on each activity start, so it holds the last started activity. The dialog builder and
     * restartApp use it as their context.
     */
    private Activity mContext = null;
    /**
     * Starts at -1 and is only changed by tapping a row. It is never reset, so a later dialog
     * opening keeps the previous pick if no row is tapped.
     */
    private int environmentStatus = -1;
    /**
     * Debug-menu entry registered with Pandora near the end of onCreate. Its onClick builds and
     * shows the dialog each time.
     */
    private IFunc customFunc = new IFunc() {
        @Override
        public boolean onClick() {
            new AlertDialog.Builder(mContext)
                    .setTitle("切换环境")
                    .setIcon(R.mipmap.ic_app_logo)
                    .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only remembers the row. Nothing is stored until the positive button
                            // is pressed.
                            environmentStatus = which;
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        // The store is cleared first, then the selected index is written, and only
                        // after both does the app restart.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //清除缓存
                            MMKVUtil.getInstance().clearAll();
                            //记录切换
                            AppConfigUtil.setInterfaceEnvironment(environmentStatus);
                            restartApp();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();

            return false;
        }

        @Override
        public int getIcon() {
            return R.mipmap.ic_app_logo;
        }

        @Override
        public String getName() {
            return "环境切换";
        }
    };

    @Override
    public void attachBaseContext(@NonNull Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 初始化
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Returning here skips all the setup below in that process, including the activity
        // tracking.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //analyzer 进程是 leakCanary 专用的, 分析内存映像的进程, 防止重复初始化app
            return;
        }
        // Only onActivityStarted does any work; the other callbacks are empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Replaced on every start and never cleared, so it can still reference an activity
                // that has since stopped.
                mContext = activity;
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
        });
        //初始化格魯數據
        GridsumWebDissector.getInstance().setApplication(application);
        //set the default placeholder image for EasyGlide
        EasyGlide.placeHolderImageView = R.drawable.loading;

        //bugly 初始化
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false);
        //初始化publicDomainUrl
        RetrofitUrlManager.getInstance().putDomain(Api.START_DOMAIN_NAME, Api.START_DOMAIN);


        //leakCanary内存泄露检查
        ArmsUtils.obtainAppComponentFromContext(application)
                .extras()
                .put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        // Runs before the builder below, which reads NewsBlueReportUtil.customerId and productId
        // and turns them into strings by concatenating an empty string.
        NewsBlueReportUtil.init(application.getResources().getString(R.string.global_app_name), 28);
        // Configures the report SDK with the device ID from AppUtil and logging switched on.
        // apply() completes the setup.
        ReportConfig.Builder.init(application)
                .setCustomerId(NewsBlueReportUtil.customerId + "")
                .setProductId(NewsBlueReportUtil.productId + "")
                .setUrl("http://algo.example")
                .setDeviceId(AppUtil.getDeviceID(application))
                .setLogEnabled(true)
                .apply();
        // Called after the report configuration is applied and passes the saved user ID.
        NewsBlueReportUtil.authorizationsLaunch(UserConfigUtil.getUserId());

        //接口调试工具
        Pandora.get().addFunction(customFunc);

        //mob分享
        MobInitClass.mobInit(application);

    }


    /**
     * Starts SplashActivity by its class-name string in a new task, using the last started
     * activity as context, then ends the process.
     */
    private void restartApp() {
        Intent intent2 = new Intent();
        intent2.setClassName(mContext, "com.fenmevik.component.app.mvp.splash.SplashActivity");
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent2);
        // Killing the process after queuing the intent means the splash screen comes up in a fresh
        // process, without any in-memory state from the previous environment.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
