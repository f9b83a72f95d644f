/*
 * Collects version names from the given flow. For each name it shows the version row on the
 * settings screen, fills in the text and stores the name in the pinpoint SDK preferences.
 */
package com.ixraro.settings

import com.alvanix.pinpoint.prefs.pinPointSdkPrefs
import com.valsarix.extension.visible
import com.valsarix.utility.AppLogsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class SettingsActivitySetAppVersionNameClosure(
    private val flow: Flow<String>,
    private val settingsActivity: SettingsActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogsUtil.INSTANCE.infoWithThreadName(
            "SettingActivityTag",
            "inside  lifecycleScope.launchWhenResumed "
        )
        // collectLatest cancels the handling of an older name once a newer one is emitted. This
        // call returns only when the flow completes or the coroutine is cancelled.
        flow.collectLatest { versionName ->
            settingsActivity.binding.versionInfoRelativeLayout.visible()
            settingsActivity.binding.appVersionNameTextView.text = versionName
            pinPointSdkPrefs.setVersionName(versionName)
        }
    }
}
