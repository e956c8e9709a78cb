/*
 * Holds live weather as a list of entries, each with a weather text, a temperature string and an
 * icon id kept as a string.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 实况天气（高德 extensions=base）
 */
public class BaseWeatherBean {
    private List<LivesBean> lives;

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String weather;
        private String temperature;
        private String weatherIcon;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        /**
         * 天气图标的图片资源（setWeatherIcon 存的是资源 id 的字符串）
         */
        public int getWeatherIcon() {
            // Parses on each call, so reading the icon before setWeatherIcon runs throws
            // NumberFormatException on the null value.
            return Integer.parseInt(weatherIcon);
        }

        public void setWeatherIcon(String weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
