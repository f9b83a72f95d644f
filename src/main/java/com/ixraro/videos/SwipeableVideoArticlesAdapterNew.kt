/*
 * Pager adapter for a carousel of video articles, where each page shows the article's thumbnail
 * and title. Tapping a page logs an analytics event and then opens the detailed video player for
 * that article. instantiateItem returns the page view itself as the key, which isViewFromObject
 * compares and destroyItem removes. getCount reads the current size of articles.
 */
package com.ixraro.videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ixraro.utility.AppConstant
import com.ixraro.videomodel.Item
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.activities.HomeActivity
import com.valsarix.extension.setFontSize
import com.valsarix.fontsize.screenfontsizeconstant.VideoCategoryScreenFontSizeConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.runCodeInTryCatch
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R

class SwipeableVideoArticlesAdapterNew(val context: HomeActivity, val articles: ArrayList<Item>) : PagerAdapter() {

    /**
     * The inflater is fetched once from the activity and reused for every page.
     */
    private var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The language is read once, when the adapter is built, and every logged tap uses that value.
     */
    val languageName = context.languageName

    /**
     * This argument-free private extension applies the carousel title size table. The inner call
     * resolves to the library overload that takes the array.
     */
    private fun TextView.setFontSize() {
        setFontSize(VideoCategoryScreenFontSizeConstant.TITLE_TEXT_APPEARING_OVER_CAROUSEL_SIZE_ARRAY)
    }

    /**
     * The object is the page view returned by instantiateItem, so it can be removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return articles.size
    }

    /**
     * Equality holds because each page's key is its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = mLayoutInflater.inflate(R.layout.videos_home_top_view_pager_row, container, false)

        val articleTitle: TextView = itemView.findViewById(R.id.article_title)
        articleTitle.setFontSize()
        val articleImageView: ImageView = itemView.findViewById(R.id.article_image)
        // This throws if position is outside articles, so articles must stay in step with the
        // count the pager last saw.
        val article = articles[position]
        // Any exception while loading the thumbnail, including one from missing image fields, is
        // ignored, and the page still gets its title.
        try {
            AppGlideRepository.displayThumbnailImage(articleImageView, article.images.main.url, R.drawable.suvarna_placeholder, R.drawable.suvarna_placeholder)
        } catch (e: Exception) {
        }
        articleTitle.text = article.title




        // The analytics block runs inside runCodeInTryCatch before navigation. Position is
        // captured per page, so the third page sends the VideoCarousel key with 2 appended.
        itemView.setOnClickListener {
            runCodeInTryCatch {
                val articleName = CommonUtils.getFirst100CharsOfString(article.title)
                val themeName = CommonUtils.isDarkTheme(context)
                val firebaseParams = Bundle()
                firebaseParams.putString(AppConstant.FIREBASEKEYS.CURRENT_LANGUAGE, languageName)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.CURRENT_SCREEN, AppConstant.FIREBASEKEYS.VideosHome)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.CURRENT_THEME, themeName)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.SOURCE, AppConstant.FIREBASEKEYS.USER_ACTION)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.SECTION_TYPE, AppConstant.FIREBASEKEYS.VideoCarousel)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.SECTION_NAME, AppConstant.FIREBASEKEYS.VideoCarousel)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.SUB_SEQ_INTER, AppConstant.FIREBASEKEYS.VideoCarousel + position)
                // This parameter carries the title passed through getFirst100CharsOfString, not a
                // URL.
                firebaseParams.putString(AppConstant.FIREBASEKEYS.DESTINATION_URL, articleName)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.DESTINATION_TYPE, AppConstant.FIREBASEKEYS.VIDEO_SCREENS)
                firebaseParams.putString(AppConstant.FIREBASEKEYS.ACTION_TYPE, AppConstant.FIREBASEKEYS.TAP)
                FirebaseAnalytics.getInstance(context).logEvent(AppConstant.FIREBASEKEYS.VIDEO_SCREENS, firebaseParams)
            }
            val intent = Intent(context, DetailedVideoPlayer::class.java)
            // The player receives the article's urlPath and an IS_FROM value naming the video
            // screen.
            intent.putExtra(AppConstant.JsonKey.URLPATH, article.urlPath)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, "VIDEO_SCREEN")
            context.startActivity(intent)
        }

        // ViewPager expects each page to be attached to the container before it is returned.
        container.addView(itemView)
        return itemView
    }
}
