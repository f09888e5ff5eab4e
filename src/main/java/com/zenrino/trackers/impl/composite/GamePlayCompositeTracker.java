/*
 * Broadcasts game-play events, such as seating, buy-ins, bets, table settings, tournament
 * registration and replay, rematch or re-entry choices, to each tracker in a private copy of the
 * constructor's list. Every method loops over that copy in list order and passes its arguments on
 * unchanged, so an exception from one tracker skips the rest. The only filtering is in the
 * preselection method, which drops null input.
 */
package com.zenrino.trackers.impl.composite;

import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.trackers.events.IGamePlayEvents;
import com.zenrino.utils.AppConsts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GamePlayCompositeTracker implements IGamePlayEvents {
	
	private final List<IGamePlayEvents> trackers;
	
	public GamePlayCompositeTracker(List<IGamePlayEvents> list)
	{
		// Copying fixes the tracker set at construction; later changes to the caller's list have
		// no effect, and a null list throws NullPointerException.
		trackers = new ArrayList<IGamePlayEvents>(list);
	}

	@Override
	public void trackSeatedAtTable(AppConsts.GameMode mode) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSeatedAtTable(mode);
		}
	}

	/**
	 * The amount is a long handed on as received; no scaling, rounding or currency conversion
	 * happens here, so units are whatever the caller uses.
	 */
	@Override
	public void trackBuyInSuccess(long amount, String currency,PokerGameMoneyType mode) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackBuyInSuccess(amount, currency,mode);
		}
	}

	/**
	 * Each settings toggle method forwards the new boolean state rather than a change, so calling
	 * it twice with the same value reports the same state twice.
	 */
	@Override
	public void trackSetAutopostblinds(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetAutopostblinds(enabled);
		}
	}

	@Override
	public void trackSetAutoMuck(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetAutoMuck(enabled);
		}
	}

	@Override
	public void trackSetFourColorDeck(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetFourColorDeck(enabled);
		}
	}

	@Override
	public void trackSetSound(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetSound(enabled);
		}
	}

	@Override
	public void trackSetTableAutoFocus(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetTableAutoFocus(enabled);
		}
	}

	@Override
	public void trackSetVibrate(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetVibrate(enabled);
		}
	}

	@Override
	public void trackSetBetSliderTapToIncrement(boolean enabled) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSetBetSliderTapToIncrement(enabled);
		}
	}

	@Override
	public void trackLobbyMoneyTypeChanged(PokerGameMoneyType mode) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackLobbyMoneyTypeChanged(mode);
		}
	}

	/**
	 * The action type, currency and amount travel together; the composite does not check that
	 * amount is positive or that currency is set.
	 */
	@Override
	public void trackBet(ActionType actionType, String currencyType, long amount,PokerGameMoneyType mode) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackBet(actionType, currencyType, amount,mode);
		}
	}
	
	@Override
	public void trackPreSelectionButtonsSelected(PokerAutoOption presetID){
		
		// A null preset is discarded before the loop, so no tracker is called; this is the only
		// method here that inspects its argument.
		if(presetID != null)
		{
			for(IGamePlayEvents tracker : trackers)
			{
				tracker.trackPreSelectionButtonsSelected(presetID);
			}
		}
	}

	@Override
	public void trackTournamentRegistered(PGMtctLobbyEntry mttlobbyEntry) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackTournamentRegistered(mttlobbyEntry);
		}
	}

	/**
	 * Unregistration sends only the tournament id and category, while registration above sends the
	 * whole lobby entry.
	 */
	@Override
	public void trackTournamentUnRegistered(int tournamentId, MtctCategory category)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackTournamentUnRegistered(tournamentId,category);
		}
	}
	
	@Override
	public void trackFailedToJoinTable(long buyInCost, String currencyType,String failureType) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackFailedToJoinTable(buyInCost, currencyType,failureType);
		}
	}

	/**
	 * Pool failures are keyed by pool id, whereas table failures send buy-in cost and currency.
	 */
	@Override
	public void trackFailedToJoinPool(long poolID, String failureType) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackFailedToJoinPool(poolID, failureType);
		}
	}

	@Override
	public void trackTournamentFinished(MtctCategory categoryType,int amount,int position) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackTournamentFinished(categoryType,amount,position);
		}
	}
	
	@Override
	public void trackCashSitHereClicked(CashTableInfo lobbyRingEntry) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackCashSitHereClicked(lobbyRingEntry);
		}
	}

	@Override
	public void trackPoolSitHereClicked(PGPoolLobbyEntry poolGameInfo) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackPoolSitHereClicked(poolGameInfo);
		}
	}

	/**
	 * wasJoined is forwarded as given, so each tracker sees the same flag for the same entry.
	 */
	@Override
	public void trackMtctBuyInClicked(PGMtctLobbyEntry entry,
			boolean wasJoined) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackMtctBuyInClicked(entry, wasJoined);
		}
	
		
	}
	
	@Override
	public void trackSngJpReplayConfirm(PGSngJpLobbyEntry mttlobbyEntry)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSngJpReplayConfirm(mttlobbyEntry);
		}
	}
	
	/**
	 * The decline events carry no arguments, so trackers learn only that a decline happened.
	 */
	@Override
	public void trackSngJpReplayDeclime()
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSngJpReplayDeclime();
		}
		
	}
	
	@Override
	public void trackSngJpRegistered(PGSngJpLobbyEntry mttlobbyEntry) 
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSngJpRegistered(mttlobbyEntry);
		}
	}
	
	@Override
	public void trackSngJpUnRegistered(int tournamentId)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSngJpUnRegistered(tournamentId);
		}
	}
	
	@Override
	public void trackSngJpPlayNowClicked(PGSngJpLobbyEntry sngJpLobbyEntry)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSngJpPlayNowClicked(sngJpLobbyEntry);
		}
	}

	@Override
	public void trackPoolBuyInSuccess(PoolGameTableEntry poolGameInfo, long buyInAmount) {
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackPoolBuyInSuccess(poolGameInfo, buyInAmount);
		}
	}

	@Override
	public void trackCashGameBuyInSuccess(CashTableInfo cashTableInfo, long buyInAmount) {
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackCashGameBuyInSuccess(cashTableInfo, buyInAmount);
		}
	}

	/**
	 * The same dimensions map instance is passed to every tracker in turn; if one tracker changes
	 * it, later trackers see the changed map.
	 */
	@Override
	public void trackSitFailed(String tableName, String gameCurrencyType, Map<String, String> dimensions, int rebuyInCost, int reason) {

		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackSitFailed(tableName, gameCurrencyType, dimensions, rebuyInCost, reason);
		}
	}

	/**
	 * Confirmation carries ids and costs, but the matching decline below sends no arguments, so
	 * this call alone cannot tie a decline to a tournament.
	 */
	@Override
	public void trackRematchConfirm(int rematchTournyId, long buyInCost,PokerGameMoneyType moneyType, String currencyType) {
		
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackRematchConfirm(rematchTournyId, buyInCost, moneyType, currencyType);
		}
	}

	@Override
	public void trackRematchDecline()
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackRematchDecline();
		}
		
	}

	/**
	 * ticketCount and buyInAmount are forwarded side by side with the buy-in type; the composite
	 * does not choose between them.
	 */
	@Override
	public void trackReplayConfirm(MtctBuyInType buyinType, long buyInAmount, int ticketCount, PokerGameMoneyType moneyType)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackReplayConfirm(buyinType,buyInAmount,ticketCount, moneyType);
		}
	}

	@Override
	public void trackReplayDecline()
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackReplayDecline();
		}		
	}

	/**
	 * Only the entry id is forwarded for a re-entry; the matching decline passes nothing.
	 */
	@Override
	public void trackReentryConfirm(int entryID)
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackReentryConfirm(entryID);
		}
		
	}

	@Override
	public void trackReentryDecline()
	{
		for(IGamePlayEvents tracker : trackers)
		{
			tracker.trackReentryDecline();
		}
	}

}
