/*
 * Binds each gallery entry into one pager page and picks one of three layouts for it. If the image
 * URL contains the Taboola marker, the page gets a Taboola widget. If it contains the other ad
 * marker, it gets a 300x250 banner in llAds. Otherwise it shows the photo with its caption, byline
 * and count. The shared flags isWidgetVisible and isLandScapeVisible decide whether a photo page's
 * text overlays appear. Tapping a page, the landscape and portrait handlers, and
 * hideSpecifcViewsBySchedulingOrLandscapeMode each change those flags and call
 * notifyDataSetChanged, so every bound page is redrawn under the new state. The adapter also shows
 * or hides the play/pause and arrow controls on the activity binding it is given.
 */
package com.valsarix.detailgallery.view

import android.text.Html
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.MainApplication
import com.android.example.github.ui.common.DataBoundViewHolder
import com.ixraro.SharedPreferenceHelper
import com.ixraro.Utilities
import com.ixraro.gallery.GalleryVo
import com.ixraro.utility.AppConstant
import com.valsarix.extension.hide
import com.valsarix.extension.setFontSize
import com.valsarix.extension.visible
import com.valsarix.fontsize.screenfontsizeconstant.PhotoGalleryFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.model.config.LangConfiguraion
import com.valsarix.model.config.TbPhoto
import com.valsarix.utility.AppLogsUtil
import com.valsarix.utility.runCodeInTryCatch
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.ActivityGalleryConstraintNewBinding
import com.cyleren.alvanix.databinding.PagerItemNewConstraintBinding

/**
 * Reads galleryList at each call for its size and items, so the owner must notify the adapter
 * after changing that list.
 */
class DetailGalleryAdapter(
        private val mContext: FragmentActivity,
        val publisherAdViewRoot: ViewGroup?,
        val galleryList: ArrayList<GalleryVo>, val activityGalleryConstraintNewBinding: ActivityGalleryConstraintNewBinding?,
        val tbPhotoAd: TbPhoto?,
        val viewPagerClick: () -> Unit,
) : RecyclerView.Adapter<DataBoundViewHolder<PagerItemNewConstraintBinding>>() {
    /**
     * Counts Taboola pages as they are bound. When a Taboola item's taboolaAdIndex is 0, the
     * counter goes up and the new value is written back to the item, so the first such item gets 1
     * and the next gets 2. After that the item is no longer 0, so it keeps its number on later
     * binds.
     */
    var indexOfTaboolaAd: Int = 0
    /**
     * While true, every photo page hides its caption, byline and count, and taps on a page are
     * ignored.
     */
    var isLandScapeVisible = false
    /**
     * Flipped by taps on a photo page; when false, the caption, byline and count are hidden, just
     * as in landscape.
     */
    var isWidgetVisible = true
    /**
     * Prefix joined to each item's articleUrl to build the page URL passed to Taboola.
     */
    var domain: String? = ""
    private val langConfiguraion: LangConfiguraion? = MainApplication.instance.languageConfiguraion
    var isDarkMode = false

    init {
        this.domain = langConfiguraion?.domain
        isDarkMode = SharedPreferenceHelper.getInstance(mContext).isDarkModeEnabled
    }

    /**
     * Slides the view vertically by its own height over 500 ms: up from below when showing, down
     * out of place when hiding. Visibility is set before the animation starts, and fillAfter keeps
     * the view at the final offset. A view with height 0 is not moved, because both deltas are 0.
     */
    private fun animationOnShowOrHide(view: View, show: Boolean) {
        val animate: Animation
        if (show) {
            view.visibility = View.VISIBLE
            animate = TranslateAnimation(
                    0F,  // fromXDelta
                    0F,  // toXDelta
                    view.height.toFloat(),  // fromYDelta
                    0F
            ) // toYDelta
        } else {
            view.visibility = View.INVISIBLE
            animate = TranslateAnimation(
                    0F,  // fromXDelta
                    0F,  // toXDelta
                    0F,  // fromYDelta
                    view.height.toFloat()
            ) // toYDelta
        }
        animate.duration = 500
        animate.fillAfter = true
        view.startAnimation(animate)
    }

    /**
     * Uses the same condition as the caption and the count, so all three overlays appear or vanish
     * together.
     */
    private fun displayByLineInfo(binding: PagerItemNewConstraintBinding, vo: GalleryVo) {
        if (isWidgetVisible && !isLandScapeVisible) {
            showBylineInfo(vo, binding)
        } else {
            hideBylineInfo(binding)
        }
    }

    private fun displayCaptionTextView(binding: PagerItemNewConstraintBinding, vo: GalleryVo) {
        if (isWidgetVisible && !isLandScapeVisible) {
            showCaption(vo, binding)
        } else {
            hideCaption(binding)
        }
    }

    private fun displayGalleryImage(binding: PagerItemNewConstraintBinding, vo: GalleryVo) {
        binding.imageView.visible()

        // Passes the same placeholder drawable in both drawable slots of the Glide helper, at one
        // fixed image resolution.
        AppGlideRepository.displayThumbnailImage(binding.imageView, vo.imageUrl, R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder, AppConstant.ImageResolution._608x342xt)
    }

    /**
     * Turns the caption's HTML into styled text. The flags make block quotes, divs, headings,
     * lists, list items and paragraphs end with a single line break instead of a blank line.
     */
    private fun getHtmlStyleCaption(caption: String?): CharSequence {
        return Html.fromHtml(caption, Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
    }

    private fun hideBylineInfo(binding: PagerItemNewConstraintBinding) {
        binding.byLineInfo.visibility = View.GONE
        binding.authorimg.visibility = View.GONE
        binding.publishedDate.visibility = View.GONE
    }

    /**
     * Also hides the byline views, so hiding the caption removes the whole text overlay. The text
     * is cleared so a recycled page shows no old caption.
     */
    private fun hideCaption(binding: PagerItemNewConstraintBinding) {
        binding.caption.hide()
        binding.publishedDate.hide()
        binding.authorimg.hide()
        binding.byLineInfo.hide()
        binding.caption.text = ""
    }

    /**
     * Works on the activity's controls, not on a page; with a null binding each call does nothing.
     */
    private fun hideSpecificViews(binding: ActivityGalleryConstraintNewBinding?) {
        binding?.playPauseTextView.hide()
        binding?.playPauseImageView.hide()
        binding?.leftArrowImageView.hide()
        binding?.rightArrowImageView.hide()
    }

    private fun hideTotalCount(binding: PagerItemNewConstraintBinding) {
        binding.totalCount.hide()
        binding.totalCount.text = ""
    }

    private fun performTopAdRequest(vo: GalleryVo, pos: Int) {
        vo.isMainImageOfPhotoGallery
    }

    /**
     * Runs once per holder in onCreateViewHolder, so the sizes stay fixed for the holder's whole
     * life and are not reapplied on bind.
     */
    private fun setFontSize(binding: PagerItemNewConstraintBinding?) {
        binding?.totalCount.setFontSize(PhotoGalleryFontSizeConstant.IMAGE_COUNT_NUMBER_TEXT_SIZE_ARRAY)
        binding?.caption.setFontSize(PhotoGalleryFontSizeConstant.CAPTION_APPEARING_UNDER_ACTUAL_IMAGE_SIZE_ARRAY)
    }

    private fun setImageNumberAndTotalCount(totalImageCount: String?, binding: PagerItemNewConstraintBinding) {
        if (isWidgetVisible && !isLandScapeVisible) {
            showTotalCount(binding, totalImageCount)
        } else {
            hideTotalCount(binding)
        }
    }

    /*
    * Show 300 x 250 Ad.
    * */
    private fun showAd(adUnit: String?, adLayout: LinearLayout, mContext: FragmentActivity) {
        // Requests a banner only into an empty layout. onBind already empties llAds before it gets
        // here.
        if (adLayout.childCount == 0) {
            adLayout.visibility = View.VISIBLE
            MainApplication.instance.alvanixAdLoader.display300x250BannerAd(mContext, adUnit, adLayout, "", null)
        }
    }

    private fun showBylineInfo(vo: GalleryVo?, binding: PagerItemNewConstraintBinding) {
        binding.publishedDate.visible()

        binding.authorimg.visible()
        binding.byLineInfo.visible()
        // If bylineUserName is not null, all three byline views are shown and the name is filled
        // in. If it is null, the else branch hides all three again, undoing the visible() calls
        // above.
        vo?.bylineUserName?.run {
            binding.byLineInfo.visibility = View.VISIBLE
            binding.authorimg.visibility = View.VISIBLE
            binding.publishedDate.visibility = View.VISIBLE
            binding.byLineInfo.text = this
            vo.publishedDate?.let {
                binding.publishedDate?.run {
                    // publishedDate is read with toLong as milliseconds, so a non-numeric string
                    // throws here.
                    text = Utilities().getDateFromMS(it.toLong())
                }

            }
        } ?: run {
            //Hide On Failure
            binding.byLineInfo.visibility = View.GONE
            binding.authorimg.visibility = View.GONE
            binding.publishedDate.visibility = View.GONE
        }
    }

    private fun showCaption(vo: GalleryVo, binding: PagerItemNewConstraintBinding) {
        if (vo.caption != null) {
            binding.caption.visible()

            binding.caption.text = getHtmlStyleCaption(vo.caption)
        } else {
            binding.caption.hide()
            binding.caption.text = ""
        }
    }

    private fun showTotalCount(binding: PagerItemNewConstraintBinding, totalCount: String?) {
        binding.totalCount.visible()

        // Example: "3/12" gives index 1, so the span covers just "3" and draws it 1.5 times larger
        // while "/12" stays normal size. The text must contain a "/".
        val spannable = SpannableString(totalCount)
        val index = spannable.indexOf("/")
        spannable.setSpan(RelativeSizeSpan(1.5f), 0, index, 0)
        binding.totalCount.text = spannable
    }

    /*
       Makes the left and right arrow buttons visible
       only when the size of gallery list is greater than 1:
       the left arrow unless the position is at the start,
       the right arrow unless the position is at the end
   */
    private fun visibleLeftAndRighArrowImageViewBOnClick(galleryList: ArrayList<GalleryVo>, position: Int) {
        // Example with 5 items: position 0 shows only the right arrow, 4 only the left, and 2
        // both; a single-item list shows neither. This only makes arrows visible, so hiding them
        // is left to hideSpecificViews.
        if (position != 0 && galleryList.size > 1) {
            activityGalleryConstraintNewBinding?.leftArrowImageView.visible()
        }
        if (galleryList.size > 1 && position != galleryList.size - 1) {
            activityGalleryConstraintNewBinding?.rightArrowImageView.visible()
        }
    }

    private fun visibleSpecificViews(binding: ActivityGalleryConstraintNewBinding?, position: Int) {
        binding?.playPauseTextView.visible()
        binding?.playPauseImageView.visible()
        visibleLeftAndRighArrowImageViewBOnClick(galleryList, position)
    }

    override fun getItemCount(): Int {
        return galleryList.size
    }

    /**
     * Setting the flag and rebinding every page applies the landscape rule to all pages already on
     * screen.
     */
    fun handleLandscapeMode() {
        isLandScapeVisible = true
        notifyDataSetChanged()
    }

    fun handlePortraitMode() {
        isLandScapeVisible = false
        notifyDataSetChanged()
    }

    /**
     * Clears isWidgetVisible even in landscape, but hides the controls and rebinds only in
     * portrait. In landscape the pages already hide their overlays.
     */
    fun hideSpecifcViewsBySchedulingOrLandscapeMode(binding: ActivityGalleryConstraintNewBinding?) {
        isWidgetVisible = false
        if (!isLandScapeVisible) {
            hideSpecificViews(binding)
            notifyDataSetChanged()
        }
    }

    fun onBind(binding: PagerItemNewConstraintBinding, position: Int) {
        AppLogsUtil.INSTANCE.i("DetailGalleryAdapter", "onBind Position= $position")
        // Holders are recycled, so a banner left over from another position is cleared before the
        // page is bound.
        if (binding.llAds.childCount > 0) {
            binding.llAds.removeAllViews()
        }
        val galleryVo = galleryList[position]
        val imagUrl = galleryVo.imageUrl
        // A null imageUrl fails this check and the one below, so the item is shown as a photo.
        if (imagUrl?.contains(AppConstant.WEBPAGE_TITLES.TABOOLA_ADS) == true) {
            runCodeInTryCatch {
                tbPhotoAd?.run {
                    galleryVo?.run {
                        // Only an index of 0 gets a new counter value; a null index is left as it
                        // is.
                        taboolaAdIndex?.let {
                            if (it == 0) {
                                indexOfTaboolaAd++
                                taboolaAdIndex = indexOfTaboolaAd
                            }
                        }
                    }
                    // After clearing, the container is empty, so the block below always builds a
                    // new widget on each bind.
                    if (binding.taboolaGalleryview.childCount > 0) {
                        binding.taboolaGalleryview.removeAllViews()
                    }

                    if (binding.taboolaGalleryview.childCount == 0) {

                        System.currentTimeMillis().toString()
                        val pageUrl = domain + galleryVo.articleUrl

                        binding.taboolaGalleryview.visibility = View.VISIBLE
                        performTopAdRequest(galleryVo, position)
                        binding.imageView.visibility = View.GONE
                        binding.totalCount.visibility = View.GONE
                        binding.caption.visibility = View.GONE
                        binding.byLineInfo.visibility = View.GONE
                        binding.authorimg.visibility = View.GONE
                        binding.publishedDate.visibility = View.GONE
                        binding.llAds.visibility = View.GONE
                        // pageType, placementName and modeName are read from tbPhotoAd, which is
                        // the receiver of the enclosing run.
                        val taboolaAdAction = Taboola.getClassicPage(pageUrl, pageType)
                        taboolaAdAction.build(mContext, placementName, modeName, 1, object : TBLClassicListener() {
                        }).run {
                            binding.taboolaGalleryview.addView(this)
                            this?.fetchContent()
                        }
                    }
                }
            }
        } else if (galleryVo.imageUrl?.contains(AppConstant.WEBPAGE_TITLES.GOOGLE_ADS) == true && binding.llAds.childCount == 0) {
            binding.imageView.visibility = View.GONE
            binding.totalCount.visibility = View.GONE
            binding.caption.visibility = View.GONE
            binding.byLineInfo.visibility = View.GONE
            binding.authorimg.visibility = View.GONE
            binding.publishedDate.visibility = View.GONE
            binding.taboolaGalleryview?.visibility = View.GONE
            binding.llAds.visibility = View.VISIBLE
            // A banner is requested only when the photo medium ad config has status true;
            // otherwise llAds stays visible but empty.
            MainApplication.instance.adCodeResponse?.run {
                if (photo?.medium?.status == true) {
                    showAd(photo?.medium!!.adUnitIs, binding.llAds, mContext)
                }
            }
        } else {
            // Hides both ad containers, because a recycled holder may have shown an ad page
            // before.
            binding.llAds.visibility = View.GONE
            binding.taboolaGalleryview.visibility = View.GONE
            performTopAdRequest(galleryVo, position)
            displayCaptionTextView(binding, galleryVo)
            displayByLineInfo(binding, galleryVo)
            setImageNumberAndTotalCount(galleryVo.totalCount, binding)

            //Loads Main large Image
            displayGalleryImage(binding, galleryVo)
            // Only photo pages set this click listener; a tap toggles the overlays for this
            // position.
            binding.root.setOnClickListener {
                performViewPagerClick(activityGalleryConstraintNewBinding, position)
            }
        }
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<PagerItemNewConstraintBinding>, position: Int) {
        onBind(holder.binding, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DataBoundViewHolder<PagerItemNewConstraintBinding> {
        // RecyclerView passes the view type in this parameter; every item inflates the same
        // layout, so it is not used.
        val binding: PagerItemNewConstraintBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pager_item_new_constraint, parent, false)
        setFontSize(binding)
        return DataBoundViewHolder(binding)
    }

    /**
     * Does nothing in landscape. Otherwise it flips the overlay flag, shows or hides the activity
     * controls, rebinds every page, and then calls viewPagerClick so the host can act on the new
     * state.
     */
    fun performViewPagerClick(binding: ActivityGalleryConstraintNewBinding?, position: Int) {
        if (isLandScapeVisible) {
            return
        }
        isWidgetVisible = !isWidgetVisible
        if (isWidgetVisible) {
            visibleSpecificViews(binding, position)
        } else {
            hideSpecificViews(binding)
        }
        notifyDataSetChanged()
        viewPagerClick.invoke()
    }
}
