/*
 * Top-panel listener extended with an FX conversion button callback.
 */
package com.zenrino.ui.view

interface IPortTopPanelEventListener : ITopPanelEventListener {

    fun onFxConversionButtonClicked()
}
