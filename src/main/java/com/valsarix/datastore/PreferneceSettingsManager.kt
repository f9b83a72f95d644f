/*
 * Stores two review-prompt settings in one Preferences DataStore and exposes each as a Flow. The
 * suspend writers each edit a single key. Each flow reads the shared data stream, turns read
 * IOExceptions into empty preferences, and maps a missing key to a default value.
 */
package com.valsarix.datastore

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import androidx.datastore.preferences.edit
import androidx.datastore.preferences.emptyPreferences
import androidx.datastore.preferences.preferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class PreferneceSettingsManager(val context: Context) {

    private val dataStore: DataStore<Preferences> =
        context.createDataStore(
            name = SETTINGS_PREF
        )

    companion object {
        const val SETTINGS_PREF = "settings_pref"
        val APP_FIRST_OPENED_TIME = preferencesKey<Long>("appFirstOpenedTime")
        val IS_THE_REVIEW_DIALOG_SHOWN_ONCE =
            preferencesKey<Boolean>("isTheReviewDialogShownOnce")
    }

    /**
     * Stores exactly the given value, so passing false clears the flag.
     */
    suspend fun reviewDialogShownStatus(isUpdated: Boolean) {
        dataStore.edit { settings ->
            settings[IS_THE_REVIEW_DIALOG_SHOWN_ONCE] = isUpdated
        }
    }

    /**
     * Writes APP_FIRST_OPENED_TIME, so appFirstOpenedTimeFlow emits the time last passed here.
     */
    suspend fun updateReviewDialogLastOpenedTime(time: Long) {
        dataStore.edit { settings ->
            settings[APP_FIRST_OPENED_TIME] = time
        }
    }

    // Read failures fall back to empty preferences; other errors are rethrown
    val appFirstOpenedTimeFlow: Flow<Long> = dataStore.data
        .catch {
            if (it is IOException) {
                // Emitting empty preferences makes the map below yield its default of 0L rather
                // than ending the flow with an error.
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            val appFirstOpenedTime = preferences[APP_FIRST_OPENED_TIME] ?: 0L
            appFirstOpenedTime
        }

    val isTheReviewDialogShownOnceFlow: Flow<Boolean> = dataStore.data
        .catch {
            if (it is IOException) {
                emit(emptyPreferences())
            } else {
                throw it
            }
        }
        .map { preferences ->
            val isShownOnce = preferences[IS_THE_REVIEW_DIALOG_SHOWN_ONCE] ?: false
            isShownOnce
        }

}
