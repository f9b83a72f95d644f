/*
 * Builds a new gallery coach-mark dialog on each call and shows it on the activity's fragment
 * manager under the tag gallerycoachmarksdialog, which can be used to find it later.
 */
package com.garlero.activities

import com.valsarix.coachmarks.dialog.GalleryCoachMarkDialog

internal class HomeActivityShowFooterCoachMarksClosure1x1x1x1(
    private val homeActivity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        logEvents()
    }

    private fun logEvents(){
        val galleryCoachMarksDialog = GalleryCoachMarkDialog()
        galleryCoachMarksDialog.show(
            homeActivity.supportFragmentManager,
            "gallerycoachmarksdialog"
        )
    }
}
