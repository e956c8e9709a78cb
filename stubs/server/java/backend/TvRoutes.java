/*
 * Stand-in for the app's backend: TV channels and radio stations with their daily schedules
 * (data/tv_channels.json: a day's programmes by start time, laid on the date asked; a programme is
 * a replay once over, live while on, not started before), the streams (a short tone as WAV, live or
 * for a replay window; the player takes it as audio by its name), VOD programmes with their episodes paged and each episode's detail.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import static backend.BackendServer.ok;
import static backend.BackendServer.reply;

class TvRoutes implements BackendServer.Routes {
    private static final int EPISODES_PER_PAGE = 8;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.route("GET", "/lives/tab", r -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement c : store.get("tv_channels").getAsJsonArray()) {
                if (c.getAsJsonObject().get("type").getAsString().equals(r.param("type"))) {
                    tabs.add(channel(server, c.getAsJsonObject()));
                }
            }
            return ok(tabs);
        });
        server.route("GET", "/lives/room", r -> {
            JsonObject found = null;
            for (JsonElement c : store.get("tv_channels").getAsJsonArray()) {
                JsonObject channel = c.getAsJsonObject();
                boolean anyOfType = r.param("id") == null || r.param("id").isEmpty();
                if (anyOfType ? channel.get("type").getAsString().equals(r.param("type")) : channel.get("id").getAsString().equals(r.param("id"))) {
                    found = channel;
                    break;
                }
            }
            if (found == null) {
                return reply(404, "频道不存在", null);
            }
            JsonObject room = channel(server, found);
            JsonObject program = new JsonObject();
            program.add("list", schedule(found, LocalDate.parse(r.param("date")), server.clock));
            room.add("program", program);
            return ok(room);
        });
        server.route("GET", "/live/(\\d+)\\.wav(/\\d+,\\d+)?", r -> wav());
        server.route("GET", "/media/.+", r -> wav());
        server.route("GET", "/vod", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement v : store.get("vod").getAsJsonArray()) {
                JsonObject item = v.getAsJsonObject().deepCopy();
                item.remove("episodes");
                list.add(item);
            }
            return ok(list);
        });
        server.route("GET", "/vod/(\\d+)", r -> {
            JsonObject vod = find(store.get("vod").getAsJsonArray(), r.path(1));
            if (vod == null) {
                return reply(404, "节目不存在", null);
            }
            JsonArray episodes = vod.getAsJsonArray("episodes");
            int page = Integer.parseInt(r.param("page"));
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * EPISODES_PER_PAGE; i >= 0 && i < episodes.size() && i < page * EPISODES_PER_PAGE; i++) {
                JsonObject item = episodes.get(i).getAsJsonObject().deepCopy();
                item.addProperty("wap_url", server.url() + "media/vod/" + item.get("id").getAsString() + ".wav");
                items.add(item);
            }
            JsonArray blocks = new JsonArray();
            if (items.size() > 0) {
                JsonObject block = new JsonObject();
                block.add("id", vod.get("id"));
                block.add("items", items);
                blocks.add(block);
            }
            JsonObject data = new JsonObject();
            data.add("block", blocks);
            return ok(data);
        });
        server.route("GET", "/vod/detail/(\\d+)", r -> {
            for (JsonElement v : store.get("vod").getAsJsonArray()) {
                JsonObject episode = find(v.getAsJsonObject().getAsJsonArray("episodes"), r.path(1));
                if (episode != null) {
                    JsonObject detail = episode.deepCopy();
                    detail.addProperty("has_video", 1);
                    detail.addProperty("video_cdn", server.url() + "media/");
                    JsonObject video = new JsonObject();
                    video.addProperty("path", "vod/" + r.path(1) + ".wav");
                    JsonArray videos = new JsonArray();
                    videos.add(video);
                    detail.add("videos", videos);
                    return ok(detail);
                }
            }
            return reply(404, "节目不存在", null);
        });
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A channel as the app sees it: no schedule template, its live stream in epg. */
    private static JsonObject channel(BackendServer server, JsonObject c) {
        JsonObject channel = c.deepCopy();
        channel.remove("schedule");
        JsonArray epg = new JsonArray();
        epg.add(server.url() + "live/" + c.get("id").getAsString() + ".wav");
        channel.add("epg", epg);
        return channel;
    }

    /** The channel's programmes on that date: start time, length up to the next one, status now. */
    private static JsonArray schedule(JsonObject channel, LocalDate date, Clock clock) {
        JsonArray template = channel.getAsJsonArray("schedule");
        JsonArray list = new JsonArray();
        long now = clock.millis() / 1000;
        ZoneId zone = clock.getZone();
        for (int i = 0; i < template.size(); i++) {
            JsonArray slot = template.get(i).getAsJsonArray();
            long start = date.atTime(LocalTime.parse(slot.get(0).getAsString())).atZone(zone).toEpochSecond();
            long end = i + 1 < template.size()
                    ? date.atTime(LocalTime.parse(template.get(i + 1).getAsJsonArray().get(0).getAsString())).atZone(zone).toEpochSecond()
                    : date.plusDays(1).atStartOfDay(zone).toEpochSecond();
            JsonObject program = new JsonObject();
            program.addProperty("program_id", channel.get("id").getAsInt() * 1000000 + (int) (date.toEpochDay() % 10000) * 100 + i);
            program.addProperty("program_title", slot.get(1).getAsString());
            program.addProperty("play_time", start);
            program.addProperty("duration", end - start);
            program.addProperty("program_status", end <= now ? 1 : start <= now ? 2 : 3);
            list.add(program);
        }
        return list;
    }

    /** One second of a 440 Hz tone, 8 kHz 8-bit mono WAV. */
    private static byte[] wav() {
        int rate = 8000;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(rate);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        for (int i = 0; i < rate; i++) {
            out.write((int) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return out.toByteArray();
    }
}
