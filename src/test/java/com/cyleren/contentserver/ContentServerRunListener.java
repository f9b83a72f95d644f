package com.cyleren.contentserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/** Registered in surefire (properties/listener): starts the content server once per test JVM, before Robolectric loads. */
public class ContentServerRunListener extends RunListener {
    @Override public void testRunStarted(Description description) {
        // Boolean.getBoolean is true only for a system property equal to "true", ignoring case.
        // When the property is unset, the server starts.
        if (Boolean.getBoolean("contentserver.noListener")) return;   // only to exercise the in-test start path
        ContentServer.ensureStarted();
    }

    @Override public void testRunFinished(Result result) {
        // Runs even when the start above was skipped.
        ContentServer.stop();
    }
}
