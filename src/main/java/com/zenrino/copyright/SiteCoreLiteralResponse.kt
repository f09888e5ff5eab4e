/*
 * Gson wrapper that maps the top-level Item key to an Item model.
 */
package com.zenrino.copyright

import com.google.gson.annotations.SerializedName

data class SiteCoreLiteralResponse(
    @SerializedName("Item") val item: Item? = null
)
