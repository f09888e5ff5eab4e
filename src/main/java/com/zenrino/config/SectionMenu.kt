package com.zenrino.config

/**
 * Each instance gets its own new, mutable, empty menuList unless one is passed.
 */
data class SectionMenu(
    var id: Int,
    var title: String,
    var title_key: String?,
    var menuList: ArrayList<SectionMenuItem> = ArrayList()
)
