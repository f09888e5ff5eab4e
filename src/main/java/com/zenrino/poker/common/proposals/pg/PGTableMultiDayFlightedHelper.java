/*
 * Forwards tournament pause notices from the server to a listener. TourneyPauseInfo shows the
 * pause details, with the pause type mapped to MtctPauseType and the day start converted to local
 * time; RemoveTourneyPauseInfo hides them. Both are dropped when the listener is null.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PGPokerData;

import messages.RemoveTourneyPauseInfo;
import messages.TourneyPauseInfo;

public class PGTableMultiDayFlightedHelper extends BaseMessagesHandler {

	public interface Listener {
		public void showPauseInfo(MtctPauseType type, int pauseValue, long dayStartTime
				, byte tournamentType, int flightedType, int flightedDisplayId);
		public void hidePauseInfo();
	}

	private Listener listener;


	public PGTableMultiDayFlightedHelper(BaseMessageHandlerList list, Listener listener) {
		super(list);
		this.listener = listener;
	}

	@MessageHandlerTag
	protected void onTourneyPauseInfo(TourneyPauseInfo event) {
		if (listener == null) return;
		MtctPauseType pauseType = PGPokerData.fromServer(event.getPauseType(), MtctPauseType.class);
		// Pause-type codes that fromServer cannot map are ignored without notifying the listener.
		if (pauseType == null) return;
		// A day start of zero or less is passed as 0. Otherwise the milliseconds are cut to whole
		// seconds before conversion, so 1,500,999 becomes 1500.
		long dayStartTime = event.getDayStartTime().getTime() > 0
				? serverTimeToLocal(event.getDayStartTime().getTime() / 1000)
				: 0;

		listener.showPauseInfo(pauseType, event.getPauseValue(), dayStartTime
				, event.getTournamentType(), event.getFlightedType(), event.getFlightedDisplayId());
	}

	@MessageHandlerTag
	protected void onRemoveTourneyPauseInfo(RemoveTourneyPauseInfo event) {
		if (listener == null) return;
		listener.hidePauseInfo();
	}
}
