package com.zenrino.posapi.licence

class LicenceLogoItem {
    var imgName : String? = ""
    var imgURL : String? = null
    var imgRedirectionLink: String? = null

    /**
     * Printing an item yields its image URL, or an empty string when none is set.
     */
    override fun toString(): String {
        return imgURL ?: ""
    }
}
