/* Stand-in for MVPArms (com.jess.arms): the hooks through which a ConfigModule shapes OkHttp and RxCache. */
package com.jess.arms.di.module;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;

public abstract class ClientModule {
    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * Returning null leaves building the cache to the framework.
         */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
