/*
 * One footer entry with a title, image, type string and enabled flag.
 */
package com.zenrino.config

data class DynamicFooterItems(var title: String, var image: String, var type: String, var enabled: Boolean)
