/*
 * Fallback holder that only stores the click listener and ignores each bind.
 */
package com.valsarix.view.adapters.viewholder

import com.garlero.activities.KotlinBaseActivity
import com.valsarix.listener.OnHomeSectionCardClickListener
import com.valsarix.model.home.HomeUIModel
import com.cyleren.alvanix.databinding.HomeDefaultViewBinding

/**
 * Row for a view type the home feed does not know: shows nothing.
 */
class DefaultEmptyHomeViewHolder(
    home: KotlinBaseActivity,
    val homeDefaultViewBinding: HomeDefaultViewBinding,
    list: List<HomeUIModel>?,
    mOnItemClickListener: OnHomeSectionCardClickListener?
) : BaseHomeViewHolder(home, homeDefaultViewBinding, list) {

    init {
        // Kept in the field inherited from BaseHomeViewHolder; a null listener is accepted here.
        onHomeSectionCardClickListener = mOnItemClickListener
    }

    /**
     * Model and position are ignored, so rebinding a recycled row changes nothing.
     */
    override fun onBindViewHolder(model: HomeUIModel?, position: Int) {
    }
}
