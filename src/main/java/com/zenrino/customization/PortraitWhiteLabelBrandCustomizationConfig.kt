/*
 * Brand configuration that extends WhiteLabelBrandCustomizationConfig and turns on the pool, spins
 * and PortRing lobbies, anonymous SnG player names, portrait dialogs and the new Sngjp animation.
 */
package com.zenrino.customization

open class PortraitWhiteLabelBrandCustomizationConfig : WhiteLabelBrandCustomizationConfig() {
    override fun isPoolLobbyEnabled(): Boolean {
        return true
    }

    override fun isSpinsLobbyEnabled(): Boolean {
        return true
    }

    override fun isAnonymousSnGPlayerName(): Boolean {
        return true
    }

    override fun isPortRingLobbyEnabled(): Boolean = true

    override fun isPortraitDialogEnabled(): Boolean = true

    override fun isNewAnimationSngjpEnabled(): Boolean = true
}
