/*
 * Shows the rathole buy-in dialog for a RATHOLE_BUY_IN proposal and sends the player's choice back
 * to the proposal. handleProposal stores the proposal. When a provider is attached,
 * allocateContainer takes the dialog view from it and updateData builds a presenter that fills the
 * view. If the proposal arrives before the provider, attached() does the same work later. The
 * dialog's buy-in and cancel clicks return here and go to the proposal's responseListener.
 * detached() closes the view but keeps the provider and the proposal.
 */
package com.zenrino.poker.common.proposals.dialog.handlers

import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal
import com.zenrino.poker.common.proposals.dialog.ui.ITableDialogRatholeBuyInView
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogRatholeBuyInPresenter
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer
import com.zenrino.poker.table.ui.proposal.ITableActionProposal
import com.zenrino.poker.table.ui.proposal.ITableActionResponse
import com.zenrino.poker.table.ui.proposal.TableActionProposalType
import com.zenrino.utils.LoggerD
import kotlin.math.max

class TableDialogRatholeBuyInHandler : PokerActionTableContainer.IHandler, ITableDialogRatholeBuyInView.Listener {

    private var log = LoggerD.getLogger(this.javaClass.simpleName)

    override fun type(): TableActionProposalType {
        return TableActionProposalType.RATHOLE_BUY_IN
    }

    var provider: IPokerActionTableViewProvider? = null
    var container: ITableDialogRatholeBuyInView? = null

    /**
     * A proposal that arrived while no provider was attached is shown now. With no pending
     * proposal, only the provider is stored.
     */
    override fun attached(provider: IPokerActionTableViewProvider?) {
        log.d("Morlan14 TableDialogRatholeBuyInHandler attached provider $provider activeProposal $activeProposal")
        this.provider = provider
        activeProposal?.let {
            allocateContainer()
            updateWithProposal()

            container?.makeVisible()
        }
    }

    /**
     * Leaves container null if there is no provider or the provider has no rathole view.
     * Registering this handler as the view's listener sends the dialog's clicks to onBuyInResult
     * and onBuyInCanceled.
     */
    private fun allocateContainer() {
        val provider = provider ?: return
        container = provider?.cashRatholeBuyInView
        val container = this.container ?: return

        container.makeVisible()
        container.setListener(this)
    }

    private fun updateWithProposal() {
        if (container != null) {
            updateData()
        }
    }

    var activeProposal: TableActionGenericBuyInProposal? = null

    /**
     * Builds a new presenter on every call and passes this handler as its listener, so the
     * presenter's setup registers this handler on the view again.
     */
    private fun updateData() {
        val activeProposal = activeProposal ?: return

        val presenter = TableDialogRatholeBuyInPresenter(activeProposal, this)
        presenter.onAttachedToView(container)
    }

    /**
     * Clearing container makes the next proposal ask the provider for a view again. provider and
     * activeProposal are kept.
     */
    override fun detached() {
        log.d("Morlan14 TableDialogRatholeBuyInHandler detached $provider activeProposal $activeProposal")
        container?.let {
            container?.dismiss()
            container = null
        }
    }

    /**
     * Repeating the current proposal does nothing. A null proposal, or one that is not a
     * TableActionGenericBuyInProposal, clears activeProposal through the as? cast and then closes
     * the dialog.
     */
    override fun handleProposal(proposal: ITableActionProposal?) {
        log.d("Morlan14 TableDialogRatholeBuyInHandler handleProposal provider $provider proposal $proposal activeProposal $activeProposal")

        if ( activeProposal == proposal) return

        activeProposal = proposal as? TableActionGenericBuyInProposal
        val activeProposal = this.activeProposal

        if(activeProposal == null) {
            detached()
            return
        }

        // Without a provider the proposal is only stored. attached() builds the view once a
        // provider arrives.
        if (container == null && provider != null ) {
            allocateContainer()
        }
            if(container != null) {
                updateWithProposal()
            }
    }

    /**
     * Answers with the larger of minBuyIn and maxBuyIn and rebuy false. For example, min 200 and
     * max 1000 send 1000, the same amount the presenter displays. Without an active proposal the
     * click is ignored and the dialog stays open.
     */
    override fun onBuyInResult(caller: ITableDialogRatholeBuyInView?) {
        val activeProposal = activeProposal ?: return

        val response: ITableActionResponse = activeProposal.makeResponse(
            max(activeProposal.minBuyIn, activeProposal.maxBuyIn), false)
        activeProposal.responseListener.handleTableActionResponse(response)
        caller?.dismiss()
    }

    /**
     * Does nothing when there is no active proposal. activeProposal is not cleared, so a repeated
     * click sends another cancel response.
     */
    override fun onBuyInCanceled(caller: ITableDialogRatholeBuyInView?) {
        val activeProposal = activeProposal ?: return

        val response = activeProposal.makeCancelResponse()
        activeProposal.responseListener.handleTableActionResponse(response)

        caller?.dismiss()
    }
}
