package com.zenrino.copyright

import com.google.gson.annotations.SerializedName

/**
 * Content may hold a "{year}" placeholder; all fields are nullable.
 */
data class SiteCoreLiteralItem(
    @SerializedName("Content") val content: String? = null,
    @SerializedName("Key") val key: String? = null,
    @SerializedName("FieldType") val fieldType: String? = null
)
