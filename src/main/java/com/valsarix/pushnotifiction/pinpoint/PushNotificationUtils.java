package com.valsarix.pushnotifiction.pinpoint;

import android.content.Context;

import com.ixraro.SharedPreferenceHelper;
import com.example.Intrinsics;
import com.example.StringsKt;

public final class PushNotificationUtils {

    public static final String TAG = "NetcorePushNotificationUtils";

    public static final String USER_LANGUAGE = "USER_LANGUAGE";

    public static final PushNotificationUtils INSTANCE = new PushNotificationUtils();

    private PushNotificationUtils() {
    }

    public static final boolean isPushNotificationLanuageAndUserSelectedLanguageNotSame(Context context, String language) {
        Intrinsics.f(context, "context");
        Intrinsics.f(language, "language");
        try {
            return !StringsKt.s(language, SharedPreferenceHelper.getInstance(context).getAccountId(), true);
        } catch (Exception e) {
            return true;
        }
    }


}
