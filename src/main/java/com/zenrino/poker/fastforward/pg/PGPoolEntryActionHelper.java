/*
 * Builds back-to-pool and leave-pool requests for one entry id and sends each through the given
 * handler list.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import messages.BackToPoolRequest;
import messages.LeavePoolRequest;

public class PGPoolEntryActionHelper {
	/**
	 * The entry id is the only field set on the request, so the caller must pass the entry's own
	 * id.
	 */
	public static void sitBackToPool(BaseMessageHandlerList messageHandlerList, long entryId){
		BackToPoolRequest request = new BackToPoolRequest();
		request.setEntryId(entryId);
		messageHandlerList.send(request);
	}
	
	public static void leavePool(BaseMessageHandlerList messageHandlerList, long entryId){
		LeavePoolRequest request = new LeavePoolRequest();
        request.setEntryId(entryId);
        messageHandlerList.send(request);
	}
}
