/*
 * Builds the first header layout variant on top of BaseNewsHeaderView. initView binds its child
 * views from commonpage_headerview_one and asks an injected weather service for current conditions
 * to fill the weather text and icon. It also wires clicks to the weather screen, the search screen
 * and a town news list. The two setters restyle the middle logo and title afterward and return the
 * view so calls can be chained.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class NewsHeaderView1 extends BaseNewsHeaderView {
    ImageView searchImg;
    ImageView middleImg;
    TextView middleTxt;
    TextView townTxt;
    TextView weatherTxt;
    ImageView weatherImg;
    ViewGroup weatherContainer;
    /**
     * ARouter fills this field from the given path when initView calls inject; until then, or if
     * injection leaves it unset, it is null, which the check in initView guards against.
     */
    @Autowired(name = "/weather/service/weather_setting")
    WeatherService weatherService;

    public NewsHeaderView1(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);
        // Injection has to run before the weather service is used below, and the lookups that
        // follow go through the base class's getView(), so they come after super.initView.
        ARouter.getInstance().inject(this);
        weatherTxt = getView().findViewById(R.id.tv_weather_logo);
        weatherImg = getView().findViewById(R.id.iv_weather_logo);
        middleImg = getView().findViewById(R.id.iv_home_logo);
        middleTxt = getView().findViewById(R.id.tv_home_name);
        townTxt = getView().findViewById(R.id.tv_town_id);
        searchImg = getView().findViewById(R.id.iv_top_search);
        weatherContainer = getView().findViewById(R.id.fragment_index_weather_linearId);
        if (weatherService != null) {
            // Only the base-weather callback updates anything; the full-weather callback is left
            // empty.
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean basWeatherBean) {
                    if (basWeatherBean != null) {
                        // Reads the first entry of lives; a null or empty list, or any other
                        // exception, is swallowed and leaves the text and icon as laid out.
                        // Example: a temperature of 23 is shown as "23 C°".
                        try {
                            weatherTxt.setText(basWeatherBean.getLives().get(0).getTemperature() + " C°");
                            weatherImg.setImageResource(basWeatherBean.getLives().get(0).getWeatherIcon());
                        } catch (Exception ignored) {
                        }
                    }
                }

                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                }
            });
        }

        // Each listener below only builds an ARouter route and navigates; none of them reads state
        // from this view.
        weatherContainer.setOnClickListener(v -> ARouter.getInstance().build("/weather/weather_activity").navigation());
        searchImg.setOnClickListener(v -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });

        // Opens the news list route with a fixed title and the id "town" as extras.
        townTxt.setOnClickListener(v -> {
            ARouter.getInstance().build("/news_two/news_list_activity")
                    .withString("title", "乡镇部门")
                    .withString("id", "town")
                    .navigation();
        });

        //设置部分基础的样式
        handleViewBySourceId();
    }


    /**
     * Needs initView to have bound middleImg first, or it throws NullPointerException; returning
     * this allows chaining with setMiddleTextView.
     */
    public NewsHeaderView1 setMiddleImageView(int imgId) {
        middleImg.setImageResource(imgId);
        return this;
    }

    /**
     * Same precondition as setMiddleImageView: middleTxt is null until initView has run.
     */
    public NewsHeaderView1 setMiddleTextView(CharSequence text) {
        middleTxt.setText(text);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_one;
    }

    /**
     * Empty for this variant, so the call at the end of initView changes nothing here.
     */
    @Override
    protected void handleViewBySourceId() {
    }
}
