/*
 * Shows the five community cards of a poker board, flipping and sliding them in as each street
 * arrives, plus a second row for a run-it-twice bottom board. Callers pass boards to showCards or
 * showRitCards, which queue a request; each request runs alone until its last animation calls
 * requestCompleted, which starts the next one. A request crops card images from a sprite-atlas
 * bitmap chosen by changeCardStyle, either on a single background executor or inline, and builds
 * one bitmap per board card in mPokerCardBitmaps. The first board of a hand is drawn from scratch;
 * later boards animate only the newly added cards. setHighlightWinCards,
 * clearCommunityCardHighlights and onClick then work on the views tagged with Card objects during
 * the animations.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.cards.PortCommunityBackCardImageView;
import com.zenrino.poker.vo.Card;
import com.zenrino.utils.LoggerD;
import com.lib.sprite.util.DimenUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds two rows of five card views: the main row in mPokerCards and the bottom run-it-twice row
 * in mPokerRitCards, with one index per board position in both.
 */
public class PokerCardLayout extends FrameLayout implements View.OnClickListener {

    private final int TRANSLATION_DELAY = 0;
    private final int TRANSLATION_TIME = 0;
    private final int FLIP_DURATION = 0;
    private final int CARD_SPACING = 0;
    /**
     * Used both to size the layout width to five cards and to spot the last board position (index
     * 4) in flipCard.
     */
    private final int TOTAL_NUMBER_OF_CARDS = 5;
    private final int RIT_MOVE_TOP_DURATION = 20;
    private final int RIT_MOVE_TOP_SPACE = 0;
    /**
     * Milliseconds flipCard waits after starting the fifth main-row flip before lifting the top
     * run-it-twice board.
     */
    private final int RIT_MOVE_TOP_DELAY = 1200;
    /**
     * Board currently drawn; entries are copied onto the views as tags so clicks and highlights
     * can read the Card behind each view.
     */
    private Card[] mCards;
    /**
     * Captured from mCards the first time a RIT_BOTTOM request arrives, so the top board survives
     * once mCards is replaced by the bottom board; cleared again by clearCardAnimation.
     */
    private Card[] mRitTopCards;

    private byte cardType;
    private int rabbitValue;
    private long gameId;

    private boolean fourColorDeck;
    private boolean isRit;
    boolean isAnimating;
    private boolean isRabbit;
    /**
     * Height of one card image; every animation holds y at this value so cards sit in the lower
     * half of a layout that is two cards tall.
     */
    private int cardHeight;
    /**
     * Makes ritMoveCardsTop lift the top board only once; showCards and clearCardAnimation reset
     * it for the next hand.
     */
    private boolean isRitB1CardsMovedToTop;
    private int mPlayerCount;
    private boolean mIsRequestAddressed = true;

    // Flag to request redraw / animation of cards.
    private boolean mIsAnimated;
    /**
     * Only evaluated when there are more than six players; otherwise it keeps whatever value it
     * last had.
     */
    private boolean mNeedCardScaling;
    /**
     * Size of one card taken on the first draw of a hand and reused when later streets rebuild the
     * bitmaps.
     */
    private CardDimens mOriginalCardDimens;

    // Map to change the sprite index from the card value to the image's location in our atlas
    private int[] twoColorDeckMap = {4, 5, 2, 3};
    // Tracks whether the first RIT board has already been highlighted
    private boolean isFirstBoardCardsEvaluated;
    /**
     * True from processNextRequest until requestCompleted; while set, new requests wait in
     * mQueuedAnimations.
     */
    private boolean mIsAnimationInProgress;

    // Queue for addressing multiple request in case of immediate consecutive calls.
    private Queue<CardAnimationMeta> mQueuedAnimations;

    // Used to add bitmaps(cards);
    private List<Bitmap> mPokerCardBitmaps = new ArrayList<>();

    /**
     * Filled in init from imageReference in that order, so index i is board position i.
     */
    private List<PortCommunityBackCardImageView> mPokerCards = new ArrayList<>();
    /**
     * Filled in init from cardsRitReference; indexed the same way as mPokerCards.
     */
    private List<PortCommunityBackCardImageView> mPokerRitCards = new ArrayList<>();
    /**
     * Attached only to the last animation of a request so that requestCompleted runs once per
     * request.
     */
    private AnimatorListenerAdapter mAnimationEndListener;

    /**
     * Atlas drawable the cards are cropped from; changeCardStyle replaces it.
     */
    private int cardAtlasId = R.drawable.ptm_community_cards;

    public int[] imageReference = new int[]{
            R.id.poker_card_1, R.id.poker_card_2, R.id.poker_card_3, R.id.poker_card_4, R.id.poker_card_5};

    public int[] cardsRitReference = new int[]{
            R.id.poker_card_rit_1, R.id.poker_card_rit_2, R.id.poker_card_rit_3, R.id.poker_card_rit_4, R.id.poker_card_rit_5};

    private ICommunityCardsListener  communityCardsListener;

    /**
     * Single thread, so atlas decoding and bitmap building for successive requests run in the
     * order submitted.
     */
    Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Brings background results back to the main thread, where the views and animations are
     * touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    enum RitType {
        PRE_FLOP(5),
        POST_FLOP(2),
        RIVER(1);

        int type;

        RitType(int type) {
            this.type = type;
        }

    }

    public PokerCardLayout(Context context) {
        super(context);
        mAnimationEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                requestCompleted();
            }
        };
    }

    public PokerCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimationEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                requestCompleted();
            }
        };

        // Applies the saved card front style at inflation; the views are not collected until
        // onFinishInflate, so only the atlas id changes here.
        final SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            changeCardStyle(sessionState.userSettings().gameSettings().getCardFrontStyle());
        }
    }

    public PokerCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAnimationEndListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                requestCompleted();
            }
        };
    }

    public void setListener(ICommunityCardsListener  listener){
        this.communityCardsListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the child views exist, which findViewById in init needs.
        init();
    }

    private void init() {

        // Create references for the cards
        for (int ref : imageReference) {
            // Every id in imageReference must exist among the children, or the click listener call
            // below fails on a null view.
            final PortCommunityBackCardImageView tempImageView = findViewById(ref);
            tempImageView.setOnClickListener(this);
            mPokerCards.add(tempImageView);
        }

        for (int ref : cardsRitReference) {
            final PortCommunityBackCardImageView tempImageView = findViewById(ref);
            tempImageView.setOnClickListener(this);
            mPokerRitCards.add(tempImageView);
        }

    }

    /**
     * Stores the player count for the layout choices later made in animateOnViewReady, then queues
     * the request; the whole draw happens when the queue reaches it.
     */
    public void showCards(Card[] mCards, byte cardType, boolean animated, Card[] newCards, final int playerCount, final int rabbitValue, final long gameId) {
        mPlayerCount = playerCount;
        // A new board may lift the top run-it-twice row again.
        isRitB1CardsMovedToTop = false;
        // Add requests to queue, each request will be processed one by one.
        addRequestToQueue(new CardAnimationMeta(mCards, cardType, animated, newCards, rabbitValue, gameId));
    }

    /**
     * Unlike showCards, this leaves isRitB1CardsMovedToTop unchanged, so a top board already
     * lifted stays up.
     */
    public void showRitCards(Card[] mCards, byte cardType, boolean animated, Card[] newCards, final int playerCount) {
        mPlayerCount = playerCount;

        // Add requests to queue, each request will be processed one by one.
        addRequestToQueue(new CardAnimationMeta(mCards, cardType, animated, newCards, mCards));
    }

    /**
     * Entry point for one dequeued request; the parent's width is what the cards are fitted into.
     */
    private void animateCards(CardAnimationMeta cardsMeta) {

        final View parentView = ((View) getParent());

        // A zero width or height means the parent has not been laid out yet, and card sizes
        // computed from it would be zero.
        if (parentView.getWidth() > 0 && parentView.getHeight() > 0) { //  is the parent view ready ?
            animateOnViewReady(cardsMeta);
        } else {    // wait for the view to be ready
            // Retries once the view has gone through its next message-loop turn.
            post(new CardLayoutRunnable(cardsMeta));
        }
    }

    /**
     * Calculate Card dimensions from its bitmap (Based on the portrait mode)
     * @param baseBitmap - Bitmap that contains all foor card / back card and rabbit card.
     * @param width - The width that the community cards should be fitted into (the parent's width).
     */

    private CardDimens getCardDimens(Bitmap baseBitmap, int width) {
        // Puts the bitmap on the first card view just to read its intrinsic size, which includes
        // the view's drawable density handling.
        PortCommunityBackCardImageView cardImageView = mPokerCards.get(0);
        cardImageView.setImageBitmap(baseBitmap);
        final CardDimens cardDimens = new CardDimens(cardImageView.getDrawable().getIntrinsicWidth(), cardImageView.getDrawable().getIntrinsicHeight());
        // Example: width 900 with cards 200 wide needs 1000 for five cards, so scaling is turned
        // on.
        if (mPlayerCount > 6) {
            mNeedCardScaling = width < cardDimens.width * 5 + CARD_SPACING;
        }
        return cardDimens;
    }

    /**
     * If player count is 6 or less, reset the bound positions.
     * so community cards will hold this width.
     */
    private void adjustWidthToMatchParent() {
        // Expects this view's grandparent to be a ConstraintLayout holding both community-card
        // guidelines; moving them to 0 and 1 lets the cards span the full width.
        final ConstraintLayout mainLayoutRef = (ConstraintLayout) getParent().getParent();
        Guideline guidePercentRef = mainLayoutRef.findViewById(R.id.guideline_community_cards_left);
        ConstraintLayout.LayoutParams constraintParam = (ConstraintLayout.LayoutParams) guidePercentRef.getLayoutParams();
        constraintParam.guidePercent = 0.0f;
        guidePercentRef.setLayoutParams(constraintParam);

        guidePercentRef = mainLayoutRef.findViewById(R.id.guideline_community_cards_right);
        constraintParam = (ConstraintLayout.LayoutParams) guidePercentRef.getLayoutParams();
        constraintParam.guidePercent = 1.0f;
        guidePercentRef.setLayoutParams(constraintParam);
    }

    /**
     * Add card bitmaps to a list that contains bitmap of all the community cards.
     * @param baseBitmap - Bitmaps of the selected cards.
     * @param originalCardDimens - Dimens of the card. (For calculation only).
     */
    private void buildCommunityCardBitmaps(List<Bitmap> baseBitmap, CardDimens originalCardDimens, int width) {
        // Get Aspect ratio of the card and width of a particular card view based on total width
        float aspectRatio = (float) originalCardDimens.height / (float) originalCardDimens.width;
        // Example: width 1000 gives cardWidth 200; a 100x140 card has ratio 1.4, so cardHeight is
        // 280.
        int cardWidth = width / 5;
        int cardHeight = (int) (cardWidth * aspectRatio);
        // A parent narrower than five pixels yields width 0, nothing is added, and the callers
        // treat the empty list as a finished request.
        if (cardWidth > 0 && cardHeight > 0) {
            for (Bitmap bitmap : baseBitmap) {
                if (mNeedCardScaling) {
                    // Unscaled bitmaps are added as cropped; the layout size later comes from
                    // whichever bitmap is used.
                    bitmap = Bitmap.createScaledBitmap(bitmap, cardWidth, cardHeight, false);
                }
                mPokerCardBitmaps.add(bitmap);
            }
        }
    }

    /**
     * Sets the shared state for the request, then either draws the board from scratch or animates
     * only the new cards.
     */
    private void animateOnViewReady(final CardAnimationMeta cardsMeta) {

        final AppContext appContext = BaseApplicationController.instance().appContext();
        // A config flag that is present and false selects the inline path; a missing context or
        // config uses the executor path.
        if (appContext != null && appContext.appConfig() != null
                && !appContext.appConfig().executerThreadBoardcards()) {
            animateOnViewReadyOld(cardsMeta);
            return;
        }

        final int width = ((View) getParent()).getWidth();

        mIsAnimated = cardsMeta.shouldAnimate;
        cardType = cardsMeta.cardType;
        // mCards still holds the previous board here, which is kept as the top board before being
        // overwritten.
        if (cardType == Card.Type.RIT_BOTTOM.asInt() && mRitTopCards == null) {
            mRitTopCards = mCards;
        }
        mCards = cardsMeta.totalCards;
        rabbitValue = cardsMeta.rabbitValue;
        gameId = cardsMeta.gameId;
        isRabbit = cardType == Card.Type.RABBIT.asInt();
        isRit = cardType == Card.Type.RIT_TOP.asInt() || cardType == Card.Type.RIT_BOTTOM.asInt();
        // An empty board resets both rows and completes the request, which lets the next queued
        // one run.
        if (cardsMeta.totalCards == null || cardsMeta.totalCards.length == 0) { // Nothing to draw, reset the board
            clearCardAnimation();
            return;
        }

        // Decoding the atlas and cropping cards happen off the main thread; the results reach the
        // views only inside handler.post.
        executor.execute(() -> {
            //Background work here
            Bitmap atlasCard = allocateAtlasBitmap(getContext(), cardAtlasId);
            // This is the Rect[] overload: one atlas region per card in totalCards, in the same
            // order.
            List<Bitmap> baseBitmap = DimenUtils.getSelectedCards(atlasCard, getCardDimens(atlasCard, cardsMeta.totalCards));
            // Receives the new cards, so for a face-down rabbit board that many trailing bitmaps
            // become the rabbit image.
            replaceRabbitCards(baseBitmap, cardsMeta.newCards);
            handler.post(() -> {
                isAnimating = true;
                // An empty list means nothing has been drawn since the last clear, so the full
                // first-draw sequence is needed.
                if (mPokerCardBitmaps.isEmpty()) {

                    if (mPlayerCount <= 6) {
                        adjustWidthToMatchParent();
                    }

                    // Measures a single cropped card, not the atlas, so width and height are those
                    // of one card.
                    mOriginalCardDimens = getCardDimens(baseBitmap.get(0), width);
                    buildCommunityCardBitmaps(baseBitmap, mOriginalCardDimens, width);

                    // Completes the request instead of indexing an empty list below.
                    if (mPokerCardBitmaps.isEmpty()) {
                        requestCompleted();
                        return;
                    }

                    final ImageView imageView = mPokerCards.get(0);
                    Bitmap backCardBitmap = mPokerCardBitmaps.get(0);
                    imageView.setImageBitmap(backCardBitmap);
                    // Take the card height from the drawable
                    cardHeight = imageView.getDrawable().getIntrinsicHeight();
                    // Make sure to adjust the height of whole layout to match the cards.
                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Example: intrinsic width 200 with spacing 0 gives a 1000-wide layout.
                    layoutParams.width = imageView.getDrawable().getIntrinsicWidth() * TOTAL_NUMBER_OF_CARDS + CARD_SPACING;
                    // Two card heights leave room above the main row for the lifted top board.
                    layoutParams.height = cardHeight * 2;
                    setLayoutParams(layoutParams);

                    // Flips card 0 first; its listener then slides cards 1 onwards into place, and
                    // the last of those completes the request.
                    flipCard(backCardBitmap, 0, new OnFlipAnimationEndListener(baseBitmap, cardsMeta.cardType), cardsMeta.cardType);

                } else {
                    // Cleared on the main thread before the background rebuild, and read again
                    // only after the rebuild posts back.
                    mPokerCardBitmaps.clear();
                    //Move this calculation to background thread to avoid blocking / slowing down of UI
                    executor.execute(() -> {
                        //Background work here
                        buildCommunityCardBitmaps(baseBitmap, mOriginalCardDimens, width);
                        handler.post(() -> {
                            // Example: five bitmaps with two new cards start at index 3; with no
                            // new cards the index equals the size and nothing animates.
                            int startAnimationIndex = cardsMeta.newCards != null ? mPokerCardBitmaps.size() - cardsMeta.newCards.length :
                                    mPokerCardBitmaps.size();


                            // Handles the first bottom-board card, whose view in the bottom row
                            // has not been shown yet; it restarts the flip-then-slide sequence on
                            // bottom view 0.
                            if (cardType == Card.Type.RIT_BOTTOM.asInt() && mPokerRitCards != null && cardsMeta.totalCards != null && startAnimationIndex > 1) { // Check if the last shown card is a hidden RIT bottom card

                                if (mPokerRitCards.get(startAnimationIndex - 1).getVisibility() != VISIBLE && cardsMeta.totalCards[startAnimationIndex - 1].type == Card.Type.RIT_BOTTOM) {
                                    final ImageView imageView = mPokerRitCards.get(0);
                                    Bitmap backCardBitmap = mPokerCardBitmaps.get(0);
                                    imageView.setImageBitmap(backCardBitmap);

                                    flipCard(backCardBitmap, 0, new OnFlipAnimationEndListener(baseBitmap, cardsMeta.cardType), cardsMeta.cardType);

                                }
                            }

                            // With nothing new to animate, the request finishes at once so the
                            // queue keeps moving.
                            if (startAnimationIndex == mPokerCardBitmaps.size()) {
                                requestCompleted();
                            } else {
                                // Each new card is placed at its slot and flipped; only the last
                                // carries the completion listener.
                                for (int i = startAnimationIndex; i < mPokerCardBitmaps.size(); i++) {
                                    if (i >= 0) {
                                        translateCardAtPosition(i, 0L, null, cardsMeta.cardType);
                                        flipCard(mPokerCardBitmaps.get(i), i, (i == mPokerCardBitmaps.size() - 1) ? mAnimationEndListener : null, cardsMeta.cardType);
                                    }
                                }
                            }
                        });
                    });
                }
            });
        });
    }

    /**
     * Same sequence as animateOnViewReady but fully on the calling thread, with no executor or
     * handler hops.
     */
    private void animateOnViewReadyOld(final CardAnimationMeta cardsMeta) {

        final int width = ((View) getParent()).getWidth();

        mIsAnimated = cardsMeta.shouldAnimate;
        cardType = cardsMeta.cardType;
        if (cardType == Card.Type.RIT_BOTTOM.asInt() && mRitTopCards == null) {
            mRitTopCards = mCards;
        }
        mCards = cardsMeta.totalCards;
        rabbitValue = cardsMeta.rabbitValue;
        gameId = cardsMeta.gameId;
        isRabbit = cardType == Card.Type.RABBIT.asInt();
        isRit = cardType == Card.Type.RIT_TOP.asInt() || cardType == Card.Type.RIT_BOTTOM.asInt();
        if (cardsMeta.totalCards == null || cardsMeta.totalCards.length == 0) { // Nothing to draw, reset the board
            clearCardAnimation();
            return;
        }
        // Decodes the atlas and crops on the main thread in this path.
        Bitmap atlasCard = allocateAtlasBitmap(getContext(), cardAtlasId);
        List<Bitmap> baseBitmap = DimenUtils.getSelectedCards(atlasCard, getCardDimens(atlasCard, cardsMeta.totalCards));
        replaceRabbitCards(baseBitmap, cardsMeta.newCards);

        isAnimating = true;
        if (mPokerCardBitmaps.isEmpty()) {

            if (mPlayerCount <= 6) {
                adjustWidthToMatchParent();
            }

            mOriginalCardDimens = getCardDimens(baseBitmap.get(0), width);
            buildCommunityCardBitmaps(baseBitmap, mOriginalCardDimens, width);

            if (mPokerCardBitmaps.isEmpty()) {
                requestCompleted();
                return;
            }

            final ImageView imageView = mPokerCards.get(0);
            Bitmap backCardBitmap = mPokerCardBitmaps.get(0);
            imageView.setImageBitmap(backCardBitmap);
            // Take the card height from the drawable
            cardHeight = imageView.getDrawable().getIntrinsicHeight();
            // Make sure to adjust the height of whole layout to match the cards.
            final ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = imageView.getDrawable().getIntrinsicWidth() * TOTAL_NUMBER_OF_CARDS + CARD_SPACING;
            layoutParams.height = cardHeight * 2;
            setLayoutParams(layoutParams);

            flipCard(backCardBitmap, 0, new OnFlipAnimationEndListener(baseBitmap, cardsMeta.cardType), cardsMeta.cardType);

        } else {
            mPokerCardBitmaps.clear();
            buildCommunityCardBitmaps(baseBitmap, mOriginalCardDimens, width);
            int startAnimationIndex = cardsMeta.newCards != null ? mPokerCardBitmaps.size() - cardsMeta.newCards.length :
                    mPokerCardBitmaps.size();


            if (cardType == Card.Type.RIT_BOTTOM.asInt() && mPokerRitCards != null && cardsMeta.totalCards != null && startAnimationIndex > 1) { // Check if the last shown card is a hidden RIT bottom card

                if (mPokerRitCards.get(startAnimationIndex - 1).getVisibility() != VISIBLE && cardsMeta.totalCards[startAnimationIndex - 1].type == Card.Type.RIT_BOTTOM) {
                    final ImageView imageView = mPokerRitCards.get(0);
                    Bitmap backCardBitmap = mPokerCardBitmaps.get(0);
                    imageView.setImageBitmap(backCardBitmap);

                    flipCard(backCardBitmap, 0, new OnFlipAnimationEndListener(baseBitmap, cardsMeta.cardType), cardsMeta.cardType);

                }
            }

            if (startAnimationIndex == mPokerCardBitmaps.size()) {
                requestCompleted();
            } else {
                for (int i = startAnimationIndex; i < mPokerCardBitmaps.size(); i++) {
                    if (i >= 0) {
                        translateCardAtPosition(i, 0L, null, cardsMeta.cardType);
                        flipCard(mPokerCardBitmaps.get(i), i, (i == mPokerCardBitmaps.size() - 1) ? mAnimationEndListener : null, cardsMeta.cardType);
                    }
                }
            }
        }
    }

    /**
     * Returns both rows to hidden, unshifted and opaque, and resets the per-hand state so the next
     * board is drawn from scratch.
     */
    private void clearCardAnimation() {
        flipCard(null, 0, null, 0);
        for (PortCommunityBackCardImageView card : mPokerCards) {
            card.setVisibility(INVISIBLE);
            card.setAlpha(1.0f);
            // A zero-duration animator places the card at x 0 at once.
            ObjectAnimator translateX = ObjectAnimator.ofFloat(card, "x", 0);
            translateX.setDuration((long) 0);
            translateX.start();
        }

        for (PortCommunityBackCardImageView card : mPokerRitCards) {
            card.setVisibility(INVISIBLE);
            card.setAlpha(1.0f);
            ObjectAnimator translateX = ObjectAnimator.ofFloat(card, "x", 0);
            translateX.setDuration((long) 0);
            translateX.start();
        }

        // An empty list sends the next request down the first-draw path.
        mPokerCardBitmaps.clear();
        requestCompleted();
        // Called after requestCompleted, so these resets happen only after the next queued
        // request, if any, has started.
        isFirstBoardCardsEvaluated = false;
        isRitB1CardsMovedToTop = false;
        mRitTopCards = null;
    }

    /**
     * Starts at 1 because card 0 was already placed by the flip that triggers this; the last slide
     * carries the completion listener.
     */
    public void startCardAnimation(List<Bitmap> bitmaps, byte cardType) {
        for (int i = 1; i < bitmaps.size(); i++) {
            translateCardAtPosition(i, 0L, (i == bitmaps.size() - 1) ? mAnimationEndListener : null, cardType);
        }
    }

    /**
     * First half of a flip: shrinks scaleX from 1 to 0, after which FlipAnimatorListenerAdapter
     * swaps in the bitmap and grows it back.
     */
    private void flipCard(Bitmap bitmap, int position, AnimatorListenerAdapter listener, int cardType) {
        PortCommunityBackCardImageView imgView = (cardType == Card.Type.RIT_BOTTOM.asInt() ? mPokerRitCards : mPokerCards).get(position);
        // Tagging here lets onClick and ritMoveCardsTop identify the card; positions past the
        // board length stay untagged.
        if (mCards != null && mCards.length > position) {
            imgView.setTag(mCards[position]);
        }
        if (cardType == Card.Type.RIT_BOTTOM.asInt()) {
            imgView.bringToFront();
        }
        imgView.requestLayout();
        imgView.setVisibility(View.VISIBLE);
        imgView.setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));
        // Rabbit boards are drawn half transparent.
        imgView.setAlpha(isRabbit ? 0.5f : 1.0f);
        imgView.setNumberOfCards(PortCommunityBackCardImageView.NumberOfCards.ONE);

        // y is animated from cardHeight to cardHeight, which pins the card to the lower row during
        // the flip.
        final PropertyValuesHolder pvhRotateX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
        final PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofFloat("y", cardHeight, cardHeight);
        final ObjectAnimator translateCardAnimator = ObjectAnimator.ofPropertyValuesHolder(imgView, pvhRotateX, pvhTranslateY);
        translateCardAnimator.setInterpolator(new DecelerateInterpolator());
        translateCardAnimator.setDuration(FLIP_DURATION);
        translateCardAnimator.addListener(new FlipAnimatorListenerAdapter(position, bitmap,
                listener, cardType));
        translateCardAnimator.start();
        // Starting the fifth flip of a run-it-twice board schedules the top board's lift after
        // RIT_MOVE_TOP_DELAY.
        if (isRit & position == (TOTAL_NUMBER_OF_CARDS - 1)) {
            imgView.postDelayed(this::ritMoveCardsTop, RIT_MOVE_TOP_DELAY);
        }

        // The first bottom-row flip lifts the top board on the next message-loop turn, because the
        // bottom row is about to take the lower position.
        if (!isRitB1CardsMovedToTop && cardType == Card.Type.RIT_BOTTOM.asInt()) {
            imgView.postDelayed(this::ritMoveCardsTop, 0);
        }
    }

    /**
     * Rit poker: Moves the top board cards up once the bottom cards start flipping.
     */
    private void ritMoveCardsTop() {

        // Only views tagged RIT_TOP move, so untagged or other-typed views in the main row keep
        // their position.
        if (!isRitB1CardsMovedToTop) {
            for (PortCommunityBackCardImageView card : mPokerCards) {
                Card tag = (Card) card.getTag();
                if (tag != null && tag.type == Card.Type.RIT_TOP) {
                    card.requestLayout();
                    card.animate().y(RIT_MOVE_TOP_SPACE).setDuration(RIT_MOVE_TOP_DURATION);
                }
            }
        }

        // Set even when nothing moved, so later calls do nothing until showCards or
        // clearCardAnimation resets it.
        isRitB1CardsMovedToTop = true;
    }

    public void setFourColorDeck(boolean fourColorDeck) {
        this.fourColorDeck = fourColorDeck;
    }

    /**
     * Options not handled in the switch keep the previous atlas but are still passed on to the
     * views.
     */
    public void changeCardStyle(GameOptions value) {
        switch (value) {
            case FRONT_CARD_ONE:
                cardAtlasId = R.drawable.ptm_community_cards;
                break;
            case FRONT_CARD_TWO:
                cardAtlasId = R.drawable.ptm_community_cards_color;
                break;
            case FRONT_CARD_THREE:
                cardAtlasId = R.drawable.ptm_community_cards_aged;
                break;
            case FRONT_CARD_FOUR:
                cardAtlasId = R.drawable.ptm_community_cards_color2;
                break;
        }

        // Lets each view update its own card style.
        for (PortCommunityBackCardImageView cardImageView : mPokerCards) {
            cardImageView.setCardStyle(value);
        }

        if (mPokerRitCards != null) {
            for (PortCommunityBackCardImageView cardImageView : mPokerRitCards) {
                cardImageView.setCardStyle(value);
            }
        }

        // Redraws the current board from the new atlas without animating it.
        if (isRit) {
            updateRitCards();
        } else {
            updateCards();
        }
    }

    /**
     * Places a card in its slot of the chosen row and sets its bitmap from mPokerCardBitmaps at
     * the same index.
     */
    private void translateCardAtPosition(int position, long duration, AnimatorListenerAdapter listenerAdapter, int cardType) {
        if (position < 0 || cardType == Card.Type.RIT_BOTTOM.asInt() && mPokerRitCards.size() < position ||
                (cardType != Card.Type.RIT_BOTTOM.asInt() && mPokerCards.size() < position)) {
            return;
        }
        final ImageView imageView = (cardType == Card.Type.RIT_BOTTOM.asInt() ? mPokerRitCards : mPokerCards).get(position);
        if (mCards != null && mCards.length > position) {
            imageView.setTag(mCards[position]);
        }
        imageView.requestLayout();
        if (cardType == Card.Type.RIT_BOTTOM.asInt()) {
            imageView.bringToFront();
        }
        imageView.setVisibility(View.VISIBLE);
        // Views can be shown even when their bitmap has not been built.
        if (mPokerCardBitmaps.size() < position) {
            return;
        }
        imageView.setImageBitmap(mPokerCardBitmaps.get(position));
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));

        imageView.setAlpha(isRabbit ? 0.5f : 1.0f);
        // Slot x is one card width per position: a 200-wide card at position 3 goes to x 600.
        final PropertyValuesHolder pvhRotateX = PropertyValuesHolder.ofFloat("x",
                imageView.getDrawable().getIntrinsicWidth() * position);
        final PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofFloat("y", cardHeight, cardHeight);
        final ObjectAnimator translateCardAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, pvhRotateX, pvhTranslateY);
        translateCardAnimator.setDuration(duration);
        // Callers here pass duration 0, so cards snap into place and no stagger is applied.
        if (duration != 0L) {
            translateCardAnimator.setStartDelay((long) position * FLIP_DURATION);
        }
        translateCardAnimator.addListener(new TranslateAnimationEndListener(listenerAdapter));
        translateCardAnimator.start();
    }


    /**
     * Splits the atlas into a grid of 13 columns and 6 rows and returns the cell for each card.
     */
    private Rect[] getCardDimens(Bitmap cardSpriteSheet, Card[] cardsToDraw) {
        int spriteWidth = -1;
        int spriteHeight = -1;
        if (cardSpriteSheet != null) {
            // A null atlas leaves both sizes at -1, giving regions with negative width and height.
            spriteWidth = cardSpriteSheet.getWidth() / 13;
            spriteHeight = cardSpriteSheet.getHeight() / 6;
        }
        Rect[] destCardDimens = new Rect[cardsToDraw.length];
        for (int i = 0; i < cardsToDraw.length; i++) {
            int cardValue = cardsToDraw[i].getTotalCardValue();
            // Example: a total card value of 27 gives column 1 and row 2.
            int spriteCol = cardValue % 13;
            int spriteRow = cardValue / 13;
            // With fourColorDeck set, the row is looked up in twoColorDeckMap: row 2 becomes 2,
            // row 1 becomes 5.
            if (fourColorDeck) {
                spriteRow = twoColorDeckMap[spriteRow];
            }
            destCardDimens[i] = new Rect(spriteCol * spriteWidth, spriteRow * spriteHeight, spriteWidth, spriteHeight);
        }
        return destCardDimens;
    }

    /**
     * inScaled false decodes the resource at its stored pixel size with no density scaling, so the
     * grid arithmetic works on stored pixels.
     */
    public Bitmap allocateAtlasBitmap(Context context, int resId) {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resId, opts);
    }

    /**
     * Nothing to redraw until a board has been shown.
     */
    private void updateCards() {
        if (mCards == null) {
            return;
        }
        updateImageAfterDelay();

    }

    /**
     * Re-crops the current board and sets the images directly on the main row; mCards must not be
     * longer than the five views.
     */
    private void updateImageAfterDelay() {
        Bitmap atlasCardBitmap = allocateAtlasBitmap(getContext(), cardAtlasId);
        List<Bitmap> croppedBitmapCards = DimenUtils.getSelectedCards(atlasCardBitmap, getCardDimens(atlasCardBitmap, mCards));
        replaceRabbitCards(croppedBitmapCards, mCards);
        for (int i = 0; i < mCards.length; i++) {
            LoggerD.d("RABBIT PokerCardLayout updateImageAfterDelay");
            mPokerCards.get(i).setImageBitmap(croppedBitmapCards.get(i));
        }

    }

    /**
     * Redraws the bottom board held in mCards and then the top board saved in mRitTopCards, each
     * routed by card type.
     */
    private void updateRitCards() {
        updateRitImageAfterDelay(mCards);
        updateRitImageAfterDelay(mRitTopCards);
    }

    /**
     * Same cropping as updateImageAfterDelay, but each card goes to the row its type names.
     */
    private void updateRitImageAfterDelay(Card[] ritCard) {
        if (ritCard == null) {
            return;
        }
        Bitmap atlasCardBitmap = allocateAtlasBitmap(getContext(), cardAtlasId);
        List<Bitmap> croppedBitmapCards = DimenUtils.getSelectedCards(atlasCardBitmap, getCardDimens(atlasCardBitmap, ritCard));
        replaceRabbitCards(croppedBitmapCards, ritCard);

        LoggerD.d("RABBIT PokerCardLayout updateImageAfterDelay");
        for (int i = 0; i < ritCard.length; i++) {
            // Cards with no type or type NONE are skipped, leaving that position's image
            // unchanged.
            if (ritCard[i].type == null || ritCard[i].type == Card.Type.NONE) {
                continue;
            }
            if (ritCard[i].type == Card.Type.RIT_BOTTOM) {
                mPokerRitCards.get(i).setImageBitmap(croppedBitmapCards.get(i));
            } else {
                mPokerCards.get(i).setImageBitmap(croppedBitmapCards.get(i));
            }
        }
    }

    /**
     * Used only when the request is a face-down rabbit board; other card types leave the list
     * unchanged.
     */
    private void replaceRabbitCards(List<Bitmap> croppedBitmapCards, Card[] mCards) {
        if (cardType == Card.Type.RABBIT_FACE_DOWN.asInt()) {
            Bitmap rabbitBitmap = allocateAtlasBitmap(getContext(), R.drawable.table_big_card_rabbit);
            // Fills from the end: with five bitmaps and two cards, indices 4 and 3 get the rabbit
            // image.
            int index = croppedBitmapCards.size();
            for (int i = 0; i < mCards.length && index >= 0; i++) {
                croppedBitmapCards.set(--index, rabbitBitmap);
            }
        }
    }

    /**
     * Marks which displayed cards belong to the given winning set, matching by total card value.
     */
    public void setHighlightWinCards(final Card[] bombChaseQualifyingCards) {
        if (bombChaseQualifyingCards == null) {
            return;
        }

        // Run-it-twice boards alternate: the first call shows the top board's result and the
        // second shows the bottom board's, then the cycle restarts.
        if (isRit) {
            // Without a saved top board there is nothing to evaluate, and the flag stays false.
            if (!isFirstBoardCardsEvaluated) {
                if (mRitTopCards == null || mPokerCards == null) {
                    return;
                }
                isFirstBoardCardsEvaluated = true;
                // Dims the whole bottom row so attention goes to the top board.
                if (mCards != null && mPokerRitCards != null) {
                    for (int i = 0; i < mCards.length; i++) {
                        mPokerRitCards.get(i).setColorFilter(null);
                        mPokerRitCards.get(i).setAlpha(0.2f);
                    }
                }
                // Winning top-board cards stay fully opaque with their tint removed; the others
                // drop to half alpha.
                for (int i = 0; i < mRitTopCards.length; i++) {
                    boolean isCardContains = false;
                    for (Card bombChaseQualifyingCard : bombChaseQualifyingCards) {
                        if (mRitTopCards[i].getTotalCardValue() == bombChaseQualifyingCard.getTotalCardValue()) {
                            isCardContains = true;
                            break;
                        }
                    }
                    mPokerCards.get(i).setAlpha(1.0f);
                    if (!isCardContains) {
                        mPokerCards.get(i).setAlpha(0.5f);
                    } else {
                        mPokerCards.get(i).setColorFilter(null);
                    }

                }
            } else {
                // Second pass of the cycle: the bottom board is evaluated.
                if (mCards == null || mPokerCards == null || mPokerRitCards == null) {
                    return;
                }
                // Resets so the next call evaluates the top board again.
                isFirstBoardCardsEvaluated = false;
                int ritCardCount = 0;
                for (Card card : mCards) {
                    if (card.type == Card.Type.RIT_BOTTOM) {
                        ritCardCount++;
                    }
                }
                int total = mPokerCards.size();
                // Example: five views with two bottom cards dims main-row views 4 and 3 to 0.2.
                for (int i = total - 1; i >= Math.max(total - ritCardCount, 0); i--) {
                    mPokerCards.get(i).setColorFilter(null);
                    mPokerCards.get(i).setAlpha(0.2f);
                }
                // The remaining main-row positions (0 to 2 in that example) are scored against the
                // top board's cards.
                for (int i = 0; i < mPokerCards.size() - ritCardCount; i++) {
                    boolean isCardContains = false;
                    for (Card bombChaseQualifyingCard : bombChaseQualifyingCards) {
                        if (mRitTopCards[i].getTotalCardValue() == bombChaseQualifyingCard.getTotalCardValue()) {
                            isCardContains = true;
                            break;
                        }
                    }
                    mPokerCards.get(i).setAlpha(1.0f);
                    if (!isCardContains) {
                        mPokerCards.get(i).setAlpha(0.5f);
                    } else {
                        mPokerCards.get(i).setColorFilter(null);
                    }

                }

                // Each bottom-row card is then marked against the same winning set.
                for (int i = 0; i < mCards.length; i++) {
                    boolean isCardContains = false;
                    for (Card bombChaseQualifyingCard : bombChaseQualifyingCards) {
                        if (mCards[i].getTotalCardValue() == bombChaseQualifyingCard.getTotalCardValue()) {
                            isCardContains = true;
                            break;
                        }
                    }
                    mPokerRitCards.get(i).setAlpha(1.0f);
                    if (!isCardContains) {
                        mPokerRitCards.get(i).setAlpha(0.5f);
                    } else {
                        mPokerRitCards.get(i).setColorFilter(null);
                    }
                }
            }
        } else {
            if (mCards == null) {
                return;
            }
            // Single board: losing cards get a tint color filter; winning cards keep whatever
            // filter they had.
            for (int i = 0; i < mCards.length; i++) {
                boolean isCardContains = false;
                for (Card bombChaseQualifyingCard : bombChaseQualifyingCards) {
                    if (mCards[i].getTotalCardValue() == bombChaseQualifyingCard.getTotalCardValue()) {
                        isCardContains = true;
                        break;
                    }
                }
                // Alpha is not changed here, unlike the run-it-twice branches.
                if (!isCardContains) {
                    mPokerCards.get(i).setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code));
                }
            }
        }
    }

    /**
     * Creates the queue on first use; the request runs at once only when no other request is
     * running.
     */
    private void addRequestToQueue(CardAnimationMeta cardsMeta) {

        if (mQueuedAnimations == null) { // Create queue
            mQueuedAnimations = new LinkedList<>();
        }

        mQueuedAnimations.add(cardsMeta);

        // Otherwise the request waits until requestCompleted takes it from the head of the queue.
        if (!mIsAnimationInProgress) { // Process new request if there are no animations in process.
            processNextRequest(mQueuedAnimations.remove());
        }
    }

    /**
     * Marks the queue busy before animating, so calls made during the animation are queued.
     */
    private void processNextRequest(CardAnimationMeta remove) {
        mIsAnimationInProgress = true;
        animateCards(remove);
    }

    /**
     * Clears the busy flag before starting the next request, which sets it again in
     * processNextRequest.
     */
    private void requestCompleted() {
        mIsAnimationInProgress = false;

        // Requests are taken in arrival order.
        if (mQueuedAnimations != null && !mQueuedAnimations.isEmpty()) {
            processNextRequest(mQueuedAnimations.remove());
        }
    }

    /**
     * Width and height of one card in pixels.
     */
    private static class CardDimens {
        int width;
        int height;

        public CardDimens(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Deferred attempt used when the parent had no size yet; it calls animateOnViewReady directly
     * without checking the size again.
     */
    private class CardLayoutRunnable implements Runnable {

        private CardAnimationMeta cardsMeta;

        public CardLayoutRunnable(CardAnimationMeta cardsMeta) {
            this.cardsMeta = cardsMeta;
        }

        @Override
        public void run() {
            animateOnViewReady(cardsMeta);
        }
    }

    private class PokerCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private CardAnimationMeta cardsMeta;

        public PokerCardLayoutListener(CardAnimationMeta cardsMeta) {
            this.cardsMeta = cardsMeta;
        }

        @Override
        public void onGlobalLayout() {
            if (!mIsRequestAddressed) {
                animateOnViewReady(cardsMeta);
            }
        }
    }

    /**
     * Chains the first-draw sequence: when card 0 has flipped, the remaining cards slide into
     * place.
     */
    private class OnFlipAnimationEndListener extends AnimatorListenerAdapter {

        private List<Bitmap> cardsToAnimate;
        private byte mCardType;

        public OnFlipAnimationEndListener(List<Bitmap> cardsToAnimate, byte cardType) {
            this.cardsToAnimate = cardsToAnimate;
            this.mCardType = cardType;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The list passed here has one entry per board card, so its size sets how many cards
            // slide.
            startCardAnimation(cardsToAnimate, mCardType);
        }
    }

    /**
     * Wraps a slide so the flag is cleared and an optional listener, such as the completion
     * listener, is forwarded.
     */
    private class TranslateAnimationEndListener extends AnimatorListenerAdapter {

        private AnimatorListenerAdapter animationEndListener;

        public TranslateAnimationEndListener(AnimatorListenerAdapter animationEndListener) {
            this.animationEndListener = animationEndListener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Cleared after each slide, not only the last one of a request.
            isAnimating = false;
            if (animationEndListener != null) {
                animationEndListener.onAnimationEnd(animation);
            }
        }
    }

    /**
     * Second half of a flip: on the end of the shrink, it swaps in the card image and grows scaleX
     * back from 0 to 1.
     */
    private class FlipAnimatorListenerAdapter extends AnimatorListenerAdapter {
        private Bitmap showCard;
        private int index;
        private int cardType;
        private AnimatorListenerAdapter mOnAnimEndListener;

        public FlipAnimatorListenerAdapter(int index, Bitmap showCard, AnimatorListenerAdapter onAnimEndListener, int cardType) {
            this.showCard = showCard;
            this.index = index;
            this.cardType = cardType;
            this.mOnAnimEndListener = onAnimEndListener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The row is chosen by card type again, so it must match the one used in flipCard for
            // the same index.
            final ImageView imgView = (ImageView)
                    (cardType == Card.Type.RIT_BOTTOM.asInt() ? mPokerRitCards : mPokerCards).get(index);
            if (cardType == Card.Type.RIT_BOTTOM.asInt()) {
                imgView.bringToFront();
            }
            if (mCards != null && mCards.length > index) {
                imgView.setTag(mCards[index]);
            }
            imgView.requestLayout();
            PropertyValuesHolder pvhRotateX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
            PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofFloat("y", cardHeight, cardHeight);
            ObjectAnimator translateFlippedCardAnimator = ObjectAnimator.ofPropertyValuesHolder(imgView, pvhRotateX, pvhTranslateY);
            if (mOnAnimEndListener != null) {
                translateFlippedCardAnimator.addListener(mOnAnimEndListener);
            }
            // mIsAnimated comes from the request's shouldAnimate flag; the completion listener
            // fires when this half ends.
            translateFlippedCardAnimator.setDuration(mIsAnimated ? 0 : FLIP_DURATION);
            // Swapped while scaleX is 0, so the change is not seen mid-turn.
            imgView.setImageBitmap(showCard);
            translateFlippedCardAnimator.start();
        }

    }

    /**
     * Reports a tap only on a face-down rabbit card of a face-down rabbit board with a live game
     * id.
     */
    @Override
    public void onClick(View v) {
        if (communityCardsListener != null && v != null &&
                v.getTag() != null && cardType == Card.Type.RABBIT_FACE_DOWN.asInt()
                && v.getTag() instanceof Card && ((Card) v.getTag()).type == Card.Type.RABBIT_FACE_DOWN && gameId != -1
        ) {
            communityCardsListener.onRabbitCardClicked(rabbitValue, gameId);
            // Resetting to -1 makes later taps do nothing until a new showCards supplies fresh
            // values.
            rabbitValue = -1;
            gameId = -1;
        }
    }

    /**
     * Returns both rows to full opacity with no color filter, undoing setHighlightWinCards.
     */
    public void clearCommunityCardHighlights() {

        if (mPokerRitCards != null) {
            for (int i = 0; i < mPokerRitCards.size(); i++) {
                if (mPokerRitCards.get(i) != null) {
                    mPokerRitCards.get(i).setAlpha(1.0f);
                    mPokerRitCards.get(i).setColorFilter(null);
                }
            }
        }

        if (mPokerCards != null) {
            for (int i = 0; i < mPokerCards.size(); i++) {
                if (mPokerRitCards.get(i) != null) {
                    mPokerCards.get(i).setAlpha(1.0f);
                    mPokerCards.get(i).setColorFilter(null);
                }
            }
        }
    }

    /**
     * Implemented by the table to react to a tap on a face-down rabbit card; it receives the
     * rabbit value and game id from the last showCards call.
     */
    public interface ICommunityCardsListener {
        void onRabbitCardClicked(int rabbitCardValue, long pokerHandId);
    }
}
