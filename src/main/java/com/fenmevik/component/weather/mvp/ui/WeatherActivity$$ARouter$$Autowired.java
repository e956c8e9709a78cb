/*
 * Fills WeatherActivity's weather service field with the provider ARouter resolves at the weather
 * setting path. The activity calls this in setupActivityComponent, and initData relies on the
 * field being set first.
 */
package com.fenmevik.component.weather.mvp.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class WeatherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeatherActivity substitute = (WeatherActivity)target;
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
