package com.garlero.ankodialogclasses;

import android.content.DialogInterface;

import com.example.KotlinIntrinsics;
import com.example.KotlinUnit;
import com.example.SuspendFunction1;

public final class AlertBuilderKt {
    public static final void okButton(AlertBuilder<?> $this$okButton, SuspendFunction1<? super DialogInterface, KotlinUnit> handler) {
        KotlinIntrinsics.checkNotNullParameter($this$okButton, "<this>");
        KotlinIntrinsics.checkNotNullParameter(handler, "handler");
        $this$okButton.positiveButton("Ok", handler);
    }

    public static final void yesButton(AlertBuilder<?> $this$yesButton, SuspendFunction1<? super DialogInterface, KotlinUnit> handler) {
        KotlinIntrinsics.checkNotNullParameter($this$yesButton, "<this>");
        KotlinIntrinsics.checkNotNullParameter(handler, "handler");
        $this$yesButton.positiveButton("Yes", handler);
    }

    public static final void noButton(AlertBuilder<?> $this$noButton, SuspendFunction1<? super DialogInterface, KotlinUnit> handler) {
        KotlinIntrinsics.checkNotNullParameter($this$noButton, "<this>");
        KotlinIntrinsics.checkNotNullParameter(handler, "handler");
        $this$noButton.negativeButton("No", handler);
    }

    public static final void cancelButton(AlertBuilder<?> $this$cancelButton, SuspendFunction1<? super DialogInterface, KotlinUnit> handler) {
        KotlinIntrinsics.checkNotNullParameter($this$cancelButton, "<this>");
        KotlinIntrinsics.checkNotNullParameter(handler, "handler");
        $this$cancelButton.negativeButton("Cancel", handler);
    }
}
