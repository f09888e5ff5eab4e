/*
 * Declares the contract for one game table entry. It has read-only accessors for stakes, seat
 * count, game, money and limit types. It pairs getters and setters for the current and previous
 * hand IDs and for the lock flag. It also has commands that attach or detach UI table containers,
 * toggle features and end the entry.
 */
package com.zenrino.poker.manager;

import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameEntryType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.NumberFormatter;

public interface IGameTableEntry
{
    String getEntryName();
    BaseMessageHandlerList getBaseMessageHandlerList();

    boolean isTableInSeatOfferState();
    /**
     * The boolean result is the only thing the caller gets back from the seat offer attempt.
     */
    boolean offerSeatIfAllowed();

    /**
     * Antes and blinds come back as plain long values. Display formatting is exposed separately
     * through getFormatter.
     */
    long getAntes();
    long getSmallBlinds();
    long getBigBlinds();

    int getTableSeatCount();
    /**
     * The game type is exposed twice: as a raw int here and as a PokerGameType below.
     */
    int getGameType();
    PokerGameMoneyType getGameMoneyType();
    PokerBettingLimitType getLimitType();

    boolean isLocked();
    long getGameTableId();
    AppConsts.GameMode getGameMode();
    PokerGameType getPokerGameType();
    String getTableBackgroundImage();
    String getCurrentHandId();
    /**
     * The setters spell ID in capitals while the getters use Id. Implementations must match each
     * spelling exactly.
     */
    void setCurrentHandID(String handId);
    String getPreviousHandId();
    void setPreviousHandID(String handId);
    boolean getIsCasinoActive();
    boolean getIsCasinoGameAlive();
    String getUniqueId();
    /**
     * The web view is typed as Object, so callers must cast it to a concrete view class
     * themselves.
     */
    Object getCasinoWebView();
    void setTableContainerHolder(ITableContainerHolder.Listener tableContainerHolder);
    PokerGameEntryType getTableEntryType();
    boolean isRitFeatureEnabled();
    boolean isShowInBB();
    NumberFormatter getFormatter();
    void ritFeatureOptionChanged(boolean isEnabled);
    void updateRitFeatureState(RITOption ritOption);
    void muteExpoSpins();
    void unMuteExpoSpins();
    void showChipsInBB(boolean showInBB);
    ITableActionProposal.ITimerData getActiveProposalWithTimer();

    void triggeredTourneyCancelled();

    String getShortDescription();

    void updateTableContainerState();

    void setIsLocked(boolean locked);

    void connectToUiTableContainer(String viewId, ITableViewContainer tableViewContainer);

    /**
     * Connecting takes a view ID plus the container, but disconnecting takes only the container,
     * so the container instance alone identifies what to detach.
     */
    void disconnectFromUiTableContainer(ITableViewContainer tableViewContainer);

    void updateLowStake(long lowStake);

    /**
     * Returns nothing and declares no checked exception, so the caller cannot tell from the call
     * itself whether quitting succeeded.
     */
    void quitEntry();
}
