package com.cyleren.contentserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;

/** The content server through the app's host names (hosts file) and the build's certificate (trust store). */
public class ContentServerTest {
    private static final String EN = "https://app.newsportal.example";

    @BeforeClass public static void start() {
        ContentServer.ensureStarted();
    }

    private static int code;

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static JsonElement json(String url) throws Exception {
        JsonElement e = JsonParser.parseString(get(url));
        assertEquals(url, 200, code);
        return e;
    }

    private static List<String> titles(JsonArray items) {
        List<String> t = new ArrayList<>();
        for (JsonElement e : items) t.add(e.getAsJsonObject().get("title").getAsString());
        return t;
    }

    private static JsonArray latest(JsonObject feed) {
        JsonArray widgets = feed.getAsJsonArray("widgetConfig");
        return widgets.get(widgets.size() - 1).getAsJsonObject().getAsJsonArray("article");
    }

    @Test public void answersAreComputedFromTheData() throws Exception {
        List<String> page1 = titles(latest(json(EN + "/").getAsJsonObject()));
        List<String> page2 = titles(latest(json(EN + "/?page=2").getAsJsonObject()));
        assertEquals(5, page1.size());
        assertNotEquals(page1, page2);
        assertEquals(0, json(EN + "/?page=99").getAsJsonObject().getAsJsonArray("widgetConfig").size());

        List<String> hits = titles(json(EN + "/search?key=INDIA&page=1").getAsJsonArray());
        List<String> more = titles(json(EN + "/search?key=india&page=2").getAsJsonArray());
        assertEquals(5, hits.size());
        assertTrue(!more.isEmpty() && !hits.contains(more.get(0)));
        for (String t : hits) assertTrue(t, t.toLowerCase(Locale.ROOT).contains("india"));
        JsonArray galleries = json(EN + "/search?key=india&type=photo_news&page=1").getAsJsonArray();
        assertEquals(1, galleries.size());
        assertEquals("photo_news", galleries.get(0).getAsJsonObject().get("type").getAsString());

        String urlPath = json(EN + "/search?key=live&type=live_blogs").getAsJsonArray().get(0).getAsJsonObject().get("urlPath").getAsString();
        JsonObject story = json(EN + "/" + urlPath).getAsJsonObject();
        JsonArray after = json(EN + "/live-blog/content-by-timestamp?articleId=" + story.get("id").getAsString() + "&startTime=1716289200000").getAsJsonArray();
        assertEquals(2, after.size());   // the entries after 11:00 UTC
        get(EN + "/india/no-such-story-a999");
        assertEquals(404, code);
    }

    @Test public void bundledConfigIsTheServedConfig() throws Exception {
        Path assets = Paths.get("src/main/assets");
        JsonElement served = json("https://app.news-portal.example/v4/config.json");
        String encrypted = new String(Files.readAllBytes(assets.resolve("encrypted_config1.json")), StandardCharsets.US_ASCII);
        assertEquals(served, JsonParser.parseString(ConfigAssets.decrypt(encrypted)));
        assertEquals(json(EN + "/user-interests"),
                JsonParser.parseString(new String(Files.readAllBytes(assets.resolve("user_interest_server_response.json")), StandardCharsets.UTF_8)));
    }
}
