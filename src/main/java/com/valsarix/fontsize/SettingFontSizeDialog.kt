/*
 * A dialog that lists every font type as a radio button and stores the user's choice. onCreateView
 * builds the buttons. Each one is checked and colored according to the application's current font
 * type position. A click recolors the previously clicked button and the new one, saves the new
 * position to SharedPreferenceHelper with a settings-changed flag when it differs, calls the
 * caller's callback, and dismisses the dialog. The colors are nullable because they are read from
 * a context that may be absent, and coloring is skipped when they are null.
 */
package com.valsarix.fontsize

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.settings.SettingsActivity
import org.jetbrains.anko.Sdk27PropertiesKt
import com.valsarix.extension.getColorFromAttr
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.SetttingUnderHamburgerMenuFontSizeConstant
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.FontSizeDialogBinding

/**
 * fontChangeClickListener runs after every radio click, whether or not the position changed.
 */
class SettingFontSizeDialog(val fontChangeClickListener: () -> Unit) : DialogFragment() {

    lateinit var binding: FontSizeDialogBinding
    var lastSelectedRadioButton: RadioButton? = null

    private fun createRadioButtons(group: RadioGroup, inflater: LayoutInflater) {



        // If context is null, both colors are null and the coloring steps below are skipped.
        val selectedRadioButtonColor = context?.getColorFromAttr(R.attr.radio_button_selected_text_color)
        val unselectedRadioButtonColor = context?.getColorFromAttr(R.attr.radio_button_unselected_text_color)

        for (i in FontTypeConstant.FONT_TYPE_ARRAY.indices) {
            val radioButton: RadioButton
            // The layout variant is chosen from the dark mode preference for each button.
            if (SharedPreferenceHelper.getInstance(activity).isDarkModeEnabled)
                radioButton = inflater.inflate(R.layout.radio_button_dark_theme, null) as RadioButton
            else
                radioButton = inflater.inflate(R.layout.radio_button, null) as RadioButton
            radioButton.text = FontTypeConstant.FONT_TYPE_ARRAY[i]
            radioButton.setFontSize(SetttingUnderHamburgerMenuFontSizeConstant.FONT_TYPE_RADIO_BUTTON_TEXT_SIZE_ARRAY)
            setRadioButtonColor(radioButton, i, selectedRadioButtonColor, unselectedRadioButtonColor)
            radioButton.setOnClickListener {
                handleRadionButtonClick(i, radioButton, group, selectedRadioButtonColor, unselectedRadioButtonColor)

                // The analytics call runs only when the host activity is SettingsActivity, and it
                // is wrapped so any failure is contained.
                runCodeInTryCatch {
                    if (activity is SettingsActivity) {
                        (activity as SettingsActivity).addFireBaseEventsOnFontsizeChange(i)
                    }
                }
            }
            group.addView(radioButton)
        }
    }

    /**
     * The parameter shadows the field of the same name, so the field is reached through
     * this@SettingFontSizeDialog. The old field value is repainted before the field is replaced.
     */
    private fun handleRadionButtonClick(i: Int, lastSelectedRadioButton: RadioButton, group: RadioGroup, selectedColor: Int?, unselectedColor: Int?) {

        unselectedColor?.let { unselectedColor ->
            this@SettingFontSizeDialog.lastSelectedRadioButton?.apply {
                Sdk27PropertiesKt.setTextColor(this, unselectedColor)
            }
        }

        selectedColor?.let { selectedColor ->
            lastSelectedRadioButton.apply {
                Sdk27PropertiesKt.setTextColor(this, selectedColor)
            }
        }


        this@SettingFontSizeDialog.lastSelectedRadioButton = lastSelectedRadioButton

        // Saving and flagging happen only when the position actually changes, so re-clicking the
        // current font type leaves preferences untouched.
        if (SharedPreferenceHelper.getInstance(activity).selectedFontTypePosition != i) {
            SharedPreferenceHelper.getInstance(activity).selectedFontTypePosition = (i)
            SharedPreferenceHelper.getInstance(activity).setIsTheSettingsChanged(true)

        }
        fontChangeClickListener()
        dismissDialog()


    }


    private fun setRadioButtonColor(button: RadioButton, i: Int, selectedColor: Int?, unselectedColor: Int?) {

        // The checked state comes from MainApplication's position, not from the preference that
        // clicks write.
        if (i == MainApplication.instance.selectedFontTypePosition) {
            button.isChecked = true

            selectedColor?.apply {
                Sdk27PropertiesKt.setTextColor(button, this)
            }
        } else {
            unselectedColor?.apply {
                Sdk27PropertiesKt.setTextColor(button, this)
            }
        }
    }

    fun showDialog() {
        // Does nothing until the DialogFragment has created its dialog.
        dialog?.show()
    }

    fun dismissDialog() {
        // dismiss() is called only while the dialog is showing, so repeated calls are harmless.
        if (dialog != null && dialog!!.isShowing()) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Font_Resize_DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.font_size_dialog, container, false)

        // The buttons are rebuilt every time the view is created, such as after recreation.
        createRadioButtons(binding.fontSizeRadioGroup, inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature only works before the dialog's content is set, so it runs while the view
        // is still being built.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The heading's size is taken from the same settings-screen size table class that the
        // radio buttons use.
        binding.chooseDisplayTextView.setFontSize(SetttingUnderHamburgerMenuFontSizeConstant.CHANGE_DISPLAY_SIZE_TEXT_SIZE_ARRAY)
    }

}
