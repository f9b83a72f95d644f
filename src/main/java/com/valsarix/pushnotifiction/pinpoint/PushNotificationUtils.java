/*
 * Holds one static check that reports whether a language string differs, ignoring case, from the
 * value the shared-preference helper returns from getAccountId; a singleton INSTANCE and two
 * string constants sit beside it.
 */
package com.valsarix.pushnotifiction.pinpoint;

import android.content.Context;

import com.ixraro.SharedPreferenceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PushNotificationUtils {

    public static final String TAG = "NetcorePushNotificationUtils";

    public static final String USER_LANGUAGE = "USER_LANGUAGE";

    public static final PushNotificationUtils INSTANCE = new PushNotificationUtils();

    private PushNotificationUtils() {
    }

    public static final boolean isPushNotificationLanuageAndUserSelectedLanguageNotSame(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        try {
            // Case-insensitive comparison; if the stored value is null it counts as different,
            // since language itself is non-null.
            return !StringsKt.equals(language, SharedPreferenceHelper.getInstance(context).getAccountId(), true);
        } catch (Exception e) {
            // Any failure while reading the preference is reported as a mismatch.
            return true;
        }
    }


}
