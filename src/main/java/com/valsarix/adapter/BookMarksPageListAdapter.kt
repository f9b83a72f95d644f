/*
 * Binds each paged bookmark row from its BookmarkEntity and routes a tap by articleType: photo
 * news and video start their activities with extras built here, article types are handed to
 * CommonUtils, and any other type does nothing. DiffUtil treats rows with the same articleId as
 * one item and rebinds them only when bookmarkedTime changes.
 */
package com.valsarix.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.Utilities
import com.ixraro.utility.AppConstant
import com.valsarix.database.entities.BookmarkEntity
import com.valsarix.glide.AppGlideRepository
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.isArticleType
import com.valsarix.view.activities.DetailedGalleryActivity
import com.valsarix.view.activities.DetailedVideoPlayer
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.BookmarksVerticleListRowBinding

/*
Paged list of the bookmarked stories (Room); a tap opens the story in its own screen
 */
class BookMarksPageListAdapter(private val activity: Activity) :
    PagedListAdapter<BookmarkEntity, BookMarksPageListAdapter.BookMarkViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookMarkViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = BookmarksVerticleListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookMarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookMarkViewHolder, position: Int) {
        // getItem is null for a placeholder that hasn't loaded yet, and binding stops there.
        val bookmark = getItem(position) ?: return
        holder.articleTitle.text = bookmark.articleTitle
        holder.articleCategory.text = bookmark.categoryName
        // Empty text when there is no date, so a recycled row does not keep an earlier date.
        holder.articleTime.text = bookmark.publishedDate?.let { Utilities().getDateFromMS(it) } ?: ""
        AppGlideRepository.displayThumbnailImage(holder.articleImage, bookmark.articleImageUrl)
        // Replaced on every bind with a listener for this row's bookmark, so a recycled holder
        // opens the right item.
        holder.itemView.setOnClickListener { openBookMarkedItem(bookmark) }
    }

    private fun openBookMarkedItem(bookmark: BookmarkEntity) {
        val type = bookmark.articleType
        val intent: Intent
        // The gallery and video screens read different extra keys for the url (URLPATH or URL) and
        // the category (CATEGORYNAME or CATEGORY).
        if (type == AppConstant.NewsType.PHOTO_NEWS) {
            intent = Intent(activity, DetailedGalleryActivity::class.java)
            intent.putExtra(AppConstant.JsonKey.URLPATH, bookmark.urlPath)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            intent.putExtra(AppConstant.IntentKey.CATEGORYNAME, bookmark.categoryName)
        } else if (type == AppConstant.NewsType.VIDEO) {
            intent = Intent(activity, DetailedVideoPlayer::class.java)
            intent.putExtra(AppConstant.IntentKey.URL, bookmark.urlPath)
            intent.putExtra(AppConstant.IntentKey.IS_FROM, AppConstant.IntentKey.OTHER)
            intent.putExtra(AppConstant.IntentKey.CATEGORY, bookmark.categoryName)
        } else if (isArticleType(type)) {
            // Articles are handed to CommonUtils, so return before the shared startActivity below.
            CommonUtils.openArticleDetailActivityFromBookMarks(activity, bookmark)
            return
        } else {
            // Unknown types open nothing.
            return
        }
        activity.startActivity(intent)
    }

    class BookMarkViewHolder(binding: BookmarksVerticleListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding supplies only the root view; the four views are looked up by id once per
         * holder.
         */
        val articleImage: ImageView = itemView.findViewById(R.id.articleImage)
        val articleTitle: TextView = itemView.findViewById(R.id.articleTitle)
        val articleCategory: TextView = itemView.findViewById(R.id.articleCategory)
        val articleTime: TextView = itemView.findViewById(R.id.articleTime)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookmarkEntity>() {
            override fun areItemsTheSame(oldItem: BookmarkEntity, newItem: BookmarkEntity): Boolean =
                oldItem.articleId == newItem.articleId

            // Only articleId and bookmarkedTime are compared, so a changed title or image alone
            // does not rebind the row.
            override fun areContentsTheSame(oldItem: BookmarkEntity, newItem: BookmarkEntity): Boolean =
                oldItem.articleId == newItem.articleId && oldItem.bookmarkedTime == newItem.bookmarkedTime
        }
    }
}
