/*
 * Weather model that fetches forecast and base data through a Retrofit service from the repository
 * manager. It rewrites each URL's host to the current environment before the request is made.
 */
package com.fenmevik.component.weather.mvp.model;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.net.WeatherDataService;
import com.fenmevik.res.AppConfig;
import com.fenmevik.res.AppSettings;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class WeatherModel extends BaseModel implements WeatherContract.Model {

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 天气接口的地址取自当前环境的设置
     */
    private static String address(String url) {
        // Every occurrence of the default weather host is replaced by the environment's weather
        // URL, which is read on each call, so a switched environment applies to the next request.
        // For example, WEATHER_HOST + "/x" becomes envUrl + "/x", and a URL without that host
        // passes through unchanged.
        return url.replace(AppSettings.WEATHER_HOST, AppConfig.getEnvironmentEntity().getWeatherUrl());
    }

    @Override
    public Observable<AllWeatherBean> getAllWeatherData(String url) {
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).getAllWeatherData(address(url));
    }

    @Override
    public Observable<BaseWeatherBean> getBaseWeatherData(String url) {
        return mRepositoryManager.obtainRetrofitService(WeatherDataService.class).getBaseWeatherData(address(url));
    }
}
