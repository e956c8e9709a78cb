package com.fenmevik.component.commonservice.weather;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 天气模块对外的服务
 */
public interface WeatherService extends IProvider {
    /**
     * 天气预报
     */
    void getAllWeatherData(OnWeatherCallBack callBack);

    /**
     * 实况天气
     */
    void getBaseWeatherData(OnWeatherCallBack callBack);
}
