package com.cyleren.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.MainApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valsarix.model.config.AppConfiguaration;
import com.valsarix.model.config.LangConfiguraion;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** MainApplication decrypts the bundled config asset into its configuration. */
public class BootstrapTest extends AppHost {

    @Test
    public void bundledConfigIsDecryptedIntoTheApplication() throws Exception {
        MainApplication application = (MainApplication) app();
        assertTrue(runUntil(() -> application.getAppConfiguration() != null, 10_000));

        AppConfiguaration config = application.getAppConfiguration();
        JsonObject expected = AppData.serverConfig();
        List<String> expectedLanguages = new ArrayList<>();
        for (JsonElement lang : expected.getAsJsonArray("langConfiguraion")) {
            expectedLanguages.add(lang.getAsJsonObject().get("language").getAsString());
        }
        List<String> languages = new ArrayList<>();
        for (LangConfiguraion lang : config.getLangConfiguraion()) {
            languages.add(lang.getLanguage());
        }
        assertEquals(expectedLanguages, languages);
        assertEquals(expected.get("video_fetch_url").getAsString(), config.getVideo_fetch_url());
        assertEquals(expected.getAsJsonArray("languageMetaInfo").size(), config.getLanguageMetaInfo().size());
        // no language chosen yet on a first launch
        assertNull(application.getLanguageConfiguraion());
    }
}
