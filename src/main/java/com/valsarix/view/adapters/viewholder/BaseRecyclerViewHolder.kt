/*
 * Open, empty RecyclerView holder for other holders to extend.
 */
package com.valsarix.view.adapters.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)
