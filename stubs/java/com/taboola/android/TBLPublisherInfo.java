// Stand-in for the Taboola Android SDK classic API (com.taboola.android; not served):
// TBLPublisherInfo: the publisher id.
package com.taboola.android;

public class TBLPublisherInfo {

    private final String publisherName;

    public TBLPublisherInfo(String publisherName) {
        this.publisherName = publisherName;
    }
}
