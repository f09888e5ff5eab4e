/*
 * Runs the main menu screen. When it is attached, it picks one of three layouts: configured
 * redesign tiles, a list of menu items from the app config, or a fixed set of buttons. Which one
 * depends on portrait mode and the brand's new-lobby flag, and the choice goes to the
 * IMainMenuActivityContainer view. Taps on buttons, tiles, the drawer, the top panel and the money
 * switcher then become lobby switches or web screens. While active, it subscribes to session
 * components for player and table counts, last login time, user-interaction blocking and session
 * connection changes, and it drops those subscriptions on pause or detach. The real/play money
 * choice is stored in the session's user settings and is read again on each tap. Opening data
 * handed to the state picks a one-off action, which is cleared once it has been handled.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.components.DEElapsedTimerMessageHandlerComponent;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.components.PGCommonUserMessagesHandlerComponent;
import com.zenrino.components.PGUserInteractionMessagesHandlerComponent;
import com.zenrino.components.PlayerGameSessionDataMessagesHandler;
import com.zenrino.components.PreLoginSessionComponent;
import com.zenrino.config.MainMenuItems;
import com.zenrino.config.MainMenuSubItems;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.state.BackendDataState;
import com.zenrino.context.state.SessionState;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.drawermenu.state.DrawerMenuState;
import com.zenrino.lobby.home_games.ui.state.LobbyHomeGamesMenuActivityState;
import com.zenrino.lobby.mtct.model.MyTournamentsMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.state.LobbyMyRegistrationsActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.pgbackend.impl.PGConnectionOpener;
import com.zenrino.pgbackend.impl.PGPokerBackend;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.table.ui.radiator.RadiatorViewState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.RateUSPopupPresenter;
import com.zenrino.ui.state.consts.MainMenuButtonTag;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.zenrino.ui.state.view.TopPanelBalanceState;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.IPlayerAndTableCountsEventListener;
import com.zenrino.ui.view.ITopPanelBalanceState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Strings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base for the main menu state. It implements the listener interfaces of several session
 * components and views, so one instance can register with each of them. Subclasses must supply
 * openCashier and onDepositButtonPressed, and they can fill the empty hooks such as openDeposit,
 * setupAdditionsView and autoLoginUser.
 */
@ActivityIdTag(value = "MainMenuActivityId")

public abstract class MainMenuActivityState extends PokerActivityState implements
        IMainMenuActivityState, ITopPanelEventListener,
        MyTournamentsMtctLobbyImpl.Listener, PGCommonUserMessagesHandlerComponent.LastLoginListener,
        PGCommonSessionMessagesHandlerComponent.PlayerTableCountsListener, DEElapsedTimerMessageHandlerComponent.ElapsedTimerListener,
        IPlayerAndTableCountsEventListener, IRegulationIconsView.Listener, PlayerGameSessionDataMessagesHandler.IRateUSInterface, HttpUtils.Listener, PGUserInteractionMessagesHandlerComponent.UserInteractionUpdateListener, USSessionMessageHandlerComponent.UserInteractionUpdateListener, PreLoginSessionComponent.SessionConnectionListener {
    /**
     * Set from the brand customization config at the start of onAttached. It splits the screen
     * into the redesigned lobby path and the older path. It decides which subscriptions onAttached
     * makes and whether onDetached cleans up the container's expo webview objects.
     */
    private boolean isNewLobbyEnabled;
    /**
     * Marker looked for by openInExternalBrowser; removeParam takes it out of the url before the
     * url is handed to the external browser.
     */
    public static final String EXTERNAL_BROWSER_PARAM = "externalbrowser=true";
    public static void mymeth(){

    }




    /**
     * Holds the rate-us dialog so that resetRateUpValues can dismiss it once the user has
     * answered.
     */
    private DialogPresenter presenter = null;
    protected final double  SMALL_SCREEN_RATIO = 1.6;
    /**
     * Created only on the older lobby path, and only when the container exposes a radiator view;
     * otherwise it stays null, which is why onResume and onPause check it.
     */
    protected RadiatorViewState radiatorViewState;
    /**
     * Built by createTopPanel from the constructor; this state is passed to it twice, as owner and
     * as ITopPanelEventListener.
     */
    protected ITopPanelBalanceState topPanelState;
    private DrawerMenuState drawerMenuState;

    /**
     * createTopPanel runs first, so topPanelState exists before any lifecycle callback touches it.
     * A subclass override of createTopPanel runs before that subclass's own field initializers, as
     * Java requires. backendDataState is copied only when a session already exists; onResume reads
     * it again.
     */
    public MainMenuActivityState() {
        createTopPanel();

        // The factory returns a general type, and the cast assumes the primitive factory builds a
        // DrawerMenuState; a different type would throw ClassCastException here.
        drawerMenuState = (DrawerMenuState) appContext().factoryClub().primitiveFactory().crateDrawerMenuState(appContext());

        SessionState sessionState = appContext().sessionState();

        if (sessionState != null)
            backendDataState = sessionState.backendDataState();
    }

    protected void createTopPanel() {
        topPanelState = new TopPanelBalanceState(this, this);
    }

    /**
     * Config key for the main lobby banner; downloadBannerImage resolves it with
     * ToolBox.resolveUrl, and a null or empty result means no banner is sent to the view.
     */
    private String MAIN_LOBBY_URL_KEY = "poker:main_lobby_banner_url";


    /**
     * Reads the money mode and layout flags, attaches the container with the matching menu data,
     * then handles any opening data. After that it wires subscriptions that differ between the
     * new-lobby and older paths.
     */
    @Override
    protected void onAttached() {
        // Captured only for updateLobbyRedesignTiles, which needs the dynamic main menu data from
        // this config.
        PokerAppConfig config = BaseApplicationController.instance().appContext().appConfig();
        // Read first so that every branch below, and the later onDetached, sees the same value for
        // this attachment.
        isNewLobbyEnabled = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled();
        super.onAttached();
        // Defaults to real money when there is no session or no user settings yet, for example
        // before login.
        boolean isRealMoneyMode = true;

        if (appContext().sessionState() != null && appContext().sessionState().userSettings() != null) {
            isRealMoneyMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        }
        // Each link of the chain is null-checked, so a missing context, session or profile just
        // yields false instead of throwing.
        boolean isPlayAccount = appContext() != null && appContext().sessionState() != null && appContext().sessionState().serverUserProfile() != null && appContext().sessionState().serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
        IMainMenuActivityContainer container = container();

        // A play-money account in portrait mode with the PMP/RMP journey flag is shown the
        // real-money menu whatever its saved setting. For example, a saved setting of false with
        // both flags on gives true here.
        if (isPlayAccount && appConfig().isPortraitEnabled() && appConfig().isEnablePmpRmpJourney()) {
            isRealMoneyMode = true;
        }

        // Built on every attach, even when the portrait branch does not use it, because
        // getMainMenuButtonsList also attaches the drawer menu to the container's drawer.
        ArrayList<MainMenuButtonData> buttonsList = getMainMenuButtonsList();
        if (appConfig().isPortraitEnabled()) {
            // In portrait mode, attachToState runs only once until areTilesUpdated is reset by
            // onDetached or onSessionStateChanged. A second attach without a reset skips both the
            // tiles and attachToState.
            if (!areTilesUpdated) {
                areTilesUpdated = true;
                if (isNewLobbyEnabled) {
                    container.attachToState(this, buttonsList, isRealMoneyMode);
                    // Runs after attachToState so the container already holds this state when it
                    // receives the dynamic tiles for the chosen money mode.
                    updateLobbyRedesignTiles(container, isRealMoneyMode, config);
                } else {
                    // Merges the configured additional tiles into the menu item list first; the
                    // container is then attached with the items for the current money mode.
                    updateMainMenuList(getMainMenuItemsList(isRealMoneyMode));
                    container.attachToState(this, getMainMenuItemsList(isRealMoneyMode), isRealMoneyMode);
                }
            }
        } else {
            // Landscape always attaches the fixed button list, with no areTilesUpdated guard.
            container.attachToState(this, buttonsList, isRealMoneyMode);
        }

        // Regulation icons, the player/table counter, the top panel and the radiator are wired
        // only on the older lobby path.
        if (!isNewLobbyEnabled) {
            container().setRegulationIconClickListener(this);

            // Kept in a field so that count updates, clicks and onDetached can reach the counter
            // view later.
            playersAndTablesContainer = container().getPlayerAndTableCountsContainer();
            playersAndTablesContainer.setEventListener(this);

            setupTopPanel(isRealMoneyMode);
            // The counter is still wired and fed with values; this config flag only hides it.
            if (!appConfig().showPlayersTablesCounter()) {
                playersAndTablesContainer.setVisibility(false);
            }

            if (!isNewLobbyEnabled && container.getRadiatorView() != null) {
                radiatorViewState = new RadiatorViewState(this, container.getRadiatorView());
            }
        }

        // The container sees the raw opening data before this state acts on it. Null means there
        // is no pending action.
        BaseActivityState.BaseOpeningData dataBundle = (BaseActivityState.BaseOpeningData) getOpeningData();
        container.onOpeningData(dataBundle);

        if (dataBundle != null) {
            // The instanceof checks pick the action. OpeningData and its subclass OpeningLobbyData
            // go through processOpeningData. A web DataBundle opens the radiator web screen. Lobby
            // opening data opens My Registrations.
            if (dataBundle instanceof OpeningData) {
                processOpeningData((OpeningData) dataBundle);
            } else if (dataBundle instanceof GeneralWebActivityState.DataBundle) {
                startActivityState(GeneralRadiatorWebActivityState.class, dataBundle);
                // Cleared so that the next onAttached, which reads getOpeningData() again, does
                // not open the same screen a second time.
                setOpeningData(null);
            } else if (dataBundle instanceof LobbyBaseActivityState.OpeningData) {
                startActivityState(LobbyMyRegistrationsActivityState.class, dataBundle);
                setOpeningData(null);
            }

        }

        // Empty hook here; subclasses add extra views at this point, after the container is
        // attached.
        setupAdditionsView();

        // The url scheme manager gets the first chance to act after login. Auto-login is tried
        // only when it reports false and the new lobby is on.
        if (!appContext().factoryClub().primitiveFactory().getUrlSchemeManager().onUserLoggedIn(this)) {
            if (isNewLobbyEnabled) {
                autoLoginUser();
            }
        }

        // Asks for the banner on every attach; the request is skipped silently when the banner url
        // does not resolve.
        downloadBannerImage();

        if(!isNewLobbyEnabled){
            // On the new-lobby path the same subscription waits until onSessionStateChanged
            // reports BACKEND_LOGGED_IN.
            setUserInteractionUpdate();
        }

        // Only the new lobby listens for pre-login session connection changes; onDetached always
        // calls the matching unsubscribe, which does nothing when no handle was stored.
        if(isNewLobbyEnabled)
            subscribeForSessionStateChangeListener();

        if (!isNewLobbyEnabled) {
            // On the new-lobby path the RTMS connection starts from onSessionStateChanged after
            // backend login instead.
            initiateRTMSConnection();
        }

        subscribeElapsedTimerListener();
    }



    /**
     * Chooses the RM or PM dynamic tile groups from config. Only the RM list has its spins tiles
     * filtered, and that happens in place before the container gets it; the PM list is passed
     * unchanged.
     */
    private void updateLobbyRedesignTiles(IMainMenuActivityContainer container, boolean isRealMoneyMode, PokerAppConfig config) {
        if (isRealMoneyMode) {
            List<MainMenuItems> mainMenuItemsList = config.getDynamicMainMenuData().getList().getRM();
            filterMainMenuListNewLobby(mainMenuItemsList);
            container.setMainLobbyDynamicItems(mainMenuItemsList);
        } else {
            container.setMainLobbyDynamicItems(config.getDynamicMainMenuData().getList().getPM());
        }
    }


    /**
     * Looks the component up by name in the session's component manager. If no component is
     * registered, nothing is subscribed and no error is raised.
     */
    private void subscribeUserInteractionUpdate() {
        PGUserInteractionMessagesHandlerComponent component =  (PGUserInteractionMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGUserInteractionMessagesHandlerComponent");
        if (component != null)
            component.subscribeUserInteractionUpdate(this);
    }
    /**
     * Unlike subscribeUserInteractionUpdate, this one looks the component up in the app state's
     * component manager rather than the session's.
     */
    private void subscribeUserInteractionUpdateForUS() {
        USSessionMessageHandlerComponent component =  (USSessionMessageHandlerComponent) appContext().appState().getComponentManager().getComponent("USSessionMessageHandlerComponent");
        if (component!=null)
            component.subscribeUserInteractionUpdateForUS(this);
    }



    /**
     * Registers for the rate-my-app notification once per creation, after the base class has
     * finished creating the state.
     */
    @Override
    protected void onCreated() {
        super.onCreated();
        registerRateMyApp();
    }

    /**
     * Each handled reason clears the opening data after acting, so a later onAttached does not
     * repeat the action. START_LOBBY and reasons without a branch, such as BACK_FROM_TABLE, leave
     * it set.
     */
    public  void processOpeningData(OpeningData openingData) {
        if (openingData.reason == OpenReason.OPEN_DEPOSIT) {
            openDeposit();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_LOBBY) {
            // An OPEN_LOBBY reason must arrive as OpeningLobbyData; a plain OpeningData with this
            // reason would throw ClassCastException here.
            OpeningLobbyData openingLobbyData = (OpeningLobbyData) openingData;

            // Updates the top panel and switcher to the requested money type before switching, so
            // the menu shows the same mode as the opened lobby.
            refreshUIState(openingLobbyData.moneyType);
            switchLobby(openingLobbyData.gameMode, openingLobbyData.moneyType,
                    openingLobbyData.lobbySampleEntry);
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_ADDITIONAL_DETAILS) {
            openAdditionalDetails();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.OPEN_TRANSACTION_SUMMARY) {
            openTransactionSummary();
            setOpeningData(null);
        }  else if(openingData.reason== OpenReason.OPEN_GAMING_DECLARATION_DETAILS){
            openGamingDeclarationDetails();
            setOpeningData(null);
        } else if (openingData.reason == OpenReason.START_LOBBY) {
            OpeningData.getIsFromLoginScreen();
        } else if (openingData.reason == OpenReason.PROCESS_DEEPLINK) {
            processDeepLink(openingData.deepLinkURL, openingData.isAFDeepLink);
            setOpeningData(null);
        }
    }

    /**
     * Null or empty urls are ignored. The isAFDeepLink flag only chooses which source tag the url
     * scheme manager receives with the url.
     */
    private void processDeepLink(String deepLinkURL, boolean isAFDeepLink) {

        if (StringUtils.isNullOrEmpty(deepLinkURL)) {
            return;
        }
        PokerApplicationController.instance().appContext()
                .factoryClub().primitiveFactory()
                .getUrlSchemeManager()
                .handle(this, isAFDeepLink ? UrlSchemeBaseSourceTags.AF_DEEP_LINK: UrlSchemeBaseSourceTags.DEEP_LINK, deepLinkURL);

    }

    /**
     * Keeps the top panel money type and the container's switcher in step; the switcher update is
     * skipped when no container is attached.
     */
    protected void refreshUIState(PokerGameMoneyType moneyType) {
        topPanelState.setGameMoneyType(moneyType);

        boolean isRealMoneyMode = moneyType == PokerGameMoneyType.REAL;
        if(container() != null)
            container().setupSwitcher(isRealMoneyMode);
    }


    /**
     * A null country list means every country is allowed. Otherwise the list acts as an allow list
     * or a block list, and a mismatch between mode and membership blocks access. Allow list
     * containing the country gives true; allow list without it gives false; block list containing
     * it gives false; block list without it gives true.
     */
    protected boolean isAllowedCasinoGames() {
        PokerAppConfig appConfig = appContext().appConfig();
        ArrayList<String> allowedCountriesRGC = appConfig.getAllowedCountriesCasino();
        if(allowedCountriesRGC == null) {//all countries are allowed
            return true;
        }
        boolean isCountryWhiteListMode = appConfig.isAllowedCountriesCasinoWhiteList();
        boolean containsCurrentCountry = allowedCountriesRGC.contains(appContext().appState().getLocationCountryCode());

        if(isCountryWhiteListMode != containsCurrentCountry) {
            return false;
        }
        return true;
    }

    /**
     * Returns false when both the blocked list and the user profile are missing. Otherwise the
     * user's country must not be in the blocked list. If only one of the two is missing, the
     * exception from the lookup is caught and the method also returns false.
     */
    protected boolean isAllowedSportsGames() {

        try {

            ArrayList<String> blockedCountriesSports = appContext().appConfig().getBlockedCountriesSports();
            if(blockedCountriesSports == null && appContext().sessionState().serverUserProfile() == null ) {
                return false;
            }

            return !blockedCountriesSports.contains(appContext().sessionState().serverUserProfile().getUserCountry());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Builds the fixed landscape buttons in a set order: cash game, fast forward, tournaments, sit
     * and go, free play. SNG jackpot is added only in real-money mode when both the brand and the
     * config support it, and sports is added when it is enabled. The method also attaches the
     * drawer menu as a side effect.
     */
    protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
        ArrayList<MainMenuButtonData> buttons = new ArrayList<>();
        final String CASHGAME = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashgame_btn);
        buttons.add(new MainMenuButtonData(MainMenuButtonTag.CASH_GAME.getValue(), AppConsts.GameMode.CASH_GAME, CASHGAME, null));

        final String FF = ResourcesManager.getString(RR_basepokerapp.string.main_menu_fastforward_btn);
        buttons.add(new MainMenuButtonData(MainMenuButtonTag.FF.getValue(), AppConsts.GameMode.FF, FF, null));

        final String TOURNAMENTS = ResourcesManager.getString(RR_basepokerapp.string.main_menu_tournaments_btn);
        buttons.add(new MainMenuButtonData(MainMenuButtonTag.TOURNAMENTS.getValue(), AppConsts.GameMode.TOURNAMENTS, TOURNAMENTS, null));

        final String SIT_AND_GO = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);
        buttons.add(new MainMenuButtonData(MainMenuButtonTag.SIT_AND_GO.getValue(), AppConsts.GameMode.SIT_AND_GO, SIT_AND_GO, null));

        final String FREE_PLAY = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY);
        buttons.add(new MainMenuButtonData(MainMenuButtonTag.FREE_PLAY.getValue(), AppConsts.GameMode.FREE_PLAY, FREE_PLAY, null));

        boolean isMainMenuInRealMoneyMode = true;
        // Unlike onAttached, this check does not test userSettings for null; it assumes that a
        // session always carries user settings.
        if (appContext().sessionState() != null) {
            isMainMenuInRealMoneyMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        }

        PokerGameMoneyType moneyType = isMainMenuInRealMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;


        if(moneyType == PokerGameMoneyType.REAL) {
            BaseBrandCustomizationConfig brandCustomizationConfig = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

            PokerAppConfig appConfig = appContext().appConfig();

            if (brandCustomizationConfig.sngJackpotsSupported() && appConfig.isSngJpEnabled()) {
                final String SNG_JP = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_jackpot);
                buttons.add(new MainMenuButtonData(MainMenuButtonTag.SNG_JP.getValue(), AppConsts.GameMode.SNG_JP, SNG_JP, null));
            }


        }

        if (appContext().appConfig().isSportsEnabled()) {
            final String SPORTS = ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn);
            // The sports button has no game mode, so onMenuButtonPressed(int) must recognise it by
            // its tag instead of by mode.
            buttons.add(new MainMenuButtonData(MainMenuButtonTag.SPORTS.getValue(), null, SPORTS, null));
        }


        // The drawer is (re)attached every time the menu data is rebuilt, including from
        // onSwitcherChanged, and is given this state as its owner.
        drawerMenuState.attachToContainer(container().getDrawerContainer());
        drawerMenuState.setMainMenuActivityState(this);


        return buttons;
    }

    /**
     * Returns the configured item list for the requested mode; only the real-money list passes
     * through filterMainMenuList, which removes entries from it in place. Like
     * getMainMenuButtonsList, it also attaches the drawer menu.
     */
    protected ArrayList<PokerAppConfig.MainMenuItem> getMainMenuItemsList(boolean isRealMoneyMode) {
        ArrayList<PokerAppConfig.MainMenuItem> menuItems;


        PokerGameMoneyType moneyType = isRealMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        if (moneyType == PokerGameMoneyType.REAL) {
            menuItems = appConfig().getMainMenuListForRealMoney();
            filterMainMenuList(menuItems);
        } else {
            menuItems = appConfig().getMainMenuListForPlayMoney();
        }



        drawerMenuState.attachToContainer(container().getDrawerContainer());
        drawerMenuState.setMainMenuActivityState(this);

        return menuItems;
    }
    /**
     * Inserts each additional tile flagged addToMainMenu that the list does not already contain
     * (by equals). A tile goes at its configured index when the list is longer than that index,
     * and is appended otherwise. With four items, index 2 puts the tile third and shifts the rest;
     * index 4 or 7 appends it as the fifth item.
     */
    private void updateMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> menuItems) {

        ArrayList<PokerAppConfig.AdditionalMainMenuItem> additionalTileItemList = appConfig().getAdditionalMainMenuTile();

        if (additionalTileItemList != null) {
            if (additionalTileItemList.size() > 0) {
                for (PokerAppConfig.AdditionalMainMenuItem additionalMainMenuItem : additionalTileItemList) {

                    if (!menuItems.contains(additionalMainMenuItem) && additionalMainMenuItem.addToMainMenu()) {
                        if (menuItems.size() > additionalMainMenuItem.getIndex()) {
                            menuItems.add(additionalMainMenuItem.getIndex(), additionalMainMenuItem);
                        } else {
                            menuItems.add(additionalMainMenuItem);
                        }

                    }
                }
            }
        }

    }

    /**
     * Finds out which spins tabs are hidden, using up to two game type ids, and returns early when
     * both are shown. Otherwise it removes every matching item in place.
     */
    private void filterMainMenuList(ArrayList<PokerAppConfig.MainMenuItem> menuItems) {


        PokerAppConfig.GAME_TYPE_ID gameTypeSpin = null;
        PokerAppConfig.GAME_TYPE_ID gameTypeSpinExpo = null;

        boolean isShowSNGJPTab = GlobalUtilsKt.isShowSNGJackpotTab();
        if (!isShowSNGJPTab) {
            gameTypeSpin = PokerAppConfig.GAME_TYPE_ID.SPINS;
        }


        boolean isShowSNGEXPOTab = GlobalUtilsKt.showSngJackpotExpoTab();
        if (!isShowSNGEXPOTab)
            gameTypeSpinExpo = PokerAppConfig.GAME_TYPE_ID.SPINS_OVERDRIVE;

        if (gameTypeSpin == null && gameTypeSpinExpo == null)
            return;


        for (int index = 0; index < menuItems.size(); index++) {

            PokerAppConfig.MainMenuItem item = menuItems.get(index);
            if ((gameTypeSpin != null && item.getTypeId() == gameTypeSpin) || (gameTypeSpinExpo != null && item.getTypeId() == gameTypeSpinExpo)) {

                menuItems.remove(index);
                // Removing shifts the next item into this slot, so the index steps back to check
                // it. For example, with [CASH, SPINS, SPINS_OVERDRIVE, FF] and both tabs hidden,
                // SPINS goes first, SPINS_OVERDRIVE then moves to index 1 and goes too, and FF
                // stays.
                index--;
            }
        }
    }


    /**
     * Does the same filtering as filterMainMenuList for the redesign tiles, but matches string
     * types case-insensitively, and only within groups whose type is GAME_TILES; other groups are
     * left as they are.
     */
    private void filterMainMenuListNewLobby(List<MainMenuItems> menuItems) {


        String gameTypeSpin = "";
        String gameTypeSpinExpo = "";

        boolean isShowSNGJPTab = GlobalUtilsKt.isShowSNGJackpotTab();
        if (!isShowSNGJPTab) {
            gameTypeSpin = "SPINS";
        }


        boolean isShowSNGEXPOTab = GlobalUtilsKt.showSngJackpotExpoTab();
        if (!isShowSNGEXPOTab)
            gameTypeSpinExpo = "SPINS_OVERDRIVE";

        if (gameTypeSpin.isEmpty() && gameTypeSpinExpo.isEmpty())
            return;


        for (MainMenuItems mainMenuItems : menuItems) {

            if (mainMenuItems.getType().equalsIgnoreCase("GAME_TILES")) {
                for (int index = 0; index < mainMenuItems.getItems().size(); index++) {
                    // Each sub-item is cast to MainMenuSubItems. The index steps back after a
                    // removal so the item that moved into the slot is checked as well.
                    if (((MainMenuSubItems) mainMenuItems.getItems().get(index)).getType().equalsIgnoreCase(gameTypeSpin) || ((MainMenuSubItems) mainMenuItems.getItems().get(index)).getType().equalsIgnoreCase(gameTypeSpinExpo)) {
                        mainMenuItems.getItems().remove(index);
                        index--;
                    }
                }

            }
        }
    }



    /**
     * Records the access with the casino-page tracker, then opens the resolved sports lobby url
     * outside the app.
     */
    public void openSports(TrackingEventSource source) {
        Tracker.trackAccessCasinoPage(source);

        String casinoUrl = ToolBox.resolveUrl(appContext(), "sports:lobby-url");

        openExternalUrl(casinoUrl);
    }

    /**
     * Resolves the portal key and opens it in the in-app browser; openInternalUrl skips a url that
     * resolves to null or empty.
     */
    private void openAdditionalDetails() {
        String casinoUrl = ToolBox.resolveUrl(appContext(), "portal:additional-details");

        openInternalUrl(casinoUrl, "Additional Details", "web_page");
    }

    /**
     * Opens the resolved page in the in-app browser with an empty title and its own page tag.
     */
    private void openGamingDeclarationDetails(){
        String url=  ToolBox.resolveUrl(appContext(), "portal:austria-popup");
        openInternalUrl(url,"","gaming_declaration_page");
    }

    /**
     * Empty here; processOpeningData calls it for OPEN_DEPOSIT, so a subclass must override it for
     * that reason to have any effect.
     */
    public void openDeposit() {}

    public void openTransactionSummary() {}

    /**
     * Hook called from onAttached once the container and opening data are handled; empty in this
     * class.
     */
    protected void setupAdditionsView() {}

    /**
     * Attaches the top panel to the container's panel slot, shows its menu button and sets its
     * money type from the flag it is given.
     */
    protected void setupTopPanel(boolean isRealMoneyMode) {
        topPanelState.attachToContainer(container().getTopPanelContainer());
        topPanelState.showMenuButton(true);
        topPanelState.setGameMoneyType(isRealMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
    }

    /**
     * Undoes what onAttached set up. The counter listener is cleared and the top panel detached.
     * The expo webviews are cleaned on the older path only. areTilesUpdated is reset so the next
     * attach rebuilds the portrait tiles. The session listener is dropped before the base class
     * detaches.
     */
    @Override
    protected void onDetached() {
        if (playersAndTablesContainer != null) {
            playersAndTablesContainer.setEventListener(null);
        }
        if (topPanelState != null) {
            topPanelState.detachFromContainer();
        }
        if (!isNewLobbyEnabled) {
            container().cleanExpoWebviewObjects();
        }
        areTilesUpdated = false;
        unsubscribeFromSessionStateChangeListener();
        super.onDetached();
    }

    /**
     * Subscribes for live counts, then shows the cached counts right away. The steps up to the
     * session check run even without a session. Everything after it needs a session, and
     * backendDataState is read again from that session.
     */
    @Override
    protected void onResume() {
        subscribeForPlayersTablesCount();
        showPlayersAndTablesCount();
        if(appContext() != null && appContext().appConfig() != null && appContext().appConfig().isTableBalanceReduceChipsEnabled()) {
            requestTableLimitBalance();
        }
        Tracker.trackAccessMainMenu();
        topPanelState.onResume();
        drawerMenuState.onResume();
        if (appContext().sessionState() == null) {
            return;
        }
        backendDataState = appContext().sessionState().backendDataState();
        if (radiatorViewState != null) {
            radiatorViewState.onResume();
        }

        if (BaseApplicationController.instance().appContext().sessionState().tournamentsManager() != null) {
            // A new updater is made on every resume and stopped and dropped in onPause; its
            // results arrive in mtctLobbyWasUpdated.
            lobbyMyRegistrationUpdater = new MyTournamentsMtctLobbyImpl(appContext());
            lobbyMyRegistrationUpdater.startUpdate(this);
        }

        // May show the label, start a hide timer or subscribe for the value; see
        // showLastLoginTime.
        showLastLoginTime();
        refreshUIState(appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY);
        super.onResume();
        // The rate-us check runs after the base resume and shows the popup at most once per
        // instance, because isRateUsPOpUpShown is set whenever it appears.
        if(!isRateUsPOpUpShown){
            rateUsPopUp();
        }
    }

    /**
     * Mirrors onResume. Subscriptions, the registrations updater and any pending last-login hide
     * timer are released, so no callback reaches this state while it is paused.
     */
    @Override
    protected void onPause() {
        unsubscribeForPlayersTablesCount();
        topPanelState.onPause();
        drawerMenuState.onPause();
        if (radiatorViewState != null) {
            radiatorViewState.onPause();
        }

        if (lobbyMyRegistrationUpdater != null) {
            lobbyMyRegistrationUpdater.stopUpdate();
            lobbyMyRegistrationUpdater = null;
        }
        unsubscribeForLastLoginTime();
        stopLastLoginTimeHideTimer();
        super.onPause();
    }

    /**
     * Assumes the attached container is an IMainMenuActivityContainer; another container type
     * would throw ClassCastException.
     */
    protected IMainMenuActivityContainer container() {
        return (IMainMenuActivityContainer) getContainer();
    }

    /**
     * The menu button always opens the drawer. The balance button opens the cashier only in
     * landscape. It always returns true, so the press counts as handled.
     */
    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId buttonId) {
        if (buttonId == TopPanelButtonId.MENU_BUTTON) {
            drawerMenuState.showDrawerMenu(true);
        }

        if(!appConfig().isPortraitEnabled()) {
            if (buttonId == TopPanelButtonId.BALANCE_BUTTON) {
                openCashier();
            }
        }
        return true;
    }

    @Override
    public void onCashbackButtonPressed() {}

    @Override
    public void onPanicButtonPressed() {}

    /**
     * Returns at once without a session. The sports tag opens the sports page; any other tag is
     * turned into a game mode and switches to that lobby. An unknown tag gives null and does
     * nothing.
     */
    @Override
    public void onMenuButtonPressed(int buttonId) {
        if (appContext().sessionState() == null) {
            return;
        }

        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        AppConsts.GameMode gameMode = modeFromButtonId(buttonId);

        if (buttonId == MainMenuButtonTag.SPORTS.getValue()) {
            openSports(TrackingEventSource.MAIN_MENU);
        } else {
            if (gameMode != null) {
                switchLobby(gameMode, moneyType, null);
            }
        }
    }

    /**
     * modeFromGameTypeId throws IllegalStateException for a type id it does not map, so such an
     * item stops here with an exception.
     */
    @Override
    public void onMenuButtonPressed(PokerAppConfig.MainMenuItem menuItem) {
        if (appContext().sessionState() == null) {
            return;
        }

        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        AppConsts.GameMode gameMode = modeFromGameTypeId(menuItem.getTypeId());
        if (gameMode != null) {
            switchLobby(gameMode, moneyType, null);
        }
    }

    /**
     * When the configured brand id equals this fixed value, the tile opens the dice web page and
     * does nothing if no dice url resolves. Otherwise it opens the home games lobby class chosen
     * by the factory, in the saved money mode.
     */
    @Override
    public void onHomeGamesTileClicked() {
        if (BaseApplicationController.instance().appContext().appConfig().getPgBrandId().equals("EUROBETBE")) {
            String url = getDiceURL();
            if (Strings.isNullOrEmpty(url)) {
                return;
            }
            startActivityState(HomeGameRadiatorWebActivityState.class,
                    new GeneralWebActivityState.DataBundle(url,
                            ResourcesManager.getString(RR_basepokerapp.string.main_menu_dice_btn), true));
        } else {

            Class targetState = ActivityStateFactory.stateForBaseClass(LobbyHomeGamesMenuActivityState.class);
            PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
            startActivityState(targetState, new LobbyBaseActivityState.OpeningData(moneyType, null));
        }

    }

    /**
     * getCasinoURL returns null in this class, so the tile does nothing unless a subclass supplies
     * a url.
     */
    @Override
    public void onCasinoTileClicked() {
        String url = getCasinoURL();
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(HomeGameRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(url,
                        ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn), true));
    }


    /**
     * Opens the sports url in the radiator web screen; nothing happens when getSportsURL returns
     * null.
     */
    @Override
    public void onSportsTileClicked() {
        String url = getSportsURL();
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        startActivityState(HomeGameRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(url,
                        ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn), true));
    }

    /**
     * Maps a button tag to a lobby mode, for example the SNG_JP tag gives GameMode.SNG_JP. A tag
     * with no mapping, such as SPORTS, is logged when error logging is on and returns null.
     */
    protected AppConsts.GameMode modeFromButtonId(int buttonId) {
        AppConsts.GameMode gameMode = null;
        if (buttonId == MainMenuButtonTag.CASH_GAME.getValue()) {
            gameMode = AppConsts.GameMode.CASH_GAME;
        } else if (buttonId == MainMenuButtonTag.FF.getValue()) {
            gameMode = AppConsts.GameMode.FF;
        } else if (buttonId == MainMenuButtonTag.SIT_AND_GO.getValue()) {
            gameMode = AppConsts.GameMode.SIT_AND_GO;
        } else if (buttonId == MainMenuButtonTag.SNG_JP.getValue()) {
            gameMode = AppConsts.GameMode.SNG_JP;
        } else if (buttonId == MainMenuButtonTag.SPINS_OVERDRIVE.getValue()) {
            gameMode = AppConsts.GameMode.SPINS_OVERDRIVE;
        } else if (buttonId == MainMenuButtonTag.TOURNAMENTS.getValue()) {
            gameMode = AppConsts.GameMode.TOURNAMENTS;
        } else if (buttonId == MainMenuButtonTag.MY_TOURNAMENTS.getValue()) {
            gameMode = AppConsts.GameMode.MY_TOURNAMENTS;
        } else if (buttonId == MainMenuButtonTag.FREE_PLAY.getValue()) {
            gameMode = AppConsts.GameMode.FREE_PLAY;
        } else {
            if (LoggerD.isLoggableE()) {
                LoggerD.e("Can't find lobby view for button tag:" + buttonId);
            }
            return null;
        }
        return gameMode;
    }

    /**
     * A switch over the enum: each listed type id has its own mode. A value not listed throws
     * IllegalStateException, and a null id throws NullPointerException, as Java does for a switch
     * on a null enum.
     */
    protected AppConsts.GameMode modeFromGameTypeId(PokerAppConfig.GAME_TYPE_ID gameTypeId) {
        switch (gameTypeId) {
            case CASH:
                return AppConsts.GameMode.CASH_GAME;
            case FF:
                return AppConsts.GameMode.FF;
            case TOURNAMENT:
                return AppConsts.GameMode.TOURNAMENTS;
            case TOURNAMENT_LIVE:
                return AppConsts.GameMode.TOURNAMENTS_LIVE;
            case SIT_AND_GO:
                return AppConsts.GameMode.SIT_AND_GO;
            case SPINS:
                return AppConsts.GameMode.SNG_JP;
            case SPINS_OVERDRIVE:
                return AppConsts.GameMode.SPINS_OVERDRIVE;
            case FREE_PLAY:
                return AppConsts.GameMode.FREE_PLAY;
            case HOME_GAMES:
                return AppConsts.GameMode.HOME_GAMES;
            default:
                throw new IllegalStateException("Unexpected value: " + gameTypeId);
        }
    }

    /**
     * The new mode is saved to user settings before the menu is rebuilt, because
     * getMainMenuButtonsList reads the mode back from those settings. The portrait path passes the
     * flag directly to getMainMenuItemsList.
     */
    @Override
    public void onSwitcherChanged(boolean playMoneySelected) {
        boolean isRealMoneyMode = !playMoneySelected;
        PokerGameMoneyType moneyType = isRealMoneyMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        Tracker.trackLobbyMoneyTypeChanged(moneyType);
        appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(isRealMoneyMode);
        appContext().sessionState().userSettings().save();
        topPanelState.setGameMoneyType(moneyType);
        drawerMenuState.setGameMoneyType(moneyType);
        IMainMenuActivityContainer container = container();
        if (appConfig().isPortraitEnabled()) {
            container.updateButtons(getMainMenuItemsList(isRealMoneyMode), isRealMoneyMode);
        } else {
            container.updateButtons(getMainMenuButtonsList(), isRealMoneyMode);
        }
    }

    /** Opens the url in the external browser
     *
     * @param url - url to open
     */
    public void openExternalUrl(String url) {
        NativeUtilityFactory.instance().openExternalUrl(url);
    }

    /** Opens the url in the in-app browser
     *
     * @param url - url to open
     * @param title - page title
     * @param baseSourceTag - page tag
     */
    public void openInternalUrl(String url, String title, String baseSourceTag) {
        // Null or empty urls are ignored, so callers can pass an unresolved key result directly.
        if (Strings.isNullOrEmpty(url))
            return;

        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, baseSourceTag);

        // The factory maps the base web state class to the concrete class this app uses.
        Class targetState = ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class);

        startActivityState(targetState, dataBundle);
    }

    /**
     * we add externalbrowser param as indicator for us to know
     * when to redirect the action to open the url in external
     * browser.
     * @param url url that may contain the param
     * @return true if the url was opened in the external browser
     */
    protected boolean openInExternalBrowser(String url) {
        // For example, "page?a=1&externalbrowser=true" contains the marker, so "page?a=1" is
        // opened outside the app and the method returns true.
        if (url.contains(EXTERNAL_BROWSER_PARAM)) {
            String fixedUrl = removeParam(url, EXTERNAL_BROWSER_PARAM);
            openExternalUrl(fixedUrl);
            return true;
        }

        return false;
    }

    /**
     * Removes only the first occurrence of the param, together with a directly preceding '&'.
     * "page?externalbrowser=true&b=2" keeps its '?' and becomes "page?&b=2". Callers must pass a
     * url that contains the param after at least one character, because the character before it is
     * always read.
     */
    protected String removeParam(String url, String param) {
        int startIndex = url.indexOf(param);
        int endIndex = startIndex + param.length();

        //drop a preceding & together with the param
        char charAtLeftIndex = url.charAt(startIndex - 1);
        if (charAtLeftIndex == '&') {
            startIndex = startIndex - 1;
        }

        return url.substring(0, startIndex) + url.substring(endIndex);
    }


    /**
     * The pending hide timer. startLastLoginTimeHideTimer replaces it, and its callback checks
     * identity, so a late callback from a replaced timer does nothing.
     */
    private TimerUtils.Cancelable lastLoginTimeHideTimer;
    /**
     * Configured showing times: 0 keeps the label with no timer, -1 never shows it, and no config
     * value means five seconds; these are compared in milliseconds after conversion, except -1.
     */
    private static final long LAST_LOGIN_TIME_SHOW_FOREVER = 0;
    private static final long LAST_LOGIN_TIME_DEFAULT_SHOWING_TIME = 5 * TimerUtils.SECOND;
    private static final long LAST_LOGIN_TIME_DONT_SHOW = -1;

    /**
     * Lives only between onResume and onPause.
     */
    private MyTournamentsMtctLobbyImpl lobbyMyRegistrationUpdater;
    /**
     * Subscription handles; a non-null value means a subscription is active and the matching
     * unsubscribe method must still run.
     */
    private IComponent playerTableCountMessageHandler;
    private IComponent lastLoginMessageHandler;
    private IComponent sessionStateChangeListener;
    private IPlayerAndTableCountsContainer playersAndTablesContainer;

    /**
     * Sends the registration count to the view as text, for example three registrations give "3"
     * and an empty list gives "0"; nothing is sent without a container.
     */
    @Override
    public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> registrationsList) {
        if (container() != null) {
            String countString;
            if (registrationsList.size() > 0) {
                countString = String.valueOf(registrationsList.size());
            } else {
                countString = "0";
            }
            container().updateMyTournamentsCount(countString);
        }
    }

    /**
     * Server-side data shared through the session. It holds counts, the last login time and when
     * the label was first shown. The constructor and onResume refresh it, and it stays null when
     * no session existed at construction; showPlayersAndTablesCount is the method here that checks
     * for that.
     */
    private BackendDataState backendDataState;

    /**
     * Ignores notifications from any component other than the one subscribed. The subscription is
     * one-shot: it is dropped first, then showLastLoginTime runs again with the stored value.
     */
    @Override
    public void onLastLoginTime(PGCommonUserMessagesHandlerComponent component) {
        if (lastLoginMessageHandler != component) {
            return;
        }
        unsubscribeForLastLoginTime();
        showLastLoginTime();
    }

    /**
     * Stores the counts in backendDataState before drawing them, so they survive a pause and
     * appear again at the next resume.
     */
    @Override
    public void onPlayersTablesCount(PGCommonSessionMessagesHandlerComponent component, int playerCount, int tablesCount) {
        backendDataState.setPlayerCountOnServer(playerCount);
        backendDataState.setTableCountOnServer(tablesCount);

        showPlayersAndTablesCount();
    }

    private void showPlayersAndTablesCount() {
        if (backendDataState != null) {
            int playerCount = backendDataState.getPlayerCountOnServer();
            int tablesCount = backendDataState.getTableCountOnServer();

            if (playersAndTablesContainer != null) {
                playersAndTablesContainer.updateValues(playerCount, tablesCount);
            }
        }
    }

    /**
     * The returned handle is kept so that unsubscribeForPlayersTablesCount knows a subscription
     * exists; without a session or component nothing is subscribed.
     */
    private void subscribeForPlayersTablesCount() {
        if(appContext().sessionState() != null){
            PGCommonSessionMessagesHandlerComponent sessionMessageHandler = (PGCommonSessionMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if (sessionMessageHandler != null) {
                playerTableCountMessageHandler = sessionMessageHandler.subscribeForPlayerTableCounts(this);
            }
        }
    }

    /**
     * Only acts when a handle was stored, and always clears it, even when the component can no
     * longer be found.
     */
    private void unsubscribeForPlayersTablesCount() {
        if (playerTableCountMessageHandler != null && appContext().sessionState() != null) {
            PGCommonSessionMessagesHandlerComponent component = (PGCommonSessionMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if (component != null) {
                component.unsubscribeForPlayerTableCounts();
            }
            playerTableCountMessageHandler = null;
        }
    }

    /**
     * Builds "label:" followed by the stored timestamp, formatted by the factory's last-login
     * value provider.
     */
    public String getLastLoginTime() {
        long lastLoginTimestamp = backendDataState.getLastLoginTime() != LAST_LOGIN_TIME_SHOW_FOREVER ? backendDataState.getLastLoginTime() : 0;

        String lastLoginString = ResourcesManager.getString(RR_basepokerapp.string.main_menu_last_login) + ":";
        lastLoginString += appContext().factoryClub().primitiveFactory().getLastLoginTimeValueProvider().format(lastLoginTimestamp);

        return lastLoginString;
    }

    /**
     * A timestamp of 0 means the server has not sent the last login yet. The label is hidden and a
     * one-shot subscription is made, and onLastLoginTime calls back here once the value arrives.
     */
    private void showLastLoginTime() {
        long lastLoginTimestamp = backendDataState.getLastLoginTime();

        if (lastLoginTimestamp == 0) {
            hideLastLogin();
            subscribeForLastLoginTime();
            return;
        }

        long lastLoginShowTime;

        Long timeToShow = appConfig().getLastLoginShowingTime();
        if (timeToShow == null) {
            lastLoginShowTime = LAST_LOGIN_TIME_DEFAULT_SHOWING_TIME;
        } else if (timeToShow == LAST_LOGIN_TIME_DONT_SHOW) {
            hideLastLogin();
            return;
        } else {
            // The config holds seconds, so for example 10 becomes 10000 milliseconds.
            lastLoginShowTime = timeToShow * TimerUtils.SECOND;
        }
        String lastLoginString;
        lastLoginString = ResourcesManager.getString(RR_basepokerapp.string.main_menu_last_login) + ":";

        String lastLoginTimeString = appContext().factoryClub().primitiveFactory().getLastLoginTimeValueProvider().format(lastLoginTimestamp);
        ILastLoginTimeView.LastLoginTimeLabelData data = new ILastLoginTimeView.LastLoginTimeLabelData(lastLoginString, lastLoginTimeString);

        // a showing time of 0 keeps the last login label visible without a hide timer
        if (lastLoginShowTime == LAST_LOGIN_TIME_SHOW_FOREVER) {
            showLastLogin(data);
        } else {
            // The first display time is kept in backendDataState, so the showing time counts
            // across pauses. Example: 10000 ms configured, first shown at T, resumed at T+4000,
            // gives a 6000 ms timer; resumed at T+12000 gives -2000 and the label is hidden.
            long lastLoginShowedAt = backendDataState.getLastLoginTimeShowedAt();
            if (lastLoginShowedAt > 0) {
                long showedTime = TimerUtils.timeStamp() - lastLoginShowedAt;
                lastLoginShowTime -= showedTime;
            }
            // the configured showing time has already run out
            if (lastLoginShowTime < 0) {
                hideLastLogin();
                return;
            }
            // Only the first display records a time; later resumes keep the original moment so the
            // remaining time keeps shrinking.
            if (lastLoginShowedAt == 0) {
                backendDataState.setLastLoginTimeShowedAt(TimerUtils.timeStamp());
            }
            showLastLogin(data);
            startLastLoginTimeHideTimer(lastLoginShowTime);
        }

    }

    /**
     * The last-login label shares space with the player/table counts and the elapsed timer, so
     * those two are hidden while it shows. Null data hides the label instead.
     */
    protected void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData data) {
        if (data != null) {
            container().showLastLogin(data);
            container().showPlayerAndTableCounts(false);
            container().showElapsedTimerView(false);
        } else {
            hideLastLogin();
        }
    }

    /**
     * Shows the counts again and lets updateElapsedTimerView decide whether the elapsed timer
     * comes back.
     */
    protected void hideLastLogin() {
        container().hideLastLogin();
        container().showPlayerAndTableCounts(true);
        updateElapsedTimerView();
    }

    /**
     * Reached only after onResume has checked the session, or from the listener callback, so the
     * session is not null-checked here.
     */
    private void subscribeForLastLoginTime() {
        PGCommonUserMessagesHandlerComponent lastLoginTimeHandler = (PGCommonUserMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
        if (lastLoginTimeHandler != null) {
            lastLoginMessageHandler = lastLoginTimeHandler.subscribeForLastLoginTime(this);
        }
    }

    private void unsubscribeForLastLoginTime() {
        if (lastLoginMessageHandler != null && appContext().sessionState() != null) {
            PGCommonUserMessagesHandlerComponent component = (PGCommonUserMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGCommonUserMessagesHandlerComponent");
            if (component != null) {
                component.unsubscribeForLastLoginTime();
            }
            lastLoginMessageHandler = null;
        }
    }

    /**
     * Any earlier timer is cancelled first, so at most one hide timer is pending at a time.
     */
    private void startLastLoginTimeHideTimer(long lastLoginShowTime) {
        stopLastLoginTimeHideTimer();

        final TimerUtils.Callback selfCallback = new TimerUtils.Callback() {

            @Override
            public void onTimer(TimerUtils.Cancelable cancelable) {
                if (lastLoginTimeHideTimer == cancelable) {
                    hideLastLogin();
                    lastLoginTimeHideTimer = null;
                }
            }
        };

        lastLoginTimeHideTimer = TimerUtils.delayMS(lastLoginShowTime, selfCallback);
    }

    private void stopLastLoginTimeHideTimer() {
        if (lastLoginTimeHideTimer != null) {
            lastLoginTimeHideTimer.cancel();
            lastLoginTimeHideTimer = null;
        }
    }

    /**
     * The counts are passed to MessageFormat as strings, so they are placed as they are instead of
     * being formatted as numbers; 12345 stays "12345" rather than getting a grouping separator.
     */
    @Override
    public void onPLayerAndTableCountClicked() {
        int playerCount = backendDataState.getPlayerCountOnServer();
        int tableCount = backendDataState.getTableCountOnServer();

        String toasterText = MessageFormat.format(
                ResourcesManager.getString(RR_basepokerapp.string.main_menu_topbar_players_online_fmt),
                String.valueOf(playerCount),
                String.valueOf(tableCount));

        if (playersAndTablesContainer != null) {
            playersAndTablesContainer.showPlayerCountToaster(toasterText);
        }
    }

    /**
     * Hands the click to the factory's regulation delegate along with the icon's data; with no
     * delegate the click is ignored.
     */
    @Override
    public void onRegulationIconClick(IRegulationIconsView sender, Object data) {
        IRegulationIconsViewDelegate regulationViewDelegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (regulationViewDelegate != null) {
            regulationViewDelegate.handleTableRegViewIconClick(this, data);
        }
    }

    @Override
    public boolean isDiceEnabled() {
        return appContext().appConfig().isDiceEnabled();
    }

    @Override
    public boolean isHomeGamesEnabled() {
        return appContext().appConfig().isHomeGamesEnabled();
    }

    /**
     * The PG and US user-interaction components drive the same two container calls, so both
     * sources of blocking look the same in the view.
     */
    @Override
    public void onStartUserInteractionUpdate(PGUserInteractionMessagesHandlerComponent component, int maxBlockingTimeInSecond, int remainingTimeInSecond) {
        if(container() != null){
            container().activeUserInteraction(maxBlockingTimeInSecond, remainingTimeInSecond);
        }
    }

    @Override
    public void onStopUserInteractionUpdate(PGUserInteractionMessagesHandlerComponent component) {
        if(container() != null){
            container().disableUserInteraction();
        }
    }

    @Override
    public void onStartUserInteractionUpdate(USSessionMessageHandlerComponent component, int maxBlockingTimeInSecond, int remainingTimeInSecond) {
        if(container() != null){
            container().activeUserInteraction(maxBlockingTimeInSecond, remainingTimeInSecond);
        }
    }

    @Override
    public void onStopUserInteractionUpdate(USSessionMessageHandlerComponent component) {
        if(container() != null){
            container().disableUserInteraction();
        }

    }
    /**
     * Set when the popup is shown and never cleared here, so onResume and notifyYes show it at
     * most once per instance.
     */
    private boolean isRateUsPOpUpShown = false;

    /**
     * Shows the popup only when rate-my-app is enabled and the native layer reports both player
     * profit and player status. Either answer records a status code, 1 for later and 2 for rate,
     * then resets the native flags and closes the dialog.
     */
    protected void rateUsPopUp(){
        if(appContext().appConfig().isRmaEnabled() && NativeUtilityFactory.instance().isPlayerProfit() && NativeUtilityFactory.instance().isPlayerStatus()){
            isRateUsPOpUpShown = true;
            presenter = RateUSPopupPresenter.yesNoDialog(ResourcesManager.getString(RR_basepokerapp.string.enjoying_our_app)+" "+ResourcesManager.getString(RR_basepokerapp.string._app_name) + "?",ResourcesManager.getString(RR_basepokerapp.string.rate_us_popup_body_msg),ResourcesManager.getString(RR_basepokerapp.string.rate_us), ResourcesManager.getString(RR_basepokerapp.string.not_now), new RateUSPopupPresenter.Listener() {
                @Override
                public void onRateUsPopupPopupResult(RateUSPopupPresenter sender, boolean confirmed) {
                    if(!confirmed){//clicked on Later
                        NativeUtilityFactory.instance().rateMyAppPopupStatus(1);
                        resetRateUpValues();
                    } else { //open the play store for rating
                        NativeUtilityFactory.instance().rateMyAppPopupStatus(2);
                        NativeUtilityFactory.instance().openPlayStoreForRateApp();
                        resetRateUpValues();
                    }
                }
            });
            showDialog(presenter);

        }
    }

    /**
     * Turns off the native popup flags so that the conditions in rateUsPopUp fail from now on,
     * then dismisses the stored dialog.
     */
    private void resetRateUpValues(){
        NativeUtilityFactory.instance().enableRateMyAppPopUp(false);
        NativeUtilityFactory.instance().setPlayerProfit(false);
        NativeUtilityFactory.instance().setPlayerStatus(-1, false);
        if (presenter!=null){
            presenter.dismiss();
        }
    }

    /**
     * Registers with the session's game-session data handler by name; the handler calls notifyYes.
     * Nothing is registered without a context, session or component.
     */
    protected void registerRateMyApp() {
        if (appContext()!=null) {
            if (appContext().sessionState()!=null) {
                PlayerGameSessionDataMessagesHandler component = (PlayerGameSessionDataMessagesHandler) appContext().sessionState().componentManager().getComponent("PlayerGameSessionDataMessagesHandler");
                if (component != null)
                    component.register(this);
            }
        }
    }

    /**
     * Shows the popup through performOnMainThread, and only when it has not yet been shown by this
     * instance.
     */
    @Override
    public void notifyYes() {
        if(!isRateUsPOpUpShown){
            NativeUtilityFactory.instance().performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    rateUsPopUp();
                }
            });
        }
    }
    /**
     * When sports is allowed, the embedded sports url is preferred over the older lobby key, and
     * each branch tracks the access first. It returns null when sports is blocked or neither flag
     * is on.
     */
    @Override
    public String getSportsURL() {
        if(isAllowedSportsGames()) {
            if(appContext().appConfig().isSportsEmbeddedEnabled()) {
                Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);
                String sportsUrl = ToolBox.resolveUrl(appContext(), "sports:lobby-url-new");
                return sportsUrl;
            }else if (appContext().appConfig().isSportsEnabled()) {
                Tracker.trackAccessCasinoPage(TrackingEventSource.MAIN_MENU);

                String sportsUrl = ToolBox.resolveUrl(appContext(), "sports:lobby-url");
                return sportsUrl;
            }

        }
        return null;
    }
    @Override
    public String getPostLoginPopupUrl(){
        String urlLink = ToolBox.resolveUrl(appContext(), "portal:plp_url_with_token");
        return urlLink;
    }

    /**
     * Returns null here, which makes onCasinoTileClicked do nothing; subclasses override it to
     * provide a url.
     */
    @Override
    public String getCasinoURL() {
        return null;
    }

    /**
     * Returns the resolved dice lobby url, or null when dice is disabled in config.
     */
    @Override
    public String getDiceURL() {
        if (appContext().appConfig().isDiceEnabled()) {
            String sportsUrl = ToolBox.resolveUrl(appContext(), "dice:lobby-url");
            return sportsUrl;
        }
        return null;
    }

    @Override
    public String getHippiqueURL() {
        return null;
    }

    /**
     * The container receives only the url; nothing is sent without a resolved url or an attached
     * container.
     */
    public void downloadBannerImage() {


        String bannerUrl = ToolBox.resolveUrl(appContext(), MAIN_LOBBY_URL_KEY);

        if (Strings.isNullOrEmpty(bannerUrl)) {
            return;
        }
        if(container() != null){
            container().sendBannerImage(bannerUrl);
        }


    }


    /**
     * Reads through the global application controller and assumes a session exists.
     */
    protected long getRealMoneyBalance() {
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
    }

    /**
     * Tries the deposit url with the deposit label first. If that does not resolve, it uses the
     * cashier url and label. When neither resolves, nothing opens.
     */
    public void onOpenDepositOrCashier() {
        String depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:deposit-url-new");
        String tag = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        if (Strings.isNullOrEmpty(depositUrl)) {
            depositUrl = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-url-new");
            tag = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }
        if (Strings.isNullOrEmpty(depositUrl)) {
            return;
        }

        startActivityState(GeneralRadiatorWebActivityState.class, new GeneralWebActivityState.DataBundle(depositUrl, tag, "cashier_page_lobby"));
    }

    public abstract void openCashier();

    /**
     * Asks the session message component for the table limit balance; called from onResume only
     * when the reduce-chips config flag is on.
     */
    private void requestTableLimitBalance() {
        if(appContext().sessionState() != null){
            PGCommonSessionMessagesHandlerComponent sessionMessageHandler = (PGCommonSessionMessagesHandlerComponent) appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if(sessionMessageHandler != null) {
                sessionMessageHandler.requestTableLimitBalance();
            }
        }
    }

    /**
     * Uses the same money-mode lookup and type-id mapping as onMenuButtonPressed(MainMenuItem), so
     * an unmapped type id throws here as well.
     */
    @Override
    public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameTypeId) {

        if (appContext().sessionState() == null)
            return;

        PokerGameMoneyType moneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        AppConsts.GameMode gameMode = modeFromGameTypeId(gameTypeId);

        if (gameMode != null) {
            switchLobby(gameMode, moneyType, null);
        }

    }
    /**
     * Opens the welcome state class chosen by the factory, with reason START.
     */
    @Override
    public void onLoginButtonPressed() {
        WelcomeActivityState.OpeningData openingData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.START, null);

        Class targetState = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class);
        startActivityState(targetState, openingData);
    }

    /**
     * Also used by the reconnect dialog in handleUserDisconnectionLogout; the AUTO_LOGIN_LOBBY
     * reason tells the welcome state to log in again.
     */
    @Override
    public void autoLoginUserFromLobby(){
        WelcomeActivityState.OpeningData openingData = new WelcomeActivityState.OpeningData(WelcomeActivityState.OpenReason.AUTO_LOGIN_LOBBY, null);

        Class targetState = BaseActivityStateFactory.stateForBaseClass(WelcomeActivityState.class);
        startActivityState(targetState, openingData);

    }

    protected void autoLoginUser() { }


    @Override
    public String symbolicId() {
        return "main_menu_page";
    }
    @Override
    public boolean isHome() {
        return true;
    }


    @Override
    public abstract void onDepositButtonPressed();

    /**
     * Sends each game type to its lobby delegate's more-info handler. The boolean arguments
     * separate live from regular tournaments, free play from regular tournaments, and overdrive
     * from regular spins. A type with no case does nothing.
     */
    @Override
    public void onMoreInfoClick(PokerAppConfig.GAME_TYPE_ID gameTypeId) {
        switch (gameTypeId) {
            case CASH:{
                appContext().factoryClub().primitiveFactory().getRingLobbyDelegate().handleRingMoreInfoButtonPressed(MainMenuActivityState.this,null);
                break;
            }case FF: {
                appContext().factoryClub().primitiveFactory().getPoolLobbyDelegate().handlePoolMoreInfoButtonPressed(MainMenuActivityState.this,null);
                break;
            }case TOURNAMENT: {
                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(MainMenuActivityState.this,null,false,false);
                break;
            } case TOURNAMENT_LIVE: {

                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(MainMenuActivityState.this,null,true,false);

                break;
            }

            case SIT_AND_GO: {
                appContext().factoryClub().primitiveFactory().getSngLobbyDelegate().handleSngMoreInfoButtonPressed(MainMenuActivityState.this,null);
                break;
            }case SPINS: {
                appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate().handleSngJpMoreInfoButtonPressed(MainMenuActivityState.this,null,false);
                break;
            }case SPINS_OVERDRIVE: {
                appContext().factoryClub().primitiveFactory().getSngJpLobbyDelegate().handleSngJpMoreInfoButtonPressed(MainMenuActivityState.this,null,true);
                break;
            }case FREE_PLAY: {
                appContext().factoryClub().primitiveFactory().getTourneyLobbyDelegate().handleTourneyMoreInfoButtonPressed(MainMenuActivityState.this,null,false,true);
                break;
            }case HOME_GAMES: {
                appContext().factoryClub().primitiveFactory().getHomeGameLobbyDelegate().handleHomeGamesMoreInfoButtonPressed(MainMenuActivityState.this,null);
                break;
            }
        }
    }
    /**
     * Guards the one-time portrait tile setup in onAttached; onDetached and onSessionStateChanged
     * reset it so the next attach rebuilds the tiles.
     */
    boolean areTilesUpdated = false;

    /**
     * Checks the new-lobby flag again, so calling it on the older path is harmless; the handle it
     * keeps lets unsubscribeFromSessionStateChangeListener act.
     */
    private void subscribeForSessionStateChangeListener() {
        if (isNewLobbyEnabled) {
            PreLoginSessionComponent preLoginSessionMessageHandler = (PreLoginSessionComponent) appContext().sessionState().componentManager().getComponent("PreLoginSessionComponent");
            if (preLoginSessionMessageHandler != null) {
                sessionStateChangeListener = preLoginSessionMessageHandler.subscribeForSessionConnectionUpdate(this);
            }
        }
    }

    private void unsubscribeFromSessionStateChangeListener() {
        if (sessionStateChangeListener != null && appContext().sessionState() != null) {
            PreLoginSessionComponent preLoginSessionMessageHandler = (PreLoginSessionComponent) appContext().sessionState().componentManager().getComponent("PreLoginSessionComponent");
            if (preLoginSessionMessageHandler != null) {
                preLoginSessionMessageHandler.unsubscribeFromSessionConnectionUpdate();
            }
            sessionStateChangeListener = null;
        }
    }

    /**
     * Any session change resets areTilesUpdated, so the tiles are rebuilt on the next attach. On
     * backend login it starts the interaction subscription, post-login popup, expo, RTMS
     * connection and url scheme handling. On disconnect it closes RTMS, informs the user and
     * cleans up the expo webviews.
     */
    @Override
    public void onSessionStateChanged(PreLoginSessionComponent component, IComponent.Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {
        areTilesUpdated = false;
        if (IComponent.Notification.BACKEND_LOGGED_IN == notification) {
            setUserInteractionUpdate();
            container().initPLPDialog();
            container().initExpo();
            initiateRTMSConnection();
            appContext().factoryClub().primitiveFactory().getUrlSchemeManager().onUserLoggedIn(this);
        } else if (IComponent.Notification.BACKEND_DISCONNECTED == notification) {

            if (container() != null) {

                container().closeRTMSConnection();
                handleUserDisconnectionLogout(disconnectReason, message);
                container().cleanExpoWebviewObjects();
            }
        }
    }
    /**
     * Always starts a new handshake first, then shows a dialog for the reason. On LOGOUT or
     * USER_KICKED, a non-empty server message replaces the default text. On CONNECTION_LOST, a
     * reconnect prompt appears only when the container can restore the session and isNJBrand
     * reports false. HANDSHAKE_FAILED shows a disconnected notice.
     */
    private void handleUserDisconnectionLogout(AppConsts.DisconnectReason disconnectReason,String disconnectMessage) {
        refreshHandShakeConnection();
        BaseBrandCustomizationConfig brandCustomizationConfig = appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();

        if ((disconnectReason == AppConsts.DisconnectReason.LOGOUT) || (disconnectReason == AppConsts.DisconnectReason.USER_KICKED)) {
            String disconnectMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out);
            String titleMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
            if(disconnectMessage!=null && !disconnectMessage.isEmpty()){
                disconnectMessageString =  disconnectMessage;
            }

            showDialog(BasicMessagePopupPresenter.okDialog(titleMessageString,disconnectMessageString));

        } else if (disconnectReason == AppConsts.DisconnectReason.CONNECTION_LOST) {
            if (container().canRestoreLoginSession() && !brandCustomizationConfig.isNJBrand()) {
                final String title = ResourcesManager.getString(RR_basepokerapp.string.authbackend_reconnect);
                final String text = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected);

                BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.yesNoDialog(title, text, (sender, confirmed) -> {
                    if (confirmed) {
                        autoLoginUserFromLobby();
                    }
                });
                showDialog(presenter);

            }
        } else if (disconnectReason == AppConsts.DisconnectReason.HANDSHAKE_FAILED) {
            String disconnectMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected);
            String titleMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
            showDialog(BasicMessagePopupPresenter.okDialog(titleMessageString,disconnectMessageString));
        }
    }

    /**
     * Shows a progress dialog while connecting with the last assigned UCID and the app language.
     * On success the app's backend is replaced. On failure, confirming the dialog calls this
     * method again, so retries go on for as long as the user keeps confirming.
     */
    private void refreshHandShakeConnection() {

        showProgressDialog(null);

        PGConnectionOpener.connect(appContext(), appContext().appConfig(), appContext().appSettings().deviceSettings().getLastAssignedUCID(), AppUtils.getAppLanguageId(), new PGConnectionOpener.Listener() {
            @Override
            public void handshakeCompleted(PGConnectionOpener sender, PGPokerBackend pgPokerBackend) {
                appContext().app().refreshPGBackend(pgPokerBackend);
                hideProgressDialog();
            }

            @Override
            public void handshakeFailed(PGConnectionOpener sender) {
                hideProgressDialog();
                String disconnectMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_disconnected);
                String titleMessageString = ResourcesManager.getString(RR_basepokerapp.string.authbackend_disconnected);
                BasicMessagePopupPresenter basicMessagePopupPresenter =BasicMessagePopupPresenter.okDialog(titleMessageString, disconnectMessageString, (sender2, confirmed) -> {
                    if (confirmed) {
                        refreshHandShakeConnection();
                    }
                });
                showDialog(basicMessagePopupPresenter);
            }
        });

    }

    /**
     * Starts the RTMS connection only when a container is attached and the user profile is loaded;
     * it assumes a session exists.
     */
    public void initiateRTMSConnection() {
        if (container() != null && BaseApplicationController.instance().appContext().sessionState().serverUserProfile() != null) {
            container().startRTMSConnection();
        }
    }

    @Override
    protected void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent component) {
        updateElapsedTimerView();
    }

    /**
     * Subscribes for elapsed timer updates only when the config enables the elapsed time feature.
     */
    @Override
    public void subscribeElapsedTimerListener() {
        if (appContext() != null && appContext().appConfig() != null && appContext().appConfig().isElapsedTimeEnabled()) {
            super.subscribeElapsedTimerListener();
        }
    }
    /**
     * The timer is shown only when the feature is on and the player/table counter is turned off in
     * config. The backend must also have activated the elapsed time and sent a response time above
     * zero. All context, session, data and container links must be present, otherwise nothing
     * changes.
     */
    public void updateElapsedTimerView() {
        if (appContext() != null && appContext().appConfig() != null && appContext().sessionState() != null && appContext().sessionState().backendDataState() != null && container() != null) {
            boolean shouldShow = appContext().appConfig().isElapsedTimeEnabled() && !appContext().appConfig().showPlayersTablesCounter() && appContext().sessionState().backendDataState().isElapsedTimeActivationStatus() && appContext().sessionState().backendDataState().getResponseElapsedTime() > 0;
            container().showElapsedTimerView(shouldShow);
        }
    }

    /**
     * The idle-time config flag chooses the US session component over the PG user-interaction
     * component as the source of blocking updates.
     */
    private void setUserInteractionUpdate() {
        if (appContext().appConfig().isIdleTimeEnabled()) {
            subscribeUserInteractionUpdateForUS();
        } else {
            subscribeUserInteractionUpdate();
        }
    }

    /**
     * Opening data for OPEN_LOBBY. It carries the lobby mode, money type and an optional sample
     * entry, which processOpeningData passes on to switchLobby.
     */
    public static class OpeningLobbyData extends OpeningData {
        public final AppConsts.GameMode gameMode;
        public final PokerGameMoneyType moneyType;
        public final Object lobbySampleEntry;

        public OpeningLobbyData(OpenReason reason, AppConsts.GameMode gameMode, PokerGameMoneyType moneyType,
                                Object lobbySampleEntry) {
            super(reason);
            this.gameMode = gameMode;
            this.moneyType = moneyType;
            this.lobbySampleEntry = lobbySampleEntry;
        }
    }

    /**
     * The deep link fields are private, so they are set through their setters and read only inside
     * this enclosing class. isFromLoginScreen is static, so every instance shares one value.
     */
    public static class OpeningData extends BaseActivityState.BaseOpeningData {
        public static Boolean isFromLoginScreen = false;
        private String deepLinkURL = null;
        private boolean isAFDeepLink = false;

        public OpeningData(OpenReason reason) {
            this.reason = reason;
        }

        /**
         * Chosen once in the constructor; processOpeningData compares it to decide which single
         * action runs.
         */
        public final OpenReason reason;

        void setIsFromLoginScreen(Boolean isFromLoginScreenVal) {
            isFromLoginScreen = isFromLoginScreenVal;
        }
        public static boolean getIsFromLoginScreen() {
            return isFromLoginScreen;
        }
        public void setDeepLinkURL(String deepLinkURL) {
            this.deepLinkURL = deepLinkURL;
        }
        public void setAFDeepLink(boolean isAFDeepLink) {
            this.isAFDeepLink = isAFDeepLink;
        }

    }

    /**
     * Reasons a caller can give when opening the main menu. processOpeningData has branches for
     * all of them except BACK_FROM_TABLE.
     */
    public enum OpenReason {
        OPEN_DEPOSIT,
        BACK_FROM_TABLE,
        OPEN_LOBBY,
        OPEN_ADDITIONAL_DETAILS,
        OPEN_TRANSACTION_SUMMARY,
        OPEN_GAMING_DECLARATION_DETAILS,
        START_LOBBY,
        PROCESS_DEEPLINK
    }
}
