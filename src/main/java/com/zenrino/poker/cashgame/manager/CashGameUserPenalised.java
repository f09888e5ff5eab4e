/*
 * Shows a penalty dialog when the user is blocked from cash tables for a waiting time. enter
 * clears the table status message and adds the dialog as a proposal, and exit removes it. The
 * dialog text is assembled from resource strings with the remaining time formatted in. Closing the
 * dialog always closes the table entry, and when the close was not close-only it first navigates
 * to the lobby.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.poker.common.proposals.state.TableActionGenericAthMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.Map;

public class CashGameUserPenalised
        extends CashGameTableEntry.State
        implements TableActionGenericAthMessageProposalState.Listener {

    private TableActionGenericAthMessageProposalState proposalState;
    /**
     * The waiting time reported by the quick-seat center. It is formatted into the message as the
     * time left.
     */
    private long           athBlockTime;
    private Map<String, String> spannableLinks;

    public CashGameUserPenalised(CashGameTableEntry gameEntry, long waitingTime) {
        super(gameEntry);
        this.athBlockTime = waitingTime;
    }

    protected TableActionGenericAthMessageProposalState getMessageProposalState() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.ath_commonwarning);
        String subTitle = ResourcesManager.getString(RR_basepokerapp.string.ath_addSimilar_penalty_title);
        // Layout: the bold second penalty line, then the waiting time on its own line through the
        // %1s specifier, then a blank line, then the third penalty line.
        String message = "<b>"+ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linetwo).replace("%", "%%")+"</b>" + "\n" + " %1s " + "\n\n"
                + ResourcesManager.getString(RR_basepokerapp.string.ath_cashgame_penalty_linethree).replace("%", "%%");

        String tag = getClass().getSimpleName();
        final String cancelButtonLabel = ResourcesManager.getString(RR_basepokerapp.string.ath_close);
        final String okButtonLabel = ResourcesManager.getString(RR_basepokerapp.string.ath_goto_fflobby);

        String waitingTimeString = MtctTimeUtils.getPenaltyTimeLeftTimeString(athBlockTime, true, false);
        // Newlines become HTML breaks before formatting, so the <b> markup and the breaks share
        // one HTML form.
        message = message.replace("\n", "<br>");

        // The whole assembled text is the format string here; percent signs from resource strings are doubled.
        message = String.format(message, waitingTimeString);

        return TableActionGenericAthMessageProposalState.okMessage(tag, TableActionProposalType.ATH_USER_PENALISED,
                title, subTitle, message, "", this, true, true, gameEntry.isPortraitTableEnabled, cancelButtonLabel, okButtonLabel, null);
    }

    /**
     * Divides athBlockTime by 60 in place when it is positive and returns the result, so 600
     * becomes 10. Each call divides the field again.
     */
    private long convertUtils() {
        if(athBlockTime > 0) {
            athBlockTime = athBlockTime/60L;
        }
        return athBlockTime;
    }

    @Override
    public void enter() {
        gameEntry.onTableStatusMessageProposal.removeMessage();
        proposalState = getMessageProposalState();
        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericAthMessageClosed(boolean closeOnly) {
        // Both paths close the entry. Only when closeOnly is false does it navigate to the lobby
        // first.
        if(!closeOnly) {
            gameEntry.navigateToFFLobby();
            gameEntry.closeTableEntry();
        } else {
            gameEntry.closeTableEntry();
        }
    }

}
