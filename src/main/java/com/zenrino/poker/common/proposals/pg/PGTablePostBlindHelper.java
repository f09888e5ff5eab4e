/*
 * Relays a server request to post a blind to the listener as a PostBlindOffer. When the player
 * answers, acceptPostBlind builds the Blind reply from that same offer, the seat and the accept
 * flag.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.LoggerD;

import messages.Blind;
import messages.PostBlind;

public class PGTablePostBlindHelper extends BaseMessagesHandler {

	/**
	 * pgBlindType is hidden from callers. To echo the server's blind type, the offer received must
	 * be passed back to acceptPostBlind.
	 */
	public static class PostBlindOffer {
		private int pgBlindType;
		public long amount;
		public long deadAmt;
		/**
		 * This is the server timeout converted to local time with serverTimeToLocal.
		 */
		public long expiredAt;
	}

	public interface Listener {
		public void onPGBlindsReceivedOffer(PGTablePostBlindHelper sender, PostBlindOffer offer);
	}

	private LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	private Listener listener;

	public PGTablePostBlindHelper(BaseMessageHandlerList list, Listener listener) {
		super(list);
		this.listener = listener;
	}

	@MessageHandlerTag
	protected void onPostBlind(PostBlind event) {
		// The offer is built even when no listener is set, and is then discarded.
		PostBlindOffer offer = new PostBlindOffer();

		offer.pgBlindType = event.getBlindType();
		offer.amount = event.getAmount();
		offer.deadAmt = event.getDeadAmt();
		offer.expiredAt = serverTimeToLocal(event.getTimeOutAt());

		if (listener != null) {
			listener.onPGBlindsReceivedOffer(this, offer);
		}
	}

	public void acceptPostBlind(final PostBlindOffer postBlindOffer, final int seatId, final boolean accept) {
		Blind blind = new Blind();
		blind.setAccepted(accept);
		// The seat is narrowed to a byte and the amounts to int. Values out of those ranges wrap,
		// so seat 300 is sent as 44.
		blind.setSeatNo((byte)seatId);
		blind.setBlindType(postBlindOffer.pgBlindType);
		blind.setAmount((int)postBlindOffer.amount);
		blind.setDeadAmt((int)postBlindOffer.deadAmt);
		send(blind);
	}
}
