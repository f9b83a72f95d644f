// Stand-in for Anko (org.jetbrains.anko:anko-sdk27, not served): the Java facade of its
// TextView.textColor property, called as a static from Kotlin.
package org.jetbrains.anko;

import android.widget.TextView;

public final class Sdk27PropertiesKt {

    private Sdk27PropertiesKt() {
    }

    public static final void setTextColor(TextView receiver, int color) {
        receiver.setTextColor(color);
    }
}
