/*
 * Shows the end-of-sit-and-go rank proposal with an offer to replay, in a portrait or landscape
 * form chosen at construction and added by enter. Declining closes the table. Accepting sends a
 * quick registration using the replay template id, and its response either closes the table on
 * success or shows an error proposal whose dismissal closes it. Callbacks run under grandLock and
 * act only when the proposal state or request token they carry is the one this state holds.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.pg.vo.SngReplayProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;

public class MtctGameSngRankWithReplayState extends MtctBaseGameTableEntry.State implements TableActionMtctCommonRankProposalState.Listener, PGMtctRegistrationHelper.RegistrationListener, TableActionMtctRegistrationErrorMessageProposalState.Listener,
PortTableActionMttCommonRankProposalState.Listener{

	private final SngReplayProposalVo proposalVo;
	/**
	 * Only one of this and portRankProposalState is created, depending on table orientation.
	 */
	private TableActionMtctCommonRankProposalState rankProposalState;
	private PortTableActionMttCommonRankProposalState portRankProposalState;
	private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;

	// ---- replay
	private Object sngQuickRegisterRef;

	public MtctGameSngRankWithReplayState(MtctBaseGameTableEntry gameEntry, String rankMessage, SngReplayProposalVo proposalVo) {
		super(gameEntry);

		// Kept for its replay template id, buy-in options and ticket flag, used to build the
		// proposal and to register when the player accepts.
		this.proposalVo = proposalVo;
		CurrencyConverter converter = ToolBox.converterForGame(gameEntry.appContext, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());

		// The orientation checked here must match the one checked in enter, which adds whichever
		// state was built.
		if (gameEntry.isTablePortrait()) {
			String name =  getClass().getSimpleName();

			PortTableActionMttCommonRankProposal portProposal = PortTableActionMttCommonRankProposal.forSngReplay(name, rankMessage, gameEntry.lobbyEntry.getTickettype(), proposalVo.buyInType, proposalVo.buyIn, proposalVo.fee, converter, proposalVo.hasTicket, gameEntry.center, gameEntry.getGameMoneyType());

			portRankProposalState = new PortTableActionMttCommonRankProposalState(gameEntry.appContext, name, grandLock, gameEntry.center, portProposal, gameEntry.getGameMoneyType(), this, 0, converter);
		} else {
			String name =  getClass().getSimpleName();
			TableActionMtctCommonRankProposal rankProposal = TableActionMtctCommonRankProposal.forSngReplay(name, rankMessage, gameEntry.lobbyEntry.getTickettype(), proposalVo.buyInType, proposalVo.buyIn, proposalVo.fee, converter, proposalVo.hasTicket, gameEntry.center, gameEntry.getGameMoneyType());

			rankProposalState = new TableActionMtctCommonRankProposalState(gameEntry.appContext, name, grandLock, gameEntry.center, rankProposal, this);
		}

	}

	@Override
	public void enter() {
		if (gameEntry.isTablePortrait()) {
			gameEntry.center.addProposalState(portRankProposalState);
		} else {
			gameEntry.center.addProposalState(rankProposalState);
		}
	}

	@Override
	public void exit() {
		synchronized (grandLock) {
			shutdown();
		}
	}

	@Override
	public void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType buyInType, long buyin) {
		synchronized (grandLock) {
			// Ignores a response from a proposal state that has already been handled or removed.
			if (rankProposalState != state) {
				return;
			}
			gameEntry.center.removeProposalState(rankProposalState);
			rankProposalState = null;

			// A null buy-in type means the player declined the replay.
			if (buyInType == null) {
				Tracker.trackReplayDecline();
				gameEntry.closeTableEntry();
			} else {
				// Registers against the replay template id with the chosen buy-in type and amount;
				// the response arrives in onMtctResponse.
				sngQuickRegisterRef = gameEntry.tournamentsManager.sngQuickRegister(gameEntry.lobbyEntry.getMoneyType(), proposalVo.pgSngReplayTemplateId, buyInType, buyin, this);
				// A null token means no request went out, so the error proposal is shown at once
				// with no bundle; no REGISTERING message has been displayed yet, so none needs
				// removing.
				if (sngQuickRegisterRef == null) {
					handleSngRegisterResponse(false, null);
				} else {
					// Confirmation is tracked and the REGISTERING message shown only when the
					// request was actually sent.
					Tracker.trackReplayConfirm(buyInType, buyin, gameEntry.lobbyEntry.getMtctId(), gameEntry.getGameMoneyType());

					gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
				}
			}
		}
	}

	@Override
	public void onRankProposalResponse(PortTableActionMttCommonRankProposalState state, MtctBuyInType buyInType, long buyin) {
		synchronized (grandLock) {
			// Portrait counterpart with the same decline, register and tracking steps.
			if (portRankProposalState !=state) {
				return;
			}
			gameEntry.center.removeProposalState(portRankProposalState);
			portRankProposalState = null;

			if (buyInType == null) {
				Tracker.trackReplayDecline();
				gameEntry.closeTableEntry();
			} else {
				sngQuickRegisterRef = gameEntry.tournamentsManager.sngQuickRegister(gameEntry.lobbyEntry.getMoneyType(), proposalVo.pgSngReplayTemplateId, buyInType, buyin, this);
				if (sngQuickRegisterRef == null) {
					handleSngRegisterResponse(false, null);
				} else {
					Tracker.trackReplayConfirm(buyInType, buyin, gameEntry.lobbyEntry.getMtctId(), gameEntry.getGameMoneyType());

					gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
				}
			}

		}
	}

	@Override
	public void onMtctResponse(Object _requestRef, int transactionId, boolean result, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
		synchronized (grandLock) {
			// Clearing the token before handling drops duplicate responses for the same request.
			if (_requestRef != sngQuickRegisterRef) {
				return;
			}
			sngQuickRegisterRef = null;
			gameEntry.onTableStatusMessageProposal.removeMessage();
			handleSngRegisterResponse(result, messageBundle);
		}
	}

	private void handleSngRegisterResponse(boolean result, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
		// Success requires a true result and no message bundle, and on success the table simply
		// closes.
		if (result && messageBundle == null) {
			gameEntry.closeTableEntry();
		} else {
			PGMtctResponseErrorMessageBuilder errorBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
			// Its dismissal reaches onRegistrationMessageDismissed, which closes the table.
			mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(gameEntry.appContext, grandLock, gameEntry.center, errorBuilder, messageBundle, this);
			gameEntry.center.addProposalState(mtctRegistrationErrorState);
		}
	}

	@Override
	public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState whichState) {
		synchronized (grandLock) {
			if (whichState != mtctRegistrationErrorState) {
				return;
			}
			gameEntry.center.removeProposalState(mtctRegistrationErrorState);
			mtctRegistrationErrorState = null;
			gameEntry.closeTableEntry();

		}
	}

	private void shutdown() {
		if (portRankProposalState != null) {
			gameEntry.center.removeProposalState(portRankProposalState);
			portRankProposalState = null;
		}
		if (rankProposalState != null ) {
			gameEntry.center.removeProposalState(rankProposalState);
			rankProposalState = null;
		}
		if (mtctRegistrationErrorState != null) {
			gameEntry.center.removeProposalState(mtctRegistrationErrorState);
			mtctRegistrationErrorState = null;
		}
		// Nulling the token makes a registration response arriving after exit fail the identity
		// check.
		sngQuickRegisterRef = null;
	}
}
