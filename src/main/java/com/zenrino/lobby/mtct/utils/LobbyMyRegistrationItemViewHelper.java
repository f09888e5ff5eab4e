/*
 * Fills one row of a registrations list from a TournamentRegistrationVo through the ItemView
 * callbacks. It picks the status text, colors, time text and progress bar from the tournament
 * status and category. Colors are of the view's own type T and come from the ItemViewColors given
 * at construction. setupViewWithData sets the whole row, and for MTCT entries that are
 * registering, closed or paused it hands the time fields to updateTimeInformation. That method
 * caches the last time unit and amount in lastUsedTimeUnit and skips redrawing while the pair is
 * unchanged, so setupViewWithData clears the cache before each call to force a redraw.
 */
package com.zenrino.lobby.mtct.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.concurrent.TimeUnit;

/**
 * The time-unit cache describes what was last drawn on itemView, so a helper should stay paired
 * with its one view.
 */
public class LobbyMyRegistrationItemViewHelper<T> {

    /**
     * Receives every displayed value; T is whatever color type the view uses, so the helper sets
     * colors without knowing the UI toolkit.
     */
    public interface ItemView<T> {
        void setTableNameText(String tableNameText);
        void setBuyInText(String buyInText);
        void setTimeInformationText(String timeInformationText);
        void setTimeProgressVisible(boolean visible);
        void setTimeProgressValue(float value); //0-1
        void setTimeProgressLineColors(T bgColor, T progressColor);
        void setTimeProgressText(String text);

        void setMtctStatusText(String tournamentStatusText);
        void setMtctStatusTextColor(T color);
        void setMtctStatusIconColor(T color);
    }

    /**
     * Immutable color set. The status fields color the status icon and text and the progress
     * fields color the progress line, but setupViewWithData also uses progressMultidayPaused and
     * progressFinished for the status icon.
     */
    public static class ItemViewColors<T> {
        public final T statusRunning;
        public final T statusRegistered;
        public final T statusMultidayPaused;
        public final T statusUnknown;
        public final T statusFinished;

        public final T progressBackground;
        public final T progressForeground;
        public final T progressLateReg;
        public final T progressMultidayPaused;
        public final T progressFinished;

        public ItemViewColors(T statusRunning,
                              T statusRegistered,
                              T statusMultidayPaused,
                              T statusUnknown,
                              T statusFinished,
                              T progressBackground,
                              T progressForeground,
                              T progressLateReg,
                              T progressMultidayPaused,
                              T progressFinished) {
            this.statusRunning = statusRunning;
            this.statusRegistered = statusRegistered;
            this.statusMultidayPaused = statusMultidayPaused;
            this.statusUnknown = statusUnknown;
            this.statusFinished = statusFinished;
            this.progressBackground = progressBackground;
            this.progressForeground = progressForeground;
            this.progressLateReg = progressLateReg;
            this.progressMultidayPaused = progressMultidayPaused;
            this.progressFinished = progressFinished;
        }
    }

    /**
     * Target of every setter call; it is set once in the constructor.
     */
    final ItemView<T> itemView;

    public LobbyMyRegistrationItemViewHelper(ItemView<T> itemView, ItemViewColors<T> itemColors) {
        this.itemView = itemView;
        this.itemColors = itemColors;
    }

    ItemViewColors<T> itemColors;

    /**
     * Rebuilds the row from vo. Each branch writes only some fields, so a field a branch leaves
     * unset keeps what the view showed before; for example, the running branch never sets the
     * progress text.
     */
    public void setupViewWithData(TournamentRegistrationVo vo, NumberFormatterMap formatterMap) {
        itemView.setTableNameText(StringUtils.getUpdatedEntryName(vo.getEntryName()));

        // The formatter is looked up with a play-money flag, but only real-money entries keep it;
        // any other money type formats the buy-in with NumberFormatter.EMPTY.
        NumberFormatter nf = formatterMap.formatterForEntry(vo.getCurrencyCode(), vo.getMoneyType() == PokerGameMoneyType.PLAY);
        nf = vo.getMoneyType().isReal() ? nf : NumberFormatter.EMPTY;
        itemView.setBuyInText(vo.makeBuyInText(nf));

        // Checked first, so a running or seating entry never reaches the registration branches
        // below.
        if(vo.getMtctStatus().isRunning() || vo.getMtctStatus() == MtctStatus.SEATING) {
            // Reaching here with MULTIDAY_PAUSE means isRunning() holds for it; the row then shows
            // a waiting status and the rank instead of running info.
            if(vo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE) {
                itemView.setMtctStatusIconColor(itemColors.progressMultidayPaused);
                itemView.setMtctStatusTextColor(itemColors.statusMultidayPaused);

                // The cached unit is cleared so the call redraws for this data. It may still return
                // early when the category is not MTCT, so the rank text is set again below in every case.
                lastUsedTimeUnit = null;
                updateTimeInformation(vo);
                itemView.setMtctStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting));
                // A rank of 0 shows as "-"; for example, rank 0 appends "-" and rank 12 appends
                // "12".
                String rank = vo.getRank() == 0 ? "-" : String.valueOf(vo.getRank());
                itemView.setTimeInformationText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": " + rank);

                // Kept visible so the countdown to the next resume time drawn by
                // updateTimeInformation stays on screen.
                itemView.setTimeProgressVisible(true);
            } else {
                itemView.setMtctStatusIconColor(itemColors.statusRunning);
                itemView.setMtctStatusTextColor(itemColors.statusRunning);
                // A positive rank while the event still runs switches the row to the finished
                // status with the rank. The finished colors overwrite the running colors set just
                // above.
                if(vo.getRank() > 0) {
                    itemView.setMtctStatusText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished));
                    itemView.setTimeInformationText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": " + vo.getRank());
                    itemView.setMtctStatusIconColor(itemColors.progressFinished);
                    itemView.setMtctStatusTextColor(itemColors.statusFinished);
                } else {
                    itemView.setMtctStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running));
                    // SNG_JP rows show no level line; other categories show the current level.
                    if(vo.getMtctCategory() == MtctCategory.SNG_JP) {
                        itemView.setTimeInformationText("");
                    } else {
                        String levelString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level) + ": " + vo.getCurrentLevel();
                        itemView.setTimeInformationText(levelString);
                    }
                }
                itemView.setTimeProgressVisible(false);
            }
        } else if(vo.getMtctStatus() == MtctStatus.REGISTERING || vo.getMtctStatus() == MtctStatus.REGISTRATION_CLOSED) {
            itemView.setMtctStatusIconColor(itemColors.statusRegistered);
            itemView.setMtctStatusTextColor(itemColors.statusRegistered);
            // Only an MTCT with QUALIFIED registration type gets the qualified status text; every
            // other entry reads as registered.
            String txt = (vo.getMtctCategory() == MtctCategory.MTCT && vo.asMtct().getRegType() == MtctRegType.QUALIFIED) ? 
                    ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_reg_status) : 
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_registered);
            itemView.setMtctStatusText(txt);
            // Sit-and-go rows show seats filled instead of a countdown; for example, 6 of 9 gives
            // the text "6/9" and a bar at 6/9 ≈ 0.67.
            if(vo.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE || vo.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE || vo.getMtctCategory() == MtctCategory.SNG_JP) {
                itemView.setTimeProgressVisible(true);
                itemView.setTimeProgressText(vo.getParticipantCount() + "/" + vo.getMaxParticipantCount());
                itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
                itemView.setTimeProgressValue((float)vo.getParticipantCount() / (float)vo.getMaxParticipantCount()); //p / maxp
                itemView.setTimeInformationText("");
            } else if(vo.getMtctCategory() == MtctCategory.MTCT) {
                // Cleared so the countdown is redrawn even when its unit matches the one drawn for
                // earlier data.
                lastUsedTimeUnit = null;
                updateTimeInformation(vo);
            }
            // Applies to every category in this branch, including ones that set no progress values
            // here.
            itemView.setTimeProgressVisible(true);
        } else if(vo.getMtctStatus().isFinished() && (vo.type() == TournamentRegistrationVo.Type.MTCT) && (vo.asMtct().getLobbyData().getMtctSubType() == MtctSubType.PHASED_FLIGHTED)) {
            itemView.setMtctStatusIconColor(itemColors.progressFinished);
            itemView.setMtctStatusTextColor(itemColors.statusFinished);
            itemView.setMtctStatusText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished));

            final boolean lastDay = vo.asMtct().getLobbyData().getFlightedData().isLastDay();
            String rank = "-"; 
            // The rank is shown only when no chips carried over or on the last day; a player who
            // qualified with chips before the last day sees "-".
            if(vo.asMtct().getQualifiedChips() <= 0 || lastDay) {
                rank = String.valueOf(vo.getRank());
            }
            itemView.setTimeInformationText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": " + rank);
            itemView.setTimeProgressVisible(false);
        } else {
            // Fallback for any other status: it hides the progress bar and clears the time text.
            itemView.setMtctStatusIconColor(itemColors.statusUnknown);
            itemView.setMtctStatusTextColor(itemColors.statusUnknown);
            itemView.setMtctStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_tourney_status_unknown));
            itemView.setTimeInformationText("");
            itemView.setTimeProgressVisible(false);
        }
    }

    /**
     * Unit and amount last drawn by updateTimeInformation; null forces the next call to redraw.
     * Only the countdown path sets it, not the on-demand path.
     */
    Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;

    /**
     * Acts only for MTCT entries that are REGISTERING, REGISTRATION_CLOSED or in MULTIDAY_PAUSE.
     * Other inputs return without touching the view.
     */
    public void updateTimeInformation(TournamentRegistrationVo tournamentVo) {
        if(tournamentVo.getMtctCategory() != MtctCategory.MTCT) {
            return;
        }
        if((tournamentVo.getMtctStatus() != MtctStatus.REGISTERING) && (tournamentVo.getMtctStatus() != MtctStatus.REGISTRATION_CLOSED) && (tournamentVo.getMtctStatus() != MtctStatus.MULTIDAY_PAUSE)) {
            return;
        }

        // An entry that is not an MtctRegistrationVo counts as not on demand.
        boolean isOnDemand = (tournamentVo instanceof MtctRegistrationVo) ? ((MtctRegistrationVo)tournamentVo).getLobbyData().isOnDemandMTCT() : false;
        MtctStatus status = tournamentVo.getMtctStatus();
        // Status is already REGISTERING, REGISTRATION_CLOSED or MULTIDAY_PAUSE at this point, so this
        // is true only for an on-demand MTCT whose registration is open or closed.
        boolean isOnDemandRegistration = isOnDemand && (status == MtctStatus.REGISTERING || status == MtctStatus.REGISTRATION_CLOSED || status == MtctStatus.SEATING);

        // Progress runs toward the minimum field; for example, 5 registered with a minimum of 20
        // gives "5/20" and a bar at 0.25. Returning here bypasses the cache, so this path redraws
        // on every call.
        if(isOnDemandRegistration) { //show "1/20" vs "Starts 00:00"
            itemView.setTimeProgressText(tournamentVo.getParticipantCount() + "/" + tournamentVo.getMinPlayers());
            itemView.setTimeProgressValue(((float) tournamentVo.getParticipantCount()) / (float) tournamentVo.getMinPlayers());
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
            // The info line joins the "starts with" label and the minimum player count, formatted
            // through the session's StringExResolver.
            String starsWithAdd = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_starts_with);
            final AppContext appContext = BaseApplicationController.instance().appContext();
            StringExResolver exResolver = appContext.sessionState().backendDataState().stringExResolver();
            String minPlayersString = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_cell_x_players), appContext, exResolver, tournamentVo.getMinPlayers());
            String timeInfoText = starsWithAdd + ": " + minPlayersString;
            itemView.setTimeInformationText(timeInfoText);
            return;
        }

        long millisLeftToStart;
        // For a paused multi-day event the countdown targets a resume time instead of the
        // tournament start time.
        if(status == MtctStatus.MULTIDAY_PAUSE) {
            int currentDay = tournamentVo.asMtct().getLobbyData().getDynamicInfo().multiDayData.currentDay;
            MtctMultiDayData.DayData[] days  = tournamentVo.asMtct().getLobbyData().getMultiDayData().days;
            // Index currentDay-1 holds the current day's entry; while its resume time is ahead it
            // is the target, otherwise days[currentDay] is. This needs currentDay to be at least 1
            // and, once that time passes, an entry at index currentDay.
            millisLeftToStart = (days[currentDay-1].resumeTime > TimerUtils.timeStamp()) ? (days[currentDay-1].resumeTime - TimerUtils.timeStamp()) : (days[currentDay].resumeTime - TimerUtils.timeStamp());
        } else {
            // Zero or negative once the start time has passed.
            millisLeftToStart = tournamentVo.getTourneyStartTime() - TimerUtils.timeStamp();
        }
        // Reduces the remaining time to one unit and an amount; this pair is what gets displayed
        // and cached.
        Tuple.T2<TimeUnit,Integer> timeUnitLeft = MtctTimeUtils.getBiggestPossibleTimeUnit(millisLeftToStart);
        // When equals reports the pair unchanged, the view already shows this countdown, so
        // nothing is written.
        if(lastUsedTimeUnit != null) {
            if(timeUnitLeft.equals(lastUsedTimeUnit)) {
                return;
            }
        }
        lastUsedTimeUnit = timeUnitLeft;
        Float progressValue = null;
        String timeText = "";
        // Only a positive remainder gets a progress value and countdown text.
        if(millisLeftToStart > 0) {
            // Within seconds or minutes the bar fills as the amount falls; for example, 15 minutes
            // left gives (60-15)/60 = 0.75. Larger units leave the bar at 0.
            if(timeUnitLeft.a == TimeUnit.SECONDS || timeUnitLeft.a == TimeUnit.MINUTES) {
                int maxValue = 60;
                progressValue = Float.valueOf(maxValue - timeUnitLeft.b) / maxValue;
            } else {
                progressValue = 0f;
            }
            timeText = MtctTimeUtils.timeUnitToString(timeUnitLeft.a, timeUnitLeft.b, "\n");
        } else {
            // progressValue stays null on this path, so the block below replaces these writes with
            // the late-registration color and a full bar, and the progress text becomes empty.
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
            itemView.setTimeProgressValue(0);
        }
        if(progressValue == null) {
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressLateReg);
            itemView.setTimeProgressValue(1);
        } else {
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
            itemView.setTimeProgressValue(progressValue);
        }
        itemView.setTimeProgressText(timeText);

       // Paused events show the rank here. Other events show the starting label, and the future
       // start time is appended only while it lies ahead.
       if(tournamentVo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE) {
            String rank = tournamentVo.getRank() == 0 ? "-" : String.valueOf(tournamentVo.getRank());
            itemView.setTimeInformationText(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": " + rank);
        } else {
            String timeInfoText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_starting_text);
            if(millisLeftToStart > 0) {
                String startsInText = MtctTimeUtils.getFutureTimeString(tournamentVo.getTourneyStartTime());
                timeInfoText += ": " + startsInText;
            }
            itemView.setTimeInformationText(timeInfoText);
        }

    }
}
