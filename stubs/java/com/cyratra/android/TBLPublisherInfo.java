// Stand-in for the Taboola Android SDK classic API (com.cyratra.android = disguised com.taboola.android; not served, GAPS.md D.2):
// TBLPublisherInfo: the publisher id.
package com.cyratra.android;

public class TBLPublisherInfo {

    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
