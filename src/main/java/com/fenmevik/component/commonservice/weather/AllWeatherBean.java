package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 天气预报（高德 extensions=all）
 */
public class AllWeatherBean {
    private List<ForecastsBean> forecasts;

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            private String dayweather;
            private String dayweatherIcon;

            public String getDayweather() {
                return dayweather;
            }

            public void setDayweatherIcon(String dayweatherIcon) {
                this.dayweatherIcon = dayweatherIcon;
            }
        }
    }
}
