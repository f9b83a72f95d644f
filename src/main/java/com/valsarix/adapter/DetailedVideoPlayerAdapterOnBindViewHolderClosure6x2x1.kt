/*
 * Formats the Long passed as it with Utilities().getTimeInHHMMSS and shows the result in the list
 * row's videoDuration view.
 */
package com.valsarix.adapter

import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.ixraro.Utilities

internal class DetailedVideoPlayerAdapterOnBindViewHolderClosure6x2x1(
    private val it: Long, private val holder: RecyclerView.ViewHolder
) : (() -> Unit) {
    override fun invoke() {
        val duration = Utilities().getTimeInHHMMSS(it)

        // An empty result or "00:00" leaves the view's visibility and text untouched, so the
        // duration shows only for other values.
        if (!TextUtils.isEmpty(duration) && duration != "00:00") {
            (holder as DetailedVideoPlayerAdapter.ListViewHolder).videoDuration.visibility = View.VISIBLE
            (holder as DetailedVideoPlayerAdapter.ListViewHolder).videoDuration.text = duration
        }
    }
}
