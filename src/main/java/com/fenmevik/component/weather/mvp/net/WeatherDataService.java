/*
 * Retrofit interface whose @Url parameter carries the full request URL, replacing the base URL,
 * for the two kinds of weather response.
 */
package com.fenmevik.component.weather.mvp.net;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 天气接口（完整地址）
 */
public interface WeatherDataService {
    @GET
    Observable<AllWeatherBean> getAllWeatherData(@Url String url);

    @GET
    Observable<BaseWeatherBean> getBaseWeatherData(@Url String url);
}
