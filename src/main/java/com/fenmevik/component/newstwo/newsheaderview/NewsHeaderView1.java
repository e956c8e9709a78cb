/*
 * A home-page header that shows the current temperature and weather icon, a centre logo and name,
 * a search button and a town shortcut. All wiring happens in initView: it binds the views, obtains
 * the weather service through ARouter injection, requests the basic weather data asynchronously,
 * and attaches click listeners that open the weather, search and town news-list pages through
 * ARouter routes. Callers can then chain setMiddleImageView and setMiddleTextView to fill in the
 * centre logo and text.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.AllWeatherBean;
import com.fenmevik.component.commonservice.weather.BaseWeatherBean;
import com.fenmevik.component.commonservice.weather.OnWeatherCallBack;
import com.fenmevik.component.commonservice.weather.WeatherService;
import com.fenmevik.component.newstwo.R;

public class NewsHeaderView1 extends BaseNewsHeaderView {
    ImageView searchImg;
    TextView weatherTxt;
    ImageView weatherImg;
    ImageView middleImg;
    TextView middleTxt;
    TextView townTxt;
    ViewGroup weatherContainer;
    /**
     * ARouter resolves this path to a WeatherService provider when inject(this) runs; if no
     * provider is found the field stays null, which initView checks before requesting data.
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

        // Must run before the weatherService null check below, because the field is only filled by
        // this injection.
        ARouter.getInstance().inject(this);
        weatherTxt = getView().findViewById(R.id.tv_weather_logo);
        weatherImg = getView().findViewById(R.id.iv_weather_logo);
        middleImg = getView().findViewById(R.id.iv_home_logo);
        middleTxt = getView().findViewById(R.id.tv_home_name);
        townTxt = getView().findViewById(R.id.tv_town_id);
        searchImg = getView().findViewById(R.id.iv_top_search);
        weatherContainer = getView().findViewById(R.id.fragment_index_weather_linearId);
        // Without a weather provider, the weather text and icon keep their layout defaults, but
        // the container still opens the weather page when tapped.
        if (weatherService != null) {
            weatherService.getBaseWeatherData(new OnWeatherCallBack() {
                @Override
                public void loadBaseWeatherData(BaseWeatherBean baseWeatherBean) {
                    if (baseWeatherBean != null) {
                        try {
                            // Only the first entry of the live list is shown, as temperature plus
                            // " C°"; the catch leaves text and icon unchanged when that entry is
                            // missing or incomplete.
                            weatherTxt.setText(baseWeatherBean.getLives().get(0).getTemperature() + " C°");
                            weatherImg.setImageResource(baseWeatherBean.getLives().get(0).getWeatherIcon());
                        } catch (Exception e) {

                        }
                    }
                }

                // Only the basic data is requested here, so the full forecast callback has nothing
                // to handle.
                @Override
                public void loadAllWeatherData(AllWeatherBean allWeatherBean) {

                }
            });
        }
        weatherContainer.setOnClickListener(view -> ARouter.getInstance().build("/weather/weather_activity").navigation());
        searchImg.setOnClickListener(view -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });
        // Opens the shared news list route with id "town" and a fixed title, the same route
        // NewsUtil.IntentNewsListActivity targets.
        townTxt.setOnClickListener(view -> {
            ARouter.getInstance().build("/news_two/news_list_activity")
                    .withString("title", "乡镇部门")
                    .withString("id", "town")
                    .navigation();
        });
        // Called last, so subclasses that override this hook see every view already bound.
        handleViewBySourceId();
    }

    /**
     * Both setters return this so they can be chained; they rely on middleImg and middleTxt, which
     * stay null until initView has run.
     */
    public NewsHeaderView1 setMiddleImageView(int image) {
        middleImg.setImageResource(image);
        return this;
    }

    public NewsHeaderView1 setMiddleTextView(CharSequence text) {
        middleTxt.setText(text);
        return this;
    }

    @Override
    protected int getLayoutId() {
        // The subclass chooses its layout here; the ids looked up in initView must exist in it.
        return R.layout.newstwo_headerview_one;
    }

    @Override
    protected void handleViewBySourceId() {
    }
}
