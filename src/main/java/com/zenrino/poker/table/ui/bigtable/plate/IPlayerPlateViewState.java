/*
 * Declares the operations a table uses to drive one seat's player plate. These cover binding seat
 * data, showing stack and bet amounts, the act timer, cards, badges and bounty values, cash-out
 * and cover animations, and the start and end of each hand. PlayerPlateViewState implements it on
 * top of a view object and keeps the amounts so it can redraw them later.
 */
package com.zenrino.poker.table.ui.bigtable.plate;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.PlayerState;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

public interface IPlayerPlateViewState {

    void startOfHand();

    void clearPlayerElementsBeforeAnimation();

    // basic
    void setSeatState(PlayerState playerState);
    void setSeatStack(PokerLong stackBalance, boolean allIn);
    /**
     * actionType selects a short action badge, and null shows the seat's state badge instead;
     * isPokeTheMatic picks the alternative badge strings.
     */
    void setSeatActionBet(PokerLong bet, int seatNo, List<PokerLong> betVectorList, ActionType actionType, boolean isPokeTheMatic);
    void setSeatTimeToAct(long timeToAct, long timeToActMax, int seatNo, boolean isLastSeatTurnToAct);

    /**
     * Redraws stack and bet text in blind or ante units when true and in chip amounts when false,
     * using the sizes last given to setBigBlinds.
     */
    void updateBBDisplayInUI(boolean bInBBMode);
    // animation
    void startAllInAnimation(int backgroundRes);
    void stopAllInAnimation();

    // cards
    void setPocketCards(Card[] opcard, boolean isOmaha);
    void exhibitCards(Card[] cardHand, String potChipMoving, String finalMovedChip);
    void setHighLightCards(Card[] highLightCards);
    void clearPlayerPocketCardHighlights();

    void setOpponentBackCardVisible(boolean showCard);
    void onShowCardsDealt();

    void setSeatVisible(boolean isTempVisible);
    void setSeatActive(boolean bActive);

    /**
     * Binds the plate to one seat's data; nOffset reaches the view as the offset for the chip
     * stack.
     */
    void attachToData(int nSeat, int nOffset, SeatData sd, boolean bActive, boolean bDealer, boolean bRememberAllInView, boolean ownPlayer, PokerGameType pokerGameType, PortOwnPlayerPlateListener listener);
    void showChipCount(boolean show);

    void setDealerVisible(boolean value);
    void resetPlayerPlate();
    void onPlayerKnockedOut();

    // Table config
    void setFourColorDeck(boolean bFourColors);

    /**
     * Only stores the unit sizes, so the text does not change until the next stack or bet update
     * or updateBBDisplayInUI.
     */
    void setBigBlinds(long bigBlinds, long anteInCents);
    void changeCardStyle(GameOptions gameOptions);

    void aboutToRemovePlayer();
    void endOfHand();

    void setPlayerBounty(String bounty);
    void setUncalledBetAmount(PokerLong uncalledBetAmount);
    PokerLong getSeatStack();

    void showChipsWonAmount(String amount);

    void setBountyValues(PokerLong bountyValue, PokerLong otherBountyValue);
    void showDiamondView(boolean isViewVisible);

    void startPlateCoverAnimation(PlayerPlateCoverAnimType type, String playerNick, boolean animate);

    void triggerCashOutAnimation(PortPlayerPlateListener listener);

    void showBundleView();

    void triggerLockAnimation();
    void clearCashoutViews();

    public void setShowDownPercentage(int value);
    void onDetach();
}
