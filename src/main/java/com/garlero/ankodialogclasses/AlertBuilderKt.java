/*
 * Adds four shortcut button helpers to an AlertBuilder of any type: each takes the builder as its
 * first argument, rejects a null builder or handler, and forwards the handler to positiveButton or
 * negativeButton with a fixed English label.
 */
package com.garlero.ankodialogclasses;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertBuilderKt {
    /**
     * The null checks run before the builder is touched, so a null handler throws without
     * registering any button.
     */
    public static final void okButton(AlertBuilder<?> $this$okButton, Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkNotNullParameter($this$okButton, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        $this$okButton.positiveButton("Ok", handler);
    }

    public static final void yesButton(AlertBuilder<?> $this$yesButton, Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkNotNullParameter($this$yesButton, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        $this$yesButton.positiveButton("Yes", handler);
    }

    /**
     * No and Cancel both use the negative slot, and only the label text differs between these two
     * helpers, just as Ok and Yes share the positive slot.
     */
    public static final void noButton(AlertBuilder<?> $this$noButton, Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkNotNullParameter($this$noButton, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        $this$noButton.negativeButton("No", handler);
    }

    public static final void cancelButton(AlertBuilder<?> $this$cancelButton, Function1<? super DialogInterface, Unit> handler) {
        Intrinsics.checkNotNullParameter($this$cancelButton, "<this>");
        Intrinsics.checkNotNullParameter(handler, "handler");
        $this$cancelButton.negativeButton("Cancel", handler);
    }
}
