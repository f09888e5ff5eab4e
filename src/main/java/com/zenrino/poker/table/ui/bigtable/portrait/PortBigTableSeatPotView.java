/*
 * Lays out and animates the portrait poker table: nine seat positions whose index 5 is always the
 * local player's own plate, the main and round pots, community cards, rabbit and run-it-twice
 * overlays, cash-out notices, chat and emoji bubbles and bounty effects. Most child views sit in
 * ViewStubs and are inflated on first request. getPlayerSeatView and getOwnSeatView then wire each
 * plate to its bet label, chip stack, dealer button and back-card view and register them with the
 * chip animation layer, while setRoundText and setPotText build and register the pot containers.
 * Sprite effects draw either on layers handed in through setSpriteViews or on per-seat bounty
 * sprite views. preTriggerAnimation snapshots and hides bet labels and dealer buttons into
 * playerBets, and postTriggerAnimation restores them through the table rotator, so setSeatData and
 * setTableRotator must be called before it; own-plate helpers such as the cash-out views and the
 * time bank need the own plate to exist first.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.RITOption;
import com.zenrino.poker.animation.emoji.SmileyEmojiHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.anim.DeviceDensityUtils;
import com.zenrino.poker.table.ui.bigtable.anim.PortBigTableChipsAnimationLayerView;
import com.zenrino.poker.table.ui.bigtable.plate.ITableSeatPotViewAction;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.sng_jp.IPortPokerUnRegisterText;
import com.zenrino.poker.table.ui.view.emoji.model.EmojiEnum;
import com.zenrino.poker.table.ui.view.emoji.model.TextEmojiEnum;
import com.zenrino.poker.table.ui.view.infoontable.PortInfoOnTableView;
import com.zenrino.poker.table.ui.view.plate.PlayerPlateOpponentBackCardView;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateBetViewContainer;
import com.zenrino.poker.table.ui.view.plate.PortPlayerPlateDealerButtonView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortOwnPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortPlayerPlateView;
import com.zenrino.poker.table.ui.view.plate.portrait.PortTimeBankLayout;
import com.zenrino.poker.table.ui.view.playanothertable.PortPlayAnotherTableViewContainer;
import com.zenrino.poker.table.ui.view.player_profile.ThrowAnimation;
import com.zenrino.poker.table.ui.view.portrait.PortPokerCashOutInfoView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.poker.table.vo.SeatData;
import com.zenrino.poker.utils.CashOutInfoEnum;
import com.zenrino.poker.utils.ITableRotation;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.lib.sprite.DisplayObject;
import com.lib.sprite.callback.AnimCallBack;
import com.lib.sprite.ui.SpriteView;
import com.lib.sprite.util.DimenUtils;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Holds every seat plate, chip stack, pot label and overlay of the portrait table and turns seat
 * indices into views. Seat indices run 0 to 8, and every method here that picks a plate resolves
 * index 5 to ownPlayerPlateView instead of playerSeatViews. Each lazily created child is cached in
 * a field, so its getter returns the same instance after the first call. The layout also listens
 * for plate clicks and reports them as seat numbers through onclick.
 */
public class PortBigTableSeatPotView extends ConstraintLayout implements View.OnClickListener {

	protected PokerCardLayout communityCardsContainer;
    protected ImageView tableFeltImageView;
    protected TextView tableFeltMessageTextView;
    /**
     * Weak references to sprite layers supplied by setSpriteViews. Slot 0 draws emoji and throw
     * animations and slot 1 draws the bounty splash. Each use checks the list size and that the
     * referent is still alive, so a missing or collected layer only skips that animation.
     */
    private List<WeakReference<SpriteView>> mSpriteViews;
    protected PortBigTableChipsAnimationLayerView chipAnimationLayer;
    protected PortBigTablePotViewContainer potViewContainer;
    protected PortBigTableVirtualCenter virtualCenter;
    protected PortBigTableCenter tableCenter;
    protected PortPokerCashOutInfoView cashOutInfoView;
    protected PortPokerCashOutInfoView cashOutNotSupportedView;
    protected PortBigTableRoundPotViewContainer potViewRoundContainer;
    protected PortPlayAnotherTableViewContainer playAnotherTableViewContainer;
    private TextView mRoundPotTextView;
    private PokerRabbitDiamondView rabbitDiamondView;
    private TextView tableRunItTwiceLabel;
    private SeatData[] mSeatData;
    private ITableRotation mTableRotator;
    private LinearLayout mTablePot;
    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Time in milliseconds that a chat bubble stays shown, and that a fill-after emoji keeps its
     * last frame before ClearEmojiRunnable removes it.
     */
    private final int EMOJi_TIMEOUT = 2000;
    /**
     * Delay in milliseconds that setPotText waits before it updates the main pot chip stack and
     * the round pot text.
     */
    private final int CHIP_ANIM_DELAY = 500;
    private AutoResizeTextView handEvaluation;
    private SmileyEmojiHelper emojiHelper;
    private ConstraintLayout mCommunityCards;
    private PortInfoOnTableView gameIdentifier;
    IPortPokerUnRegisterText iUnRegisterTextView;
    private AutoResizeTextView spinsRegisterUserMessage;
    protected PortOwnPlayerPlateView ownPlayerPlateView;
    /**
     * Opponent plates by seat index. Slot 5 is not used by the seat-resolving methods, because the
     * own seat lives in ownPlayerPlateView.
     */
    protected PortPlayerPlateView playerSeatViews[] = new PortPlayerPlateView[9];
    /**
     * Chip stacks by seat 0 to 8, plus slot 9 for the main pot. onFinishInflate fills slot 9, and
     * setPotText and setRoundText index it directly.
     */
    protected PortChipsStackViewContainer portChipsStackViewContainer[] = new PortChipsStackViewContainer[10];
    private View ptm_table_seat0_anchor;
    /**
     * Chat bubble ids for opponent seats. For seat 5, showChat searches inside the own plate
     * instead, so the _5 entry is not read there.
     */
    private int[] portChatHolder = {R.id.ptm_chat_holder_0, R.id.ptm_chat_holder_1, R.id.ptm_chat_holder_2, R.id.ptm_chat_holder_3, R.id.ptm_chat_holder_4, R.id.ptm_chat_holder_5, R.id.ptm_chat_holder_6, R.id.ptm_chat_holder_7, R.id.ptm_chat_holder_8};
    private int[] portSeatStubIds = {/*seat0*/  R.id.ptm_table_opponent_plate_0,/*seat1*/  R.id.ptm_table_opponent_plate_1,/*seat2*/  R.id.ptm_table_opponent_plate_2
            ,/*seat3*/  R.id.ptm_table_opponent_plate_3,/*seat4*/  R.id.ptm_table_opponent_plate_4,/*seat5*/  R.id.ptm_table_opponent_plate_5,/*seat6*/  R.id.ptm_table_opponent_plate_6
            ,/*seat7*/  R.id.ptm_table_opponent_plate_7,/*seat8*/  R.id.ptm_table_opponent_plate_8};

    private int[] playerPlatePlaceHolders = {R.id.ptm_player_plate_0,R.id.ptm_player_plate_1,R.id.ptm_player_plate_2,
            R.id.ptm_player_plate_3,R.id.ptm_player_plate_4,R.id.ptm_player_plate_5,
            R.id.ptm_player_plate_6,R.id.ptm_player_plate_7,R.id.ptm_player_plate_8};
    /**
     * The bet image, bet text, dealer button and bounty tables are all indexed by seat 0 to 8. In
     * each of them slot 5 holds the own seat's ids, which carry no numeric suffix, so a lookup
     * with seat 5 reaches the own plate's widgets.
     */
    private int[] seatBetImageViewIds = {/*seat0*/  R.id.img_s0_c1,/*seat1*/  R.id.img_s1_c1,/*seat2*/  R.id.img_s2_c1
            ,/*seat3*/  R.id.img_s3_c1,/*seat4*/  R.id.img_s4_c1,/*seat5*/  R.id.img_s_c1,/*seat6*/  R.id.img_s6_c1
            ,/*seat7*/  R.id.img_s7_c1,/*seat8*/  R.id.img_s8_c1};
    private int[] seatBetTextViewIds = {/*seat0*/  R.id.ptm_table_bet_value_0,/*seat1*/  R.id.ptm_table_bet_value_1,/*seat2*/  R.id.ptm_table_bet_value_2
            ,/*seat3*/  R.id.ptm_table_bet_value_3,/*seat4*/  R.id.ptm_table_bet_value_4,/*seat5*/  R.id.ptm_table_bet_value,/*seat6*/  R.id.ptm_table_bet_value_6
            ,/*seat7*/  R.id.ptm_table_bet_value_7,/*seat8*/  R.id.ptm_table_bet_value_8};
    private int[] seatDealerViewIds = {/*seat0*/  R.id.ptm_table_dealer_btn_0,/*seat1*/  R.id.ptm_table_dealer_btn_1,/*seat2*/  R.id.ptm_table_dealer_btn_2
            ,/*seat3*/  R.id.ptm_table_dealer_btn_3,/*seat4*/  R.id.ptm_table_dealer_btn_4,/*seat5*/  R.id.ptm_table_dealer_btn,/*seat6*/  R.id.ptm_table_dealer_btn_6
            ,/*seat7*/  R.id.ptm_table_dealer_btn_7,/*seat8*/  R.id.ptm_table_dealer_btn_8};

    private int[] bountyAnimViews = {/*seat0*/  R.id.ptm_player_bounty_anim_0,/*seat1*/  R.id.ptm_player_bounty_anim_1,/*seat2*/  R.id.ptm_player_bounty_anim_2
            ,/*seat3*/  R.id.ptm_player_bounty_anim_3,/*seat4*/  R.id.ptm_player_bounty_anim_4,/*seat5*/  R.id.bounty_anim_layout_own,/*seat6*/  R.id.ptm_player_bounty_anim_6
            ,/*seat7*/  R.id.ptm_player_bounty_anim_7,/*seat8*/  R.id.ptm_player_bounty_anim_8};
    /**
     * Per-seat state of the bounty award animation: the DisplayObject being drawn and the player
     * name it was started for. clearBountyAwardAnimations compares that name with current seat
     * data to decide whether to remove the drawing.
     */
    private DisplayObject[] mBountyAwardDisplayObjects = new DisplayObject[9];
    private String[] mBountyPlayers = new String[9];

    /**
     * Runs when a bounty sprite sequence finishes and posts the hiding of its label to the view's
     * Handler. Both references are weak, so a pending animation does not keep the label or handler
     * alive. If the handler is gone, for example because getHandler returned null while the view
     * was detached, nothing is posted and the label stays visible.
     */
    private static class BountyAnimCallback implements AnimCallBack {

        private final WeakReference<TextView> mPlayerBountyTxt;
        private final WeakReference<Handler> handler;

        public BountyAnimCallback(WeakReference<TextView> mPlayerBountyTxt, WeakReference<Handler> handler) {
            this.mPlayerBountyTxt = mPlayerBountyTxt;
            this.handler = handler;
        }

        @Override
        public void call() {
            if (handler != null && handler.get() != null && mPlayerBountyTxt != null) {
                handler.get().post(new PostTextRunnable(mPlayerBountyTxt));
            }
        }
    }

    /**
     * Posted by BountyAnimCallback. Sets the label INVISIBLE, which keeps its layout space, and
     * does nothing when the label has already been collected.
     */
    private static class PostTextRunnable implements Runnable {

        private final WeakReference<TextView> mTextView;

        public PostTextRunnable(WeakReference<TextView> mTextView) {
            this.mTextView = mTextView;
        }

        @Override
        public void run() {
            if (mTextView != null && mTextView.get() != null) {
                mTextView.get().setVisibility(INVISIBLE);
            }
        }

    }

    ITableSeatPotViewAction tableSeatPotViewAction;
    /**
     * Snapshot slots indexed by view placeholder. clearAllChipsFromTable writes them and
     * setPreviousAffordanceToElements reads them. Only indices 0 to 8 are ever written, and a null
     * slot means no plate existed there when the snapshot was taken.
     */
    private PlayerBets[] playerBets = new PlayerBets[10];
    /**
     * Records, for one placeholder, whether its dealer button and bet label were visible before
     * they were hidden, so they can be shown again after the trigger animation.
     */
    private static class PlayerBets {
        public boolean hasBetPosted;
        public boolean isDealerTurn;
    }

    public PortBigTableSeatPotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview no child lookups are done, which leaves every view field
        // null.
        if(this.isInEditMode()) return;
        ptm_table_seat0_anchor = findViewById(R.id.ptm_player_plate_0);
        chipAnimationLayer = (PortBigTableChipsAnimationLayerView) findViewById(R.id.ptm_table_chip_animation_layer);
        tableFeltImageView = (ImageView) findViewById(R.id.logo_iv);
        tableFeltMessageTextView = (TextView) findViewById(R.id.table_felt_text_message);
        // Slot 9 is the main pot stack. The pot methods later use this slot without looking it up
        // again.
        portChipsStackViewContainer[9] = (PortChipsStackViewContainer) findViewById(R.id.img_s_c);
        mCommunityCards = (ConstraintLayout) findViewById(R.id.community_cards_wrapper);
        mTablePot = (LinearLayout) findViewById(R.id.table_pot_ll);
        mRoundPotTextView = (TextView) findViewById(R.id.table_pot_text_value);
        // The rabbit diamond stub is inflated here, at inflate time, rather than on first show, so
        // showRabbitDiamond normally finds a non-null view.
        rabbitDiamondView = getRabbitDiamondView();
    }

    /**
     * setPreviousAffordanceToElements iterates this array, so it must be set before
     * postTriggerAnimation runs.
     */
    public void setSeatData(SeatData[] seatData){
        mSeatData = seatData;
    }

    /**
     * setPreviousAffordanceToElements uses the rotator to map seat indices to placeholders, so it
     * must also be set before postTriggerAnimation.
     */
    public void setTableRotator(ITableRotation tableRotator){
        mTableRotator = tableRotator;
    }

    /**
     * Clears the table before a trigger animation: hides the felt, the game identifier and the
     * main pot, then snapshots and hides every bet label and dealer button. It must be paired with
     * postTriggerAnimation, which restores the hidden views from that snapshot.
     */
    public void preTriggerAnimation(){
        Log.d("TEST","Booster Test : preTriggerAnimation()");
        tableFeltImageView.setVisibility(View.INVISIBLE);
        if(gameIdentifier != null) gameIdentifier.setVisibility(View.INVISIBLE);
        setMainPotVisibility(View.INVISIBLE);
        clearAllChipsFromTable();
    }

    /**
     * The views are restored before Arrays.fill wipes the snapshot, so each snapshot is applied at
     * most once.
     */
    public void postTriggerAnimation(){
        Log.d("TEST","Booster Test : postTriggerAnimation()");
        if(gameIdentifier != null) gameIdentifier.setVisibility(View.VISIBLE);
        tableFeltImageView.setVisibility(View.VISIBLE);
        setPreviousAffordanceToElements();
        setMainPotVisibility(View.VISIBLE);
        Arrays.fill(playerBets,null);
    }

    /**
     * Hides chips the same way preTriggerAnimation does but leaves the main pot visible.
     */
    public void preWinnerAnimation(){
        Log.d("TEST","Booster Test : preWinnerAnimation()");
        if(gameIdentifier != null) gameIdentifier.setVisibility(View.INVISIBLE);
        tableFeltImageView.setVisibility(View.INVISIBLE);
        clearAllChipsFromTable();
    }

    /**
     * Unlike postTriggerAnimation, this discards the snapshot without restoring it. Bet labels and
     * dealer buttons hidden by preWinnerAnimation stay hidden until another call shows them.
     */
    public void postWinnerAnimation(){
        Log.d("TEST","Booster Test : postWinnerAnimation()");
        if(gameIdentifier != null) gameIdentifier.setVisibility(View.VISIBLE);
        tableFeltImageView.setVisibility(View.VISIBLE);
        Arrays.fill(playerBets,null);
    }

    private void setMainPotVisibility(int visibility) {
        if(potViewContainer != null) {
            potViewContainer.setVisibility(visibility);
        }
    }

    public void setRoundPotVisibility(int visibility){
        if(potViewRoundContainer != null){
            potViewRoundContainer.setVisibility(visibility);
        }
    }

    /**
     * Forwards the flag to the round pot container. Before setPotText has created that container,
     * the call does nothing.
     */
    public void setBoosterAnimationState(boolean isToStart){
        if(potViewRoundContainer != null){
            potViewRoundContainer.setBoosterAnimationInProgress(isToStart);
        }
    }

    /**
     * Reads the label that onFinishInflate cached, so the view must have finished inflating.
     */
    public String getRoundPotText(){
        return mRoundPotTextView.getText().toString();
    }

    /**
     * potViewRoundContainer is created in setPotText, so setPotText must have run before this is
     * called.
     */
    public boolean isRoundPotVisible(){
        return potViewRoundContainer.getViewVisibility() == VISIBLE;
    }


    /**
     * Walks placeholders 0 to 8 and uses the own plate at index 5. For each existing plate it
     * records whether the dealer button and bet label are VISIBLE and hides those that are. A view
     * that was already hidden records false, so restoring leaves it hidden. Each existing plate
     * must return non-null dealer and bet views, which the seat getters attach.
     */
    private void clearAllChipsFromTable() {
        // Starting from all nulls makes a placeholder without a plate read as "nothing to
        // restore".
        Arrays.fill(playerBets,null);
        for(int i = 0; i<playerSeatViews.length; ++i){
            PortPlayerPlateView plateView;
            if(i != 5) {
                plateView = playerSeatViews[i];
            }else {
                plateView = ownPlayerPlateView;
            }

            if(plateView != null) {
                playerBets[i] = new PlayerBets();

                final PortPlayerPlateDealerButtonView portPlayerPlateDealerButtonView = plateView.getDealerButtonView();
                playerBets[i].isDealerTurn = (portPlayerPlateDealerButtonView.getViewVisibility() == VISIBLE);

                if(playerBets[i].isDealerTurn){
                    portPlayerPlateDealerButtonView.setVisibility(GONE);
                }

                final PortPlayerPlateBetViewContainer betValueView = plateView.getBetValueView();
                playerBets[i].hasBetPosted = (betValueView.getViewVisibility() == VISIBLE);

                if(playerBets[i].hasBetPosted){
                    betValueView.setVisibility(GONE);
                }
            }

        }
    }

    /**
     * Walks the seat-data indices, maps each one to its screen placeholder through mTableRotator,
     * and re-shows the dealer button and bet label that the snapshot marked visible. A seat whose
     * data is now null is skipped, so a player who left during the animation gets nothing back.
     * Example: if the rotator maps seat 2 to placeholder 5, the own plate is the target and
     * playerBets[5] decides what reappears.
     */
    private void setPreviousAffordanceToElements(){
        for(int i =0; i<mSeatData.length; ++i){
            final int viewPlaceHolder = mTableRotator.getViewPlaceHolder(i);
            final PlayerBets playerBet = playerBets[viewPlaceHolder];

            PortPlayerPlateView trigger;
            if(viewPlaceHolder !=5){
                trigger = playerSeatViews[viewPlaceHolder];
            }else {
                trigger = ownPlayerPlateView;
            }

            if(mSeatData[i] != null && playerBet != null){
                if (playerBet.isDealerTurn)
                    trigger.getDealerButtonView().setVisibility(VISIBLE);
                if (playerBet.hasBetPosted)
                    trigger.getBetValueView().setVisibility(VISIBLE);
            }

        }
    }

    /**
     * Plays the own plate's run-it-twice animation, then shows the table label.
     */
    public void playRitTriggeredAnimation() {
        ownPlayerPlateView.playRitTriggeredAnimation();
        showRitLabel(true);
    }

    public void showRitView(RITOption type, boolean is2ndBoard){
        ownPlayerPlateView.setRitOption(type, is2ndBoard);
    }

    /**
     * A hide request returns early while the label has never been inflated, so hiding does not
     * inflate the stub. Every other call inflates it if needed and resets its text before setting
     * visibility.
     */
    public void showRitLabel(boolean show) {
        if ((tableRunItTwiceLabel == null && !show)){
            return;
        }

        getRITLabelView().setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_running_it_twice_label_text));
        getRITLabelView().setVisibility(show ? VISIBLE : GONE);
    }

    public void showRabbitDiamond(final boolean show, final int cardsCount, final int diamondValue, final long gameId) {
        if (rabbitDiamondView == null) {
            return;
        }
        // The work is posted to the view's message queue, and the widths below are read when it
        // runs, not at call time.
        rabbitDiamondView.post(() -> {
            // If the community card container has not been inflated yet, the diamond is hidden
            // even when show is true.
            if (show && communityCardsContainer != null) {
                // Places the diamond's left edge so that it sits half the width of the shown cards
                // back from the right edge, treating the container as five equal card slots.
                // Example: container 500 wide with right edge 600, cardsCount 3, diamond 60 wide
                // gives widthPerCard 100, margin 150, half diamond 30, and posX = 600 - 150 - 30 +
                // 2.5 = 422.5.
                float cardsWidth = communityCardsContainer.getWidth();
                float widthPerCard = cardsWidth / 5;
                float cardsCountWidth = widthPerCard * cardsCount;
                float marginToMaintain = (float) (cardsCountWidth / 2);
                float diamondWidth = rabbitDiamondView.getWidth() / 2.0f;
                float diamondCenterFromLeft = diamondWidth;
                float posX = communityCardsContainer.getRight() - marginToMaintain - diamondCenterFromLeft + (diamondCenterFromLeft / 12);

                rabbitDiamondView.setDiamondValue(diamondValue);
                rabbitDiamondView.setGameId(gameId);
                rabbitDiamondView.bringToFront();
                rabbitDiamondView.requestLayout();
                // Slides to the computed x over 20 ms instead of jumping.
                rabbitDiamondView.animate().x(posX).setDuration(20);
                rabbitDiamondView.setVisibility(View.VISIBLE);
            } else {
                rabbitDiamondView.setVisibility(View.INVISIBLE);
            }

        });
    }

    public void setTableSeatPotViewAction(ITableSeatPotViewAction action) {
        tableSeatPotViewAction = action;
    }

    public void setPlayerPlateOnclick(IPlayerPlateOnclick action){
        onclick = action;
    }
    IPlayerPlateOnclick onclick;
    /**
     * Callback that onClick uses to report which seat's plate was tapped. onClick calls it without
     * a null check, so it must be set before clicks arrive.
     */
    interface IPlayerPlateOnclick{
        void playerPlateOnClicked(int seat);
    }

    /**
     * Converts the view's drawing rect into this layout's coordinates and returns its center.
     * Example: a rect that maps to left 100, top 200, right 140, bottom 260 gives the point (120,
     * 230).
     */
    public Point getCenterFor(View view){
        Rect bounds = new Rect();
        view.getDrawingRect(bounds);
        offsetDescendantRectToMyCoords(view, bounds);

        return new Point(bounds.centerX(), bounds.centerY());
    }

    /**
     * Uses the same mapping, but builds the point from left and top plus half the view's width and
     * height, minus the given offsets. Example: bounds left 100, top 200, a 40x60 view and offsets
     * 10, 10 give (110, 220). Passing 0, 0 yields the center.
     */
    public int[] getAbsolutePositionToAnimate(View view, int parentOffsetX, int parentOffsetY){
        Rect bounds = new Rect();
        view.getDrawingRect(bounds);
        offsetDescendantRectToMyCoords(view, bounds);
        int[] position = new int[2];
        position[0] = bounds.left+(view.getWidth()/2)-parentOffsetX;
        position[1] = bounds.top+(view.getHeight()/2)-parentOffsetY;
        return position;
    }

    /**
     * Anchors on the plate's show-cards reference view and shifts the point up and left by half
     * the image's width and height. Seat 5 resolves to the own plate, and any other seat's plate
     * must already be inflated.
     */
    public int[] getAbsolutePositionForPlate(ImageView img,int seat) {
        PortPlayerPlateView plateView;
        if(seat != 5) {
            plateView = playerSeatViews[seat];
        }else {
            plateView = ownPlayerPlateView;
        }
        View plateRefForShowCards = plateView.findViewById(R.id.ptm_plate_ref_for_show_cards);

        return getAbsolutePositionToAnimate(plateRefForShowCards, img.getWidth()/2,img.getHeight()/2);
    }

    /**
     * The round pot container is created lazily around the pot label and the main-pot stack in
     * slot 9. Both updates run CHIP_ANIM_DELAY (500 ms) later on this view's queue. Calls made
     * within that window each post their own update, and the updates apply in posting order.
     */
    public void setPotText(final String text, final PokerLong totalTablePot) {

        if (potViewRoundContainer == null) {
            potViewRoundContainer = new PortBigTableRoundPotViewContainer((TextView) findViewById(R.id.table_pot_text_value), portChipsStackViewContainer[9]);
        }
        postDelayed(new Runnable(){
            @Override public void run(){
                portChipsStackViewContainer[9].mainPotChipStack(totalTablePot);
                potViewRoundContainer.setText(text);
            }
        },CHIP_ANIM_DELAY);
    }

    /**
     * Lazily builds the main pot label container, the table center and the virtual center, then
     * sets the text. Each object is created only once, but the registration of slot 9 and both
     * centers with the chip animation layer, and slot 9's setRootView, repeat on every call. That
     * re-registers them after clearViews has unregistered them.
     */
    public void setRoundText(String text) {
        if(potViewContainer == null) {
            potViewContainer = new PortBigTablePotViewContainer((TextView)findViewById(R.id.table_pot_text_title), (TextView)findViewById(R.id.ptm_round_table_pot_value), (LinearLayout)findViewById(R.id.table_pot_ll));
            potViewContainer.setRootView(this);
        }

        if(tableCenter == null) {
            // The table center and virtual center must exist in the layout, because setRootView is
            // called on the lookup result without a check.
            tableCenter = (PortBigTableCenter) findViewById(R.id.imageView9);
            tableCenter.setRootView(this);
        }

        if(virtualCenter == null) {
            virtualCenter = (PortBigTableVirtualCenter) findViewById(R.id.virtual_center);
            virtualCenter.setRootView(this);
        }

        if (chipAnimationLayer != null) {
            chipAnimationLayer.registerMainPot(portChipsStackViewContainer[9]);
        }

        if (portChipsStackViewContainer != null) {
            portChipsStackViewContainer[9].setRootView(this);
        }

        if (chipAnimationLayer != null) {
            chipAnimationLayer.registerForVirtualCenter(virtualCenter);
            chipAnimationLayer.registerForTableCenter(tableCenter);
        }

        if (potViewContainer != null) {
            potViewContainer.setText(text);
        }
    }

    /**
     * Inflates the community card stub on first request and returns the cached layout on every
     * later call.
     */
    public PokerCardLayout getCommunityCardsContainer() {
        if(communityCardsContainer == null) {
            ViewStub cardStub = (ViewStub) findViewById(R.id.ptm_stub_table_community_cards);
            communityCardsContainer = (PokerCardLayout) cardStub.inflate();
        }
        return communityCardsContainer;
    }

    /**
     * Same lazy pattern for the play-another-table container.
     */
    public PortPlayAnotherTableViewContainer getKothContainer() {
        if(playAnotherTableViewContainer == null) {
            ViewStub kothStub = (ViewStub) findViewById(R.id.ptm_koth_view);
            playAnotherTableViewContainer = (PortPlayAnotherTableViewContainer) kothStub.inflate();
        }
        return playAnotherTableViewContainer;
    }

    /**
     * The own plate is inflated and wired only on the first call with invokeWithStub true: it gets
     * the sprite layers, the seat-5 chip stack, a bet container built from the own bet label and
     * chip image, the dealer button and the back-card view. All of these are then registered with
     * the chip animation layer under seat 5. The plate receives the sprite list held at that
     * moment, so setSpriteViews should run first. With invokeWithStub false the current value,
     * possibly null, is returned. The click listener is re-attached on every call.
     */
    public PortOwnPlayerPlateView getOwnSeatView(boolean invokeWithStub){
        if(ownPlayerPlateView == null && invokeWithStub) {
            final ViewStub ownPlayerView = (ViewStub) findViewById(R.id.ptm_table_own_player_plate_id);
            // When the stub cannot be found, nothing is inflated and null is returned.
            if(ownPlayerView == null) return null;
            ownPlayerPlateView = (PortOwnPlayerPlateView) ownPlayerView.inflate();
            ownPlayerPlateView.setInitViews(this, mSpriteViews);
            View betgImg = findViewById(seatBetImageViewIds[5]);
            ownPlayerPlateView.attachChipStack((PortChipsStackViewContainer) findViewById(seatBetImageViewIds[5]));
            PortPlayerPlateBetViewContainer betView = new PortPlayerPlateBetViewContainer((AutoResizeTextView)findViewById(R.id.ptm_table_bet_value), betgImg);
            betView.setRootView(PortBigTableSeatPotView.this);
            ownPlayerPlateView.attachBetView(betView);

            PortPlayerPlateDealerButtonView dealerButtonView = (PortPlayerPlateDealerButtonView)findViewById(R.id.ptm_table_dealer_btn);
            dealerButtonView.setRootView(this);
            ownPlayerPlateView.attachDealerView(dealerButtonView);

            PlayerPlateOpponentBackCardView backCardView = ownPlayerPlateView.getBackCardView(false);
            backCardView.setRootView(this);
            // chipAnimationLayer, found in onFinishInflate, must be present here.
            chipAnimationLayer.registerOwnSeatViewHolder(betView, ownPlayerPlateView.getDealerButtonView(), backCardView, (PortChipsStackViewContainer) findViewById(seatBetImageViewIds[5]), 5);
        }
        if (ownPlayerPlateView != null) {
            ownPlayerPlateView.plateImageView.setOnClickListener(this);
        }
        return ownPlayerPlateView;
    }

    public PortOwnPlayerPlateView getOwnSeatView(){
        return getOwnSeatView(true);
    }

    /**
     * Unlike the own seat, each call with invokeWithStub true rewires the seat. It inflates the
     * stub the first time or re-shows the existing plate, re-finds the chip stack, builds a new
     * bet container, reattaches the dealer button and back card, and re-registers everything with
     * the chip layer. The placeholder is shown even when invokeWithStub is false, but in that case
     * the plate must already exist, because its click listener is set unconditionally.
     */
    public PortPlayerPlateView getPlayerSeatView(final int seat, boolean invokeWithStub, boolean addBackCardView){
        LoggerD.d("MIXMAX ISSUE : Rendering Player Plate - " + seat);
        findViewById(playerPlatePlaceHolders[seat]).setVisibility(VISIBLE);
        if(invokeWithStub) {
            PortPlayerPlateView plateView = playerSeatViews[seat];
            if (plateView == null) {
                ViewStub plateViewStub = (ViewStub) findViewById(portSeatStubIds[seat]);
                playerSeatViews[seat] = (PortPlayerPlateView) plateViewStub.inflate();
            } else {
                plateView.setVisibility(View.VISIBLE);
            }
            playerSeatViews[seat].setInitViews(PortBigTableSeatPotView.this, mSpriteViews);
            portChipsStackViewContainer[seat] = (PortChipsStackViewContainer) findViewById(seatBetImageViewIds[seat]);
            playerSeatViews[seat].attachChipStack(portChipsStackViewContainer[seat]);
            PortPlayerPlateBetViewContainer betView = new PortPlayerPlateBetViewContainer((AutoResizeTextView) findViewById(seatBetTextViewIds[seat]), portChipsStackViewContainer[seat]);
            betView.setRootView(PortBigTableSeatPotView.this);
            playerSeatViews[seat].attachBetView(betView);

            PortPlayerPlateDealerButtonView dealerButtonView = (PortPlayerPlateDealerButtonView) findViewById(seatDealerViewIds[seat]);
            dealerButtonView.setRootView(this);
            playerSeatViews[seat].attachDealerView(dealerButtonView);

            // addBackCardView is passed to the plate, and the result must be non-null because its
            // root view is set right away.
            PlayerPlateOpponentBackCardView backCardView = playerSeatViews[seat].getBackCardView(addBackCardView);
            backCardView.setRootView(this);
            chipAnimationLayer.registerSeatViewHolder(seat, betView, playerSeatViews[seat].getDealerButtonView(), backCardView, portChipsStackViewContainer[seat], seat);
        }
        playerSeatViews[seat].setOnClickListener(this);
        return playerSeatViews[seat];
    }

    public PortPlayerPlateView getPlayerSeatView(int seat, boolean addBackCardView) {
        return getPlayerSeatView(seat, true, addBackCardView);
    }

    /**
     * Looked up once on first request and cached.
     */
    public AutoResizeTextView getHandEvaluationTextView() {
        if (handEvaluation == null)
            handEvaluation = (AutoResizeTextView) this.findViewById(R.id.ptm_handStrength_tv);
        return handEvaluation;
    }

    /**
     * Inflates the game identifier stub on first request. Until then, the pre- and post-animation
     * methods skip the identifier.
     */
    public PortInfoOnTableView getGameIdentifierTextView() {
        if (gameIdentifier == null) {
            ViewStub identifierStub = (ViewStub) this.findViewById(R.id.ptm_game_identifiers);
            gameIdentifier = (PortInfoOnTableView) identifierStub.inflate();
        }
        return gameIdentifier;
    }

    /**
     * This getter and the next two delegate to the own plate, so getOwnSeatView must have created
     * it first.
     */
    public PortTimeBankLayout getTimeBankLayout() {
        return ownPlayerPlateView.getTimeBankLayout();
    }

    public ViewStub getIamBackViewStub() {
        return ownPlayerPlateView.getIamBackViewStub();
    }

    public ViewStub getShowPlayNowViewStub() {
        return ownPlayerPlateView.getShowPlayNowViewStub();
    }

    /**
     * Returns the stub itself, without inflating it.
     */
    public ViewStub getUnregisterTextViewStub() {
        return (ViewStub)findViewById(R.id.ptm_table_UnRegister_tv_id);
    }

    /**
     * Inflates the unregister stub on first use and caches the result as the interface type.
     */
    public IPortPokerUnRegisterText getUnRegisterTextView() {
        if (iUnRegisterTextView == null) {
            iUnRegisterTextView = (IPortPokerUnRegisterText)((ViewStub)findViewById(R.id.ptm_table_UnRegister_tv_id)).inflate();
        }
        return iUnRegisterTextView;
    }



    public AutoResizeTextView getSpinsRegisteredMessage() {
        if (spinsRegisterUserMessage == null) {
            spinsRegisterUserMessage = (AutoResizeTextView) this.findViewById(R.id.ptm_spins_registered_message_text_view);
        }
        return spinsRegisterUserMessage;
    }

    /**
     * Routes by id range. Up to 1000 is text chat, 1001 to 2000 is a sprite that does not keep its
     * last frame, and anything above 2000 is a sprite that keeps its last frame until it is
     * removed after EMOJi_TIMEOUT. Examples: 500 goes to showChat, 1500 to a sprite without fill,
     * 2500 to a sprite with fill. Zero and negative ids also count as chat.
     */
    public void showEmojiOnPlayer(int emojiId, int seat) {
        if (emojiId <= 1000) {//chat

            showChat(emojiId, seat);

        } else if (emojiId >= 1001 && emojiId <= 2000) {//Emoji without filling the last frame of animation
            showEmojiSprite(emojiId, seat, false);
        } else {// emoji with filling last frame of animation
            showEmojiSprite(emojiId, seat, true);
        }
    }


    /**
     * Seat 5 uses the bubble inside the own plate; other seats use the portChatHolder entry. An
     * unknown id returns before anything is shown. After 2000 ms the callback hides the bubble and
     * cancels its own timer.
     */
    private void showChat(int emojiId, int seat) {

        AutoResizeTextView showChat;
        if(seat != 5) {
            showChat = (AutoResizeTextView) findViewById(portChatHolder[seat]);
        }else {
            showChat = (AutoResizeTextView) ownPlayerPlateView.findViewById(R.id.ptm_chat_holder);
        }
        TextEmojiEnum emojiEnum = TextEmojiEnum.getEmojiByID(emojiId);
        if (emojiEnum == null)
            return;

        showChat.setText(emojiEnum.emojiModel.emojiText);
        showChat.setVisibility(VISIBLE);
        TimerUtils.delayMS(EMOJi_TIMEOUT, new TimerUtils.Callback() {
            @Override
            public void onTimer(TimerUtils.Cancelable cancelable) {
                showChat.setVisibility(GONE);
                cancelable.cancel();
            }
        });

    }
    /**
     * Takes the base scale from device density and multiplies it by 0.8 for opponent plates.
     * Example: density 2.0 gives 2.0 for the own plate and 1.6 for an opponent.
     */
    protected float getDeviceDensity(boolean isOwnPlate){
        float scaleFactor = DeviceDensityUtils.getDeviceDensity(getContext());
        scaleFactor *= isOwnPlate?1.0f:0.8f;
        return scaleFactor;
    }

    /**
     * Silently skips hidden plates and unknown ids. For the own seat with the options panel
     * visible, it anchors at the alternate reference and halves the scale, so density 2.0 becomes
     * 1.0. It draws on sprite layer 0. In fill mode it schedules ClearEmojiRunnable after 2000 ms,
     * because a filled sprite stays on screen. ownPlayerPlateView is read for every seat, so it
     * must exist.
     */
    private void showEmojiSprite(int emojiId, int seat, boolean fillAfterAnimComplete) {
        PortPlayerPlateView plateView;
        if(seat != 5) {
            plateView = playerSeatViews[seat];
        }else {
            plateView = ownPlayerPlateView;
        }
        if (plateView.getVisibility() != VISIBLE) {
            return;
        }

        boolean isOptionPanelShown = ownPlayerPlateView.isOptionsPanelVisible();
        boolean isOwnSeat = seat == 5;

        float scaleFactor = getDeviceDensity(isOwnSeat);
        View seatRefView;
        if(seat == 5){
            seatRefView = plateView.findViewById(isOptionPanelShown ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center);
            scaleFactor /= isOptionPanelShown ? 2 : 1;
        }else seatRefView = plateView.findViewById(R.id.ptm_plate_ref_for_center);
        int[] position = getAbsolutePositionToAnimate(seatRefView, 0, 0);
        EmojiEnum emojiEnum = EmojiEnum.getEmojiByID(emojiId);
        if (emojiEnum == null) { return; }
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(emojiEnum.emojiModel.sprite)
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setScaleFactor(scaleFactor)
                .setFillAfter(fillAfterAnimComplete)
                .setAsCompressedAssets(true)
                .setTotalFrames(emojiEnum.emojiModel.totalFrames);
        if (mSpriteViews != null && mSpriteViews.size() > 0 && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            SpriteView spriteViewData = mSpriteViews.get(0).get();
            DisplayObject emojiSpriteObject = spriteViewData.applySequenceAnimation(builder);
            if (fillAfterAnimComplete)
                postDelayed(new ClearEmojiRunnable(emojiSpriteObject, mSpriteViews.get(0)), EMOJi_TIMEOUT);
        }

    }

    /**
     * Works like showEmojiSprite, but the isOwnSeat flag picks the alternate anchor and halves the
     * scale only when seat is 5; for other seats the flag is ignored. The start point comes from
     * getCenterFor, the sprite starts after a 650 ms delay, and there is no plate-visibility
     * check. The id must map to a ThrowAnimation.
     */
    public void showThrowAnimation(int emojiId, int seat, boolean isOwnSeat) {

        ThrowAnimation throwAnimation = ThrowAnimation.getFromId(emojiId);
        PortPlayerPlateView plateView;
        if(seat != 5) {
            plateView = playerSeatViews[seat];
        }else {
            plateView = ownPlayerPlateView;
        }
        float scaleFactor = getDeviceDensity(seat == 5);
        View seatRefView;
        if(seat == 5){
            seatRefView = plateView.findViewById(isOwnSeat ? R.id.ptm_plate_ref_for_center_alt : R.id.ptm_plate_ref_for_center);
            scaleFactor /= isOwnSeat ? 2 : 1;
        }else seatRefView = plateView.findViewById(R.id.ptm_plate_ref_for_center);
        Point point = this.getCenterFor(seatRefView);
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(throwAnimation.sprite)
                .setFromPosX(point.x)
                .setFromPosY(point.y)
                .setScaleFactor(scaleFactor)
                .setAnimationDelay(650l)
                .setAsCompressedAssets(true)
                .setTotalFrames(throwAnimation.frameCount);
        if (mSpriteViews != null && mSpriteViews.size() > 0 && mSpriteViews.get(0) != null && mSpriteViews.get(0).get() != null) {
            mSpriteViews.get(0).get().applySequenceAnimation(builder);
        }
    }

    /**
     * Removes an emoji that kept its last frame. It holds the sprite layer weakly, so the pending
     * post does not keep the layer alive, and it does nothing when the layer is gone.
     */
    private static class ClearEmojiRunnable implements Runnable {

        private final DisplayObject mStaticEmoji;
        private final WeakReference<SpriteView> spriteView;

        ClearEmojiRunnable(DisplayObject staticSpriteObject, WeakReference<SpriteView> spriteViewWeakReference) {
            mStaticEmoji = staticSpriteObject;
            spriteView = spriteViewWeakReference;
        }

        @Override
        public void run() {
            if (mStaticEmoji != null && spriteView.get() != null) {
                spriteView.get().removeChild(mStaticEmoji);
            }
        }
    }



    /**
     * Example: 1 gives "1 " plus the singular text and 3 gives "3 " plus the plural. Zero also
     * gets the singular, because only counts above 1 select the plural.
     */
    private String getPlayerEliminatedMessage(int playersEliminated){
        return playersEliminated + " " + ResourcesManager.getString(playersEliminated > 1 ? RR_basepokerapp.string.ptm_bounty_anim_player_eliminated_plural :
                RR_basepokerapp.string.ptm_bounty_anim_player_eliminated);

    }

    /**
     * Skipped unless this view is VISIBLE. Shows the eliminated-count label, then plays the
     * 64-frame splash on sprite layer 1 at the splash reference, and BountyAnimCallback hides the
     * label when the sequence ends. When layer 1 is unavailable no sequence runs, so this path
     * does not hide the label.
     */
    public void startBountyCenterSplashAnimation(int playersEliminated) {
        if(getVisibility() != VISIBLE ) return;
        TextView playerEliminated = (TextView) findViewById(R.id.ptm_label_players_eliminated);
        playerEliminated.setVisibility(VISIBLE);
        playerEliminated.setText(getPlayerEliminatedMessage(playersEliminated));
        int[] position = DimenUtils.getAbsolutePositionToAnimate(this, findViewById(R.id.ptm_plate_ref_for_bounty_splash));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/splash/KO")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(64)
                .setAnimCallBack(new BountyAnimCallback(new WeakReference<TextView>(playerEliminated), new WeakReference<Handler>(getHandler())))
                .setScaleFactor(getDeviceDensity(true));
        if (mSpriteViews != null && mSpriteViews.size() > 1 && mSpriteViews.get(1) != null && mSpriteViews.get(1).get() != null) {
            mSpriteViews.get(1).get().applySequenceAnimation(builder);
        }
    }

    /**
     * The name is recorded before the visibility check, so clearBountyAwardAnimations tracks the
     * seat even when no animation starts.
     */
    public void startBountyAwardAnimation(int seat, String bountyAmount, String playerSeatName) {
        mBountyPlayers[seat] = playerSeatName;
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        // Uses the seat's own bounty layout (bounty_anim_layout_own for seat 5). The position is
        // computed relative to that layout, because the sprite is drawn on the layout's own sprite
        // view. The 44-frame award hides its label through the callback, and its DisplayObject is
        // stored for later removal.
        View parentView = findViewById(bountyAnimViews[seat]);
        TextView playerBounty_ = (TextView) parentView.findViewById(R.id.ptm_player_bounty);
        playerBounty_.setVisibility(View.VISIBLE);
        playerBounty_.setText(bountyAmount + " " + ResourcesManager.getString(RR_basepokerapp.string.ptm_player_bounty_awarded));
        int[] position = DimenUtils.getAbsolutePositionToAnimate((ViewGroup) parentView, parentView.findViewById(R.id.ptm_ref_for_player_bounty_anim));
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet("other/bounty/award/award")
                .setFromPosX(position[0])
                .setFromPosY(position[1])
                .setTotalFrames(44)
                .setScaleFactor(getDeviceDensity(true))
                .setAnimCallBack(new BountyAnimCallback(new WeakReference<>(playerBounty_), new WeakReference<>(getHandler())));

        SpriteView spriteView = parentView.findViewById(R.id.sprite_view_for_bounty_anim);
        final DisplayObject awardAnimation = spriteView.applySequenceAnimation(builder);
        mBountyAwardDisplayObjects[seat] = awardAnimation;
    }

    /**
     * For each index of players, compares the recorded name with the current seat occupant,
     * ignoring case, and clears the award when the seat is empty or now held by someone else.
     * Example: recorded "abc" against current "ABC" is kept, while a null seat is cleared. players
     * must have at most nine entries, matching the per-seat arrays.
     */
    public void clearBountyAwardAnimations(SeatData[] players) {
        if (players == null) {
            return;
        }
        for (int i = 0; i < players.length; i++) {
            String currentPlayer = mBountyPlayers[i];
            if (currentPlayer != null) {
                final SeatData seatData = players[i];
                if (seatData == null || !currentPlayer.equalsIgnoreCase(seatData.playerRealName)) {
                    clearBountyAwardAnimation(i);
                }
            }
        }
    }

    /**
     * Forgets the name. If an animation object was stored, it removes that object from the seat
     * layout's sprite view when the view is found, and clears the slot either way.
     */
    private void clearBountyAwardAnimation(int seat) {

        if (mBountyPlayers != null) {
            mBountyPlayers[seat] = null;
        }
        if (mBountyAwardDisplayObjects != null && mBountyAwardDisplayObjects[seat] != null) {
            View parentView = findViewById(bountyAnimViews[seat]);
            SpriteView spriteView = parentView != null ? (SpriteView) parentView.findViewById(R.id.sprite_view_for_bounty_anim) : null;
            if (spriteView != null) {
                spriteView.removeChild(mBountyAwardDisplayObjects[seat]);
            }
            mBountyAwardDisplayObjects[seat] = null;
        }
    }

    public void bountyVisibility(int visibility) {

    }

    public void setBountyValues(int seat, PokerLong bounty, PokerLong wonBounty) {

    }

    public void showRabbit(int tableCard, long diamondValue) {

    }

    /**
     * Anchors on the plate's center reference, using the own plate at seat 5, and plays only when
     * the sprite layer is alive and the reference is VISIBLE. The returned DisplayObject is
     * discarded. For seats other than 5 the plate must already be inflated.
     */
    public void playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteViewWeakReference, int seat, String assetsKey, boolean isLooping, AnimCallBack animCallBack, int totalFrame){
        View ref;
        if(seat != 5) {
            ref = playerSeatViews[seat].findViewById(R.id.ptm_plate_ref_for_center);
        }else {
            ref = ownPlayerPlateView.findViewById(R.id.ptm_plate_ref_for_center);
        }
        if (spriteViewWeakReference.get() != null && ref != null && ref.getVisibility() == VISIBLE)
            playInPlaceSpriteAnimations(spriteViewWeakReference, ref, assetsKey, isLooping, animCallBack, totalFrame);
    }

    /**
     * Overload without an end callback.
     */
    public DisplayObject playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteViewWeakReference, View ref, String assetsKey, boolean isLooping, final int totalFrame){
        return playInPlaceSpriteAnimations(spriteViewWeakReference,ref,assetsKey,isLooping,null, totalFrame);
    }

    /**
     * Uses the full device density scale, without the 0.8 opponent reduction, at the reference's
     * position within this layout, and passes the loop flag through. The weak reference is
     * dereferenced directly, so the caller must make sure the layer is still alive.
     */
    public DisplayObject playInPlaceSpriteAnimations(WeakReference<SpriteView> spriteViewWeakReference, View ref, String assetsKey, boolean isLooping, AnimCallBack animCallBack, final int totalFrame) {
        int[] postion = DimenUtils.getAbsolutePositionToAnimate(this, ref);
        SpriteView.Builder builder = new SpriteView.Builder(getContext())
                .setSpriteSheet(assetsKey)
                .setScaleFactor(DeviceDensityUtils.getDeviceDensity(getContext()))
                .setAnimCallBack(animCallBack)
                .setFromPosX(postion[0])
                .setFromPosY(postion[1])
                .setTotalFrames(totalFrame)
                .setLoopEnabled(isLooping);
        return spriteViewWeakReference.get().applySequenceAnimation(builder);
    }


	public void emojiHelper(SmileyEmojiHelper emojiHelper) {
		this.emojiHelper = emojiHelper;
	}

    /**
     * The list is also handed to plates inflated later, through setInitViews.
     */
    public void setSpriteViews(List<WeakReference<SpriteView>> spriteViews){
        mSpriteViews = spriteViews;

    }

    /**
     * Compares the clicked view's id with each opponent plate's id and reports every matching
     * index. A click on the view whose id is player_avatar_img is reported as seat 5. onclick must
     * be set.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < playerSeatViews.length; i++) {
            PortPlayerPlateView plateView = playerSeatViews[i];
            if (plateView != null && plateView.getId() == view.getId()) {
                onclick.playerPlateOnClicked(i);
            }
        }
        if(R.id.player_avatar_img == view.getId()){
            onclick.playerPlateOnClicked(5);

        }
    }

    /**
     * Maps standard density buckets to fixed factors; any density not listed returns 1. Example:
     * DENSITY_HIGH gives 0.37, and a 420 dpi screen gives 1.
     */
    private float deviceDimensions() {
        int density = getResources().getDisplayMetrics().densityDpi;
        switch (density) {
            case DisplayMetrics.DENSITY_LOW:
                return 0.18f;
            case DisplayMetrics.DENSITY_MEDIUM:
                return 0.25f;

            case DisplayMetrics.DENSITY_HIGH:
                return 0.37f;

            case DisplayMetrics.DENSITY_XHIGH:
                return 0.5f;

            case DisplayMetrics.DENSITY_XXHIGH:
                return 0.75f;
            default:
                return 1f;
        }
    }

    /**
     * Seat 5 resolves to the own plate. Only seat 0 has its rabbit card background changed: table
     * sizes 2, 4, 6 and 8 use the _right drawable and any other size uses _left. Example:
     * tableSize 6 gives right and 9 gives left. Other seats keep their current background before
     * the card is shown.
     */
    public void broadcastShowRabbit(int seat, long diamondValue, int tableSize) {
        PortPlayerPlateView view;
        if(seat != 5) {
            view=playerSeatViews[seat];
        }else {
            view=ownPlayerPlateView;
        }
        if(log.isLoggableD()){
            log.d("broadcastShowRabbit seatNo: "+seat+" tableSize: "+tableSize+" gameId: "+diamondValue);
        }
        if(seat==0){
            if(tableSize==2 || tableSize==4 || tableSize==6 || tableSize==8 ){
                view.getRabbitCard().setBackgroundResource(R.drawable.player_rabbit_card_right);

            }else {
                view.getRabbitCard().setBackgroundResource(R.drawable.player_rabbit_card_left);
            }
        }
        view.showRabbitCard(true);
    }

    /**
     * With the default flag, feltImage is ignored. Otherwise the object must be a Drawable. Any
     * exception, including a failed cast, is rethrown as a RuntimeException that carries only a
     * message.
     */
    public void setFeltImage(Object feltImage, boolean isDefaultFelt) {
        try {
            if (isDefaultFelt) {
                tableFeltImageView.setImageDrawable(getResources().getDrawable(R.drawable.table_felt_ccg));
            } else {
                tableFeltImageView.setImageDrawable((Drawable) feltImage);
            }
        } catch (Exception e) {
            throw new RuntimeException("BigTableViewContainer$setFeltImage() incoming image is wrong");
        }
    }

    /**
     * GONE also removes the felt's layout space, unlike the text message, which uses INVISIBLE.
     */
    public void showFeltImage(boolean toShow) {

        if (tableFeltImageView != null) {
            final int visibility = toShow ? View.VISIBLE : View.GONE;

            tableFeltImageView.setVisibility(visibility);
        }
    }

    /**
     * The text is set even when hiding, so the next show displays the latest message.
     */
    public void showFeltTextMessage(boolean toShow, String textMessage) {

        if (tableFeltMessageTextView != null) {
            final int visibility = toShow ? View.VISIBLE : View.INVISIBLE;

            tableFeltMessageTextView.setVisibility(visibility);
            tableFeltMessageTextView.setText(textMessage);
        }
    }

    /**
     * Inflates from a stub inside the own plate, so the own plate must exist. The result is kept
     * in cashOutInfoView and shown with the given text.
     */
    public void showCashOutInfoView(String subText, double amount, CashOutInfoEnum infoType){
        final PortPokerCashOutInfoView pokerCashOutInfoView = getCashOutView();
        cashOutInfoView = pokerCashOutInfoView;
        if(cashOutInfoView != null) {
            cashOutInfoView.setVisibility(View.VISIBLE);
            cashOutInfoView.setInfoText(subText, amount, infoType);
        }
    }

    /**
     * Does nothing until the info view has been created.
     */
    public void clearCashOutInfoView(){
        if(cashOutInfoView != null){
            cashOutInfoView.dismiss();
        }
    }

    public PortPokerCashOutInfoView getCashoutInfoView() {
        return cashOutInfoView;
    }

    /**
     * Returns false before the first inflation.
     */
    public boolean isCashoutInfoViewVisible() {
        return cashOutInfoView != null && cashOutInfoView.getVisibility()==View.VISIBLE;
    }

    /**
     * Inflated lazily from this layout rather than from the own plate, and a hide request also
     * inflates the stub. Showing sets the type's text and then calls makeVisible.
     */
    public void toggleCashOutNotSupportedView(CashOutInfoEnum type, boolean toShow){
        final PortPokerCashOutInfoView infoView = getCashOutNotSupportedView();
        if(infoView != null) {
            if (toShow) {
                infoView.setNotSupportedText(type);
                infoView.makeVisible();
            } else {
                infoView.dismiss();
            }
        }
    }

    /**
     * Delegates to the chip animation layer, which must exist.
     */
    public void changeCardStyle(GameOptions gameOptions) {
        chipAnimationLayer.changeCardStyle(gameOptions);
    }

    /**
     * Hides every opponent plate and all nine placeholders, including placeholder 5.
     * ownPlayerPlateView is a separate field and is not hidden here. The plates stay inflated and
     * wired, so showPlayerPlate or getPlayerSeatView can bring them back.
     */
    public void removePlayerPlatesFromTable() {
        for (int i = 0;i<playerSeatViews.length;i++) {
            PortPlayerPlateView plateView = playerSeatViews[i];
            if(plateView != null) {
                plateView.setVisibility(View.GONE);
            }
            findViewById(playerPlatePlaceHolders[i]).setVisibility(View.GONE);
        }
    }

    /**
     * Re-shows a seat without rewiring it. The placeholder is shown even if the plate was never
     * inflated.
     */
    public void showPlayerPlate(int seat){
        PortPlayerPlateView plateView = playerSeatViews[seat];
        if(plateView != null) {
            plateView.setVisibility(View.VISIBLE);
        }
        findViewById(playerPlatePlaceHolders[seat]).setVisibility(View.VISIBLE);
    }
    /**
     * Also called from onFinishInflate. The stub is inflated once and the view is cached after
     * that.
     */
    public PokerRabbitDiamondView getRabbitDiamondView() {
        log.d("Dev42 Table Layout SeatPot Inflate called - getRabbitDiamondView() ptm_stub_table_rabbit_diamond_view");
        if (rabbitDiamondView == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_stub_table_rabbit_diamond_view);
            rabbitDiamondView = (PokerRabbitDiamondView) stub.inflate();
        }
        return rabbitDiamondView;
    }

    /**
     * Inflated on first request, which happens either here or through showRitLabel.
     */
    public TextView getRITLabelView() {
        log.d("Dev42 Table Layout SeatPot Inflate called - getRITLabelView() ptm_stub_table_run_it_twice_label_view");
        if (tableRunItTwiceLabel == null) {
            ViewStub stub = (ViewStub) findViewById(R.id.ptm_stub_table_run_it_twice_label_view);
            tableRunItTwiceLabel = (TextView) stub.inflate();
        }
        return tableRunItTwiceLabel;
    }

    /**
     * The stub lives inside the own plate, so the own plate must have been created first.
     */
    public PortPokerCashOutInfoView getCashOutView(){
        log.d("Dev42 Table Layout SeatPot Inflate called - getCashOutView() cashout_Info_View");
        if(cashOutInfoView == null){
            cashOutInfoView = (PortPokerCashOutInfoView) ((ViewStub)ownPlayerPlateView.findViewById(R.id.cashout_Info_View)).inflate();
        }
        return cashOutInfoView;
    }

    /**
     * The stub lives in this layout, so the view is available whether or not the own plate exists.
     */
    public PortPokerCashOutInfoView getCashOutNotSupportedView(){
        log.d("Dev42 Table Layout SeatPot Inflate called - getCashOutNotSupportedView() cashout_not_supported_View");
        if(cashOutNotSupportedView == null){
            cashOutNotSupportedView =(PortPokerCashOutInfoView) ((ViewStub)findViewById(R.id.cashout_not_supported_View)).inflate();
        }
        return cashOutNotSupportedView;
    }


    /**
     * Detaches helpers before teardown: each plate, chip stack and the own plate clear themselves,
     * the centers and the pot container lose their root view, and the chip layer forgets the main
     * pot and both centers. The fields keep their objects, so lazy getters do not create them
     * again, and a later setRoundText re-registers them with the chip layer.
     */
    public void clearViews()
    {
        if(playerSeatViews!=null){
            for(int i=0;i<playerSeatViews.length;i++){
                if(playerSeatViews[i]!=null)
                    playerSeatViews[i].clearViews();
            }
        }

        if(portChipsStackViewContainer!=null){
            for(int i=0; i<portChipsStackViewContainer.length; i++){
                if(portChipsStackViewContainer[i]!=null)
                    portChipsStackViewContainer[i].clearViews();
            }
        }

        if(ownPlayerPlateView!=null)
            ownPlayerPlateView.clearViews();

        if(tableCenter!=null)
            tableCenter.setRootView(null);

        if(virtualCenter!=null)
            virtualCenter.setRootView(null);

        if(potViewContainer!=null)
            potViewContainer.setRootView(null);

        if(chipAnimationLayer!=null){
            chipAnimationLayer.registerMainPot(null);
            chipAnimationLayer.registerForVirtualCenter(null);
            chipAnimationLayer.registerForTableCenter(null);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
    }
}
