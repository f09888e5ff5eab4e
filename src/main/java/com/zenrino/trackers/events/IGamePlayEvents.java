/*
 * Tracking callbacks for gameplay. They cover sit-and-go jackpot, pool, cash and tournament flows:
 * registration, buy-in, seating, join failures, replay, rematch and re-entry choices, and bets.
 * They also cover table setting toggles.
 */
package com.zenrino.trackers.events;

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
import com.zenrino.utils.AppConsts;

import java.util.Map;

public interface IGamePlayEvents {
    /**
     * Unregistering passes only the pool id, while registering and play-now pass the full lobby
     * entry.
     */
    void trackSngJpUnRegistered(int poolId);
    void trackSngJpReplayConfirm(PGSngJpLobbyEntry lobbyEntry);
    void trackSngJpReplayDeclime();
    void trackSngJpPlayNowClicked(PGSngJpLobbyEntry lobbyEntry);
    void trackSngJpRegistered(PGSngJpLobbyEntry lobbyEntry);
    void trackLobbyMoneyTypeChanged(PokerGameMoneyType pokerGameMoneyType);
    void trackPreSelectionButtonsSelected(PokerAutoOption pokerAutoOption);
    void trackRematchConfirm(int automtaicSeatIndex,long chipsAmount, PokerGameMoneyType poolGameMoneyType,String gameMode);
    void trackRematchDecline();
    void trackBuyInSuccess(long buyInAmount,String currencyType,PokerGameMoneyType moneyType);
    /**
     * Sit failures carry a custom property map, the flow iteration count and the sit latency in
     * addition to the object id and source.
     */
    void trackSitFailed(String objectId, String source, Map<String, String> customProperties, int flowIteration, int sitLatency);
    void trackFailedToJoinTable(long tableId,String gameName,String reason);
    void trackCashSitHereClicked(CashTableInfo tableInfo);
    void trackPoolSitHereClicked(PGPoolLobbyEntry lobbyEntry);
    void trackPoolBuyInSuccess(PoolGameTableEntry tableEntry,long moneyType);
    void trackCashGameBuyInSuccess(CashTableInfo lobbyEntry,long moneyType);
    void trackSeatedAtTable(AppConsts.GameMode gameMode);
    /**
     * Bets pass the action type with its potential as text and as a number, plus the money type.
     */
    void trackBet(ActionType actionType, String potential, long potentialValue,PokerGameMoneyType moneyType);
    void trackReentryConfirm(int gameId);
    void trackReentryDecline();
    void trackTournamentUnRegistered(int tournamentId,MtctCategory googleTagCustomDimension);
    void trackTournamentRegistered(PGMtctLobbyEntry lobbyEntry);
    void trackTournamentFinished(MtctCategory category,int tournamentId,int position);
    void trackMtctBuyInClicked(PGMtctLobbyEntry lobbyEntry,boolean buyInToLobbyPage);
    void trackReplayConfirm(MtctBuyInType type,long buyInAmount,int gameId,PokerGameMoneyType gameMoneyType);
    void trackReplayDecline();
    void trackFailedToJoinPool(long gameId,String gameName);


    /**
     * Each setting callback receives the new value of that table or sound option.
     */
    void trackSetTableAutoFocus(boolean newState);
    void trackSetVibrate(boolean enabled);
    void trackSetSound(boolean enabled);
    void trackSetBetSliderTapToIncrement(boolean enabled);
    void trackSetFourColorDeck(boolean enabled);
    void trackSetAutoMuck(boolean enabled);
    void trackSetAutopostblinds(boolean enabled);
}
