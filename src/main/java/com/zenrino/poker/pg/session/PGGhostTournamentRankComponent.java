/*
 * Records tournament ranks from messages delivered through the backend's ghost handler
 * registration rather than the normal one. MTCT kick-outs and SNG replay results pass the
 * tournament id and rank to TournamentsManager. SNG jackpot rank info marks the jackpot instance
 * as ranked by its instance id alone. Heads-up SNG rematch results only log an error, and
 * participant rank info only logs. Each handler first logs a line naming the message when that log
 * level is enabled.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import messages.HUSNGRankResultWithRematchRequest;
import messages.MTCTPlayerKickedOut;
import messages.SNGJPTournamentRankInfo;
import messages.SNGRankResultWithReplayRequest;
import messages.TournamentParticipantRankInfo;

public class PGGhostTournamentRankComponent extends BaseMessagesHandler implements IComponent {

	public static final String NAME = "PGGameSessionRestoreComponent";
	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	private final AppContext appContext;
	private final GamesManager gamesManager;
	private final TournamentsManager tournamentsManager;

	public PGGhostTournamentRankComponent(AppContext appContext) {
		super(IPGPokerBackend.Domain.Real, -1);
		this.appContext = appContext;
		gamesManager = appContext.sessionState().gameManager();
		tournamentsManager = appContext.sessionState().tournamentsManager();
		// Registered with registerGhostMessageHandler, while the other session components use
		// registerMessageHandler.
		appContext.sessionState().backend().registerGhostMessageHandler(this);
	}

	@MessageHandlerTag
	private void onTournamentParticipantRankInfo(TournamentParticipantRankInfo msg) {
		if (log.isLoggableW()) {
			log.w("Handling " + msg.getClass().getSimpleName());
		}
		msg.getMtctId();
	}

	@MessageHandlerTag
	private void onMTCTPlayerKickedOut(MTCTPlayerKickedOut msg) {
		if (log.isLoggableW()) {
			log.w("Handling " + msg.getClass().getSimpleName());
		}
		// The rank from the message is passed through unchanged.
		tournamentsManager.tournamentWasRanked(msg.getMtctId(), msg.getRank());
	}

	@MessageHandlerTag
	private void onSNGRankResultWithReplayRequest(SNGRankResultWithReplayRequest msg) {
		if (log.isLoggableW()) {
			log.w("Handling " + msg.getClass().getSimpleName());
		}
		tournamentsManager.tournamentWasRanked(msg.getMtctId(), msg.getRank());
	}

	@MessageHandlerTag
	private void onHUSNGRankResultWithRematchRequest(HUSNGRankResultWithRematchRequest msg) {
		if (log.isLoggableE()) {
			// Logged at error level only; no rank is recorded for this message type.
			log.e("Cant GHOST rank " + msg.getClass().getSimpleName());
		}
	}

	@MessageHandlerTag
	private void onSNGJPTournamentRankInfo(SNGJPTournamentRankInfo msg) {
		if (log.isLoggableW()) {
			log.w("Handling " + msg.getClass().getSimpleName());
		}
		// Only the instance id is passed, with no rank value.
		tournamentsManager.tournamentWasRankedSngJp(msg.getInstanceID());
	}

	@Override
	public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String errorMessage) {

	}
}
