/*
 * Checks the weather shown in the index header and on the forecast page, and the forecast page's
 * error view when the weather data is empty.
 */
package com.fenmevik.component.weather;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.AppDriver;
import com.fenmevik.AppTestCase;
import com.fenmevik.Ui;
import com.fenmevik.component.weather.mvp.ui.WeatherActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WeatherTest extends AppTestCase {

    /**
     * Robolectric's shadow gives the resource id the drawable was created from, so icons are
     * compared as resource ids.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.weather_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headerShowsTheWeatherAndOpensTheForecast() {
        Activity main = Ui.start(driver);
        // The null check comes first because the header may not be there yet; the text must begin
        // with 18.
        driver.waitUntil(() -> main.findViewById(R.id.tv_weather_logo) != null
                && ((TextView) main.findViewById(R.id.tv_weather_logo)).getText().toString().startsWith("18"));
        Ui.tappable(main.findViewById(R.id.fragment_index_weather_linearId)).performClick();
        driver.waitUntil(() -> driver.current() instanceof WeatherActivity);
        ViewGroup days = driver.current().findViewById(R.id.weather_days);
        // Four day rows, whose icons must be cloudy, rain, sunny and fog in that order.
        driver.waitUntil(() -> days.getChildCount() == 4);
        assertEquals("12~22℃", ((TextView) days.getChildAt(0).findViewById(R.id.weather_temp)).getText());
        assertEquals(R.drawable.weather_cloudy, icon(days.getChildAt(0)));
        assertEquals(R.drawable.weather_rain, icon(days.getChildAt(1)));
        assertEquals(R.drawable.weather_sunny, icon(days.getChildAt(2)));
        assertEquals(R.drawable.weather_fog, icon(days.getChildAt(3)));
    }

    @Test
    public void forecastPageSaysWhenTheWeatherIsUnavailable() {
        // The server's weather entry is swapped for an empty object and put back in finally, so
        // later tests get the original data even when this one fails.
        JsonElement weather = AppDriver.server().store.get("weather");
        AppDriver.server().store.put("weather", new JsonObject());
        try {
            Ui.start(driver);
            ARouter.getInstance().build("/weather/weather_activity").navigation(driver.current());
            driver.waitUntil(() -> driver.current() instanceof WeatherActivity
                    && driver.current().findViewById(R.id.weather_error).getVisibility() == View.VISIBLE);
        } finally {
            AppDriver.server().store.put("weather", weather);
        }
    }
}
