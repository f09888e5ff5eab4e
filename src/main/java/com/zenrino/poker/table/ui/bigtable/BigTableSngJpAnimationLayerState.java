/*
 * Drives the full-screen Spins jackpot reveal on the big table for a payout proposal.
 * handleProposal filters stale or repeated proposals, prepares the player plates and sounds, and
 * makes the layer visible. The view's layout callback then either hands a portrait animation to
 * the view or builds one absolute-timed AnimationManager timeline. That timeline runs the
 * countdown, the spinning payout segments, the payout summary, an optional bounty chip hop and the
 * final message. Its completion resets the layer and gives the table back. State lives in
 * activeProposal, animationManager and ownSeatNo, and onDetached clears all references.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.core.ui.utils.BaseRectF;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.factories.AnimationFactory;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.sngjp.pg.vo.SngJpBountyPayoutInfoVo;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpPayoutAnimationProposal;
import com.zenrino.poker.table.sound.PokerSoundPlayer;
import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView.BountyIconPosition;
import com.zenrino.poker.table.ui.bigtable.IBigTableSngJpAnimationLayerView.PlateFlipType;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.resources.SoundId;
import com.zenrino.ui.animation.Animation;
import com.zenrino.ui.animation.CompositeAnimation;
import com.zenrino.ui.animation.impl.AlphaAnimation;
import com.zenrino.ui.animation.impl.RotateAnimation;
import com.zenrino.ui.animation.impl.ScaleAnimation;
import com.zenrino.ui.animation.impl.TransitionAnimation;
import com.zenrino.ui.animation.manager.AnimationManager;
import com.zenrino.utils.ArrayUtils;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the layer view's listener only between handleProposal registering it and the first
 * onViewLayout, which unregisters it again, so one proposal produces one timeline.
 */
public class BigTableSngJpAnimationLayerState implements IBigTableSngJpAnimationLayerView.Listener {

    /**
     * Added to the proposal's generatedAt to get the absolute start time passed to the manager, so
     * every offset in the timeline is measured from generatedAt + 1000 ms.
     */
    private static final long INITIAL_START_DELAY = 1000L;

    private static final long COUNTDOWN_TICK_DELAY = 200L; // Delay between ticks

    /**
     * Each tick fades its number in and shrinks it over 300 ms, and the next tick starts 500 ms
     * later (this plus the 200 ms tick delay).
     */
    private static final long COUNTDOWN_TICK_ANIMATION_DURATION = 300L;
    private static final long COUNTDOWN_FADE_OUT_ANIMATION_DURATION = 100L;
    /**
     * Used only when the new Sng JP animation is disabled, when the spinner turns one full 360
     * degrees during the countdown.
     */
    private static final long COUNTDOWN_SPINNER_ROTATION_DURATION = 2100L;

    /**
     * The tick loop runs COUNTDOWN_TICK_COUNT - 1 times, so a value of 4 shows the numbers 3, 2
     * and 1.
     */
    private static final int COUNTDOWN_TICK_COUNT = 4;

    private static final long READY_MESSAGE_APPEAR_DURATION = 700L;
    private static final long READY_MESSAGE_DISAPPEAR_DURATION = 200L;
    private static final long READY_MESSAGE_DISPLAY_DURATION = 200L;

    /**
     * Window over which the start offsets of all 40 payout steps are spread with quadratic
     * spacing: step 20 starts at 3500 * 0.25 = 875 ms and step 39 at about 3327 ms.
     */
    private static final long PAYOUT_ANIMATION_DURATION = 3500L;
    /**
     * Bounds for one segment pulse: step 0 lasts 300 ms, and later steps grow towards 700 ms with
     * the square of their progress.
     */
    private static final long PAYOUT_ANIMATION_SEGMENT_PULSE_MIN_TIME = 300L;
    private static final long PAYOUT_ANIMATION_SEGMENT_PULSE_MAX_TIME = 700L;
    private static final long PAYOUT_ANIMATION_START_DELAY = 200L;
    /**
     * 8 segments times 5 cycles gives 40 payout steps, and the options are reshuffled at the start
     * of each 8-step cycle.
     */
    private static final int PAYOUT_ANIMATION_SEGMENTS_COUNT = 8;
    private static final int PAYOUT_ANIMATION_FULL_CYCLES_COUNT = 5;

    /**
     * The summary message and its background scale up for 200 ms, then settle back to full size
     * over the next 200 ms.
     */
    private static final long PAYOUT_MESSAGE_INCREASE_ANIMATION_DURATION = 200L;
    private static final long PAYOUT_MESSAGE_DECREASE_ANIMATION_DURATION = 200L;
    /**
     * Hold time between the end of the summary appear animation and the start of its hide
     * animation, which is also when the bounty sequence starts.
     */
    private static final long PAYOUT_MESSAGE_DISPLAY_DURATION = 2700L;

    private static final long PAYOUT_MESSAGE_APPEAR_DELAY = 800L;
    private static final long PAYOUT_MESSAGE_DISAPPEAR_DURATION = 200L;

    private static final long BOUNTY_START_MESSAGE_APPEAR_DURATION = 200L;
    private static final long BOUNTY_START_MESSAGE_DISAPPEAR_DURATION = 200L;

    /**
     * Each chip hop between neighbouring plates lasts from 20 ms for the first hop up to almost
     * 150 ms for the last, growing quadratically.
     */
    private static final long BOUNTY_ANIMATION_PATH_TRANSITION_MIN_TIME = 20L;
    private static final long BOUNTY_ANIMATION_PATH_TRANSITION_MAX_TIME = 150L;

    /**
     * Spread across the three blinks: each blink slot is 600 / 3 = 200 ms, so the move to the
     * player's chip starts 600 ms in.
     */
    private static final long BOUNTY_ICON_FOR_PLATE_DURATION = 600L;
    /**
     * Also sets each blink half: 150 / 3 * 2 = 100 ms to grow and 100 ms to shrink back.
     */
    private static final long BOUNTY_ICON_FOR_PLAYER_DURATION = 150L;

    private static final long BOUNTY_FINISH_MESSAGE_APPEAR_DELAY = 0L;
    private static final long BOUNTY_FINISH_MESSAGE_APPEAR_DURATION = 200L;
    private static final long BOUNTY_FINISH_MESSAGE_DISAPPEAR_DURATION = 200L;

    /**
     * The chip grows to 1.5 times its size on each blink before returning to 1.
     */
    private static final float BOUNTY_ICON_BLINK_SCALE_FACTOR = 1.5f;
    private static final int BOUNTY_ICON_BLINK_COUNT = 3;

    private static final long FINAL_MESSAGE_APPEAR_DELAY = 0L;
    private static final long FINAL_MESSAGE_APPEAR_DURATION = 200L;
    private static final long FINAL_MESSAGE_DISAPPEAR_DURATION = 200L;
    private static final long FINAL_MESSAGE_DISPLAY_DURATION = 800L;

    /**
     * Ten plate views are inflated, and the chip makes three full laps of the ten seats before
     * stopping on the winner.
     */
    private static final int BOUNTY_ANIMATION_PLAYERS_COUNT = 10;
    private static final int BOUNTY_ANIMATION_FULL_CYCLES_COUNT = 3;
    /**
     * Sentinel -1: a proposal with this bounty position skips the bounty sequence, and the same
     * value stands for the own player's seat when plate views are looked up.
     */
    private static final int BOUNTY_WINNER_POSITION_NOT_FOUND = -1;

    /**
     * Message views slide by a quarter of their height: an 80-pixel-high message moves 20 pixels.
     */
    private static final int HEIGHT_DIVISION_FACTOR = 4;

    /**
     * Indexed by view seat 0 to 9, matching BOUNTY_ANIMATION_PLAYERS_COUNT; it picks which axis a
     * plate collapses on when the bounty chip passes over it.
     */
    private static final PlateFlipType[] playerIndexToAnimationTypeMap;
    private static final BountyIconPosition[] playerIndexToBountyIconPositionMap;

    static {
        // Ten entries, one per view seat, so any index from the modulo-10 seat walk is in range.
        playerIndexToAnimationTypeMap = new PlateFlipType[]{
                PlateFlipType.FLIP_X,
                PlateFlipType.FLIP_X,
                PlateFlipType.FLIP_Y,
                PlateFlipType.FLIP_Y,
                PlateFlipType.FLIP_X,
                PlateFlipType.FLIP_X,
                PlateFlipType.FLIP_X,
                PlateFlipType.FLIP_Y,
                PlateFlipType.FLIP_Y,
                PlateFlipType.FLIP_X
        };

        playerIndexToBountyIconPositionMap = new BountyIconPosition[]{
                BountyIconPosition.BOTTOM_LEFT,
                BountyIconPosition.BOTTOM_LEFT,
                BountyIconPosition.BOTTOM_LEFT,
                BountyIconPosition.BOTTOM_LEFT,
                BountyIconPosition.BOTTOM_LEFT,
                BountyIconPosition.BOTTOM_RIGHT,
                BountyIconPosition.BOTTOM_RIGHT,
                BountyIconPosition.BOTTOM_RIGHT,
                BountyIconPosition.BOTTOM_RIGHT,
                BountyIconPosition.BOTTOM_RIGHT
        };
    }

    /**
     * String ids for the place labels of the payout summary, in the order first to fourth place;
     * their count caps how many prize rows are shown.
     */
    protected String[] payoutPrizeLabelsIDs = new String[] {
            RR_basepokerapp.string.sng_jp_payout_msg_first_place,
            RR_basepokerapp.string.sng_jp_payout_msg_second_place,
            RR_basepokerapp.string.sng_jp_payout_msg_third_place,
            RR_basepokerapp.string.sng_jp_payout_msg_forth_place
    };

    /**
     * Set to null by onDetached, after which the guarded paths skip view work.
     */
    private IBigTableSngJpAnimationLayerView layerView;
    /**
     * Non-null from the moment a landscape timeline is built until it completes; handleProposal
     * refuses to set up again while it reports started.
     */
    private AnimationManager animationManager;

    /**
     * The proposal being shown. A repeat of the same instance is ignored, and null cancels any
     * running timeline.
     */
    private TableActionSngJpPayoutAnimationProposal activeProposal;
    private ITableRotation rotator;
    private PokerSoundPlayer soundPlayer;
    /**
     * Table seat of the local player, taken from handleProposal and reset to -1 when the animation
     * ends or the layer is cleared.
     */
    private int ownSeatNo;

    /**
     * Owning table state, used to hide or restore the table, the felt and the ready message; it is
     * null after onDetached.
     */
    private BigTableViewContainerState tableState;

    /**
     * Keeps only the view and table state; the seat number to use comes from handleProposal.
     */
    public BigTableSngJpAnimationLayerState(IBigTableSngJpAnimationLayerView layerView, int seatNo, BigTableViewContainerState tableState) {
        this.layerView = layerView;
        this.tableState = tableState;
    }

    /**
     * Runs after the layer is laid out, so view rectangles used for chip and message positions are
     * measured by this point.
     */
    @Override
    public void onViewLayout(IBigTableSngJpAnimationLayerView animationLayerView) {
        // Unregistering first means later layout passes do not build a second timeline for the
        // same proposal.
        layerView.setListener(null);
        if (activeProposal != null) {
            // Portrait tables hand the whole sequence to the view; landscape builds the timeline
            // here.
            if (tableState.isPortrait()) {
                startPortraitSpinsAnimation();
            } else {
                startJackpotAnimation();
            }
        } else {
            // With no proposal the layer is torn down just as animationDidFinish does, and the
            // table is shown again.
            cancelJackpotAnimation();
            ownSeatNo = -1;
            layerView.setLayerVisible(false);
            unloadSounds();
            if (tableState != null) {
                tableState.hideTableForAnimationLayer(false);
            }
        }
    }

    /**
     * Drops every reference and detaches the manager listener, so a completion firing after detach
     * does not reach this object.
     */
    @Override
    public void onDetached() {
        if (layerView != null) {
            layerView.setListener(null);
            layerView = null;
        }
        if (animationManager != null) {
            animationManager.setListener(null);
        }
        animationManager = null;
        soundPlayer = null;
        activeProposal = null;
        rotator = null;
        tableState = null;
    }

    /**
     * Forwards the portrait sequence's completion to the table state, if one is still attached.
     */
    public void portBigTableSpinsAnimationCompleted() {
        if (tableState != null) {
            tableState.portBigTableSpinsAnimationCompleted();
        }
    }

    /**
     * Must run before handleProposal, because setupPlayerPlates and the sound methods use the
     * rotator and the sound player without null checks.
     */
    public void setup(int ownSeatNo, ITableRotation rotator, PokerSoundPlayer soundPlayer) {
        this.rotator = rotator;
        this.soundPlayer = soundPlayer;
    }

    /**
     * isExpired marks a proposal that is only replayed as the expo animation; otherwise a proposal
     * whose expiredAt is already past is treated as null and clears the layer.
     */
    public void handleProposal(TableActionSngJpPayoutAnimationProposal generalProposal,  int ownSeatNo, PokerGameType gameType, boolean isExpired) {
        if(!isExpired && generalProposal != null && generalProposal.getExpiredAt() < TimerUtils.timeStamp()){
            generalProposal = null;
        }
        // Dedupes by identity, so handling the same proposal twice leaves the running animation
        // alone.
        if (generalProposal == this.activeProposal) {
            return;
        }
        this.activeProposal = generalProposal;
        this.ownSeatNo = ownSeatNo;

        if(isExpired){
            TableActionSngJpPayoutAnimationProposal proposal = generalProposal;

            // In the expired path only a SPINS_EXPO card type produces the expo animation; the
            // layer and the jackpot timeline are not touched.
            if(proposal != null && proposal.sngCardType == CardType.SPINS_EXPO.ordinal()) {
                // Falls back to the raw number as text when the proposal carries no formatter.
                String prize = "" + proposal.totalPrize;
                if(proposal.getFormatter() != null){
                    prize = proposal.getFormatter().format(proposal.totalPrize);
                }

                tableState.showExpoAnimation(proposal.expoAnimationInMillis, proposal.payoutMultiplier, prize, proposal.expoMaxMultiplierConfigured);
            }
            return;
        }

        if (tableState != null) {
            // Hides the table while a proposal is shown and restores it when the proposal is null.
            tableState.hideTableForAnimationLayer(generalProposal != null);
        }

        if (activeProposal == null) {
            cancelJackpotAnimation();
            return;
        }

        // A timeline that is still running is left alone instead of being rebuilt.
        if (animationManager != null && animationManager.isStarted()) {
            return;
        }

        setupPlayerPlates(ownSeatNo, gameType);
        prepareForAnimation();

        // Setting the listener and showing the layer triggers onViewLayout, which then starts the
        // animation.
        if (layerView != null){
            layerView.setListener(this);
            layerView.setLayerVisible(true);
        }
    }

    /**
     * Needs activeProposal and rotator to be set. Player i is placed at the view slot the rotator
     * gives for i, and it is marked as own when its slot equals the slot of ownSeatNo.
     */
    public void setupPlayerPlates(int ownSeatNo, PokerGameType gameType) {
        if (layerView != null) {
            // Always inflates ten plate views, whatever the number of players in the proposal.
            layerView.inflatePlayerViews(BOUNTY_ANIMATION_PLAYERS_COUNT);

            TableActionSngJpPayoutAnimationProposal.Player[] playerInfo = activeProposal.getPlayerInfo();
            int i = 0;
            for (TableActionSngJpPayoutAnimationProposal.Player player : playerInfo) {
                int viewPlaceHolder = rotator.getViewPlaceHolder(i);
                boolean isOwnPlayer = viewPlaceHolder == rotator.getViewPlaceHolder(ownSeatNo);
                layerView.setupPlayer(i, viewPlaceHolder, isOwnPlayer, player.nickname, player.stack, gameType);
                i++;
            }
        }
    }

    /**
     * Preloaded in prepareForAnimation before the timeline starts, and unloaded again when the
     * layer is cleared.
     */
    private void loadSounds() {
        soundPlayer.preloadSounds(SoundId.spin_sounds);
    }

    private void unloadSounds() {
        soundPlayer.unloadSounds(SoundId.spin_sounds);
    }

    /**
     * Only acts when a timeline exists; it stops the manager and lets the view drop its own
     * reference to it.
     */
    public void cancelJackpotAnimation() {
        if (animationManager != null) {
            animationManager.cancelAnimation();
            if (layerView != null) {
                layerView.cancelAnimationManager();
            }
        }
    }

    /**
     * Completion handler of the whole timeline. Clearing animationManager lets the next
     * handleProposal pass its isStarted check, and the views are reset for reuse.
     */
    private void animationDidFinish(boolean success) {
        layerView.resetAllViews();
        animationManager = null;
        ownSeatNo = -1;
        layerView.setLayerVisible(false);
        unloadSounds();
        if (tableState != null) {
            tableState.hideTableForAnimationLayer(false);
        }
    }

    /**
     * Resets every view before the layer is made visible, so a reused layer starts from a blank
     * state.
     */
    private void prepareForAnimation() {
        loadSounds();

        if (layerView != null) {
            layerView.setPrizePotTextVisible(false, false);
            layerView.setCountdownViewVisible(false);
            layerView.resetAllViews();
        }
    }

    /**
     * Builds the landscape timeline. Every start delay is an offset from the manager start,
     * computed by adding up the durations of the earlier pieces; INITIAL_START_DELAY -
     * INITIAL_START_DELAY is 0 because that delay is applied through the start time instead.
     */
    private void startJackpotAnimation() {
        animationManager = AnimationManager.nativeManager();

        Animation countdownAnimatedSet = displayCountdownAnimated();
        countdownAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY);
        animationManager.addAnimation(countdownAnimatedSet);

        // Starts 200 ms after the countdown ends.
        Animation displayPayoutAnimatedSet = displayPayoutAnimated();
        displayPayoutAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                + PAYOUT_ANIMATION_START_DELAY);
        animationManager.addAnimation(displayPayoutAnimatedSet);

        // Appears 800 ms after the payout spin ends.
        Animation displayPayoutSummaryMessageAnimatedSet = displayPayoutSummaryMessageAnimated();
        displayPayoutSummaryMessageAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY);
        animationManager.addAnimation(displayPayoutSummaryMessageAnimatedSet);

        // Starts once the summary appear animation and its 2700 ms hold are over.
        Animation hidePayoutSummaryMessageAnimatedSet = hidePayoutSummaryMessageAnimated();
        hidePayoutSummaryMessageAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION);
        animationManager.addAnimation(hidePayoutSummaryMessageAnimatedSet);

        long finalAnimationsStartTime;
        // Bounty steps are added only when the proposal names a bounty position; otherwise the
        // final message follows the summary hide directly.
        if (activeProposal.getBountyPlayerPos() != BOUNTY_WINNER_POSITION_NOT_FOUND) {
            // Starts at the same moment as the summary hide, so the two overlap.
            Animation bountyStartAnimatedSet = displayBountyStartMessageAnimated();
            bountyStartAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION);
            animationManager.addAnimation(bountyStartAnimatedSet);

            // Chip hops begin once the bounty start message has appeared.
            Animation displayBountyAnimatedSet = displayBountyAnimated();
            displayBountyAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + bountyStartAnimatedSet.getDuration());
            animationManager.addAnimation(displayBountyAnimatedSet);

            // Blinks and moves the chip after the last hop has landed on the winner's plate.
            Animation displayBountyWinnerPlateAnimatedSet = displayBountyWinnerPlateAnimated();
            displayBountyWinnerPlateAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + bountyStartAnimatedSet.getDuration() + displayBountyAnimatedSet.getDuration());
            animationManager.addAnimation(displayBountyWinnerPlateAnimatedSet);

            // Starts together with the bounty finished message, so one message replaces the other.
            Animation hideBountyStartMessageAnimatedSet = hideBountyStartMessageAnimated();
            hideBountyStartMessageAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + bountyStartAnimatedSet.getDuration() + displayBountyAnimatedSet.getDuration()
                    + displayBountyWinnerPlateAnimatedSet.getDuration() + BOUNTY_FINISH_MESSAGE_APPEAR_DELAY);
            animationManager.addAnimation(hideBountyStartMessageAnimatedSet);

            Animation displayBountyFinishedMessageAnimatedSet = displayBountyFinishedMessageAnimated();
            displayBountyFinishedMessageAnimatedSet.setStartDelay(INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + bountyStartAnimatedSet.getDuration() + displayBountyAnimatedSet.getDuration()
                    + displayBountyWinnerPlateAnimatedSet.getDuration() + BOUNTY_FINISH_MESSAGE_APPEAR_DELAY);
            animationManager.addAnimation(displayBountyFinishedMessageAnimatedSet);

            // With a bounty, the final message starts right after the finished message appears, at
            // the same moment as that message's hide.
            finalAnimationsStartTime = INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + bountyStartAnimatedSet.getDuration() + displayBountyAnimatedSet.getDuration()
                    + displayBountyWinnerPlateAnimatedSet.getDuration() + BOUNTY_FINISH_MESSAGE_APPEAR_DELAY
                    + displayBountyFinishedMessageAnimatedSet.getDuration() + FINAL_MESSAGE_APPEAR_DELAY;

            Animation hideBountyFinishedMessageAnimatedSet = hideBountyFinishedMessageAnimated();
            hideBountyFinishedMessageAnimatedSet.setStartDelay(finalAnimationsStartTime);
            animationManager.addAnimation(hideBountyFinishedMessageAnimatedSet);
        } else {
            // Without a bounty, the final message starts when the summary hide ends.
            finalAnimationsStartTime = INITIAL_START_DELAY - INITIAL_START_DELAY + countdownAnimatedSet.getDuration()
                    + PAYOUT_ANIMATION_START_DELAY + displayPayoutAnimatedSet.getDuration() + PAYOUT_MESSAGE_APPEAR_DELAY
                    + displayPayoutSummaryMessageAnimatedSet.getDuration() + PAYOUT_MESSAGE_DISPLAY_DURATION
                    + hidePayoutSummaryMessageAnimatedSet.getDuration();
        }

        Animation displayFinalMessageAnimatedSet = displayFinalMessageAnimated();
        displayFinalMessageAnimatedSet.setStartDelay(finalAnimationsStartTime);
        animationManager.addAnimation(displayFinalMessageAnimatedSet);

        Animation hideFinalMessageAnimatedSet = hideFinalMessageAnimated();
        // Hidden after its appear animation plus an 800 ms hold; this is the last piece of the
        // timeline.
        hideFinalMessageAnimatedSet.setStartDelay(finalAnimationsStartTime + displayFinalMessageAnimatedSet.getDuration()
                + FINAL_MESSAGE_DISPLAY_DURATION);
        animationManager.addAnimation(hideFinalMessageAnimatedSet);

        // The table state is told first, then the layer is reset and the table shown again.
        animationManager.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean success, Animation animation) {
                if (tableState != null) {
                    tableState.sngJpAnimationCompleted();
                }
                animationDidFinish(success);
            }
        });

        if (tableState != null) {
            tableState.hideSngjpReadyMessage();
        }

        // The absolute start is fixed to the proposal's generatedAt rather than to when layout
        // happened, so a late layout joins the timeline at the matching point.
        long timeToStartAnimation = activeProposal.generatedAt + BigTableSngJpAnimationLayerState.INITIAL_START_DELAY;
        animationManager.startAnimation(timeToStartAnimation);
    }

    /**
     * Slides the ready message in and fades it in over 700 ms, setting its text and visibility
     * when it starts.
     */
    private Animation displayReadyMessageAnimated() {
        Object messageView = layerView.getReadyMessageView();
        Animation appearAnimation = getAppearAnimationForMessageView(messageView, READY_MESSAGE_APPEAR_DURATION);

        appearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {

                layerView.setReadyMessageText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_ready_text));
                layerView.setReadyMessageViewVisible(true);
                layerView.setMessageContainerVisible(true);
            }
        });

        return appearAnimation;
    }

    private Animation hideReadyMessageAnimated() {
        Object messageView = layerView.getReadyMessageView();
        AlphaAnimation alphaAnimation = AnimationFactory.instance().alphaAnimation(messageView, 1f, 0f);
        alphaAnimation.setDuration(READY_MESSAGE_DISAPPEAR_DURATION);
        alphaAnimation.setListener(new Animation.Listener() {
            @Override
            public void onStart(Animation animation) {
                layerView.setReadyMessageViewVisible(true);
                layerView.setMessageContainerVisible(true);
            }

            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.setReadyMessageViewVisible(false);
                layerView.setMessageContainerVisible(false);
            }
        });

        return alphaAnimation;
    }

    /**
     * The countdown numbers share one view: each tick sets its text on start, then fades it in
     * while scaling it from 1 to 0.5.
     */
    private Animation displayCountdownAnimated() {
        CompositeAnimation compositeAnimation = new CompositeAnimation();
        // The rotating spinner is added only when the brand has the new Sng JP animation disabled.
        if (!BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewAnimationSngjpEnabled()) {
            layerView.setSpinnerViewVisible(true);
            Object spinnerView = layerView.getCountdownSpinnerView();
            RotateAnimation rotateAnimation = AnimationFactory.instance().rotateAnimation(spinnerView, 0.0f, 360f);
            rotateAnimation.setDuration(COUNTDOWN_SPINNER_ROTATION_DURATION);
            compositeAnimation.addAnimation(rotateAnimation);
        }

        long delay = 0L;
        Object countdownNumberView = layerView.getCountdownNumberView();
        for (int i = 0; i < COUNTDOWN_TICK_COUNT - 1; i++) {
            // For i = 0, 1, 2 this yields "3", "2", "1".
            final String countdownNumberText = Integer.toString(COUNTDOWN_TICK_COUNT - i - 1);

            CompositeAnimation singleTickAnimation = new CompositeAnimation();
            ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(countdownNumberView, 1.0f, 1.f, 0.5f, 0.5f);
            scaleAnimation.setDuration(COUNTDOWN_TICK_ANIMATION_DURATION);
            singleTickAnimation.addAnimation(scaleAnimation);

            AlphaAnimation alphaAnimation = AnimationFactory.instance().alphaAnimation(countdownNumberView, 0.0f, 1f);
            alphaAnimation.setDuration(COUNTDOWN_TICK_ANIMATION_DURATION);
            singleTickAnimation.addAnimation(alphaAnimation);

            singleTickAnimation.setStartDelay(delay);
            singleTickAnimation.setListener(new Animation.ListenerAdapter() {
                @Override
                public void onStart(Animation animation) {
                    layerView.setCountdownNumberText(countdownNumberText);
                }
            });

            compositeAnimation.addAnimation(singleTickAnimation);

            // Ticks start at 0, 500 and 1000 ms, leaving delay at 1500 ms when the loop ends.
            delay += COUNTDOWN_TICK_DELAY + COUNTDOWN_TICK_ANIMATION_DURATION;
        }

        Object countdownView = layerView.getCountdownView();
        // At 1500 ms the whole countdown view shrinks to 0 and fades out over 100 ms, ending at
        // 1600 ms.
        ScaleAnimation scaleAnimationTotal = AnimationFactory.instance().scaleAnimation(countdownView, 1.f, 1.f, 0.0f, 0.0f);
        scaleAnimationTotal.setStartDelay(delay);
        scaleAnimationTotal.setDuration(COUNTDOWN_FADE_OUT_ANIMATION_DURATION);
        compositeAnimation.addAnimation(scaleAnimationTotal);

        AlphaAnimation alphaAnimationTotal = AnimationFactory.instance().alphaAnimation(countdownView, 1.f, 0.f);
        alphaAnimationTotal.setStartDelay(delay);
        alphaAnimationTotal.setDuration(COUNTDOWN_FADE_OUT_ANIMATION_DURATION);
        compositeAnimation.addAnimation(alphaAnimationTotal);

        // The countdown view is made visible only for the span of this composite and hidden again
        // on completion.
        compositeAnimation.setListener(new Animation.Listener() {
            @Override
            public void onStart(Animation animation) {
                layerView.setCountdownViewVisible(true);
            }

            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.setCountdownViewVisible(false);
            }
        });
        return compositeAnimation;
    }

    /**
     * Lights one segment per step in a walk around the 8-segment wheel. The values are random
     * payout options, except for the last of the 40 steps, which shows the selected option.
     */
    private Animation displayPayoutAnimated() {
        CompositeAnimation payoutAnimationSet = new CompositeAnimation();

        layerView.preparePayoutSegmentsForAnimation();

        // Random start segment from 0 to 7; step i lights segment (start + i) % 8, so with start
        // 5, step 3 lights segment 0.
        int startPositionIndex = (int) (Math.random() * PAYOUT_ANIMATION_SEGMENTS_COUNT);
        int payoutCyclesCount = PAYOUT_ANIMATION_FULL_CYCLES_COUNT * PAYOUT_ANIMATION_SEGMENTS_COUNT;
        List<Integer> shuffledPayoutOptions = ArrayUtils.toList(activeProposal.getPayoutOption());
        for (int i = 0; i < payoutCyclesCount; i++) {
            // Reshuffles the option list at every 8th step, so each lap shows a new random order.
            if (i % PAYOUT_ANIMATION_SEGMENTS_COUNT == 0) {
                Collections.shuffle(shuffledPayoutOptions);
            }

            Integer value;
            if (i == payoutCyclesCount - 1) {
                value = activeProposal.getPayoutOption()[activeProposal.getSelectedPayoutOptionIndex()];
            } else {
                // The index wraps modulo the option count, so a list shorter than 8 entries
                // repeats within a lap.
                value = shuffledPayoutOptions.get(i % shuffledPayoutOptions.size());
            }
            final String payoutText = activeProposal.getFormatter().format(value.intValue(), true);
            final int segmentIndex = (startPositionIndex + i) % PAYOUT_ANIMATION_SEGMENTS_COUNT;

            Object segmentImage = layerView.getPayoutSegmentImageView(segmentIndex);
            Object segmentText = layerView.getPayoutSegmentTextView(segmentIndex);

            // Quadratic spacing: step i of 40 starts at 3500 * (i / 40)^2 ms, so steps crowd
            // together at first and spread out near the end.
            long startOffset = calculateDeceleratedAnimationStartTime(PAYOUT_ANIMATION_DURATION, payoutCyclesCount, i);
            final long animationDuration = calculateDeceleratedAnimationDuration(payoutCyclesCount, i,
                    PAYOUT_ANIMATION_SEGMENT_PULSE_MIN_TIME, PAYOUT_ANIMATION_SEGMENT_PULSE_MAX_TIME);
            // The appear part is 20% and the disappear part 80% of the pulse; with a 300 ms pulse
            // that is 60 ms and 240 ms.
            long animationAppearDuration = (long) (animationDuration * 0.2f);
            long animationDisappearDuration = (long) (animationDuration * 0.8f);

            AlphaAnimation imageAppearAnimation = AnimationFactory.instance().alphaAnimation(segmentImage, 0f, 1f);
            imageAppearAnimation.setDuration(animationAppearDuration);
            imageAppearAnimation.setStartDelay(startOffset);
            payoutAnimationSet.addAnimation(imageAppearAnimation);

            AlphaAnimation textAppearAnimation = AnimationFactory.instance().alphaAnimation(segmentText, 0f, 1f);
            textAppearAnimation.setDuration(animationAppearDuration);
            textAppearAnimation.setStartDelay(startOffset);
            textAppearAnimation.setListener(new Animation.ListenerAdapter() {
                @Override
                public void onStart(Animation animation) {
                    layerView.setPayoutSegmentText(segmentIndex, payoutText);
                }
            });
            payoutAnimationSet.addAnimation(textAppearAnimation);

            // The last step gets no fade-out, so the selected payout stays lit on its segment.
            if (i != payoutCyclesCount - 1) {
                AlphaAnimation imageDisappearAnimation = AnimationFactory.instance().alphaAnimation(segmentImage, 1f, 0f);
                imageDisappearAnimation.setDuration(animationDisappearDuration);
                imageDisappearAnimation.setStartDelay(startOffset);
                payoutAnimationSet.addAnimation(imageDisappearAnimation);

                AlphaAnimation textDisappearAnimation = AnimationFactory.instance().alphaAnimation(segmentText, 1f, 0f);
                textDisappearAnimation.setDuration(animationDisappearDuration);
                textDisappearAnimation.setStartDelay(startOffset);
                payoutAnimationSet.addAnimation(textDisappearAnimation);
            }

            // With the new animation the winning segment's text also scales from 0.2 up to 1.2
            // over 300 ms.
            if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewAnimationSngjpEnabled()) {
                if (i == payoutCyclesCount - 1) {
                    ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(segmentText, 0.2f, 0.2f, 1.2f, 1.2f);
                    scaleAnimation.setDuration(PAYOUT_ANIMATION_SEGMENT_PULSE_MIN_TIME);
                    scaleAnimation.setStartDelay(startOffset);
                    payoutAnimationSet.addAnimation(scaleAnimation);
                }
            }
        }

        // When the spin starts, the felt image is hidden for brands using the new animation or the
        // EU brand check, and the prize pot caption is shown.
        payoutAnimationSet.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
                PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
                if (tableState != null) {
                    if (brandCustomizationConfig.isNewAnimationSngjpEnabled()){
                        tableState.getTableView().setSngJpAnimationChanges(true);
                        tableState.getTableView().showFeltImage(false);
                    } else if (pokerAppConfig.isDotEUBrand()) {
                        tableState.getTableView().showFeltImage(false);
                    }
                }

                if(tableState != null){
                    tableState.hideSngjpReadyMessage();
                }

                layerView.setPrizePotText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_prize_pot_text));
                layerView.setPrizePotTextVisible(true, false);
            }

            @Override
            public void onComplete(boolean success, Animation animation) {
                //nop
            }
        });

        return payoutAnimationSet;
    }

    /**
     * Fades the summary in and scales both the message and its background from 0.2 to 1.2 in 200
     * ms, then back to 1 over the next 200 ms.
     */
    private Animation displayPayoutSummaryMessageAnimated() {
        CompositeAnimation payoutSummaryAnimationSet = new CompositeAnimation();

        Object messageView = layerView.getPayoutSummaryMessageView();
        Object messageBackgroundView = layerView.getMessageBackgroundView();

        AlphaAnimation appearAnimation = AnimationFactory.instance().alphaAnimation(messageView, 0f, 1f);
        appearAnimation.setDuration(PAYOUT_MESSAGE_INCREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(appearAnimation);

        // The background fades from 0.8, not 0, so it is partly visible from the first frame.
        AlphaAnimation alphaAnimation = AnimationFactory.instance().alphaAnimation(messageBackgroundView, 0.8f, 1f);
        alphaAnimation.setDuration(PAYOUT_MESSAGE_INCREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(alphaAnimation);

        ScaleAnimation scaleAppearAnimation = AnimationFactory.instance().scaleAnimation(messageView, 0.2f, 0.2f, 1.2f, 1.2f);
        scaleAppearAnimation.setDuration(PAYOUT_MESSAGE_INCREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(scaleAppearAnimation);

        ScaleAnimation backgroundScaleAppearAnimation = AnimationFactory.instance().scaleAnimation(messageBackgroundView, 0.2f, 0.2f, 1.2f, 1.2f);
        backgroundScaleAppearAnimation.setDuration(PAYOUT_MESSAGE_INCREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(backgroundScaleAppearAnimation);

        ScaleAnimation scaleDisappearAnimation = AnimationFactory.instance().scaleAnimation(messageView, 1.2f, 1.2f, 1f, 1f);
        scaleDisappearAnimation.setStartDelay(scaleAppearAnimation.getDuration());
        scaleDisappearAnimation.setDuration(PAYOUT_MESSAGE_DECREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(scaleDisappearAnimation);

        ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(messageBackgroundView, 1.2f, 1.2f, 1f, 1f);
        scaleAnimation.setStartDelay(scaleAppearAnimation.getDuration());
        scaleAnimation.setDuration(PAYOUT_MESSAGE_DECREASE_ANIMATION_DURATION);
        payoutSummaryAnimationSet.addAnimation(scaleAnimation);

        // At start the segments are cleared and the summary is filled and shown; the felt is
        // restored here only for brands where the payout spin hid it for the plain animation.
        payoutSummaryAnimationSet.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                BaseBrandCustomizationConfig brandCustomizationConfig = BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
                PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
                if (tableState != null) {
                    if (!brandCustomizationConfig.isNewAnimationSngjpEnabled() && !pokerAppConfig.isDotEUBrand()) {
                        tableState.getTableView().showFeltImage(true);
                    } else {
                        tableState.getTableView().setSngJpAnimationChanges(false);
                        layerView.getPrizeTitleView(true);
                    }
                }

                layerView.setPrizePotTextVisible(false, false);
                layerView.hideAllPayoutSegments();
                fillPayoutSummaryMessageData();
                layerView.setPayoutSummaryMessageVisible(true);
                layerView.setMessageContainerVisible(true);
                if (brandCustomizationConfig.isNewAnimationSngjpEnabled()) {
                    layerView.setBackgroundMessageViewVisible(false);
                }
                // Reports a SHOWING_MULTIPLIER event through the proposal's response listener,
                // only when the proposal asks for the multiplier to be shown.
                if (activeProposal.isShowMultiplier()) {
                    ITableActionResponse response = activeProposal.makeResponse(TableActionSngJpPayoutAnimationProposal.AnimationEvent.SHOWING_MULTIPLIER);
                    activeProposal.getResponseListener().handleTableActionResponse(response);
                }
            }

            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.setPrizePotTextVisible(false, false);
            }
        });

        return payoutSummaryAnimationSet;
    }

    /**
     * Slides the summary down and fades it out, then hides it and the prize title once it
     * finishes.
     */
    private Animation hidePayoutSummaryMessageAnimated() {
        Object messageView = layerView.getPayoutSummaryMessageView();
        Animation disappearAnimation = getDisappearAnimationForMessageView(messageView, PAYOUT_MESSAGE_DISAPPEAR_DURATION);
        disappearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.getPrizeTitleView(false);
                layerView.setPayoutSummaryMessageVisible(false);
                if (tableState != null) {
                    tableState.hideSngjpReadyMessage();
                }
            }
        });

        return disappearAnimation;
    }

    /**
     * On start, fills the bounty start template with the bounty amount formatted by the proposal's
     * formatter.
     */
    private Animation displayBountyStartMessageAnimated() {
        Object messageView = layerView.getBountyStartMessageView();
        Animation appearAnimation = getAppearAnimationForMessageView(messageView, BOUNTY_START_MESSAGE_APPEAR_DURATION);

        appearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                Long bountyAmount = activeProposal.getBountyAmount();
                String amountText = activeProposal.getFormatter().format(bountyAmount.longValue());
                String messageTemplate = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_bounty_start_message_text);
                layerView.setBountyStartMessageText(messageTemplate, amountText);
                layerView.setBountyStartMessageViewVisible(true);
            }
        });

        return appearAnimation;
    }

    /**
     * Walks the chip plate to plate from a random seat, three full laps and then on to the winner.
     * With start 7 and winner 2, numberOfPaths = 10 - 7 + 2 + 30 = 35, and the last hop goes from
     * seat 1 to seat 2.
     */
    private Animation displayBountyAnimated() {
        CompositeAnimation bountyChipAnimation = new CompositeAnimation();

        final int winnerViewSeatNo = rotator.getViewPlaceHolder(activeProposal.getBountyPlayerPos());
        final double randomValue = Math.random();
        final int startViewSeatNo = (int) (randomValue * BOUNTY_ANIMATION_PLAYERS_COUNT );
        int numberOfPaths = BOUNTY_ANIMATION_PLAYERS_COUNT - startViewSeatNo + winnerViewSeatNo + BOUNTY_ANIMATION_FULL_CYCLES_COUNT * BOUNTY_ANIMATION_PLAYERS_COUNT;

        Object bountyChipView = layerView.getBountyChipView();
        final BaseRectF bountyChipViewRect = NativeUtilityFactory.instance().rectOfView(bountyChipView);
        // The view slot of the local player; its plate is looked up with -1 instead of its slot
        // number.
        int zeroSeatNo = rotator.getViewPlaceHolder(ownSeatNo);
        long delay = 0;
        for (Integer i = 0; i < numberOfPaths; i++) {
            int currentSeatNo = (i + startViewSeatNo) % BOUNTY_ANIMATION_PLAYERS_COUNT;
            int nextSeatNo = (currentSeatNo + 1) % BOUNTY_ANIMATION_PLAYERS_COUNT;
            currentSeatNo = currentSeatNo == zeroSeatNo ? BOUNTY_WINNER_POSITION_NOT_FOUND : currentSeatNo;
            nextSeatNo = nextSeatNo == zeroSeatNo ? BOUNTY_WINNER_POSITION_NOT_FOUND : nextSeatNo;

            Object currentPlateView = layerView.getPlayerPlateView(currentSeatNo);
            // The chip is positioned by its top-left corner, so half its width and height are
            // subtracted from the plate centre to centre it.
            BasePointF currentPlatePoint = NativeUtilityFactory.instance().rectOfView(currentPlateView, layerView).center();
            final BasePointF startPoint = new BasePointF(currentPlatePoint.x() - bountyChipViewRect.width() / 2,
                    currentPlatePoint.y() - bountyChipViewRect.height() / 2);

            Object nextPlateView = layerView.getPlayerPlateView(nextSeatNo);
            BasePointF nextPlatePoint = NativeUtilityFactory.instance().rectOfView(nextPlateView, layerView).center();
            final BasePointF endPoint = new BasePointF(nextPlatePoint.x() - bountyChipViewRect.width() / 2, nextPlatePoint.y()
                    - bountyChipViewRect.height() / 2);

            // Hops lengthen quadratically from 20 ms towards 150 ms, so the chip slows down as it
            // nears the winner.
            final long duration = calculateDeceleratedAnimationDuration(numberOfPaths, i,
                    BOUNTY_ANIMATION_PATH_TRANSITION_MIN_TIME, BOUNTY_ANIMATION_PATH_TRANSITION_MAX_TIME);

            TransitionAnimation transitionAnimation = AnimationFactory.instance().transitionAnimation(bountyChipView, startPoint.x(), startPoint.y(),
                    endPoint.x(), endPoint.y());
            transitionAnimation.setDuration(duration);
            transitionAnimation.setStartDelay(delay);
            bountyChipAnimation.addAnimation(transitionAnimation);

            long scaleDuration = duration / 2;

            // The own seat (-1) always flips on X; other seats use the per-seat map.
            PlateFlipType flipType = currentSeatNo == BOUNTY_WINNER_POSITION_NOT_FOUND ? PlateFlipType.FLIP_X : playerIndexToAnimationTypeMap[currentSeatNo];
            float toScale;
            float fromScale;
            switch (flipType) {
                case FLIP_X:
                    fromScale = 1.f;
                    toScale = 0.f;
                    break;

                case FLIP_Y:
                    fromScale = 0.f;
                    toScale = 1.f;
                    break;

                default:
                    fromScale = 1.f;
                    toScale = 1.f;
            }

            // The current plate collapses on one axis over half the hop and expands back over the
            // other half, which looks like a flip as the chip leaves it.
            ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(currentPlateView, 1f, 1f, toScale, fromScale);
            scaleAnimation.setDuration(scaleDuration);
            scaleAnimation.setStartDelay(delay);
            bountyChipAnimation.addAnimation(scaleAnimation);

            scaleAnimation = AnimationFactory.instance().scaleAnimation(currentPlateView, toScale, fromScale, 1f, 1f);
            scaleAnimation.setDuration(scaleDuration);
            scaleAnimation.setStartDelay(delay + scaleAnimation.getDuration());
            bountyChipAnimation.addAnimation(scaleAnimation);

            // Hops run back to back: each one starts when the previous one ends.
            delay += duration;
        }

        bountyChipAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                layerView.setBountyChipViewVisible(true);
            }
        });

        return bountyChipAnimation;
    }

    /**
     * Blinks the chip on the winner's plate, then moves and shrinks it onto that player's own
     * bounty chip. The winner is looked up as -1 when the bounty went to the local player.
     */
    private Animation displayBountyWinnerPlateAnimated() {
        CompositeAnimation plateAnimation = new CompositeAnimation();

        final int winnerViewSeatNo = ownSeatNo == activeProposal.getBountyPlayerPos() ? BOUNTY_WINNER_POSITION_NOT_FOUND : rotator
                .getViewPlaceHolder(activeProposal.getBountyPlayerPos());

        Object bountyChipView = layerView.getBountyChipView();
        final BaseRectF bountyChipViewRect = NativeUtilityFactory.instance().rectOfView(bountyChipView);

        Object playerPlateView = layerView.getPlayerPlateView(winnerViewSeatNo);
        final BaseRectF plateViewRect = NativeUtilityFactory.instance().rectOfView(playerPlateView, layerView);

        long delay = 0;
        // Three blinks at 0, 200 and 400 ms, each 100 ms up to 1.5x and 100 ms back, leaving delay
        // at 600 ms.
        for (int i = 0; i < BOUNTY_ICON_BLINK_COUNT; i++) {

            ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(bountyChipView, 1f, 1f,
                    BOUNTY_ICON_BLINK_SCALE_FACTOR, BOUNTY_ICON_BLINK_SCALE_FACTOR);
            scaleAnimation.setDuration(BOUNTY_ICON_FOR_PLAYER_DURATION / 3 * 2);
            scaleAnimation.setStartDelay(delay);
            plateAnimation.addAnimation(scaleAnimation);

            scaleAnimation = AnimationFactory.instance().scaleAnimation(bountyChipView, BOUNTY_ICON_BLINK_SCALE_FACTOR,
                    BOUNTY_ICON_BLINK_SCALE_FACTOR, 1f, 1f);
            scaleAnimation.setDuration(BOUNTY_ICON_FOR_PLAYER_DURATION / 3 * 2);
            scaleAnimation.setStartDelay(delay + scaleAnimation.getDuration());
            plateAnimation.addAnimation(scaleAnimation);

            delay += BOUNTY_ICON_FOR_PLATE_DURATION / BOUNTY_ICON_BLINK_COUNT;
        }

        Object playerBountyChipView = layerView.getPlayerBountyChipView(winnerViewSeatNo);
        final BaseRectF playerBountyChipRect = NativeUtilityFactory.instance().rectOfView(playerBountyChipView, layerView);
        CompositeAnimation playerBountyChipAnimation = new CompositeAnimation();

        // Start and end are the centres of the plate and the player's chip, shifted by half the
        // chip size because the transition moves the top-left corner.
        float fromX = plateViewRect.center().x() - bountyChipViewRect.width() / 2;
        float fromY = plateViewRect.center().y() - bountyChipViewRect.height() / 2;
        float toX = playerBountyChipRect.center().x() - bountyChipViewRect.width() / 2;
        float toY = playerBountyChipRect.center().y() - bountyChipViewRect.height() / 2;

        TransitionAnimation transitionAnimation = AnimationFactory.instance().transitionAnimation(bountyChipView, fromX, fromY, toX, toY);
        transitionAnimation.setDuration(BOUNTY_ICON_FOR_PLAYER_DURATION);
        transitionAnimation.setStartDelay(delay);
        playerBountyChipAnimation.addAnimation(transitionAnimation);

        // Scales the chip to the target's size: a 40-pixel chip moving onto a 20-pixel slot ends
        // at 0.5.
        float toScaleX = playerBountyChipRect.width() / bountyChipViewRect.width();
        float toScaleY = playerBountyChipRect.height() / bountyChipViewRect.height();
        ScaleAnimation scaleAnimation = AnimationFactory.instance().scaleAnimation(bountyChipView, 1f, 1f, toScaleX, toScaleY);
        scaleAnimation.setDuration(BOUNTY_ICON_FOR_PLAYER_DURATION);
        scaleAnimation.setStartDelay(delay);
        playerBountyChipAnimation.addAnimation(scaleAnimation);

        plateAnimation.addAnimation(playerBountyChipAnimation);

        plateAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                layerView.setBountyChipViewVisible(true);
            }
        });

        return plateAnimation;
    }

    /**
     * Slides the bounty start message down, fades it out, and hides it on completion.
     */
    private Animation hideBountyStartMessageAnimated() {
        Object messageView = layerView.getBountyStartMessageView();
        Animation disappearAnimation = getDisappearAnimationForMessageView(messageView, BOUNTY_START_MESSAGE_DISAPPEAR_DURATION);
        disappearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.setBountyStartMessageViewVisible(false);
            }
        });

        return disappearAnimation;
    }

    /**
     * The winner's nickname is read by bountyPlayerPos as a player index, not as a view slot.
     */
    private Animation displayBountyFinishedMessageAnimated() {
        Object messageView = layerView.getBountyFinishMessageView();
        Animation appearAnimation = getAppearAnimationForMessageView(messageView, BOUNTY_FINISH_MESSAGE_APPEAR_DURATION);

        appearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                TableActionSngJpPayoutAnimationProposal proposal = activeProposal;
                TableActionSngJpPayoutAnimationProposal.Player winnerInfo = proposal.getPlayerInfo()[proposal.getBountyPlayerPos()];
                String messageTemplate = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_bounty_text);
                layerView.setBountyFinishedMessageText(StringUtils.toTitleCase(messageTemplate), winnerInfo.nickname);
                layerView.setBountyFinishedMessageViewVisible(true);
            }
        });

        return appearAnimation;
    }

    /**
     * Slides the bounty finished message down, fades it out, and hides it on completion.
     */
    private Animation hideBountyFinishedMessageAnimated() {
        Object messageView = layerView.getBountyFinishMessageView();
        Animation disappearAnimation = getDisappearAnimationForMessageView(messageView, BOUNTY_FINISH_MESSAGE_DISAPPEAR_DURATION);
        disappearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean success, Animation animation) {
                layerView.setBountyFinishedMessageViewVisible(false);
            }
        });

        return disappearAnimation;
    }

    /**
     * Shows the localized game-starting text with the standard slide-and-fade entrance.
     */
    private Animation displayFinalMessageAnimated() {
        Object messageView = layerView.getFinalMessageView();
        Animation appearAnimation = getAppearAnimationForMessageView(messageView, FINAL_MESSAGE_APPEAR_DURATION);

        appearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onStart(Animation animation) {
                layerView.setFinalMessageText(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_spins_game_starting));
                layerView.setFinalMessageViewVisible(true);
            }
        });

        return appearAnimation;
    }

    /**
     * As the last visual step this puts the felt image back, hides the ready message and closes
     * the message container.
     */
    private Animation hideFinalMessageAnimated() {
        Object messageView = layerView.getFinalMessageView();
        Animation disappearAnimation = getDisappearAnimationForMessageView(messageView, FINAL_MESSAGE_DISAPPEAR_DURATION);
        disappearAnimation.setListener(new Animation.ListenerAdapter() {
            @Override
            public void onComplete(boolean success, Animation animation) {
                if(tableState != null){
                    tableState.getTableView().showFeltImage(true);
                    tableState.hideSngjpReadyMessage();
                }
                layerView.setFinalMessageViewVisible(false);
                layerView.setMessageContainerVisible(false);
            }
        });

        return disappearAnimation;
    }

    /**
     * Builds the summary rows: the multiplier text (only when it is shown), the selected prize,
     * one row per place and an optional bounty row, all formatted with the proposal's formatter.
     */
    private void fillPayoutSummaryMessageData() {
        NumberFormatter formatter = activeProposal.getFormatter();
        // A multiplier of 5 gives "x" followed by the formatted 5; otherwise null is passed to the
        // view.
        String multiplierText = activeProposal.isShowMultiplier() ? "x" + NumberFormatter.EMPTY.format(activeProposal.getPayoutMultiplier()) : null;
        String prizeHeader = ResourcesManager.getString(RR_basepokerapp.string.sng_jp_prize_text);
        String prizeText = formatter.format(activeProposal.getPayoutOption()[activeProposal.getSelectedPayoutOptionIndex()], true);

        List<String> labels = new ArrayList<String>();
        List<String> values = new ArrayList<String>();

        SngJpBountyPayoutInfoVo.PricePoolEntry[] prizesInfo = activeProposal.getPrizesInfo();
        // Only as many entries as payoutPrizeLabelsIDs has labels (four) are shown; any further
        // entries are left out.
        for (int i = 0; i < prizesInfo.length && i < payoutPrizeLabelsIDs.length; i++) {
            // The label is lowercased before being title-cased, so the casing of the resource does
            // not carry through.
            labels.add(StringUtils.toTitleCase(ResourcesManager.getString(payoutPrizeLabelsIDs[i]).toLowerCase()));
            SngJpBountyPayoutInfoVo.PricePoolEntry prizeInfo = prizesInfo[i];

            String payOutTypeString = PGPokerData.valueToString(prizeInfo.payOutType);
            // The payout type is appended after a space only when its string is non-empty.
            String payOutTypeSuffix = Strings.isNullOrEmpty(payOutTypeString) ? "" : " " + payOutTypeString;
            values.add(formatter.format(prizeInfo.price) + payOutTypeSuffix);
        }
        long bountyAmount = activeProposal.getBountyAmount();
        // The bounty row appears only for a positive amount.
        if (bountyAmount > 0) {
            labels.add(StringUtils.toTitleCase(ResourcesManager.getString(RR_basepokerapp.string.sng_jp_bounty_text)));
            values.add(formatter.format(bountyAmount));
        }

        layerView.fillPayoutSummaryMessageWithData(multiplierText, prizeHeader, prizeText, labels, values, activeProposal.getBuyIn());
    }

    /**
     * Returns totalDuration * (step / totalSteps)^2; for 3500 ms, 40 steps and step 10 that is
     * 3500 * 0.0625 = 218 ms.
     */
    private long calculateDeceleratedAnimationStartTime(long totalDuration, int totalSteps, int step) {
        double factor = getDecelerateInterpolation(step / (float) totalSteps);
        return (long) (totalDuration * factor);
    }

    /**
     * Interpolates between the min and max by the squared progress; for 300 and 700 ms at step 20
     * of 40 it is 300 + 0.25 * 400 = 400 ms.
     */
    private long calculateDeceleratedAnimationDuration(int totalSteps, int step, long minDuration, long maxDuration) {
        // The cast to float keeps the integer step from truncating the ratio to 0.
        double factor = getDecelerateInterpolation(step / (float) totalSteps);
        double delta = factor * (maxDuration - minDuration);
        return (long) (minDuration + delta);
    }

    /**
     * A square curve: 0.5 maps to 0.25 and 1 maps to 1, so equal steps give slowly rising values
     * early and faster rising ones late.
     */
    private double getDecelerateInterpolation(float factor) {
        return Math.pow(factor, 2);
    }

    @SuppressWarnings("unused")
    private double getAccelerateInterpolation(float factor) {
        return Math.sqrt(factor);
    }

    /**
     * Entrance: the view starts a quarter of its height above its laid-out top and slides down to
     * it while fading from 0 to 1, both over the given duration.
     */
    private Animation getAppearAnimationForMessageView(Object messageView, long duration) {
        CompositeAnimation compositeAnimation = new CompositeAnimation();

        // Uses the view's current rectangle, so the layout has to be done before this runs, which
        // holds when it is called from onViewLayout.
        final BaseRectF rect = NativeUtilityFactory.instance().rectOfView(messageView);
        float yOffset = rect.height() / HEIGHT_DIVISION_FACTOR;
        float startX = rect.left();
        float startY = rect.top() - yOffset;
        float endX = startX + 0f;
        float endY = startY + yOffset;

        TransitionAnimation transitionAnimation = AnimationFactory.instance().transitionAnimation(messageView, startX, startY, endX, endY);
        transitionAnimation.setDuration(duration);
        compositeAnimation.addAnimation(transitionAnimation);

        AlphaAnimation alphaAnimation = AnimationFactory.instance().alphaAnimation(messageView, 0f, 1f);
        alphaAnimation.setDuration(duration);
        compositeAnimation.addAnimation(alphaAnimation);

        return compositeAnimation;
    }

    /**
     * Exit: the view slides a quarter of its height down from its current top while fading from 1
     * to 0.
     */
    private Animation getDisappearAnimationForMessageView(Object messageView, long duration) {
        CompositeAnimation compositeAnimation = new CompositeAnimation();

        final BaseRectF rect = NativeUtilityFactory.instance().rectOfView(messageView);
        float yOffset = rect.height() / HEIGHT_DIVISION_FACTOR;
        float startX = rect.left();
        float startY = rect.top();
        float endX = rect.left() + 0f;
        float endY = rect.top() + 0f + yOffset;

        TransitionAnimation transitionAnimation = AnimationFactory.instance().transitionAnimation(messageView, startX, startY, endX, endY);
        transitionAnimation.setDuration(duration);
        compositeAnimation.addAnimation(transitionAnimation);

        AlphaAnimation alphaAnimation = AnimationFactory.instance().alphaAnimation(messageView, 1f, 0f);
        alphaAnimation.setDuration(duration);
        compositeAnimation.addAnimation(alphaAnimation);

        return compositeAnimation;
    }

    /**
     * Portrait path: formats the selected payout and passes it to the view together with the same
     * absolute start time the landscape timeline uses.
     */
    private void startPortraitSpinsAnimation() {
        String payoutAmounnt = activeProposal.getFormatter().format(activeProposal.getPayoutOption()[activeProposal.getSelectedPayoutOptionIndex()], true);
        tableState.hideSpinsPortraitMssg();
        long timeToStartAnimation = activeProposal.generatedAt + BigTableSngJpAnimationLayerState.INITIAL_START_DELAY;
        layerView.startPortraitAnimation(payoutAmounnt, timeToStartAnimation,activeProposal, soundPlayer);
    }

    /**
     * Delegates to the layer view, passing on whether this is a replay.
     */
    public void playUltraAnimation(boolean isReplay) {
        layerView.playUltraAnimation(isReplay);
    }
}
