package com.zenrino.poker.fastforward.pg;

import java.util.Map;

public interface IPoolEntryEventListener{
	
	/**
	 * Outcome reported through onPoolRebuyResponse.
	 */
	public enum RebuyStatus {
		SUCCESS,
		FAILURE_GENERIC,
		FAILURE_NOT_ENOUGH_MONEY,
		STAKE_LIMITS_EXCEEDED,
	}
	
	/**
	 * Passed to onPoolSitOut. The NJ_ values stop PoolSitOutState from offering the back-to-pool
	 * proposal.
	 */
	public enum SitOutReason {
		REGULAR,
		NJ_GEOLOCATION_INVALID,
		NJ_SESSION_EXPIRED,
	}
	
	public void onPoolKickOut(String reason);
	public void onPoolSitOut(SitOutReason reason);
	public void onWaitNotification();
	public void onGameStarted(int gameId);
	public void onGameFinished(int gameId);
	public void onGameClosed(int gameId);
	public void onItaliaAuthorizationCodes(String crcName, String crcCode);
	public void onPoolRebuyResponse(RebuyStatus status, String errorCode, String errorMessage, Map<String,String> errorParams, long buyInAmount);
	public void onPoolBalanceUpdate(long entryFee, long fantappCommission, long personalBonus, long poolPremiumCommission);
}
