package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the IPTV panel the app logs in to (the Xtream-style player API): player_api.php
 * (log-in and account info, live/VOD/series categories and streams, VOD and series info, short
 * EPG, catch-up listings, announcements), get.php (M3U playlist), xmltv.php (XMLTV guide) and the
 * stream URLs (live, movie, series, timeshift), all answered from stubs/data/panel.json on
 * 127.0.0.1. Wrong credentials get {"user_info":{"auth":0}} as the panel answers them.
 * Run: java stubs.server.PanelServer [port] [data file]
 */
public class PanelServer extends StubServer {

    /** Start of the hour in which the server started, in epoch seconds; EPG times count from it. */
    public final long anchor;

    public PanelServer(Path dataFile, int port) throws IOException {
        super(dataFile, port);
        long now = System.currentTimeMillis() / 1000;
        anchor = now - now % 3600;
    }

    public static void main(String[] args) throws IOException {
        serve(new PanelServer(dataFile(args, "panel.json"), port(args)), "IPTV panel stand-in");
    }

    @Override
    public void handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (path.equals("/player_api.php")) {
            json(exchange, 200, playerApi(params));
        } else if (path.equals("/get.php")) {
            if (activeUser(params) == null) send(exchange, 401, "text/plain", new byte[0]);
            else text(exchange, 200, "audio/x-mpegurl", playlist(params));
        } else if (path.equals("/xmltv.php")) {
            if (activeUser(params) == null) send(exchange, 401, "text/plain", new byte[0]);
            else text(exchange, 200, "application/xml", xmltv());
        } else if (path.startsWith("/images/")) {
            send(exchange, 200, "image/png", PNG);
        } else if (path.equals("/streaming/timeshift.php")) {
            stream(exchange, params.get("username"), params.get("password"), "timeshift", params.get("stream"), "ts");
        } else {
            // /live|movie|series/user/pass/id.ext, /timeshift/user/pass/duration/start/id.ext, /user/pass/id
            String[] parts = path.substring(1).split("/");
            String last = parts[parts.length - 1];
            int dot = last.lastIndexOf('.');
            String id = dot < 0 ? last : last.substring(0, dot);
            String ext = dot < 0 ? "ts" : last.substring(dot + 1);
            if (parts.length == 4 && !parts[0].equals("timeshift")) {
                stream(exchange, parts[1], parts[2], parts[0], id, ext);
            } else if (parts.length == 6 && parts[0].equals("timeshift")) {
                stream(exchange, parts[1], parts[2], parts[0], id, ext);
            } else if (parts.length == 3) {
                stream(exchange, parts[0], parts[1], "live", id, ext);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        }
    }

    public JsonElement playerApi(Map<String, String> params) {
        JsonObject user = user(params.get("username"), params.get("password"));
        String action = params.getOrDefault("action", "");
        if (user == null || (!action.isEmpty() && !status(user).equals("Active"))) {
            JsonObject refused = new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("auth", 0);
            refused.add("user_info", info);
            return refused;
        }
        String category = params.get("category_id");
        switch (action) {
            case "":
                return login(user);
            case "get_live_categories":
                return data.get("live_categories");
            case "get_vod_categories":
                return data.get("vod_categories");
            case "get_series_categories":
                return data.get("series_categories");
            case "get_live_streams":
                return liveStreams(category);
            case "get_vod_streams":
                return vodStreams(category);
            case "get_series":
                return seriesList(category);
            case "get_vod_info":
                return vodInfo(params.get("vod_id"));
            case "get_series_info":
                return seriesInfo(params.get("series_id"));
            case "get_short_epg":
                return epg(params.get("stream_id"), params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 4, false);
            case "get_simple_data_table":
                return epg(params.get("stream_id"), Integer.MAX_VALUE, true);
            case "get_announcements":
                return data.get("announcements");
            default:
                return new JsonArray();
        }
    }

    public JsonObject user(String username, String password) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("username").getAsString().equals(username) && user.get("password").getAsString().equals(password)) {
                return user;
            }
        }
        return null;
    }

    /** The stored status, or Expired once exp_date has passed. */
    public String status(JsonObject user) {
        String status = user.get("status").getAsString();
        if (status.equals("Active") && Long.parseLong(user.get("exp_date").getAsString()) < System.currentTimeMillis() / 1000) {
            return "Expired";
        }
        return status;
    }

    public JsonObject activeUser(Map<String, String> params) {
        JsonObject user = user(params.get("username"), params.get("password"));
        return user != null && status(user).equals("Active") ? user : null;
    }

    public JsonObject login(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"username", "password", "message"}) info.add(key, user.get(key));
        info.addProperty("auth", 1);
        info.addProperty("status", status(user));
        for (String key : new String[]{"exp_date", "is_trial", "active_cons", "created_at", "max_connections"}) info.add(key, user.get(key));
        JsonArray formats = new JsonArray();
        formats.add("m3u8");
        formats.add("ts");
        info.add("allowed_output_formats", formats);

        JsonObject server = data.getAsJsonObject("server_info").deepCopy();
        server.addProperty("url", "127.0.0.1");
        server.addProperty("port", String.valueOf(getPort()));
        long now = System.currentTimeMillis() / 1000;
        server.addProperty("timestamp_now", now);
        server.addProperty("time_now", format("yyyy-MM-dd HH:mm:ss", now));

        JsonObject answer = new JsonObject();
        answer.add("user_info", info);
        answer.add("server_info", server);
        return answer;
    }

    public JsonArray liveStreams(String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject();
            if (category != null && !s.get("category_id").getAsString().equals(category)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("num", out.size() + 1);
            o.add("name", s.get("name"));
            o.addProperty("stream_type", "live");
            o.add("stream_id", s.get("stream_id"));
            o.addProperty("stream_icon", url(s.get("stream_icon").getAsString()));
            o.add("epg_channel_id", s.get("epg_channel_id"));
            o.add("added", s.get("added"));
            o.add("category_id", s.get("category_id"));
            o.addProperty("custom_sid", "");
            o.add("tv_archive", s.get("tv_archive"));
            o.addProperty("direct_source", "");
            o.add("tv_archive_duration", s.get("tv_archive_duration"));
            out.add(o);
        }
        return out;
    }

    public JsonArray vodStreams(String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("vod_streams")) {
            JsonObject s = e.getAsJsonObject();
            if (category != null && !s.get("category_id").getAsString().equals(category)) continue;
            JsonObject o = movieData(s);
            o.addProperty("num", out.size() + 1);
            o.addProperty("stream_type", "movie");
            o.addProperty("stream_icon", url(s.get("stream_icon").getAsString()));
            o.add("rating", s.get("rating"));
            o.addProperty("rating_5based", s.get("rating").getAsDouble() / 2);
            out.add(o);
        }
        return out;
    }

    public JsonObject movieData(JsonObject s) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) o.add(key, s.get(key));
        o.addProperty("custom_sid", "");
        o.addProperty("direct_source", "");
        return o;
    }

    public JsonArray seriesList(String category) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            if (category != null && !s.get("category_id").getAsString().equals(category)) continue;
            JsonObject o = seriesInfoBlock(s);
            o.addProperty("num", out.size() + 1);
            o.add("series_id", s.get("series_id"));
            out.add(o);
        }
        return out;
    }

    public JsonObject seriesInfoBlock(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("name", s.get("name"));
        o.addProperty("cover", url(s.get("cover").getAsString()));
        for (String key : new String[]{"plot", "cast", "director", "genre", "releaseDate", "last_modified", "rating"}) o.add(key, s.get(key));
        o.addProperty("rating_5based", s.get("rating").getAsDouble() / 2);
        o.add("backdrop_path", urls(s.getAsJsonArray("backdrop_path")));
        for (String key : new String[]{"youtube_trailer", "episode_run_time", "category_id", "tmdb_id"}) o.add(key, s.get(key));
        return o;
    }

    /** The panel answers an unknown id with an empty JSON array. */
    public JsonElement vodInfo(String vodId) {
        JsonObject s = find("vod_streams", "stream_id", vodId);
        if (s == null) return new JsonArray();
        JsonObject info = s.getAsJsonObject("info").deepCopy();
        info.addProperty("name", s.get("name").getAsString());
        info.addProperty("movie_image", url(s.get("stream_icon").getAsString()));
        info.addProperty("duration", duration(info.get("duration_secs").getAsLong()));
        info.add("rating", s.get("rating"));
        info.add("backdrop_path", urls(info.getAsJsonArray("backdrop_path")));
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("movie_data", movieData(s));
        return answer;
    }

    public JsonElement seriesInfo(String seriesId) {
        JsonObject s = find("series", "series_id", seriesId);
        if (s == null) return new JsonArray();
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement se : s.getAsJsonArray("seasons")) {
            JsonObject season = se.getAsJsonObject();
            int number = season.get("season_number").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement ee : season.getAsJsonArray("episodes")) {
                JsonObject ep = ee.getAsJsonObject().deepCopy();
                JsonObject info = ep.getAsJsonObject("info");
                info.addProperty("movie_image", url(info.get("movie_image").getAsString()));
                info.addProperty("duration", duration(info.get("duration_secs").getAsLong()));
                ep.addProperty("season", number);
                ep.addProperty("custom_sid", "");
                ep.addProperty("direct_source", "");
                list.add(ep);
            }
            episodes.add(String.valueOf(number), list);
            JsonObject o = new JsonObject();
            o.add("air_date", season.get("air_date"));
            o.addProperty("episode_count", list.size());
            o.addProperty("id", s.get("series_id").getAsInt() * 100 + number);
            o.add("name", season.get("name"));
            o.add("overview", season.get("overview"));
            o.addProperty("season_number", number);
            o.addProperty("cover", url(s.get("cover").getAsString()));
            o.addProperty("cover_big", url(s.get("cover").getAsString()));
            seasons.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("seasons", seasons);
        answer.add("info", seriesInfoBlock(s));
        answer.add("episodes", episodes);
        return answer;
    }

    /**
     * A live stream's programmes: the short EPG (from the one on air, at most limit, titles and
     * descriptions in base64 as the panel sends them) or the whole table with catch-up flags.
     */
    public JsonObject epg(String streamId, int limit, boolean table) {
        JsonArray listings = new JsonArray();
        JsonObject stream = find("live_streams", "stream_id", streamId);
        long now = System.currentTimeMillis() / 1000;
        if (stream != null) {
            String channel = stream.get("epg_channel_id").getAsString();
            long archiveFrom = now - stream.get("tv_archive_duration").getAsLong() * 86400;
            for (JsonObject p : programmes(channel)) {
                long start = start(p), stop = stop(p);
                if (listings.size() >= limit || (!table && stop <= now)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(id(p)));
                o.addProperty("epg_id", "1");
                o.addProperty("title", base64(p.get("title").getAsString()));
                o.addProperty("lang", "en");
                o.addProperty("start", format("yyyy-MM-dd HH:mm:ss", start));
                o.addProperty("end", format("yyyy-MM-dd HH:mm:ss", stop));
                o.addProperty("description", base64(p.get("description").getAsString()));
                o.addProperty("channel_id", channel);
                o.addProperty("start_timestamp", String.valueOf(start));
                o.addProperty("stop_timestamp", String.valueOf(stop));
                if (table) {
                    o.addProperty("now_playing", start <= now && now < stop ? 1 : 0);
                    boolean archived = stream.get("tv_archive").getAsInt() == 1 && stop <= now && start >= archiveFrom;
                    o.addProperty("has_archive", archived ? 1 : 0);
                }
                listings.add(o);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("epg_listings", listings);
        return answer;
    }

    public List<JsonObject> programmes(String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("epg")) {
            if (!channel.isEmpty() && e.getAsJsonObject().get("channel").getAsString().equals(channel)) out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(start(a), start(b)));
        return out;
    }

    /** A programme's id: its place in the data file, from 1. */
    public int id(JsonObject programme) {
        JsonArray epg = data.getAsJsonArray("epg");
        for (int i = 0; i < epg.size(); i++) {
            if (epg.get(i) == programme) return i + 1;
        }
        return 0;
    }

    public long start(JsonObject programme) {
        return anchor + programme.get("start").getAsLong() * 60;
    }

    public long stop(JsonObject programme) {
        return start(programme) + programme.get("minutes").getAsLong() * 60;
    }

    /** The whole guide as XMLTV: the channels that have an EPG id and their programmes. */
    public String xmltv() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"panel stand-in\">\n");
        for (JsonElement e : data.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject();
            String channel = s.get("epg_channel_id").getAsString();
            if (channel.isEmpty()) continue;
            xml.append("  <channel id=\"").append(escape(channel)).append("\">\n    <display-name>").append(escape(s.get("name").getAsString()))
                    .append("</display-name>\n    <icon src=\"").append(escape(url(s.get("stream_icon").getAsString()))).append("\"/>\n  </channel>\n");
        }
        for (JsonElement e : data.getAsJsonArray("epg")) {
            JsonObject p = e.getAsJsonObject();
            xml.append("  <programme start=\"").append(format("yyyyMMddHHmmss", start(p))).append(" +0000\" stop=\"")
                    .append(format("yyyyMMddHHmmss", stop(p))).append(" +0000\" channel=\"").append(escape(p.get("channel").getAsString()))
                    .append("\">\n    <title lang=\"en\">").append(escape(p.get("title").getAsString()))
                    .append("</title>\n    <desc lang=\"en\">").append(escape(p.get("description").getAsString())).append("</desc>\n  </programme>\n");
        }
        return xml.append("</tv>\n").toString();
    }

    /** get.php: live channels, movies and episodes; type m3u_plus adds the tvg attributes. */
    public String playlist(Map<String, String> params) {
        boolean plus = "m3u_plus".equals(params.get("type"));
        String liveExt = "m3u8".equals(params.get("output")) ? "m3u8" : "ts";
        String credentials = params.get("username") + "/" + params.get("password") + "/";
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : data.getAsJsonArray("live_streams")) {
            JsonObject s = e.getAsJsonObject();
            entry(m3u, plus, s.get("epg_channel_id").getAsString(), s.get("name").getAsString(), s.get("stream_icon").getAsString(),
                    category("live_categories", s), "live/" + credentials + s.get("stream_id").getAsString() + "." + liveExt);
        }
        for (JsonElement e : data.getAsJsonArray("vod_streams")) {
            JsonObject s = e.getAsJsonObject();
            entry(m3u, plus, "", s.get("name").getAsString(), s.get("stream_icon").getAsString(), category("vod_categories", s),
                    "movie/" + credentials + s.get("stream_id").getAsString() + "." + s.get("container_extension").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement se : s.getAsJsonArray("seasons")) {
                JsonObject season = se.getAsJsonObject();
                for (JsonElement ee : season.getAsJsonArray("episodes")) {
                    JsonObject ep = ee.getAsJsonObject();
                    String name = String.format("%s S%02d E%02d", s.get("name").getAsString(), season.get("season_number").getAsInt(), ep.get("episode_num").getAsInt());
                    entry(m3u, plus, "", name, s.get("cover").getAsString(), category("series_categories", s),
                            "series/" + credentials + ep.get("id").getAsString() + "." + ep.get("container_extension").getAsString());
                }
            }
        }
        return m3u.toString();
    }

    public void entry(StringBuilder m3u, boolean plus, String tvgId, String name, String logo, String group, String path) {
        m3u.append("#EXTINF:-1");
        if (plus) {
            m3u.append(" tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"").append(url(logo))
                    .append("\" group-title=\"").append(group).append('"');
        }
        m3u.append(',').append(name).append('\n').append(url(path)).append('\n');
    }

    public String category(String list, JsonObject item) {
        JsonObject c = find(list, "category_id", item.get("category_id").getAsString());
        return c == null ? "" : c.get("category_name").getAsString();
    }

    /**
     * Stream URLs answer a few MPEG-TS null packets (an .m3u8 answers a one-segment HLS list
     * pointing at the .ts), after the same credential check as the API.
     */
    public void stream(HttpExchange exchange, String username, String password, String kind, String id, String ext) throws IOException {
        JsonObject user = user(username, password);
        if (user == null || !status(user).equals("Active")) {
            send(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        JsonObject item;
        if (kind.equals("live")) item = find("live_streams", "stream_id", id);
        else if (kind.equals("timeshift")) {
            item = find("live_streams", "stream_id", id);
            if (item != null && item.get("tv_archive").getAsInt() != 1) item = null;
        } else if (kind.equals("movie")) item = find("vod_streams", "stream_id", id);
        else if (kind.equals("series")) item = episode(id);
        else item = null;
        if (item == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else if (ext.equals("m3u8")) {
            text(exchange, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n"
                    + url(kind + "/" + username + "/" + password + "/" + id + ".ts") + "\n#EXT-X-ENDLIST\n");
        } else {
            byte[] ts = new byte[188 * 16];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
                java.util.Arrays.fill(ts, i + 4, i + 188, (byte) 0xff);
            }
            send(exchange, 200, ext.equals("ts") ? "video/mp2t" : ext.equals("mp4") ? "video/mp4" : "video/x-matroska", ts);
        }
    }

    public JsonObject episode(String id) {
        for (JsonElement e : data.getAsJsonArray("series")) {
            for (JsonElement se : e.getAsJsonObject().getAsJsonArray("seasons")) {
                for (JsonElement ee : se.getAsJsonObject().getAsJsonArray("episodes")) {
                    if (ee.getAsJsonObject().get("id").getAsString().equals(id)) return ee.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Paths in the data file are relative to this server. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : getBaseUrl() + path;
    }

    public JsonArray urls(JsonArray paths) {
        JsonArray out = new JsonArray();
        for (JsonElement e : paths) out.add(new JsonPrimitive(url(e.getAsString())));
        return out;
    }

    public String format(String pattern, long seconds) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone(data.getAsJsonObject("server_info").get("timezone").getAsString()));
        return f.format(new Date(seconds * 1000));
    }

    public static String duration(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
