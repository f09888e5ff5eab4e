/*
 * Fills one tournament lobby row through a platform-neutral `ItemView`, with colour type `T` and
 * icon type `I` supplied by the caller. `setupViewWithData` writes the static texts, clears the
 * cached time unit and then calls `updateTimeInformation`. Later calls to `updateTimeInformation`
 * only redraw when the largest displayable remaining-time unit or its amount changes. That method
 * picks one of four displays: paused, late registration, on-demand "starts with N players", or a
 * countdown/running line. Layout differs when the app config reports tournament row height.
 */
package com.zenrino.lobby.mtct.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;

public class LobbyMtctItemViewHelper<T, I> {
    /**
     * Caches the last (unit, amount) pair that was rendered. A null value forces the next
     * `updateTimeInformation` call to redraw.
     */
    private Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;

    /**
     * Colours and icons the caller supplies for each visual state. The helper only passes them
     * through to the view and never inspects them.
     */
    @AllArgsConstructor
    public static class ItemViewColors<T, I> {
        public final T progressBackgroundColor;
        public final T progressForegroundColor;

        public final T progressTextLateRegColor;
        public final T progressTextPausedRegColor;
        public final T progressTextDefaultColor;
        public final T progressLineLateRegColor;
        public final T progressLinePausedRegColor;

        public final I ticketIcon;

        public final I progressiveBountyIcon;
        public final I regularBountyIcon;
    }

    /**
     * Implemented by the platform row view; the helper calls these setters and never reads state
     * back.
     */
    public static interface ItemView<T, I> {

        void setBuyInText(String buyInLines);

        void setGameTypeText(String game, boolean isTurboMtct);

        void setTimeInformationText(String mtctTimeString);

        void setTicketVisible(boolean ticketVisible);

        void setIcon(I icon);

        void setIconVisible(boolean iconVisible);

        void setTicket(I ticketIcon);

        void setSubLiquidityType(int subLiquidityType);

        void setTableNameText(String tableName);

        void setParticipantText(String participantsString);

        void setTimeProgressText(String string);

        void setOnDemandTimeProgress(int participantCount, int minParticipants);

        void setTimeProgressValue(float progressFromLong);

        void setTimeProgressLineColors(T progressBackgroundColor, T progressForegroundColor);

        void setTimeProgressTextColor(T color);
    }

    final ItemView<T, I> itemView;
    final ItemViewColors<T, I> itemColors;

    public LobbyMtctItemViewHelper(ItemView<T, I> itemView, ItemViewColors<T, I> itemColors) {
        this.itemView = itemView;
        this.itemColors = itemColors;
    }

    /**
     * Must run before `updateTimeInformation` for a new entry, because it clears the cached unit
     * that gates redraws.
     */
    public void setupViewWithData(PGMtctLobbyEntry data, NumberFormatter numberFormatter) {
        itemView.setTableNameText(StringUtils.getUpdatedEntryName(data.getEntryName()));
        itemView.setBuyInText(data.makeBuyInText(numberFormatter, true));
        // The tall layout prefixes the players label. It shows "left/total" only while a running
        // tournament still takes late registration; the compact layout puts the count before the
        // label.
        if (isTournamentRowHeight()) {
            if (data.getMtctStatus().isRunning() && data.isLateRegistration()) {
                itemView.setParticipantText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players) + ": " + data.getNoOfPlayersLeftInGame() + "/" + data.getParticipantCount());
            } else {
                itemView.setParticipantText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players) + ": " + data.getParticipantCount());
            }
        } else {
            itemView.setParticipantText(data.getParticipantCount() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players));
        }
        // Maps the limit type to an abbreviation: `NO_LIMIT` gives "NL", `POT_LIMIT` gives "PL",
        // and any other value falls back to "FL".
        String gameLimitGameTypeString =
                (data.getLimitType() == PokerBettingLimitType.NO_LIMIT) ? "NL" : (data.getLimitType() == PokerBettingLimitType.POT_LIMIT) ? "PL"
                        : "FL";
        itemView.setGameTypeText(gameLimitGameTypeString + " " + PGPokerData.valueToString(data.getGameType()), isTournamentRowHeight());
        itemView.setSubLiquidityType(data.getSubLiquidityType());
        // The ticket icon is only set when visible; a recycled view keeps its previous icon while
        // hidden.
        if (data.hasTicket()) {
            itemView.setTicketVisible(true);
            itemView.setTicket(itemColors.ticketIcon);
        } else {
            itemView.setTicketVisible(false);
        }
        itemView.setIconVisible(false);
        // Reset so the following call redraws unconditionally, even if the new entry yields the
        // same time unit as the previous one.
        lastUsedTimeUnit = null;
        updateTimeInformation(data);
    }

    public void updateTimeInformation(PGMtctLobbyEntry entryData) {
        // A positive value means the start is still ahead; zero or negative means the start time
        // has passed.
        long remainingTime = entryData.getTourneyStartTime() - TimerUtils.timeStamp();
        Tuple.T2<TimeUnit, Integer> biggestTimeUnit = MtctTimeUtils.getBiggestPossibleTimeUnit(remainingTime);
        // Skips all drawing when the unit and amount match the cached pair, so frequent ticks only
        // cost the time calculation.
        if (lastUsedTimeUnit == null || !biggestTimeUnit.equals(lastUsedTimeUnit)) {
            lastUsedTimeUnit = biggestTimeUnit;
            // The paused and late-registration states each fill the progress line completely in
            // their own colour.
            if (entryData.getMtctStatus().isPaused()) {
                String pausedTimeString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused);
                itemView.setTimeProgressText(pausedTimeString);
                itemView.setTimeProgressTextColor(itemColors.progressTextPausedRegColor);
                itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressLinePausedRegColor);
                itemView.setTimeProgressValue(1.0f);
            } else if (entryData.getMtctStatus().isRunning() && entryData.isLateRegistration()) {
                // Every space becomes a line break, so a multi-word label stacks one word per
                // line.
                String lateRegTimeString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg_text).replace(" ", "\n");
                itemView.setTimeProgressText(lateRegTimeString);
                itemView.setTimeProgressTextColor(itemColors.progressTextLateRegColor);
                itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressLineLateRegColor);
                itemView.setTimeProgressValue(1.0f);
            } else {
                // Null is left for a running tournament and later means "draw a full line"; a
                // number is an actual progress fraction.
                Float progressValue = null;
                String progressString = "";
                // On-demand tournaments still registering or seating show player-based progress
                // and a "starts with N players" line. They return early, skipping the generic text
                // and colour setup below.
                if (entryData.isOnDemandMTCT() && (entryData.getMtctStatus().isRegistrationState() || entryData.getMtctStatus() == MtctStatus.SEATING)) {
                    itemView.setOnDemandTimeProgress(entryData.getParticipantCount(), entryData.getMinPlayers());
                    itemView.setTimeProgressTextColor(itemColors.progressTextDefaultColor);
                    String tempProgressString = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_starts_with) + " ";
                    AppContext appContext = BaseApplicationController.instance().appContext();
                    StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                    tempProgressString += StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_x_players),
                            appContext,
                            stringExResolver,
                            entryData.getMinPlayers());
                    itemView.setTimeInformationText(tempProgressString);
                    return;
                } else if (!entryData.getMtctStatus().isRunning()) {
                    if (remainingTime > 0) {
                        progressValue = 0.0f;
                        // Within the last hour, the bar fills as the countdown runs: 15 minutes
                        // left gives (60 - 15) / 60 = 0.75. Larger units leave it at 0.
                        if (biggestTimeUnit.a == TimeUnit.SECONDS || biggestTimeUnit.a == TimeUnit.MINUTES) {
                            progressValue = (60 - biggestTimeUnit.b) / 60.0f;
                        }
                        progressString = MtctTimeUtils.timeUnitToString(biggestTimeUnit.a, biggestTimeUnit.b, "\n");
                    } else {
                        itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressForegroundColor);
                        itemView.setTimeProgressValue(0.0f);
                        progressValue = 0.0f;
                        progressString = "";
                    }
                }
                // Reached with null only for a running, non-paused tournament without late
                // registration; it gets a full bar in the late-registration line colour.
                if (progressValue == null) {
                    itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressLineLateRegColor);
                    itemView.setTimeProgressValue(1.0f);
                } else {
                    itemView.setTimeProgressLineColors(itemColors.progressBackgroundColor, itemColors.progressForegroundColor);
                    itemView.setTimeProgressValue(progressValue);
                }
                itemView.setTimeProgressTextColor(itemColors.progressTextDefaultColor);
                itemView.setTimeProgressText(progressString);
            }
            // The information line is chosen separately from the progress block. On-demand
            // registration text takes precedence, then the tall-row time string, then the compact
            // running/starting text.
            if (entryData.isOnDemandMTCT() && (entryData.getMtctStatus().isRegistrationState() || entryData.getMtctStatus() == MtctStatus.SEATING)) {
                String tempProgressString = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_starts_with) + " ";
                AppContext appContext = BaseApplicationController.instance().appContext();
                StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                tempProgressString += StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_x_players), appContext, stringExResolver, entryData.getMinPlayers());
                itemView.setTimeInformationText(tempProgressString);
            } else if (isTournamentRowHeight()) {
                itemView.setTimeInformationText(MtctTimeUtils.getMTCTimeString(entryData.getTourneyStartTime()));
            } else {
                String timeString = "";
                // A running tournament appends elapsed time once its start has passed, using the
                // multi-day data; otherwise the starting label gets the time until start.
                if (entryData.getMtctStatus().isRunning()) {
                    timeString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
                    if (remainingTime < 0) {
                        long processedTimes = MtctTimeUtils.getRunningTimeValue(entryData.getTourneyStartTime(), entryData.getDynamicInfo().multiDayData);
                        timeString += ": " + MtctTimeUtils.getRunningTimeString(processedTimes);
                    }
                } else {
                    timeString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_starting_text);
                    if (remainingTime > 0) {
                        timeString += ": " + MtctTimeUtils.getFutureTimeString(entryData.getTourneyStartTime());
                    }
                }
                itemView.setTimeInformationText(timeString);
            }
        }
    }

    /**
     * Looks up the app context on every call and returns false when there is no context, so the
     * compact layout is the default.
     */
    private boolean isTournamentRowHeight() {
        AppContext context = BaseApplicationController.instance().appContext();

        if (context != null && context.appConfig().isTournamentRowHeight()) {
            return context.appConfig().isTournamentRowHeight();
        } else {
            return false;
        }
    }
}
