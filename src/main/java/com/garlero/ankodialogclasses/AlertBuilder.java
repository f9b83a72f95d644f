/*
 * Builder contract for dialog buttons: each method takes the button text and a Kotlin lambda that
 * receives the dialog on click.
 */
package com.garlero.ankodialogclasses;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AlertBuilder<D extends DialogInterface> {
    void positiveButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);

    void negativeButton(String buttonText, Function1<? super DialogInterface, Unit> onClicked);
}
