/*
 * Holds one licence logo; toString gives its image URL, or empty when unset.
 */
package com.zenrino.posapi.licence

class LicenceLogoItem {
    @JvmField var imgName : String? = ""
    @JvmField var imgURL : String? = null
    @JvmField var imgRedirectionLink: String? = null

    override fun toString(): String {
        return imgURL ?: ""
    }
}
