/*
 * One sub-item with a URL, a type string and an enabled flag.
 */
package com.zenrino.config

data class MainMenuSubItems(var url: String, var type: String, var enabled: Boolean)
