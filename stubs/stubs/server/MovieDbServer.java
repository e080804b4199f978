package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

/**
 * Stand-in for the movie database's v3 API that the TMDB presenters call (search movie/tv,
 * movie and tv details, credits, videos, person with images, genre lists) and its image host
 * (/t/p/SIZE/FILE), answered from stubs/data/tmdb.json on 127.0.0.1. Paths are served with and
 * without the /3 prefix; a request without api_key is refused with 401 as the API does.
 * Run: java stubs.server.MovieDbServer [port] [data file]
 */
public class MovieDbServer extends StubServer {

    public MovieDbServer(Path dataFile, int port) throws IOException {
        super(dataFile, port);
    }

    public static void main(String[] args) throws IOException {
        serve(new MovieDbServer(dataFile(args, "tmdb.json"), port(args)), "Movie database stand-in");
    }

    @Override
    public void handle(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        if (path.startsWith("/t/p/")) {
            send(exchange, 200, "image/png", PNG);
            return;
        }
        if (params.getOrDefault("api_key", "").isEmpty()) {
            json(exchange, 401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        String[] p = (path.startsWith("/3/") ? path.substring(3) : path.substring(1)).split("/");
        JsonElement answer = null;
        if (p.length == 2 && p[0].equals("search") && (p[1].equals("movie") || p[1].equals("tv"))) {
            answer = search(p[1], params.getOrDefault("query", ""), Integer.parseInt(params.getOrDefault("page", "1")));
        } else if (p.length == 3 && p[0].equals("genre") && p[2].equals("list") && genres(p[1]) != null) {
            answer = new JsonObject();
            answer.getAsJsonObject().add("genres", genres(p[1]));
        } else if (p.length >= 2 && (p[0].equals("movie") || p[0].equals("tv"))) {
            JsonObject title = find(p[0].equals("movie") ? "movies" : "tv", "id", p[1]);
            if (title != null && p.length == 2) answer = details(p[0], title);
            else if (title != null && p.length == 3 && p[2].equals("credits")) answer = credits(title);
            else if (title != null && p.length == 3 && p[2].equals("videos")) answer = videos(title);
        } else if (p.length == 2 && p[0].equals("person")) {
            JsonObject person = find("people", "id", p[1]);
            if (person != null) answer = person(person, params.getOrDefault("append_to_response", ""));
        }
        if (answer == null) json(exchange, 404, error(34, "The resource you requested could not be found."));
        else json(exchange, 200, answer);
    }

    public JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", code);
        o.addProperty("status_message", message);
        o.addProperty("success", false);
        return o;
    }

    /** Titles whose title or original title holds the query, 20 a page. */
    public JsonObject search(String kind, String query, int page) {
        JsonArray all = new JsonArray();
        String name = kind.equals("movie") ? "title" : "name";
        for (JsonElement e : data.getAsJsonArray(kind.equals("movie") ? "movies" : "tv")) {
            JsonObject t = e.getAsJsonObject();
            if (!query.trim().isEmpty() && (matches(t, name, query.trim()) || matches(t, "original_" + name, query.trim()))) {
                all.add(summary(kind, t));
            }
        }
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * 20; i >= 0 && i < all.size() && i < page * 20; i++) results.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.add("results", results);
        o.addProperty("total_pages", (all.size() + 19) / 20);
        o.addProperty("total_results", all.size());
        return o;
    }

    public JsonObject summary(String kind, JsonObject t) {
        String[] keys = kind.equals("movie")
                ? new String[]{"id", "title", "original_title", "original_language", "overview", "release_date", "genre_ids", "poster_path", "backdrop_path", "vote_average", "vote_count", "popularity"}
                : new String[]{"id", "name", "original_name", "original_language", "origin_country", "overview", "first_air_date", "genre_ids", "poster_path", "backdrop_path", "vote_average", "vote_count", "popularity"};
        JsonObject o = new JsonObject();
        if (kind.equals("movie")) {
            o.addProperty("adult", false);
            o.addProperty("video", false);
        }
        for (String key : keys) o.add(key, t.get(key));
        return o;
    }

    /** Details: the summary with genres spelled out and the kind's own fields. */
    public JsonObject details(String kind, JsonObject t) {
        JsonObject o = summary(kind, t);
        o.remove("genre_ids");
        JsonArray genres = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("genre_ids")) {
            for (JsonElement g : genres(kind)) {
                if (g.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) genres.add(g);
            }
        }
        o.add("genres", genres);
        o.add("status", t.get("status"));
        if (kind.equals("movie")) {
            o.add("runtime", t.get("runtime"));
            o.add("tagline", t.get("tagline"));
        } else {
            for (String key : new String[]{"last_air_date", "episode_run_time", "number_of_seasons", "number_of_episodes"}) o.add(key, t.get(key));
            JsonArray creators = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("created_by")) creators.add(personRef(find("people", "id", id.getAsString())));
            o.add("created_by", creators);
        }
        return o;
    }

    public JsonObject credits(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        for (String part : new String[]{"cast", "crew"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : t.getAsJsonArray(part)) {
                JsonObject role = e.getAsJsonObject();
                JsonObject c = personRef(find("people", "id", role.get("person").getAsString()));
                c.addProperty("credit_id", t.get("id").getAsString() + "-" + part + "-" + list.size());
                if (part.equals("cast")) {
                    c.addProperty("cast_id", list.size() + 1);
                    c.add("character", role.get("character"));
                    c.addProperty("order", list.size());
                } else {
                    c.add("department", role.get("department"));
                    c.add("job", role.get("job"));
                }
                list.add(c);
            }
            o.add(part, list);
        }
        return o;
    }

    public JsonObject personRef(JsonObject person) {
        JsonObject o = new JsonObject();
        o.addProperty("adult", false);
        for (String key : new String[]{"gender", "id", "known_for_department", "name"}) o.add(key, person.get(key));
        o.add("original_name", person.get("name"));
        o.add("profile_path", person.get("profile_path"));
        return o;
    }

    public JsonObject videos(JsonObject t) {
        JsonArray results = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("id", t.get("id").getAsString() + "-" + v.get("key").getAsString());
            v.addProperty("iso_639_1", "en");
            v.addProperty("iso_3166_1", "US");
            v.addProperty("size", 1080);
            v.addProperty("official", true);
            results.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        o.add("results", results);
        return o;
    }

    /** A person; append_to_response=images adds the profile pictures. */
    public JsonObject person(JsonObject person, String append) {
        JsonObject o = person.deepCopy();
        o.remove("images");
        o.add("deathday", null);
        o.addProperty("adult", false);
        if (("," + append + ",").contains(",images,")) {
            JsonArray profiles = new JsonArray();
            for (JsonElement path : person.getAsJsonArray("images")) {
                JsonObject image = new JsonObject();
                image.addProperty("aspect_ratio", 0.667);
                image.addProperty("height", 750);
                image.addProperty("width", 500);
                image.add("file_path", path);
                profiles.add(image);
            }
            JsonObject images = new JsonObject();
            images.add("profiles", profiles);
            o.add("images", images);
        }
        return o;
    }

    public JsonArray genres(String kind) {
        return data.getAsJsonObject("genres").getAsJsonArray(kind);
    }
}
