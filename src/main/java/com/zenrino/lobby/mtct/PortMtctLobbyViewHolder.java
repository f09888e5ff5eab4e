/*
 * Binds one tournament lobby entry to a list cell, filling in its name, flag, buy-in, prize pool,
 * player counts, starting stack, type icons and a registration or start countdown. bindData is the
 * entry point: it hands the entry to PortLobbyMtctItemViewHelper, which reports back through the
 * ItemView overrides here, and then fills the remaining views itself. updateTimeInformation runs
 * at the end of each bind and can be called again to refresh the countdown on its own.
 * lastUsedTimeUnit and lastUsedTitle are kept between calls so text is rewritten only when the
 * time unit or title changes. setStartingStackAndBBEnabled has to be set before a bind for the
 * stack row to follow it.
 */
package com.zenrino.lobby.mtct;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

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

/**
 * Both type parameters of ItemView are Integer because colors and icons reach this holder as
 * Android resource ids rather than resolved values.
 */
public class PortMtctLobbyViewHolder extends LobbyBaseViewHolder<PGMtctLobbyEntry> implements PortLobbyMtctItemViewHelper.ItemView<Integer, Integer> {


    private View rootView;
    private ImageView flagIcon;
    private TextView tableNameTextView;
    private TextView buyInTextView;
    private TextView gameTypeTV;
    private TextView noOfParticipantsCountTV;
    private TextView maxParticipantCountTV;
    private AutoResizeTextView timeInformationText;
    private ImageView ticketIcon;
    private TextView gamePrizeValueTv;
    private TextView stateTv;
    private TextView closesInLabelTv;

    // Labels
    private TextView playersLabel;
    private TextView startingStackLabel, startingStackValue;
    private TextView buyInLabel;
    private TextView prizePoolLabel;
    private PortLobbyDetailsTourneyTypeIconsView cvLobbyDetailsTourneyTypeIcons;
    private View verticalLineView;

    PortMtctLobbyViewHolder dllNext, dllPrev;
    /**
     * Last time unit shown, shared by the late registration and starts-in branches, so that text
     * is only rebuilt when the unit tuple changes.
     */
    private Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;
    private PGMtctLobbyEntry pgMtctLobbyEntry;
    /**
     * Read once at construction; every later use checks it and its session state for null and
     * leaves the time text empty if either is missing.
     */
    private AppContext appContext = BaseApplicationController.instance().appContext();
    // Colors
    PortLobbyMtctItemViewHelper.ItemViewColors<Integer, Integer> colors;

    // Helper
    PortLobbyMtctItemViewHelper<Integer, Integer> helper;
    /**
     * Remembered so that setTableNameText resets the scroll position only when a different title
     * arrives.
     */
    private String lastUsedTitle;
    /**
     * Read by updateStackBB on each bind; false by default, which hides the starting stack row.
     */
    private boolean isStartingStackAndBBEnabled;

    public PortMtctLobbyViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        flagIcon = itemView.findViewById(R.id.lobby_mtct_cell_flag);
        tableNameTextView = itemView.findViewById(R.id.lobby_mtt_cell_tablename);
        // Lets a long tournament name scroll inside its view; setTableNameText scrolls it back to
        // the start for each new title.
        tableNameTextView.setMovementMethod(new ScrollingMovementMethod());
        buyInTextView = itemView.findViewById(R.id.ptm_lobby_mtct_cell_game_buyin_value_tv);
        gameTypeTV = rootView.findViewById(R.id.ptm_lobby_mtct_cell_gametype_tv);
        noOfParticipantsCountTV = itemView.findViewById(R.id.lobby_mtt_players_registered);
        maxParticipantCountTV = itemView.findViewById(R.id.lobby_mtt_players_value);
        timeInformationText = itemView.findViewById(R.id.ptm_lobby_mtct_cell_remaining_time_tv);
        ticketIcon = itemView.findViewById(R.id.ptm_lobby_mtct_cell_ticket_iv);
        gamePrizeValueTv = rootView.findViewById(R.id.ptm_lobby_mtct_cell_game_prize_value_tv);
        stateTv = rootView.findViewById(R.id.ptm_lobby_mtct_cell_state_tv);
        closesInLabelTv = rootView.findViewById(R.id.ptm_lobby_mtct_cell_closes_in_label_tv);
        playersLabel = rootView.findViewById(R.id.lobby_mtt_players_label);
        startingStackLabel = rootView.findViewById(R.id.lobby_mtt_starting_stack_label);
        startingStackValue = rootView.findViewById(R.id.ptm_lobby_mtct_cell_starting_chips_tv);
        buyInLabel = rootView.findViewById(R.id.lobby_mtt_buy_in_label);
        prizePoolLabel = rootView.findViewById(R.id.lobby_mtt_prizepool_label);
        cvLobbyDetailsTourneyTypeIcons = rootView.findViewById(R.id.ptm_lobby_details_tourney_type);
        verticalLineView = rootView.findViewById(R.id.ptm_lobby_mtct_cell_vertical_line_v);

        // These labels do not depend on the entry, so they are set once here rather than on every
        // bind.
        playersLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_toaster_players));
        startingStackLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_starting_stack));
        buyInLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_buy_in_for));
        prizePoolLabel.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool));


        // Init colors
        colors = new PortLobbyMtctItemViewHelper.ItemViewColors<>(R.color.lobby_circle_progress_view_background_color,
                R.color.lobby_circle_progress_view_color,
                R.color.lobby_circle_progress_view_late_reg_color,
                R.color.lobby_circle_progress_view_complete_paused_color,
                R.color.lobby_circle_progress_view_text_color,
                R.color.lobby_circle_progress_view_late_reg_color,
                R.color.lobby_circle_progress_view_complete_paused_color,
                R.drawable.lobby_sng_cell_ticket_icon,
                R.drawable.lobby_mtct_cell_progressive_bounty_icon,
                R.drawable.lobby_mtct_cell_regular_bounty_icon);

        // The helper is given this holder as its ItemView, so its calls land in the overrides
        // below; several of them have empty bodies and change nothing in this cell.
        helper = new PortLobbyMtctItemViewHelper<Integer, Integer>(this, colors);
    }

    /**
     * Every view written here keeps its value until the next bind, so each branch sets every view
     * it covers, including clearing maxParticipantCountTV, or a previous entry's text would
     * remain.
     */
    @Override
    public void bindData(PGMtctLobbyEntry gameEntry, NumberFormatterMap numberFormatters, boolean activeItemState) {
        pgMtctLobbyEntry = gameEntry;
        boolean iPlayMoney = (pgMtctLobbyEntry.getMoneyType() == PokerGameMoneyType.PLAY);
        // The formatter is chosen by the entry's currency code and whether it is play money, and
        // is used for both the buy-in and the prize pool.
        NumberFormatter numberFormatter = numberFormatters.formatterForEntry(pgMtctLobbyEntry.getGameCurrencyCode(), iPlayMoney);

        // The helper runs first, and the holder then sets its own views, so the lines below take
        // precedence over anything the helper wrote to the same views.
        helper.setupViewWithData(gameEntry, numberFormatter);

        // While a running tournament still takes late registrations, the count reads players left
        // over total participants, for example "45" and "/120"; otherwise only the participant
        // count is shown and the second view is emptied.
        if (pgMtctLobbyEntry.getMtctStatus().isRunning() && pgMtctLobbyEntry.isLateRegistration()) {
            noOfParticipantsCountTV.setText(MessageFormat.format("{0}", pgMtctLobbyEntry.getNoOfPlayersLeftInGame()));
            maxParticipantCountTV.setText(MessageFormat.format("/{0}", pgMtctLobbyEntry.getNoOfParticipants()));
        } else {
            noOfParticipantsCountTV.setText(MessageFormat.format("{0}", pgMtctLobbyEntry.getNoOfParticipants()));
            maxParticipantCountTV.setText("");
        }
        setBuyIn(pgMtctLobbyEntry, numberFormatter);
        // A pool of zero or less shows "--", and the next two lines use that placeholder to drop
        // the background and switch to black text instead of white on the prize pool drawable.
        String gamePrize = pgMtctLobbyEntry.getTotalPrizePool() > 0 ? numberFormatter.format(pgMtctLobbyEntry.getTotalPrizePool()) : "--";
        gamePrizeValueTv.setBackground((gamePrize.equals("--"))?null:AppCompatResources.getDrawable(itemView.getContext(),R.drawable.ptm_lobby_mtt_cell_prizepool_bgm) );
        gamePrizeValueTv.setTextColor((gamePrize.equals("--"))? Color.BLACK : Color.WHITE);
        gamePrizeValueTv.setText(gamePrize);
        setSeatCount(pgMtctLobbyEntry.getMaxSeats());
        setGameSpeed(pgMtctLobbyEntry.getGameSpeedType());
        setBountyIcon(pgMtctLobbyEntry.getMtctBountyType());
        cvLobbyDetailsTourneyTypeIcons.showRealNameIcon(pgMtctLobbyEntry.isRealNameGame());
        cvLobbyDetailsTourneyTypeIcons.showMttOnDemandIcon(pgMtctLobbyEntry.isOnDemandMTCT());
        // Only mix-max types 1 and 3 show the icon; any other value hides it.
        boolean isMixmax = gameEntry.getMixMaxInfo().getMixmaxType() == 1 ||
                gameEntry.getMixMaxInfo().getMixmaxType() == 3;
        cvLobbyDetailsTourneyTypeIcons.showMixMaxIcon(isMixmax);
        String gameTypeText = pgMtctLobbyEntry.getShortFormOfGameTypeWithLimit();
        gameTypeTV.setText(gameTypeText);
        setGameTypebg(gameTypeText);
        updateStackBB();
        updateTimeInformation();
    }

    /**
     * When enabled, the value reads as the short-formatted default chips followed by their size in
     * big blinds, joined by " | "; if the template's big blind is zero or less, only the stack is
     * shown, which also avoids dividing by it. When disabled, both label and value are GONE so
     * they take no space.
     */
    private void updateStackBB() {
        if(isStartingStackAndBBEnabled){
            String stack = NumberFormatter.EMPTY.formatShortValue(pgMtctLobbyEntry.getTemplate().defaultChips, true);
            if (pgMtctLobbyEntry.getTemplate().bigBlindAmount > 0) {
                String BB = NumberFormatter.EMPTY.formatBBValue(pgMtctLobbyEntry.getTemplate().defaultChips,
                        pgMtctLobbyEntry.getTemplate().bigBlindAmount, "") + " " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
                startingStackValue.setText(MessageFormat.format("{0} | {1}", stack, BB));
            } else {
                startingStackValue.setText(MessageFormat.format("{0}", stack));
            }
            startingStackLabel.setVisibility(View.VISIBLE);
            startingStackValue.setVisibility(View.VISIBLE);
        }else{
            startingStackLabel.setVisibility(View.GONE);
            startingStackValue.setVisibility(View.GONE);
        }
    }

    @Override
    public View clickableView() {
        return rootView;
    }

    @Override
    public View getSelectionIndicatorView() {
        return rootView;
    }


    /**
     * Picks a background from the short game type text; PLO and PLO8 share one. Any other text
     * leaves whatever background the view already had.
     */
    private void setGameTypebg(String gameTypeText) {
        switch (gameTypeText) {
            case "NLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_nlh_bg);
                break;
            case "PLO8":
            case "PLO":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_plo_bg);
                break;
            case "PLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_plh_bg);
                break;
            case "FLH":
                gameTypeTV.setBackgroundResource(R.drawable.mtct_cell_flh_bg);
                break;
        }
    }

    /**
     * Paints the buy-in text with a four-color gradient running from the top of the text to the
     * text size in pixels. With null positions the colors are spaced evenly, and CLAMP repeats the
     * edge colors beyond that span. The shader is set on the view's paint and rebuilt on every
     * bind because it is measured against the current text.
     */
    private void setBuyIn(PGMtctLobbyEntry gameEntry, NumberFormatter numberFormatter) {
        TextPaint paint = buyInTextView.getPaint();
        String buyInText = gameEntry.makeBuyInText(numberFormatter, false);
        float textWidth = paint.measureText(buyInText);
        // Vertical gradient centred horizontally on the text
        Shader textShader = new LinearGradient(textWidth / 2, 0, textWidth / 2, buyInTextView.getTextSize(),
                new int[]{
                        Color.parseColor("#A50C0C"),
                        Color.parseColor("#BF4646"),
                        Color.parseColor("#BC271F"),
                        Color.parseColor("#5A0F05"),
                }, null, Shader.TileMode.CLAMP);
        buyInTextView.getPaint().setShader(textShader);
        buyInTextView.setText(buyInText);
    }

    /**
     * Both speed icons are cleared first so a null speed leaves neither shown; otherwise the
     * simplified speed turns on at most one of the turbo and hyper-turbo icons.
     */
    private void setGameSpeed(PokerGameSpeedType gameSpeed) {
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(false);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(false);
        if(gameSpeed == null){
            return;
        }
        cvLobbyDetailsTourneyTypeIcons.showTurboIcon(gameSpeed.simplify() == PokerGameSpeedType.TURBO);
        cvLobbyDetailsTourneyTypeIcons.showHyperIcon(gameSpeed.simplify() == PokerGameSpeedType.HYPER_TURBO);
    }

    private void setSeatCount(int maxSeat) {
        cvLobbyDetailsTourneyTypeIcons.showSitterIcon(maxSeat);
    }
    /**
     * Same reset-then-set pattern as the speed icons: PROGRESSIVE shows the progressive bounty
     * icon, REGULAR shows the kickout icon, and null or any other type shows neither.
     */
    private void setBountyIcon(MtctBountyType bountyType) {
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(false);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(false);
        if(bountyType == null){
            return;
        }
        cvLobbyDetailsTourneyTypeIcons.showProgressiveBountyIcon(bountyType == MtctBountyType.PROGRESSIVE);
        cvLobbyDetailsTourneyTypeIcons.showProgressiveKickoutIcon(bountyType == MtctBountyType.REGULAR);

    }

    @Override
    public void setBuyInText(String buyInText) {

    }

    @Override
    public void setGameTypeText(String gameTypeText, boolean isFullDecorationGame) {

    }

    @Override
    public void setIconVisible(boolean visible) {

    }

    @Override
    public void setIcon(Integer icon) {

    }

    @Override
    public void setParticipantText(String participantText) {

    }

    @Override
    public void setTicket(Integer ticket) {

    }

    /**
     * One of the few helper callbacks this holder applies; GONE rather than INVISIBLE lets the
     * ticket icon give up its space.
     */
    @Override
    public void setTicketVisible(boolean visible) {
        ticketIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTimeInformationText(String timeInformationText) {

    }

    @Override
    public void setTimeProgressLineColors(Integer lineColor, Integer backgroundColor) {

    }

    @Override
    public void setSubLiquidityType(int type) {
        // The helper's sub-liquidity type is turned into the flag icon by the base class's
        // showFlagTourney.
        showFlagTourney(type, flagIcon);
    }

    @Override
    public void setTimeProgressText(String timeProgressText) {

    }

    @Override
    public void setTimeProgressTextColor(Integer timeProgressTextColor) {

    }

    @Override
    public void setTimeProgressValue(float timeProgress) {

    }
    @Override
    public void setTableNameText(String title) {
        // The comparison is by reference, so a title that is the same String instance as last time
        // skips both the scroll reset and setText.
        if(lastUsedTitle != title){
            lastUsedTitle = title;
            tableNameTextView.scrollTo(0, 0);
            tableNameTextView.setText(lastUsedTitle);
        }
    }

    /**
     * Returns early when nothing has been bound or the status is null. Running entries in late
     * registration get a yellow late-reg state with a closes-in countdown; all other entries get a
     * green registering state with either a minimum player count for on-demand tournaments or a
     * starts-in countdown.
     */
    public void updateTimeInformation() {
        if (pgMtctLobbyEntry == null || pgMtctLobbyEntry.getMtctStatus() == null) {
            return;
        }
        if (pgMtctLobbyEntry.getMtctStatus().isRunning() && pgMtctLobbyEntry.isLateRegistration()) {
            stateTv.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg));
            stateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ptm_lobby_sng_cell_late_reg_text_color));
            timeInformationText.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtct_cell_remaining_time_bg_yellow));
            verticalLineView.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtct_cell_remaining_time_bg_yellow));
            timeInformationText.setVisibility(View.VISIBLE);
            closesInLabelTv.setVisibility(View.VISIBLE);
            closesInLabelTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_closes_in));

            // During a break the server reports the remaining late registration time directly
            long lrTimeLeft = Math.max(0, pgMtctLobbyEntry.getMtctStatus() == MtctStatus.BREAK ? pgMtctLobbyEntry.getDynamicInfo().remainingLateRegistrationTime * 1000L : pgMtctLobbyEntry.getTourneyStartTime() + pgMtctLobbyEntry.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp());

            // When paused or once the window has run out, the countdown is replaced by the last
            // level at which late registration is allowed. lastUsedTimeUnit is not touched in this
            // case.
            if (pgMtctLobbyEntry.getMtctStatus() == MtctStatus.PAUSED || lrTimeLeft == 0) {
                closesInLabelTv.setVisibility(View.VISIBLE);
                timeInformationText.setText(String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_till_level_value), pgMtctLobbyEntry.getAllowLateRegistrationTillLevel()));

            } else {
                Tuple.T2<TimeUnit, Integer> unit = MtctTimeUtils.getBiggestPossibleTimeUnit(lrTimeLeft);
                // If the unit tuple equals the one last shown, nothing below runs and the previous
                // text stays on screen.
                if (!unit.equals(lastUsedTimeUnit)) {
                    lastUsedTimeUnit = unit;
                    String lateRegClosesIn = "";
                    // Under a minute the text switches to a fixed less-than-a-minute string, built
                    // with a value of 1 through the backend string resolver; without a session it
                    // stays empty and the views below are hidden.
                    if (lastUsedTimeUnit.a == TimeUnit.SECONDS) {
                        if (appContext != null && appContext.sessionState() != null) {
                            lateRegClosesIn = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_less_then_min);
                            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                            lateRegClosesIn = StringExUtils.buildString(lateRegClosesIn, appContext, stringExResolver, 1L);
                        }
                    } else if (pgMtctLobbyEntry.getMtctStatus().isRunning() && lrTimeLeft >= 0) {
                        lateRegClosesIn = MtctTimeUtils.timeUnitToString(unit.a, unit.b, " ");


                    }
                    // Dots are removed before capitalising, so for example "5 min." becomes "5
                    // min" and then "5 Min".
                    lateRegClosesIn = lateRegClosesIn.replace(".", "");
                    lateRegClosesIn = wordFirstCap(lateRegClosesIn);
                    // An empty result hides both the label and the value, using INVISIBLE so the
                    // cell layout keeps its size.
                    if(TextUtils.isEmpty(lateRegClosesIn) && lateRegClosesIn.trim().isEmpty()){
                        closesInLabelTv.setVisibility(View.INVISIBLE);
                        timeInformationText.setVisibility(View.INVISIBLE);
                    }else{
                        timeInformationText.setText(lateRegClosesIn);
                        closesInLabelTv.setVisibility(View.VISIBLE);
                        timeInformationText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            stateTv.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering));
            stateTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.ptm_lobby_sng_cell_registering_text_color));
            verticalLineView.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtct_cell_remaining_time_bg_green));
            timeInformationText.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ptm_lobby_mtct_cell_remaining_time_bg_green));
            timeInformationText.setVisibility(View.VISIBLE);
            // On-demand tournaments have no fixed start, so the cell shows the minimum number of
            // players needed to start instead of a time.
            if(pgMtctLobbyEntry.isOnDemandMTCT()){
                closesInLabelTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_starts_with));
                closesInLabelTv.setVisibility(View.VISIBLE);
                if (appContext != null && appContext.sessionState() != null) {
                    StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    String minPlayer = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_x_players),
                            appContext, stringExResolver, pgMtctLobbyEntry.getMinPlayers());
                    timeInformationText.setText(minPlayer);
                }
            } else {
                closesInLabelTv.setVisibility(View.VISIBLE);
                closesInLabelTv.setText(ResourcesManager.getString(RR_basepokerapp.string.ptm_mtct_starts_in));
                // Clamped at zero so a start time already in the past is shown with the smallest
                // unit rather than a negative duration.
                long startTime = Math.max(0, pgMtctLobbyEntry.getTourneyStartTime() - TimerUtils.timeStamp());
                Tuple.T2<TimeUnit, Integer> unit = MtctTimeUtils.getBiggestPossibleTimeUnit(startTime);
                updateTimeInfo(unit, startTime);

                if (!unit.equals(lastUsedTimeUnit) || (unit.a == TimeUnit.SECONDS)) {
                    updateTimeInfo(unit, startTime);

                }

            }
        }
    }

    /**
     * Records the unit as last used and builds the starts-in text only for an entry that is not
     * running; for a running entry the text stays empty and both views become INVISIBLE.
     */
    private void updateTimeInfo(Tuple.T2<TimeUnit, Integer> unit, long startTime) {
        lastUsedTimeUnit = unit;

        String startsIn = "";
        if (!pgMtctLobbyEntry.getMtctStatus().isRunning() && startTime >= 0) {
            startsIn = MtctTimeUtils.timeUnitToString(unit.a, unit.b, " ");
        }
        startsIn = startsIn.replace(".", "");
        startsIn = wordFirstCap(startsIn);
        if(TextUtils.isEmpty(startsIn) && startsIn.trim().isEmpty()){
            closesInLabelTv.setVisibility(View.INVISIBLE);
            timeInformationText.setVisibility(View.INVISIBLE);
        }else{
            timeInformationText.setText(startsIn);
            closesInLabelTv.setVisibility(View.VISIBLE);
            timeInformationText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits on single spaces, skips empty pieces and upper-cases the first character of each
     * remaining word, for example "in  2 h" becomes "In 2 H". The separator is written after each
     * non-empty word except the last, so the doubled space is not copied. An empty or blank input
     * returns "", which the callers use to hide the time views.
     */
    public String wordFirstCap(String str) {
        String[] words = str.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (words[i].trim().length() > 0) {
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if (i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return ret.toString();
    }

    /**
     * Only takes effect on the next bindData, because that is where updateStackBB reads the flag.
     */
    public void setStartingStackAndBBEnabled(boolean startingStackAndBBEnabled) {
        isStartingStackAndBBEnabled = startingStackAndBBEnabled;
    }
}
