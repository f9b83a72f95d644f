/*
 * Applies a font size taken from a caller-supplied array of sizes, indexed by the app-wide
 * selected font position, to a WebView, TextView, RadioButton or Button. Each setter looks the
 * size up through getTextSize and swallows the failure. The three widget setters then fall back to
 * the array's second entry, while the WebView setter leaves the setting unchanged.
 */
package com.valsarix.extension;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.MainApplication;
import kotlin.jvm.internal.Intrinsics;
import com.valsarix.utility.AppLogsUtil;

public final class FontResizeExtenstionKt {
    public static final float getTextSize(Float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // The position is used unchecked, so one outside the array throws
        // ArrayIndexOutOfBoundsException and a null element throws when unboxed; the setters catch
        // both. Example: {12f, 14f, 16f} with position 2 gives 16f.
        return array[MainApplication.Companion.getInstance().getSelectedFontTypePosition()].floatValue();
    }

    public static final void setFontSize(WebView webView, Float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        try {
            float textSize = getTextSize(array);
            WebSettings webSettings = null;
            if (webView != null) {
                webSettings = webView.getSettings();
            }
            if (webSettings != null) {
                // The int cast truncates, so 15.7f becomes a default font size of 15.
                webSettings.setDefaultFontSize((int) textSize);
            }
            // Logs the text zoom, which this method does not change, or null when there is no
            // WebView.
            AppLogsUtil.Companion.getINSTANCE().i("TextViewExtensionTag", "Webview Zoom ==" + (webSettings == null ? null : Integer.valueOf(webSettings.getTextZoom())));
        } catch (Exception unused) {
        }
    }

    public static final void setFontSize(TextView textView, Float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        try {
            float textSize = getTextSize(array);
            if (textView != null) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's system
                // font setting.
                textView.setTextSize(2, textSize);
            }
        } catch (Exception unused) {
            if (textView == null) {
                return;
            }
            // The one-argument setTextSize also uses sp. The array needs at least two entries
            // here, or this fallback's own exception escapes the method.
            textView.setTextSize(array[1].floatValue());
        }
    }

    public static final void setFontSize(RadioButton radioButton, Float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        try {
            float textSize = getTextSize(array);
            if (radioButton != null) {
                radioButton.setTextSize(2, textSize);
            }
        } catch (Exception unused) {
            if (radioButton == null) {
                return;
            }
            // Same sp fallback as the TextView overload, with the same two-entry requirement.
            radioButton.setTextSize(array[1].floatValue());
        }
    }

    public static final void setFontSize(Button button, Float[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        try {
            float textSize = getTextSize(array);
            if (button != null) {
                button.setTextSize(2, textSize);
            }
        } catch (Exception unused) {
            if (button == null) {
                return;
            }
            // Same sp fallback as the TextView overload, with the same two-entry requirement.
            button.setTextSize(array[1].floatValue());
        }
    }
}
