/*
 * Acts for the table activity as a table holder that is also its own table and status view: each
 * allocateTable or allocateWebView call hands back this same instance, so every later table update
 * the caller sends lands on one object. Nearly every callback from the three interfaces has an
 * empty body. Seat, card, pot, animation and settings data passed in are dropped, and nothing is
 * stored between calls. The only observable behaviour is the fixed holder id and the hideContainer
 * and showContainer pair, which switch the frame's visibility.
 */
package com.zenrino.poker.table.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.dynaimages.felts.vo.TableFeltConfig;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.common.proposals.events.TableGameSettingsDataChangeVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.pg.vo.PortSngJpPayoutInfoVo;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.IStatusViewContainer;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.TableContainerHolderManager;
import com.zenrino.poker.table.vo.HandStrength;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.table.vo.SidePotPokerLong;
import com.zenrino.poker.table.vo.TableContainerConfig;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

/**
 * Extending FrameLayout lets it sit in a layout like any view. The three interfaces let callers
 * treat it both as the holder that allocates tables and as the table that receives updates.
 */
public class StatusViewContainerHolder extends FrameLayout implements ITableContainerHolder, IStatusViewContainer, ITableViewContainer {

    /**
     * The two-argument constructor is the one Android's layout inflater calls for a view declared
     * in XML. Since there is no other constructor, code creating it directly must also pass an
     * AttributeSet.
     */
    public StatusViewContainerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false reports that the holder is not limited to one table. Because allocateTable
     * returns this, any number of allocations still resolve to the same single view.
     */
    @Override
    public boolean supportOneTableOnly() {
        return false;
    }

    /**
     * The listener is not kept, so this holder never calls back to its caller about allocation,
     * moves or selection.
     */
    @Override
    public void setListener(ITableContainerHolder.Listener listener) {

    }

    /**
     * Ignores the adapter, entry and index and returns this, so the caller's ITableViewContainer
     * reference is this view. Later calls such as showTable, returnTable or moveTable receive it
     * back unchanged.
     */
    @Override
    public ITableViewContainer allocateTable(Object tableInfoAdapter, IGameTableEntry gameTableEntry, int nextTableIndex) {
        return this;
    }

    /**
     * Web tables get the same treatment: the web adapter is ignored and this same instance is
     * returned, so web and native allocations cannot be told apart by the returned object.
     */
    @Override
    public ITableViewContainer allocateWebView(Object webTableInfoAdapter, IGameTableEntry gameTableEntry, int nextTableIndex) {
        return this;
    }

    @Override
    public void setActiveSeat(SeatData[] seats, int seat) {

    }

    @Override
    public void showTable(int index, ITableViewContainer table) {

    }

    /**
     * Nothing is released on return because allocation created nothing; the same instance stays
     * usable for the next allocateTable call.
     */
    @Override
    public void returnTable(ITableViewContainer table, IGameTableEntry tableEntry) {

    }

    @Override
    public void moveTable(int fromIndex, int toIndex, ITableViewContainer table, IGameTableEntry gameTableEntry) {

    }

    @Override
    public void removeCasinoGame() {

    }

    /**
     * The id is a constant string, so every instance reports the same value regardless of which
     * table it was allocated for.
     */
    @Override
    public String getHolderId() {
        return "tableActivity_PokerStatus";
    }

    @Override
    public void setTableIdentifier(String tableIdentifierStrRes) {

    }

    /**
     * No layout resource is inflated and no felt, sound or settings are applied. The view shows
     * only whatever children it already has from its own layout declaration.
     */
    @Override
    public void setupTable(int layoutRes, int mode, String gameConfPath, TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig, PokerSoundPlayer sound, GameSettingsVo gameSettingsVo, String featuredChipsUrl, String tableChipsUrl, PokerGameType gameType, int seatCount) {

    }

    @Override
    public void isTileViewSelected(boolean isSelected, List<TableContainerHolderManager.GameTableEntryVo> sngSelectedTableEntries, int selectedTableId, boolean isCasinoLive) {

    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo portSngJpPayoutInfoVo) {

    }

    @Override
    public void changeMiniTableIcon(int newMiniTableCount, ITableViewContainer tableViewContainer) {

    }

    @Override
    public void broadcastShowRabbit(int seatIndex, long animationTime) {

    }

    @Override
    public void updateRaiseBarSettings(boolean raiseBarConfiguration0) {

    }

    /**
     * Action proposals are dropped, so this view shows no betting controls and no user action can
     * start here.
     */
    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {

    }

    @Override
    public void updateActiveProposal(BaseTableInfoProposal activeProposal) {

    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean tapToIncrementDefaultSetting) {

    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo gameSettings, GameSettingsVo gameSettingsVo) {

    }

    @Override
    public void updateTableSettings(boolean isActingOnResponding) {

    }

    @Override
    public void setCurrentBetValue(PokerLong currentBetVal) {

    }

    @Override
    public void setEmptySeatPlaceholder(String seatPlaceholder) {

    }

    @Override
    public void showAddSameTableButton(int totalVacantSeatsAtViewIndex, boolean isJoinSameTableEnabled) {

    }

    @Override
    public void updateTableFelt(TableFeltConfig tableFeltConfig, PokerGameType gameType) {

    }

    @Override
    public void showAthPopup(AthGenericDialogPresenter genericDialogPresenter) {

    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean updatePoolAutoRebuyToMax) {

    }

    @Override
    public void setTableSelected(int currentSelectedTableIndex, ITableViewContainer currentSelectedTableView, int tableSelectedIndex, ITableViewContainer tableSelected, boolean isCasinoOnly, boolean isCasinoActive, boolean isWebCasinoLive, IGameTableEntry tableEntry) {

    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats) {

    }

    @Override
    public void refreshPlayerPlates() {

    }

    @Override
    public void setRitCommunityCards(Card[] commCards, byte lineCount, boolean isRunningFlush, Card[] communityCardCombinations, boolean playerHasPocketCards) {

    }

    @Override
    public void showCashOutInfoView(String message, double cashOutAmount, CashOutInfoEnum cashOutInfo) {

    }

    @Override
    public void clearCashoutViews(TableData tableData) {

    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddOnStatus) {

    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutNotSupportedState, boolean toggle) {

    }

    /**
     * No state, animation or listener is held, so detaching has nothing to release.
     */
    @Override
    public void onDetached() {

    }

    @Override
    public void addPlayer(SeatData[] seats, int seatIdx, boolean withHandAnimation) {

    }

    @Override
    public void removePlayer(SeatData[] seats, int seatIdx) {

    }

    /**
     * The button seat and pot text are not tracked, so there is no per-hand state for endHand to
     * close.
     */
    @Override
    public void startHand(SeatData[] seats, String totalPot, int buttonIdx) {

    }

    @Override
    public void setPlayerState(SeatData[] seats, int seatIdx) {

    }

    @Override
    public void triggerCashOutAnimation(int seatIdx) {

    }

    @Override
    public void resetCashoutValues() {

    }

    @Override
    public void showChipsInBB(boolean showChipsInBB) {

    }

    @Override
    public void showSngJpPrizePoolLabel(String totalPlayersStr, String totalPrizePoolStr) {

    }

    @Override
    public void makeTableEmpty() {

    }

    @Override
    public void setPocketsCards(SeatData[] seats) {

    }

    @Override
    public void showPotWinners(PokerLong[] winAmounts, boolean isPreFlopAllInNoShowDown, boolean isShowdownPotDistribution) {

    }

    @Override
    public void setHighlightWinCards(Card[] winningHands, int winnerSeat) {

    }

    @Override
    public void triggerLockAnimation(int seatIdx) {

    }

    @Override
    public void clearCommunityCardHighlights() {

    }

    @Override
    public void stopAllInAnimationForAllPlayers() {

    }

    @Override
    public void updateLowStake(long lowStake) {

    }

    @Override
    public void updatePot(PokerLong currencyPot) {

    }

    @Override
    public void exhibitCards(Card[][] pocketCards, String potStr, String unformattedWinningAmount) {

    }

    /**
     * The full table snapshot is discarded rather than cached. Hiding and later showing the
     * container therefore restores no table state, and the view looks the same before and after.
     */
    @Override
    public void bulkSetData(SeatData[] seats, String totalPotStr, Card[] communityCards, Card[] highlightedPockets0, Card[] highlightedPocket1, Card[] highlightedCommunity0, byte oldCurrentRound, PokerLong currentBetVal, PokerLong previousPotValue, SidePotPokerLong[] sidePots, int buttonPosition, int smallBlindPosition, int bigBlindPosition, HandStrength ownCardsStrength, ITableActionProposal[] proposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus rebuyAddonStatus, boolean isCasinoTable, TableBooster tableBooster, boolean restoreSngPayoutView, boolean isOmaha) {

    }

    @Override
    public void endHand(SeatData[] seats, String pot) {

    }

    @Override
    public void showRitLabel(boolean show) {

    }

    @Override
    public void setHandCount(int handCount) {

    }

    @Override
    public void setRabbitCommunityCards(Card[] commCards, byte lineCount, boolean isRunningFlush, Card[] communityCardCombinations, int handRank, long secondsRemaining) {

    }

    @Override
    public void setPokerRound(PokerBettingRound nextRound, int dealerSeat) {

    }

    @Override
    public void endRound(SeatData[] seats, PokerLong roundBets, PokerLong amountToCall, SidePotPokerLong[] sidePots) {

    }

    @Override
    public void showRabbit(int seatIdx, long secondsRemaining) {

    }

    @Override
    public void muteExpoAnimation() {

    }

    @Override
    public void unMuteExpoAnimation(boolean isMoveToSeatView) {

    }

    @Override
    public void showRabbitDiamond(boolean leftSide, int width, int height, long secondsRemaining) {

    }

    @Override
    public void hideExpoAnimation() {

    }

    @Override
    public void setSeatActionBet(SeatData[] seats, int seatIdx, ActionType actionType) {

    }

    @Override
    public void setSeatStack(SeatData[] seats, int seatIdx) {

    }

    @Override
    public void setSbBbSeats(int smallBlindPosition, int bigBlindPosition) {

    }

    @Override
    public void setTimeToAct(SeatData[] seats, int handCount) {

    }

    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] bountyInfo) {

    }

    @Override
    public void setUncalledBetAmount(int seatIdx, PokerLong amount) {

    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength ownCardsStrength) {

    }

    @Override
    public void clearPlayerPocketCardHighlights() {

    }

    @Override
    public void showEmojiOnPlayer(int emojiIdx, int seatIdx) {

    }

    @Override
    public void showThrowAnimation(int emojiIdx, int fromSeatIdx, int toSeatIdx) {

    }

    @Override
    public void resetBundleAnimation() {

    }

    @Override
    public void onGameFinishedWithRankPopUp() {

    }

    @Override
    public void onPoolGameEndNotification() {

    }

    /**
     * No transition is animated. Visibility changes happen only through hideContainer and
     * showContainer, and they take effect at once.
     */
    @Override
    public void animateTableTransition(TransitionType transitionType) {

    }

    @Override
    public void showBundleView(int seatIdx) {

    }

    @Override
    public void setPlayerKnockedOut(int seatIndex) {

    }

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry gameTableEntry) {

    }

    @Override
    public void checkDummyTableState() {

    }

    @Override
    public void onBoosterTriggered(TableBooster tableBooster) {

    }

    @Override
    public void onCashbackReceived() {

    }

    @Override
    public void onBoosterReceived(TableBooster tableBooster) {

    }

    @Override
    public void setShowDownPercentage(SeatData[] seats) {

    }

    @Override
    public void resetThrowAnimation() {

    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoGameType) {

    }

    @Override
    public void setCommunityCards(Card[] communityCards, byte boardLineCount, boolean isRunningFlush, Card[] winningStrengthCards, int bestHandRank, long rabbitCountdown, boolean isTurnOrRiver) {

    }

    @Override
    public void updateRitFeatureState(RITOption state) {

    }

    /**
     * GONE removes the frame from layout measurement as well as from drawing, so sibling views can
     * take its space. This method and showContainer are the only ones that change the view.
     */
    @Override
    public void hideContainer() {
        setVisibility(View.GONE);
    }

    @Override
    public void showContainer() {
        // VISIBLE undoes hideContainer. Each method sets a fixed value, so calling either twice in
        // a row leaves the same state.
        setVisibility(View.VISIBLE);
    }
}
