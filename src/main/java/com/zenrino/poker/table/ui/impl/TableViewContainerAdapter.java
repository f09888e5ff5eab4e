/*
 * Gives each ITableViewContainer method an empty body, producing a table view container that
 * accepts every table update and ignores it. It has no fields, so calls leave no state behind and
 * their order makes no difference. A subclass can override just the methods it needs and inherit
 * no-ops for the rest.
 */
package com.zenrino.poker.table.ui.impl;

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

public class TableViewContainerAdapter implements ITableViewContainer {
    /**
     * Clears nothing, since the adapter holds no table to empty; a later bulkSetData likewise
     * stores nothing.
     */
    @Override
    public void makeTableEmpty() {

    }

    /**
     * None of the twenty-one arguments is read, so null arrays, null amounts or mismatched seat
     * indexes raise no error here, and animate has no effect.
     */
    @Override
    public void bulkSetData(SeatData[] seatDataVoArray, String currentDealer, Card[] cards, Card[] streetCardsBefore, Card[] rabbitCards, Card[] ritCards, byte streetFaceUp, PokerLong potAmount, PokerLong currentBetValue, SidePotPokerLong[] sidePots, int activeAvatarIndex, int sbSeat, int bbSeat, HandStrength handStrength, ITableActionProposal[] actionProposals, IGameTableEntry gameTableEntry, MtctRebuyAddonStatus mtctRebuyAddonStatus, boolean showRitLabel, TableBooster tableBooster, boolean showChipsInBB, boolean animate) {

    }

    /**
     * The visualize flags are ignored, so no street is revealed whatever streetFaceUp holds.
     */
    @Override
    public void setRitCommunityCards(Card[] cards, byte streetFaceUp, boolean visualizeLatestStreet, Card[] streetCards, boolean visualizeStreetCards) {

    }

    @Override
    public void setRabbitCommunityCards(Card[] cards, byte streetFaceUp, boolean visualizeLatestStreet, Card[] streetCardsBefore, int avatarIndex, long seatInBoard) {

    }

    /**
     * playSound is not read, so no sound plays even when it is true.
     */
    @Override
    public void setCommunityCards(Card[] cards, byte streetFaceUp, boolean visulizeLatestStreet, Card[] streetCardsBefore, int avatarIndex, long seatInBoard, boolean playSound) {

    }

    /**
     * The id is not kept, so later calls cannot be matched to a table by this object.
     */
    @Override
    public void setTableIdentifier(String tableId) {

    }

    @Override
    public void setShowDownPercentage(SeatData[] seatDataVoArray) {

    }

    @Override
    public void setUpdatedCasinoData(WebGameTableEntry webGameTableEntry) {

    }

    @Override
    public void showThrowAnimation(int throwId, int fromAvatarIndex, int toAvatarIndex) {

    }

    /**
     * avatarIndex is not checked against seatDataVoArray, so an index past the end of the array
     * causes no exception.
     */
    @Override
    public void addPlayer(SeatData[] seatDataVoArray, int avatarIndex, boolean animatePlayer) {

    }

    /**
     * Removing a seat that was never added is accepted, since addPlayer kept no record.
     */
    @Override
    public void removePlayer(SeatData[] seatDataVoArray, int avatarIndex) {

    }

    @Override
    public void updateTableSettings(boolean raiseBarToggleOn) {

    }

    @Override
    public void updateGameSettings(TableGameSettingsDataChangeVo tableSettingsDataChangeVo, GameSettingsVo gameSettingsVo) {

    }

    @Override
    public void setSeatStack(SeatData[] seatDataVoArray, int avatarIndex) {

    }

    @Override
    public void setSeatActionBet(SeatData[] seatDataVoArray, int avatarIndex, ActionType pokerSeatActionType) {

    }

    @Override
    public void setPlayerKnockedOut(int avatarIndex) {

    }

    @Override
    public void setPlayerState(SeatData[] seatDataVoArray, int avatarIndex) {

    }

    @Override
    public void updateLowStake(long updatedLowStake) {

    }

    /**
     * No setup state is stored, so the other methods behave the same whether or not this was
     * called first.
     */
    @Override
    public void setupTable(int bigBlindAmount, int potAmount, String currency, TableContainerConfig numberOfSeatsVisible, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer, GameSettingsVo gameSettingsVo, String tableType, String tableCategory, PokerGameType potMatcherType, int mtctPrizeAmount) {

    }

    @Override
    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo sngJpPayoutInfo) {

    }

    @Override
    public void showSngJpPrizePoolLabel(String displayBounty, String displayPlaceHolder) {

    }

    /**
     * The PokerLong is not read, so a null pot value is accepted.
     */
    @Override
    public void updatePot(PokerLong newValue) {

    }

    @Override
    public void setCurrentBetValue(PokerLong newValue) {

    }

    /**
     * seatId and seatsData are not cross-checked; any combination is accepted and dropped.
     */
    @Override
    public void setBlindType(PokerBlindType blindType, int seatId, SeatData[] seatsData) {

    }

    @Override
    public void setEmptySeatPlaceholder(String placeholder) {

    }

    @Override
    public void setRebuyAddOnStatus(MtctRebuyAddonStatus mtctRebuyAddonStatus) {

    }

    @Override
    public void updateRitFeatureState(RITOption ritOption) {

    }

    @Override
    public void setPocketsCards(SeatData[] seatDataVoArray) {

    }

    @Override
    public void setOwnPlayerHandStrength(HandStrength newValue) {

    }

    @Override
    public void showRitLabel(boolean on) {

    }

    /**
     * Calling this before any setHighlightWinCards has the same empty effect, as no highlight is
     * ever recorded.
     */
    @Override
    public void clearPlayerPocketCardHighlights() {

    }

    @Override
    public void setHighlightWinCards(Card[] cards, int idx) {

    }

    @Override
    public void clearCommunityCardHighlights() {

    }

    @Override
    public void resetBundleAnimation() {

    }

    @Override
    public void showBundleView(int playerCount) {

    }

    @Override
    public void setSbBbSeats(int sbSeat, int bbSeat) {

    }

    @Override
    public void triggerCashOutAnimation(int seatIndex) {

    }

    @Override
    public void updateActiveProposal(BaseTableInfoProposal activeProposal) {

    }

    @Override
    public void setActiveSeat(SeatData[] seatDataVoArray, int avatarIndex) {

    }

    /**
     * Proposals are neither shown nor answered, so a caller waiting on a chosen action gets none
     * from this object.
     */
    @Override
    public void proposeUserAction(ITableActionProposal[] actionProposals) {

    }

    @Override
    public void updateTableFelt(TableFeltConfig newTableFeltConfig, PokerGameType pokerGameType) {

    }

    /**
     * startHand and endHand need no pairing here; either may be called without the other.
     */
    @Override
    public void startHand(SeatData[] seatDataVoArray, String currentDealer, int smallBindAmount) {

    }

    @Override
    public void showRabbit(int selectedAvatarIndexByUser, long longSeatInBoardWeShowedByRabbit) {

    }

    @Override
    public void updateRaiseBarSettings(boolean enabled) {

    }

    @Override
    public void updateBetSliderTapToIncrementSettings(boolean enabled) {

    }

    @Override
    public void triggerLockAnimation(int avatarIndex) {

    }

    /**
     * startIndex is not stored, so no hand counter advances from it.
     */
    @Override
    public void setHandCount(int startIndex) {

    }

    @Override
    public void refreshPlayerPlates() {

    }

    /**
     * seatDataVoArray and bounties are not compared, so arrays of different lengths are accepted.
     */
    @Override
    public void setPlayerBountyDataAndAnim(SeatData[] seatDataVoArray, PokerLong[] bounties) {

    }

    @Override
    public void endHand(SeatData[] seatDataVoArray, String currentDealer) {

    }

    @Override
    public void setPokerRound(PokerBettingRound pokerRoundPreEvent, int dealerSeat) {

    }

    @Override
    public void resetThrowAnimation() {

    }

    @Override
    public void showRabbitDiamond(boolean rabMode, int avatarIndex, int onTableIndex, long seatInBoard) {

    }

    @Override
    public void updatePoolAutoRebuyToMax(boolean autoRebuyToMax) {

    }

    /**
     * Stops nothing, as this adapter never starts an animation.
     */
    @Override
    public void stopAllInAnimationForAllPlayers() {

    }

    /**
     * Neither the pot, the uncalled bet nor historySidepots is read, so nulls are accepted.
     */
    @Override
    public void endRound(SeatData[] seatDataVoArray, PokerLong potAmount, PokerLong uncalledBetAmount, SidePotPokerLong[] historySidepots) {

    }

    /**
     * The Amounts array may be null or empty, and neither animation flag triggers anything.
     */
    @Override
    public void showPotWinners(PokerLong[] Amounts, boolean animateCards, boolean showPotAnimation) {

    }

    @Override
    public void setUncalledBetAmount(int winnerAvatarIndex, PokerLong uncalledBetAmount) {

    }

    /**
     * casinoBalance is not formatted or checked, so NaN or negative values pass without effect.
     */
    @Override
    public void showCashOutInfoView(String currencySign, double casinoBalance, CashOutInfoEnum cashOutInfo) {

    }

    @Override
    public void clearCashoutViews(TableData tableData) {

    }

    @Override
    public void checkDummyTableState() {

    }

    @Override
    public void toggleCashOutNotSupportedView(CashOutInfoEnum cashOutInfo, boolean cashOutNotSupportedEnabled) {

    }

    @Override
    public void setCasinoMiniTableMode(CasinoGameType gameType) {

    }

    @Override
    public void removeCasinoGame() {

    }

    /**
     * The account ids are not compared, so a winnerAccountId equal to or different from
     * myAccountId is handled identically.
     */
    @Override
    public void exhibitCards(Card[][] handCards, String myAccountId, String winnerAccountId) {

    }

    @Override
    public void showChipsInBB(boolean enable) {

    }

    @Override
    public void hideExpoAnimation() {

    }

    /**
     * Mute and unmute calls need not alternate; isLongExpoAnimationShown is not read.
     */
    @Override
    public void unMuteExpoAnimation(boolean isLongExpoAnimationShown) {

    }

    @Override
    public void muteExpoAnimation() {

    }

    /**
     * The presenter is not called back, so it receives no user response from this object.
     */
    @Override
    public void showAthPopup(AthGenericDialogPresenter presenter) {

    }

    @Override
    public void onGameFinishedWithRankPopUp() {

    }

    @Override
    public void resetCashoutValues() {

    }

    @Override
    public void showEmojiOnPlayer(int emojiId, int avatarIndex) {

    }

    /**
     * Booster events are dropped; onBoosterTriggered and onBoosterReceived keep no booster state
     * between them.
     */
    @Override
    public void onBoosterTriggered(TableBooster boosterTriggeredEvent) {

    }

    @Override
    public void onBoosterReceived(TableBooster boosterReceivedEvent) {

    }

    @Override
    public void onCashbackReceived() {

    }

    /**
     * Any TransitionType, including null, is ignored, so no transition runs.
     */
    @Override
    public void animateTableTransition(TransitionType transitionType) {

    }

    @Override
    public void onPoolGameEndNotification() {

    }

    /**
     * Nothing is started for the seat at avatarIndex, and the index is not range-checked.
     */
    @Override
    public void setTimeToAct(SeatData[] seatDataVoArray, int avatarIndex) {

    }

    /**
     * As with showRabbit, avatarIndex and seatInBoard are discarded, so repeated broadcasts have
     * no cumulative effect.
     */
    @Override
    public void broadcastShowRabbit(int avatarIndex, long seatInBoard) {

    }
}
