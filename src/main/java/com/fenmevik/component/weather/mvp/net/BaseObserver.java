package com.fenmevik.component.weather.mvp.net;

/**
 * 天气请求的观察者，同公共的 BaseObserver
 */
public abstract class BaseObserver<T> extends com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver<T> {
}
