/*
 * Adapts a web-hosted table view to the table container interfaces. The constructor writes the Sng
 * Jp permission flag into the given WebTableInfo and hands it to the view's disableCasinoView.
 * Afterwards the navigation, casino-grid and web-view methods forward straight to the
 * IBigWebTableView, while the many game-table callbacks from ITableViewContainer are accepted and
 * ignored. onDetached drops the view, and setUpdatedCasinoData is the one forwarding method that
 * checks for that before using it.
 */
package com.zenrino.poker.table.ui.bigtable;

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
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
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
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.ui.dialog.IDialogPresenter;

/**
 * One object serves both interfaces, so it can be handed to code that drives a game table and to
 * code that manages the big-table container.
 */
public class BigWebTableViewContainerState implements ITableViewContainer, IBigTableViewContainerState {

    /**
     * Package-private and non-final; set by the constructor and set to null by onDetached.
     */
    IBigWebTableView tableView;

    /**
     * Package-private, so instances come from inside this package; tableView and webTableInfo must
     * be non-null because both are dereferenced at once.
     */
    BigWebTableViewContainerState(IBigWebTableView tableView, WebTableInfo webTableInfo, boolean isSnjpAllowed) {
        this.tableView = tableView;

        // The flag is written into the caller's WebTableInfo before the view reads it, so that
        // object keeps the changed value afterwards.
        webTableInfo.isSngJpAllowed = isSnjpAllowed;
        this.tableView.disableCasinoView(webTableInfo);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getTableView() {
        // Returns the IBigWebTableView as a plain Object, or null once onDetached has run.
        return tableView;
    }

    @Override
    public void disableSimilarTable(boolean redirectTo) {

        // Passes the flag on to the view's navigateToUrl; like the next three forwarding methods
        // it assumes the view is still attached.
        tableView.navigateToUrl(redirectTo);
    }

    @Override
    public void disableCasinoGrids(boolean isCasinoDisabledFromClosing) {
        // The closing flag reaches the view unchanged.
        tableView.disableCasinoGrids(isCasinoDisabledFromClosing);
    }

    @Override
    public void getGameContainer() {
        // Returns nothing: the call only asks the view to save its game container.
        tableView.saveGameContainer();
    }

    @Override
    public void removeWebView() {
        // Asks the view to remove its web content; the container itself keeps the view reference
        // until onDetached.
        tableView.removeWebView();

    }

    /**
     * Operations the platform view must supply; the container keeps no state of its own beyond
     * this reference.
     */
    interface IBigWebTableView {

        public void navigateToUrl(boolean redirectTo);

        public void saveGameContainer();

        public void disableCasinoGrids(boolean isCasinoDisabledFromClosing);

        public void disableCasinoView(WebTableInfo webTableInfo);

        public void removeWebView();

    }

    /**
     * Every override from here down to showSngJpPrizePoolLabel has an empty body, so table
     * identifiers, pots, seats, cards, proposals, settings and animations sent to this container
     * are dropped without effect or error.
     */
    @Override
    public void setTableIdentifier(String tableIdentifier) {
    }

    @Override
    public void updatePot(PokerLong pot) {
    }

    @Override
    public void setSbBbSeats(int sbSeatId, int bbSeatId) {
    }

    @Override
    public void setTimeToAct(SeatData[] players, int timeToActSeatId) {
    }

    @Override
    public void setActiveSeat(SeatData[] players, int activeSeatId) {
    }

    @Override
    public void setSeatActionBet(SeatData[] players, int seatId, ActionType actionType) {
    }

    @Override
    public void removePlayer(SeatData[] players, int seatId) {
    }

    @Override
    public void addPlayer(SeatData[] players, int seatId, boolean fadedIn) {
    }

    @Override
    public void setSeatStack(SeatData[] players, int seatId) {
    }

    @Override
    public void setPlayerState(SeatData[] players, int seatId) {
    }

    @Override
    public void setHandCount(int handCount) {
    }

    @Override
    public void setPokerRound(PokerBettingRound round, int seat) {
    }

    @Override
    public void setCommunityCards(Card[] cards, byte round, boolean animate, final Card[] discardedCards, int handNumber, long roundNumber,
            boolean isRit) {
    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType casinoType) {
    }

    @Override
    public void removeCasinoGame() {
    }

    @Override
    public void setPlayerKnockedOut(int seatID) {
    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength handstrength) {
    }

    @Override
    public void updateActiveProposal(BaseTableInfoProposal proposal) {
    }

    @Override
    public void setEmptySeatPlaceholder(String localizedEmptySeatPlaceholder) {
    }

    @Override
    public void proposeUserAction(ITableActionProposal[] proposals) {
    }

    @Override
    public void showPotWinners(PokerLong[] wonPots, boolean totalWon, boolean isLeftSplit) {
    }

    @Override
    public void setHighlightWinCards(Card[] highlightCards, int bestHandNoHoleCardsCount) {
    }

    @Override
    public void clearCommunityCardHighlights() {
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
    }

    @Override
    public void endRound(SeatData[] players, PokerLong pot, PokerLong maxBet, SidePotPokerLong[] sidePots) {
    }

    @Override
    public void refreshPlayerPlates() {
    }

    /**
     * Even setup is ignored, so the container records no table id, seat count, currency or
     * settings, and no later call can rely on them.
     */
    @Override
    public void setupTable(int tableId, int maxSeats, String currencyID, TableContainerConfig containerConfig, TableFeltConfig feltConfig,
            PokerSoundPlayer soundPlayer, GameSettingsVo settings, String tourneyName, String tableName, PokerGameType tableType,
            int minPlayers) {
    }

    @Override
    public void endHand(SeatData[] players, String tableIdentifier) {
    }

    @Override
    public void startHand(SeatData[] players, String tableIdentifer, int btnSeatID) {
    }

    @Override
    public void updateTableSettings(boolean isUseTableSettings) {
    }

    @Override
    public void updateTableFelt(TableFeltConfig feltConfig, PokerGameType tableType) {
    }

    @Override
    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] dmSeatData) {
    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo gameSettings, GameSettingsVo dmGameSettingsObj) {
    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {
    }

    @Override
    public void setCurrentBetValue(PokerLong pokerLong) {
    }

    @Override
    public void setShowDownPercentage(SeatData[] dmSeatData) {
    }

    @Override
    public void updateLowStake(long lowStake) {
    }

    @Override
    public void updateRaiseBarSettings(boolean mSlideRaiseAmount) {
    }

    @Override
    public void showThrowAnimation(int itemIndex, int fromSeat, int toSeat) {
    }

    /**
     * The bulk state snapshot is discarded like the single updates, so none of it reaches the web
     * view.
     */
    @Override
    public void bulkSetData(SeatData[] players, String tableIdentifier, Card[] flopCards, Card[] turnCards, Card[] riverCards,
            Card[] discardedCards, byte round,
            PokerLong pot, PokerLong maxBet, SidePotPokerLong[] sidePots, int handCount, int seatIdBtn, int seatIdTimeToAct,
            HandStrength ownPlayerHandStrength, ITableActionProposal[] proposals, IGameTableEntry tableEntry,
            MtctRebuyAddonStatus rebuyStatus, boolean isFullHouse, TableBooster booster, boolean isRitTable, boolean isUnmaskCards) {
    }

    @Override
    public void setPocketsCards(SeatData[] players) {
    }

    @Override
    public void resetThrowAnimation() {
    }

    @Override
    public void checkDummyTableState() {
    }

    @Override
    public void onPoolGameEndNotification() {
    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo payoutInfo) {
    }

    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] players, PokerLong[] winnings) {
    }

    @Override
    public void makeTableEmpty() {
    }

    @Override
    public void onBoosterReceived(TableBooster currBooster) {
    }

    /**
     * Cash-out messages and their timeout are ignored here, as are the cash-out animations and
     * views further down.
     */
    @Override
    public void showCashOutInfoView(String cashOutMsg, double timeout, CashOutInfoEnum cashoutInfoPopUp) {
    }

    @Override
    public void triggerLockAnimation(int unlockingPlayerIndex) {
    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum oAuthInfoPopUpEnum, boolean show) {
    }

    @Override
    public void triggerCashOutAnimation(int cashoutPlayerIndex) {
    }

    @Override
    public void clearCashoutViews(TableData tableData) {
    }

    @Override
    public void setUncalledBetAmount(int seatId, PokerLong uncalledBet) {
    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean showChips) {

    }

    @Override
    public void showChipsInBB(boolean showChipsInBb) {
    }

    @Override
    public void animateTableTransition(TransitionType type) {
    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean isPoolAutoRebuyToMax) {
    }

    @Override
    public void showEmojiOnPlayer(int emojiId, int seatIndex) {
    }

    @Override
    public void showRabbit(int seatId, long total) {
    }

    @Override
    public void broadcastShowRabbit(int selectedSeatId, long total) {
    }

    @Override
    public void setRitCommunityCards(Card[] cards, byte round, boolean animate, Card[] discardedCards, boolean isRit) {

    }

    @Override
    public void showRabbitDiamond(boolean show, int seatId, int roundId, long cardsCount) {

    }

    @Override
    public void setRabbitCommunityCards(Card[] realCommunityCards, byte round, boolean animate, Card[] discardedCards, int handCount,
            long rabbitHandCount) {

    }

    @Override
    public void stopAllInAnimationForAllPlayers() {

    }

    @Override
    public void exhibitCards(Card[][] exhibitedCards, String playerName, String label) {

    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus backendRebuyAddonStatus) {

    }

    @Override
    public void hideExpoAnimation() {

    }

    @Override
    public void resetBundleAnimation() {

    }

    @Override
    public void showBundleView(int seatID) {
    }

    @Override
    public void muteExpoAnimation() {

    }

    @Override
    public void unMuteExpoAnimation(boolean isUseTableSettings) {

    }

    @Override
    public void onBoosterTriggered(TableBooster booster) {

    }

    @Override
    public void onCashbackReceived() {

    }

    @Override
    public void onGameFinishedWithRankPopUp() {
    }

    @Override
    public void resetCashoutValues() {
    }

    @Override
    public void showAthPopup(AthGenericDialogPresenter athPresenter) {

    }

    /**
     * Also declared by IBigTableViewContainerState, yet empty here, so a dialog presenter passed
     * in is not shown by this container.
     */
    @Override
    public void showHideAthView(IDialogPresenter dialogPresenter) {
    }

    @Override
    public void showRitLabel(boolean isRit) {

    }

    @Override
    public void showSngJpPrizePoolLabel(String prizeInPool, String prizeCurrency) {
    }

    /**
     * Clearing the reference releases the view, so detaching must come after the last call to the
     * unguarded forwarding methods above.
     */
    @Override
    public void onDetached() {
        tableView = null;
    }

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry boosterEntry) {
        // Guards against a call arriving after onDetached; boosterEntry itself must be non-null.
        if (tableView != null) {
            // The entry's casino-active flag becomes the view's isCasinoDisabledFromClosing
            // argument unchanged.
            tableView.disableCasinoGrids(boosterEntry.getIsCasinoActive());
        }
    }

}
