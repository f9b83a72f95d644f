/*
 * Copies every entry of a DataModel's map into a Bundle and logs it as one Firebase Analytics
 * event, using the model's eventName as the event name.
 */
package com.valsarix.detailgallery.dataanalysis

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valsarix.detailgallery.dataanalysis.model.DataModel

/**
 * [DataAnalysis] that logs each event to Firebase Analytics, its map as the event parameters.
 */
class FirebaseAnalysis : DataAnalysis {

    override fun provideData(dataModel: DataModel) {
        val bundle = Bundle()
        for ((key, value) in dataModel.map) {
            // Long and Int both go in as Long, so Int 5 is logged as 5L. Double stays a Double.
            // Anything else, Boolean included, is stored as its toString() text, and a null value
            // is stored as a null string.
            when (value) {
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value?.toString())
            }
        }
        Firebase.analytics.logEvent(dataModel.eventName, bundle)
    }
}
