/*
 * Replaces the collapsing toolbar's layout params with whatever the activity's arrBarLayoutParam
 * holds, each time this no-argument function is invoked.
 */
package com.valsarix.view.activities

import com.cyleren.alvanix.databinding.ActivityArticleConstraintBinding

internal class ArticleDetailsActivityDisableCollapingToolbarClosure1x1(
    private val binding: ActivityArticleConstraintBinding,
    private val activity: ArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        applyDisableLogic()
    }

    private fun applyDisableLogic() {
        binding.collpsingToolbar.layoutParams = activity.arrBarLayoutParam
    }
}
