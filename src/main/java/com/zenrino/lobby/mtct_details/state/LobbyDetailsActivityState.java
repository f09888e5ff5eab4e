/*
 * Drives the details screen for one MTT or sit-and-go lobby entry. onAttached reads the
 * LobbyDetailsOpeningData, builds a number formatter, and creates either one portrait state or a
 * landscape overview/detail pair, each chosen by category. onResume subscribes to
 * PGLobbyDetailsMessageComponent updates and GamesManager notifications; each pushed entry
 * replaces detailsLobbyEntry and is forwarded to the active child states. Register and unregister
 * presses run at most one helper of each kind, and the helpers' finish callbacks refresh the
 * buttons. onPause calls shutdown to drop subscriptions and helpers, and when the tournament's
 * game shows up in the game list, the table screen opens and this one finishes.
 */
package com.zenrino.lobby.mtct_details.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.InternalActionItems;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.container.ILobbyDetailsActivityContainer;
import com.zenrino.lobby.mtct_details.model.PGLobbyDetailsMessageComponent;
import com.zenrino.lobby.mtct_details.model.PGMtctDetailsLobbyImpl;
import com.zenrino.lobby.mtct_details.vo.PGMtctDetailsLobbyEntry;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GameManagerNotification;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.TournamentRegistrationHelper;
import com.zenrino.poker.pg.session.TournamentUnRegistrationHelper;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.RouteManager;
import com.zenrino.routing.SUCCESS;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.RetainStatus;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Strings;

@ActivityIdTag("LobbyDetailsActivityId")
public class LobbyDetailsActivityState extends PokerActivityState implements PGMtctDetailsLobbyImpl.Listener,
                                                                             PortLobbyDetailsSngState.Listener,
                                                                             LobbyDetailsSngOverviewState.Listener, ITopPanelEventListener,
                                                                             TournamentRegistrationHelper.Listener,
                                                                             TournamentUnRegistrationHelper.Listener, GamesManager.Listener,
                                                                             LobbyDetailsMttDetailState.LinkedTournamentsSelectListener,
                                                                             IRegulationIconsView.Listener {
    /**
     * Carries the entry to show, its money type, and whether it was opened as a target event; it
     * is built here and by the linked-tournament callbacks below.
     */
    public static class LobbyDetailsOpeningData extends BaseActivityState.BaseOpeningData {
        private final PGMtctLobbyEntry lobbyEntry;
        private final PokerGameMoneyType moneyType;
        private final boolean isEvent;

        public LobbyDetailsOpeningData(PGMtctLobbyEntry mtctLobbyEntry, PokerGameMoneyType pokerGameMoneyType, boolean isEvent) {
            this.lobbyEntry = mtctLobbyEntry;
            this.moneyType = pokerGameMoneyType;
            this.isEvent = isEvent;
            // Marks every opening with RetainStatus.RETAIN, so the base state is asked to keep the
            // previous screen.
            setShouldRetainPreviousState(RetainStatus.RETAIN);
        }
    }

    @Override
    public String symbolicId() {
        // category is null before onAttached and after onDetached, so in those windows this falls
        // through to the sit-and-go id.
        return category == MtctCategory.MTCT? "tournament_details_mtt" : "tournament_details_sng";
    }

    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Created in onAttached around the opening entry, then replaced as a whole by each
     * mtctLobbyWasUpdated call.
     */
    private PGMtctDetailsLobbyEntry detailsLobbyEntry;

    /**
     * Only one set is used: the portrait state when isPortraitModeEnabled, otherwise overviewState
     * plus detailState.
     */
    private IPortLobbyDetailsSngState portLobbyDetailsState;
    private ILobbyDetailsSngOverviewState overviewState;
    private ILobbyDetailsSngDetailState detailState;

    protected ITopPanelBalanceState topPanelState;

    private MtctCategory category;
    private PokerGameMoneyType moneyType;
    private boolean isPortraitModeEnabled;
    /**
     * True only when opened through onTargetEventSelected; in portrait it picks the back-button
     * label.
     */
    private boolean isEvent;

    protected RadiatorViewState radiatorViewState;
    private NumberFormatter numberFormatter;

    private TournamentRegistrationHelper registrationHelper;
    private TournamentUnRegistrationHelper unRegistrationHelper;
    /**
     * Holds the last GAME_LIST_CHANGED payload so that the same notification object delivered
     * twice is handled only once.
     */
    private GamesManager.UpdateNotification lastSeenGamesNotification;


    public LobbyDetailsActivityState() {
        // Created here rather than in onAttached, so topPanelState is already non-null when the
        // lifecycle methods call it.
        createTopPanel();
    }

    protected void createTopPanel() {
        topPanelState = new TopPanelBalanceState(this, this);
    }

    @Override
    public String activityTitle() {
        // In portrait the title names the tournament type; otherwise it is one shared details
        // title.
        if (isPortraitModeEnabled) {
            if(category == MtctCategory.MTCT) {
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tournament_details);
            } else {
                return ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_sit_and_go_details);
            }
        }
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_details_title);
    }

    protected void onAttached() {
        super.onAttached();

        // Read once per attach, and every later branch on portrait versus landscape uses this
        // cached value.
        isPortraitModeEnabled = BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled();

        if (container().getRadiatorView() != null) {
            radiatorViewState = new RadiatorViewState(this, container().getRadiatorView());
        }

        // The cast requires that the screen is always opened with LobbyDetailsOpeningData, as
        // selectedItem and onTargetEventSelected do.
        LobbyDetailsOpeningData openingData = (LobbyDetailsOpeningData)getOpeningData();

        detailsLobbyEntry = new PGMtctDetailsLobbyEntry();
        detailsLobbyEntry.setLobbyEntry(openingData.lobbyEntry);
        moneyType = openingData.moneyType;
        // category must be set before the create*State calls, which branch on it.
        category = openingData.lobbyEntry.getMtctCategory();
        isEvent = openingData.isEvent;

        // Built before the child states because each of their constructors receives it.
        numberFormatter = ToolBox.gameCurrencyNumberFormatter(appContext(), moneyType, detailsLobbyEntry.getLobbyEntry().getGameCurrencyCode());

        if (isPortraitModeEnabled) {
            portLobbyDetailsState = createPortState();
            portLobbyDetailsState.onAttachToContainer(container().getPortSngContainer(category));
            // The category is set after attaching, so the container is already bound when the
            // state learns it.
            portLobbyDetailsState.setMtctCategory(category);
            container().setRegulationIconClickListener(this);
        } else {
            overviewState = createOverviewState();
            overviewState.onAttachToContainer(container().getSngOverviewContainer());
            detailState = createDetailState();
            // The landscape detail state also uses the category-specific container that the
            // portrait state uses.
            detailState.onAttachToContainer(container().getPortSngContainer(category));
        }

        setupTopPanel(moneyType);

        // The page-access event is tracked separately for MTT and sit-and-go entries.
        int mtctId = openingData.lobbyEntry.getMtctId();
        if(category == MtctCategory.MTCT) {
            Tracker.trackAccessTournamentDetailsPage(mtctId);
        } else {
            Tracker.trackAccessSNGDetailsPage(mtctId);
        }
    }

    private IPortLobbyDetailsSngState createPortState() {
        if(category == MtctCategory.MTCT) {
            return new PortLobbyDetailsMttState(appContext(), numberFormatter, this);
        } else {
            return  new PortLobbyDetailsSngState(appContext(), numberFormatter, this);
        }
    }

    private ILobbyDetailsSngOverviewState createOverviewState() {
        if(category == MtctCategory.MTCT) {
            return new LobbyDetailsMttOverviewState(appContext(), numberFormatter, this);
        } else {
            return  new LobbyDetailsSngOverviewState(appContext(), numberFormatter, this);
        }
    }

    private ILobbyDetailsSngDetailState createDetailState() {
        if(category == MtctCategory.MTCT) {
            return new LobbyDetailsMttDetailState(appContext(), numberFormatter, this);
        } else {
            return  new LobbyDetailsSngDetailState(appContext(), numberFormatter);
        }
    }

    protected void setupTopPanel(PokerGameMoneyType pokerGameMoneyType) {
        topPanelState.attachToContainer(container().getTopPanelContainer());
        topPanelState.showBackButton(true);
        topPanelState.showDepositButton(true);
        topPanelState.setGameMoneyType(pokerGameMoneyType);
        if (isPortraitModeEnabled) {
            topPanelState.updateBackgroundBlur();
            // In portrait the back label reads common_back for screens opened as a target event,
            // and ptm_menu_lobby otherwise.
            String backButtonLabel = ResourcesManager.getString((isEvent) ? RR_basepokerapp.string.common_back : RR_basepokerapp.string.ptm_menu_lobby);
            topPanelState.updateBackButtonLabel(backButtonLabel);
        }
    }

    protected void onDetached() {
        if (topPanelState != null) {
            topPanelState.detachFromContainer();
        }
        if (isPortraitModeEnabled) {
            portLobbyDetailsState.onDetachFromContainer();
        } else {
            overviewState.onDetachFromContainer();
        }
        // Clearing these means symbolicId and later callbacks no longer see this entry's data
        // after detach.
        detailsLobbyEntry = null;
        category = null;
        overviewState = null;
        detailState = null;
        lastSeenGamesNotification = null;
        radiatorViewState = null;

        if (registrationHelper != null) {
            registrationHelper = null;
        }
        if (unRegistrationHelper != null) {
            unRegistrationHelper = null;
        }
        super.onDetached();
    }

    protected void onResume() {
        super.onResume();
        topPanelState.onResume();
        // subscribeForLobbyUpdate first unsubscribes, so repeated resumes leave only one
        // subscription for this entry.
        subscribeForLobbyUpdate();

        if (isPortraitModeEnabled) {
            portLobbyDetailsState.onResume();
        }  else {
            overviewState.onResume();
            detailState.onResume();
        }

        if (radiatorViewState != null) {
            radiatorViewState.onResume();
        }

        GamesManager gamesManager = appContext().sessionState().gameManager();
        if (gamesManager != null) {
            // This listener lets onNotification detect the tournament's table; shutdown removes it
            // again.
            gamesManager.addNotificationListener(this);
        }
    }

    protected void onPause() {
        super.onPause();
        topPanelState.onPause();
        if (isPortraitModeEnabled) {
            portLobbyDetailsState.onPause();
        } else {
            overviewState.onPause();
        }
        if (radiatorViewState != null) {
            radiatorViewState.onPause();
        }
        // Pausing fully tears down subscriptions and helpers; onResume rebuilds the subscription
        // and the listener.
        shutdown();
    }

    private void shutdown() {
        unSubscribeFromLobbyUpdate();

        // Nulling the helpers makes their finish callbacks fail the identity check in
        // onRegistrationHelperFinished and onUnRegistrationHelperFinished, so results that arrive
        // after a pause are ignored.
        if (registrationHelper != null) {
            registrationHelper = null;
        }
        if (unRegistrationHelper != null) {
            unRegistrationHelper = null;
        }
        GamesManager gamesManager = appContext().sessionState().gameManager();
        if (gamesManager != null) {
            gamesManager.removeNotificationListener(this);
        }
        // Reset so that the first notification after the next resume is processed even if it is
        // the same object.
        lastSeenGamesNotification = null;
    }

    protected ILobbyDetailsActivityContainer container() {
        return (ILobbyDetailsActivityContainer) getContainer();
    }

    protected void onBackPressed() {
        // Back first returns from the detail page to the overview page, and only a second press
        // finishes the screen.
        if (!container().isOverviewPageShowing()) {
            container().showOverviewPage();
            return;
        }
        finish();
    }

    private void subscribeForLobbyUpdate() {
        unSubscribeFromLobbyUpdate();
        // Only REAL maps to the Real domain; every other money type subscribes on the Play domain.
        IPGPokerBackend.Domain domain = moneyType == PokerGameMoneyType.REAL ? IPGPokerBackend.Domain.Real : IPGPokerBackend.Domain.Play;
        PGLobbyDetailsMessageComponent lobbyDetailsMessageComponent = (PGLobbyDetailsMessageComponent) appContext().sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
        // If the component is not registered, no updates arrive and the screen keeps the opening
        // data.
        if (lobbyDetailsMessageComponent != null) {
            // The subscription is keyed by mtct id, and this state receives the results through
            // mtctLobbyWasUpdated.
            lobbyDetailsMessageComponent.startUpdate(domain, detailsLobbyEntry.getLobbyEntry().getMtctId(), PGPokerData.toServer(category), this, numberFormatter);
        }
    }

    private void unSubscribeFromLobbyUpdate() {
        PGLobbyDetailsMessageComponent lobbyDetailsMessageComponent = (PGLobbyDetailsMessageComponent) appContext().sessionState().componentManager().getComponent("PGLobbyDetailsMessageComponent");
        if (lobbyDetailsMessageComponent != null) {
            // Stopping needs the same mtct id and listener that were passed to startUpdate.
            lobbyDetailsMessageComponent.stopUpdate(detailsLobbyEntry.getLobbyEntry().getMtctId(), this);
        }
    }

    @Override
    public void lobbyDisconnected() {
        // Losing the lobby connection closes the screen instead of leaving stale data on display.
        finish();
    }

    @Override
    public void lobbyReconnected() {

    }

    @Override
    public void mtctLobbyWasUpdated(PGMtctDetailsLobbyEntry data) {
        detailsLobbyEntry = data;
        // Rewrites the template's entryName on the incoming entry, so every child state renders
        // the adjusted name.
        detailsLobbyEntry.getLobbyEntry().getTemplate().entryName = StringUtils.getUpdatedEntryName(detailsLobbyEntry.getLobbyEntry().getEntryName());
        if (isPortraitModeEnabled) {
            portLobbyDetailsState.onDataUpdate(detailsLobbyEntry);
            // Only the portrait layout shows session info and the regulatory footer, both
            // refreshed on each update.
            container().setSessionInfo(detailsLobbyEntry.getSessionInfo());
            container().showRegulatoryInBottomFooter(appContext().appConfig().showRegulatoryInLobbyDetails());
        } else {
            overviewState.onDataUpdate(detailsLobbyEntry);
            detailState.onDataUpdate(detailsLobbyEntry);
        }
    }

    @Override
    public void onDetailsButtonPressed() {
        container().showDetailPage();
    }

    @Override
    public void onRegistrationButtonPressed() {
        // Registration runs only after the LOGIN route reports SUCCESS; any other result does
        // nothing, and the callback returns null as its value.
        RouteManager.Companion.getInstance().executeFn(InternalActionItems.LOGIN, (result) -> {
            if (result instanceof SUCCESS) {
                onPostloginRegister();
            }
            return null;
        });
    }

    private void onPostloginRegister(){
        SessionState sessionState = appContext().sessionState();
        // Without a session there is nothing to register against, so the press is logged and
        // dropped.
        if (sessionState == null) {
            if (log.isLoggableE()) {
                log.e("SessionState not available : onRegistrationButtonPressed");
            }
            return ;
        }

        // The second argument is true for sit-and-go entries, meaning every category other than
        // MTCT.
        Tracker.trackMtctBuyInClicked(detailsLobbyEntry.getLobbyEntry(), category != MtctCategory.MTCT);

        GamesManager gamesManager = sessionState.gameManager();
        PokerAppConfig appConfig = appContext().appConfig();

        final BaseUserSettings userSettings = this.appContext().sessionState().userSettings();
        // The warning appears only while the user setting still asks for it and the games manager
        // refuses one more tournament, given the count of active tournaments.
        if(userSettings.shouldWarnUserTooMuchGamesForMtct() && !gamesManager.canAddMtctTournament(sessionState.tournamentsManager().getNumberOfActiveTournaments())){
            // The checkbox variant is used when there is no app config or the config does not
            // disable the checkbox.
            if(appConfig == null || !appConfig.isCheckBoxDisabled()){
                showDialog(BasicMessagePopupPresenter.builderYesNoDialog()
                        .setTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title))
                        .setBody(ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_for_tournaments))
                        .setListener(new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
                                if(result){
                                    startRegistration();
                                }
                                // A checked box turns the warning off and saves the setting
                                // whether the user answered yes or no.
                                if(presenter.isChecked()){
                                    userSettings.setShouldWarnUserTooMuchGamesForMtct(false);
                                    userSettings.save();
                                }
                            }
                        })
                        .setCheckBoxTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_multiple_tournaments_registrations_checkbox_title))
                        .build());
            } else{
                showDialog(BasicMessagePopupPresenter.builderYesNoDialog()
                        .setTitle(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title))
                        .setBody(ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_for_tournaments))
                        .setListener(new BasicMessagePopupPresenter.Listener() {
                            @Override
                            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean result) {
                                if(result){
                                    startRegistration();
                                }
                            }
                        })
                        .build());
            }
        }
        else {
            // With no warning needed, registration starts directly.
            startRegistration();
        }
    }

    protected void startRegistration() {
        // Only one registration runs at a time, so further presses are ignored until the helper
        // reports back.
        if (registrationHelper != null) {
            return;
        }

        registrationHelper = TournamentRegistrationHelper.forMtct(appContext(), this, detailsLobbyEntry.getLobbyEntry(), this);
        registrationHelper.start();
    }

    @Override
    public void onUnRegistrationButtonPressed() {
        if (unRegistrationHelper != null) {
            return;
        }

        // regType stays null when the tournaments manager has no registration record for this mtct
        // id, and it is passed to the helper as is.
        MtctRegType regType = null;
        int mtctId = detailsLobbyEntry.getLobbyEntry().getMtctId();
        MtctRegistrationVo registrationVo = appContext().sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(mtctId);
        if (registrationVo != null) {
            regType = registrationVo.getRegType();
        }
        unRegistrationHelper = new TournamentUnRegistrationHelper(appContext(), this, detailsLobbyEntry.getLobbyEntry(), regType, this);
        unRegistrationHelper.start();
    }

    @Override
    public void onDepositButtonPressed() {
        // The deposit URL comes first, with the deposit label; if it resolves empty, the cashier
        // URL and cashier label are used instead.
        String cashierUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String buttonText = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);

        if (Strings.isNullOrEmpty(cashierUrl)) {
            cashierUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
            buttonText = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }

        // When neither URL resolves, the press does nothing.
        if (Strings.isNullOrEmpty(cashierUrl)) {
            return;
        }

        startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(cashierUrl, buttonText, "cashier_page_lobby_details"));
    }

    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        // Only the back button triggers an action, but true is returned for every button id.
        if (id == ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId button) {
        return false;
    }

    @Override
    public void onRegistrationHelperFinished(TournamentRegistrationHelper tournamentRegistrationHelper, TournamentRegistrationHelper.Result result, int failureReason, int failureCode) {
        // A finish callback from a helper other than the current one is ignored.
        if (registrationHelper != tournamentRegistrationHelper) {
            return;
        }
        registrationHelper = null;
        // On success the register button is disabled and the views are redrawn from the entry
        // currently held; CANCELED_SHOW_CASHIER opens the cashier, and any other result only frees
        // the slot for a new attempt.
        if (result == TournamentRegistrationHelper.Result.SUCCESS) {
            if (isPortraitModeEnabled) {
                portLobbyDetailsState.setRegistrationButtonEnabled(false);
                portLobbyDetailsState.onDataUpdate(detailsLobbyEntry);
            } else {
                overviewState.setRegistrationButtonEnabled(false);
                overviewState.onDataUpdate(detailsLobbyEntry);
            }
        } else if(result == TournamentRegistrationHelper.Result.CANCELED_SHOW_CASHIER){
            appContext().factoryClub().primitiveFactory().getTopPanelActionDelegate().openCashier(this);
        }
    }

    @Override
    public void onUnRegistrationHelperFinished(TournamentUnRegistrationHelper unRegistrationHelper, TournamentUnRegistrationHelper.Result result) {
        if (this.unRegistrationHelper != unRegistrationHelper) {
            return;
        }
        this.unRegistrationHelper = null;
        // Mirrors the registration path: on success the unregister button is disabled and the
        // current entry is re-sent.
        if (result == TournamentUnRegistrationHelper.Result.SUCCESS) {
            if (isPortraitModeEnabled) {
                portLobbyDetailsState.setUnRegistrationButtonEnabled(false);
                portLobbyDetailsState.onDataUpdate(detailsLobbyEntry);
            } else {
                overviewState.setUnRegistrationButtonEnabled(false);
                overviewState.onDataUpdate(detailsLobbyEntry);
            }
        }
    }

    @Override
    public void onNotification(GameManagerNotification notification, Object data) {
        if (notification != GameManagerNotification.GAME_LIST_CHANGED) {
            return;
        }

        // Compared by identity, so a repeated delivery of the same payload object is skipped.
        if (data == lastSeenGamesNotification) {
            return;
        }
        // The data is cast on the assumption that GAME_LIST_CHANGED always carries a
        // GamesManager.UpdateNotification.
        lastSeenGamesNotification = (GamesManager.UpdateNotification)data;
        // A notification with no added entries cannot contain the new tournament table.
        if (lastSeenGamesNotification.addedEntries == null) {
            return;
        }
        boolean ptmEnabled = appContext().appConfig().isPortraitEnabled();
        // Added entries are matched against the unique game id built from this entry's mtct id.
        String targetGameId = GamesManager.buildUniqueMtctGameId(detailsLobbyEntry.getLobbyEntry().getMtctId());

        // Open the table once the tournament game for this entry appears
        for (IGameTableEntry entry : lastSeenGamesNotification.addedEntries) {
            if (entry.getUniqueId().equals(targetGameId)) {
                TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(targetGameId);
                // The table state class is portrait or landscape, chosen from the app config at
                // this moment.
                startActivityState(BaseActivityStateFactory.stateForBaseClass(ptmEnabled ? PortTableActivityState.class : TableActivityState.class), openingData);

                // shutdown runs before finish so that no further lobby updates or game
                // notifications reach this state; break stops at the first match.
                shutdown();
                finish();
                break;
            }
        }
    }

    @Override
    public void selectedItem(PGMtctLobbyEntry entry) {
        if(entry == null) {
            return;
        }

        // A linked tournament opens a new details screen in the same money type with isEvent
        // false, so in portrait its back label reads ptm_menu_lobby.
        startActivityState(ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class), new LobbyDetailsOpeningData(entry, moneyType,false));
    }

    @Override
    public void onTargetEventSelected(PGMtctLobbyEntry entry) {
        if (entry == null) {
            return;
        }
        // Same as selectedItem, except isEvent is true, so the new screen's back label reads
        // common_back in portrait.
        startActivityState(ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class), new LobbyDetailsOpeningData(entry, moneyType, true));
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object item) {
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        // Without a regulation view delegate, the icon click is ignored.
        if(delegate != null) {
            delegate.handleTableRegViewIconClick(this, item);
        }
    }
}
