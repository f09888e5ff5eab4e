package com.zenrino.config

import com.zenrino.drawermenu.Action

/**
 * Describes one section menu entry where only title must be given; enabled defaults to true,
 * is_webpage, pre_login_enabled and is_new to false, and the rest to null.
 */
data class SectionMenuItem(
    var baseDrawerMenuItemType: Action? = null,
    var itemResId: Int? = null,
    val section_id: Int?=null,
    val image: String? = null,
    var lhnType: String? = null,
    var title: String,
    var action: String? = null,
    var urlKey: String? = null,
    var enabled: Boolean? = true,
    var is_webpage: Boolean = false,
    var pre_login_enabled: Boolean = false,
    var position: Int? = null,

    var is_new: Boolean? = false,

    val OnClick: (() -> Unit)? = null
)
