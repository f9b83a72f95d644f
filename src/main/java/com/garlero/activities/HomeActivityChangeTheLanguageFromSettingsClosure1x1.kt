/*
 * Reports a language change made from settings as a hamburger-menu analytics event, with ChgTo and
 * the new channel ID as the second argument.
 */
package com.garlero.activities

import com.valsarix.model.config.LangConfiguraion

internal class HomeActivityChangeTheLanguageFromSettingsClosure1x1(
    private val homeActivity: HomeActivity,
    private val oldLanguage: String?,
    private val config: LangConfiguraion?,
) : () -> Unit {
    override fun invoke() {
        logEvents()
    }

    private fun logEvents() {
        val showFragment = homeActivity.fragmentTag
        // Nothing is logged when the activity has no fragment tag; a null config yields ChgTonull
        // through string concatenation.
        if (showFragment != null) homeActivity.addFireBaseEventOnHamBurgurMenu(
            oldLanguage,
            "ChgTo" + config?.channelID,
            showFragment
        )
    }
}
