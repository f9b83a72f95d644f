// Stand-in for the app's content servers (*.example hosts): the HTTPS server on 127.0.0.1:443 that answers their URLs.
package com.cyleren.contentserver;

import com.cyleren.contentserver.NewsData.Site;
import com.cyleren.contentserver.NewsData.Story;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's content hosts (*.example, which do not exist here): an in-process HTTPS server on
 * 127.0.0.1:443 that computes its answers from its own data set (stubs/contentserver, see {@link NewsData}).
 * The app's URLs stay as they are: the JVM that runs the app maps the host names to 127.0.0.1
 * (-Djdk.net.hosts.file=stubs/hosts) and trusts the certificate the build makes for them
 * (-Djavax.net.ssl.trustStore=target/tls/truststore.p12); the server's key comes from
 * -Dcontentserver.keystore / -Dcontentserver.password, its data from -Dcontentserver.data
 * (default: stubs/contentserver under the working directory).
 *
 * One server per JVM: {@link #ensureStarted()} is idempotent across class loaders (Robolectric's sandbox
 * loads its own copy of this class), guarded by a system property; call it from a test or a launcher,
 * or let ContentServerRunListener (surefire) start it before the tests.
 */
public final class ContentServer {
    public static final int PORT = Integer.getInteger("contentserver.port", 443);
    private static final String RUNNING = "contentserver.running";
    /** AppConstant.CONFIGURATION.CONFIG_FILE_URL(_STAGING) + RequestApiEndPoint.CONFIG_API_END_POINT. */
    private static final String CONFIG_URL = "https://app.news-portal.example/v4/config.json";
    private static final String CONFIG_URL_STAGING = "https://staging-app.news-portal.example/config.json";
    /** NetworkModule's base URL: relative story paths (notification-centre videos and galleries) resolve here. */
    private static final String RELATIVE_BASE_HOST = "staging-app.newsapp.example";

    private static HttpsServer server;      // set only in the class copy that started it
    private static ExecutorService executor;
    private static NewsData data;
    private static Services services;

    private ContentServer() {}

    public static void ensureStarted() {
        synchronized (System.class) {           // one lock for every class-loader copy of this class
            if (System.getProperty(RUNNING) != null) return;
            try {
                start();
            } catch (Exception e) {
                throw new IllegalStateException("content server could not start on 127.0.0.1:" + PORT, e);
            }
            System.setProperty(RUNNING, ContentServer.class.getClassLoader().toString());
            Runtime.getRuntime().addShutdownHook(new Thread(ContentServer::stop, "contentserver-stop"));
        }
    }

    public static void stop() {
        synchronized (System.class) {
            if (server == null) return;
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.clearProperty(RUNNING);
            System.out.println("[contentserver] stopped");
        }
    }

    /** The data folder: -Dcontentserver.data, else stubs/contentserver under the working directory (the project). */
    static Path dataDir() {
        String dir = System.getProperty("contentserver.data");
        return dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.dir"), "stubs", "contentserver");
    }

    private static void start() throws Exception {
        data = NewsData.load(dataDir());
        services = new Services(data);
        String ksPath = System.getProperty("contentserver.keystore");
        char[] pw = System.getProperty("contentserver.password", "changeit").toCharArray();
        if (ksPath == null) throw new IllegalStateException("-Dcontentserver.keystore=<server.p12> is not set");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ksPath)) { ks.load(in, pw); }
        // JDK providers explicitly: under Robolectric, Conscrypt may be the first provider
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getByAddress("localhost", new byte[] {127, 0, 0, 1});
        HttpsServer s = HttpsServer.create(new InetSocketAddress(loopback, PORT), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", ContentServer::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "contentserver");
            t.setDaemon(true);
            return t;
        });
        s.setExecutor(executor);
        s.start();
        server = s;
        warmUp(ks);
        System.out.println("[contentserver] listening on https://127.0.0.1:" + PORT + " with data from " + dataDir()
                + " (loader " + ContentServer.class.getClassLoader() + ")");
    }

    /**
     * One TLS round trip against ourselves with the JDK provider (SunJSSE) on both sides.
     * SunJSSE initialises static tables (NamedGroup, SignatureScheme, ...) on its first handshake,
     * looking algorithms up in the global provider list; if Robolectric has put Conscrypt first by then,
     * that fails (ExceptionInInitializerError: "unhandled field class java.security.spec.ECFieldF2m")
     * and the server can never handshake again in this JVM. So: handshake now, with Conscrypt out of the way.
     */
    private static void warmUp(KeyStore ks) throws Exception {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        int pos = 0;
        if (conscrypt != null) {
            java.security.Provider[] all = java.security.Security.getProviders();
            for (int i = 0; i < all.length; i++) if (all[i] == conscrypt) pos = i + 1;
            java.security.Security.removeProvider("Conscrypt");
        }
        try {
            javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            tmf.init(ks);
            SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
            client.init(null, tmf.getTrustManagers(), null);
            InetAddress loopback = InetAddress.getByAddress("localhost", new byte[] {127, 0, 0, 1});
            try (javax.net.ssl.SSLSocket sock = (javax.net.ssl.SSLSocket) client.getSocketFactory().createSocket(loopback, PORT)) {
                sock.setSoTimeout(10_000);
                sock.startHandshake();
                sock.getOutputStream().write("HEAD /__warmup HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                sock.getOutputStream().flush();
                sock.getInputStream().readAllBytes();
            }
        } finally {
            if (conscrypt != null) java.security.Security.insertProviderAt(conscrypt, pos);
        }
    }

    /** A computed answer: status, content type, body. */
    static final class Answer {
        final int code;
        final String contentType;
        final byte[] body;

        Answer(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(String json) {
            return new Answer(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Answer text(int code, String text) {
            return new Answer(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            String method = ex.getRequestMethod();
            Answer a;
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                a = Answer.text(405, "only GET and HEAD\n");
            } else {
                try {
                    a = answer(host, path, query(uri.getRawQuery()));
                } catch (IllegalArgumentException e) {
                    a = Answer.text(400, "malformed query: " + e.getMessage() + "\n");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    a = Answer.text(500, e + "\n");
                }
                if (a == null) a = Answer.text(404, "the content server holds nothing at https://" + host + uri + "\n");
            }
            ex.getResponseHeaders().set("Content-Type", a.contentType);
            ex.getResponseHeaders().set("X-Served-By", "contentserver");
            boolean head = "HEAD".equals(method);
            ex.sendResponseHeaders(a.code, head ? -1 : a.body.length);
            if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(a.body); }
            System.out.println("[contentserver] " + method + " https://" + host + uri + " -> " + a.code);
        } finally {
            ex.close();
        }
    }

    /** What the server answers for https://host/path?query; null = it holds nothing there (404). */
    static Answer answer(String host, String path, Map<String, String> q) {
        String url = "https://" + host + path;
        if (url.equals(CONFIG_URL) || url.equals(CONFIG_URL_STAGING)) {
            String variant = System.getProperty("contentserver.config");     // a test's variant of config.json
            return variant != null ? Answer.json(variant) : NewsApi.json(data.config);
        }
        Site site = data.siteForApiHost(host);
        if (site != null) return NewsApi.site(site, path, q);
        for (JsonElement lang : data.config.getAsJsonArray("langConfiguraion")) {
            if (url.equals(NewsData.str(lang.getAsJsonObject(), "oldWebApiEndpoint") + "/article/search")) {
                return NewsApi.cmsSearch(data, q.get("requestBody"));
            }
        }
        String videoBase = NewsData.str(data.config, "video_fetch_url");
        if (url.startsWith(videoBase) && url.endsWith("/video-data.json")) {
            Site videoSite = data.siteForLanguage(url.substring(videoBase.length(), url.length() - "/video-data.json".length()));
            return videoSite == null ? null : NewsApi.json(NewsApi.videoData(videoSite));
        }
        if (host.equals(RELATIVE_BASE_HOST)) {
            Story story = data.storyByUrlPath(path.substring(1));
            return story == null ? null : NewsApi.json(NewsApi.detail(story));
        }
        return services.answer(url, host, path, q);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // the old CMS calls URL-encode their JSON before Retrofit encodes the query again
            if (v.startsWith("%7B") || v.startsWith("%7b")) v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }
}
