// Stand-in for the Taboola Android SDK classic API (com.cyratra.android = disguised com.taboola.android; not served, GAPS.md D.2):
// listeners.TBLClassicListener.
package com.cyratra.android.listeners;

public abstract class TBLClassicListener {

    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }
}
