// Stand-in for the DataStore-Preferences 1.0.0-alpha API (androidx.datastore.preferences.{Preferences,
// createDataStore, edit, emptyPreferences, preferencesKey}; not served): shims over the
// served datastore-preferences 1.0.0 (androidx.datastore.preferences.core).
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit as coreEdit
import androidx.datastore.preferences.core.emptyPreferences as coreEmptyPreferences

typealias Preferences = androidx.datastore.preferences.core.Preferences

/** The preferences DataStore kept in files/datastore/<name>.preferences_pb. */
fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(produceFile = { preferencesDataStoreFile(name) })

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    coreEdit(transform)

fun emptyPreferences(): Preferences = coreEmptyPreferences()

/**
 * A Set type gets the generic message here, unlike the alpha library, which named
 * preferencesSetKey; both throw IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> preferencesKey(name: String): androidx.datastore.preferences.core.Preferences.Key<T> =
    when (T::class.javaObjectType) {
        Int::class.javaObjectType -> intPreferencesKey(name)
        Long::class.javaObjectType -> longPreferencesKey(name)
        Boolean::class.javaObjectType -> booleanPreferencesKey(name)
        Float::class.javaObjectType -> floatPreferencesKey(name)
        Double::class.javaObjectType -> doublePreferencesKey(name)
        String::class.javaObjectType -> stringPreferencesKey(name)
        else -> throw IllegalArgumentException("Type not supported: ${T::class.java}")
    } as androidx.datastore.preferences.core.Preferences.Key<T>
