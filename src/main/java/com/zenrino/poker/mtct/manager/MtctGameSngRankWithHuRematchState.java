/*
 * Drives the end-of-sit-and-go screen that offers a heads-up rematch. The constructor builds
 * either a portrait or a landscape proposal, enter starts the rematch flow and shows that
 * proposal, and the player's answer accepts or rejects the flow. Once the flow reports acceptance,
 * the state fetches the new tournament's info and registers for it. It then switches to a closing
 * state on success, or shows an error proposal whose dismissal closes the table. Each async
 * callback is matched by identity against a stored request token under grandLock, and shutdown
 * clears every token so late callbacks are ignored.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.pg.vo.SngHuRematchProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionRematchProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGMtctSngHuRematchFlowHelper;
import com.zenrino.poker.pg.session.PGTournamentInfoGetter;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.TimerUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MtctGameSngRankWithHuRematchState extends MtctBaseGameTableEntry.State implements TableActionMtctCommonRankProposalState.Listener, PGMtctRegistrationHelper.RegistrationListener, PGMtctSngHuRematchFlowHelper.Listener, PGTournamentInfoGetter.Listener,
		TableActionMtctRegistrationErrorMessageProposalState.Listener, PortTableActionRematchProposalState.Listener{

	/**
	 * Rematch offer data; its generatedAt/expiredAt span sets the flow timeout in enter, and its
	 * buy-in options feed the proposal.
	 */
	private final SngHuRematchProposalVo proposalVo;
	private final String rankMessage;
	/**
	 * The constructor builds exactly one of this and portRematchProposalState, chosen by table
	 * orientation; each is set to null once its response is handled or on shutdown.
	 */
	private TableActionMtctCommonRankProposalState rankProposalState;
	private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
	private PortTableActionRematchProposalState portRematchProposalState;

	// ---- rematch
	private PGMtctSngHuRematchFlowHelper.SngHuRequestRef sngHuFlowRef;
	/**
	 * Token of the pending tournament-info request; onTournamentInfoFetched acts only when the
	 * delivered reference is this same object.
	 */
	private Object mtctGetInfoReqRef;
	/**
	 * The rematch fields below are stored by onSngHuAccepted and read later by
	 * onTournamentInfoFetched to build the registration.
	 */
	private int rematchMtctId;
	private MtctRegisterProposalVo rematchRegistrationProposalVo;
	private MtctBuyInType rematchBuyInType;
	private long rematchBuyIn;
	/**
	 * Token of the pending registration, matched by identity in onMtctResponse; null when none is
	 * outstanding.
	 */
	private Object mtctRegisterRef;


	public MtctGameSngRankWithHuRematchState(MtctBaseGameTableEntry gameEntry, String rankMessage, SngHuRematchProposalVo proposalVo) {
		super(gameEntry);

		this.rankMessage= rankMessage;
		this.proposalVo = proposalVo;

		// Converter for the lobby's money type and currency, handed to whichever proposal is built
		// to format amounts.
		CurrencyConverter converter = ToolBox.converterForGame(gameEntry.appContext, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());

		if (gameEntry.isTablePortrait()) {
			String name =  getClass().getSimpleName();
			// The portrait proposal takes buy-in and entry fee from the lobby entry, while the
			// landscape one below takes them from proposalVo.
			PortTableActionRematchProposal rematchProposal = PortTableActionRematchProposal.forSngRematch(name, rankMessage, gameEntry.lobbyEntry.getTickettype(), proposalVo.buyinType, gameEntry.lobbyEntry.getBuyIn(), gameEntry.lobbyEntry.getBuyInEntryFee(), converter, proposalVo.hasTicket,
				proposalVo.opponentScreenName, proposalVo.generatedAt, proposalVo.expiredAt, gameEntry.center, gameEntry.lobbyEntry.getMaxSeats(), gameEntry.getGameMoneyType());

			portRematchProposalState = new PortTableActionRematchProposalState(gameEntry.appContext, name, grandLock, gameEntry.center, rematchProposal, this);
		} else {
			String name =  getClass().getSimpleName();
			TableActionMtctCommonRankProposal rankProposal = TableActionMtctCommonRankProposal.forSngRematch(name, rankMessage, gameEntry.lobbyEntry.getTickettype(), proposalVo.buyinType, proposalVo.buyIn, proposalVo.fee, converter, proposalVo.hasTicket,
				proposalVo.myScreenName, proposalVo.opponentScreenName, proposalVo.generatedAt, proposalVo.expiredAt, gameEntry.center, gameEntry.lobbyEntry.getMaxSeats(), gameEntry.lobbyEntry.getTournamentCatogory(), gameEntry.getGameMoneyType());

			rankProposalState = new TableActionMtctCommonRankProposalState(gameEntry.appContext, name, grandLock, gameEntry.center, rankProposal, this);
		}

	}

	@Override
	public void enter() {

		// Integer division then the cast truncate, so a span of 2.5 SECOND units gives 2.
		int expiresInSeconds = (int) ( (proposalVo.expiredAt - proposalVo.generatedAt) / TimerUtils.SECOND );
		// The tournament id and money type come from the current table's lobby entry; a null
		// reference means no flow was started.
		sngHuFlowRef = gameEntry.tournamentsManager.startFlowSngHuFlow(gameEntry.lobbyEntry.getMtctId(), gameEntry.lobbyEntry.getMoneyType(), expiresInSeconds, this);

		if (sngHuFlowRef == null) {
			// no rematch flow could be started, fall back to the generic rank view
			switchToState(new MtctGameGenericRankState(gameEntry, rankMessage, gameEntry.lobbyEntry.getTickettype(), 0));
		} else {
			// The proposal is added only after the flow exists, so the player answers only once a
			// flow has been started.
			if (gameEntry.isTablePortrait()) {
				gameEntry.center.addProposalState(portRematchProposalState);
			} else {
				gameEntry.center.addProposalState(rankProposalState);
			}
		}
	}

	@Override
	public void exit() {
		// Cleanup runs under grandLock so it cannot interleave with a callback that changes the
		// same fields.
		synchronized (grandLock) {
			shutdown();
		}
	}

	@Override
	public void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType buyInType, long buyin) {
		synchronized (grandLock) {
			// Ignores responses from a proposal this state no longer holds, such as one already
			// answered or removed by shutdown.
			if (rankProposalState != state) {
				return;
			}
			gameEntry.center.removeProposalState(rankProposalState);
			rankProposalState = null;

			// The flow may already have failed or been accepted, in which case the answer only
			// removes the proposal.
			if (sngHuFlowRef == null) {
				return;
			}

			// A null buy-in type is the decline answer: the flow is rejected, its token dropped
			// and the table closed.
			if (buyInType == null) {
				sngHuFlowRef.reject();
				sngHuFlowRef = null;
				Tracker.trackRematchDecline();
				gameEntry.closeTableEntry();
			} else {

				// On accept the token is kept, so onSngHuAccepted or onSngHuFlowFailed can still
				// match it while the opponent decides.
				sngHuFlowRef.accept(buyInType);
				Tracker.trackRematchConfirm(gameEntry.lobbyEntry.getMtctId(), buyin, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
				gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_REMATCH_ACCEPT);
			}
		}
	}

	@Override
	public void onPortSnGRematchProposalResponse(PortTableActionRematchProposalState state, MtctBuyInType buyInType, long buyin) {
		synchronized (grandLock) {
			// Portrait counterpart of onRankProposalResponse, with the same decline and accept
			// handling.
			if (state != portRematchProposalState) {
				return;
			}
			gameEntry.center.removeProposalState(portRematchProposalState);
			portRematchProposalState = null;

			if (sngHuFlowRef == null) {
				return;
			}

			if (buyInType == null) {
				sngHuFlowRef.reject();
				sngHuFlowRef = null;
				Tracker.trackRematchDecline();
				gameEntry.closeTableEntry();
			} else {

				sngHuFlowRef.accept(buyInType);
				Tracker.trackRematchConfirm(gameEntry.lobbyEntry.getMtctId(), buyin, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
				gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.WAITING_REMATCH_ACCEPT);
			}
		}
	}

	// PGMtctSngHuRematchFlowHelper.Listener
	@Override
	public void onSngHuFlowFailed(PGMtctSngHuRematchFlowHelper.SngHuRequestRef requestRef, String originalReason) {
		synchronized (grandLock) {
			// Only the currently pending flow can fail this state; stale references are ignored.
			if (sngHuFlowRef != requestRef) {
				return;
			}
			sngHuFlowRef = null;
			Tracker.trackRematchDecline();


			// The failure reason is shown above the rank text, separated by a blank line.
			String message = originalReason + "\n\n" + rankMessage;
			switchToState(new MtctGameGenericRankState(gameEntry, message, (byte)0, 0));
		}

	}

	@Override
	public void onSngHuAccepted(PGMtctSngHuRematchFlowHelper.SngHuRequestRef requestRef, int rematchMtctId, MtctRegisterProposalVo rematchRegistrationProposalVo, MtctBuyInType rematchBuyInType, long rematchBuyIn) {
		synchronized (grandLock) {
			if (sngHuFlowRef != requestRef) {
				return;
			}
			sngHuFlowRef = null;
			// Clears the landscape proposal if the player had not answered before the flow
			// reported acceptance.
			if (rankProposalState != null) {
				gameEntry.center.removeProposalState(rankProposalState);
				rankProposalState = null;
			}

			// Kept for onTournamentInfoFetched, which registers with these values once the info
			// arrives.
			this.rematchMtctId = rematchMtctId;
			this.rematchRegistrationProposalVo = rematchRegistrationProposalVo;
			this.rematchBuyInType = rematchBuyInType;
			this.rematchBuyIn = rematchBuyIn;

			Set<Integer> idSet = new HashSet<Integer>();
			idSet.add(rematchMtctId);
			PGTournamentInfoGetter infoGetter = gameEntry.tournamentsManager.getTournamentInfoGetter();
			// Real-money ids go in the first id argument of requestInfoTarget, all others in the
			// second.
			if (gameEntry.lobbyEntry.getMoneyType() == PokerGameMoneyType.REAL) {
				mtctGetInfoReqRef = infoGetter.requestInfoTarget(idSet, null, null, this);
			} else {
				mtctGetInfoReqRef = infoGetter.requestInfoTarget(null, idSet, null, this);
			}
			// The REGISTERING message stays up until onMtctResponse or a failed
			// registerForTournament removes it.
			gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);

			Tracker.trackRematchConfirm(this.rematchMtctId, this.rematchBuyIn, gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
		}

	}


	// PGTournamentInfoGetter.Listener
	@Override
	public void onTournamentInfoFetched(Object _requestRef, Map<Integer, PGMtctLobbyEntry> realMtctLobbyEntries, Map<Integer, PGSngJpLobbyEntry> playmoneyMtctLobbyEntries) {
		synchronized (grandLock) {
			if (mtctGetInfoReqRef != _requestRef) {
				return;
			}
			mtctGetInfoReqRef = null;
			// Only the real-money map is read; if it is null or lacks the rematch id, an entry is
			// built from the current table's lobby entry and the rematch id.
			PGMtctLobbyEntry mtctEntry = realMtctLobbyEntries != null?realMtctLobbyEntries.get(rematchMtctId):null;
			if (mtctEntry == null) {
				mtctEntry = new PGMtctLobbyEntry(gameEntry.lobbyEntry, rematchMtctId);
			}
			mtctRegisterRef = gameEntry.tournamentsManager.registerForTournament(mtctEntry, rematchRegistrationProposalVo, rematchBuyInType, rematchBuyIn, null, this);
			// A null token means the request was not sent, so the message is removed and the
			// failure path runs at once with no message bundle.
			if (mtctRegisterRef == null) {
				gameEntry.onTableStatusMessageProposal.removeMessage();
				handleRegisterResponse(false, null);
			}
		}
	}

	// PGMtctRegistrationHelper.RegistrationListener
	@Override
	public void onMtctResponse(Object _requestRef, int transactionId, boolean result, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
		synchronized (grandLock) {
			if (_requestRef != mtctRegisterRef) {
				return;
			}
			// Clearing the token first makes a repeated response for the same request fail the
			// identity check.
			mtctRegisterRef = null;
			gameEntry.onTableStatusMessageProposal.removeMessage();
			handleRegisterResponse(result, messageBundle);
		}
	}

	private void handleRegisterResponse(boolean result, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
		// Success needs both a true result and no message bundle; anything else, including a true
		// result with a bundle, shows the error proposal. Callers hold grandLock.
		if (result && messageBundle == null) {
			String title = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_title);
			String message = ResourcesManager.getString(RR_basepokerapp.string.mtt_rematch_dialog_accepted_message);
			// On success the table moves to a closing state showing the rematch-accepted dialog
			// text.
			switchToState(new MtctGameClosingState(gameEntry, title, message));
		} else {
			PGMtctResponseErrorMessageBuilder errorBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
			// Dismissing this error proposal calls onRegistrationMessageDismissed, which closes
			// the table.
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
		// A pending flow is rejected rather than just dropped, so leaving this state declines the
		// rematch.
		if (sngHuFlowRef != null) {
			sngHuFlowRef.reject();
			sngHuFlowRef = null;
		}
		if (rankProposalState != null) {
			gameEntry.center.removeProposalState(rankProposalState);
			rankProposalState = null;
		}
		if (portRematchProposalState != null) {
			gameEntry.center.removeProposalState(portRematchProposalState);
			portRematchProposalState = null;
		}
		if (mtctRegistrationErrorState != null) {
			gameEntry.center.removeProposalState(mtctRegistrationErrorState);
			mtctRegistrationErrorState = null;
		}
		// Outstanding request tokens are nulled so any later callback fails its identity check.
		mtctRegisterRef = null;
		mtctGetInfoReqRef = null;
	}
}
