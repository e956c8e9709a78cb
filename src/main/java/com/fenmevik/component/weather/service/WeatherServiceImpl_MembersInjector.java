/*
 * Sets a WeatherServiceImpl's model field directly; DaggerWeatherFragmentComponent calls it on
 * each inject.
 */
package com.fenmevik.component.weather.service;

import com.fenmevik.component.weather.mvp.contract.WeatherContract;

public final class WeatherServiceImpl_MembersInjector {
    public static void injectModel(WeatherServiceImpl instance, WeatherContract.Model model) {
        instance.model = model;
    }
}
