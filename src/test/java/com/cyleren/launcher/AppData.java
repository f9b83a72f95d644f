package com.cyleren.launcher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the tests compare the app with: the server's data and answers, and Room read off the main thread. */
final class AppData {
    private AppData() {
    }

    static JsonObject serverConfig() throws IOException {
        return JsonParser.parseString(Files.readString(
                Paths.get(System.getProperty("contentserver.data"), "config.json"))).getAsJsonObject();
    }

    static JsonElement serverJson(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Room forbids main-thread queries: run the query on another thread and wait for it. */
    static <T> T offMainThread(Callable<T> query) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } finally {
            executor.shutdown();
        }
    }
}
