/*
 * Shows the table-closed message as a responsible-gaming stake-limit message with two labelled
 * buttons. A confirming answer opens the responsible gaming limits page, after the usual pool
 * closing handling has run.
 */
package com.zenrino.poker.fastforward.manager

import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState
import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState
import com.zenrino.poker.table.ui.proposal.TableActionProposalType

class RGStakeLimitPoolClosingState(gameEntry: PoolGameTableEntry, title: String, message: String) : PoolClosingState(gameEntry, title, message) {

    /**
     * Builds the message from the class's simple name, the TABLE_CLOSED type, the inherited title
     * and message, the two labels below, and this state itself as the last argument.
     */
    override fun getProposalState(): TableActionGenericMessageProposalState =
        TableActionGenericMessageProposalState.rgStakesLimitMessage(
            javaClass.simpleName,
            TableActionProposalType.TABLE_CLOSED,
            title,
            message,
            yesBtnTitle,
            noBtnTitle,
            this
        )


    private val noBtnTitle: String
        get() = RGStakeLimitViolationState.getDismissDialogBtnLabel()

    private val yesBtnTitle: String
        get() = RGStakeLimitViolationState.getChangeLimitBtnLabel()

    /**
     * Navigates to the responsible gaming limits page when the yes/ok button was clicked.
     *
     * @param yesOrOkClicked true or false
     */
    override fun onGenericMessageClosed(yesOrOkClicked: Boolean) {
        super.onGenericMessageClosed(yesOrOkClicked)
        // This runs after the base handling, so navigation only happens once the usual closing
        // work is done; a false answer gets just the base behaviour.
        if (yesOrOkClicked) RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage()
    }
}
