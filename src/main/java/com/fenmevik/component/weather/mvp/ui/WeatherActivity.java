/*
 * Screen that lists the coming days' forecast. It gets the weather service through ARouter and
 * asks it for full weather data. For each day of the first forecast it inflates a row with the
 * date and weekday, an icon, the weather text and the temperature range. Missing or empty data
 * shows an error view instead of rows.
 */
package com.fenmevik.component.weather.mvp.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.weather.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 天气预报：今后几天的天气、图标与气温
 */
@Route(path = "/weather/weather_activity", name = "天气预报")
public class WeatherActivity extends BaseActivity {
    /**
     * Index 0 is a filler so that week values 1 to 7 index the array directly.
     */
    private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This is the only setup here; without it weatherService stays null and initData cannot
        // fetch data.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.weather_activity_weather;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.public_toolbar_title)).setText("天气预报");
        LinearLayout days = findViewById(R.id.weather_days);
        weatherService.getAllWeatherData(new OnWeatherCallBack() {
            @Override
            public void loadAllWeatherData(AllWeatherBean bean) {
                // A null bean, a null forecasts list or an empty one all end here, leaving the day
                // list empty.
                if (bean == null || bean.getForecasts() == null || bean.getForecasts().isEmpty()) {
                    findViewById(R.id.weather_error).setVisibility(View.VISIBLE);
                    return;
                }
                // Only the first forecast's days are shown, one row each. The week string is
                // parsed to index WEEK, so "3" picks WEEK[3], and a non-numeric week throws
                // NumberFormatException. The temperature reads night~day, for example 12~20℃.
                for (AllWeatherBean.ForecastsBean.CastsBean day : bean.getForecasts().get(0).getCasts()) {
                    // The row is inflated against the day list without attaching, so it gets that
                    // parent's layout params, and is added once filled.
                    View row = LayoutInflater.from(WeatherActivity.this).inflate(R.layout.weather_item_day, days, false);
                    ((TextView) row.findViewById(R.id.weather_date)).setText(day.getDate() + " " + WEEK[Integer.parseInt(day.getWeek())]);
                    ((ImageView) row.findViewById(R.id.weather_icon)).setImageResource(day.getDayweatherIcon());
                    ((TextView) row.findViewById(R.id.weather_text)).setText(day.getDayweather());
                    ((TextView) row.findViewById(R.id.weather_temp)).setText(day.getNighttemp() + "~" + day.getDaytemp() + "℃");
                    days.addView(row);
                }
            }

            @Override
            public void loadBaseWeatherData(BaseWeatherBean bean) {
            }
        });
    }
}
