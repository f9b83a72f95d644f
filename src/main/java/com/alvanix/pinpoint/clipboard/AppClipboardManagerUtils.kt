/*
 * Holds one ClipboardManager taken from the application context. initializeClipboard must run
 * first; until then every other call does nothing, because each goes through the null-safe
 * reference.
 */
package com.alvanix.pinpoint.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

/**
 * Puts the diagnostic information on the system clipboard.
 */
object AppClipboardManagerUtils {

    private const val CLIP_LABEL = "DiagnosticInformation"

    private var clipboardManager: ClipboardManager? = null

    fun initializeClipboard(context: Context) {
        clipboardManager = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    }

    fun clearClipBoardData() {
        // Android P and later can clear the clip. Older versions instead replace it with an empty,
        // unlabeled text clip.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            clipboardManager?.clearPrimaryClip()
        } else {
            clipboardManager?.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }

    fun copyClipData(text: String) {
        clipboardManager?.setPrimaryClip(ClipData.newPlainText(CLIP_LABEL, text))
    }
}
