/* Stand-in for MVPArms (com.jess.arms): the options every ConfigModule adds to in applyOptions. */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    public final String baseUrl;
    public final GlobalHttpHandler handler;
    public final ResponseErrorListener errorListener;
    public final AppModule.GsonConfiguration gsonConfiguration;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;
    public final ClientModule.RxCacheConfiguration rxCacheConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;

    private GlobalConfigModule(Builder b) {
        baseUrl = b.baseUrl;
        handler = b.handler;
        errorListener = b.errorListener;
        gsonConfiguration = b.gsonConfiguration;
        okhttpConfiguration = b.okhttpConfiguration;
        rxCacheConfiguration = b.rxCacheConfiguration;
        printHttpLogLevel = b.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

        /**
         * Keeps the url as given with no check, unlike MVPArms, which throws NullPointerException
         * for an empty url.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
