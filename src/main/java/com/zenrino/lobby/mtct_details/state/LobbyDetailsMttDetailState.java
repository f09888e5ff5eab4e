/*
 * Builds the label/value rows for a tournament details screen and pushes them, section by section,
 * into an attached container. The override of makeTournamentInfoDataList assembles the main info
 * rows from the inherited detailsLobbyEntry, choosing flighted phase/day rows, on-demand rows or a
 * plain start time. onDataUpdate also refreshes the rebuy/add-on, multi-day, linked-tournament and
 * mix-max sections, then signals dataUpdated once. Row builders read the inherited
 * detailsLobbyEntry field, so they depend on an update having supplied it. The linkedTournaments
 * map is rebuilt on every update and lets rowSelected turn a selected linked-tournament cell back
 * into its lobby entry for the external listener.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.util.RebuyAddonsStringsUtil;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LobbyDetailsMttDetailState extends LobbyDetailsSngDetailState implements ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener {
    /**
     * Maps each listed linked tournament's mtct id to its lobby entry.
     * updateLinkedTournamentsSection clears and refills it on every update, so it holds only
     * entries shown in the current section, and rowSelected reads it. If a satellite and a target
     * event share an id, they share one slot, and the later put (the target event) wins.
     */
    private HashMap<Integer, PGMtctLobbyEntry> linkedTournaments = new HashMap<Integer, PGMtctLobbyEntry>();
    /**
     * May be null, in which case rowSelected ignores every selection.
     */
    private final LinkedTournamentsSelectListener linkedTournamentsSelectListener;

    public LobbyDetailsMttDetailState(AppContext appContext, NumberFormatter appFormatter, LinkedTournamentsSelectListener linkedTournamentSelectListener) {
        super(appContext, appFormatter);
        this.linkedTournamentsSelectListener = linkedTournamentSelectListener;
    }

    /**
     * Casts the inherited container to the tournament-specific interface. The attached container
     * must implement ILobbyDetailsMttDetailContainer, otherwise every section update in this class
     * throws ClassCastException.
     */
    public ILobbyDetailsMttDetailContainer container() {
        return (ILobbyDetailsMttDetailContainer) container;
    }

    @Override
    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container) {
        // Runs the base attach first, then registers this state as the container's
        // linked-tournament row listener, so row selections come back through rowSelected.
        super.onAttachToContainer(container);
        container().setLinkedTournamentRowSelectedListener(this);
    }

    @Override
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        // Rows are appended in a fixed display order: id, start information, real-name flag,
        // buy-in, bounty, chips, stack and blind data, level and player limits, registration
        // rules, then the decision-time and time-bank blocks. Most conditional rows are simply
        // left out rather than filled with placeholders.
        ArrayList<LobbyDetailsSngDetailCellVo> dataList = new ArrayList<LobbyDetailsSngDetailCellVo>();

        dataList.add(makeInfoTournamentIdRow());

        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        FlightedMttType flightedMttType = entry.getFlightedMttType();
        int flightedDisplayId;
        MtctFlightedData flightedData = entry.getFlightedData();
        // Any non-null flighted data, whatever its contents, switches the start area to phase/day
        // rows and later selects the flighted starting-chips row.
        boolean isFlightedTourGetProtected = flightedData != null ? true : false;

        if (isFlightedTourGetProtected) {
            FlightedDisplayId currentPhaseDayId;
            FlightedDisplayId nextPhaseDayId;

            // Converts the raw server display id into the enum. A None result labels the rows by
            // the entry's FlightedMttType; any other value labels them by the display id itself.
            currentPhaseDayId = PGPokerData.fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);
            if(currentPhaseDayId != null && currentPhaseDayId == FlightedDisplayId.None) {
                // Start row for the current phase; a start time of 0 or less shows N/A.
                dataList.add(makeInfoMTTFlightedTimeRow(entry.getTourneyStartTime(), flightedMttType));

                // Pause and next-phase rows apply only while further days follow. On the last day,
                // only the start row is shown.
                if (!flightedData.isLastDay()) {
                    // Only the level, player-count and players-remaining pause types produce a
                    // row; any other pause type adds nothing here.
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        dataList.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        dataList.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        // Unlike the two rows above, the percentile row is labelled through the
                        // display-id overload, passing the None value.
                        dataList.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue, currentPhaseDayId));
                    }

                    nextPhaseDayId = null;
                    // Fallback label for the next phase when the target event's display id is 0.
                    FlightedMttType nextMttType = entry.getFlightedMttType().getNext();

                    // The next phase is described by the target event: the first id in the
                    // template's event list is looked up among the details entry's target events.
                    Object mtctEventId = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                    PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getTargetEvents().get(mtctEventId);

                    // A missing target event, or one without flighted data, yields -1, which
                    // suppresses the next-phase row.
                    if (mtctLobbyEntry != null && null != mtctLobbyEntry.getFlightedData()) {
                        flightedDisplayId = mtctLobbyEntry.getFlightedData().getFlightedDisplayId();
                    } else {
                        flightedDisplayId = -1;
                    }
                    // The next-phase row needs a non-negative display id and a positive next-day
                    // start time. Example: target display id 3 is converted to its
                    // FlightedDisplayId for the label, while display id 0 falls back to the
                    // entry's next FlightedMttType.
                    if (flightedDisplayId > -1) {
                        if (flightedData.nextDayDetails != null && flightedData.nextDayDetails.startTime > 0) {
                            if (flightedDisplayId > 0) {
                                nextPhaseDayId = PGPokerData.fromServer(flightedDisplayId, FlightedDisplayId.class);
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, nextPhaseDayId));
                            } else {
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, nextMttType));
                            }
                        }
                    }
                }
            } else {
                // Display id other than None: every row in this branch is labelled by the display
                // id rather than by FlightedMttType.
                dataList.add(makeInfoMTTFlightedTimeRow(entry.getTourneyStartTime(), currentPhaseDayId));

                if (!flightedData.isLastDay()) {
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        dataList.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, currentPhaseDayId));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        dataList.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, currentPhaseDayId));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        dataList.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue, currentPhaseDayId));
                    }

                    // Reaches a row only when the target's display id is 0, and in that case it
                    // has already been replaced by the target event's own FlightedMttType.
                    FlightedMttType currentPhaseDayType = FlightedMttType.REGULAR;
                    nextPhaseDayId = null;

                    Object mtctEventId = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                    PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getTargetEvents().get(mtctEventId);

                    if (mtctLobbyEntry != null && null != mtctLobbyEntry.getFlightedData()) {
                        flightedDisplayId = mtctLobbyEntry.getFlightedData().getFlightedDisplayId();
                        if (flightedDisplayId == 0) {
                            currentPhaseDayType = mtctLobbyEntry.getFlightedMttType();
                        }
                    } else {
                        flightedDisplayId = -1;
                    }
                    // Same next-phase rule as the None branch. Example: display id 2 labels the
                    // row by its converted FlightedDisplayId, while 0 uses the target's
                    // FlightedMttType.
                    if (flightedDisplayId > -1) {
                        if (flightedData.nextDayDetails != null && flightedData.nextDayDetails.startTime > 0) {
                            if (flightedDisplayId > 0) {
                                nextPhaseDayId = PGPokerData.fromServer(flightedDisplayId, FlightedDisplayId.class);
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, nextPhaseDayId));
                            } else {
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, currentPhaseDayType));
                            }
                        }
                    }
                }
            }
        } else {
            // Not flighted: an on-demand tournament still in a registration state or SEATING shows
            // the players-needed row. Otherwise the scheduled start time is shown.
            if (entry.isOnDemandMTCT() && (entry.getMtctStatus().isRegistrationState() || entry.getMtctStatus() == MtctStatus.SEATING)) {
                dataList.add(makeInfoMttOnDemandStartsRow());
            } else {
                dataList.add(makeInfoMTTStartTimeRow());
            }
        }

        // The real-name row depends only on the app configuration; its yes/no value comes from the
        // entry.
        if (appContext.appConfig().isRealNameApplicable()) {
            dataList.add(makeInfoMTTRealNameGameRow());
        }

        dataList.add(makeInfoBuyInRow());

        // Progressive bounties add three rows (value, bounty, elimination), regular bounties add
        // one, and any other bounty type adds none.
        if (entry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            dataList.add(makeInfoProgressiveBountyValueRow());
            dataList.add(makeInfoProgressiveBountyRow());
            dataList.add(makeInfoProgressiveBountyEliminationRow());
        } else if (entry.getMtctBountyType() == MtctBountyType.REGULAR) {
            dataList.add(makeInfoBountyRow());
        }

        // flighted tournament chips row
        if(isFlightedTourGetProtected && flightedMttType != FlightedMttType.FLIGHTED_DAY1) {
            // Flighted entries whose type is not FLIGHTED_DAY1 show the variable starting-chips
            // row. First-day flighted entries and non-flighted entries use the base chips row.
            dataList.add(makeInfoMTTFlightedStartingChipsRow());
        } else {
            dataList.add(makeInfoChipsRow());
        }

        // Average stack is shown only when positive, so a value of 0 hides the row.
        if(detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack() > 0) {
            dataList.add(makeInfoMTTAverageStackRow());
        }

        dataList.add(makeInfoBlindLevelRow());

        // The final-table hands row appears only when a positive hands-per-level value is set.
        if(detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            dataList.add(makeInfoBlindHandFinalTableRow());
        }

        // These five rows are always present, in this order, whatever the tournament state.
        dataList.add(makeInfoMTTCurrentLevelRow());
        dataList.add(makeInfoSyncBreakRow());
        dataList.add(makeInfoMTTMinPlayersRow());
        dataList.add(makeInfoMaxPlayersRow());
        dataList.add(makeInfoGameTypeRow());

        if (entry.isLateRegistration()) {
            dataList.add(makeInfoMTTLateRegRow());
        }

        // Needs a non-negative allowance and the REENTRY entry type; makeInfoMTTReentryRow then
        // shows 0 as unlimited.
        if (entry.getReentryNumberAllowed() >= 0 && entry.getParticipantEntryType() == MtctEntryType.REENTRY) {
            dataList.add(makeInfoMTTReentryRow());
        }

        if (entry.getAgeRestrictionValue() > 0) {
            dataList.add(makeInfoAgeRestriction());
        }

        // Any time-to-act value adds all three decision-time rows together.
        if(detailsLobbyEntry.getTimeToAct() != null) {
            dataList.add(makeStandardDecisionTime());
            dataList.add(makeStandardDecisionTimeBankPre());
            dataList.add(makeStandardDecisionTimeBankPost());
        }

        // Time-bank slot 0 drives the five pre-flop rows. Slot 1 below drives the five post-flop
        // rows, and each block appears independently of the other.
        if(detailsLobbyEntry.getTimeBank()[0] != null) {
            dataList.add(makeTimeBankPreFlop());
            dataList.add(makeInitialTimeBankPre());
            dataList.add(makeReplenishTimeBankPre());
            dataList.add(makeTimeBankCapPre());
            dataList.add(makeRateOfReplenishPre());
        }

        if(detailsLobbyEntry.getTimeBank()[1] != null) {
            dataList.add(makeTimeBankPostFlop());
            dataList.add(makeInitialTimeBankPost());
            dataList.add(makeReplenishTimeBankPost());
            dataList.add(makeTimeBankCapPost());
            dataList.add(makeRateOfReplenishPost());
        }

        return dataList;
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long startTime, FlightedDisplayId currentPhaseDayId) {
        // Three-argument label lookup by display id. The first flag is true for start-time rows
        // and false for pause rows.
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(currentPhaseDayId, true, false);
        // A start time of 0 or less shows N/A instead of a formatted future time.
        String valueString = startTime > 0 ? MtctTimeUtils.getFutureTimeString(startTime) : "N/A";

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long pauseValue, FlightedDisplayId currentPhaseDayId) {
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(currentPhaseDayId, false, false);
        // The pause level is passed as a Long into the level-pause format string.
        String valueString = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), Long.valueOf(pauseValue));

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long pauseValue, FlightedDisplayId currentPhaseDayId) {
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(currentPhaseDayId, false, false);
        String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        // The player-count template is filled through StringExUtils with the session's backend
        // resolver rather than String.format.
        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();

        String valueString = StringExUtils.buildString(templateString, appContext, resolver, pauseValue);

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    /**
     * Overload labelled by FlightedMttType through the two-argument lookup; used when the current
     * display id is None.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long startTime, FlightedMttType flightedMttType) {
        // Same start/pause flag convention as the display-id overload: true here, false in the
        // pause rows below.
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, true);
        String valueString = startTime > 0 ? MtctTimeUtils.getFutureTimeString(startTime) : "N/A";

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long pauseValue, FlightedMttType flightedMttType) {
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);
        String valueString = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), Long.valueOf(pauseValue));

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long pauseValue, FlightedMttType flightedMttType) {
        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);
        String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();

        String valueString = StringExUtils.buildString(templateString, appContext, resolver, pauseValue);

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(long pauseValue, FlightedDisplayId currentPhaseDayId) {
        String valueString;
        // The value depends on the status: while registration is available or late registration is
        // on, the raw percentile goes into the template; otherwise it becomes a player count.
        MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();

        String nameString = MtctFlightedData.getPhaseDayStartOrEndString(currentPhaseDayId, false, false);

        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
        if (mtctStatus.isRegistraionAvailable() || detailsLobbyEntry.getLobbyEntry().isLateRegistration()) {
            String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);
            valueString = StringExUtils.buildString(templateString, appContext, resolver, pauseValue);
        } else {
            // Rounds pauseValue percent of the current participants to the nearest player.
            // Example: 15 with 201 participants gives 15 * 201 / 100.0 = 30.15, shown as 30.
            long value = Math.round(pauseValue * detailsLobbyEntry.getLobbyEntry().getDynamicInfo().noOfParticipants / 100.0);

            String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
            valueString = StringExUtils.buildString(templateString, appContext, resolver, value);
        }

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedStartingChipsRow() {
        // Starts from the variable-chips text. Positive default chips append " / " and the
        // formatted amount. With no default chips the value is emptied unless the status is
        // RUNNING, where the variable text alone remains.
        String valueString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_variable);
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        if (entry.getFlightedData() != null && entry.getFlightedData().defaultChips > 0) {
            valueString += " / " + NumberFormatter.EMPTY.format(entry.getFlightedData().defaultChips, true);
        } else if (entry.getMtctStatus() != MtctStatus.RUNNING) {
            valueString="";
        }
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);
        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTStartTimeRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_starting_time_text);
        // Uses the plain time string for the scheduled start, unlike the flighted rows, which use
        // the future-time form.
        String valueString = MtctTimeUtils.getTimeString(entry.getTourneyStartTime());

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMttOnDemandStartsRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();

        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_starts_text);
        // Fills the registered-players template with the entry's minimum player count.
        String valueString = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_x_player_registered), appContext, resolver, entry.getMinPlayers());

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTRealNameGameRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_real_name_game_text);
        // Yes or no, taken from the entry's real-name flag.
        String valueString = ResourcesManager.getString(entry.isRealNameGame() ? RR_basepokerapp.string.common_yes : RR_basepokerapp.string.common_no);

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTAverageStackRow() {
        // Re-reads the average stack the caller already checked to be positive.
        long value = detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_average_stack);
        String valueString = NumberFormatter.EMPTY.format(value);

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTMinPlayersRow() {
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_min_players);
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        // Plain decimal minimum player count, with no number formatting.
        String valueSrting = String.valueOf(entry.getMinPlayers());

        return new LobbyDetailsSngDetailCellVo(nameString, valueSrting);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTLateRegRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_until_end_of_level);
        // The late-registration level is formatted into the label itself, and the value cell is
        // left empty.
        return new LobbyDetailsSngDetailCellVo(String.format(nameString, entry.getAllowLateRegistrationTillLevel()), "");
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTCurrentLevelRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_current_level);
        // Shows the current level only while the status is running; otherwise it shows "-".
        String valueString = entry.getMtctStatus().isRunning() ? String.valueOf(detailsLobbyEntry.getLobbyEntry().getCurrentLevel()) : "-";

        // While running with mix-max type 1 or 3 and a positive current seat size, the seat size
        // is appended. Example: level 7 with seat size 6 gives "7 (6-Max)".
        if(entry.getMtctStatus().isRunning()
                &&
                (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1
                        ||
                        detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3)) {
            int currentSeatSize = detailsLobbyEntry.getCurrentSeatSize();
            if(currentSeatSize > 0) {
                valueString = String.format("%s (%d-Max)", valueString, currentSeatSize);
            }
        }

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryRow() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry);

        int value = entry.getReentryNumberAllowed();
        String valueString = "";

        // An allowed count of 0 shows the unlimited text; any other value is shown minus one.
        // Example: 3 is displayed as 2, and 1 as 0.
        if (value == 0) {
            valueString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_unlimited);
        } else {
            valueString = String.valueOf(value - 1);
        }

        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    private LobbyDetailsSngDetailCellVo makeInfoAgeRestriction() {
        PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        int value = entry.getAgeRestrictionValue();
        // The age value is placed into the restriction template with String.format; the caller
        // adds this row only for ages above 0.
        String valueString = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_senior_players_only_years), value);
        return new LobbyDetailsSngDetailCellVo(nameString, valueString);
    }

    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry detailsLobbyEntry) {
        // The base update runs first. The helpers below read the inherited detailsLobbyEntry
        // field, not this parameter.
        super.onDataUpdate(detailsLobbyEntry);
        // A null entry stops after the base update, leaving these four sections and the
        // dataUpdated notification untouched.
        if(detailsLobbyEntry == null){
            return;
        }

        // Each helper pushes its own section into the container, and dataUpdated is sent once
        // after all four have run.
        updateRebuyAddons();
        updateMultiDaySection();
        updateLinkedTournamentsSection();
        updateMixMax();

        container.dataUpdated();
    }

    private void updateRebuyAddons() {
        // Missing rebuy/add-on info clears the section by passing null for the title, subtitle and
        // rows.
        if (detailsLobbyEntry.getRebuyAddonInfoEntry() == null) {
            container().updateRebuyAddonSection(null, null, null);
            return;
        }
        String rebuyAddonsTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_rebuy_addons);

        ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddonsDataList = makeRebuyAddonsCellDataList();

        PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry = detailsLobbyEntry.getRebuyAddonInfoEntry();
        boolean isAddonSupported = detailsLobbyEntry.getLobbyEntry().isAddonSupported();
        // The subtitle text depends on the rebuy info, the synch-break flag and add-on support.
        String rebuyAddonsSubTitle = RebuyAddonsStringsUtil.createRebuyAddonSubtitleText(rebuyAddonInfoEntry, detailsLobbyEntry.isSynchBreak(), isAddonSupported);

        container().updateRebuyAddonSection(rebuyAddonsTitle, rebuyAddonsSubTitle, rebuyAddonsDataList);
    }

    private void updateMultiDaySection() {
        // Shown for the MULTIDAY subtype or whenever multi-day data exists. A MULTIDAY entry
        // without data still gets the title, with an empty row list.
        if (detailsLobbyEntry.getLobbyEntry().getMtctSubType() == MtctSubType.MULTIDAY || detailsLobbyEntry.getLobbyEntry().getMultiDayData() != null) {
            String multiDayTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_multi_day);

            List<LobbyDetailsSngDetailCellVo> multiDayDataList = makeTournamentInfoDataList(detailsLobbyEntry.getLobbyEntry().getMultiDayData());
            container().updateMultiDaySection(multiDayTitle, multiDayDataList);
            return;
        }
        // Neither condition holds, so null title and rows clear the section.
        container().updateMultiDaySection(null, null);
    }

    private void updateLinkedTournamentsSection() {
        // holds section header strings and tournament cells
        ArrayList linkedTournamentsData = new ArrayList();
        // The map is rebuilt together with the list, so rowSelected resolves only ids shown in the
        // current section.
        linkedTournaments.clear();

        if (detailsLobbyEntry.getSatellites() != null) {
            // Walks the template's qualifier ids in order and keeps only satellites present in the
            // lookup whose status is not finished.
            for (Object tourneyId : detailsLobbyEntry.getLobbyEntry().getTemplate().qualifiers) {
                PGMtctLobbyEntry linkedMtct = detailsLobbyEntry.getSatellites().get(tourneyId);

                if (linkedMtct != null && !linkedMtct.getMtctStatus().isFinished()) {
                    linkedTournamentsData.add(new LobbyDetailsLinkedTournamentsCellVo(StringUtils.getUpdatedEntryName(linkedMtct.getEntryName()), linkedMtct.getMtctId()));
                    linkedTournaments.put(linkedMtct.getMtctId(), linkedMtct);
                }
            }

            boolean linkedTournamentsExist = !linkedTournamentsData.isEmpty();
            if (linkedTournamentsExist) {
                // The satellites header is inserted at index 0, and only after at least one
                // satellite cell exists, so it precedes those cells and the target-event rows
                // follow.
                linkedTournamentsData.add(0, ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_satellites));
            }
        }

        //Target event is marked as linked tournament too
        if (detailsLobbyEntry.getTargetEvents() != null) {
            // The target-event header is added once, just before the first target-event cell.
            // Unlike satellites, target events are not filtered by finished status.
            boolean fTargetEventExist = false;
            for (Object tourneyId : detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents) {
                PGMtctLobbyEntry linkedMtct = detailsLobbyEntry.getTargetEvents().get(tourneyId);

                if (linkedMtct != null) {
                    if (!fTargetEventExist) {
                        linkedTournamentsData.add(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_target_event));
                        fTargetEventExist = true;
                    }
                    // The target event's name is trimmed before StringUtils.getUpdatedEntryName,
                    // which the satellite names are not.
                    linkedTournamentsData.add(new LobbyDetailsLinkedTournamentsCellVo(StringUtils.getUpdatedEntryName(linkedMtct.getEntryName().trim()), linkedMtct.getMtctId()));
                    linkedTournaments.put(linkedMtct.getMtctId(), linkedMtct);
                }
            }
        }

        String linkedTournamentsTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_linked_tournaments);
        // Every header comes with at least one cell, so the list is either empty or holds two or
        // more items. An empty list is passed as null.
        List nullableLinkedTournamentsData = linkedTournamentsData.size() <= 1 ? null : linkedTournamentsData;
        container().updateLinkedTournamentsSection(linkedTournamentsTitle, nullableLinkedTournamentsData);
    }

    private void updateMixMax() {
        String mixMaxTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_title);
        String mixMaxSubtitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_subtitle);
        List<PGPokerTourneyMixMaxEntry> entriesWithHeader = getEntriesWithHeader();
        // The table-size column uses the same mix-max types, 1 and 3, that add the seat size to
        // the current-level row.
        boolean showTableSizeColumn = detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1 ||
                detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3;

        // The section is always pushed. With no mix-max entries, only the header row is sent.
        container().updateMixMaxSection(mixMaxTitle, mixMaxSubtitle, entriesWithHeader, showTableSizeColumn);
    }

    private List<PGPokerTourneyMixMaxEntry> getEntriesWithHeader() {
        final List<PGPokerTourneyMixMaxEntry> mixMaxEntries = detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxEntries();

        // Copies the entries so that inserting the header does not change the list held by the
        // mix-max info.
        List<PGPokerTourneyMixMaxEntry> entries = new ArrayList<PGPokerTourneyMixMaxEntry>(mixMaxEntries);

        String levelHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_blind_level);
        String structureHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_table_size);

        // The header row reuses the entry type, with the two column titles, and is placed at index
        // 0.
        PGPokerTourneyMixMaxEntry header = new PGPokerTourneyMixMaxEntry(levelHeader, structureHeader);

        entries.add(0, header);

        return entries;
    }

    private ArrayList<LobbyDetailsSngDetailCellVo> makeRebuyAddonsCellDataList() {
        // Called only after the rebuy info was checked to be non-null. The three rebuy rows are
        // always added; the three add-on rows are added only when the lobby entry supports
        // add-ons, giving 3 or 6 rows.
        PGPokerTourneyRebuyAddonsEntry rebuyAddonInfoEntry = detailsLobbyEntry.getRebuyAddonInfoEntry();

        ArrayList<LobbyDetailsSngDetailCellVo> dataList = new ArrayList<LobbyDetailsSngDetailCellVo>();

        { //rebuys count
            String rebuysText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_rebuys);
            String rebuysValue = String.valueOf(rebuyAddonInfoEntry.getRebuys());
            LobbyDetailsSngDetailCellVo rebuyData = new LobbyDetailsSngDetailCellVo(rebuysText, rebuysValue);
            dataList.add(rebuyData);
        }

        { //rebuy fee
            String rebuyFeeText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_rebuy);
            // Fee cells join the formatted buy-in and fee with " + " using the instance
            // numberFormatter, while chip counts use NumberFormatter.EMPTY.
            String rebuyFeeValue = numberFormatter.format(rebuyAddonInfoEntry.getRebuyBuyIn()) + " + " + numberFormatter.format(rebuyAddonInfoEntry.getRebuyFee());
            LobbyDetailsSngDetailCellVo rebuyFeeData = new LobbyDetailsSngDetailCellVo(rebuyFeeText, rebuyFeeValue);

            dataList.add(rebuyFeeData);
        }

        { //rebuy chips
            String rebuyChipsText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips);
            String rebuyChipsValue = NumberFormatter.EMPTY.format(rebuyAddonInfoEntry.getRebuyChips());
            LobbyDetailsSngDetailCellVo rebuyChipsData = new LobbyDetailsSngDetailCellVo(rebuyChipsText, rebuyChipsValue);
            dataList.add(rebuyChipsData);
        }

        if (detailsLobbyEntry.getLobbyEntry().isAddonSupported()) {
            // AddOn count
            String addOnsText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_addons);
            String addOnsValue = String.valueOf(rebuyAddonInfoEntry.getAddons());
            LobbyDetailsSngDetailCellVo addOnsData = new LobbyDetailsSngDetailCellVo(addOnsText, addOnsValue);
            dataList.add(addOnsData);

            // AddOn fee
            String addOnFeeText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_addon);
            String addOnFeeValue = numberFormatter.format(rebuyAddonInfoEntry.getAddonBuyIn()) + " + " + numberFormatter.format(rebuyAddonInfoEntry.getAddonFee());
            LobbyDetailsSngDetailCellVo addOnFeeData = new LobbyDetailsSngDetailCellVo(addOnFeeText, addOnFeeValue);
            dataList.add(addOnFeeData);

            // AddOn chips count
            String addonChipsText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips);
            String addonChipsValue = NumberFormatter.EMPTY.format(rebuyAddonInfoEntry.getAddonChips());
            LobbyDetailsSngDetailCellVo addonChipsData = new LobbyDetailsSngDetailCellVo(addonChipsText, addonChipsValue);
            dataList.add(addonChipsData);
        }

        return dataList;
    }

    /**
     * For each day, adds a pause row and, when a following day exists, a resume row and a
     * start-level row for that next day. Example: three days with level pauses give pause 1,
     * resume 2, start 2, pause 2, resume 3, start 3, pause 3, then the method returns on the last
     * day.
     */
    private List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList(final MtctMultiDayData multiDayData) {
        MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        StringExResolver resolver;
        String nameString;
        String valueString;
        ArrayList<LobbyDetailsSngDetailCellVo> dataList = new ArrayList<LobbyDetailsSngDetailCellVo>();

        // Null data or an empty day array returns an empty list.
        if (multiDayData != null && multiDayData.days.length > 0) {
            for (int i = 0; i < multiDayData.days.length; i++) {
                // A day whose pause type is not one of the four handled here produces no rows. The
                // resume and start-level rows for the day after it are then skipped as well.
                MtctMultiDayData.DayData dayData = multiDayData.days[i];

                // PAUSE
                if (dayData.pauseType == MtctPauseType.LEVEL_BASED) {
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt);
                    valueString = String.format(templateString, String.valueOf(dayData.pauseValue));
                } else if (dayData.pauseType == MtctPauseType.TIME_BASED) {
                    // A time-based pause shows the day's resume time plus the pause length,
                    // converted from seconds to milliseconds.
                    valueString = MtctTimeUtils.getFutureTimeString(dayData.resumeTime + TimerUtils.secondsToMs(dayData.pauseValue));
                } else if (dayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
                    resolver = appContext.sessionState().backendDataState().stringExResolver();
                    valueString = StringExUtils.buildString(templateString, appContext, resolver, dayData.pauseValue);
                } else if (dayData.pauseType == MtctPauseType.ITM_BASED) {
                    // During registration or late registration, shows the generic in-the-money
                    // text; afterwards, the places-paid count from the prize info.
                    if (status.isRegistraionAvailable() || detailsLobbyEntry.getLobbyEntry().isLateRegistration()) {
                        valueString = ResourcesManager.getString(RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
                    } else {
                        int value = detailsLobbyEntry.getPrizeInfo().getPlacesPaid();

                        String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                        resolver = appContext.sessionState().backendDataState().stringExResolver();
                        valueString = StringExUtils.buildString(templateString, appContext, resolver, value);
                    }
                } else {
                    // other pause types are skipped
                    continue;
                }

                // The standard day name is used only when the helper finds one and displayType is
                // not NONE_DEFAULT. Otherwise the numbered template is filled by position.
                final boolean hasStandardName = currentDayPause(dayData) != null;
                final boolean isNextDayPause = dayData.displayType != MtctDisplayType.NONE_DEFAULT;

                // set pause name as per day number
                if (hasStandardName && isNextDayPause) {
                    nameString = currentDayPause(dayData);
                } else {
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt);
                    nameString = String.format(templateString, String.valueOf(i + 1)); // day numbers start at 1
                }

                LobbyDetailsSngDetailCellVo pauseCell = new LobbyDetailsSngDetailCellVo(nameString, valueString);
                dataList.add(pauseCell);

                // For the last day, returns right after its pause row, so no resume or start row
                // refers past the array.
                int dayIndex = i + 1;
                boolean hasNextDay = dayIndex < multiDayData.days.length;
                if (!hasNextDay) {
                    return dataList;
                }

                // The resume and start-level rows describe this next day, so their fallback names
                // use i + 2.
                MtctMultiDayData.DayData nextDay = multiDayData.days[dayIndex];

                // RESUME
                final boolean hasStandardResume = currentDayResumes(nextDay) != null;
                final boolean isNextDayResume = nextDay.displayType != MtctDisplayType.NONE_DEFAULT;

                // set resume name
                if (hasStandardResume && isNextDayResume) {
                    nameString = currentDayResumes(nextDay);
                } else {
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt);
                    nameString = String.format(templateString, String.valueOf(i + 2));
                }

                //set time for resume
                valueString = nextDay.resumeTime > 0 ? MtctTimeUtils.getFutureTimeString(nextDay.resumeTime) : "";

                // A resume time of 0 or less leaves the value cell empty.
                LobbyDetailsSngDetailCellVo resumeCell = new LobbyDetailsSngDetailCellVo(nameString, valueString);
                dataList.add(resumeCell);


                // START LEVEL
                final boolean hasStandardStarts = currentDayStarts(nextDay) != null;
                final boolean isNextDayStarts = nextDay.displayType != MtctDisplayType.NONE_DEFAULT;

                // set start level name
                if (hasStandardStarts && isNextDayStarts) {
                    nameString = currentDayStarts(nextDay);
                } else {
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt);
                    nameString = String.format(templateString, String.valueOf(i + 2));
                }

                //set start level value
                if (nextDay.resumeLevel > 0) {
                    // A positive resume level fills the level template; 0 or less shows the
                    // not-available text.
                    String templateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_level_frmt);
                    valueString = String.format(templateString, nextDay.resumeLevel);
                } else {
                    valueString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_not_available);
                }

                LobbyDetailsSngDetailCellVo startLevelCell = new LobbyDetailsSngDetailCellVo(nameString, valueString);
                dataList.add(startLevelCell);

            }

        }

        return dataList;
    }

    private String currentDayStarts(final MtctMultiDayData.DayData day) {
        // A null display type returns null before the switch, because switching on a null enum
        // throws NullPointerException.
        if (day.displayType == null) {
            return null;
        }
        switch (day.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), Integer.valueOf(1));
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), Integer.valueOf(2));
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), Integer.valueOf(3));
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), Integer.valueOf(4));
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), Integer.valueOf(5));
            case FINAL_DAY:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_final_day_frmt);
            case FINAL_TABLE:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_final_table_frmt);
            default:
                return null;
        }
    }

    /**
     * Same mapping as currentDayStarts, using the resume templates; final day and final table have
     * their own strings.
     */
    private String currentDayResumes(final MtctMultiDayData.DayData day) {
        if (day.displayType == null) {
            return null;
        }
        switch (day.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), Integer.valueOf(1));
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), Integer.valueOf(2));
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), Integer.valueOf(3));
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), Integer.valueOf(4));
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), Integer.valueOf(5));
            case FINAL_DAY:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_day_resume_frmt);
            case FINAL_TABLE:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_table_resume_frmt);
            default:
                return null;
        }
    }

    /**
     * Only DAY_1 to DAY_5 have pause names. Final day and final table return null, so their pause
     * rows fall back to the numbered template.
     */
    private String currentDayPause(final MtctMultiDayData.DayData day) {
        if (day.displayType == null) {
            return null;
        }
        switch (day.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), Integer.valueOf(1));
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), Integer.valueOf(2));
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), Integer.valueOf(3));
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), Integer.valueOf(4));
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), Integer.valueOf(5));
            default:
                return null;
        }
    }

    @Override
    public void rowSelected(LobbyDetailsLinkedTournamentsCellVo cellVo) {
        // Selections are ignored when no listener was given or no linked tournaments are held. An
        // id missing from the map passes null to the listener.
        if (linkedTournamentsSelectListener != null && !linkedTournaments.isEmpty()) {
            linkedTournamentsSelectListener.selectedItem(linkedTournaments.get(cellVo.mtctId));
        }
    }

    /**
     * Implemented by the screen owner; this class calls only selectedItem.
     */
    public interface LinkedTournamentsSelectListener {
        void selectedItem(PGMtctLobbyEntry linkedMtct);
        void onTargetEventSelected(PGMtctLobbyEntry targetEvent);
    }

    @Override
    protected String getPlayersStackColumnTitle() {
        // The PHASED_FLIGHTED subtype gets its own stack column title; every other subtype keeps
        // the base title.
        if (detailsLobbyEntry.getLobbyEntry().getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
            return ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);
        } else {
            return super.getPlayersStackColumnTitle();
        }
    }
}
