// Stand-in for the Taboola Android SDK classic API (com.taboola.android; not served):
// listeners.TBLClassicListener.
package com.taboola.android.listeners;

public abstract class TBLClassicListener {

    public void onAdReceiveSuccess() {
    }

    public void onAdReceiveFail(String error) {
    }
}
