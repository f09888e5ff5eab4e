/*
 * Drives the details screen of a multi-table tournament lobby entry. It builds on the sit-and-go
 * details state, adding tournament rows and live countdowns. onResume starts a java.util.Timer
 * that ticks every second. Each tick moves to the main thread and recomputes the progress area and
 * registration status from the current detailsLobbyEntry, and onPause cancels the timer.
 * onDataUpdate first runs the parent refresh, then rebuilds the rebuy/add-on, multi-day,
 * linked-tournament, mix-max, start-time and chips sections, and finally signals the container.
 * The linkedTournaments map is filled while the linked and target-event lists are built, and row
 * selections use it to turn a clicked mtctId back into a lobby entry for the listener.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsMttDetailContainer;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.util.RebuyAddonsStringsUtil;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsLinkedTournamentsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentDataVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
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
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.mtct.pg.vo.MtctRebuyAddonStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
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
 * Implements both row-selection callbacks so the attached container can report clicks on satellite
 * rows and on target-event rows. Both callbacks resolve the click through the same
 * linkedTournaments map and forward the result to one listener.
 */
public class PortLobbyDetailsMttState extends PortLobbyDetailsSngState implements ILobbyDetailsMttDetailContainer.LinkedTournamentRowSelectedListener, IPortLobbyDetailsSngContainer.TargetEventSelectedListener  {
    /**
     * Period in milliseconds between timer ticks, passed to Timer.schedule. 1000 gives one
     * progress and registration refresh per second.
     */
    private static final long COUNTDOWN_TIME = 1000;
    protected MtctBountyType mtctBountyType;
    private MtctRebuyAddonStatus mtctRebuyAddonStatus;
    /**
     * Keyed by mtctId. It is cleared at the start of updateLinkedTournamentsSection and refilled
     * with qualifier entries and then target-event entries, so a selection only resolves against
     * the latest data update. A target event with the same id as a qualifier replaces it, because
     * put runs for targets after qualifiers.
     */
    private HashMap<Integer, PGMtctLobbyEntry> linkedTournaments = new HashMap<>();
    /**
     * Assigned from getLateRegTillLevel while the info list is built for a late-registration
     * tournament. updateMTTLateReg declares its own local with the same name and reads that local,
     * not this field.
     */
    private int lateRegTillLevel;
    /**
     * Non-null only between startTournamentsCountdownTimer and stopTournamentsTimeTimer. A
     * java.util.Timer runs its tasks on its own background thread, so it has to be cancelled to
     * stop the ticks.
     */
    protected Timer updateTournamentsCountdownTimer;
    /**
     * Set only by the first constructor. With the second constructor it stays null, and
     * rowSelected and onTargetEventSelected then do nothing.
     */
    private LobbyDetailsMttDetailState.LinkedTournamentsSelectListener linkedTournamentsSelectListener;
    /**
     * Overwritten on every progress refresh with the largest unit of the time until start, its
     * count and whether the player is registered. It is only assigned within this class.
     */
    private Tuple.T3<TimeUnit, Integer, Boolean> lastUsedTimeUnit;
    protected LobbyDetailsTournamentDataVo dataVo;
    protected LobbyDetailsTournamentTabFlightedVo flightedDayVo;

    public PortLobbyDetailsMttState(AppContext appContext, NumberFormatter numberFormatter, PortLobbyDetailsSngState.Listener listener) {
        super(appContext, numberFormatter, listener);
        // The given Listener is cast to the linked-tournaments listener type. A listener that does
        // not implement that interface makes this constructor throw ClassCastException.
        linkedTournamentsSelectListener = (LobbyDetailsMttDetailState.LinkedTournamentsSelectListener) listener;
    }

    /**
     * Builds the state from game settings and a table entry instead of a Listener. appContext is
     * fetched from the application controller singleton after the parent constructor has run, so
     * it replaces whatever value the parent left in the field.
     */
    public PortLobbyDetailsMttState(GameSettingsVo gameSettingsVo, IRegulationIconsView.Listener regulationIconsViewListener, IGameTableEntry gameEntry) {
        super(gameSettingsVo, regulationIconsViewListener, gameEntry);
        this.appContext = BaseApplicationController.instance().appContext();
    }

    @Override
    public void onPause() {
        // Stops the timer before the parent pauses, so no further tick can post a UI update while
        // the screen is paused.
        stopTournamentsTimeTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // startTournamentsCountdownTimer cancels any running timer first, so repeated resumes
        // never leave two timers ticking. Its first tick fires with zero delay, which refreshes
        // the progress view at once.
        startTournamentsCountdownTimer();
        super.onResume();
    }

    /**
     * Body of every timer tick. Every update method it reaches dereferences detailsLobbyEntry, so
     * the null guard skips ticks that arrive before the first data update.
     */
    private void updateUI() {
        if (detailsLobbyEntry == null) {
            return;
        }

        updateProgressView();
        updateRegistrationStatus();
    }

    /**
     * Works in two passes over the same status flags. The first pass fills the side fields: the
     * break countdown, the next-level time, and the late-registration or running-time text. The
     * second pass chooses the progress indicator. In order, paused comes first, then waiting, then
     * running with late registration, then running without it, and finally the countdown to start.
     * When a countdown exists, flighted data wins over multi-day data, which wins over on-demand.
     */
    @Override
    protected void updateProgressView() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        // Milliseconds until the scheduled start. It turns negative once the start has passed, and
        // then the countdown fraction further down is never computed.
        long timeLeft = mtctEntry.getTourneyStartTime() - TimerUtils.timeStamp();
        MtctStatus status = mtctEntry.getMtctStatus();
        boolean onBreak = status.isBreak();
        boolean paused = status.isPaused();
        boolean waiting = status.isWaitingState();
        boolean allowedLateReg = mtctEntry.isAllowedLateReg();
        boolean lateReg = mtctEntry.isLateRegistration();

        // The waiting state without a break updates none of the side fields here. Its text comes
        // from the waiting branch of the indicator pass below.
        if (onBreak || waiting) {
            if(onBreak) {
                // Both break paths show the break countdown. They differ only in the text next to
                // it: the late-registration close time, or the elapsed running time.
                if(mtctEntry.isLateRegistration()) {
                    updateMTTLateRegBreak();
                    updateMTTLateRegLeftTime();
                } else {
                    updateMTTLateRegBreak();
                    updateMTTRunningTime();
                }
            }
        } else {
            // Running states show the break and next-level countdowns. The third line is the
            // late-registration close time while late registration is open, or the elapsed running
            // time when it is not.
            if (lateReg && status.isRunning()) {
                updateMTTLateRegBreak();
                updateMTTLateRegNextLevelTime();
                updateMTTLateRegLeftTime();
            } else if (!lateReg && status.isRunning()) {
                updateMTTLateRegBreak();
                updateMTTLateRegNextLevelTime();
                updateMTTRunningTime();
            } else {
                updateGameTimer(timeLeft);
                updateMTTLateRegLeftTime();
            }
        }

        // Splits the time until start into its largest unit and count. For example, 25 minutes
        // left gives (MINUTES, 25), and the countdown fraction below is derived from that.
        Tuple.T2<TimeUnit, Integer> timeUnitIntegerT2 = MtctTimeUtils.getBiggestPossibleTimeUnit(timeLeft);

        Tuple.T3<TimeUnit, Integer, Boolean> newTimeUnit = new Tuple.T3<TimeUnit, Integer, Boolean>(timeUnitIntegerT2.a, timeUnitIntegerT2.b, isPlayerRegistered());

        lastUsedTimeUnit = newTimeUnit;

        // Paused takes precedence over every other indicator state and shows a fixed label at
        // progress 0.
        if (status.isPaused()) {
            String pausedText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused);
            container.showPausedRegProgress(0, pausedText);
        } else if (status.isWaitingState()) {
            String waitingText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
            container.showWaitingProgress(waitingText);
            // The waiting indicator also refreshes the multi-day running time and the level-based
            // late-registration text.
            updateMultiDayRunningTime();
            updateMTTLateReg();
        } else {
            Float progress = null;
            String progressText = "";
            // Running with late registration open: the indicator is filled to 1 with the
            // late-registration label. A break then overlays the break label; otherwise the
            // buttons are refreshed.
            if(lateReg && status.isRunning()){
                if(isPlayerRegistered() && waiting){
                    progressText="";
                }else {
                    progressText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg);
                }
                container.showLateRegProgress(1, progressText);

                if(status.isRunning() && onBreak) {
                    String onBreakText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break);
                    container.showBreakProgress( onBreakText);
                    updateMTTLateRegBreak();
                }else if(status.isRunning() && waiting) {
                    String waitingText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
                    container.showWaitingProgress(waitingText);
                }else{
                    updateButtonsState();
                }
            } else if (!lateReg && status.isRunning()) {
                // Running without late registration: the same running label fills both the
                // late-registration slot and the running slot. A break overlays its label, and the
                // buttons are always refreshed.
                String runningText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
                container.showLateRegProgress(1, runningText);
                container.showRunningProgress(runningText);
                if(status.isRunning() && onBreak) {
                    String onBreakText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_on_break);
                    container.showBreakProgress( onBreakText);
                }
                updateButtonsState();
            } else {
                // Before start, seconds or minutes become the part of a minute already elapsed.
                // For example, (SECONDS, 45) gives (60−45)/60 = 0.25 and (MINUTES, 10) gives 50/60
                // ≈ 0.833. Hours or larger units give 0.
                if (!status.isRunning() && timeLeft > 0) {
                    if (newTimeUnit.a == TimeUnit.SECONDS || newTimeUnit.a == TimeUnit.MINUTES) {
                        progress = (60 - newTimeUnit.b) / 60.0f;
                    } else {
                        progress = 0f;
                    }
                    // The unit and count are rendered as text with a line break as the separator.
                    progressText = MtctTimeUtils.timeUnitToString(newTimeUnit.a, newTimeUnit.b, "\n");
                }

                // progress stays null when the status is running or the start time has passed, so
                // only labels that depend on the status are shown.
                if (progress == null) {
                    // A cancelled tournament shows the registering label at full progress. The
                    // on-demand or late-registration output below can then replace it.
                    if(status.isCanceled()){
                        String registeringProgress = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_registering);
                        container.showProgress(1,registeringProgress);
                    }

                    // An on-demand tournament that is seating shows its registered count against
                    // its minimum. For example, 7 participants with a minimum of 10 gives "7/10".
                    if(mtctEntry.isOnDemandMTCT() && status==MtctStatus.SEATING){
                        String participantCount = detailsLobbyEntry.getLobbyEntry().getParticipantCount()  + "/" + detailsLobbyEntry.getLobbyEntry().getMinPlayers();
                        updateMaxPlayersCount();
                        container.showSNGOnDemandRegStatus(progressText,participantCount);
                    }else{
                        String lateRegText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg);
                        container.showLateRegProgress(1, lateRegText);
                    }
                } else {
                    // A countdown exists here. The flighted phase rows take precedence, then
                    // multi-day data, then on-demand, and otherwise the plain progress dial.
                    boolean flightedEvent = mtctEntry.getFlightedData() != null;
                    boolean multiDayEvent = detailsLobbyEntry.getLobbyEntry().getMultiDayData() != null;
                    if (flightedEvent) {
                        List<LobbyDetailsSngDetailCellVo> phasedTournaments = makeFlightedPhasedData(false);
                        // The phase rows are built without the id and "phased: yes" rows, since
                        // addMtctId is false.
                        container.updatePhasedFlighted(true, phasedTournaments);
                    } else if (multiDayEvent) {
                        container.updateMultiDayData(progress, progressText);
                    }else if (mtctEntry.isOnDemandMTCT()){
                        String participantCount = detailsLobbyEntry.getLobbyEntry().getParticipantCount()  + "/" + detailsLobbyEntry.getLobbyEntry().getMinPlayers();
                        updateMaxPlayersCount();
                        // The fraction is passed as text. For example, a progress of 0.25 becomes
                        // "0.25".
                        container.showSNGOnDemandRegStatus(progress+"",participantCount);
                    } else {
                        container.showProgress(progress,progressText);
                    }
                }
            }
        }
    }
    @Override
    protected void updateMaxPlayersCount(){
        // Pushes the minimum-players row into the container's player-count slot. The on-demand
        // branches call it, so the count refreshes on every tick.
        container.updateMaxPlayersCount(makeInfoMinPlayersRow());
    }

    /**
     * Elapsed running time that takes the dynamic multi-day data into account. It is shown while
     * the tournament is in the waiting state.
     */
    private void updateMultiDayRunningTime() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        long runningTimeValue = MtctTimeUtils.getRunningTimeValue(mtctEntry.getTourneyStartTime(), mtctEntry.getDynamicInfo().multiDayData);
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running_time);
        container.updateRunningTime(new LobbyDetailsSngDetailCellVo(title, MtctTimeUtils.getRunningLeftTimeStringOnTourney(runningTimeValue)));
    }

    protected void updateGameTimer(long timeLeft) {
        // A time left of zero or less shows the default no-time text instead of a countdown.
        String timeLeftStr = (timeLeft > 0) ? MtctTimeUtils.getTourneyRunningTimeStringOnTable(timeLeft) : ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time);
        container.showGameProgressTime(timeLeftStr);
    }

    @Override
    protected void updateRegistrationStatus() {
        // Without a session there is no registration info, so the status area is left unchanged.
        if(appContext.sessionState() == null) {
            return;
        }

        MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        int tournamentId = detailsLobbyEntry.getLobbyEntry().getMtctId();

        // tournamentsManager may be null. The registration info then stays null and the qualified
        // branch cannot match.
        MtctRegistrationVo mtctRegistrationInfo = null;
        if(appContext.sessionState().tournamentsManager() != null) {
            mtctRegistrationInfo = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(tournamentId);
        }

        // A qualified player in a tournament that is still registering sees the qualified status
        // and their qualified chip count, formatted with the shared formatter into the status
        // template.
        if(status == MtctStatus.REGISTERING && mtctRegistrationInfo != null && mtctRegistrationInfo.getRegType() == MtctRegType.QUALIFIED) {
            String str = ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_reg_status);
            container.showRegistrationStatusText(str);
            container.showRegistrationStatus(true);
            str = String.format(ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_status), NumberFormatter.EMPTY.format(mtctRegistrationInfo.getQualifiedChips()));
            container.setStatusText(str);
            container.showTourneyStatus(true);
        } else if(detailsLobbyEntry.getLobbyEntry().isLateRegistration() && status.isRunning()){
            String str = getRegistrationStatusText(status);
            if(isPlayerRegistered()){
                container.showTourneyStatus(false);
                container.showRegistrationStatusText(str);
            }else{
                // Hidden when handleFlightedBuyInOptions has blocked registration for a later
                // flighted day. That flag is set while buttons are updated and is never reset in
                // this class, so once true it stays true for this instance.
                container.showTourneyStatus(!shouldHideTourneyStatusForFlighted);
                container.showRegistrationStatusTextWithLateRegColor(str);
                container.showRegistrationStatus(true);
                str = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_player_status_text);
                container.setStatusText(str);
            }
        }  else {
            super.updateRegistrationStatus();
        }
    }
    /**
     * A multi-day pause shows the waiting text, and a registered player sees the player-status
     * text. Anyone else sees the running label, a colon and the elapsed time, computed with the
     * multi-day data.
     */
    private String getRegistrationStatusText(MtctStatus status) {
        String registrationStatusText;
        if (status == MtctStatus.MULTIDAY_PAUSE) {
            registrationStatusText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
        } else if (isPlayerRegistered()) {
            registrationStatusText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_player_status);
        } else {
            long runningTimeValue = MtctTimeUtils.getRunningTimeValue(detailsLobbyEntry.getLobbyEntry().getTourneyStartTime(), detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData);
            registrationStatusText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running) + ": " + MtctTimeUtils.getRunningTimeString(runningTimeValue);
        }
        return registrationStatusText;
    }

    @Override
    protected void updateButtonsState() {
        MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        if (mtctStatus == null) {
            return;
        }

        if (handleFlightedBuyInOptions()) {
            return;
        }

        int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();

        if (mtctStatus == MtctStatus.REGISTERING) {
            if (handleFlightedBuyInOptions()) { // handling flighted
                return;
            }
        } else if (mtctStatus == MtctStatus.MULTIDAY_PAUSE) { // handling multiday
            MtctRegistrationVo mtctRegistrationInfo = null;
            // Requires a non-null sessionState. Only tournamentsManager is checked for null here.
            if (appContext.sessionState().tournamentsManager() != null) {
                mtctRegistrationInfo = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
            }
            if (mtctRegistrationInfo != null) {
                hideAllRegistrationButtons();
                return;
            }
        }
        container.setUnRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text));
        container.setDepositButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn));
        super.updateButtonsState();
    }

    /**
     * Set to true when a flighted buy-in rule blocks registration, and read by
     * updateRegistrationStatus to hide the tourney status. It is package-private and nothing in
     * this class sets it back to false.
     */
    boolean shouldHideTourneyStatusForFlighted = false;
    /**
     * Returns true when it has fully decided the registration buttons for a flighted day 2 to day
     * 6 entry. Day 1, non-flighted types and missing flighted data return false, so the normal
     * button logic runs. DIRECT_BUY_IN_ONLY keeps qualified handling and blocks everyone else.
     * NEW_REGISTRATION_ONLY blocks only qualified players. BLOCK_ALL blocks all. ALLOW_ALL handles
     * qualified players and lets everyone else through.
     */
    private boolean handleFlightedBuyInOptions() {
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        FlightedMttType flightedMttType = mtctLobbyEntry.getFlightedMttType();
        if (flightedMttType == null ||
                !(flightedMttType == FlightedMttType.FLIGHTED_DAY2
                        || flightedMttType == FlightedMttType.FLIGHTED_DAY3
                        || flightedMttType == FlightedMttType.FLIGHTED_DAY4
                        || flightedMttType == FlightedMttType.FLIGHTED_DAY5
                        || flightedMttType == FlightedMttType.FLIGHTED_DAY6)
                ) {
            return false;
        }

        MtctFlightedData flightedData = mtctLobbyEntry.getFlightedData();
        if (flightedData == null) {
            return false;
        }

        switch (flightedData.flightedBuyinOption) {
            case DIRECT_BUY_IN_ONLY:
                // Direct buy-in only: a qualified player is still handled, and anyone else has
                // registration blocked. The method returns true either way, so the parent button
                // logic never runs.
                if (!handleFlightedQualifiedType()) {
                    shouldHideTourneyStatusForFlighted = true;
                    hideAllRegistrationButtons();
                }
                return true;
            case NEW_REGISTRATION_ONLY:
                // Blocks both qualified registration types. Any other player returns false and
                // gets the normal buttons.
                if (getRegType() == MtctRegType.QUALIFIED || getRegType() == MtctRegType.QUALIFIED_WITH_BUYIN) {
                    shouldHideTourneyStatusForFlighted = true;
                    hideAllRegistrationButtons();
                    return true;
                }
                return false;
            case BLOCK_ALL:
                shouldHideTourneyStatusForFlighted = true;
                hideAllRegistrationButtons();
                return true;
            case ALLOW_ALL:
                return handleFlightedQualifiedType();
        }
        // Reached only for an option the switch does not list.
        return false;
    }

    /**
     * Returns true only for QUALIFIED or QUALIFIED_WITH_BUYIN players. A QUALIFIED player gets the
     * registration button, titled as the flighted unregister action, only while unregistration is
     * open and their qualified chips are below the flighted default. For example, 20,000 qualified
     * chips against a default of 30,000 shows it, and 30,000 does not. QUALIFIED_WITH_BUYIN uses
     * the unregister button, enabled while unregistration is open.
     */
    private boolean handleFlightedQualifiedType() {
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if (getRegType() == MtctRegType.QUALIFIED) {
            // tournamentsManager is non-null here, because getRegType only returns QUALIFIED after
            // reading registration info through it.
            MtctRegistrationVo mtctRegistrationInfoForMtctTournament = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctLobbyEntry.getMtctId());
            if (mtctRegistrationInfoForMtctTournament != null && !mtctLobbyEntry.getDynamicInfo().unregistrationClosed && mtctRegistrationInfoForMtctTournament.getQualifiedChips() < mtctLobbyEntry.getFlightedData().defaultChips) {
                container.setRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.flighted_unregister_button_title));
                container.setRegistrationButtonEnabled(true);
                container.showRegistrationButton(true);
            } else {
                container.showRegistrationButton(false);
            }
            container.showUnRegistrationButton(false);
            return true;

        } else if (getRegType() == MtctRegType.QUALIFIED_WITH_BUYIN) {
            container.showRegistrationButton(false);
            container.showUnRegistrationButton(true);
            container.setUnRegistrationButtonEnabled(!detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed);
            return true;
        }
        return false;
    }

    /**
     * Hides the tourney status line along with both the registration and unregistration buttons.
     */
    private void hideAllRegistrationButtons() {
        container.showTourneyStatus(false);
        container.showRegistrationButton(false);
        container.showUnRegistrationButton(false);
    }

    /**
     * Null when there is no tournaments manager or no registration for this mtctId. Callers
     * compare the result with ==, so null simply matches no type.
     */
    private MtctRegType getRegType() {
        int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();

        MtctRegistrationVo mtctRegistrationInfo = null;
        if (appContext.sessionState().tournamentsManager() != null) {
            mtctRegistrationInfo = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
        }

        MtctRegType res = null;
        if (mtctRegistrationInfo != null) {
            res = mtctRegistrationInfo.getRegType();
        }
        return res;
    }

    private void startTournamentsCountdownTimer() {
        // Cancels any previous timer first, so at most one timer ticks at a time.
        stopTournamentsTimeTimer();

        updateTournamentsCountdownTimer = new Timer();
        // Timer.schedule with a delay of 0 and a period runs the first tick at once and each later
        // tick one period after the previous run finished.
        updateTournamentsCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        }, 0, COUNTDOWN_TIME);
    }

    private void stopTournamentsTimeTimer() {
        if (updateTournamentsCountdownTimer != null) {
            updateTournamentsCountdownTimer.cancel();
            updateTournamentsCountdownTimer = null;
        }
    }

    private void onTimerTick() {
        // The tick runs on the Timer's background thread, so the UI refresh is posted to the main
        // thread through the native utility factory.
        NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }

    /**
     * Narrowing cast of the inherited container. It only succeeds when the attached container
     * implements the MTT detail interface; otherwise it throws ClassCastException.
     */
    public ILobbyDetailsMttDetailContainer container() {
        return (ILobbyDetailsMttDetailContainer) container;
    }

    /**
     * Both listener registrations go through the container field, not the parameter, after the
     * parent attach. This screen variant also registers for target-event clicks.
     */
    @Override
    public void onAttachToContainer(IPortLobbyDetailsSngContainer container) {
        super.onAttachToContainer(container);
        container().setLinkedTournamentRowSelectedListener(this);
        this.container.setTargetEventSelectedListener(this);
    }

    @Override
    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container) {
        super.onAttachToContainer(container);
        container().setLinkedTournamentRowSelectedListener(this);
    }

    @Override
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        List<LobbyDetailsSngDetailCellVo> res = new ArrayList<LobbyDetailsSngDetailCellVo>();

        res.add(makeInfoTournamentIdRow());

        MtctFlightedData flightedData = mtctLobbyEntry.getFlightedData();
        FlightedMttType flightedType = mtctLobbyEntry.getFlightedMttType();

        boolean flightedEvent = flightedData != null;

        res.add(makeCollectedPrizePoolRow());
        // The guaranteed prize pool row appears only for a positive guaranteed amount.
        if (mtctLobbyEntry.getGuaranteedAmount() > 0) {
            res.add(makeGuaranteedAmountPrizePoolRow());
        }

        // Any bounty type splits the prize pool into regular and bounty rows. PROGRESSIVE and
        // REGULAR then add their own detail rows below the buy-in.
        if(mtctLobbyEntry.getMtctBountyType().isBounty()) {
            res.add(makeRegularPrizePoolRow());
            res.add(makeBountyPrizePoolRow());
        }

        if(mtctLobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            res.add(makeInfoProgressiveBountyValueRow());
            res.add(makeInfoProgressiveBountyRow());
            res.add(makeInfoProgressiveBountyEliminationRow());
        } else if (mtctLobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR) {
            res.add(makeInfoBountyRow());
        }

        // Side effect of building the list: the container's bounty icon is refreshed every time
        // these rows are rebuilt.
        container.updateBountyTypeIcon(mtctLobbyEntry.getMtctBountyType());

        res.add(makeInfoBuyInRow());

        // Flighted entries past day 1 show the variable-chips row and also push it to the
        // container. All other entries show the standard starting-chips row.
        if (flightedEvent && flightedType != FlightedMttType.FLIGHTED_DAY1) {
            res.add(makeInfoMTTFlightedStartingChipsRow());
            updateMTTFlightedStartingChips();
        } else {
            res.add(makeInfoChipsRow());
        }

        if (detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack() > 0) {
            res.add(makeInfoMTTAverageStackRow());
        }

        res.add(makeInfoBlindLevelRow());

        if (detailsLobbyEntry.getFinalTableHandsPerLevel() > 0) {
            res.add(makeInfoBlindHandFinalTableRow());
        }

        if (mtctLobbyEntry.isLateRegistration()) {
            res.add(makeInfoMTTLateRegRow());
            // Cached in the field while the late-registration row is added.
            lateRegTillLevel = getLateRegTillLevel();
        }

        if (appContext.appConfig().isRealNameApplicable()) {
            res.add(makeInfoRealNameGameRow());
            updateRealNameGameIcon();
        }

        res.add(makeInfoMTTCurrentLevelRow());

        if (detailsLobbyEntry.getRebuyAddonInfoEntry() != null) {
            res.addAll(makeTournamentRebuyAddonDataList());
        }

        // Re-entry rows need a non-negative allowed count together with the REENTRY entry type.
        // The cost and chips rows additionally need re-entry info.
        if (mtctLobbyEntry.getReentryNumberAllowed() >= 0 &&
                mtctLobbyEntry.getParticipantEntryType() == MtctEntryType.REENTRY) {
            res.add(makeInfoMTTReentryYesRow());
            res.add(makeInfoMTTReentriesAllowedRow());
            res.add(makeInfoMTTReentryRow());

            if (mtctLobbyEntry.getReentryInfo() != null) {
                res.add(makeInfoMTTReentryCost());
                res.add(makeInfoMTTReentryChips());
            }
        }

        if (flightedEvent) {
            res.addAll(makeFlightedPhasedData(true));
        }

        // Mix-max types 1 and 3 add the level and table-size rows. The same test gates the
        // seat-size suffix on the current level and showTableSize in updateMixMax.
        boolean mixmaxEvent = detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1 || detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3;

        if (mixmaxEvent) {
            res.addAll(makeTournamentMixMaxDataList());
        }

        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
        if (multiDayData != null) {
            res.addAll(makeTournamentInfoDataList(multiDayData));
        }

        res.add(makeInfoSyncBreakRow());
        res.add(makeInfoMinPlayersRow());
        res.add(makeInfoMaxPlayersRow());
        res.add(makeInfoGameTypeRow());

        if (mtctLobbyEntry.getTableSeatCount() > 0) {
            res.add(makeInfoPlayersPerTableRow());
        }

        if (mtctLobbyEntry.getAgeRestrictionValue() > 0) {
            res.add(makeInfoAgeRestriction());
        }

        if (mtctLobbyEntry.getAllowedGender() != null) {
            res.add(makeInfoGenderRestriction());
        }

        if (mtctLobbyEntry.isPasswordProtected()) {
            res.add(makeInfoRestrictionPasswordProtected());
        }

        if (detailsLobbyEntry.getTimeToAct() != null) {
            res.add(makeStandardDecisionTime());
            res.add(makeStandardDecisionTimeBankPre());
            res.add(makeStandardDecisionTimeBankPost());
        }

        // Index 0 of getTimeBank feeds the pre-flop rows and index 1 the post-flop rows. Each
        // block is added only when its slot is non-null.
        if (detailsLobbyEntry.getTimeBank()[0] != null) {
            res.add(makeTimeBankPreFlop());
            res.add(makeInitialTimeBankPre());
            res.add(makeReplenishTimeBankPre());
            res.add(makeTimeBankCapPre());
            res.add(makeRateOfReplenishPre());
        }

        if (detailsLobbyEntry.getTimeBank()[1] != null) {
            res.add(makeTimeBankPostFlop());
            res.add(makeInitialTimeBankPost());
            res.add(makeReplenishTimeBankPost());
            res.add(makeTimeBankCapPost());
            res.add(makeRateOfReplenishPost());
        }

        return res;
    }

    /**
     * Titles the row as the start of the phase named by the display id. A time of zero or less
     * shows N/A instead of a formatted date.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long time, FlightedDisplayId flightedDisplayId) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, true, false);
        String value = time > 0 ? MtctTimeUtils.getMTCTimeZoneString(time) : "N/A";

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * The pause value goes into the level pause template, titled as the end of the phase named by
     * the display id.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long time, FlightedDisplayId flightedDisplayId) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, false, false);
        String value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), time);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * The player-count pause text is built with the session's string resolver, which requires a
     * non-null sessionState.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long time, FlightedDisplayId flightedDisplayId) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, false, false);

        String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        String string = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), time);
        return new LobbyDetailsSngDetailCellVo(title, string);
    }

    /**
     * While registration or late registration is open, the percentile itself is shown. After that
     * it becomes a player count: for example, 15 with 400 participants gives round(15*400/100.0) =
     * 60.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(long percentileValue, FlightedDisplayId flightedDisplayId) {
        MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedDisplayId, false, false);
        String value;
        if (status.isRegistraionAvailable() || detailsLobbyEntry.getLobbyEntry().isLateRegistration()) {
            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt);
            value = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), percentileValue);
        } else {
            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
            long pauseValue = Math.round(percentileValue * detailsLobbyEntry.getLobbyEntry().getDynamicInfo().noOfParticipants / 100.0);
            value = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), pauseValue);
        }
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Same as the display-id version, but the start title is taken from the flighted day type.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedTimeRow(long time, FlightedMttType type) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(type, true);
        String value = time > 0 ? MtctTimeUtils.getMTCTimeZoneString(time) : "N/A";

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Next-day tournament id row, titled from the flighted day type.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPhasedTournamentIDRow(int mtctId, FlightedMttType type) {
        String title = MtctFlightedData.getPhaseDayTournamentIDString(type,false);
        String value = String.valueOf(mtctId);

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Next-day tournament id row, titled from the display id with the id form of the phase label.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPhasedTournamentIDRow(int mtctId, FlightedDisplayId type) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(type, false, true);
        String value = String.valueOf(mtctId);

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Level pause row titled from the flighted day type, used when the display id is None.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPauseRow(long time, FlightedMttType flightedMttType) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);
        String value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), time);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Player-count pause row titled from the flighted day type. Like the display-id version, it
     * needs a non-null sessionState for the resolver.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedPlayersPauseRow(long time, FlightedMttType flightedMttType) {
        String title = MtctFlightedData.getPhaseDayStartOrEndString(flightedMttType, false);

        String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
        String string = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), time);
        return new LobbyDetailsSngDetailCellVo(title, string);
    }

    /**
     * A positive flighted default chip count gives the variable label, " / ", and the formatted
     * default. Without one, the plain variable label is kept only while RUNNING; in any other
     * status the value is blank.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTFlightedStartingChipsRow() {
        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_variable);
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if ((mtctLobbyEntry.getFlightedData() != null) && (mtctLobbyEntry.getFlightedData().defaultChips > 0)) {
            value = value + " / " + NumberFormatter.EMPTY.format(mtctLobbyEntry.getFlightedData().defaultChips, true);
        } else if (mtctLobbyEntry.getMtctStatus() != MtctStatus.RUNNING){
            value ="";
        }
        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips), value);
    }

    /**
     * Same value rules as the starting-chips row, but the cell is pushed to the container under
     * the starting-stack title instead of being returned.
     */
    private void updateMTTFlightedStartingChips() {
        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_variable);
        PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if ((mtctLobbyEntry.getFlightedData() != null) && (mtctLobbyEntry.getFlightedData().defaultChips > 0)) {
            value = value + " / " + NumberFormatter.EMPTY.format(mtctLobbyEntry.getFlightedData().defaultChips, true);
        } else if (mtctLobbyEntry.getMtctStatus() != MtctStatus.RUNNING){
            value ="";
        }

        container.updateMTTFlightedStartingChips(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_stack), value));
    }

    @SuppressWarnings("unused")
    private LobbyDetailsSngDetailCellVo makeInfoMTTStartTimeRow() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_starting_time_text), MtctTimeUtils.getTimeString(mtctEntry.getTourneyStartTime()));
    }

    /**
     * On-demand tournaments show the minimum-players registration message, built with the
     * session's resolver, in place of a date. All others show the start time as a time-zone
     * string.
     */
    private void updateMTTStartTimeZone(){
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        String value = mtctEntry.isOnDemandMTCT() ? StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_x_player_registered),appContext, appContext.sessionState().backendDataState().stringExResolver(), mtctEntry.getMinPlayers()):MtctTimeUtils.getMTCTimeZoneString(mtctEntry.getTourneyStartTime());
        container.updateStartTime(new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_starts_text),value));
    }

    /**
     * The average stack is shown in the short number format.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTAverageStackRow() {
        long averageStack = detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack();
        String value = NumberFormatter.EMPTY.formatShortValue(averageStack, true);
        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_average_stack), value);
    }

    /**
     * Fills the template with the level until which late registration is allowed, taken from the
     * lobby entry.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTLateRegRow() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_tourney_status_text), String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_late_registration_until_end_of_level), mtctEntry.getAllowLateRegistrationTillLevel()));
    }

    /**
     * A positive level shows "until end of level N". Zero or less falls back to the game-type
     * text.
     */
    protected void updateMTTLateReg() {
        String lateRegText = ResourcesManager.getString(RR_basepokerapp.string.port_lobby_mtt_late_registration_until_end_of_level);
        int lateRegTillLevel = getLateRegTillLevel();
        if(lateRegTillLevel>0){
            container.updateLateRegEnd(String.format(lateRegText, lateRegTillLevel));
        }else{
            container.updateLateRegEnd(getGameType());
        }
    }

    /**
     * The label switches between on-break and to-break. With time left, a newline and the
     * remaining time follow it; with none, only the label and a trailing newline are sent.
     */
    protected void updateMTTLateRegBreak() {
        boolean onBreak = detailsLobbyEntry.getLobbyEntry().getMtctStatus() == MtctStatus.BREAK;

        long timeLeft = getBreakTime();
        String str = ResourcesManager.getString(onBreak ? RR_basepokerapp.string.ingame_menu_mtt_tab_on_break : RR_basepokerapp.string.lobby_details_mtt_to_break);
        if (timeLeft <= 0) {
            container.updateLateRegBreak(str + "\n");
        } else {
            str = str + "\n" + MtctTimeUtils.getLeftTimeString(timeLeft);
            container.updateLateRegBreak(str);
        }
    }

    /**
     * During a break the target is nextBreakTime plus the break duration in seconds times 1000;
     * otherwise it is nextBreakTime itself. For example, duration 300 and now 60,000 ms past
     * nextBreakTime gives 240,000. Negative results clamp to 0.
     */
    private long getBreakTime() {
        final boolean onBreak = detailsLobbyEntry.getLobbyEntry().getMtctStatus() == MtctStatus.BREAK;
        return Math.max(0, (onBreak ? detailsLobbyEntry.getNextBreakTime() + detailsLobbyEntry.getBreakDuration() * 1000 : detailsLobbyEntry.getNextBreakTime()) - TimerUtils.timeStamp());
    }

    protected void updateMTTLateRegNextLevelTime() {
        // The next-level value is multiplied by 1000L to match the timestamp scale. The long
        // literal keeps the multiplication in long arithmetic, so large values do not overflow
        // int. Past values clamp to 0.
        long timeLeft = Math.max(0, detailsLobbyEntry.getNextLevelValue()*1000L - TimerUtils.timeStamp());

        if (timeLeft <= 0) {
            String str = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_default_no_time);
            container.showGameProgressTime(str);
        } else {
            String str = MtctTimeUtils.getTourneyRunningTimeStringOnTable(timeLeft);
            container.showGameProgressTime(str);
        }
    }

    @SuppressWarnings("unused")
    private void updateMTTLateReg3LeftTime() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        boolean lateRegAllowed = mtctEntry.getTemplate().allowedLateReg;
        long startTime = mtctEntry.getTourneyStartTime();
        long mins = totalBlindsLateRegTimeMinTillLevel;

        if (mins > 0 && lateRegAllowed) {
            String lateRegCloseTime = MtctTimeUtils.getRunningLeftTimeStringOnTourney(Math.max(0, startTime + mins*60*1000 - TimerUtils.timeStamp()));
            String template = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
            container.updateLateRegEnd(String.format(template, lateRegCloseTime));
        } else {
            container.updateLateRegEnd(getGameType());
        }
    }

    // Shows the late registration close time from the remaining time the server reported.
    private void updateMTTBreakLeftTime() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        // Negative values clamp to 0. They then fall through to the level-based text, or to the
        // game-type text when late registration is not open.
        long timeLeft = Math.max(0, mtctEntry.getDynamicInfo().lrCloseTime);
        if(timeLeft>0) {
            String lateRegCloseTime = MtctTimeUtils.getRunningLeftTimeStringOnTourney(timeLeft);
            String template = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
            container.updateLateRegEnd(String.format(template, lateRegCloseTime));
        }else if(mtctEntry.isAllowedLateReg() && mtctEntry.isLateRegistration()) {
            updateMTTLateReg();
        }else{
            container.updateLateRegEnd(getGameType());
        }
    }

    // Called on every timer tick to refresh the late registration countdown.
    protected void updateMTTLateRegLeftTime() {

        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        MtctStatus status = mtctEntry.getMtctStatus();

        // On-demand tournaments that are registering or seating show the level-based
        // late-registration text instead of a countdown.
        if (mtctEntry.isOnDemandMTCT() && (status.isRegistrationState() || status == MtctStatus.SEATING  )) {
            updateMTTLateReg();

        }else {

            long timeLeft =0;
            // While paused or on break, the server's remaining late-registration seconds are used
            // directly rather than computed from the start time.
            if (status.isPaused() || status.isBreak()) {
                timeLeft = Math.max(0, mtctEntry.getDynamicInfo().remainingLateRegistrationTime * 1000L);
            } else {
                // the close time is relative to the tournament start
                timeLeft = Math.max(0, mtctEntry.getTourneyStartTime() + mtctEntry.getDynamicInfo().lrCloseTime * 1000L - TimerUtils.timeStamp());
            }

            if (timeLeft > 0) {
                String lateRegCloseTime = MtctTimeUtils.getRunningLeftTimeStringOnTourney(timeLeft);
                if (appContext.sessionState() != null) {
                    // Under 60 whole seconds, the countdown text is replaced by the
                    // less-than-a-minute message built with the value 1. For example, 45,000 ms
                    // gives 45, which is below 60.
                    if (timeLeft / 1000 < 60) {
                        String lateRegTxt = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_less_then_min);
                        lateRegCloseTime = StringExUtils.buildString(lateRegTxt, appContext, appContext.sessionState().backendDataState().stringExResolver(), 1L);
                    }
                }

                String template = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_closes_in_format);
                container.updateLateRegEnd(String.format(template, lateRegCloseTime));
            } else if (mtctEntry.isAllowedLateReg() && mtctEntry.isLateRegistration()) {
                updateMTTLateReg();
            } else {
                container.updateLateRegEnd(getGameType());
            }
        }
    }

    protected void updateMTTRunningTime() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        // Elapsed time since start, clamped at 0. Before the start it is 0, so the game-type text
        // is shown instead of a running time.
        long timeLeft = Math.max(0, TimerUtils.timeStamp() - mtctEntry.getTourneyStartTime());
        if(timeLeft > 0){
            String lateRegCloseTime = MtctTimeUtils.getRunningLeftTimeStringOnTourney(timeLeft);
            String runningTime= ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running_time);
            container.updateLateRegEnd(runningTime + ": " + lateRegCloseTime);
        }else{
            container.updateLateRegEnd(getGameType());
        }
    }


    /**
     * Only running tournaments show a level number; all others show "-". For mix-max types 1 and 3
     * with a known seat size, a suffix is added: level 7 with 6 seats gives "7 (6-Max)".
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTCurrentLevelRow() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();

        String value = null;
        if (mtctEntry.getMtctStatus().isRunning()) {
            value = String.valueOf(detailsLobbyEntry.getLobbyEntry().getCurrentLevel());
            if (detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1 ||
                detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3) {
                int currentSeatSize = detailsLobbyEntry.getCurrentSeatSize();
                if (currentSeatSize > 0) {
                    value = String.format("%s (%d-Max)", value, currentSeatSize);
                }
            }
        } else {
            value = "-";
        }
        return new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_current_level), value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTReentriesAllowedRow() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        int reentriesNumber = mtctEntry.getReentryNumberAllowed();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentries_allowed);
        String value;
        // Zero means unlimited. Otherwise one less than the stored count is shown: 3 gives "2".
        if (reentriesNumber == 0) {
            value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_unlimited);
        } else {
            value = String.valueOf(reentriesNumber - 1);
        }
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryRow() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        int reentriesNumber = mtctEntry.getReentryNumberAllowed();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_used);
        String value;
        if (reentriesNumber == 0) {
            value = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_reentry_unlimited);
        } else {
            // The used count is a constant 0 here, so 3 allowed reads "0/2".
            int usedReentries = 0;
            value = String.format("%d/%d", usedReentries, reentriesNumber - 1);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    public LobbyDetailsSngDetailCellVo makeInfoMTTReentryCost() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();

        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_reentry_cost);
        // Starts from the regular buy-in and fee, then switches to the re-entry values when
        // re-entry info exists.
        long reentryBuyIn = mtctEntry.getBuyIn();
        long reentryFee = mtctEntry.getBuyInEntryFee();
        if (mtctEntry.getReentryInfo() != null) {
            reentryBuyIn = mtctEntry.getReentryInfo().getReentryBuyIn();
            reentryFee = mtctEntry.getReentryInfo().getReentryFee();
        }
        // Any bounty type other than NONE adds the bounty in the middle. For example, buy-in 100,
        // bounty 50 and fee 10 give "100 + 50 + 10", as formatted by numberFormatter.
        long reentryBounty = mtctEntry.getMtctBountyType() != MtctBountyType.NONE ? mtctEntry.getBountyAmount() : 0;
        String value;
        if (reentryBounty > 0) {
            value = numberFormatter.format(reentryBuyIn) + " + " + numberFormatter.format(reentryBounty) + " + " + numberFormatter.format(reentryFee);
        } else {
            value = numberFormatter.format(reentryBuyIn) + " + " + numberFormatter.format(reentryFee);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryChips() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();

        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_reentry_chips);
        // Blank unless re-entry info exists with a positive chip count, which is shown in the
        // short format.
        String value = "";

        if (mtctEntry.getReentryInfo() != null) {
            long reentryChips = mtctEntry.getReentryInfo().getReentryChips();
            if (reentryChips > 0) {
                value = NumberFormatter.EMPTY.formatShortValue(reentryChips, true);
            }
        }
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Fixed "yes" rows like this one open the re-entry, multi-day, phased, mix-max and add-on
     * groups in the info lists.
     */
    private LobbyDetailsSngDetailCellVo makeInfoMTTReentryYesRow() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_reentry);
        String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTMultiDayYesRow() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_multi_day_tournaments);
        String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTPhasedYesRow() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_phased_tournaments);
        String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTMixMaxDayYesRow() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_mix_max_tournament);
        String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoMTTAddOnYesRow() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_addon);
        String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoAgeRestriction() {
        PGMtctLobbyEntry mtctEntry = detailsLobbyEntry.getLobbyEntry();
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        int ageRestrictionValue = mtctEntry.getAgeRestrictionValue();
        // The age limit is formatted into the senior-players-only template.
        String value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_senior_players_only_years), ageRestrictionValue);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoGenderRestriction() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction_gender);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo makeInfoRestrictionPasswordProtected() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction);
        String value = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_restriction_password_protected);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private List<LobbyDetailsSngDetailCellVo> makeTournamentRebuyAddonDataList() {
        // One header row carries the combined rebuy and add-on subtitle, followed by the detail
        // rows. A rebuy entry must exist; the caller checks that before calling.
        final List<LobbyDetailsSngDetailCellVo> res = new ArrayList<LobbyDetailsSngDetailCellVo>();

        PGPokerTourneyRebuyAddonsEntry model = detailsLobbyEntry.getRebuyAddonInfoEntry();
        boolean addonSupported = detailsLobbyEntry.getLobbyEntry().isAddonSupported();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_rebuy);
        String value = RebuyAddonsStringsUtil.createRebuyAddonSubtitleText(model, detailsLobbyEntry.isSynchBreak(), addonSupported);
        res.add(new LobbyDetailsSngDetailCellVo(title, value));

        List<LobbyDetailsSngDetailCellVo> list = makeRebuyAddonsCellDataList();
        res.addAll(list);

        return res;
    }

    private List<LobbyDetailsSngDetailCellVo> makeTournamentMixMaxDataList() {
        List<LobbyDetailsSngDetailCellVo> res = new ArrayList<LobbyDetailsSngDetailCellVo>();

        res.add(makeInfoMTTMixMaxDayYesRow());

        // One row per mix-max entry: the level range fills the title template and the display
        // table size is the value. The entries are copied into a new list first.
        List<PGPokerTourneyMixMaxEntry> mixmaxList = new ArrayList<PGPokerTourneyMixMaxEntry>(detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxEntries());

        for (PGPokerTourneyMixMaxEntry entry: mixmaxList) {
            String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_mix_max_tournament_blind_levels), entry.levelRange);
            String value = entry.displayTableSize;
            LobbyDetailsSngDetailCellVo vo = new LobbyDetailsSngDetailCellVo(title, value);
            res.add(vo);
        }

        return res;
    }

    private List<LobbyDetailsSngDetailCellVo> makeFlightedPhasedData(boolean addMtctId) {
        // Builds this flight's start row, then a pause-rule row unless it is the last day, then
        // the next day's id and start rows. addMtctId true (info list) adds the "phased: yes" and
        // id rows; false (progress area) keeps only the timing rows. Display id None titles rows
        // by flighted type; any other display id titles them by display id.
        List<LobbyDetailsSngDetailCellVo> res = new ArrayList<LobbyDetailsSngDetailCellVo>();

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        MtctFlightedData flightedData = lobbyEntry.getFlightedData();
        FlightedMttType flightedMttType = lobbyEntry.getFlightedMttType();

        boolean flightedEvent = flightedData != null;

        if (flightedEvent) {
            if(addMtctId) {
                res.add(makeInfoMTTPhasedYesRow());
            }
            // Converts the raw server display id into the enum before choosing which title family
            // to use.
            FlightedDisplayId flightedDisplayId = PGPokerData.fromServer((flightedData.flightedDisplayId), FlightedDisplayId.class);

            if (flightedDisplayId != null && flightedDisplayId == FlightedDisplayId.None) {
                res.add(makeInfoMTTFlightedTimeRow(lobbyEntry.getTourneyStartTime(), flightedMttType));
                if (!flightedData.isLastDay()) {
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        res.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        res.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, flightedMttType));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        res.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue,flightedDisplayId));
                    }

                    // For display id None, the next day's type is the current flighted type
                    // advanced with getNext.
                    FlightedMttType flightedType = lobbyEntry.getFlightedMttType().getNext();

                    int nextFlightId = -1;
                    // Needs at least one entry in the template's mtctEvents and a non-null
                    // target-events map. Only the first event is looked up as the next flight.
                    Object childEvents = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                    PGMtctLobbyEntry nextEntry = (PGMtctLobbyEntry) detailsLobbyEntry.getTargetEvents().get(childEvents);
                    if (nextEntry != null && nextEntry.getFlightedData() != null) {
                        nextFlightId = nextEntry.getFlightedData().getFlightedDisplayId();
                    }
                    // Next-day rows need a known next flight id, next-day details and a positive
                    // next start time. Without a next entry, nextFlightId stays −1 and nothing is
                    // added.
                    if (nextFlightId > -1 && (flightedData.nextDayDetails != null) && (flightedData.nextDayDetails.startTime > 0)) {
                        if (addMtctId) {
                            res.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, flightedType));
                        }
                        // A positive next display id titles the start row by display id. Zero
                        // falls back to the flighted type.
                        if (nextFlightId > 0) {
                            FlightedDisplayId flightedDisplayId1 = PGPokerData.fromServer((nextFlightId), FlightedDisplayId.class);
                            res.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime,flightedDisplayId1));
                        } else {
                            res.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, flightedType));
                        }

                    }
                } else {
                    // The last day has no pause or next-day rows, so only a debug line is logged.
                    LoggerD.d("Final Day");
                }
            } else {
                res.add(makeInfoMTTFlightedTimeRow(lobbyEntry.getTourneyStartTime(), flightedDisplayId));
                if (!flightedData.isLastDay()) {
                    if (flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
                        res.add(makeInfoMTTFlightedPauseRow(flightedData.pauseValue, flightedDisplayId));
                    } else if (flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
                        res.add(makeInfoMTTFlightedPlayersPauseRow(flightedData.pauseValue, flightedDisplayId));
                    } else if (flightedData.pauseType == MtctPauseType.PLAYERS_REMAINING_BASED) {
                        res.add(makeInfoMTTFlightedXPercentileRemainPlayersPauseRow(flightedData.pauseValue,flightedDisplayId));
                    }

                    // Defaults to REGULAR. It is replaced by the next entry's own flighted type
                    // only when that entry reports display id 0.
                    FlightedMttType nextType = FlightedMttType.REGULAR;

                    int nextFlightId = -1;
                    Object childEvents = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                    PGMtctLobbyEntry nextEntry = (PGMtctLobbyEntry) detailsLobbyEntry.getTargetEvents().get(childEvents);
                    if (nextEntry != null && nextEntry.getFlightedData() != null) {
                        nextFlightId = nextEntry.getFlightedData().getFlightedDisplayId();
                        if (nextFlightId == 0) {
                            nextType = nextEntry.getFlightedMttType();
                        }
                    }
                    if (nextFlightId > -1 && (flightedData.nextDayDetails != null) && (flightedData.nextDayDetails.startTime > 0)) {
                        if (nextFlightId > 0) {
                            FlightedDisplayId flightedDisplayId1 = PGPokerData.fromServer((nextFlightId), FlightedDisplayId.class);
                            if (addMtctId) {
                                res.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, flightedDisplayId1));
                            }
                            res.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime,flightedDisplayId1));
                        } else {
                            if (addMtctId) {
                                res.add(makeInfoMTTFlightedPhasedTournamentIDRow(flightedData.nextDayDetails.mtctId, nextType));
                            }
                            res.add(makeInfoMTTFlightedTimeRow(flightedData.nextDayDetails.startTime, nextType));
                        }

                    }
                } else {
                    LoggerD.d("Final Day");
                }
            }
        }

        return res;
    }

    @Override
    public void onDataUpdate(PGMtctDetailsLobbyEntry data) {
        super.onDataUpdate(data);

        if (data == null) {
            return;
        }

        updateRebuyAddons();

        updateMultiDaySection();

        updateLinkedTournamentsSection();

        updateMixMax();

        updateMTTStartTimeZone();

        updateInfoChips();
        container.dataUpdated();
    }

    private void updateRebuyAddons() {
        // No rebuy info clears the section by passing nulls for the title, subtitle and rows.
        if (detailsLobbyEntry.getRebuyAddonInfoEntry() == null) {
            container().updateRebuyAddonSection(null,null, null);
        } else {
            String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_rebuy_addons);
            List<LobbyDetailsSngDetailCellVo> rebuysAddons = makeRebuyAddonsCellDataList();
            PGPokerTourneyRebuyAddonsEntry model = detailsLobbyEntry.getRebuyAddonInfoEntry();
            boolean addonSupported = detailsLobbyEntry.getLobbyEntry().isAddonSupported();
            String subTitle = RebuyAddonsStringsUtil.createRebuyAddonSubtitleText(model, detailsLobbyEntry.isSynchBreak(), addonSupported);
            container().updateRebuyAddonSection(title, subTitle,rebuysAddons);
        }
    }

    private void updateMultiDaySection() {
        // The section shows when the subtype is MULTIDAY or multi-day data exists. If the subtype
        // is MULTIDAY but getMultiDayData() is null, there are no day rows.
        if (detailsLobbyEntry.getLobbyEntry().getMtctSubType() != MtctSubType.MULTIDAY && detailsLobbyEntry.getLobbyEntry().getMultiDayData() == null) {
            container().updateMultiDaySection(null, null);
            return;
        }

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_common_multi_day);
        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();

        List<LobbyDetailsSngDetailCellVo> rebuysAddons = makeTournamentInfoDataList(multiDayData);
        // The day arrays are 1-based through currentDay. Until the dynamic multi-day data is
        // present, currentDay falls back to 0 and day 1 is used instead. With
        // currentDay 2, today's rows come from days[1].
        int currentDay = Math.max(1, getCurrentDayMultiDay());
        // Today's resume and pause rows come from days[currentDay − 1], with currentDay clamped to
        // at least 1.
        LobbyDetailsSngDetailCellVo currentDayResumesData = multiDayData == null ? null : getCurrentDayResumesData(multiDayData.days[currentDay - 1], currentDay);
        LobbyDetailsSngDetailCellVo currentDayPausesData = multiDayData == null ? null : getCurrentDayPausesData(multiDayData.days[currentDay - 1], currentDay);

        LobbyDetailsSngDetailCellVo nextDayData = null;
        if(getNextDayMultiDay() == -1){ //if all days multiday was closed
            nextDayData = null;
        }else {
            // Next-day rows read days[next − 1] and pass the raw current day as the title's day
            // argument.
            nextDayData = getNextDayResumesData(multiDayData.days[getNextDayMultiDay() - 1], getCurrentDayMultiDay());
        }

        // The generic numbered titles are replaced with fixed started, pauses and resumes labels,
        // whatever day the data came from.
        if(currentDayResumesData!=null){
            currentDayResumesData.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_started_text);
        }

        if(currentDayPausesData!=null){
            currentDayPausesData.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_pauses_text);
        }

        if(nextDayData!=null){
            nextDayData.title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_resumes_text);
        }

        LobbyDetailsSngDetailCellVo nextDayResumesData;

        // When no next day exists but the day list does, the final day's row is used. For example,
        // with 4 days it reads days[3] and passes 2 as the day argument.
        if (nextDayData == null) {
            if (getFinalDayMultiDay() != -1) {
                int finalDayMultiDay = getFinalDayMultiDay();
                nextDayResumesData = getNextDayResumesData(multiDayData.days[finalDayMultiDay - 1], finalDayMultiDay - 2);
            } else {
                nextDayResumesData = null;
            }
        } else {
            nextDayResumesData = nextDayData;
        }

        container().updateMultiDaySection(title, rebuysAddons, currentDayResumesData, currentDayPausesData, nextDayResumesData);
    }

    /**
     * Returns 0 until the dynamic multi-day info arrives, which the caller then clamps to day 1.
     */
    private int getCurrentDayMultiDay() {
        if(detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData == null)
            return 0;

        return detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData.currentDay;
    }

    /**
     * Returns currentDay + 1 while that is below the day count, and −1 otherwise. With 4 days,
     * currentDay 2 gives 3; currentDay 3 gives 4, which is not below 4, so −1. Missing static or
     * dynamic data also gives −1.
     */
    private int getNextDayMultiDay() {
        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
        if(multiDayData == null || detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData == null)
            return -1;

        int nextDay = detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData.currentDay + 1;
        if(nextDay >= multiDayData.days.length) {
            return -1;   //if all days multiday was closed
        }else{
            return nextDay;
        }
    }

    /**
     * The number of configured days, or −1 when the static data, the dynamic data or the days
     * array is missing.
     */
    protected int getFinalDayMultiDay() {
        MtctMultiDayData multiDayData = detailsLobbyEntry.getLobbyEntry().getMultiDayData();
        if(multiDayData == null || detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData == null)
            return -1;

        if(multiDayData.days == null){
            return -1;
        }else {
            return multiDayData.days.length;
        }
    }

    /**
     * Lists qualifier satellites that are not finished, each also registered in linkedTournaments,
     * and inserts a header row at the front. Target events are refreshed before the empty check.
     * If only the header remains, a "no data" row is added and validData is false. The list is
     * then sorted by start time.
     */
    private void updateLinkedTournamentsSection() {
        List<LobbyDetailsLinkedTournamentsCellVo> linkedTournamentsList = new ArrayList<LobbyDetailsLinkedTournamentsCellVo>();
        // Cleared before both lists are rebuilt, so stale ids from an earlier update can no longer
        // be selected.
        linkedTournaments.clear();

        if (detailsLobbyEntry.getSatellites() != null) {
            for (Object target: detailsLobbyEntry.getLobbyEntry().getTemplate().qualifiers) {
                PGMtctLobbyEntry qualifyMtctEntry = (PGMtctLobbyEntry) detailsLobbyEntry.getSatellites().get(target);
                if (qualifyMtctEntry == null || qualifyMtctEntry.getMtctStatus().isFinished()) {
                    continue;
                }
                String regEndTimeStr = String.valueOf(qualifyMtctEntry.getRegistrationEndTime());
                String dateStr = MtctTimeUtils.getMTCTimeZoneShortString(qualifyMtctEntry.getTourneyStartTime());
                LobbyDetailsLinkedTournamentsCellVo vo = new LobbyDetailsLinkedTournamentsCellVo(qualifyMtctEntry.getEntryName(), dateStr, qualifyMtctEntry.getMtctId(), qualifyMtctEntry.getTourneyStartTime());
                linkedTournamentsList.add(vo);
                linkedTournaments.put(qualifyMtctEntry.getMtctId(), qualifyMtctEntry);
            }
        }

        String dateString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_date);
        String nameString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_name);
        LobbyDetailsLinkedTournamentsCellVo headerVo = new LobbyDetailsLinkedTournamentsCellVo(nameString, dateString, 0);
        linkedTournamentsList.add(0, headerVo);

        // Runs after the clear, so target-event entries added to linkedTournaments survive for
        // onTargetEventSelected.
        updateTargetEvents();

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_linked_tournaments);
        String headerIfEmpty = null;
        boolean validData = true;
        //if the table is empty
        if (linkedTournamentsList.size() <= 1) {
            String noData = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_details_summary_satellites_no_data);
            headerIfEmpty = noData;
            validData = false;
            LobbyDetailsLinkedTournamentsCellVo noneVo = new LobbyDetailsLinkedTournamentsCellVo(noData, "-", 0);
            linkedTournamentsList.add(noneVo);
        }


        // Returns 1 when lhs starts later and −1 when it starts earlier, giving ascending start
        // times. Collections.sort is stable, so rows with equal start times keep their insertion
        // order.
        Collections.sort(linkedTournamentsList, new Comparator<LobbyDetailsLinkedTournamentsCellVo>() {
            @Override
            public int compare(LobbyDetailsLinkedTournamentsCellVo lhs, LobbyDetailsLinkedTournamentsCellVo rhs) {
                boolean result = rhs.getTourneyStartTime() < lhs.getTourneyStartTime();
                return result ? 1 : rhs.getTourneyStartTime() > lhs.getTourneyStartTime() ? -1 : 0;
            }
        });

        container.updateLinkedTournamentsSection(title, linkedTournamentsList, validData, headerIfEmpty );
    }

    /**
     * Same filtering and ascending sort as the satellite list, but over the template's mtctEvents,
     * with trimmed names and no header row. The current status is passed with the list.
     */
    private void updateTargetEvents() {
        List<LobbyDetailsLinkedTournamentsCellVo>  targetEventsList = new ArrayList<LobbyDetailsLinkedTournamentsCellVo>();

        if (detailsLobbyEntry.getTargetEvents() != null) {
            for (Object target: detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents) {
                PGMtctLobbyEntry targetMtctEntry = (PGMtctLobbyEntry) detailsLobbyEntry.getTargetEvents().get(target);
                if(targetMtctEntry == null || targetMtctEntry.getMtctStatus().isFinished()){
                    continue;
                }
                String regDateStr = MtctTimeUtils.getMTCTimeZoneShortString(targetMtctEntry.getTourneyStartTime());
                LobbyDetailsLinkedTournamentsCellVo targetVo = new LobbyDetailsLinkedTournamentsCellVo(targetMtctEntry.getEntryName().trim(), regDateStr, targetMtctEntry.getMtctId(), targetMtctEntry.getTourneyStartTime());
                targetEventsList.add(targetVo);
                linkedTournaments.put(targetMtctEntry.getMtctId(),targetMtctEntry);
            }
        }

        Collections.sort(targetEventsList, new Comparator<LobbyDetailsLinkedTournamentsCellVo>() {
            @Override
            public int compare(LobbyDetailsLinkedTournamentsCellVo lhs, LobbyDetailsLinkedTournamentsCellVo rhs) {
                boolean result = rhs.getTourneyStartTime() < lhs.getTourneyStartTime();
                return result ? 1 : rhs.getTourneyStartTime() > lhs.getTourneyStartTime() ? -1 : 0;
            }
        });

        container.updateTargetEvents(targetEventsList, detailsLobbyEntry.getLobbyEntry().getMtctStatus());
    }

    private void updateMixMax() {
        // The mix-max section gets a header entry at the top. showTableSize uses the same type 1
        // or 3 test as the info rows.
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_title);
        String subTitle = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_subtitle);
        List<PGPokerTourneyMixMaxEntry> mixMaxList = getEntriesWithHeader();
        boolean showTableSize = detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 1 ||
                detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxType() == 3;
        container().updateMixMaxSection(title, subTitle, mixMaxList, showTableSize);
    }

    private List<PGPokerTourneyMixMaxEntry> getEntriesWithHeader() {
        // Copies the entries and inserts, at index 0, an entry built from the blind-level and
        // table-size column labels.
        List<PGPokerTourneyMixMaxEntry> res = new ArrayList<PGPokerTourneyMixMaxEntry>(detailsLobbyEntry.getLobbyEntry().getMixMaxInfo().getMixmaxEntries());
        String levelRange =  ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_blind_level);
        String displayTableSize =  ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_mixmax_table_size);
        res.add(0, new PGPokerTourneyMixMaxEntry(levelRange, displayTableSize));
        return res;
    }

    private ArrayList<LobbyDetailsSngDetailCellVo> makeRebuyAddonsCellDataList() {
        // Three rebuy rows are always added; add-on rows only when add-ons are supported. Costs
        // read "buy-in + fee" through numberFormatter, and chips use the short format. A non-null
        // rebuy entry is required.
        PGPokerTourneyRebuyAddonsEntry model = detailsLobbyEntry.getRebuyAddonInfoEntry();

        ArrayList<LobbyDetailsSngDetailCellVo> rebuysAddons = new ArrayList<LobbyDetailsSngDetailCellVo>();

        LobbyDetailsSngDetailCellVo rebuysNumberRow = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_number_of_rebuys), String.valueOf(model.getRebuys()));
        rebuysAddons.add(rebuysNumberRow);

        LobbyDetailsSngDetailCellVo costOfRebuyRow = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_cost_of_rebuy), numberFormatter.format(model.getRebuyBuyIn()) + " + " + numberFormatter.format(model.getRebuyFee()));
        rebuysAddons.add(costOfRebuyRow);

        LobbyDetailsSngDetailCellVo rebuyChipsRow = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips_per_rebuy), NumberFormatter.EMPTY.formatShortValue(model.getRebuyChips(), true));
        rebuysAddons.add(rebuyChipsRow);

        if (detailsLobbyEntry.getLobbyEntry().isAddonSupported()) {
            LobbyDetailsSngDetailCellVo addonsYesAddons = makeInfoMTTAddOnYesRow();
            rebuysAddons.add(addonsYesAddons);

            LobbyDetailsSngDetailCellVo addonNumber = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_number_of_addons), String.valueOf(model.getAddons()));
            rebuysAddons.add(addonNumber);

            LobbyDetailsSngDetailCellVo costOfAddonRow = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_cost_of_addon), numberFormatter.format(model.getAddonBuyIn()) + " + " + numberFormatter.format(model.getAddonFee()));
            rebuysAddons.add(costOfAddonRow);

            LobbyDetailsSngDetailCellVo addonChipsRow = new LobbyDetailsSngDetailCellVo(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips_per_addon), NumberFormatter.EMPTY.formatShortValue(model.getAddonChips(), true));
            rebuysAddons.add(addonChipsRow);
        }

        return  rebuysAddons;
    }

    private List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList(MtctMultiDayData multiDayData) {
        // For each day with a known pause type, adds its pause row. Unless it is the last day, it
        // then adds the next day's resume row and, for a positive resume level, a start-level row.
        // With 3 pausing days the rows are: pause 1, resume 2, level 2, pause 2, resume 3, level
        // 3, pause 3, then return.
        final List<LobbyDetailsSngDetailCellVo> res = new ArrayList<LobbyDetailsSngDetailCellVo>();

        res.add(makeInfoMTTMultiDayYesRow());

        if (multiDayData != null && multiDayData.days.length > 0) {

            for (int i = 0; i < multiDayData.days.length; ++i) {
                LobbyDetailsSngDetailCellVo currentDayPausesData = getCurrentDayPausesData(multiDayData.days[i], i);

                // A day whose pause type gives no row also skips the next day's resume and level
                // rows.
                if (currentDayPausesData == null) {
                    continue;
                }

                res.add(currentDayPausesData);

                if(i+1 >= multiDayData.days.length)
                {
                    return res;
                }

                int nextDay = i + 1;
                MtctMultiDayData.DayData nextDayData = multiDayData.days[nextDay];

                LobbyDetailsSngDetailCellVo resumeRow = getNextDayResumesData(nextDayData, i);
                res.add(resumeRow);

                if (nextDayData.resumeLevel > 0) {
                    // The default title numbers the day as i + 2. A start label from the display
                    // type replaces it, except when the type is NONE_DEFAULT.
                    String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_start_level_frmt), String.valueOf(i + 2));
                    String startOfDay = currentDayStarts(nextDayData);
                    if (startOfDay != null && nextDayData.displayType!=MtctDisplayType.NONE_DEFAULT) {
                        title = startOfDay;
                    }

                    String value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_level_frmt), nextDayData.resumeLevel);
                    LobbyDetailsSngDetailCellVo levelRow = new LobbyDetailsSngDetailCellVo(title, value);
                    res.add(levelRow);
                }
            }
        }

        return res;
    }

    private LobbyDetailsSngDetailCellVo getNextDayResumesData(MtctMultiDayData.DayData nextDayData, int day) {
        // The default title numbers the day as day + 2, and a display-type label replaces it
        // unless the type is NONE_DEFAULT. A resume time of zero or less leaves the value blank.
        String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), String.valueOf(day + 2));
        String currentDayResumes = currentDayResumes(nextDayData);
        if (currentDayResumes != null && nextDayData.displayType!=MtctDisplayType.NONE_DEFAULT) {
            title = currentDayResumes;
        }
        String value ="";
        if(nextDayData.resumeTime>0){
        value = MtctTimeUtils.getMTCTimeZoneString(nextDayData.resumeTime);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo getCurrentDayResumesData(MtctMultiDayData.DayData currentDayData, int day) {
        // Same as the next-day row, but the default title numbers the day as day + 1.
        String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), String.valueOf(day + 1));
        String currentDayResumes = currentDayResumes(currentDayData);
        if (currentDayResumes != null && currentDayData.displayType!=MtctDisplayType.NONE_DEFAULT) {
            title = currentDayResumes;
        }
        String value ="";
        if(currentDayData.resumeTime>0){
        value = MtctTimeUtils.getMTCTimeZoneString(currentDayData.resumeTime);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    private LobbyDetailsSngDetailCellVo getCurrentDayPausesData(MtctMultiDayData.DayData todayData, int day) {
        // The value depends on the pause type. Level fills the level template. TIME_BASED adds
        // secondsToMs(pauseValue) to the resume time. Player count fills the count template. ITM
        // shows generic text while registration is open, and the places-paid count after that. Any
        // other type returns null, and callers skip that day.
        String value;

        MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();

        if (todayData.pauseType == MtctPauseType.LEVEL_BASED) {
            value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(todayData.pauseValue));
        } else if (todayData.pauseType == MtctPauseType.TIME_BASED) {
            value = MtctTimeUtils.getMTCTimeZoneString(todayData.resumeTime + TimerUtils.secondsToMs(todayData.pauseValue));
        } else if (todayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
            String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
            value = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), todayData.pauseValue);
        } else if (todayData.pauseType == MtctPauseType.ITM_BASED) {
            if (status.isRegistraionAvailable()||detailsLobbyEntry.getLobbyEntry().isLateRegistration()){
                String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby1_mtt_cell_multi_day_pause_itm);
                value = formatString;
            }else{
                String formatString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_itm_player_remain);
                int placesPaid = detailsLobbyEntry.getPrizeInfo().getPlacesPaid();
                value = StringExUtils.buildString(formatString, appContext, appContext.sessionState().backendDataState().stringExResolver(), placesPaid);
            }
        } else {
            return null;
        }

        // The default title numbers the day as day + 1. A display-type pause label replaces it
        // unless the type is NONE_DEFAULT.
        String title = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_frmt), String.valueOf(day + 1));
        String currentDayPause = currentDayPause(todayData);
        if (currentDayPause != null && todayData.displayType!=MtctDisplayType.NONE_DEFAULT) {
            title = currentDayPause;
        }
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Maps DAY_1 to DAY_5 to numbered start labels, and FINAL_DAY and FINAL_TABLE to fixed ones. A
     * null or unlisted type returns null, so the caller keeps its default title.
     */
    private String currentDayStarts(MtctMultiDayData.DayData dayData) {
        if (dayData.displayType == null) {
            return null;
        }
        switch (dayData.displayType) {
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
     * Resume counterpart of currentDayStarts, with the same mapping and the same null result for
     * other types.
     */
    private String currentDayResumes(MtctMultiDayData.DayData dayData) {
        if (dayData.displayType == null) {
            return null;
        }
        switch (dayData.displayType) {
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
     * Only DAY_1 to DAY_5 get a numbered pause label. Final day, final table and null types return
     * null, so the default numbered title stays.
     */
    private String currentDayPause(MtctMultiDayData.DayData dayData) {
        if (dayData.displayType == null) {
            return null;
        }
        switch (dayData.displayType) {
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

    @Override
    public void rowSelected(LobbyDetailsLinkedTournamentsCellVo vo) {
        // Resolves the clicked row's id through linkedTournaments. An id that is not in the map
        // passes null to the listener.
        if(linkedTournamentsSelectListener!= null && !linkedTournaments.isEmpty()){
            linkedTournamentsSelectListener.selectedItem(linkedTournaments.get(vo.mtctId));
        }
    }

    @Override
    protected String getPlayersStackColumnTitle() {
        // Phased-flighted tournaments use the flighted stack column title; all other subtypes use
        // the parent's title.
        MtctSubType mtctSubType = detailsLobbyEntry.getLobbyEntry().getMtctSubType();
        if (mtctSubType == MtctSubType.PHASED_FLIGHTED) {
            return ResourcesManager.getString(RR_basepokerapp.string.flighted_stack_column_title);
        }
        return super.getPlayersStackColumnTitle();
    }

    @Override
    public void onTargetEventSelected(LobbyDetailsLinkedTournamentsCellVo vo) {
        // Same lookup as rowSelected, forwarded to the target-event callback of the listener.
        if(linkedTournamentsSelectListener!= null && !linkedTournaments.isEmpty()){
            linkedTournamentsSelectListener.onTargetEventSelected(linkedTournaments.get(vo.mtctId));
        }
    }

}
