/*
 * Contract for the rathole buy-in dialog. A Presenter is attached to the view and pushes titles,
 * messages, the act timer and regulatory tax figures into it. The view reports the buy-in and
 * cancel clicks to its Listener, passing itself as caller so the listener can dismiss it.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView

interface ITableDialogRatholeBuyInView : IPokerActionView {
    fun setMessageToUser(message: String?)
    fun setTitles(title: String?, balanceTitle: String?, refillTitle: String?, buyBtnTitle: String?)
    fun setBuyInEnabled(enabled: Boolean)
    fun setListener(listener: Listener?)
    fun setMultiCurrency(multiCurrencyMode: Boolean)
    fun setConvRate(rateInfo: String?)
    /**
     * Both values are taken unchanged from the proposal's generatedAt and expiredAt.
     */
    fun setTimeToAct(generatedAt: Long, expiredAt: Long)
    fun setRegulatoryTaxTitles(taxBreakdownLabel: String?, taxRateLabel: String?, taxTotalBuyInLabel: String?)
    fun setRegulatoryTax(taxOnBuyInValue: String?, totalBuyInValue: String?)
    /**
     * The presenter calls this once from the regulatory setting and then again depending on
     * whether any tax is charged.
     */
    fun showRegulatoryTaxationContainer(show: Boolean)

    interface Listener {
        fun onBuyInResult(caller: ITableDialogRatholeBuyInView?)
        fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?)
    }

    interface Presenter {
        fun onAttachedToView(dialogContainer: ITableDialogRatholeBuyInView?)
        fun onDetachedFromView()
    }
}
