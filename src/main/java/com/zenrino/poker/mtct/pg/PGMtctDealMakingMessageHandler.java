package com.zenrino.poker.mtct.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.utils.LoggerD;

import common.Message;


import messages.DealConfirmedPlayerCount;
import messages.DealMakingAcceptPlayerCount;
import messages.DealMakingChat;
import messages.DealMakingConfirmData;
import messages.DealMakingDetails;
import messages.DealMakingTrnyRank;
import messages.RequestDealMakingAllConfirmed;
import messages.RequestDealMakingEnded;
import messages.RequestDealMakingGameClosed;
import messages.RequestDealMakingGameToContinue;
import messages.RequestDealMakingHide;
import messages.RequestDealMakingPayoutVetoed;
import messages.RequestDealMakingStarted;
import messages.RequestDealMakingTimeout;
import messages.RequestDealMakingVetoed;
import messages.RequestDealMakingView;
import messages.ResponseDealMakingConfirmSuccess;
import messages.ResponseDealMakingRejectSuccess;
import messages.ResponseDealMakingSubmitFailure;
import messages.ResponseDealMakingSubmitSuccess;

/**
 * Deal making (tournament chop) messages of one tournament table. While a deal is being made the
 * server's deal-making data goes to the table's proposal center as DM_DATA_CHANGED with the message
 * as payload; when the deal making is over (ended, game continues, game closed) the event is sent
 * with a null payload. The discuss-to-deal flag of the table controller follows the same span.
 * Nothing here sends the player's answers: no deal-making dialog or proposal exists to give them.
 */
public class PGMtctDealMakingMessageHandler extends BaseMessagesHandler {

    private final TableActionProposalCenter center;
    private final AppContext appContext;
    private final BaseTableController tableController;

    public PGMtctDealMakingMessageHandler(AppContext appContext, BaseMessageHandlerList messageHandlerList, TableActionProposalCenter center, BaseTableController tableController) {
        super(messageHandlerList);
        this.appContext = appContext;
        this.center = center;
        this.tableController = tableController;
    }

    // ---------------------------------------------------------------------------------------------------
    // incoming: deal making data, passed on to the table's proposal states
    // ---------------------------------------------------------------------------------------------------

    @MessageHandlerTag
    private void onRequestDealMakingStarted(RequestDealMakingStarted message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingView(RequestDealMakingView message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onDealMakingDetails(DealMakingDetails message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onDealMakingConfirmData(DealMakingConfirmData message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onDealMakingAcceptPlayerCount(DealMakingAcceptPlayerCount message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onDealConfirmedPlayerCount(DealConfirmedPlayerCount message) {
        onDealMakingData(message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingAllConfirmed(RequestDealMakingAllConfirmed message) {
        onDealMakingData(message);
    }

    // ---------------------------------------------------------------------------------------------------
    // incoming: end of the deal making
    // ---------------------------------------------------------------------------------------------------

    @MessageHandlerTag
    private void onRequestDealMakingEnded(RequestDealMakingEnded message) {
        onDealMakingOver(message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingGameToContinue(RequestDealMakingGameToContinue message) {
        onDealMakingOver(message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingGameClosed(RequestDealMakingGameClosed message) {
        onDealMakingOver(message);
    }

    // ---------------------------------------------------------------------------------------------------
    // incoming: no table state takes these yet, they are only logged
    // ---------------------------------------------------------------------------------------------------

    @MessageHandlerTag
    private void onRequestDealMakingHide(RequestDealMakingHide message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingTimeout(RequestDealMakingTimeout message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingVetoed(RequestDealMakingVetoed message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onRequestDealMakingPayoutVetoed(RequestDealMakingPayoutVetoed message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onDealMakingChat(DealMakingChat message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onDealMakingTrnyRank(DealMakingTrnyRank message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onResponseDealMakingConfirmSuccess(ResponseDealMakingConfirmSuccess message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onResponseDealMakingRejectSuccess(ResponseDealMakingRejectSuccess message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onResponseDealMakingSubmitSuccess(ResponseDealMakingSubmitSuccess message) {
        LoggerD.dm("" + message);
    }

    @MessageHandlerTag
    private void onResponseDealMakingSubmitFailure(ResponseDealMakingSubmitFailure message) {
        LoggerD.dm("" + message);
    }

    // ---------------------------------------------------------------------------------------------------

    private void onDealMakingData(Message message) {
        LoggerD.dm("" + message);
        if (tableController != null) {
            tableController.setDiscussToDeal(true);
        }
        center.handleEvent(this, TableProposalEventType.DM_DATA_CHANGED, message);
    }

    private void onDealMakingOver(Message message) {
        LoggerD.dm("" + message);
        if (tableController != null) {
            tableController.setDiscussToDeal(false);
        }
        center.handleEvent(this, TableProposalEventType.DM_DATA_CHANGED, null);
    }
}
