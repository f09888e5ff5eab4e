/*
 * Builds a BlockSeatCancel message with request type 3 and sends it straight to the peer of the
 * given handler list, without waiting for any reply.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.BlockSeatCancel;

public class PGBlockSeatCancelHelper {

	public static void cancel(BaseMessageHandlerList handlerList) {
		BlockSeatCancel msg = new BlockSeatCancel();
		msg.setRequestType((byte)3);
		handlerList.sendToPeer(msg);
	}

}
