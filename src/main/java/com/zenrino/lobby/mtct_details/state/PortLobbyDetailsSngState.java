/*
 * Builds the portrait tournament details screen. It turns a details lobby entry into cell value
 * objects and text, pushes them into an attached container, and forwards button taps to a
 * listener. Nothing is drawn until onAttachToContainer has stored a container, because
 * onDataUpdate drops any update that arrives without one; onDetachFromContainer clears both the
 * container and the entry. Each onDataUpdate runs a fixed chain of update steps that read the
 * stored entry and write to the container. The registered-players list is paged on two levels:
 * server pages are requested through a message component, and 20-row parts are sliced locally,
 * with the navigation position kept in fields.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.MtctResponseNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.lobby.mtct.utils.MtctTimeUtils;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngDetailContainer;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsSngOverviewContainer;
import com.zenrino.lobby.mtct_details.container.IPortLobbyDetailsSngContainer;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsPrizePoolCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsSngDetailPlayersCellVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTabConfigVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabFlightedVo;
import com.zenrino.lobby.mtct_details.vo.LobbyDetailsTournamentTabMultiDayVo;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.mtct_details.vo.PGMtctPlayerInfo;
import com.zenrino.lobby.mtct_details.vo.PGPokerTourneyBlindLevelEntry;
import com.zenrino.lobby.vo.FlightedDisplayId;
import com.zenrino.lobby.vo.FlightedMttType;
import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctFlightedData;
import com.zenrino.lobby.vo.MtctMultiDayData;
import com.zenrino.lobby.vo.MtctPauseType;
import com.zenrino.lobby.vo.MtctPlayerPrizeType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.lobby.vo.MtctSubType;
import com.zenrino.lobby.vo.MtctType;
import com.zenrino.lobby.vo.MtctUserTTPAwardType;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.tableinfo.container.tabs.NavigationButtonTag;
import com.zenrino.poker.tableinfo.state.ITableInfoTabMenuState;
import com.zenrino.poker.tableinfo.state.TableInfoMenuState;
import com.zenrino.poker.tableinfo.state.tabs.CellState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameSpeedType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the container's state and as a notification handler. onAttachToContainer registers
 * this instance for MtctResponseNotification, and handleNotification then refreshes the ticket
 * flag of the stored entry when the tournament id matches.
 */
public class PortLobbyDetailsSngState extends TableInfoMenuState implements IPortLobbyDetailsSngState, NotificationMessageCenter.CommonHandlerInterface {

    /**
     * Server player pages are numbered from 1. First/Prev compare against this value, and
     * Next/Last compare against the entry's totalPagesWithPlayers.
     */
    private static final int FIRST_PLAYERS_PAGE_INDEX      = 1;
    private static final int MIN_PLAYER_ITEMS_ON_PAGE = 20;

    /**
     * Value cell for rows that act as group headings: standard decision time, pre-flop time bank
     * and post-flop time bank. Only their title carries meaning.
     */
    private final String     emptyStringValue = "?";

    /**
     * Null until onAttachToContainer runs and again after onDetachFromContainer; onDataUpdate
     * returns early while it is null.
     */
    protected IPortLobbyDetailsSngContainer container;
    /**
     * Latest entry given to onDataUpdate. It is null before the first non-null update, after a
     * null update and after detach, and almost every update helper dereferences it without
     * checking.
     */
    protected PGMtctDetailsLobbyEntry detailsLobbyEntry;
    /**
     * Set only by the second constructor; each button handler checks it for null before
     * forwarding.
     */
    protected Listener listener;
    protected AppContext appContext;
    /**
     * Formats money amounts such as prize pools, bounties and buy-ins, while chip counts go
     * through NumberFormatter.EMPTY. Only the second constructor sets it.
     */
    protected NumberFormatter numberFormatter;

    /**
     * Header row for the blinds table; updateStaticData rebuilds it on every makeBlindsList call,
     * and it becomes element 0 of that list.
     */
    private LobbyDetailsBlindsCellVo blindsHeaderRow;

    /**
     * Remembers the last navigation button. When it is LAST, every later updateRegisteredPlayers
     * call pins the local part to the final slice, so newly fetched page data opens at its end.
     */
    private NavigationButtonTag lastButtonPressed;
    /**
     * Server page currently shown, from 1 up to totalPagesWithPlayers; it is sent with every page
     * request.
     */
    public int playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
    /**
     * 0-based slice of the current server page. Part n shows players n*20 to n*20+19 of the
     * downloaded list.
     */
    private int playersCurrentPagePart;

    /**
     * Current blind level. It starts at -1 and is written only by makeBlindsList when a row number
     * equals the running level, so it keeps its last matched value otherwise.
     */
    protected int currentLevel = -1;
    /**
     * Time column of the selected blind row parsed by getNumber; 0 when that text is not an
     * integer.
     */
    protected long currentLevelTime;
    /**
     * Sum of the blind time column for levels after currentLevel up to the late-registration
     * level, recomputed at the end of every updateBlinds.
     */
    protected long totalBlindsLateRegTimeMinTillLevel;

    /**
     * Game-settings constructor. The app context comes from the global controller, while
     * numberFormatter and listener stay unset, so button presses are dropped by the listener null
     * checks.
     */
    public PortLobbyDetailsSngState(final GameSettingsVo gameSettingsVo, final IRegulationIconsView.Listener regulationButtonCallback, final IGameTableEntry gameTableEntry) {
        super(gameSettingsVo, regulationButtonCallback, gameTableEntry);
        appContext = BaseApplicationController.instance().appContext();
    }

    /**
     * Injected constructor. The parent is given nulls for settings, regulation callback and table
     * entry, which matches createInfoState returning null.
     */
    public PortLobbyDetailsSngState(final AppContext appContext, final NumberFormatter numberFormatter, final Listener listener) {
        super(null, null, null);
        this.appContext = appContext;
        this.numberFormatter = numberFormatter;
        this.listener = listener;
    }

    /**
     * Order matters here. The container is stored and bound back first, both registration buttons
     * are hidden until the first data update decides which one fits, the details button is hidden
     * on tablets and titled elsewhere, and notification registration comes last.
     */
    @Override
    public void onAttachToContainer(IPortLobbyDetailsSngContainer container) {
        this.container = container;
        container.attachToState(this);

        this.container.showRegistrationButton(false);
        this.container.showUnRegistrationButton(false);

        if (NativeUtilityFactory.instance().isTablet()) {
            this.container.showDetailsButton(false);
        } else {
            this.container.setDetailsButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_details));
        }

        this.container.setUnRegistrationButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text));
        this.container.setDepositButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn));
        this.container.dataUpdated();

        NotificationMessageCenter.register(MtctResponseNotification.class, this);
    }

    /**
     * The tables tab is switched off here, so the list is summary, structure, payouts and players,
     * plus stats only for the MTCT category.
     */
    @Override
    public void setMtctCategory(final MtctCategory category) {
        final List<LobbyDetailsTabConfigVo> lobbyDetailsTabs = getLobbyDetailsTabs(category, false);
        container.updateLobbyDetailsTabs(lobbyDetailsTabs);
    }

    /**
     * Replays the stored entry. If none is stored, the null path shows the loading indicator
     * again.
     */
    @Override
    public void onResume() {
        onDataUpdate(detailsLobbyEntry);
    }

    @Override
    public void onPause(){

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
        // An update that arrives while detached is neither shown nor stored.
        if (container == null) {
            return;
        }

        // No data yet: show the loading indicator. The stored entry is cleared, so the next
        // non-null entry switches the content on again.
        if (detailsLobbyEntry == null) {
            container.showContent(false);
            container.showIndicator(true);
            this.detailsLobbyEntry = null;
            return;
        }

        // Content is switched on only on the transition from no entry to an entry; later updates
        // leave visibility alone.
        if (this.detailsLobbyEntry == null) {
            container.showContent(true);
            container.showIndicator(false);
        }

        // Stored before the update chain because every helper below reads the field rather than
        // the parameter.
        this.detailsLobbyEntry = detailsLobbyEntry;

        // The steps write independent container sections. updateBlinds must still run before
        // anything that needs the current blind level, since it is the only step that refreshes
        // it.
        updateGameSpeedIcon();
        updateMttOnDemandIcon();
        updateProgressView();
        updateButtonsState();
        updateTitles();
        updateRegistrationStatus();
        updateTournamentInfo();
        updatePrizePool();
        updateBountyTypeIcon();
        updateRegisteredPlayers();
        updateBlinds();
        updateMttStack();
        updatePlayersMinMax();
        updateRegisteredPlayersCount();
        updateMaxPlayersCount();
        updateBuyIn();
        updateInfoChips();
        updateMaxSeats();
        updatePrizePoolData();
        updatePrizePoolList();

        // The final-table toast is refreshed only for a positive hands-per-level value; otherwise
        // the container keeps whatever toast it already has.
        if (this.detailsLobbyEntry.getFinalTableHandsPerLevel() > 0){
            updateToastMessageBlindHandFinalTable();
        }

        // A single dataUpdated after all sections lets the container redraw once per entry.
        container.dataUpdated();
    }

    @Override
    public void setRegistrationButtonEnabled(final boolean isEnabled) {
        container.setRegistrationButtonEnabled(isEnabled);
    }

    @Override
    public void setUnRegistrationButtonEnabled(final boolean isEnabled) {
        container.setUnRegistrationButtonEnabled(isEnabled);
    }

    /**
     * Chooses which of the deposit, register and unregister buttons is on top from status,
     * registration and late registration. Example: status REGISTERING, player registered and
     * unregistrationClosed false leads to unregister on top; the same status with no registration
     * goes to showRegistration.
     */
    protected void updateButtonsState() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final MtctStatus mtctStatus = entry.getMtctStatus();
        final MtctCategory mtctCategory = entry.getMtctCategory();

        // With no status the buttons keep their previous state, which after attach means both
        // registration buttons are hidden.
        if(mtctStatus == null) {
            return;
        }

        // Running or seating: an unregistered player may still join through late registration, and
        // a registered one may leave only while unregistration is open. On-demand running and
        // late-registration cases hide both buttons.
        if (mtctStatus.isRunning() || mtctStatus == MtctStatus.SEATING ) {
            if(detailsLobbyEntry.getLobbyEntry().isLateRegistration() && !isPlayerRegistered()){
                showRegistration();
            } else if(isPlayerRegistered() && detailsLobbyEntry.getLobbyEntry().isOnDemandMTCT() && mtctStatus.isRunning()) {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);
            } else if(isPlayerRegistered() && detailsLobbyEntry.getLobbyEntry().isLateRegistration()) {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);
            } else if(isPlayerRegistered() && !detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed) {
                setUnRegistrationButtonOnTop();
            } else {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);
            }
        } else if (mtctStatus.isFinished() || mtctStatus == MtctStatus.REGISTRATION_CLOSED) {
            container.showRegistrationButton(false);
            container.showUnRegistrationButton(false);

            if (mtctCategory != MtctCategory.MTCT) {
                container.showSNGRegCloseStatus(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_registretion_is_closed_message_title));
            }

        } else if (mtctStatus == MtctStatus.REGISTERING) {
            if (isPlayerRegistered()) {
                if (detailsLobbyEntry.getLobbyEntry().getDynamicInfo().unregistrationClosed) {
                    container.showRegistrationButton(false);
                    container.showUnRegistrationButton(false);
                } else {
                    setUnRegistrationButtonOnTop();
                }
            } else {
                showRegistration();
            }
        } else {
                container.showRegistrationButton(false);
                container.showUnRegistrationButton(false);
        }
    }

    /**
     * Deposit replaces register when checkBalanceState reports the player cannot pay. Otherwise
     * the register button is titled with the portrait buy-in text before it is shown.
     */
    private void showRegistration() {
        if(checkBalanceState()) {
            setDepositButtonOnTop();
        } else {
            container.setRegistrationButtonTitle(detailsLobbyEntry.getLobbyEntry().makeBuyInTextPortrait(numberFormatter, true));
            setRegistrationButtonOnTop();
        }
    }

    /**
     * Returns true only in real-money mode with a known profile, no ticket, and either a
     * play-money account or a fee above the balance, and only when the app config enables the
     * journey. Example: buy-in 1000, entry fee 100 and bounty 500 give a fee of 1600; a combined
     * balance of 1500 yields true.
     */
    private boolean checkBalanceState() {
        boolean isBalanceZero = false;
        // Any missing context or entry counts as enough balance, so the register button is shown.
        if(appContext == null || appContext.sessionState() == null || detailsLobbyEntry == null || detailsLobbyEntry.getLobbyEntry() == null) {
            return isBalanceZero;
        }

        PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();
        SessionState sessionState = appContext.sessionState();
        boolean isPlay = BaseApplicationController.instance().appContext().sessionState().serverUserProfile() != null
                && sessionState.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
        PokerGameMoneyType gameMoneyType = sessionState.userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        if (gameMoneyType == PokerGameMoneyType.REAL) {
            if (sessionState.serverUserProfile() != null) {
                long realMoneyBalance = getRealMoneyBalance();
                // The balance combines the real-money balance converted via ToolBox between the
                // game currency and the account currency with the dollar balance converted from
                // USD.
                long balance = ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL,
                        detailsLobbyEntry.getLobbyEntry().getGameCurrencyCode(),
                        sessionState.serverUserProfile().getAccountCurrencyCode(), realMoneyBalance);

                final long gDollarBalance = getTDollarBalance();
                balance += ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL,
                        detailsLobbyEntry.getLobbyEntry().getGameCurrencyCode(),
                        "USD", gDollarBalance);

                if(!lobbyEntry.hasTicket()) {
                    if (!isPlay) {
                        long balanceFee = lobbyEntry.getBuyIn()+ lobbyEntry.getBuyInEntryFee();
                        // A finished player re-entering a REENTRY tournament pays the re-entry
                        // buy-in and fee instead of the normal buy-in and fee.
                        if (isPlayerFinished() && lobbyEntry.getReentryNumberAllowed() >= 0 &&
                                lobbyEntry.getParticipantEntryType() == MtctEntryType.REENTRY && lobbyEntry.getReentryInfo() != null) {
                            balanceFee = lobbyEntry.getReentryInfo().getReentryBuyIn() + lobbyEntry.getReentryInfo().getReentryFee();
                        }
                        // Any bounty type other than NONE adds the bounty amount on top of the
                        // fee.
                        if (lobbyEntry.getMtctBountyType() != MtctBountyType.NONE) {
                            balanceFee += lobbyEntry.getBountyAmount();
                        }
                        isBalanceZero = (balanceFee > balance);
                    } else {
                        // play money accounts in real money mode are sent to deposit
                        isBalanceZero = true;
                    }
                }
            }
        }
        // Even when the balance is short, deposit is offered only if the app config enables the
        // journey.
        return isBalanceZero && appContext.appConfig().isEnablePmpRmpJourney();
    }

    /**
     * Protected hook that reads the balance through the global controller's context, not the
     * appContext field.
     */
    protected long getRealMoneyBalance(){
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
    }

    protected long getTDollarBalance(){
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getGDollarBalance();
    }

    /**
     * Finished means a regular or ranked registration for this tournament id carries a rank above
     * 0. A missing session returns false.
     */
    protected boolean isPlayerFinished() {
        boolean isFinish = false;
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final AppContext appContext = BaseApplicationController.instance().appContext();
        final SessionState sessionState = appContext.sessionState();
        if(sessionState == null) {
            return isFinish;
        }
        final int mtctId = entry.getMtctId();
        final TournamentsManager manager = appContext.sessionState().tournamentsManager();
        final MtctRegistrationVo regularRegistration = manager.getRegistrationInfoForMtctTournament(mtctId);
        final MtctRegistrationVo bountyRegistration = manager.getRegistrationInfoForMtctRankedTournament(mtctId);
        return ((regularRegistration != null) && (regularRegistration.getRank() > 0))
                || ((bountyRegistration != null) && (bountyRegistration.getRank() > 0))
                ? true : isFinish;
    }

    /**
     * Each of these three helpers sets visibility and enabled state together, so only one of
     * deposit, register and unregister is visible and enabled at a time.
     */
    private void setUnRegistrationButtonOnTop() {
        container.showDepositButton(false);
        container.setDepositButtonEnabled(false);
        container.showRegistrationButton(false);
        container.setRegistrationButtonEnabled(false);
        container.showUnRegistrationButton(true);
        container.setUnRegistrationButtonEnabled(true);
    }

    private void setRegistrationButtonOnTop() {
        container.showDepositButton(false);
        container.setDepositButtonEnabled(false);
        container.showRegistrationButton(true);
        container.setRegistrationButtonEnabled(true);
        container.showUnRegistrationButton(false);
        container.setUnRegistrationButtonEnabled(false);
    }

    private void setDepositButtonOnTop() {
        container.showDepositButton(true);
        container.setDepositButtonEnabled(true);
        container.showRegistrationButton(false);
        container.setRegistrationButtonEnabled(false);
        container.showUnRegistrationButton(false);
        container.setUnRegistrationButtonEnabled(false);
    }

    /**
     * The fill fraction is participants over maximum as a float. Example: 6 of 9 gives about 0.667
     * with the label "6/9"; a maximum of 0 gives NaN or Infinity rather than an exception. MTCT
     * entries get a bar only while registration is available, while the other categories also show
     * it when running or closed.
     */
    protected void updateProgressView() {
        final MtctStatus status = detailsLobbyEntry.getLobbyEntry().getMtctStatus();
        final MtctCategory category = detailsLobbyEntry.getLobbyEntry().getMtctCategory();

        final int currentParticipantCount = detailsLobbyEntry.getLobbyEntry().getParticipantCount();
        final int maxParticipantCount = detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount();

        final  String registrationPlayerCount  = currentParticipantCount + "/" +maxParticipantCount;

        if (status.isRegistraionAvailable()) {
            if (detailsLobbyEntry.getLobbyEntry().getMtctCategory() == MtctCategory.MTCT) {
                container.showProgress(currentParticipantCount / (float) maxParticipantCount, registrationPlayerCount);
            } else {
                container.showSNGRegProgress(currentParticipantCount / (float) maxParticipantCount, registrationPlayerCount);
            }
        } else if (status.isRunning() ) {
            if (category != MtctCategory.MTCT) {
                container.showSNGRegProgress(currentParticipantCount / (float) maxParticipantCount,registrationPlayerCount);
                container.showSNGRunningStatus(registrationPlayerCount, ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status_running));
            }
        } else if ( (status.isFinished()  || status == MtctStatus.REGISTRATION_CLOSED) && (category != MtctCategory.MTCT ) ) {
            container.showSNGRegProgress(currentParticipantCount / (float) maxParticipantCount, registrationPlayerCount);
            container.showSNGRegCloseStatus(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_registretion_is_closed_message_title));
        }
    }

    /**
     * The tourney type text is the limit type and the game type joined by a space, the same text
     * getGameType builds.
     */
    private void updateTitles() {
        container.setTourneyName(StringUtils.getUpdatedEntryName(detailsLobbyEntry.getLobbyEntry().getEntryName()));
        container.setTourneyType(PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType()) + " " + PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType()));
    }

    /**
     * The registration badge follows isPlayerRegistered. The tourney status text is shown only for
     * registered players when the status is known and not running.
     */
    protected void updateRegistrationStatus() {
        boolean playerRegistered = isPlayerRegistered();

        if (playerRegistered) {
            container.showRegistrationStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_player_status));
            container.showRegistrationStatus(true);

            boolean statusShow = detailsLobbyEntry.getLobbyEntry().getMtctStatus() != null && !detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning();
            container.setStatusText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_status));
            container.showTourneyStatus(statusShow);
        } else {
            container.showRegistrationStatus(false);
            container.showTourneyStatus(false);
        }
    }

    /**
     * Any registration record for the tournament id counts, whether or not the player has a rank
     * yet; a missing session or manager gives false.
     */
    protected boolean isPlayerRegistered() {
        final int mttTourneyID = detailsLobbyEntry.getLobbyEntry().getMtctId();
        boolean playerRegistered = appContext.sessionState() != null
                && appContext.sessionState().tournamentsManager() != null
                && appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mttTourneyID) != null;
        return playerRegistered;
    }

    /**
     * Clearing the entry makes the next attach and update pass through the no-entry-to-content
     * switch again. Notifications arriving afterwards stop at handleNotification's null check.
     */
    @Override
    public void onDetachFromContainer() {
        container = null;
        detailsLobbyEntry = null;
    }

    /**
     * The four button handlers only forward to the listener and do nothing without one.
     */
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

    /**
     * Rows per local slice. The filtered list is always padded to this length, so a page shows 20
     * player rows plus a header.
     */
    private static final int MIN_PLAYER_ITEMS_ON_PAGE_PORT = 20;

    /**
     * Jumps to page 1, part 0. If already on page 1, only the part resets and rows are rebuilt
     * locally. Otherwise page 1 is requested, and navigation stays disabled until new data arrives
     * through onDataUpdate.
     */
    @Override
    public void onFirstButtonPressed() {
        lastButtonPressed = NavigationButtonTag.FIRST;
        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        if (playersCurrentPage != FIRST_PLAYERS_PAGE_INDEX || playersCurrentPagePart != 0) {
            if (playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX) {
                playersCurrentPagePart = 0;
                updateRegisteredPlayers();
                container.dataUpdated();
            } else {
                playersCurrentPagePart = 0;
                playersCurrentPage = FIRST_PLAYERS_PAGE_INDEX;
                updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

                disableAllPlayersButtons();
                container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
            }
        }
    }

    /**
     * Steps back one slice locally when possible. Otherwise it requests the previous server page
     * with a high part number, disables navigation, and still refreshes the page indicator.
     */
    @Override
    public void onPrevButtonPressed() {
        lastButtonPressed = NavigationButtonTag.PREV;
        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        if (playersCurrentPagePart != 0) {
            playersCurrentPagePart--;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else if (playersCurrentPage != FIRST_PLAYERS_PAGE_INDEX) {
            playersCurrentPagePart = 10;
            playersCurrentPage--;
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

            disableAllPlayersButtons();
        }
        container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
    }

    /**
     * Steps forward one slice while slices remain, then requests the next server page from part 0.
     * Example: 45 players give parts 0 to 2, so Next from part 2 goes to the server unless this is
     * already the last page.
     */
    @Override
    public void onNextButtonPressed() {
        lastButtonPressed = NavigationButtonTag.NEXT;
        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        if (playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
            playersCurrentPagePart++;
            updateRegisteredPlayers();
            container.dataUpdated();
        } else if (playersCurrentPage != detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers) {
            playersCurrentPagePart = 0;
            playersCurrentPage++;
            updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);

            disableAllPlayersButtons();
        }
        container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
    }

    /**
     * Goes to the final slice of the final page. On the last page the part is set locally;
     * otherwise the last page is requested, and lastButtonPressed makes the later update open that
     * page at its final slice.
     */
    @Override
    public void onLastButtonPressed() {
        lastButtonPressed = NavigationButtonTag.LAST;
        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        if (playersCurrentPage != totalPagesWithPlayers ||
                playersCurrentPagePart != getMaxPlayerPageParts() - 1) {
            if (playersCurrentPage == totalPagesWithPlayers) {
                playersCurrentPagePart = getMaxPlayerPageParts() - 1;
                updateRegisteredPlayers();
                container.dataUpdated();
            } else {
                playersCurrentPagePart = 0;
                playersCurrentPage = totalPagesWithPlayers;
                updater().sendMTCTLobbyGridOnPageNumber(detailsLobbyEntry.getLobbyEntry().getMtctId(), playersCurrentPage);
                disableAllPlayersButtons();
                container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
            }
        }
    }

    /**
     * The message component is looked up by name in the session's component manager on every call
     * and cast to the details message component.
     */
    private PGLobbyDetailsMessageComponent updater() {
        return (PGLobbyDetailsMessageComponent) appContext.sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
    }

    /**
     * Slices needed for the downloaded list, ceil(size / 20), with a minimum of 1. Example: 45
     * players give ceil(2.25) = 3, and an empty list gives 1.
     */
    private int getMaxPlayerPageParts() {
        int maxPlayerPageParts = (int)Math.ceil(detailsLobbyEntry.getPlayersWithScreenNameList().size() / (float)MIN_PLAYER_ITEMS_ON_PAGE_PORT);
        if(maxPlayerPageParts == 0) {
            maxPlayerPageParts = 1;
        }
        return maxPlayerPageParts;
    }

    /**
     * First and Prev are enabled unless the view is at page 1, part 0. Next and Last use (not last
     * page and more than one page) or not the last slice, because && binds tighter than ||.
     * Example: one page of 30 players at part 0 has 2 slices, so Next stays enabled.
     */
    private void updatePlayersButtons() {
        boolean isEmpty = detailsLobbyEntry.getPlayersWithScreenNameList().isEmpty();
        if (isEmpty) {
            disableAllPlayersButtons();
            return;
        }

        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;

        boolean isFirstPages = playersCurrentPage == FIRST_PLAYERS_PAGE_INDEX;
        boolean isPrevEnable = !isFirstPages || playersCurrentPagePart != 0;
        container.setPlayersFirstButtonEnabled(isPrevEnable);
        container.setPlayersPrevButtonEnabled(isPrevEnable);

        boolean isLastPages = playersCurrentPage == totalPagesWithPlayers;
        boolean isNextEnable = !isLastPages && totalPagesWithPlayers > 1 || playersCurrentPagePart != getMaxPlayerPageParts() - 1;
        container.setPlayersNextButtonEnabled(isNextEnable);
        container.setPlayersLastButtonEnabled(isNextEnable);
    }

    private void disableAllPlayersButtons() {
        container.setPlayersFirstButtonEnabled(false);
        container.setPlayersPrevButtonEnabled(false);
        container.setPlayersNextButtonEnabled(false);
        container.setPlayersLastButtonEnabled(false);
    }

    /**
     * The smallest and largest rows are updated only for positive values, and the average row
     * likewise. A zero leaves the container's previous cell in place.
     */
    private void updateMttStack() {
        updateMTTAverageStack();
        updateMTTSmallestStack();
        updateMTTLargestStack();
    }

    /**
     * The average row switches to the in-game average-stack title while registration is still
     * available.
     */
    private void updateMTTAverageStack() {
        if (detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack() > 0) {
            String statsSngTitleAverage = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_average_stack);
            if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRegistraionAvailable()) {
                statsSngTitleAverage = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_avg_stack);
            }
            final LobbyDetailsSngDetailCellVo mttAverageStack = new LobbyDetailsSngDetailCellVo(statsSngTitleAverage, NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getTourneyLobbyStackInfo().getAverageStack(), false));
            container.updateMTTAverageStack(mttAverageStack);
        }
    }

    private void updateMTTSmallestStack() {
        if (detailsLobbyEntry.getTourneyLobbyStackInfo().getSmallestStack() > 0) {
            final String statsSngTitleSmallest = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_smallest_stack);
            final LobbyDetailsSngDetailCellVo mttSmallestStack = new LobbyDetailsSngDetailCellVo(statsSngTitleSmallest, NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getTourneyLobbyStackInfo().getSmallestStack(), false));
            container.updateMTTSmallestStack(mttSmallestStack);
        }
    }

    private void updateMTTLargestStack() {
        if (detailsLobbyEntry.getTourneyLobbyStackInfo().getLargestStack() > 0) {
            final String statsSngTitleLargest = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_largest_stack);
            final LobbyDetailsSngDetailCellVo mttLargestStack = new LobbyDetailsSngDetailCellVo(statsSngTitleLargest, NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getTourneyLobbyStackInfo().getLargestStack(), false));
            container.updateMTTLargestStack(mttLargestStack);
        }
    }

    /**
     * The info list is rebuilt from scratch on each update and replaces the container's info
     * section.
     */
    private void updateTournamentInfo() {
        List<LobbyDetailsSngDetailCellVo> dataList = makeTournamentInfoDataList();
        container.updateInfoSection(dataList);
    }

    /**
     * Resets the section titles as well as the blinds header row. Blind level type 2 uses the
     * minutes heading for the time column, and type 2 is also the fallback when no entry is
     * present.
     */
    private void updateStaticData() {

        container.setInfoSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_info));
        container.setBlindsSectionTitle(ResourcesManager.getString(RR_basepokerapp.string.common_blinds));
        String handsHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);

        final String level = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_lvl);
        final String blinds = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
        final String anteText = ResourcesManager.getString(RR_basepokerapp.string.common_antes);

        if (detailsLobbyEntry != null &&
                detailsLobbyEntry.getLobbyEntry() != null &&
                detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2) {

            handsHeader = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_sng_blind_levels_min);
        }

        if(detailsLobbyEntry != null && detailsLobbyEntry.getLobbyEntry()!=null)
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(level, blinds, anteText, handsHeader, detailsLobbyEntry.getLobbyEntry().getBlindLevelType());
        else
            blindsHeaderRow = new LobbyDetailsBlindsCellVo(level, blinds, anteText, handsHeader, 2);
    }

    /**
     * Rows appear in a fixed order, and the optional rows depend on category, guarantee, bounty
     * type, real-name config, final-table hands and timing data. getTimeBank must hold at least
     * two slots: slot 0 feeds the pre-flop group and slot 1 the post-flop group, and a null slot
     * skips its group.
     */
    protected List<LobbyDetailsSngDetailCellVo> makeTournamentInfoDataList() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final ArrayList<LobbyDetailsSngDetailCellVo> dataList = new ArrayList<LobbyDetailsSngDetailCellVo>();

        dataList.add(makeInfoTournamentIdRow());
        if(entry.getMtctCategory() == MtctCategory.MTCT){
            dataList.add(makeCollectedPrizePoolRow());
        }
        if(entry.getGuaranteedAmount() > 0) {
            dataList.add(makeGuaranteedAmountPrizePoolRow());
        }
        if (entry.getMtctBountyType().isBounty()){
            dataList.add(makeRegularPrizePoolRow());
            dataList.add(makeBountyPrizePoolRow());
        }
        dataList.add(makeInfoBuyInRow());
        // The real-name row also refreshes the real-name icon as a side effect of building this
        // list.
        if (appContext.appConfig().isRealNameApplicable()) {
            dataList.add(makeInfoRealNameGameRow());
            updateRealNameGameIcon();
        }
        if (entry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            dataList.add(makeInfoProgressiveBountyValueRow());
            dataList.add(makeInfoProgressiveBountyRow());
            dataList.add(makeInfoProgressiveBountyEliminationRow());
        } else if (entry.getMtctBountyType() == MtctBountyType.REGULAR){
            dataList.add(makeInfoBountyRow());
        }
        dataList.add(makeInfoChipsRow());
        dataList.add(makeInfoBlindLevelRow());
        if (detailsLobbyEntry.getFinalTableHandsPerLevel() > 0){
            dataList.add(makeInfoBlindHandFinalTableRow());
        }
        dataList.add(makeInfoSyncBreakRow());
        dataList.add(makeInfoMinPlayersRow());
        dataList.add(makeInfoMaxPlayersRow());
        dataList.add(makeInfoGameTypeRow());
        dataList.add(makeInfoPlayersPerTableRow());

        if(detailsLobbyEntry.getTimeToAct() != null) {
            dataList.add(makeStandardDecisionTime());
            dataList.add(makeStandardDecisionTimeBankPre());
            dataList.add(makeStandardDecisionTimeBankPost());
        }
        if(detailsLobbyEntry.getTimeBank()[0] != null){
            dataList.add(makeTimeBankPreFlop());
            dataList.add(makeInitialTimeBankPre());
            dataList.add(makeReplenishTimeBankPre());
            dataList.add(makeTimeBankCapPre());
            dataList.add(makeRateOfReplenishPre());
        }
        if(detailsLobbyEntry.getTimeBank()[1] != null){
            dataList.add(makeTimeBankPostFlop());
            dataList.add(makeInitialTimeBankPost());
            dataList.add(makeReplenishTimeBankPost());
            dataList.add(makeTimeBankCapPost());
            dataList.add(makeRateOfReplenishPost());
        }
        return dataList;
    }

    protected LobbyDetailsSngDetailCellVo makeInfoTournamentIdRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String tournamentIdTitle = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_tournament_id);
        final String value = String.valueOf(entry.getMtctId());

        return new LobbyDetailsSngDetailCellVo(tournamentIdTitle, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoBuyInRow() {
        final String buyInFeeText = detailsLobbyEntry.getLobbyEntry().makeBuyInWithFeeTextForPortrait(numberFormatter);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
        return new LobbyDetailsSngDetailCellVo(title, buyInFeeText);
    }

    /**
     * The starting bounty is formatted as money with the entry's bounty amount.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyValueRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_bounty_starting_bounty);
        final String value = numberFormatter.format(entry.getBountyAmount());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty);
        final String value = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * The percentage is 10000 minus the top-up value, passed to the formatter and followed by "%".
     * Example: a top-up of 4000 gives 6000 before formatting.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoProgressiveBountyEliminationRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_cash_on_elimination);
        final String value = NumberFormatter.EMPTY.format(10000L - entry.getMtctBountyTopUpPercentage()) + "%";
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoBountyRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_filter_button_bounty);
        final String value = numberFormatter.format(entry.getBountyAmount());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * This row formats with the flag set to true, while updateInfoChips passes false for the
     * separate chips cell.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoChipsRow(){
        final String value = NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getDefaultChips(), true);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * The collected pool is a money amount, so it goes through numberFormatter.
     */
    protected LobbyDetailsSngDetailCellVo makeCollectedPrizePoolRow(){
        final String title = ResourcesManager.getString(RR_basepokerapp.string.dm_Total_Prizepool);
        final String value =  numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getCollectedPrizePool());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeBountyPrizePoolRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_bounty_prize_pool);
        final String value =  numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getBountyPrizePool());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeRegularPrizePoolRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_regular_prize_pool);
        final String value =  numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getRegularPrizePool());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeGuaranteedAmountPrizePoolRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_guaranteed_amount_prize_pool);
        final String value =  numberFormatter.format(detailsLobbyEntry.getLobbyEntry().getGuaranteedAmount());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * Same text as the buy-in info row, pushed to its own container cell.
     */
    protected void updateBuyIn() {
        final String buyInFeeText = detailsLobbyEntry.getLobbyEntry().makeBuyInWithFeeTextForPortrait(numberFormatter);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_buy_in);
        LobbyDetailsSngDetailCellVo regular = new LobbyDetailsSngDetailCellVo(title, buyInFeeText);
        container.updateBuyIn(regular);
    }

    protected void updateInfoChips(){
        final String value = NumberFormatter.EMPTY.formatShortValue(detailsLobbyEntry.getDefaultChips(), false);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_starting_chips);
        container.updateInfoChips(new LobbyDetailsSngDetailCellVo(title, value));
    }

    /**
     * The total prize pool cell uses the plain title, while the collected, bounty, regular and
     * guaranteed cells below upper-case their titles.
     */
    private void updatePrizePoolData() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());
        container.updatePrizePoolData(new LobbyDetailsSngDetailCellVo(title, value));
    }

    private void updateCollectedPrizePoolData() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_collected_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getCollectedPrizePool());
        container.updateCollectedPrizePoolData(new LobbyDetailsSngDetailCellVo(title.toUpperCase(), value));
    }

    private void updateBountyPrizePoolData() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_bounty_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getBountyPrizePool());
        container.updateBountyPrizePool(new LobbyDetailsSngDetailCellVo(title.toUpperCase(), value));
    }

    private void updateRegularPrizePoolData() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_regular_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getRegularPrizePool());
        container.updateRegularPrizePool(new LobbyDetailsSngDetailCellVo(title.toUpperCase(), value));
    }

    private void updateGuaranteedAmountPrizePoolData() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_guaranteed_amount_prize_pool);
        String value = numberFormatter.format(detailsLobbyEntry.getLobbyEntry().getGuaranteedAmount());
        container.updateGuaranteedAmountPrizePool(new LobbyDetailsSngDetailCellVo(title.toUpperCase(), value));
    }

    /**
     * The value is always the localized yes; only the title differs from other yes rows.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoSNGOnDemandRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_details_mtt_sng_on_demand);
        final String isOnDemandByText = ResourcesManager.getString(RR_basepokerapp.string.common_yes);
        return new LobbyDetailsSngDetailCellVo(title, isOnDemandByText);
    }


    /**
     * Levels of 0 or below send a null cell, so the container gets null before the tournament
     * reaches a level.
     */
    private void updateInfoMTTCurrentLevel() {
        final int currentLevel = getMTTCurrentLevel();

        LobbyDetailsSngDetailCellVo currentLevelCell = null;

        if (currentLevel > 0) {
            String level = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_level);
            String levelNumber = String.valueOf(currentLevel);
            currentLevelCell = new LobbyDetailsSngDetailCellVo(level, levelNumber);
        }

        container.updateInfoMTTCurrentLevel(currentLevelCell);
    }

    protected int getMTTCurrentLevel() {
        return currentLevel;
    }

    /**
     * Adds up the time column from the first row until the first numeric level above the
     * late-registration level. Rows whose level or time does not parse, such as the header, are
     * skipped. Example: late level 3 with times 10, 10, 15, 15 gives 35.
     */
    private long getTotalBlindsLateRegTimeTillLevel(final List<LobbyDetailsBlindsCellVo> blindsList) {
        final int late = getLateRegTillLevel();
        if (late <= 0) {
            return 0;
        }

        long totalBlindsLateRegTime = 0;

        for (LobbyDetailsBlindsCellVo level : blindsList) {
            try {
                int currentLevel = Integer.parseInt(level.level);
                if (currentLevel > late) {
                    break;
                }
                totalBlindsLateRegTime += Long.parseLong(level.time);
            } catch (NumberFormatException e) {
                // NOP
            }
        }

        return totalBlindsLateRegTime;
    }

    /**
     * Sums only levels strictly after fromLevel and up to the late level. Negative fromLevel
     * counts from level 1. Example: fromLevel 2, late level 4 and times 10, 10, 15, 15 give 30; no
     * late registration gives 0.
     */
    protected long getTotalBlindsLateRegTimeTillLevel(final List<LobbyDetailsBlindsCellVo> blindsList, final int fromLevel) {
        final int late = getLateRegTillLevel();
        final int from = Math.max(0, fromLevel);
        if (late <= 0) {
            return 0;
        }

        long totalBlindsLateRegTime = 0;

        for (LobbyDetailsBlindsCellVo level : blindsList) {
            try {
                int currentLevel = Integer.parseInt(level.level);
                if (from < currentLevel && currentLevel <= late) {
                    totalBlindsLateRegTime += Long.parseLong(level.time);
                }
            } catch (NumberFormatException e) {
                // NOP
            }
        }

        return totalBlindsLateRegTime;
    }

    /**
     * Returns -1 without late registration, which makes both summing methods return 0.
     */
    protected int getLateRegTillLevel() {
        final PGMtctLobbyEntry mtctLobbyEntry = detailsLobbyEntry.getLobbyEntry();
        if (!mtctLobbyEntry.isLateRegistration()) {
            return -1;
        }
        return mtctLobbyEntry.getAllowLateRegistrationTillLevel();
    }

    /**
     * A row level may be a range such as "4-6", matched inclusively; level 5 picks that row.
     * Outside the running state, blind and ante stay empty, but the titled row is still sent.
     */
    private void updateInfoMTTCurrentLevelBlinds(List<LobbyDetailsBlindsCellVo> blindsList) {
        if (blindsList == null || blindsList.isEmpty()) {
            return;
        }

        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_blinds_ante);

        String blind = "";
        String ante = "";

        if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
            String currentLevel = String.valueOf(getMTTCurrentLevel());

            for (LobbyDetailsBlindsCellVo row : blindsList) {
                if (row.level.contains("-")) {
                    String[] levels = row.level.split("-");
                    int levelStart = Integer.parseInt(levels[0]);
                    int levelEnd = Integer.parseInt(levels[1]);
                    int current = Integer.parseInt(currentLevel);
                    if (levelStart <= current && current <= levelEnd) {
                        blind = row.blind;
                        ante = row.ante;
                        break;
                    }
                } else if (row.level.equals(currentLevel)) {
                    blind = row.blind;
                    ante = row.ante;
                    break;
                }
            }
        }

        container.updateInfoMTTCurrentLevelBlind(new LobbyDetailsBlindsCellVo(title, blind, ante, "", 0));
    }

    /**
     * The copied next-level row has its level text replaced with the next-blinds title. A null row
     * is passed on when nothing can be computed.
     */
    private void updateInfoMTTNextLevelBlind(List<LobbyDetailsBlindsCellVo> blindsList) {
        if (blindsList == null || blindsList.isEmpty()) {
            return;
        }


        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourney_next_blinds);


        LobbyDetailsBlindsCellVo nextLevelBlind = getMTTNextLevelBlind(blindsList, getMTTCurrentLevel());

        if(nextLevelBlind !=null)
            nextLevelBlind.level = title;

        container.updateInfoMTTNextLevelBlind(nextLevelBlind);


    }

    /**
     * Looks for the row of current level + 1, allowing range rows, and returns a copy so the
     * blinds list is not changed. Null comes back for an empty list, a level of 0 or below, or a
     * tournament not running; an empty row comes back if no row matches.
     */
    private LobbyDetailsBlindsCellVo getMTTNextLevelBlind(List<LobbyDetailsBlindsCellVo> blindsList, int currentLevels) {
        LobbyDetailsBlindsCellVo nextLevelBlind = null;

        if (blindsList == null || blindsList.isEmpty() || currentLevels <= 0) {
            return nextLevelBlind;
        }


        if (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
            String level = String.valueOf(Integer.parseInt(String.valueOf(currentLevels)) + 1);
            String nextLevelBlindText = level;

            for (LobbyDetailsBlindsCellVo row : blindsList) {
                if (row.level.contains("-")) {
                    String[] levels = row.level.split("-");
                    int levelStart = Integer.parseInt(levels[0]);
                    int levelEnd = Integer.parseInt(levels[1]);
                    int nextLevel = Integer.parseInt(level);
                    if (levelStart <= nextLevel && nextLevel <= levelEnd) {
                        nextLevelBlind = new LobbyDetailsBlindsCellVo(row.level, row.blind, row.ante, row.time, row.blindLevelType);
                        break;
                    }
                } else if (row.level.equals(nextLevelBlindText)) {
                    nextLevelBlind = new LobbyDetailsBlindsCellVo(row.level, row.blind, row.ante, row.time, row.blindLevelType);
                    break;
                }
            }

            // no matching level: an empty row is shown
            if (nextLevelBlind == null) {
                nextLevelBlind = new LobbyDetailsBlindsCellVo("", "", "", "", 0);
            }
        }

        return nextLevelBlind;
    }


    /**
     * Shows the smallest and largest per-level values. Type 2 divides them by 60 with integer
     * division under the minutes label. Example: 300 and 600 give "5 to 10" plus the label, and
     * equal values show one number. Collections.min needs at least one level, since an empty list
     * throws NoSuchElementException.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoBlindLevelRow() {
        final List<Integer> blindLevels = new ArrayList<Integer>();
        String blindLevelRow = "";

        if (detailsLobbyEntry.getBlindInfo() != null){
            for (final PGPokerTourneyBlindLevelEntry blindLevel : detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {
                blindLevels.add(blindLevel.blindLevelValue);
            }
            if(detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2){
                if (Collections.min(blindLevels).equals(Collections.max(blindLevels))) {
                    blindLevelRow = Collections.min(blindLevels) / 60 + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
                } else {
                    blindLevelRow = Collections.min(blindLevels) / 60 + " to " + Collections.max(blindLevels) / 60 + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
                }
            }else {
                if (Collections.min(blindLevels).equals(Collections.max(blindLevels))) {
                    blindLevelRow = Collections.min(blindLevels) + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
                } else {
                    blindLevelRow = Collections.min(blindLevels) + " to " + Collections.max(blindLevels) + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
                }
            }
        }
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels);
        return new LobbyDetailsSngDetailCellVo(title, blindLevelRow);
    }

    /**
     * The value inserts the final-table hands per level into a resolved resource string through
     * StringExUtils, using the session's string resolver.
     */
    protected LobbyDetailsSngDetailCellVo makeInfoBlindHandFinalTableRow() {
        final int finalTableHandsPerLevel = detailsLobbyEntry.getFinalTableHandsPerLevel();
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();

        String title = ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtct_final_table_blinds);
        String toastMessageBlind = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtct_blinds_final_table_n_hands), appContext, stringExResolver, finalTableHandsPerLevel);
        return new LobbyDetailsSngDetailCellVo(title, toastMessageBlind);
    }

    /**
     * Without a session no toast text is built, and the container keeps its previous toast.
     */
    protected void updateToastMessageBlindHandFinalTable() {
        if (appContext.sessionState() == null){
            return;
        }

        final int finalTableHandsPerLevel = detailsLobbyEntry.getFinalTableHandsPerLevel();
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();

        final String toastMessageBlind = StringExUtils.buildString(ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_details_mtct_blinds_final_table_hands_toast), appContext, stringExResolver, finalTableHandsPerLevel);

        container.setFinalTableToastMessage(toastMessageBlind);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoSyncBreakRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_synch_breaks);
        final String value = detailsLobbyEntry.isSynchBreak()
                ? ResourcesManager.getString(RR_basepokerapp.string.common_yes)
                : ResourcesManager.getString(RR_basepokerapp.string.common_no);

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoMinPlayersRow() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_min_players);
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        // MessageFormat formats the number by locale, so 1000 shows as "1,000" in an English
        // locale rather than plain digits.
        final String value = MessageFormat.format("{0}", entry.getMinPlayers());
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoMaxPlayersRow() {
        final String value = MessageFormat.format("{0}", detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount());
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_max_players);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoGameTypeRow() {
        final String value = getGameType();
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_toaster_gametype);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTime() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_time);
        return new LobbyDetailsSngDetailCellVo(title, emptyStringValue);
    }

    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTimeBankPre() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_pre_flop);
        final String value = detailsLobbyEntry.getTimeToAct().getPreFlopStandardTime() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeStandardDecisionTimeBankPost() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.standard_decision_post_flop);
        final String value = detailsLobbyEntry.getTimeToAct().getFlopStandardTime() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankPreFlop() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.timebank_pre_flop);
        return new LobbyDetailsSngDetailCellVo(title, emptyStringValue);
    }

    protected LobbyDetailsSngDetailCellVo makeInitialTimeBankPre() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.initial_timebank);
        final String value = detailsLobbyEntry.getTimeBank()[0].getInitialTimeBankInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeReplenishTimeBankPre() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.replenish_timebank);
        final String value = detailsLobbyEntry.getTimeBank()[0].getReplenishTimeInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    /**
     * The singular minute label is used only for exactly 1; every other value, including 0, takes
     * the plural.
     */
    protected LobbyDetailsSngDetailCellVo makeRateOfReplenishPre() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.rate_of_replenish);

        String rateOfReplenishPre;
        final String minuteTitleText = detailsLobbyEntry.getTimeBank()[0].getRateOfReplenishTimeInMinutes() == 1 ? ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_min_text) : ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_mins_text);
        rateOfReplenishPre = detailsLobbyEntry.getTimeBank()[0].getRateOfReplenishTimeInMinutes() + " " + minuteTitleText;

        return new LobbyDetailsSngDetailCellVo(title, rateOfReplenishPre);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankCapPre() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.timebank_cap);
        final String value;

        // A cap of 0 is shown as "~" instead of "0 sec".
        if(detailsLobbyEntry.getTimeBank()[0].getTimeBankCapInSeconds() == 0){
            value = "~";
        } else {
            value = detailsLobbyEntry.getTimeBank()[0].getTimeBankCapInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankPostFlop() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.timebank_post_flop);
        return new LobbyDetailsSngDetailCellVo(title, emptyStringValue);
    }

    protected LobbyDetailsSngDetailCellVo makeInitialTimeBankPost() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.initial_timebank);
        final String value = detailsLobbyEntry.getTimeBank()[1].getInitialTimeBankInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeReplenishTimeBankPost() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.replenish_timebank);
        final String value = detailsLobbyEntry.getTimeBank()[1].getReplenishTimeInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeRateOfReplenishPost() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.rate_of_replenish);

        String rateOfReplenishPost;
        final String minuteTitleText = detailsLobbyEntry.getTimeBank()[1].getRateOfReplenishTimeInMinutes() == 1 ? ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_min_text) : ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_mins_text);
        rateOfReplenishPost = detailsLobbyEntry.getTimeBank()[1].getRateOfReplenishTimeInMinutes() + " " + minuteTitleText;

        return new LobbyDetailsSngDetailCellVo(title, rateOfReplenishPost);
    }

    protected LobbyDetailsSngDetailCellVo makeTimeBankCapPost() {
        final String title = ResourcesManager.getString(RR_basepokerapp.string.timebank_cap);
        final String value;

        if(detailsLobbyEntry.getTimeBank()[1].getTimeBankCapInSeconds() == 0){
            value = "~";
        } else {
            value = detailsLobbyEntry.getTimeBank()[1].getTimeBankCapInSeconds() + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text);
        }

        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoPlayersPerTableRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        // The seat count is placed into the localized maximum-of-players format via String.format.
        String value = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_lobby_maximum_of_players), entry.getTableSeatCount());
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournament_lobby_players_per_table);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected LobbyDetailsSngDetailCellVo makeInfoRealNameGameRow() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_real_name_game_text);
        final String value = ResourcesManager.getString(entry.isRealNameGame()
                ? RR_basepokerapp.string.common_yes
                : RR_basepokerapp.string.common_no);
        return new LobbyDetailsSngDetailCellVo(title, value);
    }

    protected String getGameType() {
        return PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getLimitType()) + " " + PGPokerData.valueToString(detailsLobbyEntry.getLobbyEntry().getGameType());
    }

    /**
     * Max seats come from the entry's template rather than from the dynamic info.
     */
    protected void updateMaxSeats() {
        int maxSeats = detailsLobbyEntry.getLobbyEntry().getTemplate().maxSeats;
        container.updateMaxSeats(maxSeats);
    }

    /**
     * Shows players still in the game over all participants from dynamic info; example "12/45".
     */
    protected void updatePlayersMinMax() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final String currentAliveCount = String.valueOf(entry.getDynamicInfo().noOfPlayersLeftInGame);
        final String allCount = String.valueOf(entry.getDynamicInfo().noOfParticipants);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_players);
        String value = currentAliveCount + "/" + allCount;
        container.updatePlayersMinMax(new LobbyDetailsSngDetailCellVo(title, value));
    }

    protected void updateRegisteredPlayersCount() {
        final String value = String.valueOf(detailsLobbyEntry.getLobbyEntry().getDynamicInfo().noOfParticipants);
        final String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_tournamentlobby_registered);
        container.updateRegisteredPlayers(new LobbyDetailsSngDetailCellVo(title, value));
    }

    /**
     * Reuses the max players info row so both places show the same text.
     */
    protected void updateMaxPlayersCount() {
        final LobbyDetailsSngDetailCellVo maxPlayers = makeInfoMaxPlayersRow();
        container.updateMaxPlayersCount(maxPlayers);
    }

    /**
     * A null speed type leaves the icon unchanged; otherwise the simplified speed is shown.
     */
    protected void updateGameSpeedIcon() {
        final PokerGameSpeedType gameSpeedType = detailsLobbyEntry.getLobbyEntry().getGameSpeedType();

        if (gameSpeedType == null) {
            return;
        }

        final PokerGameSpeedType speedType = gameSpeedType.simplify();
        container.updateGameSpeedIcon(speedType);
    }

    protected void updateBountyTypeIcon() {
        container.updateBountyTypeIcon(detailsLobbyEntry.getLobbyEntry().getMtctBountyType());
    }

    protected void updateMttOnDemandIcon() {
        container.updateMTTOnDemandIcon(detailsLobbyEntry.getLobbyEntry().isOnDemandMTCT());
    }

    protected void updateRealNameGameIcon() {
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        container.updateMTTRealNameGameIcon(entry.isRealNameGame());
    }

    /**
     * Builds the summary prize section. A regular bounty with a positive amount adds the
     * per-bounty line, and a progressive bounty adds an explanation with the elimination share and
     * top-up share. For phased flighted entries the qualified text comes from the first template
     * event's flighted display id.
     */
    private void updatePrizePool() {
        final String totalPrize = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());
        String headerText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool) + ": "
                + totalPrize;
        String extraText = null;
        List<String> prizePoolMessages = new ArrayList<String>();
        final PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        if (lobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR && lobbyEntry.getBountyAmount() > 0) {
            extraText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_each_bounty) + ": "
                    + numberFormatter.format(lobbyEntry.getBountyAmount());
        } else if (lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            final String progressiveBountyCoef = NumberFormatter.EMPTY.format(lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            final String playerElimination = NumberFormatter.EMPTY.format(10000L - lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            extraText = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_win_explanation), playerElimination, progressiveBountyCoef);
        } else if (lobbyEntry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
            FlightedMttType flightedMttType = FlightedMttType.REGULAR;
            if (detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents != null) {
                Object eventId = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                PGMtctLobbyEntry entry = (PGMtctLobbyEntry)detailsLobbyEntry.getTargetEvents().get(eventId);
                if (entry != null && entry.getFlightedData() != null) {
                    String text = MtctFlightedData.getFLightedQualifiedString(PGPokerData.fromServer(entry.getFlightedData().getFlightedDisplayId(), FlightedDisplayId.class));
                    prizePoolMessages.add(text);
                }
            }
        }

        // Server prize messages are added unless the entry is phased flighted with a pause; phased
        // flighted without flighted data skips them here.
        if (lobbyEntry.getMtctSubType() != MtctSubType.PHASED_FLIGHTED  ||
                (lobbyEntry.getFlightedData() != null && lobbyEntry.getFlightedData().pauseType == MtctPauseType.NO_PAUSE)) {
            prizePoolMessages.addAll(detailsLobbyEntry.getPrizeInfo().getPrizePoolMessages());
        }
        // The late-registration close config overrides any bounty line and stars the header. The
        // message takes the late level + 1, so a late level of 8 shows 9.
        if (detailsLobbyEntry.getPrizeInfo().shouldUseLRCloseConfig()) {
            extraText = "*" + String.format(ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message), lobbyEntry.getAllowLateRegistrationTillLevel() + 1);
            headerText = headerText + "*";
        }
        container.updatePrizePoolSection(headerText, extraText, prizePoolMessages);
    }

    /**
     * Payouts list version of the prize section. A positive flighted display id gives the
     * qualified text; otherwise the entry's own flighted type is used when present.
     */
    private void updatePrizePoolList() {
        final String totalPrize = numberFormatter.format(detailsLobbyEntry.getPrizeInfo().getTotalPrizePool());
        String headerText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_pool) + ": "
                + totalPrize;
        String extraText = null;
        List<LobbyDetailsPrizePoolCellVo> prizePoolMessages = new ArrayList<LobbyDetailsPrizePoolCellVo>();
        final PGMtctLobbyEntry lobbyEntry = detailsLobbyEntry.getLobbyEntry();

        if (lobbyEntry.getMtctBountyType() == MtctBountyType.REGULAR && lobbyEntry.getBountyAmount() > 0) {
            extraText = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_each_bounty) + ": "
                    + numberFormatter.format(lobbyEntry.getBountyAmount());
        } else if (lobbyEntry.getMtctBountyType() == MtctBountyType.PROGRESSIVE) {
            final String progressiveBountyCoef = NumberFormatter.EMPTY.format(lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            final String playerElimination = NumberFormatter.EMPTY.format(10000L - lobbyEntry.getMtctBountyTopUpPercentage()) + "%";
            extraText = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_progressive_bounty_win_explanation), playerElimination, progressiveBountyCoef);
        } else if (lobbyEntry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED) {
            FlightedMttType flightedMttType = FlightedMttType.REGULAR;
            if (detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents != null) {
                Object eventId = detailsLobbyEntry.getLobbyEntry().getTemplate().mtctEvents.get(0);
                PGMtctLobbyEntry entry = (PGMtctLobbyEntry)detailsLobbyEntry.getTargetEvents().get(eventId);
                if (entry != null && entry.getFlightedData() != null) {
                    int flightedDisplayId = entry.getFlightedData().getFlightedDisplayId();

                    if (flightedDisplayId > 0){
                        String text = MtctFlightedData.getFLightedQualifiedString(PGPokerData.fromServer(flightedDisplayId, FlightedDisplayId.class));
                        prizePoolMessages.add(new LobbyDetailsPrizePoolCellVo(text));

                    }else {
                        FlightedMttType localFlightedMttType = detailsLobbyEntry.getLobbyEntry().getFlightedMttType();
                        if (localFlightedMttType != null) {
                            String text = MtctFlightedData.getFLightedQualifiedString(localFlightedMttType, false);
                            prizePoolMessages.add(new LobbyDetailsPrizePoolCellVo(text));
                        }
                    }
                }
            }
        }

        // Unlike the summary version, missing flighted data lets the server messages through, and
        // a null prize info or message list adds nothing.
        if (lobbyEntry.getMtctSubType() != MtctSubType.PHASED_FLIGHTED  ||
                lobbyEntry.getFlightedData() == null || lobbyEntry.getFlightedData().pauseType == MtctPauseType.NO_PAUSE) {
            if(detailsLobbyEntry.getPrizeInfo() != null && detailsLobbyEntry.getPrizeInfo().getPrizePoolMessagesVo() != null) {
                prizePoolMessages.addAll(detailsLobbyEntry.getPrizeInfo().getPrizePoolMessagesVo());
            }
        }
        if (detailsLobbyEntry.getPrizeInfo().shouldUseLRCloseConfig()) {
            extraText = "*" + String.format(ResourcesManager.getString(RR_basepokerapp.string.prize_guarantee_tourny_message), lobbyEntry.getAllowLateRegistrationTillLevel() + 1);
            headerText = headerText + "*";
        }
        final String rankText =  ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_s_column);
        final String prizeText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_prize_s);
        final String ticketText = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_ticket_s);
        // The column header row is inserted at index 0 after all messages are collected, so it
        // always comes first.
        prizePoolMessages.add(0, new LobbyDetailsPrizePoolCellVo(rankText, prizeText, ticketText));
        container.updatePrizePoolList(headerText, extraText, prizePoolMessages);
        // The guaranteed, regular and bounty cells are refreshed only when they apply; the
        // collected cell is always refreshed.
        if(lobbyEntry.getGuaranteedAmount() > 0) {
            updateGuaranteedAmountPrizePoolData();
        }
        if(lobbyEntry.getMtctBountyType().isBounty()) {
            updateRegularPrizePoolData();
            updateBountyPrizePoolData();
        }
        updateCollectedPrizePoolData();
    }

    /**
     * Rebuilds the visible slice: 20 rows, padded if needed, plus a header inserted at index 0.
     * Navigation buttons and the page indicator are refreshed afterwards.
     */
    protected void updateRegisteredPlayers() {
        if (lastButtonPressed == NavigationButtonTag.LAST) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
        }
        final List<PGMtctPlayerInfo> filteredPlayers = getFilteredPlayersList();
        final List<LobbyDetailsSngDetailPlayersCellVo> dataList = makePlayerDataList(filteredPlayers);
        final String nameHeader = ResourcesManager.getString(RR_basepokerapp.string.ptm_ingame_menu_sng_players_tab_name_column);
        final String rankHeader = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_players_tab_rank_column);
        final String headHeader = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_players_tab_bounty_text);
        final String stackHeader = getPlayersStackColumnTitle();
        dataList.add(0, new LobbyDetailsSngDetailPlayersCellVo(nameHeader, rankHeader, stackHeader, headHeader));
        updatePlayersButtons();

        boolean isBountyMtct = detailsLobbyEntry.getLobbyEntry().getMtctBountyType().isBounty();
        container.updatePlayersSection(makePlayersSectionTitle(), dataList, isBountyMtct);
        final int totalPagesWithPlayers = detailsLobbyEntry.getTourneyRegisteredPlayersEntry().totalPagesWithPlayers;
        container.updateCurrentPage(playersCurrentPage, totalPagesWithPlayers);
    }

    protected String getPlayersStackColumnTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_details_chips);
    }

    /**
     * Example: late registration while running gives "Players: 30/45" as players left over
     * participants; otherwise "Players: 30(60)" as participants over maximum. With no participants
     * the title has no suffix.
     */
    private String makePlayersSectionTitle() {
        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_common_players);

        if (detailsLobbyEntry.getLobbyEntry().getParticipantCount() > 0) {
            if(detailsLobbyEntry.getLobbyEntry().isLateRegistration() && detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()){
                title += ": " + detailsLobbyEntry.getLobbyEntry().getNoOfPlayersLeftInGame() + "/" + detailsLobbyEntry.getLobbyEntry().getParticipantCount();
            }else{
                title += ": " + detailsLobbyEntry.getLobbyEntry().getParticipantCount() + "(" + detailsLobbyEntry.getLobbyEntry().getMaxParticipantCount()+ ")";
            }
        }
        return title;
    }

    /**
     * Masked names overwrite participantName on the player objects held by the entry, so the
     * masked text stays in the entry. The mask number is the 1-based list position i + 1.
     */
    private List<PGMtctPlayerInfo> getFilteredPlayersList() {
        final int participantsCount = detailsLobbyEntry.getPlayersWithScreenNameList().size();
        final List<PGMtctPlayerInfo> list = new ArrayList<PGMtctPlayerInfo>(MIN_PLAYER_ITEMS_ON_PAGE_PORT);
        int startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE_PORT;
        // A part that starts past the end of the list is pulled back to the last part,
        // ceil(count / 20) - 1. Example: 40 players with part 2 gives start 40 ≥ 40, so part
        // becomes 1 and the slice starts at 20. This is how the part 10 set by the Prev button
        // lands on a real slice.
        if (startIndex >= participantsCount) {
            playersCurrentPagePart = getMaxPlayerPageParts() - 1;
            startIndex = playersCurrentPagePart * MIN_PLAYER_ITEMS_ON_PAGE_PORT;
        }
        // The user's own screen name is never masked; an unknown profile gives "", which matches
        // no real name.
        final String game = appContext != null && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null?appContext.sessionState().serverUserProfile().getScreenName():"";
        for (int i = startIndex; i < participantsCount && i < startIndex + MIN_PLAYER_ITEMS_ON_PAGE_PORT; ++i) {
            final PGMtctPlayerInfo downloadedPlayer = detailsLobbyEntry.getPlayersWithScreenNameList().get(i);
            if (isEnabledAnonymousPlayer() && !downloadedPlayer.participantName.equals(game)) {
                downloadedPlayer.participantName = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_masked_player_name), i + 1);
            }

            list.add(downloadedPlayer);
        }
        // Pads the list to 20. Example: 5 players make the loop run from 4 to 18 and add 15
        // blanks; an empty list runs from -1 and adds 20.
        for (int i = list.size() - 1; i < MIN_PLAYER_ITEMS_ON_PAGE_PORT - 1; ++i) {
            list.add(new PGMtctPlayerInfo());
        }
        return list;
    }


    /**
     * Masking applies while registration is available for single- and multi-table SNG categories,
     * and also when backend data or client config is missing.
     */
    private boolean isEnabledAnonymousPlayer() {
        boolean isRegistrationAvailable = detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRegistraionAvailable();
        MtctCategory mtctCategory = detailsLobbyEntry.getLobbyEntry().getMtctCategory();
        boolean isMultySingle = mtctCategory == MtctCategory.SNG_SINGLE_TABLE || mtctCategory == MtctCategory.SNG_MULTI_TABLE;

        return (appContext.sessionState().backendDataState() == null ||
                appContext.sessionState().backendDataState().getClientConfigSettings() == null ||
                appContext.sessionState().backendDataState().getClientConfigSettings().enablePlayerMaskingInSng())
                && isRegistrationAvailable && isMultySingle;
    }

    /**
     * Stack and rank are shown only while running or finished, or for phased flighted views other
     * than day 1. The user's own row is selected (name compared ignoring case), ranked players are
     * disabled, and the rest are enabled.
     */
    private List<LobbyDetailsSngDetailPlayersCellVo> makePlayerDataList(final List<PGMtctPlayerInfo> mtctPlayerInfoList) {
        final ArrayList<LobbyDetailsSngDetailPlayersCellVo> dataList = new ArrayList<LobbyDetailsSngDetailPlayersCellVo>(mtctPlayerInfoList.size());
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();
        final boolean nonFirstFlightedView = entry.getMtctSubType() == MtctSubType.PHASED_FLIGHTED && entry.getFlightedMttType() != null && entry.getFlightedMttType() != FlightedMttType.FLIGHTED_DAY1;
        for (final PGMtctPlayerInfo mtctPlayerInfo : mtctPlayerInfoList) {
            String playerStack, playerRank;
            if ((detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) || (detailsLobbyEntry.getLobbyEntry().getMtctStatus().isFinished()) || nonFirstFlightedView) {
                playerStack = formingPlayerStack(mtctPlayerInfo);
                playerRank = mtctPlayerInfo.chipsRank > -1 ? String.valueOf(mtctPlayerInfo.chipsRank) : "";
            } else {
                playerStack = "";
                playerRank = "";
            }
            final String userName = appContext.sessionState().serverUserProfile() != null?appContext.sessionState().serverUserProfile().getScreenName():"";
            final CellState selected = mtctPlayerInfo.participantName.equalsIgnoreCase(userName) ? CellState.CELL_SELECTED
                    : mtctPlayerInfo.rank > 0 ? CellState.CELL_DISABLED
                        : CellState.CELL_ENABLED;
            LobbyDetailsSngDetailPlayersCellVo player = new LobbyDetailsSngDetailPlayersCellVo(mtctPlayerInfo.participantName, playerRank, playerStack, "", selected);
            // Bounty tournaments show total bounty won when positive; other tournaments show
            // bounty and special-bounty icons instead.
            if (detailsLobbyEntry.getLobbyEntry().getMtctBountyType().isBounty()) {
                if(mtctPlayerInfo.totalBountyWon > 0){
                    player.setTotalHeads(numberFormatter.format(mtctPlayerInfo.totalBountyWon, true));
                }
            }else {
                player.showBountyIcon(mtctPlayerInfo.noOfBounties > 0);
                player.showSpecialBountyIcon(mtctPlayerInfo.specialBountyAmount > 0);
            }

            if (appContext.appConfig() != null && appContext.appConfig().showPlayerFlagInTourneyInfo()){
                player.setBioCountryCode(mtctPlayerInfo.bioCountryCode);
            }
            dataList.add(player);
        }
        return dataList;
    }

    /**
     * Day 1 flighted players with qualified chips show those chips. Other flighted types show a
     * prize for ranked players or chips of 0 or more. Every remaining case needs chips above -1
     * and then shows a prize, a heads-up bye message, or chips.
     */
    protected String formingPlayerStack(PGMtctPlayerInfo mtctPlayerInfo) {
        String playerStack;
        final PGMtctLobbyEntry entry = detailsLobbyEntry.getLobbyEntry();

        if (entry.getFlightedMttType() != null && entry.getFlightedMttType() == FlightedMttType.FLIGHTED_DAY1 && mtctPlayerInfo.qualifiedChips > 0) {
            playerStack = NumberFormatter.EMPTY.format(mtctPlayerInfo.qualifiedChips, true);

        } else if ((entry.getFlightedMttType() != null && entry.getFlightedMttType() != FlightedMttType.REGULAR && entry.getFlightedMttType() != FlightedMttType.FLIGHTED_DAY1)) {
            if (mtctPlayerInfo.rank > 0) {
                // A TTP award becomes template id -1, so getParticipantPrizeText skips the
                // template lookup and shows only the amount.
                long userTTPAward = mtctPlayerInfo.userTTPAwardType == MtctUserTTPAwardType.TTP_AWARD ? -1 : mtctPlayerInfo.prizeMsgTemplateId;
                playerStack = getParticipantPrizeText(mtctPlayerInfo.prizeAmt, (int)userTTPAward, mtctPlayerInfo.prizeType);
            } else if (mtctPlayerInfo.chips >= 0) {
                playerStack = NumberFormatter.EMPTY.format(mtctPlayerInfo.chips, true);
            } else {
                playerStack = "";
            }

        } else {
            if (mtctPlayerInfo.chips > -1) {
                if (mtctPlayerInfo.rank > 0) {
                    long userTTPAward = mtctPlayerInfo.userTTPAwardType == MtctUserTTPAwardType.TTP_AWARD ? -1 : mtctPlayerInfo.prizeMsgTemplateId;
                    playerStack = getParticipantPrizeText(mtctPlayerInfo.prizeAmt, (int)userTTPAward, mtctPlayerInfo.prizeType);
                } else {
                    if (entry.getMtctType() == MtctType.HEADSUP_MTCT && mtctPlayerInfo.isByePlayer) {
                        playerStack = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_bye_message);
                    } else {
                        playerStack = NumberFormatter.EMPTY.format(mtctPlayerInfo.chips, true);
                    }
                }
            } else {
                playerStack = "";
            }
        }
        return playerStack;
    }

    /**
     * Chip prizes use NumberFormatter.EMPTY and others use numberFormatter. A resolved template
     * message is joined with " + ". Example: an amount of 500 plus a template message gives the
     * formatted 500, then " + ", then the message. An empty result falls back to the finished
     * text.
     */
    private String getParticipantPrizeText(int amount, int templateId, MtctPlayerPrizeType prizeType) {
            String prizeText = "";

            if (amount > 0) {
                if (prizeType == MtctPlayerPrizeType.CHIPS) {
                    prizeText+= NumberFormatter.EMPTY.format(amount, true);
                } else {
                    prizeText+= numberFormatter.format(amount, true);
                }
            }


            if (templateId >= 0) {
                String msg = appContext.sessionState().backendDataState().stringExResolverMtct().resolve(templateId);
                if (!StringUtils.isNullOrEmpty(msg)){
                    if (!StringUtils.isNullOrEmpty(prizeText)){
                        prizeText+= " + ";
                    }
                    prizeText += msg;

                }
            }

            if (Strings.isNullOrEmpty(prizeText)) {
                prizeText = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_players_tab_finished);
            }

        return prizeText;
    }

    /**
     * makeBlindsList must run first because it refreshes currentLevel, which the current-level
     * cell, current blinds, next blinds and late-registration total all read.
     */
    protected void updateBlinds() {
        final List<LobbyDetailsBlindsCellVo> dataList = makeBlindsList();
        container.updateBlindsSection(dataList);
        updateInfoMTTCurrentLevel();
        updateInfoMTTCurrentLevelBlinds(dataList);
        updateInfoMTTNextLevelBlind(dataList);
        totalBlindsLateRegTimeMinTillLevel = getTotalBlindsLateRegTimeTillLevel(dataList, currentLevel);

    }

    /**
     * Rows are numbered 1 to n by position. Rows before the running level are disabled, the
     * running level is selected and later rows are enabled; outside the running state every row is
     * enabled. Type 2 puts the blind info's single level value divided by 60 in every row, for
     * example 600 gives "10"; other types show each entry's own value.
     */
    protected List<LobbyDetailsBlindsCellVo> makeBlindsList() {
        updateStaticData();
        final ArrayList<LobbyDetailsBlindsCellVo> dataList = new ArrayList<LobbyDetailsBlindsCellVo>();
        dataList.add(blindsHeaderRow);


        int currentLevel = -1;
        if (!detailsLobbyEntry.getLobbyEntry().getMtctStatus().isRunning()) {
            currentLevel = -1;
        } else {
            currentLevel = detailsLobbyEntry.getCurrentBlindLevel();
        }

        int rowNumber = 1;

        if (detailsLobbyEntry.getBlindInfo() != null) {

            for (final PGPokerTourneyBlindLevelEntry entry : detailsLobbyEntry.getBlindInfo().getBlindLevelInfo()) {

                final String blind = NumberFormatter.EMPTY.formatShortValue(entry.smallBlind, true) + "/" + NumberFormatter.EMPTY.formatShortValue(entry.bigBlind, true);
                // An ante of 0 or less is shown as "-".
                final String ante = entry.ante > 0 ? NumberFormatter.EMPTY.formatShortValue(entry.ante, true) : "-";
                final String blindTime;
                if (detailsLobbyEntry.getLobbyEntry().getBlindLevelType() == 2)  {
                    blindTime = detailsLobbyEntry.getBlindInfo().getBlindLevelValue() / 60 + "";
                } else {
                    blindTime = entry.blindLevelValue + "";
                }

                final CellState state;
                if (currentLevel > rowNumber) {
                    state = CellState.CELL_DISABLED;
                } else if (currentLevel == rowNumber) {
                    state = CellState.CELL_SELECTED;
                    // The field is set only on a matching row, and the selected row's time becomes
                    // currentLevelTime.
                    this.currentLevel = currentLevel;
                    currentLevelTime = getNumber(blindTime.toString());
                } else {
                    state = CellState.CELL_ENABLED;
                }

                dataList.add(new LobbyDetailsBlindsCellVo(String.valueOf(rowNumber), blind, ante, blindTime, state, detailsLobbyEntry.getLobbyEntry().getBlindLevelType()));
                rowNumber++;
            }

        }
        return dataList;
    }

    /**
     * Parses an int and returns 0 when the text is not a number.
     */
    private long getNumber(final String number) {
        long Time;
        try {
            Time = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
        return Time;
    }

    /**
     * Returns null without data, for a day of 0 or below, or for a day beyond noOfDays. Example:
     * with 3 days and currentDay 2, the pause text comes from days[1] and the resume text for day
     * 3 from days[2]. A time-based pause adds pauseValue seconds, converted to ms, to resumeTime.
     */
    protected LobbyDetailsTournamentTabMultiDayVo makeMultiDayVo(final MtctMultiDayData multiDayData, final MtctMultiDayData.Dynamic dynamicInfo) {
        final int currentDay = dynamicInfo.currentDay;

        if(multiDayData == null || currentDay <= 0 || multiDayData.days.length <= 0 || currentDay > multiDayData.noOfDays) {
            return null;
        }

        final MtctMultiDayData.DayData dayData = multiDayData.days[currentDay - 1];

        final String pauseValue;

        if(dayData.pauseType == MtctPauseType.TIME_BASED) {
            pauseValue = MtctTimeUtils.getFutureTimeString(dayData.resumeTime + TimerUtils.secondsToMs(dayData.pauseValue));
        } else if(dayData.pauseType == MtctPauseType.LEVEL_BASED) {
            pauseValue = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(dayData.pauseValue));
        } else if(dayData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
            String targetString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            pauseValue = StringExUtils.buildString(targetString, appContext, stringExResolver, dayData.pauseValue);
        } else {
            pauseValue = "";
        }

        String resumeDayValue = null;
        String resumeTimeValue = null;
        int resumeDay = currentDay + 1;

        // On the last day no resume day or time is set, so both stay null.
        if(resumeDay <= multiDayData.noOfDays) {
            final MtctMultiDayData.DayData dayDataNext = multiDayData.days[resumeDay - 1];

            resumeDayValue = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_resume_frmt), String.valueOf(resumeDay));
            resumeTimeValue = MtctTimeUtils.getFutureTimeString(dayDataNext.resumeTime);
        }

        final LobbyDetailsTournamentTabMultiDayVo multiDayVo = new LobbyDetailsTournamentTabMultiDayVo();
        multiDayVo.tournamentPauseValue = pauseValue;
        multiDayVo.tournamentResumeDay = resumeDayValue;
        multiDayVo.tournamentResumeValue = resumeTimeValue;
        multiDayVo.dynamicInfo = dynamicInfo;

        return multiDayVo;
    }

    /**
     * The display id is read from the server value only for level- and player-based pauses and
     * stays None otherwise; null data gives null.
     */
    protected LobbyDetailsTournamentTabFlightedVo makeFlightedData(final MtctFlightedData flightedData, final FlightedMttType flightedMttType) {
        if(flightedData == null) {
            return null;
        }

        final String pauseValue;
        FlightedDisplayId flightedDisplayId = FlightedDisplayId.None;
        if(flightedData.pauseType == MtctPauseType.LEVEL_BASED) {
            pauseValue = String.format(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_level_frmt), String.valueOf(flightedData.pauseValue));
            flightedDisplayId = PGPokerData.fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);
        } else if(flightedData.pauseType == MtctPauseType.NO_OF_PLAYERS_BASED) {
            String targetString = ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_multi_day_pause_no_of_players_frmt);
            StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
            pauseValue = StringExUtils.buildString(targetString, appContext, stringExResolver, flightedData.pauseValue);
            flightedDisplayId = PGPokerData.fromServer(flightedData.flightedDisplayId, FlightedDisplayId.class);
        } else {
            pauseValue = "";
        }

        final LobbyDetailsTournamentTabFlightedVo flightedVo = new LobbyDetailsTournamentTabFlightedVo();
        flightedVo.flightedMttType = flightedMttType;
        flightedVo.tournamentPauseValue = pauseValue;
        flightedVo.flightedDisplayId = flightedDisplayId;

        return flightedVo;
    }

    /**
     * A null category gives an empty list. Tables replaces stats: with tables enabled, MTCT gets
     * tables and no stats, while single-table SNG gets neither.
     */
    public static List<LobbyDetailsTabConfigVo> getLobbyDetailsTabs(final MtctCategory mtctCategory, boolean tableTabEnabled) {
        final List<LobbyDetailsTabConfigVo> tabConfigList = new ArrayList<LobbyDetailsTabConfigVo>();
        if (mtctCategory == null) {
            return tabConfigList;
        }

        final String summary = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_summary);
        final String structure = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_structure);
        final String payouts = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_payouts);
        final String players = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_mtt_tab_players);
        final String stats = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_tab_stats);
        final String tables = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_tables_tab_title);
        final String history = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_history);

        tabConfigList.add(new LobbyDetailsTabConfigVo(summary, LobbyDetailsTabConfigVo.TabType.SUMMARY));
        tabConfigList.add(new LobbyDetailsTabConfigVo(structure, LobbyDetailsTabConfigVo.TabType.STRUCTURE));
        tabConfigList.add(new LobbyDetailsTabConfigVo(payouts, LobbyDetailsTabConfigVo.TabType.PAYOUTS));
        tabConfigList.add(new LobbyDetailsTabConfigVo(players, LobbyDetailsTabConfigVo.TabType.PLAYERS));

        if (tableTabEnabled && mtctCategory != MtctCategory.SNG_SINGLE_TABLE) {
            tabConfigList.add(new LobbyDetailsTabConfigVo(tables, LobbyDetailsTabConfigVo.TabType.TABLES));
        } else if (mtctCategory == MtctCategory.MTCT) {
            tabConfigList.add(new LobbyDetailsTabConfigVo(stats, LobbyDetailsTabConfigVo.TabType.STATS));
        }

        return tabConfigList;
    }

    /**
     * Only a notification for the same tournament id changes anything. hasTicket takes the
     * freeroll-returned flag, and no container refresh happens here.
     */
    @Override
    public void handleNotification(final NotificationMessageCenter.MessageInterface message) {
        if (message instanceof MtctResponseNotification) {
            LoggerD.d("K PortLobbyDetailsSngState handleNotification " + message);
            if (detailsLobbyEntry == null) return;
            if (detailsLobbyEntry.getLobbyEntry() == null) return;
            if (detailsLobbyEntry.getLobbyEntry().getDynamicInfo() == null) return;

            MtctResponseNotification mtctResponseNotification = (MtctResponseNotification) message;
            if (detailsLobbyEntry.getLobbyEntry().getMtctId() == mtctResponseNotification.getMtctId()) {
                LoggerD.d("K PortLobbyDetailsSngState handleNotification hasTicket " + detailsLobbyEntry.getLobbyEntry().getDynamicInfo().hasTicket);
                detailsLobbyEntry.getLobbyEntry().getDynamicInfo().hasTicket = mtctResponseNotification.isFreeRollReturned();
            }
        }
    }

    /**
     * This state builds no info sub-state.
     */
    @Override
    protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regulationButtonCallback) {
        return null;
    }

    /**
     * The detail and overview container overloads are left empty; only the portrait container
     * overload wires anything.
     */
    @Override
    public void onAttachToContainer(ILobbyDetailsSngDetailContainer container) {

    }

    @Override
    public void onAttachToContainer(ILobbyDetailsSngOverviewContainer container) {

    }

    /**
     * Receives the four button taps forwarded by the state's handlers.
     */
    public interface Listener {
        public void onDetailsButtonPressed();
        public void onRegistrationButtonPressed();
        public void onUnRegistrationButtonPressed();
        void onDepositButtonPressed();
    }

}
