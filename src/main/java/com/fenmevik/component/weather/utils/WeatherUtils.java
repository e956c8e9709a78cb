/*
 * Maps a weather description to a drawable resource id, returned as a string.
 */
package com.fenmevik.component.weather.utils;

import com.fenmevik.component.weather.R;

/**
 * 天气现象对应的图标
 */
public class WeatherUtils {

    /**
     * @param weather 天气现象，如 晴、多云、小雨
     * @return 图标资源 id 的字符串
     */
    public static String getIconByWeather(String weather) {
        int icon = R.drawable.weather_sunny;
        if (weather == null) {
            return String.valueOf(icon);
        }
        // Checks run in order and the first match wins: "雨夹雪" contains 雪 and gets snow, "小雨" gets
        // rain, and "阴" gets cloudy. Null input or anything unmatched, such as "晴", keeps the
        // sunny default.
        if (weather.contains("雪")) {
            icon = R.drawable.weather_snow;
        } else if (weather.contains("雨")) {
            icon = R.drawable.weather_rain;
        } else if (weather.contains("雾") || weather.contains("霾") || weather.contains("沙") || weather.contains("尘")) {
            icon = R.drawable.weather_fog;
        } else if (weather.contains("云") || weather.contains("阴")) {
            icon = R.drawable.weather_cloudy;
        }
        return String.valueOf(icon);
    }
}
