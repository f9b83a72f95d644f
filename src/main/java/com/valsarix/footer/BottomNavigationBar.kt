/*
 * Builds the bottom navigation footer for several screen bindings and turns taps on it into
 * callback calls. The constructor finds the footer binding inside whichever known screen binding
 * it is given. It then adds one menu item per footer configuration entry, scales the label text
 * and registers itself as the item listener. A tap calls the matching callback and writes the
 * tapped name into the entries' isTapped flags. updateMenu and updateMenuWhilePressingBack read
 * those flags to re-check items, so they need the footerMenu set up during construction.
 */
package com.valsarix.footer

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.MainApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valsarix.extension.convertDpToPixel
import com.valsarix.extension.hide
import com.valsarix.fontsize.screenfontsizeconstant.HomeScreenFontSizeConstant
import com.valsarix.model.config.FooterConfiguration
import com.valsarix.utility.CallBackBottomNavigationBar
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityArticleConstraintBinding
import com.cyleren.alvanix.databinding.ActivityBaseLayoutBinding
import com.cyleren.alvanix.databinding.ActivityGalleryConstraintNewBinding
import com.cyleren.alvanix.databinding.ActivityNotificationCenterConstraintBinding
import com.cyleren.alvanix.databinding.BookmarksListActivityBinding
import com.cyleren.alvanix.databinding.DetailedVideoPlayerBinding
import com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding

class BottomNavigationBar(mViewDataBinding: ViewDataBinding?, mCallBack: CallBackBottomNavigationBar, mActivity: AppCompatActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    val application = mActivity.application as MainApplication
    /**
     * A null configuration means no items are added and no font scaling is done; the isTapped
     * flags on these entries carry the selection between methods.
     */
    val footerConfiguration: List<FooterConfiguration>? =
        application.languageConfiguraion?.footerConfiguration
    var mViewDataBinding: ViewDataBinding?
    var layoutBottomNavigationBarBinding: LayoutBottomNavigationBarBinding? = null
    var bottomNavigationView: BottomNavigationView? = null
    var mCallBack: CallBackBottomNavigationBar
    var footerMenu: Menu? = null
    var mActivity: AppCompatActivity
    var baseUrl: String?=null
    /**
     * Filled in per screen type, for example a baseUrl of "d" becomes "d/video" for the video
     * player binding.
     */
    var contentUrl: String? = ""

    init {
        this.mViewDataBinding = mViewDataBinding
        this.mCallBack = mCallBack
        this.mActivity = mActivity
        // If the configuration or its domain is null, baseUrl stays null.
        runCodeInTryCatch {
            baseUrl = application
                .languageConfiguraion?.domain

        }
        // Runs last because it reads mViewDataBinding and mActivity, which must already be
        // assigned above.
        addFotterMenus()

    }

    private fun addFotterMenus(){

        // A null binding or a type not listed here leaves layoutBottomNavigationBarBinding null,
        // so footerMenu and bottomNavigationView stay null and every later menu call does nothing
        // through the safe calls.
        when (mViewDataBinding) {
            is ActivityBaseLayoutBinding -> {
                // The cast only serves to reach the footer property; the stored binding is the
                // same object.
                mViewDataBinding = (mViewDataBinding as ActivityBaseLayoutBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as ActivityBaseLayoutBinding?)!!.footer
                runCodeInTryCatch {
                    contentUrl = baseUrl
                }
            }
            is ActivityArticleConstraintBinding -> {
                mViewDataBinding = (mViewDataBinding as ActivityArticleConstraintBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as ActivityArticleConstraintBinding?)!!.footer
                runCodeInTryCatch {
                    contentUrl = baseUrl
                }
            }
            is DetailedVideoPlayerBinding -> {
                contentUrl = baseUrl + "/video"
                mViewDataBinding = (mViewDataBinding as DetailedVideoPlayerBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as DetailedVideoPlayerBinding?)!!.footer
            }
            is ActivityGalleryConstraintNewBinding -> {
                contentUrl = baseUrl + "/gallery"
                mViewDataBinding = (mViewDataBinding as ActivityGalleryConstraintNewBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as ActivityGalleryConstraintNewBinding?)!!.footer
                // The gallery screen hides the footer's separator line.
                layoutBottomNavigationBarBinding?.sepearator?.hide()
                var tempView = View(mActivity)
                tempView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    tempView.convertDpToPixel(50))
            }
            is ActivityNotificationCenterConstraintBinding -> {
                runCodeInTryCatch {
                    contentUrl = baseUrl
                }
                mViewDataBinding = (mViewDataBinding as ActivityNotificationCenterConstraintBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as ActivityNotificationCenterConstraintBinding?)!!.footer
            }
            is BookmarksListActivityBinding -> {
                runCodeInTryCatch {
                    contentUrl = baseUrl
                }
                mViewDataBinding = (mViewDataBinding as BookmarksListActivityBinding?)!!
                layoutBottomNavigationBarBinding =
                    (mViewDataBinding as BookmarksListActivityBinding?)!!.footer
            }
        }
        footerMenu = layoutBottomNavigationBarBinding?.bottomNaviagtionView?.menu
        bottomNavigationView = layoutBottomNavigationBarBinding?.bottomNaviagtionView
        // Taps reach onNavigationItemSelected on this instance.
        bottomNavigationView?.setOnNavigationItemSelectedListener(this)
        // Each entry's position becomes the item id and all items share order 0, so they keep
        // insertion order; names other than Home, Videos, Live and Gallery are skipped, and Live
        // is never pre-checked.
        footerConfiguration?.forEach {
            when (it.name) {
                "Home" -> {
                    footerMenu?.add(0,it.position,0,it.name)
                        ?.setIcon(R.drawable.ic_home)
                    // getItem takes an index, not an id, so this picks the right item only when
                    // entries arrive in position order; positions 0, 1, 2 listed in that order
                    // make getItem(1) the second item added.
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
                "Videos" -> {
                    footerMenu?.add(0,it.position,0,it.name)
                        ?.setIcon(R.drawable.ic_videos)
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
                "Live" -> footerMenu?.add(0,it.position,0,it.name)
                    ?.setIcon(R.drawable.ic_live_tv)
                "Gallery" -> {
                    footerMenu?.add(0,it.position,0,it.name)
                        ?.setIcon(R.drawable.ic_gallery)
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
            }
        }
        // Scaling runs after all items exist so that every added title gets the span.
        if (footerConfiguration != null) setFontSize(footerMenu)
    }

    private fun getFontSizePropotionForBottomTab(): Float {
        // The selected font type position indexes the size array directly; a position outside the
        // array throws.
        return HomeScreenFontSizeConstant.BOTTOM_STICKY_TEXT_LABEL_HOME_VIDEOS_LIVE_SIZE_ARRAY[MainApplication.instance.selectedFontTypePosition]
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
       // setFontSize replaced titles with spanned text, but toString gives back the plain name, so
       // matching still works; Live calls its callback without checking the item.
       when (menuItem.title.toString()) {
            "Home" -> {
                menuItem.isChecked = true
                mCallBack.homeButtonTapped()
            }
            "Videos" -> {
                menuItem.isChecked = true
                mCallBack.videoButtonTapped()
            }
            "Live" -> mCallBack.liveTVButtonTapped()
            "Gallery" -> {
                menuItem.isChecked = true
                mCallBack.galleryButtonTapped()
            }
        }
        // Records the tap in the configuration flags; a null title would throw here.
        updateMenuItems(menuItem.title!!)

        // Returning false tells BottomNavigationView not to mark the item as selected itself, so
        // the selected state comes only from the isChecked calls above.
        return false
    }

    fun setFontSize(menu: Menu?) {
        if (menu != null) {
            // Every title is wrapped in a span covering its full length; a proportion of 0.9 would
            // draw the label at 90% of its default size.
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                val spannableString =
                    SpannableString(menu.getItem(i).title.toString())
                val end = spannableString.length
                spannableString.setSpan(
                    RelativeSizeSpan(
                        getFontSizePropotionForBottomTab()
                    ), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                menuItem.title = spannableString
            }
        }
    }

    /**
     * Re-checks whichever entry is flagged as tapped; a Live flag is ignored, so the previous
     * check stays.
     */
    fun updateMenu() {
        footerConfiguration?.forEach {
            when (it.name) {
                "Videos" -> {
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
                "Home" -> {
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
                "Live" -> {
                }
                "Gallery" -> {
                    if (it.isTapped) footerMenu?.getItem(it.position)?.isChecked = true
                }
            }
        }
    }

    fun updateMenuItems(updatedItem: CharSequence) {
        this.footerConfiguration?.forEach {
            when (it.name) {
                // Each entry is compared against the tapped title; after tapping Videos, Videos is
                // flagged true and Home, Live and Gallery false, and any duplicate names would all
                // be set true.
                updatedItem.toString() -> {
                    it.isTapped = true
                }
                else -> {
                    it.isTapped = false

                }
            }
        }

    }

    /**
     * Applies the same flag-to-check logic as updateMenu.
     */
    fun updateMenuWhilePressingBack() {
        footerConfiguration?.forEach {
            when (it.name) {
                "Videos" -> {
                    if (it.isTapped) {
                        footerMenu?.getItem(it.position)?.isChecked = true
                    }
                }
                "Home" -> {
                    if (it.isTapped) {
                        footerMenu?.getItem(it.position)?.isChecked = true
                    }
                }
                "Live" -> {
                }
                "Gallery" -> {
                    if (it.isTapped) {
                        footerMenu?.getItem(it.position)?.isChecked = true
                    }
                }
            }
        }
    }

}
