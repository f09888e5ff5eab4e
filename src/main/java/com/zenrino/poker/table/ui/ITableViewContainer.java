/*
 * Declares what a table screen must offer its controller: setup and felt changes, seat and player
 * state, betting rounds and pots, community and pocket cards, action proposals, and animations and
 * side features. Most seat-level calls take the whole SeatData array plus a seat index, so an
 * implementation reads the affected seat from the array it is given rather than from stored state.
 * bulkSetData carries a complete table snapshot in one call: seats, every board, pots, own, dealer
 * and active seats, proposals and booster.
 */
package com.zenrino.poker.table.ui;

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

public interface ITableViewContainer {
    // SCHEME TRANSITIONS
    public enum TransitionType {
        /**
         * Values passed to animateTableTransition.
         */
        SLIDE, FLIP_Y, FLIP_X
    }

    // TABLE
    void setTableIdentifier(String tableIdentifier);

    /**
     * Hands the view the PokerSoundPlayer it plays through, along with seat count, felt, user game
     * settings, money formatting and the remaining extra time.
     */
    public void setupTable(int maxSeats, int tableColor, String language, TableContainerConfig tableContainerConfig, TableFeltConfig tableFeltConfig, PokerSoundPlayer pokerSoundPlayer,
                           GameSettingsVo gameSettingsVo, String moneyAbbreviation, String moneyPosition, PokerGameType gameInfo, int extraTimeLeft);

    public void updateTableFelt(final TableFeltConfig tableFeltConfig, PokerGameType pokerGameType);

    public void updateTableSettings(boolean forceUpdate);

    public void setEmptySeatPlaceholder(String imageRelativePath);

    void makeTableEmpty();

    public void checkDummyTableState();
    // PLAYER

    public void addPlayer(SeatData[] seats, int index, boolean isOwnPlayer);

    public void removePlayer(SeatData[] seats, int seatIndex);

    public void setPlayerState(SeatData[] seats, int seatIndex);

    public void setPlayerKnockedOut(int seatIndex);

    public void setSeatStack(SeatData[] seats, int seatIndex);
    // STATE

    public void setPokerRound(PokerBettingRound bettingRound, int dealerSeat);

    public void updatePot(PokerLong potValue);

    public void updateLowStake(long stake);

    public void showChipsInBB(boolean inBB);

    /**
     * The previous board is passed beside the new one, together with the rabbit index and its
     * big-blind value and a fullReset flag.
     */
    public void setCommunityCards(Card[] cards, byte progressBarStyle, boolean isCashGame, Card[] previousCommunityCards, int indexRabbit, long rabbitBbValue, boolean fullReset);

    public void setRabbitCommunityCards(Card[] cards, byte progressBarStyle, boolean isCashGame, Card[] previousCommunityCards, int indexRabbit, long rabbitBbValue);

    /**
     * The run-it-twice variant swaps the cash-game flag for isRril and has no rabbit arguments.
     */
    public void setRitCommunityCards(Card[] cards, byte progressBarStyle, boolean isRril, Card[] previousCommunityCards, boolean fullReset);

    public void setPocketsCards(SeatData[] seats);

    public void setHighlightWinCards(Card[] cards, int seatIndex);

    public void setTimeToAct(SeatData[] seats, int seatIndex);

    public void setActiveSeat(SeatData[] seats, int seatIndex);

    public void setPlayerBountyDataAndAnim(SeatData[] seats, PokerLong[] originalBounties);

    public void startHand(SeatData[] seats, String handId, int dealerButtonSeat);

    public void setCurrentBetValue(PokerLong currentBetValue);

    public void setSbBbSeats(int sbSeat, int bbSeat);

    public void setBlindType(PokerBlindType blindType, int seatIndex, SeatData[] seats);

    public void setSeatActionBet(SeatData[] seats, int seatIndex, ActionType actionType);

    /**
     * Takes the side pots separately from the main pot value and the current bet.
     */
    public void endRound(SeatData[] seats, PokerLong potValue, PokerLong currentBetValue, SidePotPokerLong[] sidePots);

    public void clearCommunityCardHighlights();

    public void clearPlayerPocketCardHighlights();

    /**
     * The seat index is a String here, while the other seat-level methods take an int.
     */
    public void exhibitCards(Card[][] cards, String nick, String seatIndex);

    /**
     * Winners arrive as PokerLong amounts, with flags for live play and for cash games.
     */
    public void showPotWinners(PokerLong[] winners, boolean isLive, boolean isCashGame);

    public void setUncalledBetAmount(int seatIndex, PokerLong uncalledBet);

    public void endHand(SeatData[] seats, String handId);

    public void resetCashoutValues();

    public void setHandCount(int handsCounter);

    public void setShowDownPercentage(SeatData[] seats);

    /**
     * The cash-out value is a double, unlike the PokerLong and long amounts used elsewhere.
     */
    public void showCashOutInfoView(String message, double cashOutValue, CashOutInfoEnum dynamicReason);

    public void toggleCashOutNotSupportedView(CashOutInfoEnum dynamicReason, boolean isShowing);

    public void clearCashoutViews(TableData tableData);
    // ACTION

    public void proposeUserAction(ITableActionProposal[] availableActions);

    public void updateActiveProposal(BaseTableInfoProposal baseTableInfoProposal);

    public void refreshPlayerPlates();

    public void triggerLockAnimation(int emitterId);

    public void triggerCashOutAnimation(int emitterId);

    public void setOwnPlayerHandStrength(HandStrength handStrengthVo);

    // TABLE ANIMATION
    public void animateTableTransition(TransitionType transitionTypeEndGame);
    // UTILS

    public void removeCasinoGame();

    public void setUpdatedCasinoData(WebGameTableEntry webGameTableEntry);

    public void setCasinoMiniTableMode(CasinoGameType casinoGameType);

    public void setRebuyAddOnStatus(MtctRebuyAddonStatus rebuyAddonStatus);

    public void setSngJpPayoutInfo(PortSngJpPayoutInfoVo sngJpPayoutInfoVo);

    public void onPoolGameEndNotification();

    public void onGameFinishedWithRankPopUp();

    public void onCashbackReceived();

    public void showAthPopup(AthGenericDialogPresenter dialogEntry);

    public void updateBetSliderTapToIncrementSettings(final boolean isAlwaysFillBetSliderWithMin);

    public void updateRaiseBarSettings(final boolean isAbsoluteRaiseBarEnabled);

    /**
     * Takes both the existing and the new cards for the main and the run-it-twice boards.
     * redisplayCards, showInBB and ritTriggered control how the restored state is shown.
     */
    public void bulkSetData(final SeatData[] seats, final String handId, final Card[] communityCards, final Card[] newCommunityCards, final Card[] ritCommunityCards, final Card[] newRitCommunityCards, final byte cardType, final PokerLong currentPot, final PokerLong totalPot, final SidePotPokerLong[] sidePots, final int ownSeat, final int dealerSeat, final int activeSeat, final HandStrength handStrengthVo, final ITableActionProposal[] availableActions, final IGameTableEntry tableEntry, final MtctRebuyAddonStatus mtctRebuyAddonStatus, boolean redisplayCards, final TableBooster featuredBooster, boolean showInBB, boolean ritTriggered);

    public void onBoosterReceived(TableBooster booster);

    public void onBoosterTriggered(TableBooster booster);

    public void updateRitFeatureState(RITOption ritOption);

    public void showRitLabel(final boolean enabled);

    /**
     * The mute, unmute and hide calls form one group; only unMuteExpoAnimation chooses whether
     * video is shown.
     */
    public void muteExpoAnimation();

    public void unMuteExpoAnimation(boolean showVideo);

    public void hideExpoAnimation();

    public void showEmojiOnPlayer(int emojiId, int seatIndex);

    /**
     * Takes the source and target seat indexes; resetThrowAnimation clears the result.
     */
    public void showThrowAnimation(int objectId, int fromSeatIndex, int toSeatIndex);

    public void resetThrowAnimation();

    public void showBundleView(final int seatIndex);

    public void resetBundleAnimation();

    public void showRabbitDiamond(final boolean showDiamonds, final int seatIndex, final int diamondsAmount, final long diamondsValue);

    /**
     * showRabbit and broadcastShowRabbit take the same card index and big-blind value.
     */
    public void showRabbit(final int cardIndex, final long rabbitBbValue);

    public void broadcastShowRabbit(final int cardIndex, final long rabbitBbValue);

    public void stopAllInAnimationForAllPlayers();

    public void showSngJpPrizePoolLabel(String value, String valueWithMoneyAbbreviation);

    public void updateGameSettings(TableGameSettingsDataChangeVo settingsChangeVo, GameSettingsVo gameSettingsVo);

    /**
     * Carries only the one flag for rebuying to the maximum.
     */
    public void updatePoolAutoRebuyToMax(final boolean enablePoolAutoRebuyRebuyToMax);
}
