package com.test.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyleren.launcher.AppHost;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Job 38: the test screen shipped in the app, opened from an intent. On creation it encrypts the
 * plain config assets and decrypts them again, and decrypts the encrypted ones, printing every text.
 */
public class AlvanixTestActivityTest extends AppHost {

    @Test
    public void testScreenEncryptsAndDecryptsTheBundledConfigs() throws IOException {
        String plain = asset("LatestDecryptedConfig.json");
        // Trimmed so whitespace around the text in the asset file can't stop it matching inside
        // the printed output.
        String encrypted = asset("encrypted_config1.json").trim();

        // The screen prints while it is being created, so System.out is swapped for a buffer only
        // around the start.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The stream flushes on every println, so the buffer holds all printed text by the time it
        // is read.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Activity activity;
        try {
            // The class is named by string and resolved when the intent is started.
            activity = start(new Intent().setClassName(app(), "com.test.ui.AlvanixTestActivity"));
        } finally {
            // Restored in finally so a failing start can't leave later tests printing into this
            // buffer.
            System.setOut(out);
        }
        String output = printed.toString("UTF-8");

        assertEquals("com.test.ui.AlvanixTestActivity", activity.getClass().getName());
        assertFalse(activity.isFinishing());
        assertTrue(output.contains("Start TestActivity"));
        // two plain assets encrypted then decrypted, three encrypted assets decrypted: the plain config each time
        assertEquals(5, occurrences(output, plain));
        // the two plain assets encrypt to the text the app ships encrypted
        assertEquals(2, occurrences(output, encrypted));
    }

    private static String asset(String name) throws IOException {
        try (InputStream in = app().getAssets().open(name)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Stops as soon as read() returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static int occurrences(String text, String part) {
        int count = 0;
        // Searching again after the end of each match counts non-overlapping occurrences: "aaaa"
        // holds "aa" twice. part must be non-empty, or the index never advances.
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + part.length())) {
            count++;
        }
        return count;
    }
}
