/*
 * Builds and refreshes the tournament (multi-table) section of the in-game table-info dialog from
 * a tournament details lobby entry. Data arrives through setData, which hands the per-tab data to
 * the tab-menu state and then runs onDataUpdate and updateUI on the main thread; onDataUpdate
 * rebuilds every section (rebuys, multi-day, linked tournaments, mix-max, start time, players,
 * tables) and pushes them into the attached view. Many make* helpers each produce one title/value
 * row, and makeTournamentInfoDataList assembles them in display order. While the dialog is
 * visible, a one-second timer re-runs updateUI on the main thread so the countdown, progress bar
 * and registration status stay current. Shared state lives in inherited fields such as container,
 * detailsLobbyEntry, dataVo and numberFormatter, plus the linkedTournaments map that rowSelected
 * resolves against.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsMttDetailState;
import com.zenrino.lobby.mtct_details.state.PortLobbyDetailsMttState;
import com.zenrino.lobby.mtct_details.util.RebuyAddonsStringsUtil;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyMixMaxEntry;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyRebuyAddonsEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctDisplayType;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.tableinfo.IPortTableInfoDialogTournamentView;
import com.zenrino.poker.tableinfo.container.tabs.INavigationControlContainer;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuPlayersTabState;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuTablesTabState;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Fields such as container, detailsLobbyEntry, dataVo, appContext and playersCurrentPage are not
 * declared here and come from the superclass chain; most methods below read detailsLobbyEntry
 * without a null check, so they rely on onDataUpdate having stored a non-null entry first.
 */
public class PortMttTableInfoDialogState extends PortLobbyDetailsMttState
                                         implements IPortLobbyDetailsTableInfoDialogState,
                                                    INavigationControlContainer.NavigationControlEventListener {

    /**
     * Page numbers are 1-based, so a current page greater than this value means there is an
     * earlier page; updateTableButtons uses it for the first and previous table buttons.
     */
    private static final int FIRST_PLAYERS_PAGE_INDEX = 1;

    /**
     * Period in milliseconds of the countdown timer, so updateUI is refreshed once per second
     * while the dialog is visible.
     */
    protected static final long COUNTDOWN_TIME = 1000;

    /**
     * When true, updateRegistrationStatus keeps the tourney status hidden for an unregistered
     * player during late registration instead of showing it.
     */
    boolean shouldHideTourneyStatusForFlighted = false;

    /**
     * Cached from getLateRegTillLevel each time the info list is built for a tournament that is in
     * late registration.
     */
    private int lateRegTillLevel;

    /**
     * Last unit, amount and registered flag computed by updateProgressView, overwritten on every
     * refresh.
     */
    private Tuple.T3<TimeUnit, Integer, Boolean> lastUsedTimeUnit;

    private LobbyDetailsMttDetailState.LinkedTournamentsSelectListener linkedTournamentsSelectListener;

    /**
     * Maps a tournament id to its lobby entry for every row shown in the linked-tournaments
     * section, so rowSelected can turn a tapped cell back into an entry; cleared and refilled on
     * each update.
     */
    private HashMap<Integer, PGMtctLobbyEntry> linkedTournaments = new HashMap<>();

    /**
     * Rebuy/add-on phase set through setMtctStatus; it stays null until then, and getRebuyString
     * treats null like any unmatched status.
     */
    private MtctRebuyAddonStatus mtctRebuyAddonStatus;

    public PortMttTableInfoDialogState(GameSettingsVo gameSettingsVo, IRegulationIconsView.Listener regulationIconsListener, IGameTableEntry gameTableEntry) {
        super(gameSettingsVo, regulationIconsListener, gameTableEntry);
    }

    /**
     * Supplies the tab-menu state for this dialog, built with the regulation icons listener.
     */
    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regulationIconsListener) {
        return new PortMttTableInfoTabDialogState(regulationIconsListener);
    }

    /**
     * The same view is registered twice, once for each state interface it listens to; a null
     * container is stored but not attached, and updateUI then skips all drawing.
     */
    @Override
    public void attachToDialogContainer(IPortTableInfoDialogTournamentView container) {
        this.container = container;
        if(container != null) {
            container.attachToState(this);
            container.attachToState2(this);
        }
    }

    /**
     * The tab-menu state is held as infoState; this cast gives access to setData and
     * setPageListeners, which the generic interface does not expose.
     */
    protected PortSngTableInfoTabDialogState sngTableInfoTabMenuState() {
        return (PortSngTableInfoTabDialogState) infoState;
    }

    @Override
    public void setData(LobbyDetailsTournamentDataVo dataVo, String tourneyId, int limit, String title, MtctCategory mtctCategory, String restrictMessage, MtctBountyType mtctBountyType, LobbyDetailsTournamentTabMultiDayVo multiDayVo, LobbyDetailsTournamentTabFlightedVo flightedDayVo, TableExtraInfoDataVo tableExtraInfoDataVo, PGMtctDetailsLobbyEntry entry, NumberFormatter numberFormatter) {
        // The id is normalised before it reaches the tab-menu state, so the tabs and this dialog
        // show the same tournament name.
        tourneyId = StringUtils.getUpdatedEntryName(tourneyId);
        sngTableInfoTabMenuState().setData(dataVo, tourneyId, limit, title, mtctCategory, restrictMessage, mtctBountyType, multiDayVo, flightedDayVo, tableExtraInfoDataVo);

        // These fields must be set before onDataUpdate runs below: onDataUpdate only builds the
        // player and table lists when dataVo is non-null, and the bounty and flighted fields
        // decide the players header columns.
        this.numberFormatter = numberFormatter;
        this.dataVo = dataVo;
        this.mtctBountyType = mtctBountyType;
        this.flightedDayVo = flightedDayVo;

        // Both view updates are posted to the main thread, so setData may be called from a
        // background thread; onDataUpdate runs first so updateUI sees the new entry.
        ThreadUtils.performOnMainThread(() -> {
            onDataUpdate(entry);
            updateUI();
        });
    }

    /**
     * Paging listeners are owned by the tab-menu state; this class only forwards them.
     */
    @Override
    public void setPageListeners(TableInfoMenuPlayersTabState.PlayersUpdatePageListener playersPageListener, TableInfoMenuTablesTabState.TablesUpdatePageListener tablesPageListener) {
        sngTableInfoTabMenuState().setPageListeners(playersPageListener, tablesPageListener);
    }

    /**
     * Called both from setData and from every timer tick; it draws nothing until an entry with a
     * lobby entry has arrived and a view is attached.
     */
    protected void updateUI() {
        if(detailsLobbyEntry != null &&
           detailsLobbyEntry.getLobbyEntry() != null &&
           container != null) {
            updateProgressView();
            updateRegistrationStatus();
        }
    }


    /**
     * Refreshes the timing texts and the progress bar from the tournament status and the time left
     * until start. The first block picks which time fields to update, the second picks how the
     * progress view looks; both are driven by the same status flags.
     */
    @Override
    protected void updateProgressView() {
        if(detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null) {

            final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
            // Negative once the start time has passed, which keeps the not-yet-started branch
            // below from computing a progress fraction.
            long timeLeft = mtctLobbyEntry.getTourneyStartTime() - TimerUtils.timeStamp();
            MtctStatus mtctStatus = mtctLobbyEntry.getMtctStatus();

            boolean isBreak = mtctStatus.isBreak();
            // Note that this screen doesn't have a breakState so to distinguish BreakState
            // from R/W we depend on isBreak flag.
            boolean isPaused = mtctStatus.isPaused();
            boolean isWaiting = mtctStatus.isWaitingState();
            boolean isLateRegAllowed = mtctLobbyEntry.isAllowedLateReg();
            boolean isLateReg = mtctLobbyEntry.isLateRegistration();

            // --------- POINT: Textfield's inner text updating
            if (isBreak || isWaiting) {
                // On a break the break row is refreshed together with either the late-registration
                // time left or the running time; when only waiting, no time field is touched here
                // and the waiting state is drawn in the progress block below.
                if (isBreak) {
                    if (mtctLobbyEntry.isLateRegistration()) {
                        updateMTTLateRegBreak();
                        updateMTTLateRegLeftTime();
                    } else {
                        updateMTTLateRegBreak();
                        updateMTTRunningTime();
                    }
                }
            } else if (!isBreak && !isWaiting) {
                // Running and still in late registration: break, next-level and
                // late-registration-left times all change each second. Running without late
                // registration swaps the last one for the running time.
                if (isLateReg && mtctStatus.isRunning()) {
                    updateMTTLateRegBreak();
                    updateMTTLateRegNextLevelTime();
                    updateMTTLateRegLeftTime();
                } else if (!isLateReg && mtctStatus.isRunning()) {
                    updateMTTLateRegBreak();
                    updateMTTLateRegNextLevelTime();
                    updateMTTRunningTime();
                } else {
                    // Neither running nor on break or waiting, such as before the start: show the
                    // countdown to the start time.
                    updateGameTimer(timeLeft);
                    updateMTTLateRegLeftTime();
                }
            }

            // --------- POINT: Progress View's State and indicator showing
            Tuple.T2<TimeUnit, Integer> outPeriodAndSeconds = MtctTimeUtils.getBiggestPossibleTimeUnit(timeLeft);
            // The registered flag is captured with the unit so the stored triple reflects the
            // state at this refresh.
            Tuple.T3<TimeUnit, Integer, Boolean> outTripleSegment = new Tuple.T3<>(
                    outPeriodAndSeconds.a, outPeriodAndSeconds.b, isPlayerRegistered());
            lastUsedTimeUnit = outTripleSegment;

            // The branches are ordered so paused wins over everything, then waiting, then the two
            // running cases; a tournament that is paused and waiting shows only the paused bar.
            if (isPaused) {
                String remainings = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused);
                container.showPausedRegProgress(0, remainings);
            } // MULTIDAY_PAUSE
            else if (isWaiting) {
                // A waiting tournament also refreshes the multi-day running time and
                // late-registration row, since those keep changing while play is suspended.
                String remainings = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
                container.showWaitingProgress(remainings);
                updateMultiDayRunningTime();
                updateMTTLateReg();
            } else if (isLateReg && mtctStatus.isRunning()) {
                String remainings = isPlayerRegistered() && isWaiting ? "" :
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg);
                // A running late-registration tournament shows a full bar, with the break overlay
                // added on top when it is also on a break.
                container.showLateRegProgress(1f, remainings);
                if (mtctStatus.isRunning() && isBreak) {
                    String prefixString = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break);
                    container.showBreakProgress(prefixString);
                    updateMTTLateRegBreak();
                } else if(mtctStatus.isRunning() && isWaiting) {
                    String prefixString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
                    container.showWaitingProgress(prefixString);
                }
            } else if (!isLateReg && mtctStatus.isRunning()) {
                // Running without late registration uses the same running text for both the bar
                // label and the running progress, again with a break overlay when on break.
                String remainings = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
                container.showLateRegProgress(1f, remainings);
                container.showRunningProgress(remainings);
                if (mtctStatus.isRunning() && isBreak) {
                    String breakString = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break);
                    container.showBreakProgress(breakString);
                }
            } else {
                // Stays null unless the tournament has not started and time is left; null selects
                // the status-based displays below instead of a progress fraction.
                Float remaining = null;
                String remainingItemTooltip = "";

                if (!mtctStatus.isRunning() && timeLeft > 0) {
                    if ((outTripleSegment.a == TimeUnit.SECONDS) || (outTripleSegment.a == TimeUnit.MINUTES)) {
                        // The fraction fills as the start approaches within the last unit: with
                        // MINUTES and 15 left the bar is (60 - 15) / 60 = 0.75, and with SECONDS
                        // and 30 left it is 0.5. Larger units such as hours or days give an empty
                        // bar.
                        remaining = (60 - outTripleSegment.b) / 60f;
                    } else {
                        remaining = 0f;
                    }
                    // The tooltip puts the amount and its unit on separate lines.
                    remainingItemTooltip = MtctTimeUtils.timeUnitToString(outTripleSegment.a, outTripleSegment.b, "\n");
                }
                // cancelled mtct
                if (remaining == null) {
                    // A cancelled tournament draws a full bar with the registering text; execution
                    // continues, so the on-demand or late-reg display below still runs afterwards.
                    if (mtctStatus.isCanceled()) {
                        String prefixString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering);
                        container.showProgress(1f, prefixString);
                    }
                    // An on-demand tournament that is seating shows participants over minimum
                    // players, for example 7 registered with a minimum of 9 gives "7/9".
                    if (mtctLobbyEntry.isOnDemandMTCT() && mtctStatus == MtctStatus.SEATING) {
                        String regStatus = detailsLobbyEntry.getLobbyEntry().getParticipantCount() + "/" + detailsLobbyEntry.getLobbyEntry().getMinPlayers();
                        updateMaxPlayersCount();
                        container.showSNGOnDemandRegStatus("",regStatus);
                    } else {
                        String prefixString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg);
                        container.showLateRegProgress(1f, prefixString);
                    }
                } else if ((mtctLobbyEntry.getFlightedData() != null)) {
                    // Flighted tournaments show their phase rows instead of a bar; false leaves
                    // out the phased-tournament and next-day id rows that the info list adds.
                    List<LobbyDetailsSngDetailCellVo> data = makeFlightedPhasedData(false);
                    container.updatePhasedFlighted(true, data);
                } else if (mtctLobbyEntry.isOnDemandMTCT()) {
                    // Same participants/minimum text as the seating case, but the computed
                    // fraction is passed as text, for example "0.5".
                    String regStatus = detailsLobbyEntry.getLobbyEntry().getParticipantCount() + "/" + detailsLobbyEntry.getLobbyEntry().getMinPlayers();
                    updateMaxPlayersCount();
                    container.showSNGOnDemandRegStatus(""+remaining,regStatus);
                } else {
                    container.showProgress(remaining, remainingItemTooltip);
                }
            }
        }
    }

    /**
     * Refreshes only the minimum-players row, which changes as players register for on-demand
     * tournaments.
     */
    @Override
    protected void updateMaxPlayersCount(){
        container.updateMaxPlayersCount(makeInfoMinPlayersRow());
    }

    /**
     * Running time is derived from the start time and the dynamic multi-day data, so time spent
     * between days can be accounted for by MtctTimeUtils.
     */
    private void updateMultiDayRunningTime() {
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        long runningMs = MtctTimeUtils.getRunningTimeValue(mtctLobbyEntry.getTourneyStartTime(), mtctLobbyEntry.getDynamicInfo().multiDayData);
        String runningTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running_time);
        LobbyDetailsSngDetailCellVo runningColumn = new LobbyDetailsSngDetailCellVo(runningTitle, MtctTimeUtils.getRunningLeftTimeStringOnTourney(runningMs));
        container.updateRunningTime(runningColumn);
    }

    /**
     * Updates the registration status area for two cases only: a qualified registration while
     * registering, and late registration while running; in any other state the view keeps what it
     * last showed.
     */
    @Override
    protected void updateRegistrationStatus() {
        if (detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry() != null) {
            MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
            int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
            // Without a session or tournaments manager there is no registration to look up, so
            // nothing is changed.
            if (appContext.sessionState() != null &&
                    appContext.sessionState().tournamentsManager() != null) {

                MtctRegistrationVo registration = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
                // Qualified players see their qualified chip count formatted into the status text.
                if (mtctStatus == MtctStatus.REGISTERING && registration != null && registration.getRegType() == MtctRegType.QUALIFIED) {
                    String tournamentStatus = ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_reg_status);
                    container.showRegistrationStatusText(tournamentStatus);
                    container.showRegistrationStatus(true);
                    String statusText = String.format(ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_status), NumberFormatter.EMPTY.format(registration.getQualifiedChips()));
                    container.setStatusText(statusText);
                    container.showTourneyStatus(true);
                } else if (detailsLobbyEntry.getLobbyEntry().isLateRegistration() && mtctStatus.isRunning()) {
                    String tournamentStatus = getRegistrationStatusText(mtctStatus);
                    // A registered player needs no late-registration call to action, so the
                    // tourney status is hidden and only the status text is shown.
                    if (isPlayerRegistered()) {
                        container.showTourneyStatus(false);
                        container.showRegistrationStatusText(tournamentStatus);
                    } else {
                        // Unregistered players get the late-registration colour and prompt, with
                        // the status row hidden only for flighted tournaments that set the flag.
                        container.showTourneyStatus(!shouldHideTourneyStatusForFlighted);
                        container.showRegistrationStatusTextWithLateRegColor(tournamentStatus);
                        container.showRegistrationStatus(true);
                        container.setStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_player_status_text));
                    }
                }
            }
        }
    }

    /**
     * Chooses the status line: a multi-day pause shows the waiting text, a registered player sees
     * the player status, otherwise the running label and elapsed running time are joined as
     * "label: time".
     */
    private String getRegistrationStatusText(MtctStatus mtctStatus) {
        String tournamentStatus;
        if (mtctStatus == MtctStatus.MULTIDAY_PAUSE) {
            tournamentStatus = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
        } else if (isPlayerRegistered()) {
            tournamentStatus = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_player_status);
        } else {
            long runningMs = MtctTimeUtils.getRunningTimeValue(detailsLobbyEntry.getLobbyEntry().getTourneyStartTime(), detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData);
            String runningStatus = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
            tournamentStatus = runningStatus + ": " + MtctTimeUtils.getRunningTimeString(runningMs);
        }
        return tournamentStatus;
    }

    /**
     * Returns null when there is no session, no tournaments manager or no registration for this
     * tournament id.
     */
    private MtctRegType getRegType() {
        int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        SessionState sessionState = appContext.sessionState();
        MtctRegType regType = null;
        if (sessionState != null &&
                appContext.sessionState().tournamentsManager() != null) {
            MtctRegistrationVo registration = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
            if (registration != null) {
                regType = registration.getRegType();
            }
        }
        return regType;
    }


    /**
     * Narrows the inherited container to the tournament dialog view, which has the section update
     * methods used below.
     */
    @Override
    public IPortTableInfoDialogTournamentView container() {
        return (IPortTableInfoDialogTournamentView) container;
    }

    /**
     * Builds the info tab rows in the order they are displayed; each optional row is added only
     * when its data is present, so positions shift between tournaments. It also pushes a few
     * values straight to the view (bounty icon, flighted starting chips, real-name icon) as a side
     * effect.
     */
    @Override
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        List<LobbyDetailsSngDetailCellVo> entryList = new ArrayList<>();
        entryList.add(makeInfoTournamentIdRow());

        final MtctFlightedData flightedData = mtctLobbyEntry.getFlightedData();
        final FlightedMttType flightedMttType = mtctLobbyEntry.getFlightedMttType();

        boolean isFlightedTournament = (flightedData != null);

        // The collected prize pool row is always present; the guaranteed amount row follows only
        // for a positive guarantee.
        entryList.add(makeCollectedPrizePoolRow());
        if(mtctLobbyEntry.getGuaranteedAmount() > 0) {
            entryList.add(makeGuaranteedAmountPrizePoolRow());
        }

        // Bounty tournaments split the pool into regular and bounty parts before the bounty-type
        // specific rows.
        if (mtctLobbyEntry.getMtctBountyType().isBounty()) {
            entryList.add(makeRegularPrizePoolRow());
            entryList.add(makeBountyPrizePoolRow());
        }

        if (mtctLobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            entryList.add(makeInfoProgressiveBountyValueRow());
            entryList.add(makeInfoProgressiveBountyRow());
            entryList.add(makeInfoProgressiveBountyEliminationRow());
        } else if (mtctLobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR) {
            entryList.add(makeInfoBountyRow());
        }

        container.updateBountyTypeIcon(mtctLobbyEntry.getMtctBountyType());

        // Flighted tournaments past their first day have varying stacks, so the starting chips row
        // shows the variable text and default chips instead of the plain chip count.
        entryList.add(makeInfoBuyInRow());
        if (isFlightedTournament && (flightedMttType != FlightedMttType.FLIGHTED_DAY1)) {
            entryList.add(makeInfoMTTFlightedStartingChipsRow());
            updateMTTFlightedStartingChips();
        } else {
            entryList.add(makeInfoChipsRow());
        }

        // Average stack only appears once it is known to be positive.
        if (detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack() > 0) {
            entryList.add(makeInfoMTTAverageStackRow());
        }
        entryList.add(makeInfoBlindLevelRow());
        if (detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            entryList.add(makeInfoBlindHandFinalTableRow());
        }

        // lateRegTillLevel is refreshed only here, so it keeps its previous value for tournaments
        // not in late registration.
        if (mtctLobbyEntry.isLateRegistration()) {
            entryList.add(makeInfoMTTLateRegRow());
            lateRegTillLevel = getLateRegTillLevel();
        }
        if (appContext.appConfig().isRealNameApplicable()) {
            entryList.add(makeInfoRealNameGameRow());
            updateRealNameGameIcon();
        }
        entryList.add(makeInfoMTTCurrentLevelRow());

        // The rebuy/add-on rows need the rebuy info entry, which makeRebuyAddonsCellDataList reads
        // without a null check.
        if(detailsLobbyEntry.getRebuyAddonInfoEntry() != null) {
            entryList.addAll(makeTournamentRebuyAddonDataList());
        }

        // Re-entry rows need both a non-negative allowance and the REENTRY entry type; cost and
        // chips rows also need re-entry info.
        final int reentryAllowed = mtctLobbyEntry.getReentryNumberAllowed();
        if (reentryAllowed >= 0 && (mtctLobbyEntry.getParticipantEntryType() == MtctEntryType.REENTRY)) {
            entryList.add(makeInfoMTTReentryYesRow());
            entryList.add(makeInfoMTTReentriesAllowedRow());

            if (mtctLobbyEntry.getReentryInfo() != null) {
                entryList.add(makeInfoMTTReentryCost());
                entryList.add(makeInfoMTTReentryChips());
            }
        }
        // true adds the phased heading and next-day tournament id rows that the progress view
        // leaves out.
        if (isFlightedTournament) {
            entryList.addAll(makeFlightedPhasedData(true));
        }
        //add mixmax phases
        boolean isMixMaxTournament = (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1) || (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3);
        // A mix-max type of 1 or 3 is treated as a mix-max tournament, here and in the
        // current-level row and the mix-max section.
        if (isMixMaxTournament) {
            entryList.addAll(makeTournamentMixMaxDataList());
        }

        // Multi-day rows come from the static multi-day data, not the dynamic data used for the
        // current day.
        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
        if (multiDayData != null) {
            entryList.addAll(makeTournamentInfoDataList(multiDayData));
        }
        entryList.add(makeInfoSyncBreakRow());
        entryList.add(makeInfoMinPlayersRow());
        entryList.add(makeInfoMaxPlayersRow());
        entryList.add(makeInfoGameTypeRow());

        if (isMixMaxTournament) {
            entryList.add(makeInfoPlayersPerTableRow());
        }
        if (mtctLobbyEntry.getAgeRestrictionValue() > 0) {
            entryList.add(makeInfoAgeRestriction());
        }
        if (mtctLobbyEntry.getAllowedGender() != null) {
            entryList.add(makeInfoGenderRestriction());
        }
        if (mtctLobbyEntry.isPasswordProtected()) {
            entryList.add(makeInfoRestrictionPasswordProtected());
        }

        // Standard decision time rows are added as a group of three when time-to-act data exists.
        if(detailsLobbyEntry.getTimeToAct() != null) {
            entryList.add(makeStandardDecisionTime());
            entryList.add(makeStandardDecisionTimeBankPre());
            entryList.add(makeStandardDecisionTimeBankPost());
        }
        // getTimeBank is read at indexes 0 and 1 for pre-flop and post-flop, so it must return an
        // array with at least two slots; a null slot skips that group of five rows.
        if( detailsLobbyEntry.getTimeBank()[0]!= null) {
            entryList.add(makeTimeBankPreFlop());
            entryList.add(makeInitialTimeBankPre());
            entryList.add(makeReplenishTimeBankPre());
            entryList.add(makeTimeBankCapPre());
            entryList.add(makeRateOfReplenishPre());
        }
        if( detailsLobbyEntry.getTimeBank()[1] != null) {
            entryList.add(makeTimeBankPostFlop());
            entryList.add(makeInitialTimeBankPost());
            entryList.add(makeReplenishTimeBankPost());
            entryList.add(makeTimeBankCapPost());
            entryList.add(makeRateOfReplenishPost());
        }
        return entryList;
    }

    /**
     * Start-time row for a flighted phase whose title is chosen by display id; a non-positive time
     * shows "N/A".
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long timeValue, FlightedDisplayId flightedDisplayId) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, true, false);
        String valueInfo = (timeValue > 0) ? MtctTimeUtils.getMTCTimeZoneString(timeValue) : "N/A";
        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Pause row for a level-based pause, titled by display id, with the level number formatted
     * into the pause text.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long pauseValue, FlightedDisplayId flightedDisplayId) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, false, false);
        String valueInfo = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), pauseValue);

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Pause row for a pause after a number of players; the value is built through the backend
     * string resolver, so a session must exist.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long pauseValue, FlightedDisplayId flightedDisplayId) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, false, false);
        String frmt = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        String valueInfo = StringExUtils.buildString(frmt, appContext, stringExResolver, pauseValue);

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Pause row for a pause at a percentage of players remaining. While registration or late
     * registration is still open, the percentage itself is shown; afterwards it is turned into a
     * player count. An empty value is used when there is no session.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(long pauseValue, FlightedDisplayId flightedDisplayId) {
        MtctStatus mtctStatus =  detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId,false,false);
        String valueInfo = "";

        if (appContext != null && appContext.sessionState() != null) {
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            if (mtctStatus.isRegistraionAvailable() || detailsLobbyEntry.getLobbyEntry().isLateRegistration()) {
                valueInfo  = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);
                valueInfo = StringExUtils.buildString(valueInfo, appContext, stringExResolver, pauseValue);
            } else {
                // For example a pause value of 20 with 150 participants gives Math.round(20 * 150
                // / 100.0) = 30 players remaining; dividing by 100.0 keeps the fraction before
                // rounding.
                long playerRemaining = Math.round(pauseValue * detailsLobbyEntry.getLobbyEntry().getDynamicInfo().noOfParticipants / 100.0);
                valueInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                valueInfo = StringExUtils.buildString(valueInfo, appContext, stringExResolver, playerRemaining);
            }
        }

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Same start-time row as the display-id version but titled from the flighted tournament type.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long timeValue, FlightedMttType phasedMttType) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(phasedMttType, true);
        String valueInfo = (timeValue > 0) ? MtctTimeUtils.getMTCTimeZoneString(timeValue) : "N/A";
        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Row with the next phase's tournament id, titled from the flighted type; the id is shown as
     * its plain number.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPhasedTournamentIDRow(int nextDayMtctId, FlightedMttType phasedMttType) {
        String title = MtctFlightedData.getPhaseDayTournamentIDString(phasedMttType, false);
        String value = String.valueOf(nextDayMtctId);

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Row with the next phase's tournament id, titled from the display id.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPhasedTournamentIDRow(int nextDayMtctId, FlightedDisplayId flightedDisplayId) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId,false,true);
        String value = String.valueOf(nextDayMtctId);

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Level-based pause row titled from the flighted tournament type.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long pauseValue, FlightedMttType flightedMttType) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);
        String valueInfo = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), pauseValue);

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Players-based pause row titled from the flighted tournament type; needs a session for the
     * string resolver.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long pauseValue, FlightedMttType flightedMttType) {
        String titleInfo = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);
        String frmt = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        String valueInfo = StringExUtils.buildString(frmt, appContext, stringExResolver, pauseValue);

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Starts from the variable text and appends " / " and the default chips when they are
     * positive; with no default chips the value is empty unless the tournament is running, in
     * which case only the variable text stays.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedStartingChipsRow() {
        String chips = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_variable);
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if ((mtctLobbyEntry.getFlightedData() != null) && (mtctLobbyEntry.getFlightedData().defaultChips > 0)) {
            chips += (" / " + NumberFormatter.EMPTY.format(mtctLobbyEntry.getFlightedData().defaultChips, true));
        }else if(mtctLobbyEntry.getMtctStatus() != MtctStatus.RUNNING){
            chips = "";
        }

        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips), chips);
    }

    /**
     * Same chip text as makeInfoMTTFlightedStartingChipsRow but titled as starting stack and
     * pushed straight to the view.
     */
    private void updateMTTFlightedStartingChips() {
        String chips = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_variable);
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if ((mtctLobbyEntry.getFlightedData() != null) && (mtctLobbyEntry.getFlightedData().defaultChips > 0)) {
            chips += (" / " + NumberFormatter.EMPTY.format(mtctLobbyEntry.getFlightedData().defaultChips, true));
        }else if(mtctLobbyEntry.getMtctStatus() != MtctStatus.RUNNING){
            chips = "";
        }

        LobbyDetailsSngDetailCellVo chipsTitle = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_stack), chips);
        container.updateMTTFlightedStartingChips(chipsTitle);
    }

    /**
     * Start time row using MtctTimeUtils.getTimeString on the tourney start time.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTStartTimeRow() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_starting_time_text);
        String valueInfo = MtctTimeUtils.getTimeString(mtctLobbyEntry.getTourneyStartTime());

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);

    }

    /**
     * On-demand tournaments have no fixed start, so the start row shows the players-needed text
     * built from the minimum players; others show the start time with time zone.
     */
    private void updateMTTStartTimeZone() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_starts_text);
        String value;
        if(mtctLobbyEntry.isOnDemandMTCT()){
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            value = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_x_player_registered);
            value = StringExUtils.buildString(value, appContext, stringExResolver, mtctLobbyEntry.getMinPlayers());
        } else {
            value = MtctTimeUtils.getMTCTimeZoneString(mtctLobbyEntry.getTourneyStartTime());
        }
        LobbyDetailsSngDetailCellVo chipsTitle = new LobbyDetailsSngDetailCellVo(title, value);
        container.updateStartTime(chipsTitle);
    }

    /**
     * Average stack in short form, titled with the average stack text.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTAverageStackRow() {
        long averageStack = detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack();
        String averageValue = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_average_stack);
        String remaining = NumberFormatter.EMPTY.formatShortValue(averageStack, true);
        return new LobbyDetailsSngDetailCellVo(averageValue, remaining);
    }

    /**
     * The till-level value is formatted into the until-end-of-level text.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTLateRegRow() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String titleLateReg = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_tourney_status_text);
        String valueTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_late_registration_until_end_of_level);
        valueTitle = String.format(valueTitle, mtctLobbyEntry.getAllowLateRegistrationTillLevel());
        return new LobbyDetailsSngDetailCellVo(titleLateReg, valueTitle);

    }


    /**
     * Shows "-" until the tournament runs; a running mix-max tournament with a known seat size
     * appends it, for example level 7 at 6 seats gives "7 (6-Max)".
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTCurrentLevelRow() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_current_level);
        String value = "-";
        if(mtctLobbyEntry.getMtctStatus().isRunning()) {
            value = String.valueOf(detailsLobbyEntry.getLobbyEntry().getCurrentLevel());
            boolean isMixMaxTournament = (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1) || (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3);
            if(isMixMaxTournament) {
                int seatSize = detailsLobbyEntry.getCurrentSeatSize();
                if(seatSize > 0) {
                    value = String.format("%s (%d-Max)", value, seatSize);
                }
            }
        }
        return new LobbyDetailsSngDetailCellVo(title, value);
    }


    /**
     * An allowance of 0 shows the unlimited text; otherwise one is subtracted, so 4 shows "3".
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTReentriesAllowedRow() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        int reentryAllowed = mtctLobbyEntry.getReentryNumberAllowed();
        String valueName = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentries_allowed);

        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_unlimited);
        if (reentryAllowed != 0) {
            valueInfo = String.valueOf(reentryAllowed - 1);
        }

        return new LobbyDetailsSngDetailCellVo(valueName, valueInfo);
    }

    /**
     * Shows used over allowed with used fixed at 0, for example an allowance of 4 gives "0/3"; an
     * allowance of 0 shows the unlimited text.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryRow() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        int reentryAllowed = mtctLobbyEntry.getReentryNumberAllowed();
        String valueName = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_used);

        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_unlimited);
        if (reentryAllowed != 0) {
        	valueInfo = String.format("%d/%d", 0, reentryAllowed - 1);
        }
        return new LobbyDetailsSngDetailCellVo(valueName, valueInfo);
    }

    /**
     * The cost defaults to the normal buy-in and fee and is replaced by the re-entry buy-in and
     * fee when re-entry info exists.
     */
    @Override
    public LobbyDetailsSngDetailCellVo makeInfoMTTReentryCost() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_reentry_cost);

        long buy = mtctLobbyEntry.getBuyIn();
        long entryFee = mtctLobbyEntry.getBuyInEntryFee();
        long bounty = 0;

        if (mtctLobbyEntry.getReentryInfo() != null) {
            buy = mtctLobbyEntry.getReentryInfo().getReentryBuyIn();
            entryFee = mtctLobbyEntry.getReentryInfo().getReentryFee();
        }

        // The bounty is counted only for bounty tournaments; with buy 10, bounty 5 and fee 1 the
        // text is "10 + 5 + 1", and with no bounty it is "10 + 1", each number through
        // numberFormatter.
        if (mtctLobbyEntry.getMtctBountyType() != MtctBountyType.NONE) {
            bounty = mtctLobbyEntry.getBountyAmount();
        }

        String valueInfo = "";
        if (bounty > 0) {
            valueInfo = numberFormatter.format(buy) + " + " + numberFormatter.format(bounty) + " + " + numberFormatter.format(entryFee);
        } else {
            valueInfo = numberFormatter.format(buy) + " + " + numberFormatter.format(entryFee);
        }

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * Value stays empty when there is no re-entry info or the chip count is not positive.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryChips() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_reentry_chips);
        String valueInfo = "";

        if (mtctLobbyEntry.getReentryInfo() != null) {
            long reentryChips = mtctLobbyEntry.getReentryInfo().getReentryChips();
            if (reentryChips > 0) {
                valueInfo = NumberFormatter.EMPTY.formatShortValue(reentryChips, true);
            }
        }

        return new LobbyDetailsSngDetailCellVo(titleInfo, valueInfo);
    }

    /**
     * A fixed "yes" row under the re-entry heading; the next few helpers build the same kind of
     * row for other features.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryYesRow() {
        String tile = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_reentry);
        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

        return new LobbyDetailsSngDetailCellVo(tile, valueInfo);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTMultiDayYesRow() {
        String tile = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_multi_day_tournaments);
        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

        return new LobbyDetailsSngDetailCellVo(tile, valueInfo);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTPhasedYesRow() {
        String tile = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_phased_tournaments);
        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

        return new LobbyDetailsSngDetailCellVo(tile, valueInfo);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTMixMaxDayYesRow() {
        String tile = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_mix_max_tournament);
        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

        return new LobbyDetailsSngDetailCellVo(tile, valueInfo);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTAddOnYesRow() {
        String tile = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_addon);
        String valueInfo = ResourcesManager.getString(RR_basepokerapp.string.common_yes);

        return new LobbyDetailsSngDetailCellVo(tile, valueInfo);
    }


    /**
     * The age limit is formatted into the senior-players-only text.
     */
    private LobbyDetailsSngDetailCellVo makeInfoAgeRestriction() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        int ageRestrictionValue = mtctLobbyEntry.getAgeRestrictionValue();
        String info = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_senior_players_only_years), ageRestrictionValue);

        return new LobbyDetailsSngDetailCellVo(titleInfo, info);
    }

    private LobbyDetailsSngDetailCellVo makeInfoGenderRestriction() {
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        String info = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction_gender);

        return new LobbyDetailsSngDetailCellVo(titleInfo, info);
    }

    private LobbyDetailsSngDetailCellVo makeInfoRestrictionPasswordProtected() {
        String titleInfo = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        String info = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction_password_protected);

        return new LobbyDetailsSngDetailCellVo(titleInfo, info);
    }

    /**
     * One rebuy summary row whose text depends on the current rebuy/add-on phase, followed by the
     * detailed rebuy and add-on rows.
     */
    private List<LobbyDetailsSngDetailCellVo> makeTournamentRebuyAddonDataList() {
        List<LobbyDetailsSngDetailCellVo> rebuyAddonList = new ArrayList<>();
        final PGPokerTourneyRebuyAddonsEntry entry = detailsLobbyEntry.getRebuyAddonInfoEntry();
        final boolean isAddonSupported = detailsLobbyEntry.getLobbyEntry().isAddonSupported();
        String info = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_rebuy);
        String value = getRebuyString(entry, isAddonSupported);

        rebuyAddonList.add(new LobbyDetailsSngDetailCellVo(info, value));

        rebuyAddonList.addAll(makeRebuyAddonsCellDataList());

        return rebuyAddonList;
    }

    /**
     * SHOW_REBUY builds the full subtitle from the entry and sync-break setting. SHOW_ADDON and
     * any other or null status show the rebuy-period-over text; NOT_AVAILABLE shows the combined
     * rebuy-and-add-on-over text when add-ons are supported.
     */
    private String getRebuyString(PGPokerTourneyRebuyAddonsEntry entry, boolean isAddonSupported) {
        if (mtctRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_REBUY) {
            return RebuyAddonsStringsUtil.createRebuyAddonSubtitleText(entry, detailsLobbyEntry.isSynchBreak(), isAddonSupported);
        } else if (mtctRebuyAddonStatus == MtctRebuyAddonStatus.SHOW_ADDON) {
                // showing generic string for re-buy period is over while the status is 'SHOW_ADDON'
                return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_rebuyperiodover);
        } else if (mtctRebuyAddonStatus == MtctRebuyAddonStatus.NOT_AVAILABLE) {
            return isAddonSupported ? ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_rebuyaddonperiodover) :
                    ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_rebuyperiodover);
        } else {
            return ResourcesManager.getString(RR_basepokerapp.string.party_poker_gc_tournamentlobby_rebuyperiodover);
        }
    }

    /**
     * One heading row, then one row per mix-max entry with its level range formatted into the
     * blind-levels title and its display table size as value.
     */
    private List<LobbyDetailsSngDetailCellVo> makeTournamentMixMaxDataList() {
        List<LobbyDetailsSngDetailCellVo> mixMaxList = new ArrayList<>();
        mixMaxList.add(makeInfoMTTMixMaxDayYesRow());

        // Iterates a copy so the loop does not walk the entry's own list.
        ArrayList<PGPokerTourneyMixMaxEntry> mixMaxEntries = new ArrayList<>(detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxEntries());

        for (PGPokerTourneyMixMaxEntry entry : mixMaxEntries) {

            String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_mix_max_tournament_blind_levels), entry.levelRange);
            String value = entry.displayTableSize;

            mixMaxList.add(new LobbyDetailsSngDetailCellVo(title, value));

        }

        return mixMaxList;
    }

    /**
     * Builds the flighted phase rows: the current start time, the pause condition unless this is
     * the last day, and the next phase's id and start time when a target event exists. Two
     * branches differ only in how titles are chosen, by flighted type or by display id.
     */
    private List<LobbyDetailsSngDetailCellVo> makeFlightedPhasedData(boolean addMessageAboutPhasedData) {
        List<LobbyDetailsSngDetailCellVo> dataList = new ArrayList<>();
        PGMtctLobbyEntry pgMTCTEntry = detailsLobbyEntry.getLobbyEntry();
        final MtctFlightedData flightedData = pgMTCTEntry.getFlightedData();
        final FlightedMttType flightedMttType = pgMTCTEntry.getFlightedMttType();

        boolean isFlightedTournament = (flightedData != null);

        if (isFlightedTournament) {

            // The phased heading row is only added in the info list, not in the progress view.
            if (addMessageAboutPhasedData) {
                // Addition of text in the flighted data
                dataList.add(makeInfoMTTPhasedYesRow());
            }

            // The server's numeric display id is converted to the enum; a null result also takes
            // the second branch below.
            final FlightedDisplayId flightedDisplayId = PGPokerData.fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);

            // With display id None, titles come from the flighted tournament type.
            if(flightedDisplayId != null && flightedDisplayId == FlightedDisplayId.None) {

                dataList.add(makeInfoMTTFlightedTimeRow(pgMTCTEntry.getTourneyStartTime(), flightedMttType));

                // The last day has no pause and no next phase, so only the start row is produced.
                if (!flightedData.isLastDay()) {

                    //setting up the startTime and Pause level
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        dataList.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        dataList.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        dataList.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue, flightedDisplayId));
                    }

                    // getting the flighted data for the next day
                    FlightedMttType flightedMttGetNextDay = pgMTCTEntry.getFlightedMttType().getNext();
                    // The first template event is used as the key for the target event, so the
                    // template's event list must have at least one element.
                    Object firstEntry = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);

                    PGMtctLobbyEntry nextLevel = detailsLobbyEntry.getTargetEvents().get(firstEntry);

                    // Stays -1 when there is no target event or it has no flighted data, and then
                    // no next-phase rows are added.
                    int regularNextDisplayId = -1;
                    if (nextLevel != null) {
                        final MtctFlightedData targetData = nextLevel.getFlightedData();
                        if (targetData != null) {
                            regularNextDisplayId = nextLevel.getFlightedData().getFlightedDisplayId();
                        }
                    }

                    if (regularNextDisplayId > -1) {
                        if (flightedData.nextDayDetails != null && flightedData.nextDayDetails.startTime > 0) {

                            // The next phase id row appears only in the info list.
                            if (addMessageAboutPhasedData) {
                                dataList.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, flightedMttGetNextDay));
                            }

                            // A positive target display id titles the start row through the
                            // display id; 0 falls back to the next flighted type.
                            if (regularNextDisplayId > 0) {
                                //using the mobile display Ids for the start time.
                                FlightedDisplayId displayId = PGPokerData.fromServer(regularNextDisplayId, FlightedDisplayId.class);
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, displayId));
                            } else {
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, flightedMttGetNextDay));
                            }
                        }
                    }
                } else {
                    LoggerD.d("Final Day");
                }
            } else {

                // Display-id branch: titles come from the display id.
                dataList.add(makeInfoMTTFlightedTimeRow(pgMTCTEntry.getTourneyStartTime(), flightedDisplayId));

                if (!flightedData.isLastDay()) {

                    //adding the Pause level and start time.
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        dataList.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, flightedDisplayId));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        dataList.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, flightedDisplayId));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        dataList.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue, flightedDisplayId));
                    }

                    // Defaults to REGULAR and is replaced by the target's own flighted type only
                    // when the target's display id is 0.
                    FlightedMttType flightedMttTypeNextLevel = FlightedMttType.REGULAR;
                    Object firstEntry = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);

                    PGMtctLobbyEntry nextLevel = detailsLobbyEntry.getTargetEvents().get(firstEntry);
                    int regularNextDisplayId = -1;
                    if (nextLevel != null) {
                        final MtctFlightedData targetData = nextLevel.getFlightedData();
                        if (targetData != null) {
                            regularNextDisplayId = nextLevel.getFlightedData().getFlightedDisplayId();
                            if (regularNextDisplayId == 0) {
                                flightedMttTypeNextLevel = nextLevel.getFlightedMttType();
                            }
                        }
                    }

                    // As in the first branch, the next-phase rows need a target display id and a
                    // positive next-day start time.
                    if (regularNextDisplayId > -1) {

                        if (flightedData.nextDayDetails != null && flightedData.nextDayDetails.startTime > 0) {

                            // A positive id titles both next-phase rows by display id; 0 titles
                            // them by the type chosen above.
                            if (regularNextDisplayId > 0) {
                                FlightedDisplayId displayId = PGPokerData.fromServer(regularNextDisplayId, FlightedDisplayId.class);

                                if (addMessageAboutPhasedData) {
                                    dataList.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, displayId));
                                }
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, displayId));
                            } else {

                                if (addMessageAboutPhasedData) {
                                    dataList.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, flightedMttTypeNextLevel));
                                }
                                dataList.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, flightedMttTypeNextLevel));
                            }
                        }
                    }
                } else {
                    LoggerD.d("Final Day");
                }
            }
        }
        return dataList;
    }

    /**
     * Null data shows the loading indicator and returns before anything is rebuilt, so the
     * previous entry stays in place. The first non-null data switches the indicator to content.
     * All sections are then rebuilt from the new entry, and container.dataUpdated is called last.
     */
    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry detailsLobbyEntryData){
        // The superclass sees the data first, including the null case.
        super.onDataUpdate(detailsLobbyEntryData);

        if (detailsLobbyEntryData == null) {
            container.showContent(false);
            container.showIndicator(true);
            return;
        } else if (detailsLobbyEntry == null){
            container.showContent(true);
            container.showIndicator(false);
        }

        // Every update helper below reads this field, so it must be assigned before them.
        detailsLobbyEntry = detailsLobbyEntryData;

        updateRebuyAddons();
        updateMultiDaySection();
        updateLinkedTournamentsSection();
        updateMixMax();

        updateMTTStartTimeZone();
        updateInfoChips();

        updateRegisteredPlayers();
        updateRegisteredPlayersCount();
        // The players and tables lists come from dataVo, which only setData provides, so they are
        // skipped until it has arrived.
        if(dataVo != null) {
            updateRegisteredPlayersForTable();
            updateTables();
        }
        container.dataUpdated();
    }

    /**
     * Without rebuy info the section is cleared by passing nulls; otherwise it gets the title,
     * phase-dependent subtitle and detail rows.
     */
    private void updateRebuyAddons() {
        if(detailsLobbyEntry.getRebuyAddonInfoEntry() == null) {
            container().updateRebuyAddonSection(null, null, null);
        } else {
            String rebuyAddonsTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_rebuy_addons);
            ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddons = makeRebuyAddonsCellDataList();
            String rebuyAddonsSubtitle = getRebuyString(detailsLobbyEntry.getRebuyAddonInfoEntry(), detailsLobbyEntry.getLobbyEntry().isAddonSupported());

            container().updateRebuyAddonSection(rebuyAddonsTitle, rebuyAddonsSubtitle, rebuyAddons);
        }
    }

    /**
     * The section shows for the multi-day subtype or whenever multi-day data exists. Helper titles
     * on the current-day and next-day rows are replaced below with fixed started, pauses and
     * resumes texts, so only their values come from the helpers.
     */
    private void updateMultiDaySection() {
        if (detailsLobbyEntry.getLobbyEntry().getMtctSubType() == MtctSubType.MULTIDAY
            || detailsLobbyEntry.getLobbyEntry().getMultiDayData() != null) {

            String multiDayTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_multi_day);
            MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
            List<LobbyDetailsSngDetailCellVo> multiDayCellVos = makeTournamentInfoDataList(multiDayData);

            // currentDay is used as a 1-based day number: day 1 reads days[0]. Until the dynamic
            // multi-day data is present it falls back to day 1. Without multi-day data there are
            // no day rows.
            int currentDay = Math.max(1, getCurrentDayMultiDay());
            // A MULTIDAY subtype with no multi-day data reaches here, so the day rows are null
            // rather than indexed.
            LobbyDetailsSngDetailCellVo currentDayResuming = multiDayData == null ? null : getCurrentDayResumesData(multiDayData.days[currentDay - 1], currentDay);
            LobbyDetailsSngDetailCellVo currentDayPause = multiDayData == null ? null : getCurrentDayPausesData(multiDayData.days[currentDay - 1], currentDay);

            LobbyDetailsSngDetailCellVo nextDayResuming = null;
            // getNextDayMultiDay returns -1 when multi-day data is missing, which guards the array
            // read. For example with 3 days and current day 1 the next day is 2 and days[1] is
            // read.
            if (getNextDayMultiDay() != -1) {
                nextDayResuming = getNextDayResumesData(multiDayData.days[getNextDayMultiDay() - 1], getCurrentDayMultiDay());
            }

            if (currentDayResuming != null) {
                currentDayResuming.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_started_text);
            }

            if (currentDayPause != null) {
                currentDayPause.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_pauses_text);
            }

            if (nextDayResuming != null) {
                nextDayResuming.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_resumes_text);
            }

            //last day multiday
            if (nextDayResuming == null && getFinalDayMultiDay() != -1) {
                // When there is no next day, the final day's resume row is used instead, read from
                // the final day's slot.
                nextDayResuming = getNextDayResumesData(multiDayData.days[getFinalDayMultiDay() -1], getFinalDayMultiDay() - 2);
            }

            container().updateMultiDaySection(multiDayTitle, multiDayCellVos, currentDayResuming, currentDayPause, nextDayResuming);

        } else {
            // Clears the section when the tournament has no multi-day form.
            container().updateMultiDaySection(null, null);
        }
    }

    /**
     * Returns 0 when the dynamic multi-day data is absent; callers clamp that to day 1.
     */
    private int getCurrentDayMultiDay() {
        if (detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData == null) {
            return 0;
        } else {
            return detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData.currentDay;
        }
    }

    /**
     * Next day is the current day plus one. With 3 days, current day 1 gives 2, but current day 2
     * gives 3, which is not below the length, so -1 is returned. Without static or dynamic
     * multi-day data it is also -1.
     */
    private int getNextDayMultiDay() {
        int nextDay = -1;

        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
        if (multiDayData!= null && detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData != null) {
            nextDay = detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData.currentDay + 1;

            if (nextDay >= multiDayData.days.length) {
                // always return -1 as it's final day
                return -1;
            }
        }

        return nextDay;
    }

    /**
     * Lists the satellites that qualify for this tournament. The map is cleared first so ids from
     * the previous update cannot be selected.
     */
    private void updateLinkedTournamentsSection() {
        List<LobbyDetailsLinkedTournamentsCellVo> cellVos = new ArrayList<>();
        linkedTournaments.clear();

        // Each template qualifier is looked up in the satellites map; missing or finished ones are
        // skipped.
        if (detailsLobbyEntry.getSatellites() != null) {
            for (Object qualifier : detailsLobbyEntry.getLobbyEntry().getTemplate().qualifiers) {
                PGMtctLobbyEntry linkedEntry = detailsLobbyEntry.getSatellites().get(qualifier);

                if (linkedEntry != null && !linkedEntry.getMtctStatus().isFinished()) {

                    long regEndTime = linkedEntry.getRegistrationEndTime();
                    String date = String.valueOf(regEndTime);
                    String startTime = MtctTimeUtils.getMTCTimeZoneShortString( linkedEntry.getTourneyStartTime());
                    cellVos.add(new LobbyDetailsLinkedTournamentsCellVo(linkedEntry.getEntryName(), startTime, linkedEntry.getMtctId(), linkedEntry.getTourneyStartTime()));

                    // Keyed by tournament id; a repeated id keeps the last entry.
                    linkedTournaments.put(linkedEntry.getMtctId(), linkedEntry);
                }
            }
        }

        String dateHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_date);
        String tournamentNameHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_name);
        // A header row is inserted at the top before sorting.
        cellVos.add(0, new LobbyDetailsLinkedTournamentsCellVo(tournamentNameHeader, dateHeader, 0));

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_linked_tournaments);

        // Only the header is present, so a placeholder row with the no-data text is added.
        if(cellVos.size() <= 1) {
            tournamentNameHeader = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_details_summary_satellites_no_data);
            cellVos.add(new LobbyDetailsLinkedTournamentsCellVo(tournamentNameHeader, "-", 0));
        }

        // Sorts ascending by start time: 1 when t0 starts later, -1 when earlier, 0 when equal.
        // The sort is stable, so equal times keep their order; where the header and placeholder
        // rows land depends on the start time their three-argument constructor gives them.
        Collections.sort(cellVos, new Comparator<LobbyDetailsLinkedTournamentsCellVo>() {
            @Override
            public int compare(LobbyDetailsLinkedTournamentsCellVo t0, LobbyDetailsLinkedTournamentsCellVo t1) {
                boolean lessThan = t1.getTourneyStartTime() < t0.getTourneyStartTime();
                return lessThan ? 1 : t1.getTourneyStartTime() > t0.getTourneyStartTime() ? -1 : 0;
            }
        });

        container().updateLinkedTournamentsSection(title, cellVos);
    }

    /**
     * Collects unfinished target events from the template event names and adds them to
     * linkedTournaments, so rowSelected can resolve their ids too.
     */
    private void updateTargetEvents() {
        List<LobbyDetailsLinkedTournamentsCellVo> targets = new ArrayList<>();
        if(detailsLobbyEntry.getTargetEvents() != null) {
            for(Object qualifiedName : detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents) {
                PGMtctLobbyEntry target = detailsLobbyEntry.getTargetEvents().get(qualifiedName);
                if(target != null && !target.getMtctStatus().isFinished()) {
                    String startTime =  MtctTimeUtils.getMTCTimeZoneShortString( target.getTourneyStartTime() );
                    targets.add(new LobbyDetailsLinkedTournamentsCellVo(target.getEntryName().trim(),
                            startTime, target.getMtctId(), target.getTourneyStartTime()));

                    linkedTournaments.put(target.getMtctId(), target);
                }
            }
        }

        Collections.sort(targets, new Comparator<LobbyDetailsLinkedTournamentsCellVo>() {
            @Override
            public int compare(LobbyDetailsLinkedTournamentsCellVo t0, LobbyDetailsLinkedTournamentsCellVo t1) {
                boolean lessThan = t1.getTourneyStartTime() < t0.getTourneyStartTime();
                return lessThan ? 1 : t1.getTourneyStartTime() > t0.getTourneyStartTime() ? -1 : 0;
            }
        });
    }


    /**
     * The header row comes from getEntriesWithHeader; the section is enabled only for mix-max
     * types 1 or 3.
     */
    private void updateMixMax() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_title);
        String subtitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_subtitle);

        List<PGPokerTourneyMixMaxEntry> mixMaxEntries = getEntriesWithHeader();
        boolean enabled = detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1 ||
                detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3;

        container().updateMixMaxSection(title, subtitle, mixMaxEntries, enabled);
    }

    /**
     * Copies the entries and puts a header row with the blind-level and table-size labels at index
     * 0.
     */
    private List<PGPokerTourneyMixMaxEntry> getEntriesWithHeader() {
        List<PGPokerTourneyMixMaxEntry> mixMaxEntries = new ArrayList<>(detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxEntries());

        String blindLevelHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_blind_level);
        String sizeHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_table_size);

        mixMaxEntries.add(0, new PGPokerTourneyMixMaxEntry(blindLevelHeader, sizeHeader));

        return mixMaxEntries;
    }

    /**
     * Three rebuy rows (count, cost as "buy-in + fee", chips) and, when add-ons are supported, a
     * heading and three add-on rows. The rebuy info entry must be non-null.
     */
    private ArrayList<LobbyDetailsSngDetailCellVo> makeRebuyAddonsCellDataList() {
        final PGPokerTourneyRebuyAddonsEntry entry = detailsLobbyEntry.getRebuyAddonInfoEntry();

        ArrayList<LobbyDetailsSngDetailCellVo> rebuyAddonsList = new ArrayList<>();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_number_of_rebuys);
        String value = String.valueOf(entry.getRebuys());
        rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));

        title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_cost_of_rebuy);
        value = numberFormatter.format(entry.getRebuyBuyIn()) + " + " + numberFormatter.format(entry.getRebuyFee());
        rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));

        title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips_per_rebuy);
        value = NumberFormatter.EMPTY.formatShortValue(entry.getRebuyChips(), true);
        rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));

        if (detailsLobbyEntry.getLobbyEntry().isAddonSupported()) {
            rebuyAddonsList.add(makeInfoMTTAddOnYesRow());

            title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_number_of_addons);
            value = String.valueOf(entry.getAddons());
            rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));

            title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_cost_of_addon);
            value = numberFormatter.format(entry.getAddonBuyIn()) + " + " + numberFormatter.format(entry.getAddonFee());
            rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));

            title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips_per_addon);
            value = NumberFormatter.EMPTY.formatShortValue(entry.getAddonChips(), true);
            rebuyAddonsList.add(new LobbyDetailsSngDetailCellVo(title, value));
        }

        return rebuyAddonsList;
    }



    /**
     * Starts with the multi-day "yes" row. For each day with a recognised pause condition it adds
     * the pause row, the next day's resume row and, when the next day has a resume level, a
     * start-level row.
     */
    private List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList(MtctMultiDayData multiDayData) {
        List<LobbyDetailsSngDetailCellVo> multiDayList = new ArrayList<>();

        LobbyDetailsSngDetailCellVo multiDayInt = makeInfoMTTMultiDayYesRow();
        multiDayList.add(multiDayInt);


        // A null or empty day array leaves only the "yes" row.
        if (multiDayData != null && multiDayData.days.length > 0) {
            for (int x = 0; x < multiDayData.days.length; x++) {

                // Day index x is passed as the number, so day 0 titles as day 1; null means an
                // unhandled pause type and the day adds nothing.
                LobbyDetailsSngDetailCellVo currDayPause = getCurrentDayPausesData(multiDayData.days[x], x);

                if (currDayPause != null) {
                    multiDayList.add(currDayPause);

                    // The last day has no following day to resume, so the loop stops after its
                    // pause row.
                    if (x + 1 >= multiDayData.days.length) break;

                    MtctMultiDayData.DayData nextDayData = multiDayData.days[x + 1];
                    // For x = 0 the default resume title uses x + 2, which is day 2.
                    multiDayList.add(getNextDayResumesData(nextDayData, x));

                    if (nextDayData.resumeLevel > 0) {
                        String prefix;
                        if (currentDayStarts(nextDayData) != null && nextDayData.displayType != MtctDisplayType.NONE_DEFAULT) {
                            prefix = currentDayStarts(nextDayData);
                        } else {
                            // Without a usable display type the start-level title uses day x + 2,
                            // matching the resume row above it.
                            prefix = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), String.valueOf(x + 2));
                        }
                        String resumeTime = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_level_frmt), nextDayData.resumeLevel);

                        multiDayList.add(new LobbyDetailsSngDetailCellVo(prefix, resumeTime));
                    }
                }

            }
        }

        return multiDayList;
    }

    /**
     * The title comes from the display type unless it is missing, unmapped or NONE_DEFAULT, in
     * which case it is numbered dataNumber + 2; a non-positive resume time shows an empty value.
     */
    private LobbyDetailsSngDetailCellVo getNextDayResumesData(MtctMultiDayData.DayData nextDayData, int dataNumber) {
        String prefix = currentDayResumes(nextDayData);
        if (prefix == null || nextDayData.displayType == MtctDisplayType.NONE_DEFAULT) {
            prefix = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), String.valueOf(dataNumber + 2));
        }
        String resumeTime = nextDayData.resumeTime > 0 ? MtctTimeUtils.getMTCTimeZoneString(nextDayData.resumeTime) : "";
        return new LobbyDetailsSngDetailCellVo(prefix, resumeTime);
    }

    /**
     * Like getNextDayResumesData but numbered dataNumber + 1, since it describes the given day
     * itself.
     */
    private LobbyDetailsSngDetailCellVo getCurrentDayResumesData(MtctMultiDayData.DayData dayData, int dataNumber) {
        String prefix = currentDayResumes(dayData);
        if (prefix == null || dayData.displayType == MtctDisplayType.NONE_DEFAULT) {
            prefix = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), String.valueOf(dataNumber + 1));
        }
        String resumeTime = dayData.resumeTime > 0 ? MtctTimeUtils.getMTCTimeZoneString(dayData.resumeTime) : "";
        return new LobbyDetailsSngDetailCellVo(prefix, resumeTime);
    }

    /**
     * Builds the pause row for one day from its pause type; returns null for any type not handled
     * here, which makes callers skip the day.
     */
    private LobbyDetailsSngDetailCellVo getCurrentDayPausesData(MtctMultiDayData.DayData currDayData, int dataNumber) {
        String longPrefix;
        final MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();

        if (currDayData.pauseType == MtctPauseType.LEVEL_BASED) {
            String intStr = String.valueOf(currDayData.pauseValue);
            longPrefix = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), intStr);
        } else if (currDayData.pauseType == MtctPauseType.TIME_BASED) {
            // A time-based pause ends pauseValue seconds after the day's resume time, converted to
            // milliseconds with secondsToMs before adding.
            long pausedTime = currDayData.resumeTime + TimerUtils.secondsToMs(currDayData.pauseValue);
            longPrefix = MtctTimeUtils.getMTCTimeZoneString(pausedTime);
        } else if (currDayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {

            String frmt = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            longPrefix = StringExUtils.buildString(frmt, appContext, stringExResolver, currDayData.pauseValue);
        } else if (currDayData.pauseType == MtctPauseType.ITM_BASED) {
            // While registration or late registration is still open, the places paid are not
            // final, so a generic in-the-money text is shown.
            if (mtctStatus.isRegistraionAvailable() || detailsLobbyEntry.getLobbyEntry().isLateRegistration()) { // means ITM still not started
                longPrefix = ResourcesManager.getString(RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
            } else {
                // Afterwards the number of paid places is formatted into the players-remaining
                // text.
                int playerRemaining = detailsLobbyEntry.getPrizeInfo().getPlacesPaid();
                String frmt = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
                longPrefix = StringExUtils.buildString(frmt, appContext, stringExResolver, playerRemaining);
            }
        } else return null;

        // Default titles number the day as dataNumber + 1.
        String prefix = currentDayPause(currDayData);
        if (prefix == null || currDayData.displayType == MtctDisplayType.NONE_DEFAULT) {
            prefix = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), String.valueOf(dataNumber + 1));
        }

        return new LobbyDetailsSngDetailCellVo(prefix, longPrefix);
    }

    /**
     * Maps display types DAY_1 to DAY_5 to the numbered start-level text and the final day and
     * final table to their own texts. The null check is needed because a switch on a null enum
     * throws.
     */
    private String currentDayStarts(MtctMultiDayData.DayData nextDayData) {
        if (nextDayData.displayType == null) {
            return null;
        }

        switch (nextDayData.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), 1);
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), 2);
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), 3);
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), 4);
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), 5);
            case FINAL_DAY:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_final_day_frmt);
            case FINAL_TABLE:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_final_table_frmt);
        }

        return null;
    }

    /**
     * Same mapping as currentDayStarts but with the resume texts.
     */
    private String currentDayResumes(MtctMultiDayData.DayData nextDayData) {
        if (nextDayData.displayType == null) {
            return null;
        }

        switch (nextDayData.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 1);
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 2);
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 3);
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 4);
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), 5);
            case FINAL_DAY:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_day_resume_frmt);
            case FINAL_TABLE:
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_final_table_resume_frmt);
        }

        return null;
    }

    /**
     * Only DAY_1 to DAY_5 have a pause title; final day, final table and other types return null,
     * so the caller falls back to the numbered pause text.
     */
    private String currentDayPause(MtctMultiDayData.DayData nextDayData) {
        if (nextDayData.displayType == null) {
            return null;
        }

        switch (nextDayData.displayType) {
            case DAY_1:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), 1);
            case DAY_2:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), 2);
            case DAY_3:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), 3);
            case DAY_4:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), 4);
            case DAY_5:
                return String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), 5);
        }

        return null;
    }

    /**
     * Looks up the tapped row's id in linkedTournaments; header and placeholder rows carry id 0,
     * so the listener receives null unless a tournament has that id.
     */
    @Override
    public void rowSelected(LobbyDetailsLinkedTournamentsCellVo cellVo) {
        if (linkedTournamentsSelectListener != null && (!linkedTournaments.isEmpty())) {
            linkedTournamentsSelectListener.selectedItem(linkedTournaments.get(cellVo.mtctId));
        }
    }


    /**
     * Phased flighted tournaments use the flighted stack title; other subtypes use the superclass
     * title.
     */
    @Override
    protected String getPlayersStackColumnTitle() {
        if (detailsLobbyEntry.getLobbyEntry().getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
            return ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);
        }

        return super.getPlayersStackColumnTitle();
    }

    /**
     * Stores the phase that getRebuyString reads on the next rebuild; it does not redraw by
     * itself.
     */
    @Override
    public void setMtctStatus(MtctRebuyAddonStatus mtctRebuyAddonStatus) {
        this.mtctRebuyAddonStatus = mtctRebuyAddonStatus;
    }

    /**
     * Prepends a header row to the player rows and updates the page indicator. Flighted
     * tournaments and bounty tournaments get their own column titles.
     */
    private void updateRegisteredPlayersForTable() {
        String stackColumnTitle = (flightedDayVo == null) ?
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_stack_column) :
                ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);

        TableInfoMenuPlayersTabCellVo initialData = new TableInfoMenuPlayersTabCellVo(
                ResourcesManager.getString(RR_basepokerapp.string.ptm_ingame_menu_sng_players_tab_name_column),
                stackColumnTitle, CellState.CELL_ENABLED, ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column));
        // Progressive and regular bounties add bounty, bounty-won and "#KOs" columns to the header
        // and hide the small bounty icon on it.
        if ((mtctBountyType == MtctBountyType.PROGRESSIVE) || (mtctBountyType == MtctBountyType.REGULAR)) {
            initialData.headValue(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text));
            initialData.totalHeads(ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_won));
            initialData.headsWon("#KOs");
            initialData.showSmallBountyIcon(false);
        }
        // A copy is taken so inserting the header does not change dataVo.players.
        List<TableInfoMenuPlayersTabCellVo> mergedData = new ArrayList(dataVo.players);
        mergedData.add(0, initialData);
        container.updatePlayersDataList(mergedData, detailsLobbyEntry.getLobbyEntry().getMtctBountyType());

        // Total pages come from the registered players entry, while the current page is the
        // inherited playersCurrentPage.
        final int totalPages = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        container.updateCurrentPage(playersCurrentPage, totalPages);
    }


    /**
     * Prepends a header row to a copy of the table rows, updates the paging buttons, then pushes
     * the rows and the page indicator from dataVo.
     */
    private void updateTables() {

        TableInfoMenuTablesTabCellVo initialData = new TableInfoMenuTablesTabCellVo(
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_table_column),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players),
                ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_stacks_column), CellState.CELL_ENABLED);

        List<TableInfoMenuTablesTabCellVo> mergedData = new ArrayList(dataVo.tables);
        mergedData.add(0, initialData);

        updateTableButtons();

        container.updateTablesDataList(mergedData);
        container.updateTablesCurrentPage(dataVo.tablesActivePage, dataVo.totalTablesPages);
    }


    private void updateTableButtons() {
        // No data or no tables disables all four buttons.
        if (dataVo == null || dataVo.tables == null || dataVo.tables.isEmpty()) {
            disableAllTableButtons();
            return;
        }

        final int totalPages = dataVo.totalTablesPages;
        final int currentPage = dataVo.tablesActivePage;

        // For example page 1 of 3 disables first and previous and enables next and last; page 3 of
        // 3 does the opposite.
        boolean buttonsEnabled = currentPage > FIRST_PLAYERS_PAGE_INDEX;
        container.setTablesFirstButtonEnabled(buttonsEnabled);
        container.setTablesPrevButtonEnabled(buttonsEnabled);

        // Compared by inequality, so any current page other than the total page count enables next
        // and last.
        buttonsEnabled = currentPage != totalPages;
        container.setTablesNextButtonEnabled(buttonsEnabled);
        container.setTablesLastButtonEnabled(buttonsEnabled);
    }


    /**
     * Turns off all four table paging buttons.
     */
    private void disableAllTableButtons() {
        container.setTablesFirstButtonEnabled(false);
        container.setTablesLastButtonEnabled(false);
        container.setTablesNextButtonEnabled(false);
        container.setTablesPrevButtonEnabled(false);
    }

    // ------------- TIMER +++++++++++++++++
    @Override
    public void dialogVisible() {
        // Starts the one-second refresh while the dialog is on screen.
        startTournamentsCountdownTimer();
    }

    @Override
    public void dialogDismiss() {
        // Stops the refresh when the dialog closes.
        stopTournamentsTimeTimer();
    }

    protected void startTournamentsCountdownTimer() {
        // Any running timer is cancelled first, so repeated calls never leave two timers ticking.
        stopTournamentsTimeTimer();

        updateTournamentsCountdownTimer = new Timer();

        // A delay of 0 makes the first tick immediate; ticks then repeat every COUNTDOWN_TIME
        // milliseconds on the timer's own thread.
        updateTournamentsCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, COUNTDOWN_TIME);
    }


    /**
     * Cancelling and clearing the field makes the method harmless to call when no timer is
     * running.
     */
    protected void stopTournamentsTimeTimer() {
        if (updateTournamentsCountdownTimer != null) {
            updateTournamentsCountdownTimer.cancel();
            updateTournamentsCountdownTimer = null;
        }
    }

    /**
     * Ticks arrive on the timer thread, so the view refresh is posted to the main thread.
     */
    private void onTimerTick() {
        ThreadUtils.performOnMainThread(this::updateUI);
    }


    @Override
    protected void onDestroyed() {
        // The timer is stopped before superclass teardown so no tick runs updateUI afterwards.
        stopTournamentsTimeTimer();
        super.onDestroyed();
    }

    /**
     * This dialog is attached through attachToDialogContainer, so both lobby container overloads
     * do nothing.
     */
    @Override
    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container) {
        // NOP
    }

    @Override
    public void onAttachToContainer(IPortLobbyDetailsSngContainer container) {
        // NOP
    }
}
