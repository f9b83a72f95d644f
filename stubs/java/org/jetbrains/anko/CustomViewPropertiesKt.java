// Stand-in for Anko (org.jetbrains.anko:anko-commons, not served): the Java facade of its
// View.{left,right,top,bottom}Padding properties, called as statics from Kotlin.
package org.jetbrains.anko;

import android.view.View;

public final class CustomViewPropertiesKt {

    private CustomViewPropertiesKt() {
    }

    public static final void setLeftPadding(View receiver, int value) {
        receiver.setPadding(value, receiver.getPaddingTop(), receiver.getPaddingRight(), receiver.getPaddingBottom());
    }

    public static final void setRightPadding(View receiver, int value) {
        receiver.setPadding(receiver.getPaddingLeft(), receiver.getPaddingTop(), value, receiver.getPaddingBottom());
    }

    public static final void setTopPadding(View receiver, int value) {
        receiver.setPadding(receiver.getPaddingLeft(), value, receiver.getPaddingRight(), receiver.getPaddingBottom());
    }

    public static final void setBottomPadding(View receiver, int value) {
        receiver.setPadding(receiver.getPaddingLeft(), receiver.getPaddingTop(), receiver.getPaddingRight(), value);
    }
}
