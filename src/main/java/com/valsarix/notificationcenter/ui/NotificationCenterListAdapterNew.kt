/*
 * Paged RecyclerView adapter that inflates one data-bound row per notification, hands the row its
 * Article, loads the thumbnail with a placeholder and wires a tap to a NotificationClickListener.
 * The paging library feeds pages into it, and DIFF_CALLBACK decides which rows change between two
 * lists.
 */
package com.valsarix.notificationcenter.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixraro.utility.AppConstant
import com.valsarix.glide.AppGlideRepository
import com.valsarix.notificationcenter.NotificationClickListener
import com.valsarix.notificationcenter.model.Article
import com.cyleren.alvanix.R
import com.cyleren.alvanix.databinding.NotificationListItemConstraintLayoutBinding

/**
 * Pages of the notification centre: one row per notification, with the date header the data source
 * computed; a tap opens the notification's screen.
 */
class NotificationCenterListAdapterNew(val activity: Activity) :
    PagedListAdapter<Article, NotificationCenterListAdapterNew.NotificationViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: NotificationListItemConstraintLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.notification_list_item_constraint_layout,
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet; such a row is left
        // unbound.
        val article = getItem(position) ?: return
        holder.binding.article = article
        // Applies the binding now instead of on the next frame, so the row shows this article at
        // once, even when the holder is recycled from an older one.
        holder.binding.executePendingBindings()
        AppGlideRepository.displayThumbnailImage(
            holder.binding.articleImage,
            article.imageUrl,
            R.drawable.suvarna_placeholder,
            R.drawable.suvarna_placeholder,
            AppConstant.ImageResolution.get_120x90xt()
        )
        // A new listener is built on each bind, so it always carries this row's article and
        // position.
        holder.binding.root.setOnClickListener(NotificationClickListener(activity, article, position))
    }

    class NotificationViewHolder(val binding: NotificationListItemConstraintLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Article>() {
            // Rows count as the same notification when their ids match; contents are then compared
            // with Article's equals to decide whether to rebind.
            override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean =
                oldItem == newItem
        }
    }
}
