/*
 * Plain holder for one app entry; actionType and itemResId default to null, and every other field
 * must be given.
 */
package com.zenrino.config

import com.zenrino.drawermenu.Action

data class OurApp(
    var actionType: Action? = null,
    var itemResId: Int? = null,
    var app_url: String,
    var urlScehma: String,
    var enabled: Boolean,
    var title: String,
    var logo: String,
    var action: String
)
