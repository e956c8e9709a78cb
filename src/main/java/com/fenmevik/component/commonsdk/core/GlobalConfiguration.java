/*
 * Plugs app-wide setup into the arms framework through its ConfigModule hooks. applyOptions
 * configures the network layer: base URL, global response and error handlers, Gson options, OkHttp
 * interceptors and RxCache behavior. injectAppLifecycle adds startup work for storage, routing,
 * analytics and one-key login. The other two inject methods register the activity and fragment
 * callbacks, including ActivityLifecycleCallbacksImpl.
 */
package com.fenmevik.component.commonsdk.core;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.fenmevik.component.commonsdk.http.Api;
import com.fenmevik.component.commonsdk.http.Interceptor.InterceptorUtil;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.AppConfigUtil;
import com.fenmevik.res.AppSettings;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

/**
 * 描述：全局配置信息
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // Turns off the framework's own HTTP log output.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        LogUtils.setLoggable(true);

        //设置网络环境
        AppSettings.setEnvironment(AppConfigUtil.getInterfaceEnvironment());

        // The environment is selected before this chain runs. Gson is set to write null fields and
        // to serialize maps with complex keys as arrays of key/value pairs.
        builder.baseurl(Api.APP_DOMAIN) //域名，必须在这里设置，这样 Retrofit 才能识别，不致于报 null 的错误
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//这里可以提供一个全局处理http响应结果的处理类,可以比retrofit Interceptor提前拿到服务器返回的结果,可以做一些操作,如检测token是否过期
                .responseErrorListener(new ResponseErrorListenerImpl())//这里可以提供一个全局处理错误的监听,三个方法返回参数 : 上下文,请求接口地址,和根据上面两个参数得知的message
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())//支持序列化null的参数
                .okhttpConfiguration(new ClientModule.OkhttpConfiguration() {
                    @Override
                    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
                        // OkHttp calls application interceptors in the order they were added, so
                        // each request passes the log interceptor first, then the signature and
                        // user ones. RetrofitUrlManager then hooks its own interceptor into the
                        // same builder so base URLs can be switched at runtime.
                        builder.addInterceptor(InterceptorUtil.LogInterceptor());
                        builder.addInterceptor(InterceptorUtil.signatureInterceptor());
                        builder.addInterceptor(InterceptorUtil.userInterceptor());
                        RetrofitUrlManager.getInstance().with(builder);

                    }
                })
                //RxCache配置
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // With this set, RxCache returns expired cached data when the loader cannot
                    // supply fresh data, instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //mmkv
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
                // attachBaseContext runs before onCreate, so MMKV is ready before any later
                // startup code reads storage.
                MMKV.initialize(base);
            }

            @Override
            public void onCreate(@NonNull Application application) {
                // Route tables are registered before ARouter.init.
                RouteTables.register(application);
                ARouter.init(application);

                /**
                 * 注意: 即使您已经在AndroidManifest.xml中配置过appkey和channel值，也需要在App代码中调
                 * UMConfigure.init调用中appkey和channel参数才生效。
                 *
                 * * 参数一：当前上下文
                 *
                 * * 参数二：应用申请的Appkey
                 *
                 * * 参数三：渠道名称
                 *
                 * * 参数四：设备类型，UMConstants.DEVICE_TYPE_PHONE为手机、UMConstants.DEVICE_TYPE_BOX为盒子，默认为手机
                 *
                 * * 参数五：Push推送业务的secret
                 */
                UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "android_app", UMConfigure.DEVICE_TYPE_PHONE,
                        null);
                // Page views are collected automatically rather than through manual page calls.
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                /*******************************闪验初始化********************************/
                initShanyanSDK(application);

            }

            @Override
            public void onTerminate(@NonNull Application application) {

            }
        });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Connects the status bar and toolbar handling to every activity; the context is passed so
        // the constructor can resolve the primary color.
        lifecycles.add(new ActivityLifecycleCallbacksImpl(context));
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }


    /**
     * Starts the one-key login SDK; the init result code and message are only written to the error
     * log under the tag VVV.
     */
    private void initShanyanSDK(Context context) {
        System.currentTimeMillis();

        OneKeyLoginManager.getInstance().init(context, "",
                new InitListener() {  //appId：应用appid
                    @Override
                    public void getInitStatus(int code, String result) {


                        Log.e("VVV", "初始化： code==" + code + "   result==" + result);//获取初始化接口返回结果

                    }
                });

    }
}
