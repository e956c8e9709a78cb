/*
 * Holds a multi-day forecast as nested lists: each forecast contains casts, and each cast is one
 * day's date, weekday, daytime weather, day and night temperatures and an icon value, all kept as
 * strings. Only the icon has a setter, so the other fields can be filled only by reflection and
 * stay null otherwise.
 */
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
            private String date;
            private String week;
            private String dayweather;
            private String daytemp;
            private String nighttemp;
            private String dayweatherIcon;

            public String getDate() {
                return date;
            }

            /**
             * 星期几，1 为周一
             */
            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }

            /**
             * 天气图标的图片资源
             */
            public int getDayweatherIcon() {
                // Parses the stored string on every call, so a null or non-numeric value, for
                // example before setDayweatherIcon has run, throws NumberFormatException.
                return Integer.parseInt(dayweatherIcon);
            }

            public void setDayweatherIcon(String dayweatherIcon) {
                this.dayweatherIcon = dayweatherIcon;
            }
        }
    }
}
