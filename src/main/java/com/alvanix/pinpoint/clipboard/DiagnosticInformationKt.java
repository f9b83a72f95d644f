package com.alvanix.pinpoint.clipboard;

public final class DiagnosticInformationKt {

    /**
     * gmail app package name
     */
    public static final String GMAIL_APP_PACKAGE_NAME = "com.google.android.gm";
}
