/*
 * Fills MainActivity's @Autowired fields through ARouter. inject looks up four service providers
 * by route path and copies notification and advert extras from the activity's current Intent.
 * MainActivity calls inject from setupActivityComponent, and again from onNewIntent after
 * setIntent, so the extras always match the latest Intent.
 */
package com.fenmevik.component.app.mvp.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.weather.WeatherService;

import java.util.ArrayList;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // Each service comes from build(path).navigation() cast to its interface. The paths match the
    // names in MainActivity's @Autowired annotations.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news_two/service/news_setting").navigation();
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // Extras absent from the Intent leave these strings null, which startNotifyIntent treats as no
    // notification to open.
    substitute.notifyNewsId = substitute.getIntent().getStringExtra("id");
    substitute.notifyNewsType = substitute.getIntent().getStringExtra("type");
    substitute.notifyNewsUrl = substitute.getIntent().getStringExtra("url");
    substitute.notifyNewsTitle = substitute.getIntent().getStringExtra("title");
    // A raw ArrayList cast, so whatever Serializable list is stored under advertList is assigned
    // to adverts unchecked.
    substitute.adverts = (ArrayList) substitute.getIntent().getSerializableExtra("advertList");
  }
}
