/*
 * Menu section whose items default to a new empty ArrayList, so sub-items can be added even when
 * none are given.
 */
package com.zenrino.config

data class MainMenuItems(
    var section_title: String,
    var pre_login: Boolean,
    var type: String,
    var ui_type: String,
    var layout_type: String,
    var enabled: Boolean, var more_text: String,
    var more_link: String,
    var items: ArrayList<MainMenuSubItems> = arrayListOf()
)
