/*
 * Turns three kinds of authorization-code messages from the backend into one table extra-data
 * update. Each handler builds an ItaliaVo from the message's session id and participation id. It
 * then posts that VO to the proposal center as a TABLE_EXTRA_DATA_UPDATE event, with this handler
 * as the source. Listeners cannot tell which of the three message kinds produced an update.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

import messages.ItaliaAuthorizationCodes;
import messages.ItaliaAuthorizationCodesForTable;
import messages.LSItaliaAuthorizationCodes;

public class PGCommonExtraDataTableMessageHandler extends BaseMessagesHandler {

    /**
     * Receives every extra-data event built by this handler.
     */
    private final TableActionProposalCenter center;
    private final AppContext appContext;

	public PGCommonExtraDataTableMessageHandler(AppContext appContext, BaseMessageHandlerList messageHandlerList, TableActionProposalCenter center) {
		super(messageHandlerList);
		this.center = center;
		this.appContext = appContext;
	}

	/**
	 * Handles the plain authorization-code message. Only the session id and participation id are
	 * kept.
	 */
	@MessageHandlerTag
	private void onItaliaAuthorizationCodes(final ItaliaAuthorizationCodes message) {
		TableExtraInfoDataVo.ItaliaVo vo = new TableExtraInfoDataVo.ItaliaVo(message.getSessionId(),message.getParticipationId());
		center.handleEvent(this, TableProposalEventType.TABLE_EXTRA_DATA_UPDATE, vo);
	}

	/**
	 * Handles the LS variant, mapping it to the same ItaliaVo and event type as the plain message.
	 */
	@MessageHandlerTag
	private void onLSItaliaAuthorizationCodes(final LSItaliaAuthorizationCodes message) {
		TableExtraInfoDataVo.ItaliaVo vo = new TableExtraInfoDataVo.ItaliaVo(message.getSessionId(),message.getParticipationId());
		center.handleEvent(this, TableProposalEventType.TABLE_EXTRA_DATA_UPDATE, vo);
	}

	/**
	 * Handles the per-table variant in the same way as the other two, so one update path covers
	 * every source.
	 */
	@MessageHandlerTag
	private void onLtaliaAuthorizationCodesForTable(final ItaliaAuthorizationCodesForTable message) {
		TableExtraInfoDataVo.ItaliaVo vo = new TableExtraInfoDataVo.ItaliaVo(message.getSessionId(),message.getParticipationId());
		center.handleEvent(this, TableProposalEventType.TABLE_EXTRA_DATA_UPDATE, vo);
	}
}
