/*
 * Declares the view contract for the Sng Jp payout animation layer: visibility toggles and text
 * setters for the countdown, ready, final, bounty and payout summary messages, per-seat player
 * setup, and getters that return the animated parts as untyped Objects that callers must cast. A
 * Listener registered with setListener is told when the view lays out and when it detaches. The
 * nested enums name plate flip axes and bounty icon corners.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.vo.PokerGameType;

import java.util.List;

public interface IBigTableSngJpAnimationLayerView {

    public static enum PlateFlipType {
        FLIP_X, FLIP_Y
    }

    static enum BountyIconPosition {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    };

    public static interface Listener {

        void onDetached();

        void onViewLayout(IBigTableSngJpAnimationLayerView view);
    }

    void setListener(Listener listener);

    /**
     * Takes a boxed Boolean, unlike the other visibility setters, which take a primitive.
     */
    void setLayerVisible(Boolean isAnimating);

    void inflatePlayerViews(int seatCount);

    void setPrizePotText(String formatAmountToShow);

    /**
     * Returns nothing despite its name; isRegSeated is its only input.
     */
    void getPrizeTitleView(boolean isRegSeated);

    void setPrizePotTextVisible(boolean show, boolean animated);

    void setSpinnerViewVisible(boolean hideInfiniteSpiner);

    void setMessageContainerVisible(boolean visible);

    void setCountdownViewVisible(boolean visible);

    void setCountdownNumberText(String string);

    void setReadyMessageViewVisible(boolean visible);

    void setReadyMessageText(String string);

    void setFinalMessageViewVisible(boolean visible);

    void setFinalMessageText(String string);

    void setBountyStartMessageViewVisible(boolean visible);

    void setBountyStartMessageText(String title, String subtitle);

    void setBountyFinishedMessageViewVisible(boolean visible);

    void setBountyFinishedMessageText(String title, String subtitle);

    void setBountyChipViewVisible(boolean visible);

    void setPayoutSummaryMessageVisible(boolean visible);

    /**
     * Receives both the seat id and its rotated position, so implementations get the rotation
     * result without a rotation object.
     */
    void setupPlayer(int seatId, int rotatedSeatId, boolean isWinning, String text, PokerLong mPlayerWinAmount, PokerGameType tableType);

    void resetAllViews();

    /**
     * These getters hand out view objects as Object, so the interface names no platform view type.
     */
    Object getCountdownView();

    Object getCountdownSpinnerView();

    Object getCountdownNumberView();

    Object getReadyMessageView();

    Object getMessageBackgroundView();

    Object getFinalMessageView();

    Object getBountyStartMessageView();

    Object getBountyFinishMessageView();

    Object getBountyChipView();

    Object getPlayerPlateView(int i);

    Object getPlayerBountyChipView(int i);

    void setBackgroundMessageViewVisible(boolean isVisible);

    void cancelAnimationManager();

    void startPortraitAnimation(final String animationIdentifier, final long cardsCount,
            TableActionSngJpPayoutAnimationProposal sngJpPayoutAnimationProposal, final PokerSoundPlayer soundPlayer);

    void preparePayoutSegmentsForAnimation();

    void hideAllPayoutSegments();

    /**
     * The name and position lists are passed side by side with the format strings and amount, plus
     * a scrolling height as a long.
     */
    void fillPayoutSummaryMessageWithData(String template, String justifyRightFormatString, String formatAmountToShow,
            List<String> summaryPlayerNames, List<String> summaryPositions, long scrollingHeight);

    Object getPayoutSegmentImageView(int i);

    Object getPayoutSegmentTextView(int i);

    void setPayoutSegmentText(int i, String formatString);

    Object getPayoutSummaryMessageView();

    void playUltraAnimation(boolean isApngEnabled);

}
