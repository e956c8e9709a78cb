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

        public String getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(String weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
