// Stand-in for the app's content servers: the JSON API, computed from the server's data set.
package com.cyleren.contentserver;

import static com.cyleren.contentserver.NewsData.str;

import com.cyleren.contentserver.NewsData.Category;
import com.cyleren.contentserver.NewsData.Site;
import com.cyleren.contentserver.NewsData.Story;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's JSON API, computed from {@link NewsData}: a language's webApiEndpoint (home and category
 * feeds, story details, top navigation, trending topics, notifications, search, user interests, live
 * blog), the old CMS article search (oldWebApiEndpoint) and the video section's video-data.json.
 */
final class NewsApi {
    private static final DateTimeFormatter LIVE_BLOG_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final String CAROUSEL = "carousel-text-Wimage";
    private static final String SECTION = "vertical-list-row";
    private static final String CARD_SLIDER = "card-Hslider-TxtOverImage";
    private static final String BANNER = "banner-image-Wlink";
    private static final String PAGINATOR = "Vertical-list-Wpaginator";

    private NewsApi() {}

    /** A request to a language's webApiEndpoint; null when the site holds nothing at that path. */
    static ContentServer.Answer site(Site site, String path, Map<String, String> q) {
        JsonObject lang = site.lang;
        if (path.equals("/") || path.isEmpty()) return json(home(site, page(q)));
        if (path.equals("/top-navigation-menu")) return json(topNavigation(site));
        if (path.equals("/trending-now")) return json(trending(site));
        if (path.equals("/notifications")) return json(notifications(site, page(q)));
        if (path.equals(str(lang, "searchUrl"))) return json(search(site, q.get("key"), q.get("type"), page(q)));
        if (path.equals(str(lang, "userInterestUrl"))) return json(userInterests(site));
        if (path.equals(str(lang, "liveBlogGetAllContentUrl"))) return liveBlog(site, q.get("articleId"), null);
        if (path.equals(str(lang, "liveBlogGetContentByTimestamp"))) {
            String start = q.get("startTime");
            if (start == null || !start.matches("\\d+(\\.\\d+)?")) return ContentServer.Answer.text(400, "startTime (epoch ms) is required\n");
            return liveBlog(site, q.get("articleId"), Long.parseLong(start.replaceFirst("\\..*", "")));
        }
        String urlPath = path.substring(1);
        Category category = site.category(urlPath);
        if (category != null) return json(categoryPage(site, category, page(q)));
        Story story = site.byUrlPath.get(urlPath);
        return story != null ? json(detail(story)) : null;
    }

    static ContentServer.Answer json(JsonElement e) {
        return ContentServer.Answer.json(e.toString());
    }

    private static int page(Map<String, String> q) {
        String p = q.get("page");
        return p != null && p.matches("\\d{1,6}") ? Integer.parseInt(p) : 1;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (page < 1 || from >= all.size()) return new ArrayList<>();
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray cards(List<Story> stories) {
        JsonArray a = new JsonArray();
        for (Story s : stories) a.add(s.card());
        return a;
    }

    // ---------------------------------------------------------------- home / category feeds (HomeResponse)

    private static JsonObject widget(Site site, String name, String title, String sectionTitle, String url, List<Story> stories) {
        JsonObject w = new JsonObject();
        w.addProperty("id", (site.channelId + "-" + name + "-" + (url == null ? sectionTitle : url)).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"));
        w.addProperty("name", name);
        w.addProperty("title", title);
        w.addProperty("status", "enabled");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("COMPONENTID", name);
        attributes.addProperty("TITLE", sectionTitle);
        if (url != null) attributes.addProperty("URL", url);
        attributes.addProperty("ISPUBLISHED", true);
        w.add("attributes", attributes);
        w.add("article", cards(stories));
        return w;
    }

    private static JsonObject paginator(Site site, String title, String url, List<Story> all, int page) {
        JsonObject w = widget(site, PAGINATOR, title, title, url, slice(all, page, site.pageSize));
        int totalPages = (all.size() + site.pageSize - 1) / site.pageSize;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("pageNumber", page);
        pagination.addProperty("pageSize", site.pageSize);
        pagination.addProperty("totalPages", totalPages);
        pagination.addProperty("hasMorePages", page < totalPages);
        w.add("pagination", pagination);
        return w;
    }

    private static JsonObject feed(Site site, String id, String name, String layout, JsonArray widgets) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("accountId", site.accountId);
        o.addProperty("layoutId", layout);
        o.addProperty("updatedAt", Instant.ofEpochMilli(site.stories.get(0).published).toString());
        o.add("widgetConfig", widgets);
        return o;
    }

    /** Page 1: top stories, banner, one row per category, video and photo cards, then the first page of the
     *  latest list; page n: page n of the latest list (an empty widget list past the end). */
    static JsonObject home(Site site, int page) {
        JsonArray widgets = new JsonArray();
        String latest = site.title("latest");
        if (page == 1) {
            List<Story> top = new ArrayList<>();
            for (Story s : site.stories) if (s.isArticleType() && top.size() < 4) top.add(s);
            widgets.add(widget(site, CAROUSEL, site.title("top"), site.title("top"), null, top));
            JsonObject banner = site.content.getAsJsonObject("banner");
            if (banner != null) {
                JsonObject w = widget(site, BANNER, str(banner, "title"), str(banner, "title"), null, new ArrayList<>());
                w.getAsJsonObject("attributes").addProperty("IMAGE_URL", site.imageBase + str(banner, "image"));
                w.getAsJsonObject("attributes").addProperty("URL", str(banner, "link"));
                widgets.add(w);
            }
            for (Category c : site.categories) {
                if (c.parent != null || c.webView || c.url.isEmpty()) continue;
                List<Story> in = site.storiesIn(c.url);
                if (!in.isEmpty()) widgets.add(widget(site, SECTION, c.name, c.name, c.url, in.subList(0, Math.min(3, in.size()))));
            }
            List<Story> videos = site.storiesOfType("video");
            if (!videos.isEmpty()) widgets.add(widget(site, CARD_SLIDER, site.title("videos"), "Videos", null, videos));
            List<Story> photos = site.storiesOfType("photo_news");
            if (!photos.isEmpty()) widgets.add(widget(site, CARD_SLIDER, site.title("photos"), "Photos", null, photos));
        }
        if (!slice(site.stories, page, site.pageSize).isEmpty()) widgets.add(paginator(site, latest, "", site.stories, page));
        return feed(site, "home", "home", "home", widgets);
    }

    /** Page n of a category (its sub-categories included); an empty widget list past the end. */
    static JsonObject categoryPage(Site site, Category c, int page) {
        JsonArray widgets = new JsonArray();
        List<Story> in = site.storiesIn(c.url);
        if (!slice(in, page, site.pageSize).isEmpty()) widgets.add(paginator(site, c.name, c.url, in, page));
        return feed(site, c.id, c.name, "category", widgets);
    }

    // ---------------------------------------------------------------- story details

    /** ArticleResponse (articles, live blogs, editorials, reviews) / VideoDetails (videos, galleries): the card plus
     *  body, tags, SEO data and a template whose first widget lists related stories. */
    static JsonObject detail(Story story) {
        JsonObject o = story.card();
        o.addProperty("status", "published");
        o.addProperty("body", story.body);
        o.addProperty("authorName", story.author);
        JsonArray tags = new JsonArray();
        for (String t : story.tags) tags.add(t);
        o.add("tags", tags);
        JsonArray otherCategories = new JsonArray();
        Category c = story.site.category(story.categoryUrl);
        if (c != null && c.parent != null) otherCategories.add(str(c.parent, "id"));
        o.add("otherCategoryIds", otherCategories);
        JsonObject seo = new JsonObject();
        seo.add("tags", tags);
        seo.addProperty("description", story.title);
        o.add("seoMetaData", seo);
        List<Story> related = new ArrayList<>();
        for (Story s : story.site.stories) {
            if (s == story || related.size() == 5) continue;
            boolean sameKind = story.isArticleType() ? s.isArticleType() : s.type.equals(story.type);
            String section = story.categoryUrl.split("/")[0];
            boolean sameSection = s.categoryUrl.equals(section) || s.categoryUrl.startsWith(section + "/");
            if (sameKind && (!story.isArticleType() || sameSection)) related.add(s);
        }
        JsonObject template = new JsonObject();
        template.addProperty("id", "related-" + story.id);
        template.addProperty("name", "related");
        template.addProperty("accountId", story.site.accountId);
        template.addProperty("layoutId", story.type);
        template.addProperty("updatedAt", Instant.ofEpochMilli(story.published).toString());
        JsonArray widgets = new JsonArray();
        widgets.add(widget(story.site, SECTION, "Related", "Related", null, related));
        template.add("widgetConfig", widgets);
        o.add("template", template);
        return o;
    }

    /** The live blog's entries newest first; with startTime only those after it. */
    static ContentServer.Answer liveBlog(Site site, String articleId, Long startTime) {
        Story story = articleId == null ? null : site.byId.get(articleId);
        if (story == null || !story.raw.has("entries")) return null;
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : story.raw.getAsJsonArray("entries")) {
            JsonObject entry = e.getAsJsonObject();
            long at = Instant.parse(str(entry, "at")).toEpochMilli();
            if (startTime != null && at <= startTime) continue;
            JsonObject o = new JsonObject();
            o.addProperty("contentId", Long.toString(at));
            o.addProperty("articleId", story.id);
            o.addProperty("title", str(entry, "title"));
            o.addProperty("body", str(entry, "body"));
            o.addProperty("eventTimeStamp", LIVE_BLOG_TIME.format(Instant.ofEpochMilli(at)));
            entries.add(o);
        }
        entries.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(o.get("contentId").getAsString())).reversed());
        JsonArray a = new JsonArray();
        entries.forEach(a::add);
        return json(a);
    }

    // ---------------------------------------------------------------- lists

    /** TopNavigationResponse: the home tab, the category tabs (with sub-categories) and web-view tabs. */
    static JsonObject topNavigation(Site site) {
        JsonArray parents = new JsonArray();
        for (Category c : site.categories) {
            if (c.parent != null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", c.id);
            p.addProperty("name", c.name);
            p.addProperty("url", c.url);
            p.addProperty("tab-view", c.webView ? "webview" : "");
            JsonArray subs = new JsonArray();
            if (c.json.has("subCategories")) {
                for (JsonElement e : c.json.getAsJsonArray("subCategories")) {
                    JsonObject s = e.getAsJsonObject();
                    JsonObject sub = new JsonObject();
                    sub.addProperty("id", str(s, "id"));
                    sub.addProperty("name", str(s, "name"));
                    sub.addProperty("url", str(s, "url"));
                    subs.add(sub);
                }
            }
            p.add("subCategories", subs);
            parents.add(p);
        }
        JsonObject attributes = new JsonObject();
        attributes.add("parentCategories", parents);
        JsonObject o = new JsonObject();
        o.addProperty("id", "top-navigation-menu");
        o.addProperty("name", "Top Navigation Menu");
        o.addProperty("status", "published");
        o.add("attributes", attributes);
        return o;
    }

    /** TrendingTopicResponse: the tags used most across the stories (ties: the more recently used first). */
    static JsonObject trending(Site site) {
        Map<String, int[]> count = new HashMap<>();
        Map<String, Long> lastUsed = new HashMap<>();
        for (Story s : site.stories) {
            for (String tag : s.tags) {
                count.computeIfAbsent(tag, k -> new int[1])[0]++;
                lastUsed.merge(tag, s.published, Math::max);
            }
        }
        List<String> tags = new ArrayList<>(count.keySet());
        tags.sort(Comparator.comparingInt((String t) -> -count.get(t)[0]).thenComparing(t -> -lastUsed.get(t)).thenComparing(t -> t));
        JsonArray topics = new JsonArray();
        for (String tag : tags.subList(0, Math.min(tags.size(), site.content.get("trendingCount").getAsInt()))) {
            JsonObject t = new JsonObject();
            t.addProperty("name", tag);
            t.addProperty("url", site.domain + "topic/" + URLEncoder.encode(tag.toLowerCase(Locale.ROOT).replace(' ', '-'), StandardCharsets.UTF_8));
            t.addProperty("isSelected", false);
            topics.add(t);
        }
        JsonObject attributes = new JsonObject();
        attributes.add("trendingTopics", topics);
        JsonObject o = new JsonObject();
        o.addProperty("id", "trending-now");
        o.addProperty("name", "Trending Now");
        o.addProperty("componentId", "trending-now");
        o.addProperty("status", "published");
        o.add("attributes", attributes);
        return o;
    }

    /** NotificationCenterResponse: the pushes sent for stories, newest first, by page. */
    static JsonObject notifications(Site site, int page) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : site.content.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            Story s = site.byId.get(str(n, "article"));
            if (s == null) continue;
            JsonObject a = new JsonObject();
            a.addProperty("id", s.id);
            a.addProperty("mobileTitle", s.title);
            a.addProperty("title", s.title);
            a.addProperty("type", s.type);
            a.addProperty("categoryName", s.categoryName);
            a.addProperty("mainCategoryId", s.categoryId);
            a.addProperty("englishTitle", s.englishTitle());
            a.addProperty("urlPath", s.urlPath);
            a.addProperty("publishedDate", str(n, "at"));
            a.addProperty("imageUrl", s.imageUrl);
            all.add(a);
        }
        all.sort(Comparator.comparing((JsonObject a) -> a.get("publishedDate").getAsString()).reversed());
        int perPage = site.content.get("notificationsPerPage").getAsInt();
        JsonArray articles = new JsonArray();
        slice(all, page, perPage).forEach(articles::add);
        JsonObject o = new JsonObject();
        o.addProperty("totalPageSize", Math.max(1, (all.size() + perPage - 1) / perPage));
        o.addProperty("recordsPerPage", perPage);
        o.addProperty("pageNumber", page);
        o.add("articles", articles);
        return o;
    }

    /** [SearchArticle]: stories whose title holds the key (case-insensitive), of the given type, by page. */
    static JsonArray search(Site site, String key, String type, int page) {
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        List<Story> hits = new ArrayList<>();
        for (Story s : site.stories) {
            if (!k.isEmpty() && !s.title.toLowerCase(Locale.ROOT).contains(k)) continue;
            if (type != null && !type.isEmpty() && !s.type.equals(type)) continue;
            hits.add(s);
        }
        return cards(slice(hits, page, site.pageSize));
    }

    /** UserInterestResponse. */
    static JsonObject userInterests(Site site) {
        JsonArray list = new JsonArray();
        for (JsonElement e : site.content.getAsJsonArray("interests")) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("isSelected", false);
            list.add(i);
        }
        JsonObject attributes = new JsonObject();
        attributes.add("interestList", list);
        JsonObject o = new JsonObject();
        o.addProperty("id", "user-interests");
        o.addProperty("name", "User Interests");
        o.addProperty("status", "published");
        o.add("attributes", attributes);
        return o;
    }

    // ---------------------------------------------------------------- video section (old CMS)

    /**
     * oldWebApiEndpoint/article/search?requestBody={accountId, fields, filters, notFilters, sort, pagination}:
     * VideosResponse {items, pagination}. Filters match type, category (id, url or name, sub-categories
     * included) and urlPath; items keep the requested fields.
     */
    static ContentServer.Answer cmsSearch(NewsData data, String requestBody) {
        if (requestBody == null) return ContentServer.Answer.text(400, "requestBody is required\n");
        JsonObject req;
        try {
            req = JsonParser.parseString(requestBody).getAsJsonObject();
        } catch (RuntimeException e) {
            return ContentServer.Answer.text(400, "requestBody is not a JSON object\n");
        }
        Site site = data.siteForAccount(str(req, "accountId"));
        if (site == null) return null;
        List<Story> hits = new ArrayList<>();
        for (Story s : site.stories) {
            if (matchesAll(site, s, req.getAsJsonArray("filters"), true) && matchesAll(site, s, req.getAsJsonArray("notFilters"), false)) hits.add(s);
        }
        JsonArray sort = req.getAsJsonArray("sort");
        if (sort != null && sort.size() > 0 && "asc".equals(str(sort.get(0).getAsJsonObject(), "order"))) {
            hits.sort(Comparator.comparingLong(s -> s.published));
        }
        JsonObject pg = req.has("pagination") ? req.getAsJsonObject("pagination") : new JsonObject();
        int pageNumber = pg.has("pageNumber") ? pg.get("pageNumber").getAsInt() : 1;
        int pageSize = pg.has("pageSize") ? Math.max(1, pg.get("pageSize").getAsInt()) : site.pageSize;
        JsonArray items = new JsonArray();
        for (Story s : slice(hits, pageNumber, pageSize)) items.add(fields(detail(s), req.getAsJsonArray("fields")));
        int totalPages = (hits.size() + pageSize - 1) / pageSize;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("hasMorePages", pageNumber < totalPages);
        pagination.addProperty("totalPages", totalPages);
        pagination.addProperty("totalResults", hits.size());
        pagination.addProperty("nextPageNumber", pageNumber < totalPages ? pageNumber + 1 : pageNumber);
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.add("pagination", pagination);
        return json(o);
    }

    private static boolean matchesAll(Site site, Story s, JsonArray filters, boolean want) {
        if (filters == null) return true;
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            boolean any = false;
            for (JsonElement v : f.getAsJsonArray("values")) any |= matches(site, s, str(f, "name"), v.getAsString());
            if (any != want) return false;
        }
        return true;
    }

    private static boolean matches(Site site, Story s, String field, String value) {
        switch (field) {
            case "type": return s.type.equals(value);
            case "urlPath": return s.urlPath.equals(value);
            case "category":
                for (Category c : site.categories) {
                    boolean named = c.id.equalsIgnoreCase(value) || c.url.equalsIgnoreCase(value) || c.name.equalsIgnoreCase(value);
                    if (named && !c.url.isEmpty() && (s.categoryUrl.equals(c.url) || s.categoryUrl.startsWith(c.url + "/"))) return true;
                }
                return false;
            default: return false;
        }
    }

    private static JsonObject fields(JsonObject item, JsonArray fields) {
        if (fields == null || fields.size() == 0) return item;
        JsonObject o = new JsonObject();
        o.add("id", item.get("id"));
        for (JsonElement f : fields) {
            String name = f.getAsString();
            if (name.equals("updatedAt")) o.add(name, item.getAsJsonObject("template").get("updatedAt"));
            else if (name.equals("authorId")) o.addProperty(name, item.get("bylineUserName").getAsString().toLowerCase(Locale.ROOT).replace(' ', '-'));
            else if (item.has(name)) o.add(name, item.get(name));
        }
        return o;
    }

    /** video_fetch_url + {language}/video-data.json: VideosList {accountId, s3FolderName, parentCategories, articles}. */
    static JsonObject videoData(Site site) {
        List<Story> videos = site.storiesOfType("video");
        JsonArray parents = new JsonArray();
        for (Category c : site.categories) {
            if (c.parent != null || c.webView || c.url.isEmpty()) continue;
            JsonObject p = videoCategory(c.id, c.name, c.url, videos);
            if (p == null) continue;
            JsonArray subs = new JsonArray();
            for (Category sub : site.categories) {
                if (sub.parent == c.json && !sub.url.equals(c.url)) {
                    JsonObject s = videoCategory(sub.id, sub.name, sub.url, videos);
                    if (s != null) subs.add(s);
                }
            }
            p.add("subCategories", subs);
            parents.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountId", site.accountId);
        o.addProperty("s3FolderName", site.channelId);
        o.add("parentCategories", parents);
        o.add("articles", items(videos.subList(0, Math.min(5, videos.size()))));
        return o;
    }

    private static JsonObject videoCategory(String id, String name, String url, List<Story> videos) {
        List<Story> in = new ArrayList<>();
        for (Story v : videos) if (v.categoryUrl.equals(url) || v.categoryUrl.startsWith(url + "/")) in.add(v);
        if (in.isEmpty()) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("url", url);
        o.add("articles", items(in));
        return o;
    }

    private static JsonObject items(List<Story> stories) {
        JsonObject o = new JsonObject();
        o.add("items", cards(stories));
        return o;
    }
}
