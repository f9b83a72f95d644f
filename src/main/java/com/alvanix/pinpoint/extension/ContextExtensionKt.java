/*
 * Provides static helpers whose first argument is a Context, a Fragment or a weak Activity
 * reference. They cover resource color lookup, screen size in pixels, status-bar coloring and
 * toast display. Each helper checks its receiver with Intrinsics and throws if it is null. The
 * Fragment toast helpers need the fragment to be attached: they show nothing and return null when
 * getActivity() is null. The Context toast helpers always show and return a toast.
 */
package com.alvanix.pinpoint.extension;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alvanix.pinpoint.utils.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

public final class ContextExtensionKt {
   /**
    * Delegates to ContextCompat.getColor, which resolves the color resource id against the
    * context's theme; an unknown id throws.
    */
   public static final int getResourcesColor(Context context, int id) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      int color = ContextCompat.getColor(context, id);
      return color;
   }

   /**
    * Height in raw pixels, taken from the display metrics of this context's resources.
    */
   public static final int getScreenHeight(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return context.getResources().getDisplayMetrics().heightPixels;
   }

   /**
    * Width in raw pixels, from the same display metrics as getScreenHeight.
    */
   public static final int getScreenWidth(Context context) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      return context.getResources().getDisplayMetrics().widthPixels;
   }

   /**
    * Only the receiver is null-checked and otherwise unused. The activity to color comes from the
    * weak reference, so if it has already been collected, window is null and every step below is
    * skipped.
    */
   public static final void setSatatusBarColor(final Context receiver, final WeakReference<Activity> context, @ColorRes final int color) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      Activity activity = context.get();
      final Window window = activity != null ? activity.getWindow() : null;
      // draw the system bar background and drop the translucent status flag
      if (window != null) {
         window.addFlags(-2147483648);
      }

      if (window != null) {
         window.clearFlags(67108864);
      }

      // The color is set inside the block handed to runCodeInTryCatch, after the flags above have
      // been changed on the same window.
      CommonUtilsKt.runCodeInTryCatch(new Function0() {
         @Override
         public Object invoke() {
            this.invokeStatusBarColor();
            return Unit.INSTANCE;
         }

         public final void invokeStatusBarColor() {
            if (window != null) {
               // Reads the weak reference a second time, because the activity may have been
               // collected after the window was taken above.
               final Activity windowActivity = context.get();
               final Resources resources;
               Integer statusColor;
               if (windowActivity != null && (resources = windowActivity.getResources()) != null) {
                  statusColor = resources.getColor(color);
               } else {
                  statusColor = null;
               }

               // Throws if that second read found no activity or resources, so no color is set.
               Intrinsics.checkNotNull(statusColor);
               window.setStatusBarColor(statusColor);
            }

         }
      });

   }

   /**
    * The toast is already shown when it is returned; message is a string resource id, not text.
    */
   public static final Toast shortToast(Context context, int message) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Toast it = Toast.makeText(context, message, 0);
      it.show();
      Intrinsics.checkNotNull(it, "makeText(this, message, …         show()\n        }");
      return it;
   }

   public static final Toast shortToast(Context context, CharSequence message) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      Toast it = Toast.makeText(context, message, 0);
      it.show();
      Intrinsics.checkNotNull(it, "shortToast");
      return it;
   }

   /**
    * Returns null and shows nothing when the fragment has no activity, for example before it is
    * attached or after it is detached.
    */
   public static final Toast shortToast(Fragment fragment, int message) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context homeContext = activity;
         Toast shownToast = Toast.makeText(homeContext, message, 0);
         shownToast.show();
         Intrinsics.checkNotNull(shownToast, "makeText(this, message, …         show()\n        }");
         toast = shownToast;
      } else {
         toast = null;
      }

      return toast;
   }

   /**
    * Same attach rule as the resource-id overload: a null activity means no toast and a null
    * result.
    */
   public static final Toast shortToast(Fragment fragment, CharSequence message) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context activityContext = activity;
         Toast shownToast = Toast.makeText(activityContext, message, 0);
         shownToast.show();
         Intrinsics.checkNotNull(shownToast, "shortToast");
         toast = shownToast;
      } else {
         toast = null;
      }

      return toast;
   }

   /**
    * Like shortToast on a Context but with the long duration; shown before it is returned.
    */
   public static final Toast showLongToast(Context context, CharSequence message) {
      Intrinsics.checkNotNullParameter(context, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      Toast it = Toast.makeText(context, message, 1);
      it.show();
      Intrinsics.checkNotNull(it, "makeText(this, message, …         show()\n        }");
      return it;
   }

   /**
    * Returns null without showing anything when the fragment has no activity.
    */
   public static final Toast showLongToast(Fragment fragment, CharSequence message) {
      Intrinsics.checkNotNullParameter(fragment, "<this>");
      Intrinsics.checkNotNullParameter(message, "message");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context activityContext = activity;
         Toast it = Toast.makeText(activityContext, message, 1);
         it.show();
         Intrinsics.checkNotNull(it, "makeText(this, message, …         show()\n        }");
         toast = it;
      } else {
         toast = null;
      }

      return toast;
   }
}
