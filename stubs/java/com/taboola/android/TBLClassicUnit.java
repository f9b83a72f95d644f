// Stand-in for the Taboola Android SDK classic API (com.taboola.android; not served):
// TBLClassicUnit, the widget view. A recommendation service: fetchContent() fetches nothing and tells
// the listener onAdReceiveFail(error); the view stays empty.
package com.taboola.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.taboola.android.listeners.TBLClassicListener;

import java.util.HashMap;
import java.util.Map;

public class TBLClassicUnit extends FrameLayout {

    private final TBLClassicListener listener;
    private final Map<String, String> unitExtraProperties = new HashMap<>();

    TBLClassicUnit(Context context, TBLClassicListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setUnitExtraProperties(Map<String, String> extraProperties) {
        unitExtraProperties.putAll(extraProperties);
    }

    public void fetchContent() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onAdReceiveFail("No content: the Taboola stand-in fetches no recommendations"));
        }
    }
}
