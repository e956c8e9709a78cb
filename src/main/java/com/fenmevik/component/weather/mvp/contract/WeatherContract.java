/*
 * MVP contract for weather. The view accepts full forecast data and base data and exposes its
 * activity. The model returns each kind of data as an Observable fetched from a full URL.
 */
package com.fenmevik.component.weather.mvp.contract;

import android.app.Activity;

import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WeatherContract {
    interface View extends IView {
        void loadAllWeatherData(AllWeatherBean bean);

        void loadBaseWeatherData(BaseWeatherBean bean);

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * @param url 天气接口的完整地址（extensions=all）
         */
        Observable<AllWeatherBean> getAllWeatherData(String url);

        /**
         * @param url 天气接口的完整地址（extensions=base）
         */
        Observable<BaseWeatherBean> getBaseWeatherData(String url);
    }
}
