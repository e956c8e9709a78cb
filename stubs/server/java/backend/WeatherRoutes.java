/*
 * Stand-in for the weather API the app calls (AMap's weatherInfo, which the app's setting points
 * here): the live weather (extensions=base) and the coming days' forecast (extensions=all) of a city
 * by its adcode, from data/weather.json; the forecast days start today.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class WeatherRoutes implements BackendServer.Routes {
    @Override
    public void register(BackendServer server) {
        // The key parameter is never read in this stub, unlike AMap's web service, which rejects a
        // request that lacks a valid key; any request naming a city found in data/weather.json
        // gets data.
        server.route("GET", "/v3/weather/weatherInfo", r -> {
            JsonObject reply = new JsonObject();
            JsonElement city = r.param("city") == null ? null : server.store.get("weather").getAsJsonObject().get(r.param("city"));
            if (city == null) {
                reply.addProperty("status", "0");
                reply.addProperty("info", "INVALID_PARAMS");
                return reply;
            }
            JsonObject data = city.getAsJsonObject();
            reply.addProperty("status", "1");
            reply.addProperty("info", "OK");
            if ("all".equals(r.param("extensions"))) {
                JsonObject forecast = new JsonObject();
                forecast.add("city", data.get("city"));
                forecast.addProperty("adcode", r.param("city"));
                JsonArray casts = new JsonArray();
                LocalDate day = LocalDate.now();
                for (JsonElement c : data.getAsJsonArray("casts")) {
                    JsonObject cast = c.getAsJsonObject().deepCopy();
                    cast.addProperty("date", day.toString());
                    cast.addProperty("week", String.valueOf(day.getDayOfWeek().getValue()));
                    casts.add(cast);
                    day = day.plusDays(1);
                }
                forecast.add("casts", casts);
                JsonArray forecasts = new JsonArray();
                forecasts.add(forecast);
                reply.add("forecasts", forecasts);
            } else {
                JsonObject live = data.getAsJsonObject("live").deepCopy();
                live.add("city", data.get("city"));
                live.addProperty("adcode", r.param("city"));
                JsonArray lives = new JsonArray();
                lives.add(live);
                reply.add("lives", lives);
            }
            return reply;
        });
    }
}
