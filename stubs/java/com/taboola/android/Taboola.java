// Stand-in for the Taboola Android SDK classic API (com.taboola.android; not served):
// Taboola: init(TBLPublisherInfo) and getClassicPage(pageUrl, pageType).
package com.taboola.android;

public class Taboola {

    private static TBLPublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(TBLPublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }
}
