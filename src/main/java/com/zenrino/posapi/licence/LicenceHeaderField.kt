package com.zenrino.posapi.licence

import com.google.gson.annotations.SerializedName

/**
 * Gson fills both fields from the capitalised JSON names; an absent name leaves null.
 */
class LicenceHeaderField {
    @JvmField @SerializedName("Key") var key: String? = null  // the key field
    @JvmField @SerializedName("Content") var content: String? = null // the value field
}
