@file:JvmName("DialogFragmentExtensionExtensionKt")

package com.valsarix.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * Kotlin entry to the Java facade [DialogFragmentExtensionKt]: `activity.showDialogFragment(tag) { dialog }`.
 */
fun AppCompatActivity.showDialogFragment(fragmentTag: String, block: () -> DialogFragment?): DialogFragment? =
    DialogFragmentExtensionKt.showDialogFragment(this, fragmentTag, block)
