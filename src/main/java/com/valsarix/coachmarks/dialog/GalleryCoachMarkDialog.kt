/*
 * Full-screen dialog with a see-through background whose only control, gotIt, closes it; its
 * binding exists only between onCreateView and onDestroyView.
 */
package com.valsarix.coachmarks.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.cyleren.alvanix.databinding.DialogGalleryCoachBinding

/**
 * Last home-screen coach mark: a full-screen hint about the gallery, closed by "got it".
 */
class GalleryCoachMarkDialog : DialogFragment() {

    private var binding: DialogGalleryCoachBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate, before the dialog is built, so the translucent, title-less
        // theme applies and the screen behind shows through.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGalleryCoachBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.gotIt?.setOnClickListener { dismiss() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the old view hierarchy be freed while the fragment instance
        // itself may live on.
        binding = null
    }
}
