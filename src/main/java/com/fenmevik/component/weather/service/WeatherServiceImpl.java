/*
 * Exposes weather lookups as a routed service for other modules. Callers run init first: it keeps
 * the context and has the Dagger component inject the model. After that, each fetch method
 * requests weather on an IO thread, retries on error, and switches to the main thread. It then
 * fills in icon names derived from the weather text and passes the bean to the caller's callback.
 * A failed request reaches the callback as null, but a call made before injection finds the model
 * null and returns without calling the callback at all.
 */
package com.fenmevik.component.weather.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.mvp.contract.WeatherContract;
import com.fenmevik.component.weather.mvp.di.DaggerWeatherFragmentComponent;
import com.fenmevik.component.weather.mvp.net.BaseObserver;
import com.fenmevik.component.weather.utils.WeatherUtils;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Describe: 天气元件
 */
@Route(path = "/weather/service/weather_setting", name = "天气服务")
public class WeatherServiceImpl implements WeatherService {
    /**
     * Supplied by the component in init and null until then, which is the condition both fetch
     * methods check.
     */
    @Inject
    @Nullable
    WeatherContract.Model model;
    private Context mContext;

    @Override
    public void init(Context context) {
        this.mContext = context;
        // mView is set by its field initializer during construction, so it is already non-null
        // here; the component requires a view even though this service displays nothing.
        DaggerWeatherFragmentComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(mContext))
                .view(mView)
                .build()
                .inject(this);
    }

    @Override
    public void getAllWeatherData(OnWeatherCallBack listener) {
        // Before init nothing is requested and the listener is never invoked.
        if (model == null) {
            return;
        }
        // The response of this variant is read as forecasts, each holding per-day casts.
        model.getAllWeatherData("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=331124&extensions=all")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AllWeatherBean>() {
                    @Override
                    public void onSuccess(AllWeatherBean entity) {
                        // Icons are filled in only when forecasts exist; the entity is still
                        // delivered below even when it is null or has none.
                        if (entity != null && entity.getForecasts() != null) {
                            //拼接天气图标
                            for (AllWeatherBean.ForecastsBean forecastsBean : entity.getForecasts()) {
                                List<AllWeatherBean.ForecastsBean.CastsBean> casts = forecastsBean.getCasts();
                                for (AllWeatherBean.ForecastsBean.CastsBean day : casts) {
                                    //每天的天气 拼接天气图标
                                    String dayweather = day.getDayweather();
                                    // The icon is looked up from the day's weather text and stored
                                    // on the same cast object the listener receives.
                                    String weatherIcon = WeatherUtils.getIconByWeather(dayweather);
                                    day.setDayweatherIcon(weatherIcon);
                                }
                            }
                        }
                        if (listener != null) {
                            listener.loadAllWeatherData(entity);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (listener != null) {
                            // Null signals failure, the same value a null success response would
                            // deliver.
                            listener.loadAllWeatherData(null);
                        }
                    }
                });
    }

    @Override
    public void getBaseWeatherData(OnWeatherCallBack listener) {
        if (model == null) {
            return;
        }
        // The response of this variant is read as a list of lives, one current reading each.
        model.getBaseWeatherData("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=331124&extensions=base")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherBean>() {
                    @Override
                    public void onSuccess(BaseWeatherBean entity) {
                        // Each live reading gets its icon the same way as the forecast days.
                        if (entity != null && entity.getLives() != null) {
                            for (BaseWeatherBean.LivesBean livesBean : entity.getLives()) {
                                //拼接天气图标
                                String weather = livesBean.getWeather();
                                String icon = WeatherUtils.getIconByWeather(weather);
                                livesBean.setWeatherIcon(icon);
                            }
                        }
                        if (listener != null) {
                            listener.loadBaseWeatherData(entity);
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        if (listener != null) {
                            listener.loadBaseWeatherData(null);
                        }
                    }
                });
    }

    /**
     * No-op view that only satisfies the component's builder; getActivity returns null and both
     * load callbacks discard their beans.
     */
    WeatherContract.View mView = new WeatherContract.View() {
        @Override
        public void showMessage(@NonNull String message) {

        }

        @Override
        public void loadAllWeatherData(AllWeatherBean bean) {

        }

        @Override
        public void loadBaseWeatherData(BaseWeatherBean bean) {

        }

        @Override
        public Activity getActivity() {
            return null;
        }
    };
}
