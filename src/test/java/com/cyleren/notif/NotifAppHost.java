package com.cyleren.notif;

import android.content.Intent;

import com.MainApplication;
import com.cyleren.launcher.AppHost;
import com.garlero.activities.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixraro.SharedPreferenceHelper;
import com.valsarix.model.config.LangConfiguraion;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The notification tests' common steps: a reader back in the app, and the server's answers. */
public abstract class NotifAppHost extends AppHost {

    /** The configuration of the given language, as the app holds it. */
    protected static LangConfiguraion language(String name) {
        MainApplication application = (MainApplication) app();
        runUntil(() -> application.getAppConfiguration() != null, 10_000);
        for (LangConfiguraion lang : application.getAppConfiguration().getLangConfiguraion()) {
            if (name.equalsIgnoreCase(lang.getLanguage())) {
                return lang;
            }
        }
        throw new IllegalStateException("no language " + name + " in the config");
    }

    /** A later launch: the app started once (language chosen, interests chosen), the reader reads the given language. */
    protected static void launchedBeforeReading(String languageName) {
        start(launchIntent());
        nextStartedActivity(10_000);
        LangConfiguraion lang = language(languageName);
        SharedPreferenceHelper prefs = SharedPreferenceHelper.getInstance(app());
        prefs.setUserInterestSelected(true);
        prefs.setAccountId(lang.getAccountId());
        ((MainApplication) app()).setLanguageConfiguartion(lang);
    }

    /** The home screen of a reader of the given language. */
    protected static HomeActivity homeReading(String languageName) {
        launchedBeforeReading(languageName);
        return (HomeActivity) start(new Intent(app(), HomeActivity.class));
    }

    protected static JsonElement serverJson(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
