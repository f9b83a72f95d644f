// Stand-in for the app's content servers: their data set, read from stubs/contentserver.
package com.cyleren.contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in content server's data set (stubs/contentserver/*.json), read once from the file system:
 * config.json (the app config, as app.news-portal.example serves it), one content file per language of
 * the config (categories, stories, interests, notifications), adcodes.json, livetv.json, pages.json,
 * partner.json. Everything the server answers is computed from these.
 */
final class NewsData {
    final JsonObject config;
    final List<Site> sites = new ArrayList<>();
    final JsonObject adCodes;
    final JsonObject liveTv;
    final JsonObject pages;
    final JsonObject partner;

    private NewsData(Path dir) throws IOException {
        config = read(dir.resolve("config.json"));
        adCodes = read(dir.resolve("adcodes.json"));
        liveTv = read(dir.resolve("livetv.json"));
        pages = read(dir.resolve("pages.json"));
        partner = read(dir.resolve("partner.json"));
        for (JsonElement lang : config.getAsJsonArray("langConfiguraion")) {
            String language = str(lang.getAsJsonObject(), "language");
            Path content = dir.resolve(language.toLowerCase(Locale.ROOT) + ".json");
            if (Files.isRegularFile(content)) sites.add(new Site(lang.getAsJsonObject(), read(content)));
        }
    }

    static NewsData load(Path dir) throws IOException {
        return new NewsData(dir);
    }

    static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The site whose app API (webApiEndpoint) is on this host. */
    Site siteForApiHost(String host) {
        for (Site s : sites) if (s.apiHost.equals(host)) return s;
        return null;
    }

    /** The site whose web pages (domain) are on this host. */
    Site siteForWebHost(String host) {
        for (Site s : sites) if (s.webHost.equals(host)) return s;
        return null;
    }

    Site siteForAccount(String accountId) {
        for (Site s : sites) if (s.accountId.equals(accountId)) return s;
        return null;
    }

    /** By language name ("English"), channel id ("english") or ad-code file name; case-insensitive. */
    Site siteForLanguage(String name) {
        for (Site s : sites) {
            if (s.language.equalsIgnoreCase(name) || s.channelId.equalsIgnoreCase(name)) return s;
        }
        return null;
    }

    Story storyByUrlPath(String urlPath) {
        for (Site s : sites) {
            Story story = s.byUrlPath.get(urlPath);
            if (story != null) return story;
        }
        return null;
    }

    /** One language of the app: its LangConfiguraion entry and its content. */
    static final class Site {
        final JsonObject lang;
        final JsonObject content;
        final String language, channelId, accountId, apiHost, webHost, domain, imageBase;
        final int pageSize;
        final List<Category> categories = new ArrayList<>();      // parents and sub-categories
        final List<Story> stories = new ArrayList<>();            // newest first
        final Map<String, Story> byId = new HashMap<>();
        final Map<String, Story> byUrlPath = new LinkedHashMap<>();

        Site(JsonObject lang, JsonObject content) {
            this.lang = lang;
            this.content = content;
            language = str(lang, "language");
            channelId = str(lang, "channelID");
            accountId = str(lang, "accountId");
            apiHost = URI.create(str(lang, "webApiEndpoint")).getHost();
            domain = str(lang, "domain");
            webHost = URI.create(domain).getHost();
            imageBase = str(content, "imageBase");
            pageSize = content.get("pageSize").getAsInt();
            for (JsonElement p : content.getAsJsonArray("categories")) {
                JsonObject parent = p.getAsJsonObject();
                categories.add(new Category(parent, null));
                if (parent.has("subCategories")) {
                    for (JsonElement sub : parent.getAsJsonArray("subCategories")) {
                        categories.add(new Category(sub.getAsJsonObject(), parent));
                    }
                }
            }
            for (JsonElement a : content.getAsJsonArray("articles")) stories.add(new Story(this, a.getAsJsonObject()));
            stories.sort(Comparator.comparingLong((Story s) -> s.published).reversed());
            for (Story s : stories) {
                byId.put(s.id, s);
                byUrlPath.put(s.urlPath, s);
            }
        }

        /** A listing category by its url ("india", "india/karnataka"); the home tab ("") and web-view tabs are not listings. */
        Category category(String url) {
            if (url.isEmpty()) return null;
            for (Category c : categories) if (c.url.equals(url) && !c.webView) return c;
            return null;
        }

        /** Stories of a category and of the categories below it, newest first. */
        List<Story> storiesIn(String categoryUrl) {
            List<Story> out = new ArrayList<>();
            for (Story s : stories) {
                if (s.categoryUrl.equals(categoryUrl) || s.categoryUrl.startsWith(categoryUrl + "/")) out.add(s);
            }
            return out;
        }

        List<Story> storiesOfType(String type) {
            List<Story> out = new ArrayList<>();
            for (Story s : stories) if (s.type.equals(type)) out.add(s);
            return out;
        }

        String title(String key) {
            return str(content.getAsJsonObject("widgetTitles"), key);
        }
    }

    static final class Category {
        final String id, name, url;
        final boolean webView;
        final JsonObject json;
        final JsonObject parent;

        Category(JsonObject json, JsonObject parent) {
            this.json = json;
            this.parent = parent;
            id = str(json, "id");
            name = str(json, "name");
            url = str(json, "url");
            webView = "webview".equals(str(json, "tabView"));
        }
    }

    /** One story (article, live blog, editorial, review, video or photo gallery) and the JSON shapes the app reads. */
    static final class Story {
        final Site site;
        final JsonObject raw;
        final String id, type, categoryUrl, categoryId, categoryName, urlPath, title, imageUrl, author, body;
        final long published;
        final List<String> tags = new ArrayList<>();

        Story(Site site, JsonObject raw) {
            this.site = site;
            this.raw = raw;
            id = str(raw, "id");
            type = str(raw, "type");
            categoryUrl = str(raw, "category");
            Category c = site.category(categoryUrl);
            categoryId = c != null ? c.id : categoryUrl;
            categoryName = c != null ? c.name : categoryUrl;
            String prefix = "video".equals(type) ? "video/" : "photo_news".equals(type) ? "gallery/" : "";
            urlPath = prefix + categoryUrl + "/" + str(raw, "slug") + "-" + id;
            title = str(raw, "title");
            imageUrl = site.imageBase + str(raw, "image");
            author = str(raw, "author");
            body = str(raw, "body");
            published = Instant.parse(str(raw, "published")).toEpochMilli();
            for (JsonElement t : raw.getAsJsonArray("tags")) tags.add(t.getAsString());
        }

        boolean isArticleType() {
            return "article".equals(type) || "live_blogs".equals(type) || "editorials".equals(type) || "review".equals(type);
        }

        String englishTitle() {
            if ("English".equals(site.language)) return title;
            String words = str(raw, "slug").replace('-', ' ');
            return Character.toUpperCase(words.charAt(0)) + words.substring(1);
        }

        /** The list item every feed carries (home widgets, related lists, search results, video and gallery lists). */
        JsonObject card() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", title);
            o.addProperty("mobileTitle", title);
            o.addProperty("englishTitle", englishTitle());
            o.addProperty("urlPath", urlPath);
            o.addProperty("type", type);
            o.addProperty("categoryName", categoryName);
            o.addProperty("mainCategoryId", categoryId);
            o.addProperty("publishedDate", published);
            o.addProperty("imageUrl", imageUrl);
            o.addProperty("bylineUserName", author);
            o.add("images", images());
            if (raw.has("video")) o.add("videos", videos());
            return o;
        }

        JsonObject images() {
            JsonObject images = new JsonObject();
            images.add("main", image(imageUrl, title, id + "-main"));
            if (raw.has("photos")) {
                JsonArray other = new JsonArray();
                int i = 1;
                for (JsonElement p : raw.getAsJsonArray("photos")) {
                    JsonObject photo = p.getAsJsonObject();
                    other.add(image(site.imageBase + str(photo, "image"), str(photo, "caption"), id + "-" + i++));
                }
                images.add("other", other);
            }
            return images;
        }

        private static JsonObject image(String url, String caption, String id) {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("url", url);
            o.addProperty("caption", caption);
            return o;
        }

        /** videos[0]: YouTube as an embed code; JW Player and Dailymotion through videoInfo, as the players tell them apart. */
        JsonArray videos() {
            JsonObject v = raw.getAsJsonObject("video");
            String kind = str(v, "kind");
            JsonObject video = new JsonObject();
            video.addProperty("id", str(v, "id"));
            video.addProperty("duration", v.get("duration").getAsLong());
            JsonObject info = new JsonObject();
            if ("youtube".equals(kind)) {
                video.addProperty("embeddedCode", "<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/"
                        + str(v, "id") + "\" frameborder=\"0\" allowfullscreen></iframe>");
            } else {
                video.addProperty("embeddedCode", "");
                JsonObject player = new JsonObject();
                player.addProperty("mediaId", str(v, "id"));
                player.addProperty("playerId", str(v, "player"));
                player.addProperty("imageUrl", imageUrl);
                info.add("jw".equals(kind) ? "jwPlayer" : "dailymotion", player);
            }
            video.add("videoInfo", info);
            JsonArray videos = new JsonArray();
            videos.add(video);
            return videos;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
