package com.valsarix.utility

/**
 * What the screens holding the bottom navigation bar do when one of its items is tapped.
 */
interface CallBackBottomNavigationBar {
    fun homeButtonTapped()
    fun videoButtonTapped()
    fun liveTVButtonTapped()
    fun galleryButtonTapped()
}
