/*
 * Fills the rathole buy-in dialog from a buy-in proposal. It shows the larger of the minimum and
 * maximum buy-in, a conversion rate when the converter is multi-currency, and the time to act. For
 * real-money games, when the app config enables German regulatory tax, it looks up a tax rate by
 * table type and shows the tax and the total. onAttachedToView runs setup, and setup must set
 * taxRate and the display flag before the tax amounts are computed. Clicks are forwarded to the
 * listener given at construction.
 */
package com.zenrino.poker.common.proposals.dialog.ui

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.lobby.vo.RegulatoryTaxLobbyType
import com.zenrino.poker.cashgame.manager.CashGameTableEntry
import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter
import com.zenrino.poker.vo.PokerGameMoneyType
import com.zenrino.resources.RR_basepokerapp
import com.zenrino.resources.ResourcesManager
import com.zenrino.ui.dialog.impl.DialogIdTag
import kotlin.math.max

@DialogIdTag("CashRatholeBuyInPopup")
class TableDialogRatholeBuyInPresenter(
        private var proposal: TableActionGenericBuyInProposal,
        private val listener: ITableDialogRatholeBuyInView.Listener?)
    : ITableDialogRatholeBuyInView.Presenter,
        ITableDialogRatholeBuyInView.Listener {

    interface Listener {
        fun onBuyInResult(caller: TableDialogRatholeBuyInPresenter, buyIn: Long, rebuy: Boolean)
        fun onBuyInCanceled(caller: TableDialogRatholeBuyInPresenter)
    }

    /**
     * Percentage produced by dividing the backend map value by 100. For example, 530 becomes 5.3,
     * shown as "5.3%".
     */
    private var taxRate: Float = 0.toFloat()
    /**
     * Set to true for SNG, MTT and spins tables. It is never reset, because the presenter is built
     * once per proposal update.
     */
    private var minTaxApplicable = false
    private var showGermanRegulatoryTaxInformation = false

    private var container: ITableDialogRatholeBuyInView? = null

    /**
     * A null view is stored as given, and setup then returns without doing anything.
     */
    override fun onAttachedToView(dialogContainer: ITableDialogRatholeBuyInView?) {
        container = dialogContainer

        setup()
    }

    /**
     * Set in setup to max(minBuyIn, maxBuyIn), the same amount the handler sends when the player
     * accepts.
     */
    private var buyInAmount: Long = 0

    /**
     * The steps run in a fixed order: titles, conversion rate and timer first, then the message
     * text, then tax preparation before the tax amounts. The listener is set last.
     */
    protected fun setup() {
        if (container == null) return

        val balanceTitle = ResourcesManager.getString(RR_basepokerapp.string.common_balance) + ":"
        val buyInTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in)
        val sizeWord = ResourcesManager.getString(RR_basepokerapp.string.cashier_dialog_refill_button)

        container?.setTitles(buyInTitle, balanceTitle, sizeWord, buyInTitle)
        container?.setBuyInEnabled(proposal.isBuyInEnabled)

        // balances
        val converter = proposal.converter
        buyInAmount = max(proposal.minBuyIn, proposal.maxBuyIn).toLong()
        val multiCurrencyMode = converter.isMultiCurrency
        container?.setMultiCurrency(multiCurrencyMode)
        if (multiCurrencyMode) {
            // Shows what 100 units of balance currency come to in game currency, as "balance =
            // game".
            val convRate = String.format("%s = %s", converter.balanceStr(100), converter.balanceToGameStr(100, false))
            container?.setConvRate(convRate)
        }
        container?.setMessageToUser(proposal.messageToUser)
        container?.setTimeToAct(proposal.generatedAt, proposal.expiredAt)

        // text
        val previousBalance = converter.gameStr(buyInAmount)
        var playMoneyText = previousBalance
        if (multiCurrencyMode) {
            playMoneyText += " (" + converter.gameToBalanceStr(buyInAmount) + ")"
        }
        val previousBalanceText = String.format(ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT), playMoneyText)
        val buyInDescription = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION)
        // Replaces the message set from proposal.messageToUser with the previous-balance line and
        // the buy-in description, separated by a blank line.
        container?.setMessageToUser(previousBalanceText + " \n\n " + buyInDescription)
        prepareGermanRegulatoryTaxInfo()
        updateRegulatoryTaxation()
        container?.setListener(listener)
    }

    /**
     * The rate stays 0 when the responseListener is not a TableActionProposalCenter, when the
     * backend map is null, when the table type has no entry, or when the table is of any other
     * type. The map is keyed by the ordinal of RegulatoryTaxLobbyType.
     */
    private fun prepareGermanRegulatoryTaxInfo() {
        val appContext = BaseApplicationController.instance().appContext()
        val appConfig = appContext.appConfig<PokerAppConfig>()
        // Shows or hides the tax section up front, before any amount is known.
        // updateRegulatoryTaxation may hide it again later.
        showGermanRegulatoryTaxInformation = proposal.moneyType === PokerGameMoneyType.REAL && appConfig != null && appConfig.showGermanRegulatoryTaxInformation()
        container?.showRegulatoryTaxationContainer(showGermanRegulatoryTaxInformation)
        if (showGermanRegulatoryTaxInformation) {
            var taxPercentage = 0L
            if (proposal.responseListener is TableActionProposalCenter) {
                val table = (proposal.responseListener as TableActionProposalCenter).gameTableEntry
                val germanRegulatoryTaxPercentageMap = appContext.sessionState().backendDataState().germanRegulatoryTaxPercentageMap
                var taxPercentageRate: Int? = null
                if (germanRegulatoryTaxPercentageMap != null && table is CashGameTableEntry) {
                    taxPercentageRate = germanRegulatoryTaxPercentageMap[RegulatoryTaxLobbyType.TYPE_CG.ordinal]
                } else if (germanRegulatoryTaxPercentageMap != null && table is PoolGameTableEntry) {
                    taxPercentageRate = germanRegulatoryTaxPercentageMap[RegulatoryTaxLobbyType.TYPE_FF.ordinal]
                } else if (germanRegulatoryTaxPercentageMap != null && table is MtctSngGameTableEntry) {
                    taxPercentageRate = germanRegulatoryTaxPercentageMap[RegulatoryTaxLobbyType.Type_SNG.ordinal]
                    minTaxApplicable = true
                } else if (germanRegulatoryTaxPercentageMap != null && table is MtctMttGameTableEntry) {
                    taxPercentageRate = germanRegulatoryTaxPercentageMap[RegulatoryTaxLobbyType.Type_MTT.ordinal]
                    minTaxApplicable = true
                } else if (germanRegulatoryTaxPercentageMap != null && table is SngJpGameTableEntry) {
                    taxPercentageRate = germanRegulatoryTaxPercentageMap[RegulatoryTaxLobbyType.Type_SPINS.ordinal]
                    minTaxApplicable = true
                }
                if (taxPercentageRate != null) {
                    taxPercentage = taxPercentageRate!!.toLong()
                }
            }
            taxRate = taxPercentage.toFloat() / 100
            container?.setRegulatoryTaxTitles(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label),
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_tax_label) + " (" + taxRate + "%)",
                    ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_buy_in_regulatory_taxation_total_buy_in))
        }
    }

    private fun updateRegulatoryTaxation() {
        if (showGermanRegulatoryTaxInformation) {
            val converter = proposal.converter
            // Rounds the buy-in times the percentage. For example, a buy-in of 10000 at 5.3 gives
            // round(530.0) = 530 and a total of 10530, while a buy-in of 5 at 5.3 gives
            // round(0.265) = 0, which the next check raises to 1.
            var taxOnBuyInValue: Long = if (taxRate > 0) Math.round(buyInAmount * taxRate / 100.0) else 0
            // a positive rate on a positive buy-in charges at least one unit
            if (taxRate > 0 && taxOnBuyInValue < 1 && buyInAmount > 0) {
                taxOnBuyInValue = 1
            }
            // A zero tax hides the section even though prepareGermanRegulatoryTaxInfo showed it.
            if (taxOnBuyInValue > 0) {
                val buyInValue = buyInAmount + taxOnBuyInValue
                container?.showRegulatoryTaxationContainer(true)
                val taxOnBuyInValueStr = converter.gameStr(taxOnBuyInValue)
                val totalBuyInValueStr = converter.gameStr(buyInValue)

                container?.setRegulatoryTax(taxOnBuyInValueStr, totalBuyInValueStr)
            } else {
                container?.showRegulatoryTaxationContainer(false)
            }
        }
    }

    /**
     * Forwards the click to the listener passed at construction. That listener is also set
     * directly on the view in setup.
     */
    override fun onBuyInResult(caller: ITableDialogRatholeBuyInView?) {
        listener?.onBuyInResult(caller)
    }

    override fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?) {
        listener?.onBuyInCanceled(caller)
    }

    /**
     * Dismisses the view but keeps the container reference.
     */
    override fun onDetachedFromView() {
        container?.dismiss()
    }
}
