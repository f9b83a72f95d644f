package com.valsarix.extension;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.Function0;
import com.example.KotlinIntrinsics;

public final class DialogFragmentExtensionKt {
    public static final DialogFragment showDialogFragment(AppCompatActivity appCompatActivity, String fragmentTag, Function0<? extends DialogFragment> block) {
        KotlinIntrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        KotlinIntrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        KotlinIntrinsics.checkNotNullParameter(block, "block");
        FragmentTransaction beginTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
        KotlinIntrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        Fragment existingFragment = appCompatActivity.getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (existingFragment != null) {
            beginTransaction.remove(existingFragment);
        }
        beginTransaction.addToBackStack(null);
        DialogFragment dialogFragment = block.invoke();
        if (dialogFragment != null) {
            dialogFragment.show(beginTransaction, fragmentTag);
        }
        return dialogFragment;
    }
}
