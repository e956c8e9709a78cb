/*
 * Maps the weather service interface name to WeatherServiceImpl in the "weather" group. The path
 * is the same one the header and menu injectors navigate to when they fill their weatherService
 * field.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.weather.service.WeatherServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.weather.WeatherService", RouteMeta.build(RouteType.PROVIDER, WeatherServiceImpl.class, "/weather/service/weather_setting", "weather", null, -1, -2147483648));
  }
}
