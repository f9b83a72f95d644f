/*
 * Shows a dialog fragment under a tag while keeping only one fragment with that tag in the
 * activity's support fragment manager. It removes any existing fragment with the tag, builds the
 * dialog through the supplied block, and lets DialogFragment.show add and commit both steps in one
 * back-stack transaction.
 */
package com.valsarix.extension;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFragmentExtensionKt {
    public static final DialogFragment showDialogFragment(AppCompatActivity appCompatActivity, String fragmentTag, Function0<? extends DialogFragment> block) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        Intrinsics.checkNotNullParameter(block, "block");
        FragmentTransaction beginTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        Fragment existingFragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (existingFragment != null) {
            beginTransaction.remove(existingFragment);
        }
        // With the transaction on the back stack, pressing back pops it, which dismisses the new
        // dialog and re-adds any fragment removed above.
        beginTransaction.addToBackStack(null);
        DialogFragment dialogFragment = block.invoke();
        // If block returns null, the transaction, including the removal, is never committed, and
        // null is returned.
        if (dialogFragment != null) {
            dialogFragment.show(beginTransaction, fragmentTag);
        }
        return dialogFragment;
    }
}
