/*
 * Renders one portrait mini table: a background image that switches with selection, an identifier
 * or status label on a coloured pad, the player's own cards, a turn timer and a pulsing flame
 * border for table boosters. The child views are looked up once the layout finishes inflating, and
 * callers then push data in through the view interface methods. A tap on the add-table image
 * either asks for a copy of the same table, with a label built from the game mode, or falls back
 * to the container listener. A left swipe asks that listener to hide the table. The booster
 * trigger, its delayed clear and isTableBoosterInProgress share state through
 * mIsAnimationInProgress.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.poker.cashgame.manager.CashGameTableEntry;
import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.fastforward.manager.PoolGameTableEntry;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.TableBooster;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.bigtable.portrait.PortMiniTableCountDownTimerView;
import com.zenrino.poker.table.ui.minitable.MiniTableListeners;
import com.zenrino.poker.table.ui.minitable.MiniTableState;
import com.zenrino.poker.table.ui.view.cards.CardsViewContainer;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.poker.table.vo.PoolTableInfo;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.CasinoGameType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

public class PortMiniTableViewContainer extends ConstraintLayout implements View.OnClickListener,MiniTableState.IMiniTableViewContainer, TimerUtils.Callback, MiniTableState.IMiniTableView<Drawable>{

    MiniTableState state;
    private AutoResizeTextView miniTableGameIdentifier;

    private MiniTableListeners.AddSameTable addSameTableListener;
    private IGameTableEntry mGameEntry;
    /**
     * Set by setCasinoWebIcon. While it equals 4, setPlayerStatusText leaves the label and pad
     * unchanged.
     */
    private int mGameType = 0;
    private CardsViewContainer mCardsViewContainer;

    private PortMiniTableCountDownTimerView mProgressViewObject;
    private ImageView mMiniTableView;
    private MiniTableListeners.Container listener;
    public boolean isSelected;
    private View playerStateBg;
    private View mFlameLayout;
    private ObjectAnimator mFlameAnimator;
    /**
     * True from triggerMiniTableAnimation until clearMiniTableAnimation. isTableBoosterInProgress
     * reports it.
     */
    private boolean mIsAnimationInProgress;
    /**
     * Read when each right swipe happens, so later calls to enableMiniSwipe take effect without
     * rebuilding the gesture detector.
     */
    boolean enableSwipe = false;

    public PortMiniTableViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableMiniSwipe(boolean value){
        enableSwipe = value;
    }

    @Override
    protected void onFinishInflate() {
        // Children exist only after inflation finishes, so the findViewById lookups in initViews
        // must run here and not in the constructor.
        super.onFinishInflate();
        setOnClickListener(this);
        initViews();
        // Installs the swipe detector in its non-deal-making form, so right swipes depend only on
        // enableSwipe.
        enableSwipes(false);
    }

    private void initViews() {
        miniTableGameIdentifier = findViewById(R.id.mini_table_game_state);
        mMiniTableView = findViewById(R.id.ptm_mini_table_add_table_iv);
        mProgressViewObject = findViewById(R.id.table_seat_time_to_act);
        mCardsViewContainer = findViewById(R.id.ptm_mini_table_card_container);
        playerStateBg = findViewById(R.id.player_state_bg);
        // The container and this image share one click handler, and onClick filters by view id.
        mMiniTableView.setOnClickListener(this);
        mMiniTableView.setTag(0);
    }

    @Override
    public void setState(MiniTableState state) {
        this.state = state;
    }

    @Override
    public void animateProgressBar(long estimatedTimeLeftToAct, long turnLength) {

        // A negative time left hides and stops the timer view.
        if (estimatedTimeLeftToAct < 0 ) {
            mProgressViewObject.setVisibility(View.INVISIBLE);
            mProgressViewObject.clearAnimation();
            mProgressViewObject.stop();
        } else {
            mProgressViewObject.setVisibility(View.VISIBLE);
            // Otherwise the timer starts from the part of the turn already used. For example,
            // turnLength 15000 with 5000 left passes 10000.
            mProgressViewObject.start(turnLength- estimatedTimeLeftToAct);
        }
    }

    @Override
    public void setPlayerStatusText(String text) {
        // A null text switches the pad to the grey background and keeps the previous label text.
        // Non-null text is shown on the away background.
        if(text == null && mGameType != 4){
            playerStateBg.setBackgroundResource(R.drawable.mini_table_grey);
        }else if(mGameType != 4){
            miniTableGameIdentifier.setText(text);
            playerStateBg.setBackgroundResource(R.drawable.mini_table_away);
        }
    }

    @Override
    public void setPlayerDealMakingTimeText(String s, long l, long l1) {

    }

    @Override
    public void setPlayerData(int seatNumber, Drawable[] backgroundSeatRes) {

    }

    @Override
    public void setOwnCards(Card[] cards, boolean isActive) {
        // The isActive flag is not forwarded; the cards are always shown with false.
        mCardsViewContainer.showCards(cards, false);
    }

    @Override
    public void setTableSize(int bigTableSize) {
    }

    @Override
    public void dmAnimateProgressBar(long estimatedTimeLeftToAct, long turnLength, long serverRelatedOffset) {

    }

    @Override
    public void setDMPlayerStatusText() {

    }

    @Override
    public void miniTableSetupFoldButton(boolean uiEnable, Boolean eligibleFoldNow, String textToFold, boolean backgroundPrimary) {

    }

    public MiniTableState.IMiniTableView<Drawable> getTableView() {
        return this;
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {

    }

    @Override
    public void onClick(View view) {
        // Clicks whose view id is not the add-table image do nothing. An add-same-table listener,
        // when set, takes priority over the container listener.
        if (view.getId() == R.id.ptm_mini_table_add_table_iv) {
            if (addSameTableListener != null) {
                // The label is built from mGameEntry, so setGameTableEntry must have supplied an
                // entry before this tap.
                addSameTableListener.onAddSameTable(getLabelForAddSameTableButton(this.mGameEntry), mGameEntry);
            } else if (null != listener) {
                listener.onMiniTableClicked();
            }
        }
    }

    /**
     * Builds the button text from the entry's game mode and casts the entry to the class that
     * matches that mode. Cash, fast-forward and jackpot sit-and-go labels start with the formatted
     * buy-in, then a space, then a mode word. Tournaments, sit-and-go and casino get a fixed
     * string. For example, if the formatter renders a short-deck cash table's maximum buy-in as
     * 200, the label is "200 SD".
     */
    private String getLabelForAddSameTableButton(IGameTableEntry gameEntry) {
        StringBuilder addSameTableBtnLabel = new StringBuilder();
        NumberFormatterMap numberFormatterMap = BaseApplicationController.instance()
                .appContext().sessionState().backendDataState().numberFormatterMap();
        // Any mode not listed throws IllegalArgumentException, and onClick does not catch it.
        switch (gameEntry.getGameMode()) {
            case CASH_GAME:
                CashGameTableEntry cashGameTableEntry = (CashGameTableEntry) gameEntry;
                CashTableInfo cashTableInfo = cashGameTableEntry.getTableInfo();
                boolean playMoney = (cashGameTableEntry.getGameMoneyType() == PokerGameMoneyType.PLAY);
                addSameTableBtnLabel.append(
                        numberFormatterMap.formatterForEntry(cashTableInfo.spec.currencyCode, playMoney)
                                .format(cashTableInfo.maxBuyInAmount));
                addSameTableBtnLabel.append(" ");
                // Short deck gets the literal "SD". Every other poker type uses the localized
                // ring-game title.
                if(cashTableInfo.spec.pokerType == PokerGameType.SHORT_DECK) {
                    addSameTableBtnLabel.append("SD");
                }else {
                    addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.lobby_gameentry_title_ring));
                }
                break;
            case FF:
                PoolGameTableEntry tableEntry = (PoolGameTableEntry) gameEntry;
                PoolTableInfo tableInfo = tableEntry.getPoolInfo();
                boolean playMoneyFF = (tableEntry.getGameMoneyType() == PokerGameMoneyType.PLAY);
                addSameTableBtnLabel.append(
                        numberFormatterMap.formatterForEntry(tableInfo.spec.currencyCode, playMoneyFF)
                                .format(tableInfo.maxBuyInAmount));
                addSameTableBtnLabel.append(" ");
                addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_ff));
                break;
            case TOURNAMENTS:
                addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtt_add_similar_add_tournament));
                break;
            case SIT_AND_GO:
                addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_sng_add_similar_add_sng));
                break;
            case SNG_JP:
                SngJpGameTableEntry sngJpGameTableEntry = (SngJpGameTableEntry) gameEntry;
                boolean playMoneySngJp = (sngJpGameTableEntry.getGameMoneyType() == PokerGameMoneyType.PLAY);
                // The amount comes from the lobby entry's final buy-in and its own currency code,
                // not from a table info object as in the cash and fast-forward cases.
                addSameTableBtnLabel.append(
                        numberFormatterMap.formatterForEntry(sngJpGameTableEntry.getLobbyEntry().getGameCurrencyCode(), playMoneySngJp)
                                .format(sngJpGameTableEntry.getLobbyEntry().getFinalBuyIn()));
                addSameTableBtnLabel.append(" ");
                final PGSngJpLobbyEntry entry = sngJpGameTableEntry.getLobbyEntry();
                // The ultra flag is checked before the card type, so an ultra entry gets the
                // jackpot title even when its card type is SPINS_EXPO.
                if(entry.getUltraClicked()){
                    addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot_title));
                }else if(entry.getCardType() == CardType.SPINS_EXPO){
                    addSameTableBtnLabel.append("Overdrive");
                }else{
                    addSameTableBtnLabel.append(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot));
                }
                break;
            case CASINO_WEB_GAME:
                addSameTableBtnLabel.append("casino");
                break;
            default:
                throw new IllegalArgumentException("No game type found");
        }
        return addSameTableBtnLabel.toString();
    }


    @Override
    public void setCasinoWebIcon(boolean aBoolean, int type,IGameTableEntry mGameEntry) {
        // The type is stored even when the entry is not a web game. The check uses the parameter,
        // which hides the mGameEntry field and does not update it.
        mGameType = type;
        if( null != mGameEntry && mGameEntry instanceof WebGameTableEntry){
            setCasinoGameText(((WebGameTableEntry) mGameEntry).getCasinoGameMode());
            updateImage(isSelected);
        }
    }

    @Override
    public void setFourColorDeck(boolean isFourColorDeckEnabled) {
        if(mCardsViewContainer!=null) mCardsViewContainer.setFourColorDeck(isFourColorDeckEnabled);
    }

    @Override
    public void setMiniTableIdentifier(String identifierText) {
       // The label is hidden for null or empty text, but the pad is hidden only for null, so an
       // empty string leaves the pad visible with no text.
       miniTableGameIdentifier.setVisibility(StringUtils.isNullOrEmpty(identifierText) ? View.GONE : View.VISIBLE);
       playerStateBg.setVisibility((null == identifierText) ?
               View.GONE : View.VISIBLE);
       if(null != identifierText && identifierText.length()>0) {
           playerStateBg.setBackgroundResource(R.drawable.mini_table_grey);
           miniTableGameIdentifier.setAutoSizeText(identifierText);
           miniTableGameIdentifier.requestLayout();
       }
       // Reapplies the selection image on every call, whatever the identifier was.
       updateImage(isSelected);
    }

    @Override
    public void setCardBackUserSelected(GameOptions gameOptions) {
        if(null != mCardsViewContainer) {
            mCardsViewContainer.setCardStyle(gameOptions);
        }
    }

    @Override
    public void setCardFrontUserSelected(GameOptions gameOptions) {
        if(null != mCardsViewContainer) {
            mCardsViewContainer.setCardStyle(gameOptions);
        }
    }

    @Override
    public void setMiniTableSelected(boolean selected) {
        // Kept in a field so that later identifier and casino updates redraw with the current
        // selection state.
        isSelected = selected;
        updateImage(selected);
    }

    @Override
    public void setGameTableEntry(IGameTableEntry entry) {
        mGameEntry = entry;
    }

    @Override
    public boolean isTableBoosterInProgress() {
        return mIsAnimationInProgress;
    }

    @Override
    public void clearMiniTableView() {
        clearMiniTableAnimation();
    }

    @Override
    public void onTableBoosterTriggered() {
        triggerMiniTableAnimation();
    }

    @Override
    public void onBoosterReceived(TableBooster booster) {
        // The short animation applies only when the booster and its flag are non-null and the flag
        // is true. A null booster or flag gets the long duration.
        boolean fastAnimation = booster != null && booster.getShortAnimation() != null &&  booster.getShortAnimation().booleanValue();
        final int duration = fastAnimation ? 4500 : 17000;

        // The delayed clear is not tied to a trigger. Each received booster posts its own clear,
        // and whichever fires first ends the flame.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                clearMiniTableAnimation();
            }
        }, duration);
    }

    /**
     * Picks between exactly two drawables, one for selected and one for not selected.
     */
    private void updateImage(boolean isSelected) {
            int resId = isSelected ? R.drawable.port_mini_table_selected : R.drawable.port_mini_table_bg;
            mMiniTableView.setImageResource(resId);
        }


    private void triggerMiniTableAnimation(){
        mIsAnimationInProgress =true;
        // The flame view is looked up again on each trigger and kept in a field, so
        // clearMiniTableAnimation can reach it later.
        mFlameLayout = this.findViewById(R.id.gradient_view);
        mFlameLayout.setBackgroundResource(R.drawable.mini_table_bg_flame);
        mFlameLayout.setAlpha(1.000f);
        ((GradientDrawable)mFlameLayout.getBackground()).setStroke(convertDpToPx(3), Color.rgb(231, 59, 13));
        // Pulses alpha between 0.4 and 1.0, reversing every 1000 ms with no end. Only
        // clearMiniTableAnimation or a later trigger stops it.
        if (mFlameAnimator != null) {
            mFlameAnimator.cancel();
        }
        mFlameAnimator = ObjectAnimator.ofFloat(mFlameLayout, "alpha", 0.4f, 1.0f);
        mFlameAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mFlameAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mFlameAnimator.setDuration(1000);
        mFlameAnimator.start();
    }

    /**
     * Resets the progress flag first, so isTableBoosterInProgress reports false even if no
     * animator or flame view exists yet.
     */
    private void clearMiniTableAnimation(){
        LoggerD.d("Message Handler - clearFlameAnimation()");
        mIsAnimationInProgress =false;
        if(mFlameAnimator != null) {
            // The animator is cancelled and its reference dropped only while it is running.
            if(mFlameAnimator.isRunning()) {
                mFlameAnimator.cancel();
                mFlameAnimator = null;
            }
        }
        if(mFlameLayout!=null) {
            // Setting alpha to zero hides the flame border but keeps the view and its background
            // in place for the next trigger.
            mFlameLayout.setAlpha(0.000f);
        }
    }
    private int convertDpToPx(int dp) {
        // Uses the system display density and truncates the result. For example, 3 dp at density
        // 2.75 is 8.25, which becomes 8 px.
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public void setListener(MiniTableListeners.Container listener) {
        this.listener = listener;
    }


    /**
     * The flag is copied into a final local because the anonymous listener can only capture final
     * values. It is fixed for this detector, unlike enableSwipe.
     */
    protected void enableSwipes(boolean is_dealmaking) {
        /**
         * need gestureScanner for swipe-based inter-mini-table transition
         */
        final boolean isDealmaking = is_dealmaking;
        final GestureDetectorCompat detector =
                new GestureDetectorCompat(this.getContext(),
                        new SimpleSwipeListener() {
                            @Override
                            public void onSwipeLeft() {
                                // A left swipe always goes through to swipeRightToLeft, whatever
                                // the deal-making flag and enableSwipe are.
                                swipeRightToLeft();
                            }

                            @Override
                            public void onSwipeRight() {
                                if( !isDealmaking && enableSwipe ) {
                                    swipeLeftToRight();
                                }
                            }
                        });

        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The detector's result is returned, so the touch counts as consumed only when the
                // gesture detector handles it.
                return detector.onTouchEvent(motionEvent);
            }
        });

    }


    public void swipeLeftToRight() {

    }

    public void swipeRightToLeft() {
        // Without a container listener the swipe has no effect.
        if (null != listener) {
            listener.onSwipeToHide();
        }
    }

    @Override
    public MiniTableState.SeatDrawableSetup<Drawable> getDrawableSetup() {
        // Each of the five seat states gets the same sitout dot, so the mini table does not show
        // them differently.
        MiniTableState.SeatDrawableSetup<Drawable> drawableSetup = new MiniTableState.SeatDrawableSetup<>();

        Drawable dotDrawable = ContextCompat.getDrawable(getContext(),
                R.drawable.sitout_dot);

        drawableSetup.drawableAwaySeat = dotDrawable;
        drawableSetup.drawableIdleSeat = dotDrawable;
        drawableSetup.drawableDealerSeat = dotDrawable;
        drawableSetup.drawableSbBbSeat = dotDrawable;
        drawableSetup.drawableTurnToAct = dotDrawable;

        return drawableSetup;
    }

    public void setAddSameTableListener(MiniTableListeners.AddSameTable addSameTableListener) {
        this.addSameTableListener = addSameTableListener;
    }

    public void setCasinoGameText(CasinoGameType casinoGameMode){
        // Any casino mode other than blackjack, roulette or slots leaves the text empty.
        String value = "";
        if(casinoGameMode == CasinoGameType.BLACKJACK){
            value = ResourcesManager.getString(RR_basepokerapp.string.side_games_blackjack);
        }else if(casinoGameMode == CasinoGameType.ROULETTE){
            value = ResourcesManager.getString(RR_basepokerapp.string.side_games_roulette);
        }else if(casinoGameMode == CasinoGameType.SLOTS){
            value = ResourcesManager.getString(RR_basepokerapp.string.side_games_slots);
        }
        // Only the label is null-checked. The grey pad is applied to playerStateBg together with
        // the text.
        if(null != miniTableGameIdentifier) {
            miniTableGameIdentifier.setText(value);
            playerStateBg.setBackgroundResource(R.drawable.mini_table_grey);
        }
    }
}
