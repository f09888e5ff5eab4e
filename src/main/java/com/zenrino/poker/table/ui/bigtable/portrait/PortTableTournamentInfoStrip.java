/*
 * Shows a tournament player's info strip on a portrait table: place and field size, prize rank,
 * cash and bounty in an in-the-money panel, plus the next blind level with a live countdown.
 * setIGameTableEntry must run first, because it supplies the game entry and app context that the
 * click, lock and update paths dereference. updateNextLevelInfo then fills both panels. The
 * expander icon's tag holds a three-way state (hidden, open with a 2-second auto-close, or
 * pinned), and the pinned flag is mirrored into the game entry so it survives rebinding. A
 * java.util.Timer drives time-based levels, with each tick marshalled back to the main thread.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoSngJpProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctBaseGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctMttGameTableEntry;
import com.zenrino.poker.mtct.manager.MtctSngGameTableEntry;
import com.zenrino.poker.sngjp.manager.SngJpGameTableEntry;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.infoontable.IPortPokerActionInfoOnTableView;
import com.zenrino.poker.table.vo.PokerLong;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

public class PortTableTournamentInfoStrip extends ConstraintLayout implements View.OnClickListener, IPortPokerActionInfoOnTableView {

    /**
     * Milliseconds used both as the timer period and as the amount taken off nextLevelValue on
     * each tick, so the countdown stays in step with wall time.
     */
    private static final long COUNTDOWN_TIME = 1000;

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private IGameTableEntry gameTableEntry;
    private BaseTableInfoProposal proposal;
    private AppContext appContext;
    /**
     * Defaults to true, so an entry that is neither an MTT nor an SNG entry keeps the gray strip
     * background in updateITMBackground.
     */
    private boolean isHeadsUpTourney = true;
    private boolean isLateRegistration;

    private TextView playerPositionTv;
    private TextView playerCountTv;

    private TextView playerRank;
    private TextView playerRankAndEarnedAmountTv;
    private TextView minLevelToEarnCashTv;
    private AppCompatImageView minLevelToEarnCashIV;
    private TextView playerBountyValueTv;
    private TextView playerBlindsValueTv;
    private TextView playerSpinsTv;
    private TextView playerBlindsLevelAndTimeTv;
    private TextView tvNextBlindsLabel;

    private View layoutBlindLevel;
    private View layoutITMInformation;
    private View layoutBlindsInformation;

    private View mMoreUserInfoLayout;
    private ImageView ivOpenOrClose;
    private AppCompatImageView itmBackgroundView;

    private Handler mAutoCloseHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts how many times the auto-close runnable has run; while it is still 0, an ITM update
     * expands the unpinned panel again.
     */
    private int stateCounter;

    private String nextBlindLevel;
    private String nextBlindLevelType;
    /**
     * Milliseconds left until the next level when the blind level type is "2", otherwise the
     * number of hands left; it is decremented only in the time case.
     */
    private long nextLevelValue;

    /**
     * Recreated on each time-based level update and cancelled on stop, detach or a level without a
     * next number, so at most one countdown runs through this field.
     */
    private Timer updateTournamentsCountdownTimer;

    public PortTableTournamentInfoStrip(Context context) {
        super(context);
    }

    public PortTableTournamentInfoStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortTableTournamentInfoStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Skips view lookup in the layout editor, where the child ids and app resources may not
        // resolve.
        if (isInEditMode())
            return;

        initViews();
        setListeners();
        setDefaultValues();
    }

    private void initViews() {
        playerPositionTv = findViewById(R.id.tvPlayerPosition);
        playerCountTv = findViewById(R.id.tvPlayerCount);
        playerRank = findViewById(R.id.tvPlayerRank);
        playerRankAndEarnedAmountTv = findViewById(R.id.tvPlayerRankAndEarnedAmt);
        minLevelToEarnCashTv = findViewById(R.id.tvMinLevelToEarnCash);
        minLevelToEarnCashIV = findViewById(R.id.tvMinLevelToEarnCashIV);
        playerBountyValueTv = findViewById(R.id.tvPlayerBountyValue);
        playerBlindsValueTv = findViewById(R.id.tvPlayerBlindValue);
        playerSpinsTv = findViewById(R.id.tvPlayerspins);
        playerBlindsLevelAndTimeTv = findViewById(R.id.tvPlayerBlindsLevelAndTime);
        tvNextBlindsLabel = findViewById(R.id.tvNextBlindsLabel);
        mMoreUserInfoLayout = findViewById(R.id.layout_more_user_info);
        ivOpenOrClose = findViewById(R.id.ivOpenOrClose);
        layoutBlindLevel = findViewById(R.id.layout_blind_and_level);
        itmBackgroundView = findViewById(R.id.ptm_table_itm_background_view);
        layoutITMInformation = findViewById(R.id.layout_itm_information);
        layoutBlindsInformation = findViewById(R.id.layout_blinds_information);
        tvNextBlindsLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_next_blinds));

    }

    private void setListeners() {
        ivOpenOrClose.setOnClickListener(this);
    }

    /**
     * Placeholders shown until the first level update arrives; the CLOSE tag makes the first click
     * expand the panel.
     */
    private void setDefaultValues() {
        playerPositionTv.setText("-");
        playerCountTv.setText("/-");
        playerRankAndEarnedAmountTv.setText("-|-");
        minLevelToEarnCashTv.setText("-");
        playerBountyValueTv.setText("-");
        playerBlindsValueTv.setText("--");
        playerBlindsLevelAndTimeTv.setText("--");
        ivOpenOrClose.setTag(LOCK_STATE.CLOSE);
        itmBackgroundView.setImageResource(R.drawable.ic_player_strip_bg_gray);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivOpenOrClose) {
            // Tag set by the state methods below; a click from hidden or pinned expands with
            // auto-close, while a click from open pins the panel.
            LOCK_STATE lockState = (LOCK_STATE) ivOpenOrClose.getTag();
            switch (lockState) {
                case LOCK:
                case CLOSE:
                    applyExpandedState();
                    break;
                case OPEN:
                    applyCollapsedState();
                    break;
            }
        }
    }

    /**
     * Restores the pinned panel if the entry was locked earlier, otherwise opens the panel and
     * starts the 2-second auto-close.
     */
    private void updateLockState() {
        if (gameTableEntry.isLocked()) {
            updatePreviousState();
        } else {
            applyExpandedState();
        }
    }

    /**
     * Same result as applyCollapsedState, but it also forces the detail layout visible, because
     * the panel may have been hidden before rebinding.
     */
    private void updatePreviousState() {
        ivOpenOrClose.setTag(LOCK_STATE.LOCK);
        gameTableEntry.setIsLocked(true);
        mMoreUserInfoLayout.setVisibility(VISIBLE);
        ivOpenOrClose.setImageResource(R.drawable.ic_lock_player_strip);
        if (mAutoCloseHandler != null)
            mAutoCloseHandler.removeCallbacks(mAutoCloseRunnable);
    }

    private void applyExpandedState() {
        ivOpenOrClose.setTag(LOCK_STATE.OPEN);
        ivOpenOrClose.setImageResource(R.drawable.ic_unlock_player_strip);
        mMoreUserInfoLayout.setVisibility(VISIBLE);
        gameTableEntry.setIsLocked(false);
        // The handler is null after dismiss, so no auto-close is posted once the strip is
        // dismissed.
        if (mAutoCloseHandler != null)
            mAutoCloseHandler.postDelayed(mAutoCloseRunnable, 2 * 1000);
    }

    /**
     * Runs on the main looper 2 seconds after an expand, unless pinning removed it first, and
     * hides the detail layout behind the "open" icon.
     */
    private final Runnable mAutoCloseRunnable = new Runnable() {
        @Override
        public void run() {
            stateCounter++;
            ivOpenOrClose.setTag(LOCK_STATE.CLOSE);
            mMoreUserInfoLayout.setVisibility(GONE);
            ivOpenOrClose.setImageResource(R.drawable.ic_open_player_strip);
        }
    };

    /**
     * Pins rather than hides: the layout stays visible, the lock icon is shown, and the pending
     * auto-close is cancelled.
     */
    private void applyCollapsedState() {
        ivOpenOrClose.setTag(LOCK_STATE.LOCK);
        gameTableEntry.setIsLocked(true);
        ivOpenOrClose.setImageResource(R.drawable.ic_lock_player_strip);
        if (mAutoCloseHandler != null)
            mAutoCloseHandler.removeCallbacks(mAutoCloseRunnable);
    }

    public void setIGameTableEntry(IGameTableEntry gameTableEntry, AppContext appContext) {
        this.gameTableEntry = gameTableEntry;
        this.appContext = appContext;
        // Only MTCT SNG and MTT entries carry lobby flags; other entries keep the previous
        // heads-up and late-registration values.
        if (gameTableEntry instanceof MtctSngGameTableEntry) {
            final MtctSngGameTableEntry mtctSngGameTableEntry = (MtctSngGameTableEntry) gameTableEntry;
            isHeadsUpTourney = mtctSngGameTableEntry.getLobbyEntry().isHeadUpTourney();
            isLateRegistration = mtctSngGameTableEntry.getLobbyEntry().isLateRegistration();
        } else if (gameTableEntry instanceof MtctMttGameTableEntry) {
            final MtctMttGameTableEntry mtctMttGameTableEntry = (MtctMttGameTableEntry) gameTableEntry;
            isHeadsUpTourney = mtctMttGameTableEntry.getLobbyEntry().isHeadUpTourney();
            isLateRegistration = mtctMttGameTableEntry.getLobbyEntry().isLateRegistration();
        }
        updateLockState();
        layoutITMInformation.setVisibility(displayITMView() ? VISIBLE : GONE);
    }

    /**
     * Stores a tournament proposal and refreshes the player information.
     */
    public void setSitInfoStatus(BaseTableInfoProposal proposal) {
        // Other proposal types are ignored and leave the stored proposal unchanged.
        if (proposal instanceof TableActionInfoTournamentProposal || proposal instanceof TableActionInfoSngJpProposal) {
            this.proposal = proposal;
            updatePlayerInformationOnTable();
        }
    }

    /**
     * Refreshes the late registration flag from the tournament proposal.
     */
    public void updatePlayerInformationOnTable() {
        // Only MTCT and spin entries count as tournaments here; for any other entry the flag keeps
        // its last value.
        if (!isTournamentGame()) {
            return;
        }
        if (proposal instanceof TableActionInfoTournamentProposal) {
            final TableActionInfoTournamentProposal tournamentProposal = (TableActionInfoTournamentProposal) proposal;
            LobbyDetailsTournamentDataVo tournamentDataVo = tournamentProposal.getTournamentDataVo();
            if (tournamentDataVo != null) {
                isLateRegistration = tournamentDataVo.tournamentTabDataVo.isLateRegistration;
            }
        }

    }

    /**
     * Colours the strip by how close the field is to the money. For example, with 4 paid places, 4
     * or fewer players gives green, 5 players (at or below ceil(4 × 1.2) = 5) gives orange, and 6
     * players gives gray.
     */
    private void updateITMBackground(int paidRanks, int numberOfPlayers) {
        boolean isHeadsUpTourney = this.isHeadsUpTourney;
        // Heads-up games and missing counts (zero paid places or zero players) always show gray.
        if (isHeadsUpTourney || paidRanks == 0 || numberOfPlayers == 0) {
            applyBlackBackground();

        } else if (paidRanks >= numberOfPlayers) {
            itmBackgroundView.setImageResource(R.drawable.ic_player_strip_bg_green);

        } else if (numberOfPlayers <= Math.ceil(paidRanks * 1.2)) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_player_strip_bg_orange);
            itmBackgroundView.setImageDrawable(drawable);

        } else {
            applyBlackBackground();
        }

    }

    private void applyBlackBackground() {
        itmBackgroundView.setImageResource(R.drawable.ic_player_strip_bg_gray);
    }

    /**
     * Builds the "next blinds" label from nextBlindLevel and nextLevelValue. It writes nothing if
     * the session, the string resolver or the level type is missing.
     */
    private void updateNextBlindLevel() {
        if (appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
            final StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            if (nextBlindLevelType != null && stringExResolver != null) {
                String strInfo;
                // Type "2" is a time-based level. When the formatter renders the remaining time as
                // "-", the next-hand text is shown in place of a time.
                if (nextBlindLevelType.contentEquals("2")) {
                    String levelTimeValue = MtctTimeUtils.getTourneyNextLevelRunningTimeStringOnTable(Math.max(0, nextLevelValue));
                    if (levelTimeValue.contentEquals("-")) {
                        strInfo = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_level_next_hand),
                                appContext, stringExResolver, nextBlindLevel);
                    } else {
                        strInfo = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_level_in_time);
                        final Vector<Object> substitutions = new Vector<Object>();
                        substitutions.add(nextBlindLevel);
                        substitutions.add(levelTimeValue);
                        strInfo = StringExUtils.buildString(strInfo, appContext, stringExResolver, substitutions);
                    }
                } else {
                    // Hand-based level: 1 selects the singular format, anything above 1 the plural
                    // format, and 0 or a negative count falls back to the next-hand text.
                    if (nextLevelValue == 1) {
                        strInfo = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_level_in_hand_format);
                        final Vector<Object> substitutions = new Vector<Object>();
                        substitutions.add(nextBlindLevel);
                        substitutions.add(nextLevelValue);
                        strInfo = StringExUtils.buildString(strInfo, appContext, stringExResolver, substitutions);
                    } else if (nextLevelValue >= 1) {
                        strInfo = ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_level_in_hands_format);
                        final Vector<Object> substitutions = new Vector<Object>();
                        substitutions.add(nextBlindLevel);
                        substitutions.add(nextLevelValue);
                        strInfo = StringExUtils.buildString(strInfo, appContext, stringExResolver, substitutions);
                    } else {
                        strInfo = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_tournament_level_next_hand),
                                appContext, stringExResolver, nextBlindLevel);
                    }
                }
                playerBlindsLevelAndTimeTv.setText(strInfo);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Cancels any earlier countdown before scheduling a new one, so repeated level updates never
     * stack timers. The first run has zero delay and later runs follow every second.
     */
    private void updateNextLevelAndTimeValue() {
        stopTournamentsTimeTimer();
        updateTournamentsCountdownTimer = new Timer();
        updateTournamentsCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, COUNTDOWN_TIME);

    }

    private void onTimerTick() {
        // This runs on the timer thread, and the decrement is done on the main thread. The first
        // tick fires immediately after the label was drawn, so the shown time drops by one second
        // right away, for example from 90000 to 89000.
        ThreadUtils.performOnMainThread(() -> {
            nextLevelValue -= COUNTDOWN_TIME;
            updateUI();
        });

    }

    private void updateUI() {
        // Once the countdown reaches zero, the timer stops and the label keeps the text from the
        // previous tick.
        if (nextLevelValue <= 0) {
            stopTournamentsTimeTimer();
            return;
        }
        updateNextBlindLevel();
    }

    private void stopTournamentsTimeTimer() {
        if (updateTournamentsCountdownTimer != null) {
            updateTournamentsCountdownTimer.cancel();
            updateTournamentsCountdownTimer = null;
        }
    }

    @Override
    public void makeVisible() {
        log.d("DevTag ITM makeVisible");
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        log.d("DevTag ITM dismiss");
        setVisibility(GONE);
        // Clearing and nulling the handler drops any pending auto-close; the null checks in the
        // state methods then skip further posts.
        if (mAutoCloseHandler != null) {
            mAutoCloseHandler.removeCallbacksAndMessages(null);
            mAutoCloseHandler = null;

        }
    }

    /**
     * Used only when the cash amount is null or zero. It gives "-" during late registration or
     * with no rank, otherwise the rank as text, e.g. rank 7 gives "7".
     */
    private String getCashInfo(PokerLong cashAmount, int rank) {
        if (isLateRegistration || rank == 0) {
            return "-";
        }
        if (cashAmount != null && cashAmount.value != 0)
            return cashAmount.asString();
        else
            return rank + "";
    }

    @Override
    public void updateNextLevelInfo(InfoOnTableEntryVo.LevelVo mCurrentLevelVo, int noOfRanks, int position, PokerLong cash, PokerLong prize, int rank, PokerLong bounty, boolean isLateRegPending) {
        // A missing level skips both panels, leaving their previous contents on screen.
        if (mCurrentLevelVo == null)
            return;
        updateITMUIData(mCurrentLevelVo, noOfRanks, position, rank, cash, prize, bounty);
        updateBlindsUIData(mCurrentLevelVo, isLateRegPending);
    }

    private void updateITMUIData(InfoOnTableEntryVo.LevelVo mCurrentLevelVo, int noOfRanks, int position, int rank, PokerLong cash, PokerLong prize, PokerLong bounty) {
        if (mCurrentLevelVo == null)
            return;
        if (!displayITMView()) {
            layoutITMInformation.setVisibility(GONE);
            return;
        }
        // Placeholder MTCT tables show no ITM panel, even when the indicator is enabled.
        if (gameTableEntry instanceof MtctBaseGameTableEntry && ((MtctBaseGameTableEntry) gameTableEntry).isDummyTable()) {
            layoutITMInformation.setVisibility(GONE);
            return;
        }
        layoutITMInformation.setVisibility(VISIBLE);
        // Auto-expands only before the first auto-close has run and while the user has not pinned
        // the panel.
        if (stateCounter <= 0 && !gameTableEntry.isLocked()) {
            applyExpandedState();
        }
        updateITMBackground(mCurrentLevelVo.getNoOfPlacesPaid(), noOfRanks);
        // Position and field size of 0 are shown as dashes, e.g. 12 of 180 renders as "12" and
        // "/180".
        if (position == 0) {
            playerPositionTv.setText("-");
        } else {
            playerPositionTv.setText(String.valueOf(position));
        }

        if (noOfRanks == 0) {
            playerCountTv.setText("/-");
        } else {
            playerCountTv.setText("/" + noOfRanks);
        }

        updatePrizeRanks(rank, prize);
        // A nonzero cash amount shows the ITM icon with the amount; otherwise the players icon
        // shows the rank or a dash.
        if (cash != null && cash.value != 0) {
            minLevelToEarnCashIV.setImageResource(R.drawable.ptm_table_strip_itm_player);
            minLevelToEarnCashTv.setText(cash.asString());
        } else {
            String value = getCashInfo(cash, rank);
            minLevelToEarnCashIV.setImageResource(R.drawable.ic_player_pictures);
            minLevelToEarnCashTv.setText(value);
        }
        if (bounty != null && bounty.value > 0) {
            playerBountyValueTv.setText(bounty.asBountyString());
            playerBountyValueTv.setVisibility(VISIBLE);
        } else {
            playerBountyValueTv.setText("-");
        }
        // Bounty tournaments keep the bounty text visible even when it is only a dash.
        if (proposal instanceof TableActionInfoTournamentProposal) {
            final TableActionInfoTournamentProposal tournamentProposal = (TableActionInfoTournamentProposal) proposal;
            if (tournamentProposal.getMtctBountyType().isBounty()) {
                playerBountyValueTv.setVisibility(VISIBLE);
            }
        }
    }

    private void updateBlindsUIData(InfoOnTableEntryVo.LevelVo mCurrentLevelVo, boolean isLateRegPending) {
        if (mCurrentLevelVo == null)
            return;
        if (!displayBlindsView()) {
            layoutBlindsInformation.setVisibility(GONE);
            return;
        }
        if (gameTableEntry instanceof MtctBaseGameTableEntry && ((MtctBaseGameTableEntry) gameTableEntry).isDummyTable()) {
            layoutBlindsInformation.setVisibility(GONE);
            return;
        }
        layoutBlindsInformation.setVisibility(VISIBLE);
        // Shows the next level's small and big blinds in short form, adding the ante after " - "
        // only when it is nonzero; the result is lowercased.
        if (mCurrentLevelVo.getNextLevelAnte() == 0) {
            playerBlindsValueTv.setText(MessageFormat.format("{0}/{1}", NumberFormatter.EMPTY.formatShortValue(mCurrentLevelVo.getNextLevelLowStake(), true),
                    NumberFormatter.EMPTY.formatShortValue(mCurrentLevelVo.getNextLevelHighStake(), true)).toLowerCase());
        } else {
            playerBlindsValueTv.setText(MessageFormat.format("{0}/{1} - {2}", NumberFormatter.EMPTY.formatShortValue(mCurrentLevelVo.getNextLevelLowStake(), true),
                    NumberFormatter.EMPTY.formatShortValue(mCurrentLevelVo.getNextLevelHighStake(), true),
                    NumberFormatter.EMPTY.formatShortValue(mCurrentLevelVo.getNextLevelAnte(), true)).toLowerCase());
        }
        if (isSpinsGame() && !isLateRegPending) {
            playerSpinsTv.setVisibility(VISIBLE);
            playerSpinsTv.setText("NLH Spins");
        } else {
            playerSpinsTv.setVisibility(GONE);
        }

        // A next level number of 0 or less means there is no further level, so the row is hidden
        // and any countdown stops.
        nextBlindLevel = String.valueOf(mCurrentLevelVo.getNextLevelNo());
        nextBlindLevelType = String.valueOf(mCurrentLevelVo.getBlindLevelType());
        if (mCurrentLevelVo.getNextLevelNo() <= 0) {
            hideNextLevelBlinds();
        } else {
            layoutBlindLevel.setVisibility(VISIBLE);
            stopTournamentsTimeTimer();
            nextLevelValue = mCurrentLevelVo.getNextLevelValue();
            if (nextBlindLevelType != null && nextBlindLevelType.contentEquals("2")) {
                // The server value is treated as the level's end timestamp, so subtracting the
                // current timestamp gives the milliseconds remaining.
                nextLevelValue -= TimerUtils.timeStamp();
                updateNextBlindLevel();
                updateNextLevelAndTimeValue();// time-based levels count down every second
            } else {
                updateNextBlindLevel();
            }
        }
    }

    /**
     * Rank 0 and a null or zero prize are shown as dashes, e.g. rank 3 with a prize renders as "3"
     * and " | " followed by the amount.
     */
    private void updatePrizeRanks(int rank, PokerLong prize) {
        if (rank == 0) {
            playerRank.setText("-");
        } else {
            playerRank.setText(String.valueOf(rank));
        }
        if (prize != null && prize.value != 0)
            playerRankAndEarnedAmountTv.setText(" | " + prize.asString());
        else
            playerRankAndEarnedAmountTv.setText(" | -");


    }

    private void hideNextLevelBlinds() {
        layoutBlindLevel.setVisibility(GONE);
        stopTournamentsTimeTimer();
    }

    /**
     * ITM details need the app config to enable the indicator and the entry to be an MTCT SNG or
     * MTT; spin entries are excluded.
     */
    private boolean displayITMView() {
        return appContext != null && appContext.appConfig() != null &&
                appContext.appConfig().showITMIndicator() && isMtctGame();
    }

    private boolean displayBlindsView() {
        return isTournamentGame();
    }

    private boolean isMtctGame() {
        return gameTableEntry instanceof MtctMttGameTableEntry || gameTableEntry instanceof MtctSngGameTableEntry;
    }

    private boolean isTournamentGame() {
        return isMtctGame() || gameTableEntry instanceof SngJpGameTableEntry;
    }

    private boolean isSpinsGame() {
        return gameTableEntry instanceof SngJpGameTableEntry;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ivOpenOrClose != null) {
            ivOpenOrClose.setOnClickListener(null);
        }
        // Stops the countdown so the timer thread does not keep posting updates to a detached
        // view.
        stopTournamentsTimeTimer();
        super.onDetachedFromWindow();
    }

    /**
     * CLOSE means the details are hidden, OPEN means shown with a pending auto-close, and LOCK
     * means pinned open.
     */
    private enum LOCK_STATE {
        OPEN, CLOSE, LOCK
    }
}
