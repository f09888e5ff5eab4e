/*
 * Gson model of a content item: its name, language, key and list of literal fields.
 */
package com.zenrino.copyright

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Fields") val fields: List<SiteCoreLiteralItem>? = null,
    @SerializedName("Language") val language: String? = null,
    @SerializedName("Key") val key: String? = null
)
