/*
 * Keeps the overview panel for a single tournament entry in step with the latest lobby data, and
 * forwards the panel's button presses to an optional listener. The panel is supplied by
 * onAttachToContainer, which must run before any data update because every update writes to it.
 * onDataUpdate stores the entry and refreshes buttons, progress, titles and registration status in
 * that order. Subclasses override the protected update steps, and they rely on the button step
 * running before the registration-status step. Registration is judged from the session's
 * tournaments manager by tournament id, not from the entry itself.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;

public class LobbyDetailsSngOverviewState implements ILobbyDetailsSngOverviewState {

    /**
     * Receives the panel's button presses; the listener may be null, in which case presses are
     * ignored.
     */
    public static interface Listener {

        void onDepositButtonPressed();
        void onDetailsButtonPressed();
        void onRegistrationButtonPressed();
        void onUnRegistrationButtonPressed();

    }

    /**
     * The latest entry, or null before the first data, while loading, and after detach.
     */
    protected PGMtctDetailsLobbyEntry detailsLobbyEntry;
    protected final AppContext appContext;

    protected ILobbyDetailsSngOverviewContainer container;
    private final NumberFormatter numberFormatter;
    private final Listener listener;


    public LobbyDetailsSngOverviewState(AppContext appContext, NumberFormatter numberFormatter, Listener listener) {
        this.appContext = appContext;
        this.numberFormatter = numberFormatter;
        this.listener = listener;
    }

    @Override
    public void onAttachToContainer(ILobbyDetailsSngOverviewContainer container) {
        // The state and the container are linked both ways, and both registration buttons start
        // hidden until data arrives.
        this.container = container;
        this.container.attachToState(this);

        this.container.showRegistrationButton(false);
        this.container.showUnRegistrationButton(false);
        this.container.setDetailsButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_details));
        this.container.setUnRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text));
        this.container.setDepositButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn));
    }

    @Override
    public void onDetachFromContainer() {
        // Clears the panel and the data.
        this.container  = null;
        this.detailsLobbyEntry  = null;
    }

    @Override
    public void onResume() {
        // Redraws from the stored entry, so a null entry shows the loading indicator again.
        onDataUpdate(detailsLobbyEntry);
    }

    @Override
    public void disableRegisterButton() {
        container.setRegistrationButtonEnabled(false);
    }

    @Override
    public void disableUnRegisterButton() {
        container.setUnRegistrationButtonEnabled(false);
    }

    @Override
    public void changeStatusText(final String text) {
        container.setStatusText(text);
    }

    @Override
    public void onDataUpdate(final PGMtctDetailsLobbyEntry detailsLobbyEntry) {
        // A null entry switches the panel to its loading indicator and drops the stored entry.
        if (detailsLobbyEntry == null) {
            container.showContent(false);
            container.showIndicator(true);
            this.detailsLobbyEntry = null;
        } else {
            // Content is revealed only on the transition out of the loading state, not on every
            // update.
            if (this.detailsLobbyEntry == null) {
                container.showContent(true);
                container.showIndicator(false);
            }
            this.detailsLobbyEntry = detailsLobbyEntry;
            updateButtonsState();
            updateProgressView();
            updateTitles();
            updateRegistrationStatus();
        }
    }

    @Override
    public void onDetailsButtonPressed() {
        if (listener != null) {
            listener.onDetailsButtonPressed();
        }
    }

    @Override
    public void onRegistrationButtonPressed() {
        if (listener != null) {
            listener.onRegistrationButtonPressed();
        }
    }

    @Override
    public void onUnRegistrationButtonPressed() {
        if (listener != null) {
            listener.onUnRegistrationButtonPressed();
        }
    }

    @Override
    public void onDepositButtonPressed() {
        if (listener != null) {
            listener.onDepositButtonPressed();
        }
    }

    @Override
    public void setRegistrationButtonEnabled(boolean enable) {
        container.setRegistrationButtonEnabled(enable);
    }

    @Override
    public void setUnRegistrationButtonEnabled(boolean enable) {
        container.setUnRegistrationButtonEnabled(enable);
    }

    @Override
    public void onPause() {

    }

    /**
     * Chooses which registration button is shown. While running or seating, an unregistered player
     * under late registration gets a buy-in button. A registered player can unregister only while
     * unregistration is open, and never once an on-demand tournament runs. Finished, closed,
     * unknown-but-set and other statuses hide both buttons. In the registering state, a registered
     * player gets the unregister button while unregistration is open and an unregistered player
     * gets the buy-in button.
     */
    protected void updateButtonsState() {
        final MtctStatus mtctStatus = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        if (mtctStatus == null) return;
        if (mtctStatus.isRunning() || mtctStatus == MtctStatus.SEATING) {
            if (detailsLobbyEntry.getLobbyEntry().isLateRegistration() && !isPlayerRegistered()) {
                // The title is the entry's buy-in text, built with this state's formatter.
                container.setRegistrationButtonTitle(detailsLobbyEntry.getLobbyEntry().makeBuyInText(numberFormatter, true));
                setRegistrationButtonOnTop();

            } else if (isPlayerRegistered() && detailsLobbyEntry.getLobbyEntry().isOnDemandMTCT() && mtctStatus.isRunning()) {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);

            } else if (isPlayerRegistered() && !detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed) {
                setUnRegistrationButtonOnTop();

            } else {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);
            }

        } else if (mtctStatus.isFinished() || mtctStatus == MtctStatus.REGISTRATION_CLOSED) {
            container.showRegistrationButton(false);
            container.showUnRegistrationButton(false);

        } else if (mtctStatus == MtctStatus.REGISTERING) {
            if (isPlayerRegistered()) {
                if (detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed) {
                    container.showRegistrationButton(false);
                    container.showUnRegistrationButton(false);
                } else {
                    setUnRegistrationButtonOnTop();
                }
            } else { //not registered
                container.setRegistrationButtonTitle(detailsLobbyEntry.getLobbyEntry().makeBuyInText(numberFormatter, true));
                setRegistrationButtonOnTop();
            }

        } else {
            container.showRegistrationButton(false);
            container.showUnRegistrationButton(false);
        }
    }


    /**
     * The two buttons are treated as exclusive: exactly one is shown and enabled at a time.
     */
    private void setUnRegistrationButtonOnTop() {
        container.showRegistrationButton(false);
        container.setRegistrationButtonEnabled(false);
        container.showUnRegistrationButton(true);
        container.setUnRegistrationButtonEnabled(true);

    }

    private void setRegistrationButtonOnTop() {
        container.showRegistrationButton(true);
        container.setRegistrationButtonEnabled(true);
        container.showUnRegistrationButton(false);
        container.setUnRegistrationButtonEnabled(false);
    }

    /**
     * Progress is the filled share of seats. For example, 4 of 9 players draws about 0.444 with
     * the text "4/9".
     */
    protected void updateProgressView() {
        int participantCount = detailsLobbyEntry.getLobbyEntry().getParticipantCount();
        int maxParticipantCount = detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount();
        float progress = (float) participantCount / maxParticipantCount;
        String progressTest = participantCount + "/" + maxParticipantCount;
        container.showProgress(progress, progressTest);
    }

    private void updateTitles() {
        container.setTourneyName(detailsLobbyEntry.getLobbyEntry().getEntryName());
        String limitType = PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType());
        String gameType = PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType());
        // The type line is the limit type, then a space, then the game type.
        container.setTourneyType(limitType + " " + gameType);
    }

    protected void updateRegistrationStatus() {
        boolean isPlayerRegistered = isPlayerRegistered();
        if (isPlayerRegistered) {
            container.showRegistrationStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_player_status));
            container.showRegistrationStatus(true);
            boolean showTourneyStatus = false;
            // A registered player sees the tourney status only when the status is known and the
            // tournament is not running.
            if (detailsLobbyEntry.getLobbyEntry().getMtctStatus() != null && !detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
               showTourneyStatus = true;
            }
            container.setStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status));
            container.showTourneyStatus(showTourneyStatus);

        } else {
            container.showRegistrationStatus(false);
            container.showTourneyStatus(false);
        }
    }

    /**
     * A player counts as registered exactly when the tournaments manager holds registration info
     * for this tournament id.
     */
    protected boolean isPlayerRegistered() {
        final int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        return appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId) != null;
    }
}
