/*
 * Receives weather results, one method for the forecast response and one for the live response.
 */
package com.fenmevik.component.commonservice.weather;

/**
 * 天气数据回调；请求失败时得到 null
 */
public interface OnWeatherCallBack {
    void loadAllWeatherData(AllWeatherBean allWeatherBean);

    void loadBaseWeatherData(BaseWeatherBean baseWeatherBean);
}
