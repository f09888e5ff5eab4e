/*
 * Fills one row of a "my registrations" list from a tournament registration, driving a platform
 * view through the ItemView callbacks. setupViewWithData is the entry point. It sets the name,
 * buy-in and level, then fields from the MTCT or SNG JP lobby entry, then player counts through
 * setPlayerCount. It then picks one status branch that sets the status text, its colors and the
 * time or progress area. updateTimeInformation computes a countdown or elapsed time and the
 * progress bar for the time-based branches. It records the chosen time unit in lastUsedTimeUnit,
 * which setupViewWithData clears before a registering-MTCT refresh.
 */
package com.zenrino.lobby.mtct.utils;

import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.pg.session.vo.SngJpRegistrationVo;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.concurrent.TimeUnit;

/**
 * T is the color type of the view platform; the helper never inspects colors, it only hands
 * ItemViewColors values to the view unchanged.
 */
public class PortLobbyMyRegistrationItemViewHelper<T> {

    /**
     * Write-only sink: the helper pushes every value through these setters and never reads
     * anything back from the view.
     */
    public interface ItemView<T> {
        public void viewClickable(boolean clickable);
        public void setTableNameText(String tableNameText);
        public void setBuyInText(String buyInText);
        public void setMtctCategory(MtctCategory mtctCategory, boolean isOnDemand);
        /**
         * The whole color bundle is passed so the view can choose status colors itself, in
         * addition to the explicit color setters the helper calls afterwards.
         */
        public void setMtctStatus(MtctStatus mtctStatus, MtctCategory mtctCategory, int rank, ItemViewColors<T> colors, boolean isOnDemand);
        public void setLevel(int level);
        public void setGameType(String gameType);
        public void setSeatCount(int maxSeats);
        public void setPlayersCount(int noOfParticipants, int participantsLimit);
        public void setPrizePool(String prizePool);
        public void setTicketVisible(boolean visible);

        public void setTimeProgressVisible(boolean visible);
        public void setTimeProgressValue(float progress);
        public void setTimeProgressText(String progressText);
        public void setTimeProgressText2(String progressText);
        /**
         * The helper always passes progressBackground as clearColor and picks the fill color
         * (foreground or late-registration) as defaultColor.
         */
        public void setTimeProgressLineColors(T clearColor, T defaultColor);
        public void setTimeInformationText(String textInfo);
        public void setTimeDateInformationText(String dateText);
        public void setPlayerPosition(String playerText, String playerPos, int playersCount);

        public void setGameSpeed(PokerGameSpeedType type);
        public void showRealNameIcon(boolean type);
        public void setBountyIcon(MtctBountyType type);

        public void setOnDemandMinPlayersCount(int onDemandMinPlayersCount);

        public void setMtctStatusText(String text);
        public void setMtctStatusTextColor(T color);
        public void setMtctStatusIconColor(T color);
        public void setQualifiedMtctStatusText(String text);
        public void showMixMaxIcon(boolean visible);
        public void showMttOnDemandIcon(boolean visible);
    }

    /**
     * Immutable bundle of colors grouped as status, progress and my-status colors; the helper
     * reads the status and progress groups directly and passes the whole object to setMtctStatus.
     */
    public static class ItemViewColors<T> {
        final public T statusRunning;
        final public T statusRegistered;
        final public T statusMultidayPaused;
        final public T statusUnknown;
        final public T statusFinished;

        final public T progressBackground;
        final public T progressForeground;
        final public T progressLateReg;
        final public T progressMultidayPaused;
        final public T progressFinished;

        final public T myStatusRunning;
        final public T myStatusRegistered;
        final public T myStatusWaiting;
        final public T myStatusPaused;
        final public T myStatusCompleted;

        /**
         * All fifteen parameters share type T, so swapping two arguments still compiles and only
         * shows up as wrong colors on screen; keep call sites in this exact order.
         */
        public ItemViewColors(T statusRunning, T statusRegistered,
                T statusMultidayPaused, T statusUnknown, T statusFinished,
                T progressBackground, T progressForeground, T progressLateReg,
                T progressMultidayPaused, T progressFinished, T myStatusRunning,
                T myStatusRegistered, T myStatusWaiting, T myStatusPaused, T myStatusCompleted)
        {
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
            this.myStatusRunning = myStatusRunning;
            this.myStatusRegistered = myStatusRegistered;
            this.myStatusWaiting = myStatusWaiting;
            this.myStatusPaused = myStatusPaused;
            this.myStatusCompleted = myStatusCompleted;
        }
    }

    /**
     * The view is fixed for the helper's lifetime; itemColors is only assigned in the constructor
     * here.
     */
    final ItemView<T> itemView;
    ItemViewColors<T> itemColors;

    public PortLobbyMyRegistrationItemViewHelper(ItemView<T> itemView, ItemViewColors<T> itemColors) {
        this.itemView = itemView;
        this.itemColors = itemColors;
    }

    /**
     * Precondition: the registration and its status are non-null, and any category other than
     * SNG_JP must be an MtctRegistrationVo, because setPlayerCount and the phased-flighted branch
     * call asMtct() on it.
     */
    public void setupViewWithData(TournamentRegistrationVo registrationVo, NumberFormatterMap formatterMap) {
        // Finished tournaments become non-clickable; every other status leaves the row clickable.
        itemView.viewClickable(!registrationVo.getMtctStatus().isFinished());
        itemView.setTableNameText(StringUtils.getUpdatedEntryName(registrationVo.getEntryName()));
        // The flag is true for play money and selects the formatter variant from the map.
        boolean money = registrationVo.getMoneyType() == PokerGameMoneyType.PLAY;
        NumberFormatter numberFormatter = formatterMap.formatterForEntry(registrationVo.getCurrencyCode(), money);


        // Any money type whose isReal() is false swaps in NumberFormatter.EMPTY, overriding
        // whatever formatter the map returned, so buy-in and prize pool are formatted without it.
        if (!registrationVo.getMoneyType().isReal()) {
            numberFormatter = NumberFormatter.EMPTY;
        }

        itemView.setBuyInText(registrationVo.makeBuyInText(numberFormatter, false));
        // While the status is a registration state the level shows as 0, whatever the current
        // level value is.
        int levelNoToShow = registrationVo.getMtctStatus().isRegistrationState() ? 0 : registrationVo.getCurrentLevel();
        itemView.setLevel(levelNoToShow);
        // The lobby entry type differs per registration class; a registration that is neither
        // class gets no category, status, game type, seats or prize pool set here.
        if (registrationVo instanceof MtctRegistrationVo) {
            PGMtctLobbyEntry lobbyData = registrationVo.asMtct().getLobbyData();
            itemView.setMtctCategory(registrationVo.getMtctCategory(), lobbyData.isOnDemandMTCT());
            itemView.setMtctStatus(registrationVo.getMtctStatus(), registrationVo.getMtctCategory(), registrationVo.getRank(), itemColors, lobbyData.isOnDemandMTCT());
            String pokergamName = lobbyData.getShortFormOfGameTypeWithLimit();
            itemView.setGameType(pokergamName);
            itemView.setSeatCount(lobbyData.getMaxSeats());
            // A prize pool of zero or less shows as "--" instead of a formatted amount.
            itemView.setPrizePool(lobbyData.getTotalPrizePool() > 0 ? numberFormatter.format(lobbyData.getTotalPrizePool()) : "--");
            itemView.setTicketVisible(lobbyData.hasTicket());
            
            itemView.setGameSpeed(lobbyData.getGameSpeedType());
            itemView.showRealNameIcon(lobbyData.isRealNameGame());
            itemView.setBountyIcon(lobbyData.getMtctBountyType());
            // Only mix-max type values 1 and 3 turn the icon on; every other value hides it.
            boolean isMixMax =
                    lobbyData.getMixMaxInfo().getMixmaxType() == 1 ||
                    lobbyData.getMixMaxInfo().getMixmaxType() == 3;
            itemView.showMixMaxIcon(isMixMax);
            itemView.showMttOnDemandIcon(lobbyData.isOnDemandMTCT());
        } else if (registrationVo instanceof SngJpRegistrationVo) {
            PGSngJpLobbyEntry lobbyData = registrationVo.asSngJp().getLobbyData();
            // SNG JP rows are never on-demand, so false is passed for that flag in both calls.
            itemView.setMtctCategory(registrationVo.getMtctCategory(), false);
            itemView.setMtctStatus(registrationVo.getMtctStatus(), registrationVo.getMtctCategory(), registrationVo.getRank(), itemColors, false);
            String pokergamName = registrationVo.asSngJp().getLobbyData().getShortFormOfGameTypeWithLimit();
            itemView.setGameType(pokergamName);
            itemView.setSeatCount(lobbyData.getMaxSeats());
            itemView.setPrizePool(lobbyData.getPrizePoolValue() > 0 ? numberFormatter.format(lobbyData.getPrizePoolValue()) : "--");
            // SNG JP rows always hide the ticket; game speed and bounty icon are not set in this
            // branch.
            itemView.setTicketVisible(false);
            itemView.showRealNameIcon(lobbyData.isRealNameGame());
        }

        setPlayerCount(registrationVo);

        // Splits on the status: the first branch takes statuses that are neither running nor
        // SEATING, and the else branch takes running statuses and SEATING.
        if(!registrationVo.getMtctStatus().isRunning() && registrationVo.getMtctStatus() != MtctStatus.SEATING) {
            // Registering and registration-closed rows share the registered color for both icon
            // and text.
            if(registrationVo.getMtctStatus() == MtctStatus.REGISTERING || registrationVo.getMtctStatus() == MtctStatus.REGISTRATION_CLOSED) {
                itemView.setMtctStatusIconColor(itemColors.statusRegistered);
                itemView.setMtctStatusTextColor(itemColors.statusRegistered);
                String status;
                if (registrationVo.getMtctCategory() == MtctCategory.MTCT) {
                    MtctRegistrationVo mtctRegistrationVo = registrationVo.asMtct();
                    // A qualified MTCT registration sends the qualified text to its own setter and
                    // also uses it as the main status text below.
                    if (mtctRegistrationVo.getRegType() == MtctRegType.QUALIFIED) {
                        status = ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_reg_status);
                        itemView.setQualifiedMtctStatusText(status);
                    } else {
                        status = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_registered);
                    }
                } else {
                    status = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_registered);
                }
                itemView.setMtctStatusText(status);

                // SNG categories show seat fill instead of time, e.g. 4 of 9 players gives 4 /
                // 9.0f ≈ 0.444 and the text "4/9"; a max of 0 yields NaN or Infinity from float
                // division, not an exception.
                if(registrationVo.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE
                        || registrationVo.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE
                        || registrationVo.getMtctCategory() == MtctCategory.SNG_JP) {
                    float fillProgress = registrationVo.getParticipantCount() / (float)registrationVo.getMaxParticipantCount();
                    itemView.setTimeProgressVisible(true);
                    itemView.setTimeProgressText2(registrationVo.getParticipantCount() + "/" + registrationVo.getMaxParticipantCount());
                    itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
                    itemView.setTimeProgressValue(fillProgress);
                    itemView.setTimeInformationText("");
                } else {
                    if (registrationVo.getMtctCategory() == MtctCategory.MTCT) {
                        // Cleared first, so afterwards the field holds null if
                        // updateTimeInformation returned early (on-demand MTCT), otherwise the
                        // unit just computed.
                        lastUsedTimeUnit = null;
                        updateTimeInformation(registrationVo);
                    }
                }
                // The progress area is shown for every registering or closed row, including
                // categories that set no progress values above.
                itemView.setTimeProgressVisible(true);
            } else if(registrationVo.getMtctStatus().isFinished() && registrationVo.type() == TournamentRegistrationVo.Type.MTCT
                && registrationVo.asMtct().getLobbyData().getMtctSubType() == MtctSubType.PHASED_FLIGHTED){
                // Finished phased-flighted MTCTs show a finished label with rank and position;
                // finished tournaments of any other kind fall to the unknown branch below.
                itemView.setMtctStatusIconColor(itemColors.progressFinished);
                itemView.setMtctStatusTextColor(itemColors.statusFinished);
                String label = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished);
                itemView.setMtctStatusText(label);

                boolean lastDay = registrationVo.asMtct().getLobbyData().getFlightedData().isLastDay();
                long qualifiedChips = registrationVo.asMtct().getQualifiedChips();
                // The rank is hidden while the player carries qualified chips before the last day,
                // e.g. qualifiedChips 12000 on day 1 gives "--"; on the last day, or with no
                // chips, the numeric rank is shown.
                String rankText = qualifiedChips > 0 && !lastDay? "--" : String.valueOf(registrationVo.getRank());
                String rankLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": "
                        + rankText;
                itemView.setTimeInformationText(rankLabel);
                String posLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_position);
                itemView.setPlayerPosition(posLabel, rankText, registrationVo.getParticipantCount());
                itemView.setTimeProgressVisible(false);
            } else {
                // Every remaining non-running status, including finished non-phased-flighted
                // tournaments, shows the unknown label with time text cleared and progress hidden.
                itemView.setMtctStatusIconColor(itemColors.statusUnknown);
                itemView.setMtctStatusTextColor(itemColors.statusUnknown);
                String unknown = ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_tourney_status_unknown);
                itemView.setMtctStatusText(unknown);
                itemView.setTimeInformationText("");
                itemView.setTimeProgressVisible(false);
            }
        } else {
            // Multi-day pause uses paused colors and lets updateTimeInformation compute the time
            // until the next day resumes.
            if(registrationVo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE) {
                itemView.setMtctStatusIconColor(itemColors.progressMultidayPaused);
                itemView.setMtctStatusTextColor(itemColors.statusMultidayPaused);
                updateTimeInformation(registrationVo);
                String lobby_mtt_tourney_status_waiting = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
                itemView.setMtctStatusText(lobby_mtt_tourney_status_waiting);
                // When updateTimeInformation returns at its first check (running with a positive
                // rank) it writes no rank, so rank and position are set here for any positive
                // rank.
                if(registrationVo.getRank() > 0) {
                    String rankText = registrationVo.getRank() == 0 ? "--" : String.valueOf(registrationVo.getRank());
                    String rankLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": " + rankText;
                    itemView.setTimeInformationText(rankLabel);
                    String posLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_position);
                    itemView.setPlayerPosition(posLabel, rankText, registrationVo.getParticipantCount());
                }
                itemView.setTimeProgressVisible(true);
            } else {
                // Running colors are the default here; a positive rank replaces them with finished
                // colors further down.
                itemView.setMtctStatusIconColor(itemColors.statusRunning);
                itemView.setMtctStatusTextColor(itemColors.statusRunning);

                // Only these three statuses get time information; other running statuses leave the
                // time texts untouched.
                if(registrationVo.getMtctStatus() == MtctStatus.RUNNING || registrationVo.getMtctStatus() == MtctStatus.BREAK || registrationVo.getMtctStatus() == MtctStatus.SEATING) {
                    updateTimeInformation(registrationVo);
                }

                // A positive rank switches the row to the finished label, a "Rank: n" text, the
                // player position and finished colors, overriding the running colors set above.
                if(registrationVo.getRank() > 0) {
                    String label = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished);
                    itemView.setMtctStatusText(label);

                    String rankLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": "
                                + registrationVo.getRank();

                    itemView.setTimeInformationText(rankLabel);
                    String posLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_position);
                    itemView.setPlayerPosition(posLabel, "" + registrationVo.getRank(), registrationVo.getParticipantCount());

                    itemView.setMtctStatusIconColor(itemColors.progressFinished);
                    itemView.setMtctStatusTextColor(itemColors.statusFinished);
                } else {
                    String label = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
                    itemView.setMtctStatusText(label);

                    // SNG JP running rows clear the time information text; other categories show
                    // the level label followed by ": " and the current level, e.g. level 5 gives
                    // label + ": 5".
                    if(registrationVo.getMtctCategory() == MtctCategory.SNG_JP) {
                        itemView.setTimeInformationText("");
                        String levelLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level);
                    } else {
                        String levelLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level) + ": "+ registrationVo.getCurrentLevel();
                        String levelLabelText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level);
                        itemView.setTimeInformationText(levelLabel);
                    }

                }
                // Running rows hide the progress area even when updateTimeInformation has just
                // filled it in.
                itemView.setTimeProgressVisible(false);
            }
        }
    }

    /**
     * SNG_JP counts come straight from the registration; every other category reads the MTCT lobby
     * entry, so it must be an MtctRegistrationVo.
     */
    private void setPlayerCount(TournamentRegistrationVo registrationVo) {
        if(registrationVo.getMtctCategory() == MtctCategory.SNG_JP) {
            itemView.setPlayersCount(registrationVo.getParticipantCount(), registrationVo.getMaxParticipantCount());
        } else {
            PGMtctLobbyEntry lobbyData = registrationVo.asMtct().getLobbyData();
            // Running or finished rows show players left against total participants, e.g. 37 of
            // 120; before the start the count is shown against a limit.
            if(registrationVo.getMtctStatus().isRunning() || registrationVo.getMtctStatus().isFinished()) {
                itemView.setPlayersCount(lobbyData.getNoOfPlayersLeftInGame(), lobbyData.getParticipantCount());
            } else {
                // On-demand MTCTs compare entrants with the minimum needed to start and pass that
                // minimum separately; others compare with the maximum participant count.
                if(lobbyData.isOnDemandMTCT()){
                    itemView.setPlayersCount(lobbyData.getNoOfParticipants(), lobbyData.getMinPlayers());
                    itemView.setOnDemandMinPlayersCount(lobbyData.getMinPlayers());
                }
                else {
                    itemView.setPlayersCount(lobbyData.getNoOfParticipants(), lobbyData.getMaxParticipantCount());
                }
            }
        }
    }


    /**
     * Computes a time difference in the units of TimerUtils.timeStamp() and the stored start and
     * resume times, turns it into the largest fitting time unit and writes the progress bar, time
     * text, information text and date text.
     */
    public void updateTimeInformation(TournamentRegistrationVo registrationVo) {
        // Nothing is updated while running once a rank exists, or for any non-MTCT category that
        // is registering, closed for registration or seating.
        if((registrationVo.getMtctStatus().isRunning() && registrationVo.getRank() > 0) || (registrationVo.getMtctCategory() != MtctCategory.MTCT && (registrationVo.getMtctStatus() == MtctStatus.REGISTERING || registrationVo.getMtctStatus() == MtctStatus.REGISTRATION_CLOSED || registrationVo.getMtctStatus() == MtctStatus.SEATING))) {
            return;
        }

        // Only registering, registration closed, multi-day pause, seating and running statuses get
        // a time display; every other status returns here.
        if (!(registrationVo.getMtctStatus() == MtctStatus.REGISTERING
                || registrationVo.getMtctStatus() == MtctStatus.REGISTRATION_CLOSED
                || registrationVo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE
                || registrationVo.getMtctStatus() == MtctStatus.SEATING
                || registrationVo.getMtctStatus().isRunning())) {
            return;
        }

        // Only MTCT registrations can be on-demand; any other class keeps false.
        boolean onDemandMtct = false;
        if(registrationVo instanceof MtctRegistrationVo){
            PGMtctLobbyEntry lobbyData = registrationVo.asMtct().getLobbyData();
            onDemandMtct = lobbyData.isOnDemandMTCT();
        }

        // On-demand MTCTs have no countdown while registering, closed for registration or seating,
        // so the time texts are left as they were.
        if(onDemandMtct && (registrationVo.getMtctStatus() == MtctStatus.REGISTERING
                || registrationVo.getMtctStatus() == MtctStatus.REGISTRATION_CLOSED
                || registrationVo.getMtctStatus() == MtctStatus.SEATING)) {
            return;
        }

        // Pause counts down to a resume time. RUNNING, BREAK and SEATING count elapsed time since
        // the start, taking the absolute value if the start is still ahead. Registering and closed
        // count down to the start, which goes zero or negative once it passes.
        long timeDiff = 0;
        long time = 0;
        if (registrationVo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE) {
            // currentDay is 1-based: for day 2 it checks days[1] and falls back to days[2] once
            // that resume time has passed. This needs currentDay ≥ 1 and, for the fallback, a days
            // entry at index currentDay.
            int currentDay = registrationVo.asMtct().getLobbyData().getDynamicInfo().multiDayData.currentDay;
            MtctMultiDayData.DayData[] days = registrationVo.asMtct().getLobbyData().getMultiDayData().days;
            if((days[currentDay - 1].resumeTime) > TimerUtils.timeStamp()) {
                timeDiff = days[currentDay - 1].resumeTime - TimerUtils.timeStamp();
                time = days[currentDay - 1].resumeTime;
            } else {
                timeDiff = days[currentDay].resumeTime - TimerUtils.timeStamp();
                time = days[currentDay].resumeTime;
            }
        } else if (registrationVo.getMtctStatus() == MtctStatus.RUNNING || registrationVo.getMtctStatus() == MtctStatus.BREAK ||
                    registrationVo.getMtctStatus() == MtctStatus.SEATING) {
            timeDiff = TimerUtils.timeStamp() - registrationVo.getTourneyStartTime();
            if(timeDiff < 0) {
                timeDiff = Math.abs(timeDiff);
            }
        } else {
            timeDiff = registrationVo.getTourneyStartTime() - TimerUtils.timeStamp();
        }

        // The helper returns a unit and a count; both drive the bar and the text, and the pair is
        // remembered in lastUsedTimeUnit.
        final Tuple.T2<TimeUnit, Integer> mostAccurateTimeUnitRange = MtctTimeUtils.getBiggestPossibleTimeUnit(timeDiff);
        lastUsedTimeUnit = mostAccurateTimeUnitRange;
        String timeProgressText = "";
        String dateInformation = null;
        Float progressBarValue;
        if(timeDiff > 0) {
            // For seconds or minutes the bar fills as the count drops, e.g. 15 minutes gives (60 -
            // 15) / 60 = 0.75; hours or larger units give an empty bar.
            if(mostAccurateTimeUnitRange.a == TimeUnit.SECONDS || mostAccurateTimeUnitRange.a == TimeUnit.MINUTES) {
                progressBarValue = (60 - mostAccurateTimeUnitRange.b) / 60.0f;
            } else {
                progressBarValue = 0.0f;
            }
            // Dots are removed from the unit text and each word is capitalized, e.g. "2 hours"
            // becomes "2 Hours".
            timeProgressText = MtctTimeUtils.timeUnitToString(mostAccurateTimeUnitRange.a, mostAccurateTimeUnitRange.b, " ").replace(".", "");
            timeProgressText = wordFirstCap(timeProgressText);
        } else {
            // Zero or negative difference: the values set here are replaced at once by the null
            // branch below, so the final state is a full bar in the late-registration color and an
            // empty time text.
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
            itemView.setTimeProgressValue(0);
            progressBarValue = null;
        }
        if (progressBarValue == null) {
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressLateReg);
            itemView.setTimeProgressValue(1);
        } else {
            itemView.setTimeProgressLineColors(itemColors.progressBackground, itemColors.progressForeground);
            itemView.setTimeProgressValue(progressBarValue);
        }

        // Stays an empty string whenever timeDiff is zero or negative.
        itemView.setTimeProgressText(timeProgressText);

        // Pause shows the rank, or "--" for rank 0, with the player position, and dates the resume
        // time only when one was found (time > 0).
        if (registrationVo.getMtctStatus() == MtctStatus.MULTIDAY_PAUSE) {
            String playerCount = registrationVo.getRank() == 0 ? "--" : String.valueOf(registrationVo.getRank());
            String rankLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column) + ": "
                    + playerCount;
            itemView.setTimeInformationText(rankLabel);
            String posLabel = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_position);
            itemView.setPlayerPosition(posLabel, playerCount, registrationVo.getParticipantCount());
            if(time > 0) {
                dateInformation = MtctTimeUtils.getFutureTimeString(time);
            }
        } else {
            // For running statuses timeDiff is elapsed time, so the starting label still appends
            // the start time whenever it is positive.
            String startingLabel = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_starting_text);
            if(timeDiff > 0) {
                startingLabel += ": " + MtctTimeUtils.getFutureTimeString(registrationVo.getTourneyStartTime());
                dateInformation = MtctTimeUtils.getFutureTimeString(registrationVo.getTourneyStartTime());
            }
            itemView.setTimeInformationText(startingLabel);
        }

        // The date text is only ever set, never cleared, so a row with no date keeps whatever text
        // the view already had.
        if(dateInformation != null) {
            itemView.setTimeDateInformationText(dateInformation);
        }
    }
    
    /**
     * Written by updateTimeInformation and cleared by setupViewWithData; nothing in this class
     * reads it, and its package-private access lets other code in the package read it.
     */
    Tuple.T2<TimeUnit, Integer> lastUsedTimeUnit;

    /**
     * Splits on single spaces, skips empty pieces and upper-cases each word's first character, so
     * runs of spaces collapse to one, e.g. "15  min" gives "15 Min". An empty input returns "",
     * and a null input throws NullPointerException.
     */
    public String wordFirstCap(String str) {
        String[] words = str.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for(int i = 0; i< words.length; i++) {
            if(words[i].trim().length() > 0) {
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if(i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return ret.toString();
    }
}
