// Stand-in for the app's content servers: ad codes, live TV, ad tags, pages and images, computed from the data set.
package com.cyleren.contentserver;

import static com.cyleren.contentserver.NewsData.str;

import com.cyleren.contentserver.NewsData.Category;
import com.cyleren.contentserver.NewsData.Site;
import com.cyleren.contentserver.NewsData.Story;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * What the app fetches besides its JSON API, computed from {@link NewsData}: ad codes per language, the
 * live-TV channel config with its polling, token and HLS playlist endpoints, ad tags (no ad inventory
 * here: empty VAST/VMAP), the kill switch, static HTML pages, the websites' story pages, and images
 * (plain PNGs of the size the URL asks for, for every image the data names).
 */
final class Services {
    private static final Pattern RESOLUTION = Pattern.compile("^(.*)_(\\d{2,4})x(\\d{2,4})xt(\\.[A-Za-z]+)$");

    private final NewsData data;
    private final Set<String> images = new HashSet<>();
    private final Set<String> adTags = new HashSet<>();

    Services(NewsData data) {
        this.data = data;
        for (Site site : data.sites) {
            for (Story s : site.stories) {
                images.add(s.imageUrl);
                JsonObject imgs = s.images();
                if (imgs.has("other")) for (JsonElement o : imgs.getAsJsonArray("other")) images.add(str(o.getAsJsonObject(), "url"));
            }
            JsonObject banner = site.content.getAsJsonObject("banner");
            if (banner != null) images.add(site.imageBase + str(banner, "image"));
            images.add(str(site.lang, "logo_Url"));
            for (Category c : site.categories) images.add(MENU_ICONS + c.name + ".png");
        }
        for (Map.Entry<String, JsonElement> e : data.liveTv.getAsJsonObject("channels").entrySet()) {
            JsonObject ch = e.getValue().getAsJsonObject();
            images.add(str(ch, "poster_image"));
            images.add(str(ch, "loader_gif_url"));
        }
        collectAdTags(data.config);
        collectAdTags(data.liveTv);
    }

    /** AppConstant.CONFIGURATION.LEFT_MENU_IMG_URL_PATH: the menu shows LEFT_MENU_IMG_URL_PATH + category name + ".png". */
    static final String MENU_ICONS = "https://static.news-portal.example/mobile/menu/";
    /** CommonUtils.getGoogleAdCodeUrl: static-assets.newsportal.example/data/AppData/<language>.json. */
    static final String AD_CODES = "https://static-assets.newsportal.example/data/AppData/";
    /** com.ixraro.apiArticles.APIClient on NewNetworkModule's base URL. */
    static final String KILL_SWITCH = "https://content-partner.example/AppController/ClientService.php";
    /** com.evvolin.constants.EvvolinConstants.CONFIG_URL. */
    static final String CHANNEL_CONFIG = "https://config.example/prod/channel/livemidroll_sdk_v1.json";

    private void collectAdTags(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectAdTags(m.getValue());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectAdTags(x);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("https://adserver.example/")) adTags.add(e.getAsString());
    }

    /** url = https://host/path (path decoded, no query); null when nothing here answers it. */
    ContentServer.Answer answer(String url, String host, String path, Map<String, String> q) {
        if (url.startsWith(AD_CODES)) return adCodes(url.substring(AD_CODES.length()));
        if (url.equals(KILL_SWITCH)) return killSwitch(q.get("functionType"));
        if (url.equals(CHANNEL_CONFIG)) return NewsApi.json(data.liveTv.getAsJsonObject("channels"));
        if (adTags.contains(url)) return vast(url);
        ContentServer.Answer live = liveTv(url, q);
        if (live != null) return live;
        JsonObject hostPages = data.pages.getAsJsonObject(host);
        if (hostPages != null && hostPages.has(path)) return page(hostPages.getAsJsonObject(path), "dark".equals(q.get("mode")));
        Site site = data.siteForWebHost(host);
        if (site != null) return website(site, path);
        return image(url);
    }

    // ---------------------------------------------------------------- ad codes (AdCodeResponse)

    private ContentServer.Answer adCodes(String file) {
        String language = str(data.adCodes.getAsJsonObject("files"), file.replaceFirst("\\.json$", ""));
        if (!file.endsWith(".json") || language.isEmpty()) return null;
        JsonObject o = new JsonObject();
        o.addProperty("lang", str(data.adCodes.getAsJsonObject("lang"), language));
        Set<String> off = new HashSet<>();
        for (JsonElement e : data.adCodes.getAsJsonArray("off")) off.add(e.getAsString());
        for (Map.Entry<String, JsonElement> p : data.adCodes.getAsJsonObject("pages").entrySet()) {
            JsonObject pageSpec = p.getValue().getAsJsonObject();
            JsonObject page = new JsonObject();
            for (Map.Entry<String, JsonElement> s : pageSpec.getAsJsonObject("slots").entrySet()) {
                JsonObject spec = s.getValue().getAsJsonObject();
                String name = "AN_App_" + language + "_" + str(pageSpec, "unit") + "_" + str(spec, "label");
                JsonObject slot = new JsonObject();
                slot.addProperty("AdUnitIs", str(data.adCodes, "network") + "/" + name);
                slot.add("AdSize", spec.getAsJsonArray("sizes"));
                slot.addProperty("AdName", name);
                slot.addProperty("status", !off.contains(p.getKey() + "." + s.getKey()));
                page.add(s.getKey(), slot);
            }
            o.add(p.getKey(), page);
        }
        return NewsApi.json(o);
    }

    // ---------------------------------------------------------------- kill switch (ApiResponse)

    private ContentServer.Answer killSwitch(String functionType) {
        if (functionType == null) return ContentServer.Answer.text(400, "functionType is required\n");
        JsonObject row = data.partner.getAsJsonObject("functionTypes").getAsJsonObject(functionType);
        if (row == null) return null;
        JsonArray result = new JsonArray();
        result.add(row);
        JsonObject o = new JsonObject();
        o.add("Result", result);
        return NewsApi.json(o);
    }

    // ---------------------------------------------------------------- live TV

    /** Polling (midroll cue by the ad-break schedule), stream token, HLS playlists of the channels in livetv.json. */
    private ContentServer.Answer liveTv(String url, Map<String, String> q) {
        JsonObject stream = data.liveTv.getAsJsonObject("stream");
        long now = Instant.now().getEpochSecond();
        for (Map.Entry<String, JsonElement> e : data.liveTv.getAsJsonObject("channels").entrySet()) {
            JsonObject ch = e.getValue().getAsJsonObject();
            if (url.equals(str(ch, "polling_url"))) {
                return ContentServer.Answer.text(200, inAdBreak(stream, now) ? "s=ad_s" : "s=ad_e");
            }
            if (url.equals(str(ch, "token_auth_api")) || url.equals(str(ch, "token_base_api") + str(ch, "token_auth"))) {
                long expires = now + stream.get("tokenTtlSeconds").getAsLong();
                String token = expires + "-" + sign(stream, e.getKey() + ":" + expires);
                JsonObject o = new JsonObject();
                o.addProperty("hls", str(ch, "livetv_url") + "?token=" + token);
                o.addProperty("video_token", "?token=" + token);
                o.addProperty("expires", expires);
                return NewsApi.json(o);
            }
            boolean video = url.equals(str(ch, "livetv_url"));
            if (video || url.equals(str(ch, "livetv_audio_url"))) {
                if (ch.get("token_auth_enabled").getAsBoolean() && !validToken(stream, e.getKey(), q.get("token"), now)) {
                    return ContentServer.Answer.text(403, "a valid token is required (token_auth_api)\n");
                }
                return new ContentServer.Answer(200, "application/vnd.apple.mpegurl", playlist(stream, now, video ? "seg" : "aud")
                        .getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }

    private static boolean inAdBreak(JsonObject stream, long second) {
        return second % stream.get("adBreakEverySeconds").getAsLong() < stream.get("adBreakSeconds").getAsLong();
    }

    private static String sign(JsonObject stream, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(str(stream, "tokenSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean validToken(JsonObject stream, String channel, String token, long now) {
        if (token == null || !token.matches("\\d+-[0-9a-f]+")) return false;
        long expires = Long.parseLong(token.substring(0, token.indexOf('-')));
        return expires >= now && token.equals(expires + "-" + sign(stream, channel + ":" + expires));
    }

    /** A live media playlist: the last windowSegments segments up to now, with CUE-OUT/CUE-IN at the ad breaks. */
    private static String playlist(JsonObject stream, long now, String prefix) {
        long seg = stream.get("segmentSeconds").getAsLong();
        long window = stream.get("windowSegments").getAsLong();
        long every = stream.get("adBreakEverySeconds").getAsLong();
        long length = stream.get("adBreakSeconds").getAsLong();
        long last = now / seg - 1;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + seg + "\n#EXT-X-MEDIA-SEQUENCE:" + (last - window + 1) + "\n");
        for (long n = last - window + 1; n <= last; n++) {
            long start = n * seg;
            if (start % every == 0) m.append("#EXT-X-CUE-OUT:").append(length).append('\n');
            if (start % every == length) m.append("#EXT-X-CUE-IN\n");
            m.append("#EXTINF:").append(seg).append(".0,\n").append(prefix).append('-').append(n).append(".ts\n");
        }
        return m.toString();
    }

    /** An ad tag the config or channel data names: no ad inventory here, so an empty VAST (VMAP for the vmap tag). */
    private static ContentServer.Answer vast(String url) {
        String xml = url.contains("/vmap/")
                ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\"/>\n"
                : "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<VAST version=\"3.0\"/>\n";
        return new ContentServer.Answer(200, "application/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- HTML

    private static ContentServer.Answer page(JsonObject p, boolean dark) {
        StringBuilder body = new StringBuilder();
        if (!str(p, "title").isEmpty()) body.append("<h1>").append(str(p, "title")).append("</h1>\n");
        for (JsonElement para : p.getAsJsonArray("paragraphs")) body.append("<p>").append(para.getAsString()).append("</p>\n");
        return html(str(p, "lang"), str(p, "title"), body.toString(), dark);
    }

    /** The language's website (LangConfiguraion.domain): its home page lists the latest stories; /<urlPath> shows one. */
    private static ContentServer.Answer website(Site site, String path) {
        StringBuilder body = new StringBuilder();
        if (path.equals("/")) {
            body.append("<h1>").append(site.title("latest")).append("</h1>\n<ul>\n");
            for (Story s : site.stories) body.append("<li><a href=\"").append(site.domain).append(s.urlPath).append("\">").append(s.title).append("</a></li>\n");
            return html(str(site.content, "lang"), site.title("latest"), body.append("</ul>\n").toString(), false);
        }
        Story s = site.byUrlPath.get(path.substring(1));
        if (s == null) return null;
        body.append("<h1>").append(s.title).append("</h1>\n<p>").append(s.author).append(" | ")
                .append(Instant.ofEpochMilli(s.published)).append("</p>\n<img src=\"").append(s.imageUrl).append("\">\n").append(s.body).append('\n');
        return html(str(site.content, "lang"), s.title, body.toString(), false);
    }

    private static ContentServer.Answer html(String lang, String title, String body, boolean dark) {
        String style = dark ? "body{background:#121212;color:#e0e0e0}a{color:#8ab4f8}" : "body{background:#fff;color:#202020}";
        String doc = "<!DOCTYPE html>\n<html lang=\"" + lang + "\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title><style>" + style + "</style></head>\n<body>\n" + body + "</body></html>\n";
        return new ContentServer.Answer(200, "text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- images

    /** An image the data names, at the size a resolution suffix (name_200x150xt.jpg) asks for: a PNG in a colour of its own. */
    private ContentServer.Answer image(String url) {
        int w = 640, h = 360;
        Matcher m = RESOLUTION.matcher(url);
        String base = url;
        if (m.matches()) {
            base = m.group(1) + m.group(4);
            w = Math.min(1280, Integer.parseInt(m.group(2)));
            h = Math.min(1280, Integer.parseInt(m.group(3)));
        }
        if (!images.contains(base)) return null;
        return new ContentServer.Answer(200, "image/png", png(w, h, base.hashCode()));
    }

    static byte[] png(int w, int h, int rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb & 0xffffff));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }
}
