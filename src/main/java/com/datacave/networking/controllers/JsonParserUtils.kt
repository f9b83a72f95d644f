package com.datacave.networking.controllers

import android.content.Context
import java.io.IOException

object JsonParserUtils {

    /**
     * Text of a file of the app's assets (e.g. a JSON file), or null when it can't be read.
     */
    fun readJsonFromAssetInString(context: Context, fileName: String): String? {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
