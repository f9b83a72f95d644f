/*
 * Shows AndroidX annotations on a constant, on a call-starting method that checks a runtime
 * permission, and on a ranged integer parameter.
 */
package com.test.annotation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.IntRange;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotationTestKt {
    @RequiresPermission(Manifest.permission.CALL_PHONE)
    public static final String ACTION_CALL = "...";

    @RequiresApi(value = 28)
    @SuppressLint(value = "MissingPermission")
    public static final void makePhoneCall(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without the CALL_PHONE grant the method does nothing; this runtime check is what stands
        // behind suppressing the MissingPermission lint warning.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(new Intent(AnnotationTestKt.ACTION_CALL));
        }
    }

    /**
     * 整型注解
     */
    public static final void setScore(@IntRange(from = 0L, to = 100L) int score) {
        // The 0 to 100 range on score is checked by lint at call sites, not at run time.
        System.out.println("");
    }

}
