/*
 * Drives the white-label main menu screen. On attach it forces real-money mode when play money is
 * disabled and shows any pending KYC verification prompt. With a logged-in profile it also
 * requests weekly points and licence data. It builds the menu button list by inserting a live
 * tournaments button after the tournaments entry and a casino button before sports. Button,
 * regulation-icon, panic, casino-tile, deposit and cashback actions open other activity states
 * through ActivityStateFactory, or web pages whose addresses ToolBox.resolveUrl looks up by key.
 * The real-money flag in the session's user settings is read by several handlers, and the saved
 * connection settings hold the tokens the weekly points request sends.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.auth.WhiteLabelAuthStateMachine;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.context.state.vars.WhiteLabelMyPokerUrlResolver;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.utils.BaseSizeF;
import com.zenrino.lobby.mtct.ui.state.LobbyMtctLiveActivityState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.posapi.auth.PosApiWeeklyPointsRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.kyc.KycVerificationStatus;
import com.zenrino.posapi.licence.PosApiLicenceHelper;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.routing.LoginManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.trackers.impl.TrackingEventSource;
import com.zenrino.ui.consts.WhiteLabelMainMenuButtonTag;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.consts.MainMenuButtonTag;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

import java.util.ArrayList;

/**
 * The main menu activity state for White Label.
 */

@ActivityIdTag("MainMenuActivityId")
public class WhiteLabelMainMenuActivityState extends MainMenuActivityState
        implements IRegulationIconsView.Listener, ITopPanelEventListener {

    /**
     * Created on first use by getPosApiClient and reused for every later request. Its base URL is
     * fixed by the PWFS cashback setting as it stood at that first call.
     */
    private PosApiClient mPosApiClient;

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.mainmenu_title);
    }

    @Override
    protected void onAttached() {

        // The flag is set before super.onAttached runs, so anything read during the superclass
        // attach already sees real-money mode. The money type switch is hidden below in this same
        // case, so the user has no way to switch back to play mode.
        if (appConfig().isPlayMoneyDisabled()) {
            appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(true);
        }

        super.onAttached();

        // The switch is shown exactly when play money is allowed, and only when a container is
        // present.
        if (container() != null) {
            container().setMoneyTypeSwitchVisible(!appConfig().isPlayMoneyDisabled());
        }

        // The cast assumes the session holds a WhiteLabelAuthUserProfile; any other profile type
        // would throw ClassCastException here.
        if (appContext().sessionState() != null && appContext().sessionState().getAuthUserProfile() != null) {
            WhiteLabelAuthUserProfile uau = (WhiteLabelAuthUserProfile) appContext().sessionState().getAuthUserProfile();
            KycVerificationStatus data = uau.getKycVerificationStatus();
            if (data != null) {
                // The status is shown once and then reset on the profile, so attaching the menu
                // again does not repeat the prompt unless a new status has been stored.
                showKYCVerification(data);
                uau.resetKycVerificationStatus();
            }

            triggerWeeklyPointsApi(uau);
            fetchLicenceData();
        }
    }

    @Override
    protected void autoLoginUser() {
        // Session restore runs only when the auth state machine allows it and LoginManager is not
        // yet authenticated, so an active login is not started again.
        if (appContext() != null
                && WhiteLabelAuthStateMachine.canRestoreSession(appContext())
                && !LoginManager.Companion.getInstance().isAuthenticated()) {
            autoLoginUserFromLobby();
        }
    }

    /**
     * Sends the weekly points request when cashback loyalty is enabled; a missing context or
     * config counts as enabled. First the profile's user and session tokens are copied into the
     * saved connection settings, but only when no user token is stored there yet, so an existing
     * stored token is never overwritten. Without PWFS the request carries the access id and the
     * stored session and user tokens, and is sent only if a user token is stored. With PWFS an
     * empty request goes through executePWFS.
     */
    private void triggerWeeklyPointsApi(WhiteLabelAuthUserProfile authUserProfile) {

        AppContext context = BaseApplicationController.instance().appContext();
        boolean isCashbackLoyaltyEnabled = context == null || context.appConfig() == null || context.appConfig().isCashbackLoyaltyEnabled();

        if (isCashbackLoyaltyEnabled) {
            if (authUserProfile != null && authUserProfile.getUserToken() != null) {
                if (context != null && context.appSettings() != null && context.appSettings().connectionSettings() != null) {
                    SavedConnectionSettingsVo connectionSettings = context.appSettings().connectionSettings();
                    if (connectionSettings.getUserToken() == null) {
                        connectionSettings.setUserToken(authUserProfile.getUserToken());
                        connectionSettings.setSessionToken(authUserProfile.getSessionToken());
                    }
                }
            }

            if (!context.appConfig().enablePwfsForCashbackFeature()) {
                if (context.appSettings().connectionSettings().getUserToken() != null) {
                    getPosApiClient().execute(new PosApiWeeklyPointsRequest(appContext().appConfig().getPosApiAccessId(),
                            context.appSettings().connectionSettings().getSessionToken(),
                            context.appSettings().connectionSettings().getUserToken()));
                }
            } else {
                getPosApiClient().executePWFS(new PosApiWeeklyPointsRequest());
            }
        }
    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] response) {

    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request request, int errorCode, byte[] errorResponse) {

    }

    /**
     * The PWFS flag is read from the application controller's context, while the other settings
     * come from this state's appContext(). With PWFS the base URL comes from the
     * pwfs-cashback-api-url key, otherwise from the config's POS API URL. Both branches pass the
     * same access id and AB flag.
     */
    private PosApiClient getPosApiClient() {
        if (mPosApiClient == null) {
            PokerAppConfig config = appContext().appConfig();
            if (!BaseApplicationController.instance().appContext().appConfig().enablePwfsForCashbackFeature()) {
                mPosApiClient = new PosApiClient(config.getValidPosApiUrl(), config.getPosApiAccessId(), config.isAbEnabled());
            } else {
                String pwfsUrl = ToolBox.resolveUrl(appContext(), "pwfs-cashback-api-url");
                mPosApiClient = new PosApiClient(pwfsUrl, config.getPosApiAccessId(), config.isAbEnabled());
            }
        }
        return mPosApiClient;
    }

    @Override
    protected void setupAdditionsView() {

        WhiteLabelMyPokerUrlResolver urlResolver = new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(), appContext().appConfig().getPgChannelId());
        String additionsTitle1 = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        // The cashback title is null when the cashback URL resolves to null or empty, and that
        // null goes to the container as the second title. The deposit title is always passed.
        String additionsTitle2 = StringUtils.isNullOrEmpty(ToolBox.resolveUrl(appContext(), "portal:cashback-url", urlResolver))
                ? null : ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);

        container().setupAdditionsView(additionsTitle1, additionsTitle2);
    }

    @Override
    protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
        // With no session state the list is built as if real-money mode were on.
        ArrayList<MainMenuButtonData> mainMenuButtonsList = super.getMainMenuButtonsList();

        boolean isRealMoney = true;
        if (appContext().sessionState() != null) {
            isRealMoney = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        }

        PokerGameMoneyType moneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        // The live tournaments button is added only in real-money mode and only when the brand
        // customization config supports it. For example, A, TOURNAMENTS, B becomes A, TOURNAMENTS,
        // TOURNAMENTS_LIVE, B.
        if (moneyType == PokerGameMoneyType.REAL
                && appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerLiveSupported()) {

            for (MainMenuButtonData buttonData : mainMenuButtonsList) {
                // We want to add the PokerLive Lobby button after the Multi tabled tournaments button
                if (buttonData.getGameMode() == AppConsts.GameMode.TOURNAMENTS) {
                    String mgmTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn);

                    // Creates the MTTLive button with custom Title
                    MainMenuButtonData mgmButtonData = new MainMenuButtonData(
                            MainMenuButtonTag.TOURNAMENTS_LIVE.getValue(),
                            AppConsts.GameMode.TOURNAMENTS_LIVE,
                            mgmTitle,
                            null);

                    // Add the MTTLive button
                    int index = mainMenuButtonsList.indexOf(buttonData);
                    mainMenuButtonsList.add(index + 1, mgmButtonData);

                    // The loop must stop right after inserting. The list has just been changed
                    // inside a for-each, so taking the next element would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }

        // Add CASINO button
        BaseSizeF screenSize = NativeUtilityFactory.instance().getScreenSizePx();
        final double TABLET_RATIO = 1.6;
        // Width divided by height decides the layout. For example, 1920 by 1200 gives 1.6, which
        // is not below the ratio, so it is not a tablet; 2048 by 1536 gives about 1.33, so it is.
        // Portrait sizes such as 1080 by 1920 give about 0.56 and also count as tablet.
        boolean isTablet = ((screenSize.width() / screenSize.height()) < TABLET_RATIO);
        addCasinoButton(mainMenuButtonsList, isTablet);

        return mainMenuButtonsList;
    }

    /**
     * Leaves the list unchanged when casino games are not allowed or when the casino URL for the
     * current open mode is null or empty. Otherwise the casino button goes right before the first
     * SPORTS entry, or at the end if there is none.
     */
    protected void addCasinoButton(ArrayList<MainMenuButtonData> mainMenuButtonsList, boolean isCasinoButtonHighlighted) {

        if (!isAllowedCasinoGames()) {
            return;
        }
        String casinoLobbyURL = appConfig().shouldOpenCasinoExternal() ? ToolBox.resolveUrl(appContext(), "casino:external-url") : ToolBox.resolveUrl(appContext(), "casino:lobby-url");
        if (Strings.isNullOrEmpty(casinoLobbyURL)) {
            return;
        }

        String mtlTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);

        // Creates the Casino button with custom Title
        boolean found = false;
        for (int pos = 0; pos < mainMenuButtonsList.size(); pos++) {
            // Inserting at pos moves SPORTS to pos + 1. Without the break the loop would find
            // SPORTS again and keep inserting. For example, X, SPORTS becomes X, CASINO, SPORTS.
            if (mainMenuButtonsList.get(pos).getTag() == MainMenuButtonTag.SPORTS.getValue()) {
                // Add the CASINO button before sports button
                MainMenuButtonData mtlButtonData = new MainMenuButtonData(
                        WhiteLabelMainMenuButtonTag.CASINO.getValue(),
                        null,
                        mtlTitle,
                        null);
                mainMenuButtonsList.add(pos, mtlButtonData);
                found = true;
                break;
            }
        }

        if (!found) {
            MainMenuButtonData mtlButtonData = new MainMenuButtonData(
                    WhiteLabelMainMenuButtonTag.CASINO.getValue(),
                    null,
                    mtlTitle,
                    null);
            mainMenuButtonsList.add(mtlButtonData);
        }
    }

    /**
     * The money type from the session settings is used only by the live tournaments branch. Casino
     * and sports taps are tagged with the main-menu tracking source, and any other tag falls
     * through to the superclass.
     */
    @Override
    public void onMenuButtonPressed(int menuButtonTag) {

        boolean isRealMoney = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);

        // Opens the MTCT live Lobby, after the Tracking of the access to the lobby
        if (menuButtonTag == MainMenuButtonTag.TOURNAMENTS_LIVE.getValue()) {
            // The lobby access is tracked before the live tournaments lobby state starts.
            Tracker.trackAccessTournamentLobby(isRealMoney);
            startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
        } else if (menuButtonTag == WhiteLabelMainMenuButtonTag.CASINO.getValue()) {
            // Opens the Casino page
            openCasino(TrackingEventSource.MAIN_MENU);
        } else if (menuButtonTag == MainMenuButtonTag.SPORTS.getValue()) {
            openSports(TrackingEventSource.MAIN_MENU);
        } else {
            super.onMenuButtonPressed(menuButtonTag);
        }
    }

    @Override
    public void onMenuButtonPressed(PokerAppConfig.MainMenuItem menuItem) {
        // Without a session state the tap is ignored. Only the TOURNAMENT_LIVE type id is handled
        // here; every other item goes to the superclass.
        if (appContext().sessionState() == null) {
            return;
        }

        boolean isRealMoney = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);

        if (menuItem.getTypeId() == PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE) {
            Tracker.trackAccessTournamentLobby(isRealMoney);
            startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
        } else {
            super.onMenuButtonPressed(menuItem);
        }
    }

    @Override
    public void onDepositButtonPressed() {
        // Uses the deposit-url-new key with the deposit title. openInternalUrl drops the request
        // if the key resolves to null or empty.
        Tracker.trackAccessCashierPage(TrackingEventSource.MAIN_MENU);
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:deposit-url-new"), ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn), "cashier_page_main_menu");
    }

    @Override
    public void onCashbackButtonPressed() {
        // The access is tracked before any check, so it is recorded even when no page opens
        // afterwards.
        Tracker.trackAccessCashbackPage();
        WhiteLabelMyPokerUrlResolver urlResolver = new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(), appContext().appConfig().getPgChannelId());

        String url;
        if (appContext().appSettings() == null) {
            return;
        }

        Cashback cashbackData = appContext().appSettings().getCashback();
        // Opted-in users get the cashback URL and everyone else, including a null cashback record,
        // gets the pre-opt-in URL. In both cases the method returns silently when the URL resolves
        // to null or empty.
        if (cashbackData != null && cashbackData.isOpted()) {
            url = ToolBox.resolveUrl(appContext(), "portal:cashback-url", urlResolver);
            if (StringUtils.isNullOrEmpty(url)) {
                return;
            }
        } else {
            url = ToolBox.resolveUrl(appContext(), "portal:cashback-url-preoptin", urlResolver);
            if (StringUtils.isNullOrEmpty(url)) {
                return;
            }
        }

        String titleText = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);
        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(url, titleText, "cashback_page_main_menu");
        startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
    }

    @Override
    protected IMainMenuActivityContainer container() {
        // Narrows the generic container to the main menu container interface that the rest of this
        // class calls.
        return (IMainMenuActivityContainer) getContainer();
    }

    public void openCasino(TrackingEventSource source) {
        Tracker.trackAccessCasinoPage(source);
        // The external mode opens the resolved external casino URL. Otherwise the casino wrapper
        // state starts with no opening data from here.
        if (appConfig().shouldOpenCasinoExternal()){
            openExternalUrl(ToolBox.resolveUrl(appContext(), "casino:external-url"));
        } else {
            startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class));
        }
    }

    public void openAccount() {
        Tracker.trackAccessAccountPage();
        // The account page opens with an empty title and its own tracking source.
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:user-account-url"), "", "account_page");
    }

    @Override
    public void openCashier() {
        // openCashier and openDeposit both track the native menu source and use the cashier title;
        // they differ only in the URL key.
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:cashier-url-new"), ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu");
    }

    @Override
    public void openDeposit() {
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:deposit-url-new"), ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn), "cashier_page_main_menu");
    }

    @Override
    public void openTransactionSummary() {
        openInternalUrl(ToolBox.resolveUrl(appContext(), "portal:transaction_summary_url"),
                ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY),
                "cashier_page_main_menu");
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object identifier) {
        // The licence identifier is handled locally by toggling the licence view. Any other
        // identifier goes to the brand's regulation delegate, and nothing happens if no delegate
        // is provided.
        if (identifier == WhiteLabelRegulationItemIds.LICENCE_INFO) {
            container().toggleLicenceViewVisibility();
        } else {
            IRegulationIconsViewDelegate regViewDelegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
            if (regViewDelegate != null) {
                regViewDelegate.handleTableRegViewIconClick(this, identifier);
            }
        }

    }

    /**
     * Verified users see no prompt. Otherwise the expired-period texts are the default, and a
     * positive day count switches to the grace-period title and formats that count into the
     * message: 5 days left gives the grace text with 5, while 0 or less keeps the expired text.
     * Confirming opens the document upload page; skipping does nothing further.
     */
    private void showKYCVerification(KycVerificationStatus data) {
        if (data.isKycVerified()) return;
        String title = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_period_expired_title);
        String message = ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_expired_period);
        String yesBtn = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verify_btn);
        String noBtn = ResourcesManager.getString(RR_basepokerapp.string.reg_it_skip_btn);

        if (data.getKycVerificationDaysLeft() > 0) {
            title = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_within_grace_period_title);
            message = String.format(ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_grace_period), data.getKycVerificationDaysLeft());
        }

        showDialog(BasicMessagePopupPresenter.yesNoDialog(title, message, yesBtn, noBtn, new BasicMessagePopupPresenter.Listener() {

            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter basicMessagePopupPresenter, boolean confirmed) {

                if (confirmed) {
                    String url = ToolBox.resolveUrl(WhiteLabelMainMenuActivityState.this.appContext(), "portal:document-upload-url");
                    openInternalUrl(url, "", "document_upload_page");
                }
            }
        }));
    }

    @Override
    public void openInternalUrl(String page, String title, String eventSource) {
        // Null or empty pages are dropped here, so callers can pass unresolved keys without
        // checking them.
        if (Strings.isNullOrEmpty(page)) {
            return;
        }
        // When openInExternalBrowser returns false, the page opens in the in-app web state with
        // the given title and tracking source.
        if (!openInExternalBrowser(page)) {


            WhiteLabelAuthUserProfile wlAuthUserProfile = (WhiteLabelAuthUserProfile) appContext().sessionState().getAuthUserProfile();
            String userToken = wlAuthUserProfile != null ? wlAuthUserProfile.getUserToken() : null;
            String sessionToken = wlAuthUserProfile != null ? wlAuthUserProfile.getSessionToken() : null;

            GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(page, title, eventSource);
            startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
        }
    }

    @Override
    public String getCasinoURL() {
        // Returns null when casino games are not allowed. Otherwise it uses the same key choice as
        // addCasinoButton and openCasino, so all three agree on external or lobby mode.
        if (isAllowedCasinoGames()) {
            return appConfig().shouldOpenCasinoExternal()
                    ? ToolBox.resolveUrl(appContext(), "casino:external-url")
                    : ToolBox.resolveUrl(appContext(), "casino:lobby-url");
        }
        return null;
    }

    @Override
    public void onPanicButtonPressed() {
        // The panic button is forwarded to the regulation delegate as the PANIC identifier, the
        // same route other regulation icons take.
        IRegulationIconsViewDelegate iRegulationIconsViewDelegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (iRegulationIconsViewDelegate != null) {
            iRegulationIconsViewDelegate.handleTableRegViewIconClick(this, WhiteLabelRegulationItemIds.PANIC);
        }
    }

    @Override
    public void onCasinoTileClicked() {
        // Any missing context, session, config, server profile or user settings makes the tap do
        // nothing, as does an empty casino URL.
        if (appContext() == null || appContext().sessionState() == null || appConfig() == null) {
            return;
        }
        SessionState sessionState = appContext().sessionState();
        if (sessionState.serverUserProfile() == null || sessionState.userSettings() == null) {
            return;
        }
        String casinoLobbyURL = getCasinoURL();
        if (Strings.isNullOrEmpty(casinoLobbyURL)) {
            return;
        }

        boolean isPlayAccount = sessionState.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
        boolean isRealMoney = sessionState.userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = isRealMoney ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        // Only the real-money branch acts, so in play-money mode the tap has no effect.
        if (moneyType == PokerGameMoneyType.REAL) {
            long balance = getRealMoneyBalance();
            // The real-money balance is converted between USD and the account currency code by
            // ToolBox.converterToTarget before it is tested against zero.
            long CasinoBalance = ToolBox.converterToTarget(appContext(), PokerGameMoneyType.REAL, "USD",
                    sessionState.serverUserProfile().getAccountCurrencyCode(), balance);
            // A play account counts as having zero real balance whatever its converted amount. The
            // deposit popup appears only when the PMP/RMP journey is enabled; otherwise the casino
            // opens even at zero balance.
            boolean isZeroRealBalance = isPlayAccount || CasinoBalance <= 0L;
            if (isZeroRealBalance && appConfig().isEnablePmpRmpJourney()) {
                showDepositPopup(isPlayAccount);
            } else {
                if (!appConfig().shouldOpenCasinoExternal()){
                    openInternalUrl(casinoLobbyURL, ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn), "");
                } else{
                    NativeUtilityFactory.instance().openExternalUrl(casinoLobbyURL);
                }
            }
        }

    }

    /**
     * Play accounts get an extra casino-play error paragraph, followed by a blank line, before the
     * shared deposit message. Confirming the popup calls onOpenDepositOrCashier.
     */
    private void showDepositPopup(boolean isPlayMoney) {
        String errTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_error_title_funds);
        String message = isPlayMoney
                ? ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_casino_play_error) + "\n\n" : "";
        message = message + ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_visit_cashier_deposit);
        final String valueRes = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        String msgValSeparator = "";
        IDialogPresenter popup = BasicMessagePopupV2Presenter.OkDialogWithBoldSupport(errTitle, message, valueRes, msgValSeparator, true,
                (dialog, isConfirmed) -> {
            if (isConfirmed) {
                onOpenDepositOrCashier();
            }
        });

        // The popup is shown on the main thread. All global presenters are removed first, so this
        // popup becomes the only global dialog.
        ThreadUtils.performOnMainThread(() -> {
            DialogManager.removeAllGlobalPresenters();
            DialogManager.showGlobalPresenter(popup);
        });
    }

    @Override
    public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID buttonId) {
        super.onCommonLobbyMenuButtonPressed(buttonId);
    }

    @Override
    public void onLoginButtonPressed() {
        super.onLoginButtonPressed();
    }

    /**
     * Called from onAttached only when an auth profile exists, and passes null to the helper
     * singleton.
     */
    private void fetchLicenceData() {

        PosApiLicenceHelper.INSTANCE.fetchLicenceData(null);
    }
}
