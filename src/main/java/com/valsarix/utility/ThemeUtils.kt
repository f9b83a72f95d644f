package com.valsarix.utility

import com.MainApplication
import com.ixraro.SharedPreferenceHelper
import com.ixraro.utility.AppConstant

/**
 * Name of the theme the user chose (dark or light), for the analytics events.
 */
fun getThemeFromContext(): String =
    if (SharedPreferenceHelper.getInstance(MainApplication.instance).isDarkModeEnabled) {
        AppConstant.DARK_LIGHT_THEME.DARK
    } else {
        AppConstant.DARK_LIGHT_THEME.LIGHT
    }
