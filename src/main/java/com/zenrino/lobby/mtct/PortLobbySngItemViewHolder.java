/*
 * Renders one sit-and-go lobby row. bindData fills the buy-in, prize pool, player counts, game
 * type, icons and starting stack from a lobby entry. updateTimeInformation switches the row
 * between a registering state and a late-registration countdown. The shared
 * PortLobbyMtctItemViewHelper gets this holder as its ItemView and calls back through the
 * interface setters; here only the table name, ticket visibility and sub-liquidity setters change
 * views. The owning adapter calls updateTimeInformation repeatedly through the dllPrev/dllNext
 * links it manages, so that method needs bindData to have stored an entry first.
 */
package com.zenrino.lobby.mtct;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.common.LobbyBaseViewHolder;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.utils.PortLobbyMtctItemViewHelper;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.port_view.PortLobbyDetailsTourneyTypeIconsView;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public class PortLobbySngItemViewHolder extends LobbyBaseViewHolder<PGMtctLobbyEntry> implements PortLobbyMtctItemViewHelper.ItemView<Integer, Integer> {

    private View rootView;
    private ImageView flagIcon;
    private TextView tableNameTextView;
    private TextView buyInTextView;
    private TextView gameTypeTV;
    private TextView playersLabel;
    private TextView participantsCountTV;
    private TextView playersRightLabel;
    private TextView participantsCountRightTV;
    private ImageView ticketIcon;
    private TextView stateTv;
    private TextView stateLateTv;
    private AutoResizeTextView timeInformationText;
    private TextView closesInLabelTv;
    private TextView gamePrizeValueTv;

    private TextView startingStackLabel;
    private TextView startingStackValue;
    private TextView buyInLabel;
    private TextView prizePoolLabel;

    private PortLobbyDetailsTourneyTypeIconsView cvLobbyDetailsTourneyTypeIcons;

    private PGMtctLobbyEntry pgMtctLobbyEntry;
    PortLobbyMtctItemViewHelper.ItemViewColors<Integer, Integer> colors;
    PortLobbyMtctItemViewHelper<Integer, Integer> helper;

    /**
     * Resolved once per holder; used only to reach the string resolver for the seconds-unit
     * countdown text.
     */
    private AppContext appContext = BaseApplicationController.instance().appContext();

    /**
     * Last (unit, count) pair drawn in the countdown; null forces the next countdown pass to
     * redraw.
     */
    private Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;
    /**
     * Last title object applied; setTableNameText compares against it by reference.
     */
    private String lastUsedTitle;
    /**
     * Links set and cleared only by PortLobbySngAdapter; both are null while the holder is
     * unlinked from the adapter's list.
     */
    PortLobbySngItemViewHolder dllPrev;
    PortLobbySngItemViewHolder dllNext;
    /**
     * Copied from the adapter right after construction and read on every bind.
     */
    private boolean isStartingStackAndBBEnabled;

    public PortLobbySngItemViewHolder(View view) {
        super(view);
        this.rootView = view;

        flagIcon = itemView.findViewById(R.id.lobby_sng_cell_flag);
        tableNameTextView = itemView.findViewById(R.id.lobby_mtt_cell_tablename);
        // The scrolling movement method lets a long table name scroll inside its view;
        // setTableNameText resets that scroll for each new title.
        tableNameTextView.setMovementMethod(new ScrollingMovementMethod());
        buyInTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_game_buyin_value_tv);
        gameTypeTV = view.findViewById(R.id.ptm_lobby_mtct_cell_gametype_tv);
        playersLabel = view.findViewById(R.id.lobby_mtt_players_label);
        participantsCountTV = itemView.findViewById(R.id.lobby_mtt_players_value);
        playersRightLabel = view.findViewById(R.id.lobby_mtt_players_right_label);
        participantsCountRightTV = itemView.findViewById(R.id.lobby_mtt_players_right_value);
        ticketIcon = itemView.findViewById(R.id.ptm_lobby_mtct_cell_ticket_iv);
        stateTv = view.findViewById(R.id.ptm_lobby_mtct_cell_state_tv);
        stateLateTv = view.findViewById(R.id.ptm_lobby_mtct_cell_state_late_tv);
        timeInformationText = itemView.findViewById(R.id.ptm_lobby_mtct_cell_remaining_time_tv);
        closesInLabelTv = view.findViewById(R.id.ptm_lobby_mtct_cell_closes_in_label_tv);

        gamePrizeValueTv = view.findViewById(R.id.ptm_lobby_mtct_cell_game_prize_value_tv);
        startingStackLabel = view.findViewById(R.id.lobby_mtt_starting_stack_label);
        startingStackValue = view.findViewById(R.id.ptm_lobby_mtct_cell_starting_chips_tv);
        buyInLabel = view.findViewById(R.id.lobby_mtt_buy_in_label);
        prizePoolLabel = view.findViewById(R.id.lobby_mtt_prizepool_label);
        cvLobbyDetailsTourneyTypeIcons = view.findViewById(R.id.ptm_lobby_details_tourney_type);

        // These labels are set once here because bindData never changes them.
        playersLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_toaster_players));
        playersRightLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_toaster_players));
        startingStackLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_starting_stack));
        buyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for));
        prizePoolLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool));

        // circle progress colour sets
        colors = new PortLobbyMtctItemViewHelper.ItemViewColors<>(
                R.color.lobby_circle_progress_view_background_color,
                R.color.lobby_circle_progress_view_color,
                R.color.lobby_circle_progress_view_late_reg_color,
                R.color.lobby_circle_progress_view_complete_paused_color,
                R.color.lobby_circle_progress_view_text_color,
                R.color.lobby_circle_progress_view_late_reg_color,
                R.color.lobby_circle_progress_view_complete_paused_color,
                R.drawable.lobby_sng_cell_ticket_icon,
                R.drawable.lobby_mtct_cell_progressive_bounty_icon,
                R.drawable.lobby_mtct_cell_regular_bounty_icon
        );

        // The helper keeps this holder and the colour set and calls the ItemView setters from
        // setupViewWithData.
        helper = new PortLobbyMtctItemViewHelper<>(this, colors);
    }

    @Override
    public void bindData(PGMtctLobbyEntry entry, NumberFormatterMap numberFormatterMap, boolean isRegular) {
        // Stored first because updateTimeInformation, called at the end of this method and later
        // by the adapter, reads this entry.
        pgMtctLobbyEntry = entry;

        boolean isPlayGame = (entry.getMoneyType() == PokerGameMoneyType.PLAY);
        // Play-money entries get their own formatter from the map; the same formatter then serves
        // the helper, the buy-in and the prize pool.
        NumberFormatter numberFormatter = numberFormatterMap.formatterForEntry(entry.getGameCurrencyCode(), isPlayGame);
        helper.setupViewWithData(entry, numberFormatter);

        // The bold first count over a limit depends on the kind of tourney. A running on-demand
        // event in late registration shows players left over entries: 5 left of 9 gives
        // <b>5</b>/9. Any other on-demand event shows registered over minimum players: 3 of 6
        // gives <b>3</b>/6. All others show registered over maximum.
        String participants;
        if (pgMtctLobbyEntry.isOnDemandMTCT()) {
            if (pgMtctLobbyEntry.getMtctStatus().isRunning() && pgMtctLobbyEntry.isLateRegistration()) {
                participants = "<b>" + pgMtctLobbyEntry.getNoOfPlayersLeftInGame() + "</b>/" + pgMtctLobbyEntry.getNoOfParticipants();
            } else {
                participants = "<b>" + pgMtctLobbyEntry.getNoOfParticipants() + "</b>/" + pgMtctLobbyEntry.getMinPlayers();
            }
        } else {
            participants = "<b>" + pgMtctLobbyEntry.getNoOfParticipants() + "</b>/" + pgMtctLobbyEntry.getMaxParticipantCount();
        }

        // Both count views get the same text; updateTimeInformation decides which of the left and
        // right pairs is visible.
        participantsCountTV.setText(HtmlCompat.fromHtml(participants, HtmlCompat.FROM_HTML_MODE_COMPACT));
        participantsCountRightTV.setText(HtmlCompat.fromHtml(participants, HtmlCompat.FROM_HTML_MODE_COMPACT));

        setBuyIn(pgMtctLobbyEntry, numberFormatter);
        // A pool of zero or less shows "--". Both branches below set the background and the
        // colour, so a recycled row never keeps the look of its previous entry. "--" gets no
        // background and black text; a real amount gets the prize-pool drawable and white text.
        String formattedPrizePool = pgMtctLobbyEntry.getTotalPrizePool() > 0 ? numberFormatter.format(pgMtctLobbyEntry.getTotalPrizePool()) : "--";

        Drawable prizeBackground = formattedPrizePool.equals("--") ? null : AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtt_cell_prizepool_bgm);
        gamePrizeValueTv.setBackground(prizeBackground);
        int textColor = formattedPrizePool.equals("--") ? Color.BLACK : Color.WHITE;
        gamePrizeValueTv.setTextColor(textColor);
        gamePrizeValueTv.setText(formattedPrizePool);
        setSeatCount(pgMtctLobbyEntry.getMaxSeats());
        setGameSpeed(pgMtctLobbyEntry.getGameSpeedType());
        setBountyIcon(pgMtctLobbyEntry.getMtctBountyType());
        cvLobbyDetailsTourneyTypeIcons.showRealNameIcon(entry.isRealNameGame());
        cvLobbyDetailsTourneyTypeIcons.showMttOnDemandIcon(entry.isOnDemandMTCT());
        boolean isMixMax = entry.getMixMaxInfo().getMixmaxType() == 1 || entry.getMixMaxInfo().getMixmaxType() == 3;
        cvLobbyDetailsTourneyTypeIcons.showMixMaxIcon(isMixMax);


        // The short game-type text also picks the badge background in setGameTypebg.
        String text = pgMtctLobbyEntry.getShortFormOfGameTypeWithLimit();
        gameTypeTV.setText(text);
        setGameTypebg(text);

        // Chips are shortened with the plain formatter. A big-blind count is added only for a
        // running on-demand event whose template has a positive big blind, giving "chips | bb
        // BB-label"; otherwise only the chips show.
        if (isStartingStackAndBBEnabled) {
            String formattedChips = NumberFormatter.EMPTY.formatShortValue(pgMtctLobbyEntry.getTemplate().defaultChips, true);
            if (pgMtctLobbyEntry.getTemplate().bigBlindAmount > 0 && pgMtctLobbyEntry.isOnDemandMTCT() && pgMtctLobbyEntry.getMtctStatus().isRunning()) {
                String bb = NumberFormatter.EMPTY
                        .formatBBValue(pgMtctLobbyEntry.getTemplate().defaultChips,
                                pgMtctLobbyEntry.getTemplate().bigBlindAmount,
                                "") + " " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
                startingStackValue.setText(MessageFormat.format("{0} | {1}", formattedChips, bb));
            } else {
                startingStackValue.setText(MessageFormat.format("{0}", formattedChips));
            }
            startingStackLabel.setVisibility(View.VISIBLE);
            startingStackValue.setVisibility(View.VISIBLE);
        } else {
            startingStackLabel.setVisibility(View.GONE);
            startingStackValue.setVisibility(View.GONE);
        }

        // Applies the state and countdown for the new entry at once, without waiting for the
        // adapter's next refresh pass.
        updateTimeInformation();


    }

    /**
     * Only the four listed codes change the badge; any other text leaves whatever background the
     * view already has.
     */
    private void setGameTypebg(String text) {

        switch (text) {
            case "NLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_nlh_bg);
                break;
            case "PLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_plh_bg);
                break;
            case "FLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_flh_bg);
                break;
            case "PLO":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_plo_bg);
                break;
            default:
                break;
        }

    }

    /**
     * Measures the buy-in text with the view's own paint so the gradient line can sit at half the
     * text width.
     */
    private void setBuyIn(PGMtctLobbyEntry pgMtctLobbyEntry, NumberFormatter numberFormatter) {
        TextPaint paint = buyInTextView.getPaint();
        String buyInText = pgMtctLobbyEntry.makeBuyInText(numberFormatter, false);
        float width = paint.measureText(buyInText);
        float textSize = buyInTextView.getTextSize();
        // vertical gradient centred on the text width
        Shader shader = new LinearGradient(width / 2, 0, width / 2, textSize, new int[]{
                Color.parseColor("#A50C0C"),
                Color.parseColor("#BF4646"),
                Color.parseColor("#BC271F"),
                Color.parseColor("#5A0F05"),
        }, null, Shader.TileMode.CLAMP);
        // The gradient runs from y 0 to the text size at a fixed x, so the colours change from top
        // to bottom only. Null positions spread the four colours evenly, and CLAMP extends the end
        // colours beyond that range. A new shader replaces the old one on every bind.
        buyInTextView.getPaint().setShader(shader);
        buyInTextView.setText(buyInText);
    }

    private void setSeatCount(int maxSeats) {
        cvLobbyDetailsTourneyTypeIcons.showSitterIcon(maxSeats);
    }

    private void setGameSpeed(final PokerGameSpeedType gameSpeedType) {
        // A null speed leaves both speed icons as the previous bind set them.
        if (gameSpeedType == null) return;

        // compareTo returns zero only for the same enum constant, so at most one of the two icons
        // shows.
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(gameSpeedType.compareTo(PokerGameSpeedType.TURBO) == 0);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(gameSpeedType.compareTo(PokerGameSpeedType.HYPER_TURBO) == 0);
    }

    /**
     * Both bounty icons are hidden first, so a null bounty type shows neither. REGULAR maps to the
     * kickout icon.
     */
    private void setBountyIcon(final MtctBountyType bountyType) {
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(false);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(false);
        if (bountyType == null) return;

        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(bountyType == MtctBountyType.PROGRESSIVE);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(bountyType == MtctBountyType.REGULAR);
    }


    /**
     * The whole row serves as both the click target and the selection indicator.
     */
    @Override
    public View clickableView() {
        return rootView;
    }

    @Override
    public View getSelectionIndicatorView() {
        return rootView;
    }

    @Override
    public void setBuyInText(String s) {

    }

    @Override
    public void setGameTypeText(String s, boolean hidden) {

    }

    @Override
    public void setIcon(Integer integer) {

    }

    @Override
    public void setIconVisible(boolean visible) {

    }

    @Override
    public void setParticipantText(String s) {

    }

    @Override
    public void setTableNameText(String title) {
        // Compared by reference: a different String object, even with equal text, resets the
        // scroll to the start and replaces the text, while the same object again changes nothing.
        if (lastUsedTitle != title) {
            lastUsedTitle = title;
            tableNameTextView.scrollTo(0, 0);
            tableNameTextView.setText(lastUsedTitle);
        }
    }

    @Override
    public void setTicket(Integer ticket) {

    }

    @Override
    public void setTicketVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden ticket frees its space in the row.
        ticketIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTimeInformationText(String s) {

    }

    @Override
    public void setTimeProgressLineColors(Integer color, Integer color2) {

    }

    @Override
    public void setTimeProgressText(String s) {

    }

    @Override
    public void setTimeProgressTextColor(Integer color) {

    }

    @Override
    public void setTimeProgressValue(float value) {

    }

    @Override
    public void setSubLiquidityType(int sublocationLiquidityType) {
        showFlagTourney(sublocationLiquidityType, flagIcon);
    }

    public void updateTimeInformation() {
        // The late-registration state needs both a running status and the late flag. Every other
        // combination falls to the registering state below, which hides the countdown.
        if (pgMtctLobbyEntry.getMtctStatus().isRunning() && pgMtctLobbyEntry.isLateRegistration()) {
            stateLateTv.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg));
            stateLateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ptm_lobby_sng_cell_late_reg_text_color));
            timeInformationText.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtct_cell_remaining_time_bg_yellow));
            closesInLabelTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_closes_in));

            stateLateTv.setVisibility(View.VISIBLE);
            timeInformationText.setVisibility(View.VISIBLE);
            closesInLabelTv.setVisibility(View.VISIBLE);

            stateTv.setVisibility(View.GONE);
            playersLabel.setVisibility(View.GONE);
            participantsCountTV.setVisibility(View.GONE);

            // In this state the player count moves to the right-hand pair, and the left-hand pair
            // is hidden.
            playersRightLabel.setVisibility(View.VISIBLE);
            participantsCountRightTV.setVisibility(View.VISIBLE);

            // Remaining time in milliseconds, clamped to zero. During a BREAK the entry's
            // remaining late-registration seconds are used directly. Otherwise it is the start
            // time plus the close offset minus now. With start 1,000,000 ms, lrCloseTime 600 s and
            // now 1,300,000 ms, that gives 1,000,000 + 600,000 - 1,300,000 = 300,000 ms.
            long remainingTimeTillLateRegistrationEndsInMiliseconds = Math.max(0,
                    pgMtctLobbyEntry.getMtctStatus() == MtctStatus.BREAK ?
                            pgMtctLobbyEntry.getDynamicInfo().remainingLateRegistrationTime * 1000L :
                            pgMtctLobbyEntry.getTourneyStartTime() + pgMtctLobbyEntry.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp()
            );

            // When paused or at zero, the countdown is replaced by the till-level text filled with
            // getAllowLateRegistrationTillLevel. Clearing lastUsedTimeUnit makes the next
            // countdown redraw even if its unit matches the one shown before.
            if (pgMtctLobbyEntry.getMtctStatus() == MtctStatus.PAUSED
                    || remainingTimeTillLateRegistrationEndsInMiliseconds == 0) {
                lastUsedTimeUnit = null;
                closesInLabelTv.setVisibility(View.VISIBLE);
                timeInformationText.setText(String.format(
                        ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_till_level_value),
                        pgMtctLobbyEntry.getAllowLateRegistrationTillLevel()
                ));
            } else {
                // Text is rebuilt only when the (unit, count) pair changes, so refresh passes that
                // yield the same pair redraw nothing.
                Tuple.T2<TimeUnit, Integer> currentUnit = MtctTimeUtils.getBiggestPossibleTimeUnit(remainingTimeTillLateRegistrationEndsInMiliseconds);
                if (!currentUnit.equals(lastUsedTimeUnit)) {
                    lastUsedTimeUnit = currentUnit;

                    String timeValue;
                    // For the seconds unit no count is shown; a resource string built with the
                    // argument 1 is used instead.
                    if (currentUnit.a == TimeUnit.SECONDS) {
                        String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_less_then_min);
                        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
                        timeValue = StringExUtils.buildString(formatString, appContext, resolver, 1);
                    } else {
                        timeValue = pgMtctLobbyEntry.getMtctStatus().isRunning() && remainingTimeTillLateRegistrationEndsInMiliseconds >= 0
                                ? MtctTimeUtils.timeUnitToString(currentUnit.a, currentUnit.b, " ")
                                : "";
                    }
                    // Dots are stripped and each word capitalised, so a value like "5 min."
                    // becomes "5 Min". Empty text hides the label and the value as INVISIBLE, so
                    // the row keeps its layout.
                    String word = wordFirstCap(timeValue.replace(".", ""));
                    if (!TextUtils.isEmpty(word) || !word.trim().isEmpty()) {
                        timeInformationText.setText(word);
                        closesInLabelTv.setVisibility(View.VISIBLE);
                        timeInformationText.setVisibility(View.VISIBLE);
                    } else {
                        closesInLabelTv.setVisibility(View.INVISIBLE);
                        timeInformationText.setVisibility(View.INVISIBLE);
                    }

                }
            }
        } else {
            // Registering state: the status label and the left-hand count show, while the
            // late-registration views and the right-hand count are hidden.
            stateTv.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
            stateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ptm_lobby_sng_cell_registering_text_color));

            stateTv.setVisibility(View.VISIBLE);
            playersLabel.setVisibility(View.VISIBLE);
            participantsCountTV.setVisibility(View.VISIBLE);

            stateLateTv.setVisibility(View.GONE);
            timeInformationText.setVisibility(View.GONE);
            closesInLabelTv.setVisibility(View.GONE);

            playersRightLabel.setVisibility(View.GONE);
            participantsCountRightTV.setVisibility(View.GONE);
        }
    }

    /**
     * Trims the text, splits it on single spaces and upper-cases the first character of each
     * non-empty word. Empty pieces from repeated spaces are dropped, so "a  b" gives "A B", and an
     * empty string gives an empty string.
     */
    public String wordFirstCap(String str) {
        String[] array = str.trim().split(" ");
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < array.length; i++) {
            if (array[i].trim().length() > 0) {
                stringBuilder.append(Character.toUpperCase(array[i].trim().charAt(0)));
                stringBuilder.append(array[i].trim().substring(1));

                if (i < array.length - 1) {
                    stringBuilder.append(' ');
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Called by the adapter before the first bind; bindData reads the flag to show or hide the
     * starting-stack pair.
     */
    public void setStartingStackAndBBEnabled(boolean isStartingStackAndBBEnabled) {
        this.isStartingStackAndBBEnabled = isStartingStackAndBBEnabled;
    }
}
