/*
 * Formats epoch milliseconds as display text. getDateFromMiliSecond asks DateUtils for a relative
 * phrase and keeps it only for recent times, otherwise printing an absolute date, while the other
 * method always prints an absolute date with the full month name.
 */
package com.valsarix.extension;

import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LongExtensionKt {
    public static final String getDateFromMiliSecond(long millis) {
        SimpleDateFormat simpleDateFormat;
        // 60000L is the minimum resolution of one minute. The check order matters: "3 days ago"
        // contains both words but is caught by the "day" test first, so it becomes the MMM dd,
        // yyyy form.
        String spannableStringBuilder = DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), 60000L).toString();
        if (StringsKt.contains((CharSequence) spannableStringBuilder, (CharSequence) "day", false)) {
            simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        } else if (StringsKt.contains((CharSequence) spannableStringBuilder, (CharSequence) "ago", false)) {
            // Recent times keep the relative text, e.g. "5 minutes ago"
            return spannableStringBuilder;
        } else {
            // Text containing neither word, such as a future phrase, also gets the absolute date.
            simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        }
        String format = simpleDateFormat.format(Long.valueOf(millis));
        Intrinsics.checkNotNullExpressionValue(format, "{\n        val format = S\u2026format.format(this)\n    }");
        return format;
    }

    public static final String convertMilliSecondIntoSpecificDateFormateString(long millis) {
        // Month names and the day boundary follow the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        String format = simpleDateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format.format(calendar.time)");
        return format;
    }
}
