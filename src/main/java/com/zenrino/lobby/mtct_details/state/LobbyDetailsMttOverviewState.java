/*
 * Drives a multi-table tournament's overview panel, adding a time-based countdown,
 * late-registration display and flighted-tournament button rules on top of the single-table state
 * it extends. While resumed, a java.util.Timer fires every second on a background thread and posts
 * updateUI to the main thread, which redraws the progress view and registration status. Button
 * visibility is settled first through the flighted handlers, which can set
 * shouldHideTourneyStatusForFlighted. Registration status is drawn afterwards and reads that flag,
 * so the base onDataUpdate order (buttons before registration status) matters. The lastUsed fields
 * cache what the progress view last drew so that unchanged ticks skip redrawing.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.Tuple;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class LobbyDetailsMttOverviewState extends LobbyDetailsSngOverviewState {

    /**
     * Tick period in milliseconds for the countdown timer, which starts with no initial delay.
     */
    private static final long COUNTDOWN_TIME = 1000;

    /**
     * Largest time unit, its amount and the registration flag that were last drawn; null until the
     * first countdown draw.
     */
    private Tuple.T3<TimeUnit, Integer, Boolean> lastUsedTimeUnit;
    private Tuple.T2<MtctStatus, Boolean> lastUsedStatus;
    private Timer updateTournamentsCountdownTimer;
    /**
     * Set when a flighted day 2 to 6 rule hides the buttons, and read by updateRegistrationStatus
     * to keep the tourney status hidden for unregistered late registration. Within this class it
     * is only ever set to true.
     */
    boolean shouldHideTourneyStatusForFlighted = false;

    public LobbyDetailsMttOverviewState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        super(appContext, numberFormatter, listener);
    }

    @Override
    public void onPause() {
        // The timer is stopped before the base pause so no further ticks are posted to the main
        // thread while paused.
        stopTournamentsTimeTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // A timer is started on every resume; startTournamentsCountdownTimer cancels any earlier
        // one first, so repeated resumes never leave two timers running.
        startTournamentsCountdownTimer();
        super.onResume();
    }

    private void updateUI() {
        // The entry is null while loading or after detach; ticks in that window do nothing.
        if (detailsLobbyEntry == null) return;

        updateProgressView();
        updateRegistrationStatus();
    }

    @Override
    protected void updateProgressView() {
        final PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        final MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        // With no status known, the progress view stays as it is.
        if (mtctStatus == null) return;

        // On-demand tournaments fill toward a minimum player count rather than a start time. For
        // example, 3 participants and a minimum of 6 draw progress 0.5 with the text "3/6".
        if (lobbyEntry.isOnDemandMTCT() && (mtctStatus.isRegistrationState() || mtctStatus == MtctStatus.SEATING)) {
            int participantCount = lobbyEntry.getParticipantCount();
            int minPlayers = lobbyEntry.getMinPlayers();
            final String progressText = participantCount + "/" + minPlayers;
            final Float progress = (float) participantCount / minPlayers;
            container.showProgress(progress, progressText);
        } else {
            // The difference is zero or negative once the scheduled start has passed, which the
            // countdown branch below treats as no countdown.
            long timeStampDifference = detailsLobbyEntry.getLobbyEntry().getTourneyStartTime() - TimerUtils.timeStamp();

            Tuple.T2<TimeUnit, Integer> p = MtctTimeUtils.getBiggestPossibleTimeUnit(timeStampDifference);

            // The cache key is the largest time unit, its amount and the registration flag, along
            // with the status and the late-registration flag that choose what is drawn.
            final Tuple.T3<TimeUnit, Integer, Boolean> tDataNew = new Tuple.T3<TimeUnit, Integer, Boolean>(p.a, p.b, isPlayerRegistered());
            final Tuple.T2<MtctStatus, Boolean> statusNew = new Tuple.T2<MtctStatus, Boolean>(mtctStatus, lobbyEntry.isLateRegistration());

            // Skip redrawing while the displayed time unit, registration state and status are unchanged
            if (lastUsedTimeUnit != null && tDataNew.equals(lastUsedTimeUnit) && statusNew.equals(lastUsedStatus)) {
                return;
            } else {
                lastUsedTimeUnit = tDataNew;
                lastUsedStatus = statusNew;
            }

            // Paused takes priority over late registration and the countdown, and draws an empty
            // bar.
            if (mtctStatus.isPaused()) {
                final String PAUSED = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_paused);
                container.showPausedRegProgress(0, PAUSED);
            } else {

                // During late registration the bar is drawn full. A registered player at a
                // multi-day pause gets no text; everyone else gets the late-registration label
                // with each space turned into a line break.
                if (detailsLobbyEntry.getLobbyEntry().isLateRegistration() && mtctStatus.isRunning()) {
                    final String text;
                    if (isPlayerRegistered() && mtctStatus == MtctStatus.MULTIDAY_PAUSE) {
                        text = "";
                    } else {
                        text = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_late_reg_text).replace(" ", "\n");
                    }

                    container.showLateRegProgress(1, text);
                    return;

                } else {
                    Float progress;
                    String text;
                    // A running tournament, or one past its start time, gets a full
                    // late-registration-style bar with no text instead of a countdown.
                    if (mtctStatus.isRunning() || timeStampDifference <= 0) {
                        progress = null;
                        text = "";
                    } else {
                        // Only seconds and minutes fill the bar, measured against 60. If the unit
                        // is MINUTES with amount 45, progress is (60 - 45) / 60 = 0.25. Hours or
                        // larger draw an empty bar.
                        if (tDataNew.a == TimeUnit.SECONDS || tDataNew.a == TimeUnit.MINUTES) {
                            progress = (float) (60 - tDataNew.b) / 60;
                        } else {
                            progress = 0f;
                        }
                        text = MtctTimeUtils.timeUnitToString(tDataNew.a, tDataNew.b, "\n");
                    }

                    if (progress == null) {
                        container.showLateRegProgress(1, text);
                    } else {
                        container.showProgress(progress, text);
                    }
                }
            }

        }
    }

    @Override
    protected void updateRegistrationStatus() {
        // Unlike updateProgressView, this has no null check on the status: the late-registration
        // branch calls isRunning on it.
        final MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        final int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        final MtctRegistrationVo registrationInfoForMtctTournament =
                appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
        // A player who qualified into a registering tournament sees the qualified status, with
        // their qualified chip count formatted into the status string.
        if (mtctStatus == MtctStatus.REGISTERING && registrationInfoForMtctTournament != null && registrationInfoForMtctTournament.getRegType() == MtctRegType.QUALIFIED) {
            final String text = ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_reg_status);
            container.showRegistrationStatusText(text);
            container.showRegistrationStatus(true);
            final String qualifiedTextFormat = ResourcesManager.getString(RR_basepokerapp.string.flighted_qualified_status);
            final String qualifiedText = String.format(qualifiedTextFormat, NumberFormatter.EMPTY.format(registrationInfoForMtctTournament.getQualifiedChips()));
            container.setStatusText(qualifiedText);
            container.showTourneyStatus(true);
        } else if (detailsLobbyEntry.getLobbyEntry().isLateRegistration() && mtctStatus.isRunning()) {

            final String registrationStatusText = getRegistrationStatusText(mtctStatus);
            if (isPlayerRegistered()) {
                container.showTourneyStatus(false);
                container.showRegistrationStatusText(registrationStatusText);
            } else {
                container.showTourneyStatus(!shouldHideTourneyStatusForFlighted);
                container.showRegistrationStatusTextWithLateRegColor(registrationStatusText);
                container.showRegistrationStatus(true);
                container.setStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_late_registration_player_status_text));
            }

        } else {
            super.updateRegistrationStatus();
        }
    }

    /**
     * Picks the status line for a running late-registration tournament. A multi-day pause wins
     * over registration state. An unregistered player sees the running label followed by ": " and
     * the elapsed time, computed from the start time and the multi-day data.
     */
    private String getRegistrationStatusText(MtctStatus mtctStatus) {
        final String registrationStatusText;
        if (mtctStatus == MtctStatus.MULTIDAY_PAUSE) {
            registrationStatusText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tourney_status_waiting);
        } else if (isPlayerRegistered()) {
            registrationStatusText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_player_status);
        } else {
            long timeFromStart = MtctTimeUtils.getRunningTimeValue(detailsLobbyEntry.getLobbyEntry().getTourneyStartTime(),
                    detailsLobbyEntry.getLobbyEntry().getDynamicInfo().multiDayData);
            final String statusString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running);
            final String runTimeString = MtctTimeUtils.getRunningTimeString(timeFromStart);
            registrationStatusText = statusString + ": " + runTimeString;
        }
        return registrationStatusText;
    }

    @Override
    protected void updateButtonsState() {
        final MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        if (mtctStatus == null) return;
        // When the flighted rules fully settle the buttons, both the title resets and the base
        // button logic are skipped.
        if (handleFlightedBuyInOptions()) return;
        final int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        if (mtctStatus == MtctStatus.REGISTERING) {
            if (handleFlightedBuyInOptions()) return;
        } else if (mtctStatus == MtctStatus.MULTIDAY_PAUSE && appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId) != null) {

            hideAllRegistrationButtons();
            return;
        }
        // The unregister and deposit titles are restored before the base logic runs.
        container.setUnRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text));
        container.setDepositButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn));
        super.updateButtonsState();
    }


    /**
     * Applies flighted buy-in rules to later flight days (day 2 to 6) and returns true only when
     * it has fully set the buttons. A false return lets updateButtonsState fall through to its
     * normal handling. Earlier days and entries without flighted data always return false.
     */
    private boolean handleFlightedBuyInOptions() {
        final PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        final FlightedMttType flightedMttType = lobbyEntry.getFlightedMttType();

        if (flightedMttType == FlightedMttType.FLIGHTED_DAY2 ||
                flightedMttType == FlightedMttType.FLIGHTED_DAY3 ||
                flightedMttType == FlightedMttType.FLIGHTED_DAY4 ||
                flightedMttType == FlightedMttType.FLIGHTED_DAY5 ||
                flightedMttType == FlightedMttType.FLIGHTED_DAY6) {

            final MtctFlightedData flightedData = lobbyEntry.getFlightedData();

            if (flightedData == null) {
                return false;
            }

            switch (flightedData.flightedBuyinOption) {

                // Direct buy-in only always claims the buttons: qualified players get the
                // qualified handling, and everyone else has every registration control hidden.
                case DIRECT_BUY_IN_ONLY: {
                    if (!handleFlightedQualifiedType()) {
                        shouldHideTourneyStatusForFlighted = true;
                        hideAllRegistrationButtons();
                    }
                    return true;
                }

                // Only new registrations are allowed, so a player already holding a qualified or
                // qualified-with-buy-in seat has everything hidden. Other players use the normal
                // button flow.
                case NEW_REGISTRATION_ONLY: {
                    final MtctRegType regType = getRegType();
                    if (regType == MtctRegType.QUALIFIED || regType == MtctRegType.QUALIFIED_WITH_BUYIN) {
                        shouldHideTourneyStatusForFlighted = true;
                        hideAllRegistrationButtons();
                        return true;
                    }
                    return false;
                }

                case BLOCK_ALL: {
                    shouldHideTourneyStatusForFlighted = true;
                    hideAllRegistrationButtons();
                    return true;
                }

                case ALLOW_ALL: {
                    return handleFlightedQualifiedType();
                }

                default:
                    return false;
            }


        }
        return false;
    }

    /**
     * Sets buttons for players who reached this flight by qualifying and returns false for any
     * other registration type, including none.
     */
    private boolean handleFlightedQualifiedType() {
        final PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if (getRegType() == MtctRegType.QUALIFIED) {
            final MtctRegistrationVo registrationInfoForMtctTournament =
                    appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(lobbyEntry.getMtctId());

            // The registration button is reused as an unregister action, shown only while
            // unregistration is open and the player's qualified chips are below the flight's
            // default stack. For example, 5000 qualified chips against a default of 10000 shows
            // it, while 10000 against 10000 hides it.
            if (registrationInfoForMtctTournament != null && !lobbyEntry.getDynamicInfo().unregistrationClosed &&
                    registrationInfoForMtctTournament.getQualifiedChips() < lobbyEntry.getFlightedData().defaultChips) {
                container.setRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.flighted_unregister_button_title));
                container.setRegistrationButtonEnabled(true);
                container.showRegistrationButton(true);
            } else {
                container.showRegistrationButton(false);
            }
            container.showUnRegistrationButton(false);
            return true;

        } else if (getRegType() == MtctRegType.QUALIFIED_WITH_BUYIN) {
            // A qualified-with-buy-in player can unregister through the normal unregister button,
            // disabled once unregistration has closed.
            container.showRegistrationButton(false);
            container.showUnRegistrationButton(true);
            container.setUnRegistrationButtonEnabled(!detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed);
            return true;
        }
        return false;
    }

    private void hideAllRegistrationButtons() {
        container.showTourneyStatus(false);
        container.showRegistrationButton(false);
        container.showUnRegistrationButton(false);
    }

    /**
     * Returns null when the player has no registration for this tournament.
     */
    private MtctRegType getRegType() {
        final int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        final MtctRegistrationVo registrationInfo =
                appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
        return registrationInfo != null ? registrationInfo.getRegType() : null;
    }

    private void startTournamentsCountdownTimer() {
        // Any running timer is cancelled first. A cancelled java.util.Timer cannot be rescheduled,
        // so a fresh one is created each time.
        stopTournamentsTimeTimer();
        updateTournamentsCountdownTimer = new Timer();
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
        // Timer callbacks run off the main thread, so the view update is marshalled back to it.
        NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateUI();
            }
        });
    }
}
