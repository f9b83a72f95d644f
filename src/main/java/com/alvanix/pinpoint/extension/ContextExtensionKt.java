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
import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.example.ZeroArgFunction;

import java.lang.ref.WeakReference;

public final class ContextExtensionKt {
   public static final int getResourcesColor(Context context, int id) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      int color = ContextCompat.getColor(context, id);
      return color;
   }

   public static final int getScreenHeight(Context context) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      return context.getResources().getDisplayMetrics().heightPixels;
   }

   public static final int getScreenWidth(Context context) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      return context.getResources().getDisplayMetrics().widthPixels;
   }

   public static final void setSatatusBarColor(final Context receiver, final WeakReference<Activity> context, @ColorRes final int color) {
      KotlinIntrinsics.checkParameterNotNull(receiver, "<this>");
      KotlinIntrinsics.checkParameterNotNull(context, "context");
      Activity activity = context.get();
      final Window window = activity != null ? activity.getWindow() : null;
      // draw the system bar background and drop the translucent status flag
      if (window != null) {
         window.addFlags(-2147483648);
      }

      if (window != null) {
         window.clearFlags(67108864);
      }

      CommonUtilsKt.runCodeInTryCatch(new ZeroArgFunction() {
         @Override
         public Object invoke() {
            this.invokeStatusBarColor();
            return KotlinUnit.INSTANCE;
         }

         public final void invokeStatusBarColor() {
            if (window != null) {
               final Activity windowActivity = context.get();
               final Resources resources;
               Integer statusColor;
               if (windowActivity != null && (resources = windowActivity.getResources()) != null) {
                  statusColor = resources.getColor(color);
               } else {
                  statusColor = null;
               }

               KotlinIntrinsics.checkNotNull(statusColor);
               window.setStatusBarColor(statusColor);
            }

         }
      });

   }

   public static final Toast shortToast(Context context, int message) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      Toast it = Toast.makeText(context, message, 0);
      it.show();
      KotlinIntrinsics.checkValueNotNull(it, "makeText(this, message, …         show()\n        }");
      return it;
   }

   public static final Toast shortToast(Context context, CharSequence message) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      KotlinIntrinsics.checkParameterNotNull(message, "message");
      Toast it = Toast.makeText(context, message, 0);
      it.show();
      KotlinIntrinsics.checkValueNotNull(it, "shortToast");
      return it;
   }

   public static final Toast shortToast(Fragment fragment, int message) {
      KotlinIntrinsics.checkParameterNotNull(fragment, "<this>");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context homeContext = activity;
         Toast shownToast = Toast.makeText(homeContext, message, 0);
         shownToast.show();
         KotlinIntrinsics.checkValueNotNull(shownToast, "makeText(this, message, …         show()\n        }");
         toast = shownToast;
      } else {
         toast = null;
      }

      return toast;
   }

   public static final Toast shortToast(Fragment fragment, CharSequence message) {
      KotlinIntrinsics.checkParameterNotNull(fragment, "<this>");
      KotlinIntrinsics.checkParameterNotNull(message, "message");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context activityContext = activity;
         Toast shownToast = Toast.makeText(activityContext, message, 0);
         shownToast.show();
         KotlinIntrinsics.checkValueNotNull(shownToast, "shortToast");
         toast = shownToast;
      } else {
         toast = null;
      }

      return toast;
   }

   public static final Toast showLongToast(Context context, CharSequence message) {
      KotlinIntrinsics.checkParameterNotNull(context, "<this>");
      KotlinIntrinsics.checkParameterNotNull(message, "message");
      Toast it = Toast.makeText(context, message, 1);
      it.show();
      KotlinIntrinsics.checkValueNotNull(it, "makeText(this, message, …         show()\n        }");
      return it;
   }

   public static final Toast showLongToast(Fragment fragment, CharSequence message) {
      KotlinIntrinsics.checkParameterNotNull(fragment, "<this>");
      KotlinIntrinsics.checkParameterNotNull(message, "message");
      FragmentActivity activity = fragment.getActivity();
      Toast toast;
      if (activity != null) {
         Context activityContext = activity;
         Toast it = Toast.makeText(activityContext, message, 1);
         it.show();
         KotlinIntrinsics.checkValueNotNull(it, "makeText(this, message, …         show()\n        }");
         toast = it;
      } else {
         toast = null;
      }

      return toast;
   }
}
