/*
 * Android overlay layer that draws moving chip stacks, the dealer button and card backs above a
 * portrait poker table. Callers first register anchor elements for each seat, the main pot and the
 * table centre. Later move calls look those anchors up by seat index and build
 * BigTableChipsAnimation objects between them. Animations are grouped into AnimationMeta batches
 * and held in a FIFO queue. A new batch starts at once only when none is marked in progress;
 * otherwise it waits until onComplete, which this layer receives as the animations' listener,
 * takes it off the queue. moveCardsToCenter and resetCardsPosition animate views directly and do
 * not use the queue.
 */
package com.zenrino.poker.table.ui.bigtable.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.IPlayerPlateAnimationElement;
import com.zenrino.poker.table.ui.bigtable.portrait.PortChipsStackViewContainer;
import com.zenrino.poker.table.ui.view.cards.PortCommunityBackCardImageView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;
import com.lib.other.SimpleAnimation;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class PortBigTableChipsAnimationLayerView extends FrameLayout implements BigTableChipsAnimation.Listener {

    public PortBigTableChipsAnimationLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ids of the bet stack views inside the inflated seat-pot layout, read by bet index: bet i
     * uses the i-th id. There are nine entries.
     */
    private int seatBetImageViewIds[] = new int[]{
            R.id.img_s0_c1,
            R.id.img_s1_c1,
            R.id.img_s2_c1,
            R.id.img_s3_c1,
            R.id.img_s4_c1,
            R.id.img_s_c1,
            R.id.img_s6_c1,
            R.id.img_s7_c1,
            R.id.img_s8_c1,
    };

    /**
     * Anchor slots indexed by seat number, with slot 10 kept for the own plate. The pot array is
     * indexed instead by the viewHolderPotIdx passed at registration.
     */
    private IPlayerPlateAnimationElement viewHolderBackCards[] = new IPlayerPlateAnimationElement[11];
    private IPlayerPlateAnimationElement viewHolderPots[] = new IPlayerPlateAnimationElement[11];
    private IPlayerPlateAnimationElement mainPot;
    private IPlayerPlateAnimationElement viewHolderDealer[] = new IPlayerPlateAnimationElement[11];
    /**
     * Chip containers indexed by bet index. Each move call replaces the entry with a view taken
     * from a freshly inflated layout.
     */
    private PortChipsStackViewContainer chipsStackViewContainer[] = new PortChipsStackViewContainer[10];
    private IPlayerPlateAnimationElement tableCenter;
    private IPlayerPlateAnimationElement virtualCenter;
    /**
     * One card-back view per animated seat. Each is created on first use, added to this layer and
     * then reused.
     */
    private PortCommunityBackCardImageView showCards[] = new PortCommunityBackCardImageView[10];

    /**
     * Dealer and back-card lookups map the own seat to this slot, so it never clashes with the
     * seat indices used elsewhere.
     */
    private final int ownPlateViewHolderIdx = 10;

    // animations
    private final int VOID_ANIM_DURATION = 100;
    private final int ANIM_DURATION = 300;
    private final int CHIP_ANIM_DURATION = 400;
    /**
     * FIFO of pending batches, created on the first request. The batch that is running has already
     * been removed from it.
     */
    private Queue<AnimationMeta> mQueuedAnimations;
    /**
     * Set when a batch starts and cleared in onComplete. It decides whether addRequestToQueue
     * starts a batch at once or leaves it waiting.
     */
    private boolean mIsAnimationInProgress;
    private PortCommunityBackCardImageView mReferenceCard;
    private GameOptions gameOptions;
    private ImageView dealerButton;

    /**
     * Back-card and dealer anchors go to slot idx. The pot anchor goes to slot viewHolderPotIdx,
     * which can differ from idx.
     */
    public void registerSeatViewHolder(
            int idx,
            IPlayerPlateAnimationElement viewHolderPot,
            IPlayerPlateAnimationElement viewHolderDealer,
            IPlayerPlateAnimationElement viewHolderBackCard,
            PortChipsStackViewContainer chipsContainer,
            int viewHolderPotIdx) {
        viewHolderBackCards[idx] = viewHolderBackCard;
        viewHolderPots[viewHolderPotIdx] = viewHolderPot;
        this.viewHolderDealer[idx] = viewHolderDealer;
    }

    public void registerOwnSeatViewHolder(
            IPlayerPlateAnimationElement viewHolderPot,
            IPlayerPlateAnimationElement viewHolderDealer,
            IPlayerPlateAnimationElement viewHolderBackCard,
            PortChipsStackViewContainer chipsContainer,
            int viewHolderPotIdx) {
        // Reuses the seat path with the fixed own-plate slot, so dealer and back-card lookups for
        // the own seat land in slot 10.
        registerSeatViewHolder(ownPlateViewHolderIdx,
                viewHolderPot,
                viewHolderDealer,
                viewHolderBackCard,
                chipsContainer,
                viewHolderPotIdx);
    }

    public void registerMainPot(IPlayerPlateAnimationElement pot) {
        mainPot = pot;
    }

    public void registerForTableCenter(IPlayerPlateAnimationElement center) {
        tableCenter = center;
    }

    public void registerForVirtualCenter(IPlayerPlateAnimationElement center) {
        virtualCenter = center;
    }

    /**
     * Does nothing until a main pot is registered. Zero and null bets are skipped, and so are
     * seats with no registered pot anchor.
     */
    public void moveChipsToPot(PokerLong[] bets, int ownIndex, Map<Integer, List<PokerLong>> splitPots) {
        if (bets == null) return;

        if (mainPot == null) return;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no root gives a new, detached copy of the layout on every call, so the
        // stacks of earlier calls are not reused.
        View chipsLayout = inflater.inflate(R.layout.ptm_table_container_seatpot, null);
        AnimationMeta animationMeta = new AnimationMeta();
        animationMeta.queue = new ArrayList<>();

        for (int i = 0; i < bets.length; i++) {
            if (bets[i] == null || bets[i].value == 0) continue;
            int potIdx = i;
            final IPlayerPlateAnimationElement startElement = viewHolderPots[potIdx];
            if (startElement != null) {
                chipsStackViewContainer[i] = null;
                chipsStackViewContainer[i] = (PortChipsStackViewContainer) chipsLayout.findViewById(seatBetImageViewIds[i]);
                chipsStackViewContainer[i].setLayoutParams(new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT));

                if (chipsStackViewContainer[i] != null) {
                    // A view that already has a parent cannot be added to another group, so each
                    // stack is detached from the inflated layout before it joins this layer.
                    ViewGroup parent = (ViewGroup) chipsStackViewContainer[i].getParent();
                    if (parent != null)
                        parent.removeView(chipsStackViewContainer[i]);
                }
                addView(chipsStackViewContainer[i]);
                // Add split pots here.
                PokerLong chipsValue = bets[i];
                // splitPots must not be null, because get is called on it for every bet that is
                // animated.
                chipsStackViewContainer[i].chipStackValues(i, splitPots.get(i), chipsValue);

                final BigTableChipsAnimation toPotAnimation = new BigTableChipsAnimation.ToPot(
                        chipsStackViewContainer[i],
                        startElement,
                        mainPot,
                        this);
                toPotAnimation.setDuration(CHIP_ANIM_DURATION);
                animationMeta.queue.add(toPotAnimation);
            }
        }
        // All stacks of this call form one batch and start together.
        addRequestToQueue(animationMeta);
    }

    private void processNextRequest(AnimationMeta animationMeta) {
        mIsAnimationInProgress = true;
        // Card and ReferenceCard animations start through startAnimation, which uses their own
        // settings. All others are started with their stored duration.
        for (BigTableChipsAnimation animation : animationMeta.queue) {
            if (animation instanceof BigTableChipsAnimation.Card
                    || animation instanceof BigTableChipsAnimation.ReferenceCard) {
                animation.startAnimation();
            } else {
                animation.start(animation.getDuration());
            }
        }
    }

    private void addRequestToQueue(AnimationMeta animationMeta) {
        // An empty batch is dropped. For example, bets that are all zero queue nothing and cannot
        // leave the flag set with no animation to clear it.
        if (animationMeta.queue == null || animationMeta.queue.isEmpty()) return;

        if (mQueuedAnimations == null) {
            mQueuedAnimations = new LinkedList<>();
        }
        mQueuedAnimations.add(animationMeta);

        // Appending first and then removing the head keeps the order FIFO, even when an older
        // batch is still waiting.
        if (!mIsAnimationInProgress) {
            processNextRequest(mQueuedAnimations.remove());
        }
    }

    public void moveChipsFromPot(PokerLong[] bets, int playersAmount, Map<Integer, List<PokerLong>> splitPots) {
        if (bets == null) return;

        if (mainPot == null) return;

        AnimationMeta animationMeta = new AnimationMeta();
        animationMeta.queue = new ArrayList<>();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View chipsLayout = inflater.inflate(R.layout.ptm_table_container_seatpot, null);

        for (int i = 0; i < bets.length; i++) {
            if (bets[i] == null || bets[i].value == 0) continue;
            int potIdx = i;
            final IPlayerPlateAnimationElement finishElement = viewHolderPots[potIdx];
            if (finishElement != null) {
                // Null bets were already skipped above, so this reset always runs and the branch
                // below always takes a fresh container.
                if (bets[i] != null) {
                    chipsStackViewContainer[i] = null;
                }
                if (chipsStackViewContainer[i] == null) {
                    chipsStackViewContainer[i] = (PortChipsStackViewContainer) chipsLayout.findViewById(seatBetImageViewIds[i]);
                    chipsStackViewContainer[i]
                            .setLayoutParams(
                                    new ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    if (chipsStackViewContainer[i] != null) {
                        ViewGroup parent = (ViewGroup) chipsStackViewContainer[i].getParent();
                        if (parent != null)
                            parent.removeView(chipsStackViewContainer[i]);

                    }
                    addView(chipsStackViewContainer[i]);
                    // Unlike moveChipsToPot, no split pot list is passed here. The stack shows
                    // only the bet value.
                    chipsStackViewContainer[i].chipStackValues(i, null, bets[i]);
                }
                BigTableChipsAnimation fromPotAnimation =
                        new BigTableChipsAnimation.FromPot(chipsStackViewContainer[i], mainPot, finishElement, null, this);
                fromPotAnimation.setDuration(CHIP_ANIM_DURATION);
                animationMeta.queue.add(fromPotAnimation);
            }
        }
        addRequestToQueue(animationMeta);
    }

    public void moveDealerButton(int prev, final int current, int ownIndex) {
        // An index of -1 on either side means no move is made.
        if ((prev != -1) && (current != -1)) {
            // The button is created and added once, then reused for every later move.
            if (dealerButton == null) {
                dealerButton = new ImageView(getContext());
                dealerButton.setImageResource(R.drawable.dealer);
                dealerButton.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
                addView(dealerButton);
            }
            // For example, with prev 3, current 5 and ownIndex 5, the start is slot 3 and the
            // finish is slot 10.
            final IPlayerPlateAnimationElement startElement = viewHolderDealer[(prev == ownIndex) ?
                    ownPlateViewHolderIdx : prev];
            final IPlayerPlateAnimationElement finishElement = viewHolderDealer[(current == ownIndex) ?
                    ownPlateViewHolderIdx : current];

            // If either seat has no registered dealer anchor, nothing is queued. A button created
            // above stays in the layer.
            if (startElement == null || finishElement == null) {
                return;
            }

            BigTableChipsAnimation moveDealerButtonAnimation = new BigTableChipsAnimation.Dealer(
                    dealerButton,
                    startElement,
                    finishElement, this);
            moveDealerButtonAnimation.setDuration(ANIM_DURATION);
            addRequestToQueue(new AnimationMeta(moveDealerButtonAnimation));
        }
    }

    /**
     * Returns a new, invisible card view. It takes the stored card style only if changeCardStyle
     * has run.
     */
    public PortCommunityBackCardImageView getShowCard() {
        PortCommunityBackCardImageView showCard = new PortCommunityBackCardImageView(getContext());
        showCard.setVisibility(View.INVISIBLE);
        showCard.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        if (gameOptions != null) showCard.setCardStyle(gameOptions);
        return showCard;
    }

    /**
     * Needs a registered table centre, and every pocket index must be below 10. Missing card views
     * are created here.
     */
    public void moveCardsToCenter(int pockets[]) {
        int[] centerCoords = tableCenter.getViewCoordinates();
        for (int i : pockets) {

            if (showCards[i] == null) {
                showCards[i] = getShowCard();
                addView(showCards[i]);
            }
            // A direct 100 ms view animation outside the queue, so it does not wait for queued
            // batches or affect them.
            showCards[i]
                    .animate().x(centerCoords[0]).y(centerCoords[1]).setDuration(VOID_ANIM_DURATION).start();
        }
    }

    public void animatePocketCards(List<Integer> pockets, float scale, int count) {
        AnimationMeta animationMeta = new AnimationMeta();
        animationMeta.queue = new ArrayList<>();

        int index = 0;
        // For example, with pockets [2, null, 7, null], lastIndex ends at 2, so only the card for
        // seat 7 gets this layer as listener.
        int lastIndex = pockets.size() - 1;
        while (lastIndex >= 0 && pockets.get(lastIndex) == null) lastIndex--;
        // Only the animation at the last non-null list position gets this layer as listener, so the
        // queue advances once per batch of pocket cards rather than once per card. The index counts
        // null entries too.
        for (Integer pocket : pockets) {
            if (pocket != null)
                animationMeta.queue.add(
                        getCardAnimationInstance(
                                pocket,
                                scale,
                                count,
                                true,
                                (index == lastIndex) ? this : null));
            index++;
        }
        addRequestToQueue(animationMeta);
    }


    /**
     * A single card whose own completion advances the queue.
     */
    public void animateExhibitCards(int pocket, float scale, int count) {
        addRequestToQueue(new AnimationMeta(getCardAnimationInstance(pocket, scale, count, false, this)));
    }

    /**
     * The duration argument receives the callers' count value. A seat index of 5 reads the
     * own-plate back-card slot.
     */
    private BigTableChipsAnimation.Card getCardAnimationInstance(int animatedPlayer, Float scale, int duration,
                                                                 boolean toCenter, BigTableChipsAnimation.Listener listener) {
        if (showCards[animatedPlayer] == null) {
            showCards[animatedPlayer] = getShowCard();
            addView(showCards[animatedPlayer]);
        }
        final IPlayerPlateAnimationElement startElement = viewHolderBackCards[(animatedPlayer == 5) ?
                ownPlateViewHolderIdx : animatedPlayer];

        // Each animated card view is set to show two cards, whatever was set before.
        showCards[animatedPlayer].setNumberOfCards(PortCommunityBackCardImageView.NumberOfCards.TWO);

        BigTableChipsAnimation.Card cardAnimation;
        // toCenter only swaps which of the table centre and the seat's back-card anchor is passed
        // first to the Card animation.
        if (toCenter) {
            cardAnimation = new BigTableChipsAnimation.Card(showCards[animatedPlayer], tableCenter, startElement, listener);
        } else {
            cardAnimation = new BigTableChipsAnimation.Card(showCards[animatedPlayer], startElement, tableCenter, listener);
        }
        cardAnimation.setScale(scale);
        cardAnimation.setDuration(duration);
        return cardAnimation;
    }

    public void startCardsAnimation(Card[] showCards, int newCardPositions[],
                                    int[] destCords, boolean isFlop, BigTableChipsAnimation.Listener listener) {
        LoggerD.d("RABBIT PortBigTableViewContainer addCommunityCards");
        if (mReferenceCard == null) {
            mReferenceCard = getShowCard();
            addView(mReferenceCard);
        }
        // The reference card is shown only for a flop with cards given. Otherwise it moves while
        // hidden.
        mReferenceCard.setVisibility((showCards != null && isFlop) ? View.VISIBLE : View.INVISIBLE);

        BigTableChipsAnimation.ReferenceCard referenceCardAnimation =
                new BigTableChipsAnimation.ReferenceCard(mReferenceCard, newCardPositions, null,
                        new AnimationSetListener(listener, destCords));
        // When it is not a flop, the duration is 0, so the batch ends at once but still goes
        // through the listener chain.
        referenceCardAnimation.setDuration(isFlop ? ANIM_DURATION : 0);
        referenceCardAnimation.setRotation(360f);
        addRequestToQueue(new AnimationMeta(referenceCardAnimation));
    }

    /**
     * Hides every created card and slides it back to the table centre in 200 ms, outside the
     * queue. Needs a registered table centre.
     */
    public void resetCardsPosition() {
        int[] centerCoords = tableCenter.getViewCoordinates();
        for (int i = 0; i < showCards.length; i++) {
            if (showCards[i] != null) {
                showCards[i].setVisibility(View.INVISIBLE);
                new SimpleAnimation.Composer(showCards[i])
                        .toX((float) centerCoords[0])
                        .toY((float) centerCoords[1])
                        .duration(200)
                        .start();
            }
        }
    }

    public void clearAnimations() {
        // Cancels the animations of the batches still waiting. The running batch was already
        // removed from the queue, so this loop does not reach it.
        if (mQueuedAnimations != null && !mQueuedAnimations.isEmpty()) {
            for (AnimationMeta queuedAnimation : mQueuedAnimations) {
                queuedAnimation.cancelAllAnimations();
            }
        }
    }

    @Override
    public void onComplete(BigTableChipsAnimation animation) {
        // Clearing the flag first lets a request made during this callback start at once when the
        // queue is empty.
        mIsAnimationInProgress = false;
        // The finished animation is cancelled before the next batch begins.
        animation.cancel();
        if (mQueuedAnimations != null && !mQueuedAnimations.isEmpty()) {
            processNextRequest(mQueuedAnimations.remove());
        }
    }

    /**
     * Stores the options so that card views made later get them too, and restyles those that
     * already exist.
     */
    public void changeCardStyle(GameOptions gameOptions) {
        this.gameOptions = gameOptions;
        for (PortCommunityBackCardImageView showCard : showCards) {
            if (showCard != null) showCard.setCardStyle(this.gameOptions);
        }
        if (mReferenceCard != null) {
            mReferenceCard.setCardStyle(gameOptions);
        }
    }

    /**
     * Wraps the caller's listener for the reference card animation and adds the step of parking
     * the card at the given end coordinates.
     */
    private class AnimationSetListener implements BigTableChipsAnimation.Listener {
        private int[] endCoordinates;
        private BigTableChipsAnimation.Listener listener;

        public AnimationSetListener(BigTableChipsAnimation.Listener listener, int[] endCoordinates) {
            this.listener = listener;
            this.endCoordinates = endCoordinates;
        }

        @Override
        public void onComplete(BigTableChipsAnimation animation) {
            // The card is hidden before it moves to the end position, so the jump is not seen.
            mReferenceCard.setVisibility(INVISIBLE);
            mReferenceCard.animate()
                    .x(endCoordinates[0])
                    .y(endCoordinates[1])
                    .start();

            if (listener != null) {
                listener.onComplete(animation);
            }

            // Calls the outer layer last, so the caller's listener runs before the next queued
            // batch starts.
            PortBigTableChipsAnimationLayerView.this.onComplete(animation);
        }

    }

}
