package com.valsarix.model.topnavigationmenu

/**
 * Top navigation menu widget (webApiEndpoint/top-navigation-menu): the home tabs.
 *
 * @property id
 * @property name
 * @property componentId
 * @property status
 * @property attributes its parent categories (tabs) with their sub categories
 */
data class TopNavigationResponse(
    val id: String?,
    val name: String?,
    val componentId: String?,
    val status: String?,
    val attributes: Attributes?
)
