/*
 * Builds a new font-size dialog on each call, handing it the listener given at construction.
 */
package com.ixraro.settings

import androidx.fragment.app.DialogFragment
import com.valsarix.fontsize.SettingFontSizeDialog

internal class SettingsActivityShowChangeFontSizeDialogClosure(private val fontChangeListener:() -> Unit) : () -> DialogFragment {
    override fun invoke(): DialogFragment {
        return SettingFontSizeDialog(fontChangeListener)
    }
}
