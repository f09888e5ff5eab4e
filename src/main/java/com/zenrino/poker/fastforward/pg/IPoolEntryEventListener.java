/*
 * Receives pool-entry events: kick-outs, sit-outs, game lifecycle, rebuy results and balance
 * updates.
 */
package com.zenrino.poker.fastforward.pg;

import java.util.Map;

public interface IPoolEntryEventListener{
	
	public enum RebuyStatus {
		SUCCESS,
		FAILURE_GENERIC,
		FAILURE_NOT_ENOUGH_MONEY,
		STAKE_LIMITS_EXCEEDED,
	}
	
	/**
	 * PoolSitOutState shows the back-to-pool proposal for REGULAR but hides it for
	 * NJ_GEOLOCATION_INVALID and NJ_SESSION_EXPIRED.
	 */
	public enum SitOutReason {
		REGULAR,
		NJ_GEOLOCATION_INVALID,
		NJ_SESSION_EXPIRED,
	}
	
	public void onPoolKickOut(String reason);
	public void onPoolSitOut(SitOutReason reason);
	public void onWaitNotification();
	public void onGameStarted(int tableId);
	public void onGameFinished(int tableId);
	public void onGameClosed(int poolId);
	public void onItaliaAuthorizationCodes(String sessionId, String participationId);
	public void onPoolRebuyResponse(RebuyStatus status, String description, String errorTitle, Map<String,String> errorParams, long newBalance);
	public void onPoolBalanceUpdate(long realMoneyBalance, long realMoneyBalanceGC, long playMoneyBalance, long gDollarBalanceGC);
}
