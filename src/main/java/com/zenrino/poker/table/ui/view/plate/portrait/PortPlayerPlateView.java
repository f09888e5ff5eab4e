/*
 * Drives one seat's player plate at a portrait poker table: avatar, nickname, stack, action badge,
 * pocket and shown cards, turn timer, and sprite effects such as all-in, cash-out, spotlight, lock
 * and bounty. Table code hands in the seat pot view and sprite layers through setInitViews and the
 * bet, dealer and chip views through the attach methods, and later calls use them. Sprite effects
 * go into SpriteView layers held by weak reference: slot 0 takes cash-out, lock, bounty and
 * time-bank effects, and slot 1 takes the all-in, win and spotlight effects. Each looping effect
 * keeps its DisplayObject in a field so its clear method can remove it, and the hand lifecycle
 * calls chain these clears. Card containers are inflated lazily from ViewStubs, and detaching from
 * the window stops every sprite layer and shuts down the sound player.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateCoverAnimType;
import com.zenrino.poker.table.ui.bigtable.plate.PlayerPlateViewState;
import com.zenrino.poker.table.ui.bigtable.plate.PortOwnPlayerPlateListener;
import com.zenrino.poker.table.ui.bigtable.plate.PortPlayerPlateListener;
import com.zenrino.poker.table.ui.bigtable.portrait.CountDownTimerView;
import com.zenrino.poker.table.ui.bigtable.portrait.PortBigTableSeatPotView;
import com.zenrino.poker.table.ui.bigtable.portrait.PortChipsStackViewContainer;
import com.zenrino.poker.table.ui.view.cards.PortCardsViewContainer;
import com.zenrino.poker.table.ui.view.plate.PlayerPlateOpponentBackCardView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.vo.Card;
import com.zenrino.ui.utils.AvatarResourceList;
import com.zenrino.ui.utils.TimeDisplayHelper;
import com.zenrino.ui.utils.ViewUtilsKt;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

/**
 * Container for player plate.
 */
public class PortPlayerPlateView extends FrameLayout implements IPortDroidPlayerPlateView, PlayerPlateViewState.IPlayerPlateView<Integer, PortPlayerPlateView.StateStyle> {

    /**
     * Drawable ids indexed by avatar number; setAvatarIcon reads AvatarResource[playerAvatar], so
     * an index outside this array throws ArrayIndexOutOfBoundsException.
     */
    public static int[] AvatarResource = AvatarResourceList.Avatar_Resource_List;

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    public ImageView plateImageView;
    /**
     * One alpha chosen by setAvatar and then written to the nickname, the name row and the avatar
     * together, so the three always fade as a unit.
     */
    private float plateImageViewAlpha;
    private AutoResizeTextView nicknameTextView;

    private AutoResizeTextView stackTextView;
    protected PortPlayerPlateDealerButtonView dealerButtonView;

    /**
     * Starts at Integer.MIN_VALUE so the first setAvatarSeatNo call always differs from it and
     * stores its seat.
     */
    private int avatarSeatNo = Integer.MIN_VALUE;
    /**
     * Kept so that card containers inflated later get the same four-color setting as the ones that
     * already exist.
     */
    private boolean fourColorDeck;
    /**
     * Null until a pocket card ViewStub is inflated by internalSetPocketCards or getBackCardView,
     * which is why most methods check it before use.
     */
    protected PlayerPlateOpponentBackCardView pocketCards;

    /**
     * Inflated from its stub on the first non-empty exhibitCards call and reused after that.
     */
    private PortCardsViewContainer cardExhibitionContainer;
    protected PortPlayerPlateBetViewContainer betValueTextView;
    private PortChipsStackViewContainer mPortChipsStackViewContainer;

    /**
     * Main-looper handler; sprite callbacks post through it so their view changes run on the UI
     * thread.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    protected PortOwnPlayerPlateListener ownPlayerPlateListener;

    private AutoResizeTextView chipsWonTv;
    private AutoResizeTextView betActionBadgeTextView;
    /**
     * Last avatar index chosen by setAvatar; stays -1 until that method runs.
     */
    private int playerAvatar = -1;

    /**
     * Handles of the sprites this plate started in the layers, kept so each clear method removes
     * exactly its own sprite; null means no such effect is recorded.
     */
    private DisplayObject mAllInDisplayObject;
    private DisplayObject mCashOutDisplayObject;
    private DisplayObject mYouWonDisplayObject;
    private DisplayObject mSpotLightDisplayObject;
    private AutoResizeTextView topViewPercentageTv;
    /**
     * True while non-empty pocket cards are shown; the own player's spotlight waits for it before
     * playing.
     */
    private boolean mIsPlayerCardsDealt;
    protected CountDownTimerView timeToActBar;
    private TextView mTimeText;
    protected View mCashBundleIV;
    protected View mRefForCashOutIconAnimation;
    protected LinearLayout ptmOppPlayerNameRoot_ll;
    private AutoResizeTextView ptm_handStrength_tv;
    protected TextView mPlayerBountyLabel;
    private PokerSoundPlayer mSoundPlayer = null;
    /**
     * Sprite start positions are measured relative to this seat pot view.
     */
    protected PortBigTableSeatPotView mPlayerSeatPortView;
    /**
     * Sprite layers read by index 0 and 1 directly, so the list needs at least two entries once
     * effects run; entries may have been collected and are checked before use.
     */
    protected List<WeakReference<SpriteView>> mSpriteViews;

    protected ImageView rabbitCard;

    public PortPlayerPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These two fields stay null until this call; sprite methods skip their work while
     * mSpriteViews is null.
     */
    public void setInitViews(PortBigTableSeatPotView view, List<WeakReference<SpriteView>> views) {
        mPlayerSeatPortView = view;
        mSpriteViews = views;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In a layout preview the method returns before any view lookup or access to the
        // application controller.
        if (isInEditMode()) {
            return;
        }
        this.plateImageView = (ImageView) this.findViewById(R.id.player_avatar_img);
        this.nicknameTextView = (AutoResizeTextView) this.findViewById(R.id.ptm_player_name_tv);
        this.stackTextView = (AutoResizeTextView) this.findViewById(R.id.ptm_player_chips_tv);
        this.betActionBadgeTextView = (AutoResizeTextView) this.findViewById(R.id.ptm_opp_action_TopView_tv);
        this.topViewPercentageTv = (AutoResizeTextView) this.findViewById(R.id.ptm_opp_per_TopView_percentage_tv);
        this.chipsWonTv = (AutoResizeTextView) findViewById(R.id.ptm_chips_won);
        this.timeToActBar = (CountDownTimerView) this.findViewById(R.id.ptm_table_seat_time_to_act);
        this.ptmOppPlayerNameRoot_ll = (LinearLayout) this.findViewById(R.id.ptm_player_name_id);
        this.ptm_handStrength_tv = (AutoResizeTextView) this.findViewById(R.id.ptm_handStrength_tv);
        this.mTimeText = (TextView) this.findViewById(R.id.ptm_timebank_time_tv1);
        this.mPlayerBountyLabel = (TextView) this.findViewById(R.id.player_bounty);
        // getRabbitCard caches the lookup in the field, so later calls reuse this reference.
        this.rabbitCard = getRabbitCard();
        this.mRefForCashOutIconAnimation = this.findViewById(R.id.ptm_plate_ref_for_cashout_icon);
        this.mCashBundleIV = this.findViewById(R.id.ptm_player_cashbundle_iv);
        // The avatar has no size before layout, so the timer is resized from a pre-draw listener
        // rather than here.
        resizeTimeToActLayout();
        // The sound player is built from the app-wide context and given a SettingsSupervisor made
        // from the same context.
        AppContext appContext = BaseApplicationController.instance().appContext();
        mSoundPlayer = new PokerSoundPlayer(appContext);
        mSoundPlayer.setSupervisor(new PokerSoundPlayer.SettingsSupervisor(appContext));
    }

    protected void resizeTimeToActLayout() {
        //Make the size of timeToAct layout same as avatar layout
        plateImageView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so the resize runs for one draw only
                        // instead of on every frame.
                        plateImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int finalHeight = plateImageView.getHeight();
                        int finalWidth = plateImageView.getWidth();
                        // The layout pass scheduled here picks up the height and width written on
                        // the next two lines.
                        timeToActBar.requestLayout();
                        timeToActBar.getLayoutParams().height = finalHeight;
                        timeToActBar.getLayoutParams().width = finalWidth;
                        // Returning false cancels this draw, so the next frame is drawn after
                        // layout with the timer matching the avatar's size.
                        return false;
                    }
                });
    }

    @Override
    public void pocketCardAlpha(float alpha) {
        setPocketCardAlpha(alpha);
    }

    @Override
    public void setPlateVisible(boolean isVisible) {
        // Showing only flips this view's visibility; the attached dealer, bet and chip views keep
        // their state until their own setters run.
        if (isVisible) {
            this.setVisibility(View.VISIBLE);
        } else {
            // Hiding leaves the plate itself visible and switches it to the placeholder look; it
            // dereferences all three attached views, so every attach method must have run first.
            this.dealerButtonView.setVisibility(View.GONE);
            this.betValueTextView.setVisibility(View.INVISIBLE);
            this.mPortChipsStackViewContainer.setVisibility(View.INVISIBLE);
            resetPlayerPlateToShowPlaceHolder();
            setActionBadgeLabelVisibility(View.INVISIBLE);
            setBountyPlateInvisible();
        }
    }

    protected void setBountyPlateInvisible() {
        mPlayerBountyLabel.setVisibility(INVISIBLE);
    }

    protected void setActionBadgeLabelVisibility(int visibility) {
        betActionBadgeTextView.setVisibility(visibility);
    }

    public void resetPlayerPlateToShowPlaceHolder() {
        // Placeholder look: avatar index 42, no stack, empty name, half alpha on avatar and name
        // row, and pocket cards, win percentage and rabbit card hidden.
        setAvatarIcon(42);
        stackTextView.setVisibility(View.GONE);
        nicknameTextView.setText((String) null);
        if (pocketCards != null) {
            pocketCards.setInstantVisibility(View.INVISIBLE);
        }
        plateImageView.setAlpha(0.5f);
        this.ptmOppPlayerNameRoot_ll.setAlpha(0.5f);
        this.topViewPercentageTv.setVisibility(GONE);
        this.rabbitCard.setVisibility(INVISIBLE);

    }

    /**
     * Unlike resetPlayerPlateToShowPlaceHolder this leaves avatar, name and stack alone and only
     * clears card and result views.
     */
    protected void clearPlayerPlateOnEndOfPoolGame() {
        if (pocketCards != null) {
            pocketCards.setVisibility(View.INVISIBLE);
        }
        topViewPercentageTv.setVisibility(GONE);
        rabbitCard.setVisibility(INVISIBLE);
        if (null != chipsWonTv) {
            chipsWonTv.setVisibility(GONE);
        }

    }

    @Override
    public void setNickName(String nickName) {
        // Null is turned into an empty string so the text is cleared through the same auto-size
        // path.
        nicknameTextView.setAutoSizeText(nickName != null ? nickName : "");
    }

    @Override
    public void setPocketCards(Card[] pocketCards, boolean showBackOnly) {
        Card[] pocketCards_AlignArray = pocketCards;

        // Cards are centered in four slots: two cards give insert_at (4-2)/2 = 1 and fill slots 1
        // and 2; one card fills slot 1; three give insert_at 0 and leave slot 3 null. Null, empty
        // or four-card arrays pass through unchanged; five or more give insert_at 0 and
        // System.arraycopy throws IndexOutOfBoundsException.
        if ((null != pocketCards) && (pocketCards.length > 0) && (pocketCards.length != 4)) {
            pocketCards_AlignArray = new Card[4];
            int insert_at = (4 - pocketCards.length) / 2; // Only margins should receive null
            System.arraycopy(pocketCards, 0, pocketCards_AlignArray, insert_at, pocketCards.length);
        }

        internalSetPocketCards(pocketCards_AlignArray, showBackOnly);
    }

    @Override
    public void foldPocketCards() {
        // A null array goes through internalSetPocketCards, which hides the pocket card view and
        // clears mIsPlayerCardsDealt.
        setPocketCards(null, false);
    }

    @Override
    public void exhibitCards(Card[] exhibitionCards, String handStrengthValue, String handStrengthLabel) {
        //shows only if exhibitionCards count > 0, hides only when exhibitionCards count == 0;
        if (null != exhibitionCards && exhibitionCards.length > 0) {
            // ViewStub.inflate can run only once because the stub replaces itself, so the inflated
            // container is cached and given the current four-color setting.
            if (cardExhibitionContainer == null) {
                cardExhibitionContainer = (PortCardsViewContainer) ((ViewStub) this.findViewById(R.id.ptm_stub_table_seat_card_container)).inflate();
                cardExhibitionContainer.setFourColorDeck(this.fourColorDeck);
            }
            cardExhibitionContainer.setVisibility(View.VISIBLE);
            cardExhibitionContainer.showCards(exhibitionCards, false);

            if (null != handStrengthValue) {
                this.ptm_handStrength_tv.setVisibility(VISIBLE);
                // The strength text is uppercased; a null value hides the label while the cards
                // still show.
                this.ptm_handStrength_tv.setText(handStrengthValue.toUpperCase());
            } else {
                this.ptm_handStrength_tv.setVisibility(INVISIBLE);
            }

            // Exhibited cards replace the pocket cards: they are hidden and mIsPlayerCardsDealt
            // turns false, which holds back the own player's spotlight until pocket cards are set
            // again.
            internalSetPocketCards(null, false);
        } else {
            // On null or empty input the container is hidden but kept for reuse, and the strength
            // label is hidden too.
            if (null != cardExhibitionContainer) {
                cardExhibitionContainer.setVisibility(View.INVISIBLE);
            }

            this.ptm_handStrength_tv.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onShowCardsDealt() {
        clearSpotlightAnimation();
    }

    @Override
    public void setSeatStackText(String stackText) {
        // Null or empty text uses GONE, so the stack view gives up its layout space.
        if (stackText == null || stackText.isEmpty()) {
            stackTextView.setVisibility(View.GONE);
        } else {
            stackTextView.setVisibility(View.VISIBLE);
            stackTextView.setAutoSizeText(stackText);
        }
    }

    @Override
    public void startAllInAnimation(int allInStackSize) {
        // Any earlier all-in sprite is removed first, even when the plate is hidden, so repeated
        // calls never leave two running.
        clearAllInAnimation();

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        View refforPlayerAllinFire = findViewById(R.id.ptm_plate_ref_for_center);
        // The center reference view's position relative to the seat pot view gives the sprite's
        // start coordinates.
        int[] animationPosition = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refforPlayerAllinFire);

        // Looping 189-frame sprite scaled by getDeviceDensity; it keeps running until
        // clearAllInAnimation removes it.
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/all_in/allin")
                .setFromPosX(animationPosition[0])
                .setFromPosY(animationPosition[1])
                .setTotalFrames(189)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(true);

        // Played on layer 1; if that layer is gone nothing plays and mAllInDisplayObject keeps the
        // value from the clear above, null.
        if (mSpriteViews != null && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            this.mAllInDisplayObject = this.mSpriteViews.get(1).get().applySequenceAnimation(builder);
        }
    }

    @Override
    public void stopAllInAnimation() {
        clearAllInAnimation();
    }

    private void clearAllInAnimation() {

        if (null != mAllInDisplayObject) {
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                this.mSpriteViews.get(1).get().removeChild(mAllInDisplayObject);
            }
            // The handle is dropped even when the layer is gone, so a later start never tries to
            // remove a stale sprite.
            mAllInDisplayObject = null;
        }
    }

    @Override
    public void triggerCashOutAnimation(final PortPlayerPlateListener playerPlateListener) {
        // The old cash-out sprite is cleared and the bundle icon hidden before the visibility
        // check, so a rerun starts clean even on a hidden plate.
        clearCashOutAnimation();
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(GONE);
        }

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        final View refForCashOutAnimation = findViewById(R.id.ptm_plate_ref_for_center);
        // The sound plays before the layer check, so it is heard even when layer 0 is unavailable.
        playSound("anim_cash_out_player");

        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            // Non-looping 90-frame sprite at 24 fps on layer 0, about 3.75 seconds; the callback
            // passed here starts the bundle fly-in.
            mCashOutDisplayObject = playInPlaceSpriteAnimations(this.mSpriteViews.get(0),
                    refForCashOutAnimation,
                    "cashout/cashout",
                    false,
                    () -> {
                        if (mCashBundleIV != null) {
                            // View work from the sprite callback is posted to the main handler;
                            // INVISIBLE lets the bundle take part in layout and get a size while
                            // it is not yet shown.
                            mHandler.post(() -> {
                                showBundleInvisibleView();
                                // Posting on the bundle defers the measuring until after that
                                // layout pass, so getWidth and getHeight return real sizes.
                                mCashBundleIV.post(() -> {
                                    showBundleView();
                                    mCashBundleIV.bringToFront();
                                    Point startPoint = ViewUtilsKt.getCenterFor(ptmOppPlayerNameRoot_ll);
                                    Point endPoint = ViewUtilsKt.getCenterFor(mRefForCashOutIconAnimation);

                                    // Half the bundle size turns both centers into top-left
                                    // positions; a 60 by 40 bundle with start center (200, 100)
                                    // starts at (170, 80).
                                    int xLocMoiety = mCashBundleIV.getWidth() / 2;
                                    int yLocMoiety = mCashBundleIV.getHeight() / 2;

                                    startPoint.set(startPoint.x - xLocMoiety, startPoint.y - yLocMoiety);
                                    endPoint.set(endPoint.x - xLocMoiety, endPoint.y - yLocMoiety);

                                    // Only the end event is forwarded, telling the listener the
                                    // cash-out is finished.
                                    startCashoutBundleTranslationAnimation(mCashBundleIV, startPoint, endPoint, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator arg0) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator arg0) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator arg0) {
                                            playerPlateListener.onCashOutAnimationFinished();
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator arg0) {

                                        }
                                    });
                                });
                            });
                        }
                    },
                    90, 24
            );
        }

    }

    @Override
    public void triggerLockAnimation() {

        // The lock effect is skipped on a hidden plate; posting on the seat pot view delays
        // position measurement until its pending layout is done.
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        mPlayerSeatPortView.post(new Runnable() {
            @Override
            public void run() {
                View refForLockAnimation;
                refForLockAnimation = findViewById(R.id.ptm_ref_for_lock_anim);

                int[] animationPosition =
                        DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refForLockAnimation);

                // 94-frame sprite on layer 0 scaled by the full device density, unlike the 0.8
                // factor of getDeviceDensity; no handle is kept, so only clearViews'
                // removeAllChildren can take it off.
                SpriteView.Builder builder = new SpriteView.Builder(getContext())
                        .setSpriteSheet("other/padlock_assets/lock_")
                        .setFromPosX(animationPosition[0])
                        .setFromPosY(animationPosition[1])
                        .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                        .setTotalFrames(94);

                if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
                    mSpriteViews.get(0).get().applySequenceAnimation(builder);
                }
            }
        });
    }


    @Override
    public void clearCashoutViews() {
        if (mCashBundleIV != null) {
            // GONE removes the bundle from layout, while showBundleInvisibleView keeps its size.
            mCashBundleIV.setVisibility(GONE);
        }
    }

    @Override
    public void showBundleView() {
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(VISIBLE);
        }
    }

    /**
     * INVISIBLE keeps the bundle measured, which the cash-out callback needs before reading its
     * width and height.
     */
    public void showBundleInvisibleView() {
        if (mCashBundleIV != null) {
            mCashBundleIV.setVisibility(INVISIBLE);
        }
    }


    private void clearCashOutAnimation() {
        // Unlike clearAllInAnimation, the handle is kept when layer 0 is unavailable.
        if (null != mCashOutDisplayObject) {
            if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
                this.mSpriteViews.get(0).get().removeChild(mCashOutDisplayObject);
                mCashOutDisplayObject = null;
            }
        }
    }

    /**
     * Moves the x property from from.x to to.x while fading alpha from 0 to 1, both for 300 ms
     * with linear timing; the y values of the points are not animated.
     */
    private void startCashoutBundleTranslationAnimation(View view, Point from, Point to, Animator.AnimatorListener animatorListener) {

        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator objAnimX = ObjectAnimator.ofFloat(view, "x", from.x, to.x);
        objAnimX.setDuration(300);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alphaAnim.setDuration(300);

        animSet.play(objAnimX).with(alphaAnim);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.addListener(animatorListener);
        animSet.start();
    }

    public void playYouWonAnimation() {
        // Any earlier win sprite is cleared first, even on a hidden plate.
        clearYouWonAnimation();

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        final View refForYouWonAnimation = findViewById(R.id.ptm_plate_ref_for_center);

        if (mSpriteViews != null && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            // Non-looping 150-frame sprite on layer 1 with no callback and the builder's default
            // frame rate, as -1 skips setFps.
            mYouWonDisplayObject = playInPlaceSpriteAnimations(this.mSpriteViews.get(1),
                    refForYouWonAnimation,
                    "other/you_win/blast/plate_eff",
                    false,
                    null,
                    150,
                    -1
            );
        }
    }

    private void clearYouWonAnimation() {

        if (null != mYouWonDisplayObject) {
            // Like the cash-out clear, the handle is kept when layer 1 is unavailable.
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                this.mSpriteViews.get(1).get().removeChild(mYouWonDisplayObject);
                mYouWonDisplayObject = null;
            }
        }
    }

    public void startBountyWinnerAnimation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        View refForBountyAnimation = findViewById(R.id.ptm_plate_ref_for_bounty_anim);
        int[] animationPosition =
                DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refForBountyAnimation);

        // 60-frame sprite on layer 0 at full device density; no handle is stored and no earlier
        // effect is cleared, so repeated calls can overlap.
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/winner/bountyWon")
                .setFromPosX(animationPosition[0])
                .setFromPosY(animationPosition[1])
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setTotalFrames(60);
        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            mSpriteViews.get(0).get().applySequenceAnimation(builder);
        }
    }

    public void startBountyKnockoutAnimation() {
        // The bounty label is hidden before the visibility check, so it goes away even when no
        // sprite plays.
        setBountyPlateInvisible();

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        View refForBountyKnockedOutAnimation = findViewById(R.id.ptm_plate_ref_for_bounty_anim);
        int[] animationPosition =
                DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refForBountyKnockedOutAnimation);

        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/knockout/knockedOut")
                .setFromPosX(animationPosition[0])
                .setFromPosY(animationPosition[1])
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setTotalFrames(44);
        if (mSpriteViews != null && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            mSpriteViews.get(0).get().applySequenceAnimation(builder);
        }
    }

    @Override
    public void setPlayerBounty(String playerBounty) {
        // Visibility follows the null check, but the text is set in both cases.
        if (playerBounty != null) {
            this.mPlayerBountyLabel.setVisibility(VISIBLE);
        } else {
            setBountyPlateInvisible();
        }
        this.mPlayerBountyLabel.setText(playerBounty);
    }


    @Override
    public void setBetValueText(String bet) {
        // INVISIBLE keeps the bet view's layout space when there is no bet.
        if (bet != null) {
            betValueTextView.setText(bet);
            betValueTextView.setVisibility(View.VISIBLE);
        } else {
            betValueTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setChipStackValue(int baseUnit, List<PokerLong> chipValues, PokerLong playerContribution) {
        // A base unit below zero changes nothing, leaving the previous chips and their visibility
        // in place.
        if (baseUnit > -1) {
            mPortChipsStackViewContainer.chipStackValues(baseUnit, chipValues, playerContribution);
            mPortChipsStackViewContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDealerVisible(boolean visible) {
        if (dealerButtonView != null) {
            dealerButtonView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Alpha preset for one plate state; as an inner class it writes to this plate's avatar and
     * name row.
     */
    public class StateStyle {
        private final float avatarAlpha;

        StateStyle(float alpha) {
            this.avatarAlpha = alpha;
        }

        void apply(int avatarImageResId) {
            // An alpha of -1 leaves the avatar untouched, while the name row always receives the
            // value.
            if (avatarAlpha != -1) {
                plateImageView.setAlpha(avatarAlpha);
            }
            ptmOppPlayerNameRoot_ll.setAlpha(avatarAlpha);
        }
    }

    @Override
    public void applyStyle(StateStyle style) {
    }

    @Override
    public void applyStyle(StateStyle stateStyle, String pokerPlayerInfoId) {
        // A null id skips styling entirely; an id that does not parse as an integer falls back to
        // 5 before apply runs.
        if (pokerPlayerInfoId != null) {
            int avatarImageReId = 5;
            try {
                avatarImageReId = Integer.parseInt(pokerPlayerInfoId);
            } catch (NumberFormatException e) {
                // keeps the default value
            }
            stateStyle.apply(avatarImageReId);
        }
    }

    @Override
    public void displayBadge(String actionTitle, Integer actionColor, Integer actionTextColor) {
        // The badge shows only with both a title and a background resource id; the text color
        // resource is resolved through ContextCompat and is left unchanged when null.
        if (actionTitle != null && actionColor != null) {
            betActionBadgeTextView.setText(actionTitle);
            betActionBadgeTextView.setVisibility(View.VISIBLE);
            betActionBadgeTextView.setBackgroundResource(actionColor);
            if (actionTextColor != null) {
                betActionBadgeTextView.setTextColor(ContextCompat.getColor(getContext(), actionTextColor));
            }
        } else if (betActionBadgeTextView != null) {
            betActionBadgeTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTimeToAct(long turnStart, long turnFinish, int timeBankState, boolean isOwnPlayer) {
        // hide timer view
        if (turnStart < 0) {
            timeToActBar.setVisibility(View.GONE);
            timeToActBar.clearAnimation();
            clearTurnAnimations();
            return;
        }

        long totalDuration = turnFinish - turnStart;

        //timebank timing indicator
        if (totalDuration > 0) {
            Integer[] colorMap = null;
            // A non-zero time-bank state swaps in the single time-bank color; otherwise the timer
            // receives a null color map.
            if (timeBankState != 0) {
                colorMap = new Integer[]{R.color.ptm_avatar_timer_time_bank};
            }

            timeToActBar.setColorMap(colorMap);

            //set timer progress
            long currentTime = Math.min(TimerUtils.timeStamp(), turnFinish);
            float remainingProgress = (turnFinish - currentTime) / (float) totalDuration;
            float timebankTime = remainingProgress * (float) totalDuration;

            timeToActBar.setVisibility(View.VISIBLE);
            timeToActBar.start((long) timebankTime, totalDuration);
        } else if (timeToActBar != null) {
            timeToActBar.stop();
        }

        // Turn animation -> show only if spotlight is not set
        if (mSpotLightDisplayObject == null) {
            handleSpotLightAnimation();
        }

        //timebank
        if (isOwnPlayer) {
            // The duration is cast to int, so values above Integer.MAX_VALUE milliseconds would
            // wrap.
            handleTimeBankAnimation(timeBankState, (int) totalDuration);
        }

    }

    @Override
    public void refreshPlayerPlate() {
        // Alpha keyframes 1, 0, 1 over 500 ms fade the whole plate out and back in.
        ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f, 1f);
        fade.setDuration(500);
        fade.start();
    }

    @Override
    public void onPlayerKnockedOut() {
        // A knocked-out player loses the all-in and win sprites, while the spotlight stays.
        clearAllInAnimation();
        clearYouWonAnimation();
    }

    private void handleSpotLightAnimation() {
        // The position is measured here only to decide whether to play now; playSpotlightAnimation
        // measures it again.
        View refForSpotLightAnimation = findViewById(R.id.ptm_plate_ref_for_spot_light);
        int[] animationPosition =
                DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refForSpotLightAnimation);
        boolean isOwnPlayer = (this instanceof PortOwnPlayerPlateView) ? true : false;

        String spritesheetPath;
        if (isOwnPlayer) {
            spritesheetPath = "other/spotlight/own/spotlight_own";
        } else {
            spritesheetPath = "other/spotlight/opponent/spotlight_opponent";
        }

        // the own player's spotlight starts only after the hole cards have been dealt
        if (isLocationExist(animationPosition) && (!isOwnPlayer || mIsPlayerCardsDealt)) {
            // Opponents play as soon as the reference view has a position; the own player also
            // needs dealt cards. Otherwise one retry runs after 200 ms if cards are dealt or 800
            // ms if not, and that retry does not reschedule itself.
            playSpotlightAnimation(spritesheetPath);
        } else {
            //retry the animation later
            postDelayed(new SpotlightRunnable(spritesheetPath), mIsPlayerCardsDealt ? 200 : 800);
        }
    }

    protected boolean isLocationExist(int[] animationPosition) {
        // Any zero coordinate counts as not laid out yet, including a real position on the x = 0
        // or y = 0 edge.
        return (animationPosition[0] != 0 && animationPosition[1] != 0);
    }


    protected void clearTurnAnimations() {
        clearSpotlightAnimation();
    }

    private void handleTimeBankAnimation(int timeBankState, int totalDuration) {
        // State 1 starts the visible time-bank countdown; every other value goes to
        // initCountdownTimer, which does nothing in this class.
        switch (timeBankState) {
            case 1:
                startCountdownTimer(totalDuration);
                break;
            default:
                initCountdownTimer(totalDuration);
                break;
        }
    }

    protected void initCountdownTimer(int totalDuration) {
    }


    private void playSpotlightAnimation(String sprite_sheet_path) {
        // Clearing first means a call with another sprite path replaces the running spotlight
        // instead of stacking.
        clearSpotlightAnimation();

        if (getVisibility() != View.VISIBLE) {
            return;
        }

        View refForSpotLightAnimation = findViewById(R.id.ptm_plate_ref_for_spot_light);
        int[] animationPosition =
                DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refForSpotLightAnimation);
        // Looping 48-frame spotlight on layer 1; its handle lets setTimeToAct skip restarts and
        // the clear methods remove it.
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(sprite_sheet_path)
                .setFromPosX(animationPosition[0])
                .setFromPosY(animationPosition[1])
                .setTotalFrames(48)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(true);

        if (mSpriteViews != null && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            this.mSpotLightDisplayObject = this.mSpriteViews.get(1).get().applySequenceAnimation(builder);
        }
    }

    protected float getDeviceDensity() {
        // Sprites are drawn at 80% of the device density; a density of 3.0 gives a scale of 2.4.
        return 0.8f * DeviceDensityUtils.getDeviceDensity(getContext());
    }


    private void clearSpotlightAnimation() {

        // The handle is kept when layer 1 is unavailable, so setTimeToAct then sees a spotlight as
        // running and does not start another.
        if (mSpriteViews != null && null != mSpotLightDisplayObject) {
            if (mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
                this.mSpriteViews.get(1).get().removeChild(mSpotLightDisplayObject);
                mSpotLightDisplayObject = null;
            }
        }
    }


    protected void startCountdownTimer(int totalDuration) {
        // Integer division to seconds: 30000 ms formats 30 and 1500 ms formats 1; the label is
        // hidden again after totalDuration milliseconds.
        String timeText = " +" + TimeDisplayHelper.getFormattedTimebankTime(totalDuration / 1000);
        mTimeText.setText(timeText);
        mTimeText.setVisibility(View.VISIBLE);
        setTimeBankTime(mTimeText);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                mTimeText.setVisibility(INVISIBLE);
            }
        }, totalDuration);
    }

    protected void setTimeBankTime(TextView mTimeText) {
        // The label grows from zero width over 500 ms while a 67-frame background sprite plays on
        // layer 0 at it; its callback and the delayed hide in startCountdownTimer both hide the
        // label, whichever runs first.
        ObjectAnimator timeAnim = ObjectAnimator.ofFloat(mTimeText, "scaleX", 0f, 1f);
        timeAnim.setDuration(500);
        timeAnim.start();
        playOneTimeSpriteAnimation(mSpriteViews.get(0),
                mTimeText, "other/time_bank/text_bg_effect/num_bgeffect", false,
                new ManageViewVisibilityListener(mTimeText), 67);
    }

    protected void playOneTimeSpriteAnimation(WeakReference<SpriteView> gameTableSpriteView, final View refToAnimate, final String spriteSheetPath, final boolean isLoopEnabled, final AnimCallBack animCallBack, final int numOfFrames) {
        // An unmeasured reference view gets one retry after 200 ms, and the retry plays without
        // checking the position again.
        if (!isLocationExist(DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refToAnimate))) {
            postDelayed(new InPlaceAnimationRunnable(gameTableSpriteView, refToAnimate, spriteSheetPath, isLoopEnabled, animCallBack, numOfFrames), 200);
        } else {
            playInPlaceSpriteAnimations(gameTableSpriteView, refToAnimate, spriteSheetPath, isLoopEnabled, animCallBack, numOfFrames, -1);
        }
    }

    /**
     * Holds the arguments of playOneTimeSpriteAnimation so the delayed retry can replay them with
     * the default frame rate.
     */
    private class InPlaceAnimationRunnable implements Runnable {
        private final WeakReference<SpriteView> mSpriteView;
        private final View mTargetView;
        private final String mSpriteName;
        private final boolean mRepeat;
        private final AnimCallBack mCallback;
        private final int mTotalFrames;

        public InPlaceAnimationRunnable(WeakReference<SpriteView> gameTableSpriteView, View refToAnimate, String spriteSheetPath,
                                        boolean isLoopEnabled, AnimCallBack animCallBack, int numOfFrames) {
            mSpriteView = gameTableSpriteView;
            mTargetView = refToAnimate;
            mSpriteName = spriteSheetPath;
            mCallback = animCallBack;
            mRepeat = isLoopEnabled;
            mTotalFrames = numOfFrames;
        }

        @Override
        public void run() {
            playInPlaceSpriteAnimations(mSpriteView,
                    mTargetView, mSpriteName, mRepeat, mCallback, mTotalFrames, -1
            );
        }
    }

    /**
     * Delayed retry of the spotlight that checks the same position and dealt-cards conditions as
     * handleSpotLightAnimation, then plays or does nothing.
     */
    private class SpotlightRunnable implements Runnable {

        private String spriteName;

        public SpotlightRunnable(String spriteName) {
            this.spriteName = spriteName;
        }

        @Override
        public void run() {
            int[] animationPosition = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView,
                    findViewById(R.id.ptm_plate_ref_for_spot_light));
            boolean isOwnPlayer = PortPlayerPlateView.this instanceof PortOwnPlayerPlateView;
            if (isLocationExist(animationPosition) && (!isOwnPlayer || mIsPlayerCardsDealt)) {
                playSpotlightAnimation(spriteName);
            }
        }
    }

    /**
     * Sprite callback that hides its view through the main handler, whatever thread calls it.
     */
    private class ManageViewVisibilityListener implements AnimCallBack {

        private View mSubjectView;

        public ManageViewVisibilityListener(View subjectView) {
            mSubjectView = subjectView;
        }

        @Override
        public void call() {

            mHandler.post(() -> {
                if (mSubjectView != null) {
                    mSubjectView.setVisibility(INVISIBLE);
                }
            });
        }
    }

    public DisplayObject playInPlaceSpriteAnimations(WeakReference<SpriteView> gameTableSpriteView, final View refToAnimate, final String spriteSheetPath, final boolean isLoopEnabled, final AnimCallBack animCallBack, final int numOfFrames, final int frameRate) {
        // The weak reference is dereferenced without a check, so callers must make sure it still
        // holds a SpriteView; -1 as frame rate keeps the builder's default, and the returned
        // handle is what the clear methods remove.
        int[] animationPosition = DimenUtils.getAbsolutePositionToAnimate(mPlayerSeatPortView, refToAnimate);
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(spriteSheetPath)
                .setFromPosX(animationPosition[0])
                .setFromPosY(animationPosition[1])
                .setAnimCallBack(animCallBack)
                .setTotalFrames(numOfFrames)
                .setScaleFactor(getDeviceDensity())
                .setLoopEnabled(isLoopEnabled);
        if (frameRate != -1) {
            builder.setFps(frameRate);
        }
        return gameTableSpriteView.get().applySequenceAnimation(builder);
    }


    @Override
    public void setAvatarSeatNo(int avatarSeatNo, boolean dealerVisible) {
        // A repeated seat number returns early; a new one is only stored.
        if (this.avatarSeatNo == avatarSeatNo) {
            return;
        }

        this.avatarSeatNo = avatarSeatNo;
    }

    @Override
    public void setAvatar(String nick, String avatarImageId, boolean isid) {

        // Nick and avatar id together pick that avatar at full alpha; neither gives index 42 at
        // half alpha; exactly one gives index 42 at full alpha.
        if ((nick != null) && (avatarImageId != null)) {
            playerAvatar = AvatarResourceList.getAvatar(avatarImageId);
            plateImageViewAlpha = 1.0f;
        } else if ((nick == null) && (avatarImageId == null)) {
            playerAvatar = 42;
            plateImageViewAlpha = 0.5f;
        } else {
            playerAvatar = 42;
            plateImageViewAlpha = 1.0f;
        }

        setAvatarIcon(playerAvatar);
        this.nicknameTextView.setAlpha(plateImageViewAlpha);
        this.ptmOppPlayerNameRoot_ll.setAlpha(plateImageViewAlpha);
        this.plateImageView.setAlpha(plateImageViewAlpha);

        // With isid set, the chosen index is also recorded as the own player's avatar in
        // AvatarResourceList.
        if (isid) {
            AvatarResourceList.setOwnPlayerAvatar(playerAvatar);
        }
    }

    protected void setAvatarIcon(int playerAvatar) {

        // The resource is decoded and scaled to a square of 0.8 times its width, so a 150 px wide
        // image becomes 120 by 120; the source height is not used.
        final Bitmap bm = BitmapFactory.decodeResource(getResources(), AvatarResource[playerAvatar]);
        double opponentAvatararySize = (bm.getWidth()) * 0.8;

        final Bitmap bmAvatar = Bitmap.createScaledBitmap(bm, (int) opponentAvatararySize, (int) opponentAvatararySize, false);
        plateImageView.setImageBitmap(bmAvatar);
    }


    @Override
    public void setFourColorDeck(boolean isFourColorDeckActive) {
        // The setting reaches containers already inflated, and later inflations read it from this
        // field.
        this.fourColorDeck = isFourColorDeckActive;

        if (null != pocketCards) {
            pocketCards.setFourColorDeck(this.fourColorDeck);
        }
        if (null != cardExhibitionContainer) {
            cardExhibitionContainer.setFourColorDeck(this.fourColorDeck);
        }
    }

    @Override
    public void changePlayerCard(GameOptions gameOptions) {
        // Card style goes only to containers that are already inflated.
        if (null != cardExhibitionContainer) {
            cardExhibitionContainer.setCardStyle(gameOptions);
        }
        if (null != pocketCards) {
            pocketCards.setCardStyle(gameOptions);
        }
    }

    @Override
    public PlayerPlateViewState.LookDef<Integer, StateStyle> getLookDef() {
        PlayerPlateViewState.LookDef<Integer, StateStyle> lookDef = new PlayerPlateViewState.LookDef<Integer, StateStyle>();
        // Fractions are read with base and pbase 1, so each resource value is used as-is as the
        // state's alpha.
        lookDef.stateStyleDefault = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_default, 1, 1));
        lookDef.stateStyleActive = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_active, 1, 1));
        lookDef.stateStyleFolded = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_folded, 1, 1));
        lookDef.stateStyleAway = new StateStyle(getResources().getFraction(R.fraction.table_plate_opacity_away, 1, 1));

        // Check and call share one badge and text color, as do bet and raise.
        lookDef.badgeCheckResId = R.drawable.ptm_table_action_badge_call;
        lookDef.badgeCallResId = R.drawable.ptm_table_action_badge_call;
        lookDef.badgeBetResId = R.drawable.ptm_table_plate_raise_holder;
        lookDef.badgeRaiseResId = R.drawable.ptm_table_plate_raise_holder;
        lookDef.badgeAwayResId = R.drawable.ptm_table_plate_away_holder;

        lookDef.badgeCheckColorId = R.color.ptm_table_plate_call_holder_text_color;
        lookDef.badgeCallColorId = R.color.ptm_table_plate_call_holder_text_color;
        lookDef.badgeBetColorId = R.color.ptm_table_plate_raise_holder_text_color;
        lookDef.badgeRaiseColorId = R.color.ptm_table_plate_raise_holder_text_color;
        lookDef.badgeAwayColorId = R.color.ptm_table_plate_away_holder_text_color;
        lookDef.bountyGreyIconResId = R.drawable.table_bounty_icon_grey;
        lookDef.bountyIconResId = R.drawable.table_bounty_icon_normal;

        return lookDef;
    }

    @Override
    public void aboutToRemovePlayer() {
        // The looping spotlight and all-in sprites are removed before the player leaves the seat.
        clearSpotlightAnimation();
        clearAllInAnimation();
    }

    @Override
    public void endOfHand() {
        // End of hand hides pocket and rabbit cards and the all-in sprite, but leaves the
        // spotlight and win sprites.
        if (this.pocketCards != null) {
            this.pocketCards.setInstantVisibility(View.INVISIBLE);
        }
        showRabbitCard(false);
        clearAllInAnimation();
    }

    @Override
    public void resetPlayerPlate() {
        // Clears result views and all three tracked looping sprites; startOfHand reuses this so
        // each hand begins from the same state.
        clearPlayerPlateOnEndOfPoolGame();
        clearYouWonAnimation();
        clearAllInAnimation();
        clearSpotlightAnimation();
    }

    @Override
    public void startOfHand() {
        resetPlayerPlate();
    }

    @Override
    public void setHighLightCards(Card[] cards) {
        // The own-player plate highlights its pocket cards and other plates their exhibited cards:
        // a card whose getCardValue equals some given card's getTotalCardValue loses its color
        // filter, the rest are dimmed. Null cards or an uninflated container return without
        // changes.
        if (this instanceof PortOwnPlayerPlateView) {
            if (cards == null || this.pocketCards == null || this.pocketCards.workingCards == null) {
                return;
            }
            for (int j = 0; j < this.pocketCards.workingCards.length; j++) {
                boolean isEligible = false;
                for (Card card : cards) {
                    if (this.pocketCards.workingCards[j].getCardValue() == card.getTotalCardValue()) {
                        isEligible = true;
                        break;
                    }
                }
                if (!isEligible) {
                    this.pocketCards.workingCards[j].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code));
                } else {
                    this.pocketCards.workingCards[j].setColorFilter(null);
                }
            }
        } else {
            if (cards == null || this.cardExhibitionContainer == null || this.cardExhibitionContainer.workingCards == null) {
                return;
            }
            for (int j = 0; j < this.cardExhibitionContainer.workingCards.length; j++) {
                boolean isEligible = false;
                for (Card card : cards) {
                    if (this.cardExhibitionContainer.workingCards == null) {
                        continue;
                    }
                    if (this.cardExhibitionContainer.workingCards[j].getCardValue() == card.getTotalCardValue()) {
                        isEligible = true;
                        break;
                    }
                }
                if (!isEligible) {
                    if (this.cardExhibitionContainer.workingCards[j] != null) {
                        this.cardExhibitionContainer.workingCards[j].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code));
                    }
                } else {
                    if (this.cardExhibitionContainer.workingCards[j] != null) {
                        this.cardExhibitionContainer.workingCards[j].setColorFilter(null);
                    }
                }
            }
        }
    }

    @Override
    public void clearPlayerElementsBeforeAnimation() {
        // Order: win percentage hidden, all-in removed, exhibition hidden (which also hides pocket
        // cards), pocket cards cleared, rabbit card hidden.
        showDownPercentage(-1);
        clearAllInAnimation();
        this.exhibitCards(null, null, null);
        this.setPocketCards(null, false);
        showRabbitCard(false);
    }

    @Override
    public void showDownPercentage(int winPercentageValue) {
        // Negative hides the label and zero shows "0%". Otherwise the value is divided by 100:
        // 4550 gives 45.5 and "45.5%", 5000 gives "50.0", which stripTrailingZeros and
        // toPlainString turn into "50%". Going through String.valueOf keeps the short decimal text
        // rather than the float's exact binary value.
        if (winPercentageValue < 0) {
            this.topViewPercentageTv.setVisibility(GONE);
        } else {
            this.topViewPercentageTv.setVisibility(View.VISIBLE);

            if (winPercentageValue == 0) {
                this.topViewPercentageTv.setText("0%");
            } else {
                float percent = winPercentageValue / 100f;
                final String dirtyPercentageValueTxt = String.valueOf(percent);
                BigDecimal bigDecimal = new BigDecimal(dirtyPercentageValueTxt);
                this.topViewPercentageTv.setText(bigDecimal.stripTrailingZeros().toPlainString() + "%");
            }
        }
    }

    @Override
    public void setOwnPlayerPlateListener(PortOwnPlayerPlateListener pokerPlayerPlateListener) {
        this.ownPlayerPlateListener = pokerPlayerPlateListener;
    }

    protected void internalSetPocketCards(Card[] pocketCards, boolean showBackOnly) {
        // The dealt flag is set from the input before any view work, so spotlight checks see the
        // new state.
        mIsPlayerCardsDealt = (null != pocketCards) && (pocketCards.length > 0);
        if ((null != pocketCards) && (pocketCards.length > 0)) {

            // Only the first inflation chooses a stub by showBackOnly; later calls reuse that view
            // whatever the flag.
            if (this.pocketCards == null) {
                this.pocketCards = (PlayerPlateOpponentBackCardView) (showBackOnly ? (ViewStub)
                        findViewById(R.id.ptm_four_table_plate_pocket_card_container_id) : (ViewStub)
                        findViewById(R.id.ptm_stub_table_seat_pocket_card_container))
                        .inflate();
                this.pocketCards.setFourColorDeck(this.fourColorDeck);
                this.pocketCards.setVisibility(View.INVISIBLE);
            }
            this.pocketCards.setVisibility(View.VISIBLE);
            // Alpha is reset to 1, undoing any earlier setPocketCardAlpha.
            this.pocketCards.setAlpha(1.0f);

            this.pocketCards.showCards(pocketCards, false);
        } else {
            if (null != this.pocketCards) {
                this.pocketCards.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void attachBetView(PortPlayerPlateBetViewContainer betViewContainer) {
        betValueTextView = betViewContainer;
    }

    @Override
    public void attachDealerView(PortPlayerPlateDealerButtonView dealerButtonView) {
        this.dealerButtonView = dealerButtonView;
    }

    @Override
    public void attachChipStack(PortChipsStackViewContainer mPortChipsStackViewContainer) {
        this.mPortChipsStackViewContainer = mPortChipsStackViewContainer;
    }

    public PlayerPlateOpponentBackCardView getBackCardView(boolean showBackCardOnly) {
        if (pocketCards == null) {
            // Shares the pocketCards field with internalSetPocketCards, so whichever inflates
            // first decides which stub is used; a newly inflated view is returned hidden.
            pocketCards = (PlayerPlateOpponentBackCardView) (showBackCardOnly ? (ViewStub)
                    findViewById(R.id.ptm_four_table_plate_pocket_card_container_id) : (ViewStub)
                    findViewById(R.id.ptm_stub_table_seat_pocket_card_container))
                    .inflate();
            pocketCards.setVisibility(View.INVISIBLE);
            this.pocketCards.setFourColorDeck(this.fourColorDeck);
        }
        return pocketCards;
    }

    public PortPlayerPlateDealerButtonView getDealerButtonView() {
        return dealerButtonView;
    }

    public PortPlayerPlateBetViewContainer getBetValueView() {
        return betValueTextView;
    }

    @Override
    public void setOpponentBackCardVisible(boolean isVisible) {
    }

    public void setPocketCardAlpha(float alpha) {
        // Does nothing before the pocket card view is inflated.
        if (null != pocketCards) {
            pocketCards.setAlpha(alpha);
        }
    }

    private void playSound(String name) {
        if (mSoundPlayer != null) {
            mSoundPlayer.playSound(name);
        }
    }

    @Override
    public void showDiamondView(boolean isDiamond) {

    }

    @Override
    public Object getBountyIconView() {
        return null;
    }

    @Override
    public void setBountyIconValues(Integer remainingBounty, PokerLong initialBounty, PokerLong awardBounty) {

    }

    public PortTimeBankLayout getTimeBankLayout() {
        return null;
    }


    @Override
    public void dismissOwnPlayerAction(long turnStart, long turnFinish) {

    }

    @Override
    public void startPlateCoverAnimation(PlayerPlateCoverAnimType animType, String coverReason, boolean show) {

    }

    public ImageView getRabbitCard() {
        // Lookup is cached; onFinishInflate calls this first, so later calls reuse the reference.
        if (null == rabbitCard) {
            rabbitCard = (ImageView) findViewById(R.id.ptm_table_plate_rabbit_card);
        }
        return rabbitCard;
    }

    @Override
    public void showRabbitCard(boolean show) {
        View rabbitCard = getRabbitCard();

        if (null == rabbitCard) {
            return;
        }

        // Showing the rabbit card hides the pocket cards; hiding it does not show them again.
        if (show && (null != pocketCards)) {
            pocketCards.setVisibility(View.INVISIBLE);
        }

        rabbitCard.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showChipsWonAmount(String formattedNumber) {
        if (null == chipsWonTv) {
            return;
        }
        // Null or empty input hides the label, yet "+" plus the input is still written.
        chipsWonTv.setVisibility((null == formattedNumber) || formattedNumber.isEmpty() ? GONE : View.VISIBLE);
        chipsWonTv.setText("+" + formattedNumber);
        if (null != topViewPercentageTv) {
            topViewPercentageTv.setVisibility(GONE);
        }
        // Each call schedules its own hide 3000 ms later, so an earlier call's hide can cut a
        // later amount short.
        postDelayed(new ChipWonRunnable(chipsWonTv), 3000);
    }

    @Override
    public void clearPlayerPocketCardHighlights() {
        // Uses the same branch choice as setHighLightCards and removes every filter it could have
        // set.
        if (this instanceof PortOwnPlayerPlateView) {
            if (null == pocketCards || null == pocketCards.workingCards) {
                return;
            }

            for (int j = 0; j < pocketCards.workingCards.length; j++) {
                pocketCards.workingCards[j].setColorFilter(null);
            }
        } else {
            if (null == cardExhibitionContainer || null == cardExhibitionContainer.workingCards) {
                return;
            }

            for (int j = 0; j < cardExhibitionContainer.workingCards.length; j++) {

                if (cardExhibitionContainer.workingCards[j] != null) {
                    cardExhibitionContainer.workingCards[j].setColorFilter(null);
                }
            }
        }
    }

    @Override
    public void showChipCountView(boolean show) {
        if (stackTextView != null) {
            stackTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void clearViews() {
        // The three tracked loops are cleared, then every sprite layer in the list is stopped and
        // emptied.
        clearAllInAnimation();
        clearYouWonAnimation();
        clearSpotlightAnimation();


        if (mSpriteViews != null) {
            for (int i = 0; i < mSpriteViews.size(); i++) {
                if (mSpriteViews.get(i) != null && mSpriteViews.get(i).get() != null) {
                    mSpriteViews.get(i).get().tickStop();
                    mSpriteViews.get(i).get().removeAllChildren();
                }
            }
        }

        if (mSoundPlayer != null) {
            // The sound player is shut down but the field is kept, so later playSound calls still
            // reach it.
            mSoundPlayer.shutdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching runs clearViews, so sprites and sound stop when the plate leaves the window.
        clearViews();
    }

    /**
     * Static, so the delayed hide holds only the text view and no implicit reference to the plate.
     */
    private static class ChipWonRunnable implements Runnable {

        private final TextView mChipWonTextView;

        public ChipWonRunnable(TextView chipWonTextView) {
            mChipWonTextView = chipWonTextView;
        }

        @Override
        public void run() {
            if (null != mChipWonTextView) {
                mChipWonTextView.setVisibility(GONE);
            }
        }
    }
}
