/*
 * Extends the portrait white-label configuration to turn on balance info requests, universal
 * sitout and the M2 and NJ brand flags. It sets 60 PLP frames and turns off poker live.
 */
package com.zenrino.customization

open class WhiteLabelUSBrandCustomizationConfig : PortraitWhiteLabelBrandCustomizationConfig() {
    override fun shouldRequestBalanceInfo(): Boolean = true

    override fun getPLPTotalFrames(): Int = 60

    override fun isNewAnimationSngjpEnabled(): Boolean = true

    override fun isUniversalSitoutEnabled(): Boolean = true

    override fun isM2Brand(): Boolean {
        return true
    }

    override fun pokerLiveSupported(): Boolean {
        return false
    }

    override fun isNJBrand(): Boolean {
        return true
    }
}
