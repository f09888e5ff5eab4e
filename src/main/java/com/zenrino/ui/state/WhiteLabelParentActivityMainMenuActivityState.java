/*
 * Runs the white-label main menu: on attach it forces real-money mode when play money is disabled,
 * shows a pending KYC reminder once, and starts a weekly points request through a lazily built
 * PosApiClient. getMainMenuButtonsList takes the base button list and inserts a live tournaments
 * button after Tournaments and a casino button before Sports. Button handlers send the user to
 * lobby states, the casino, sports or portal pages. Most portal pages go through openInternalUrl,
 * which either hands the URL to the external browser or opens it in
 * GeneralRadiatorWebActivityState. The casino tile checks the real-money balance in USD first and
 * may show a deposit popup instead.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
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
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.regulations.WhiteLabelRegulationItemIds;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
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

@ActivityIdTag("BaseActivityId")
public class WhiteLabelParentActivityMainMenuActivityState extends MainMenuActivityState implements IRegulationIconsView.Listener, ITopPanelEventListener {

    /**
     * Created on first use by getPosApiClient and then reused, so its endpoint is whichever one
     * the PWFS flag selected at that moment.
     */
    private  PosApiClient mPosApiClient;


    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.mainmenu_title);
    }

    @Override
    protected void onAttached() {
        // Real-money mode is stored before super.onAttached() runs, so anything the base class
        // reads during attach already sees real-money mode.
        boolean disablePlayMoney = appConfig().isPlayMoneyDisabled();

        if (disablePlayMoney) {
            appContext().sessionState().userSettings().setMainMenuInRealMoneyMode(true);
        }
        super.onAttached();
        // The container can be null at this point, so the money-type switch is only updated when
        // one is present.
        if (container() != null) {
            container().setMoneyTypeSwitchVisible(!disablePlayMoney);
        }
        if (appContext().sessionState() != null && appContext().sessionState().getAuthUserProfile() != null) {

            // Assumes the session's profile is a WhiteLabelAuthUserProfile; any other profile type
            // would throw ClassCastException here.
            WhiteLabelAuthUserProfile whiteLabelAuthUserProfile = (WhiteLabelAuthUserProfile) appContext().sessionState().getAuthUserProfile();
            KycVerificationStatus verificationStatus = whiteLabelAuthUserProfile.getKycVerificationStatus();
            if (verificationStatus != null) {
                showKYCVerification(verificationStatus);
                // The status is cleared after the dialog is shown, so a later attach with the same
                // profile does not show the reminder again.
                whiteLabelAuthUserProfile.resetKycVerificationStatus();
            }

            triggerWeeklyPointsApi(whiteLabelAuthUserProfile);
        }

    }

    /**
     * Returns early only when a config is present and reports cashback loyalty as disabled.
     * Otherwise it copies the profile's user and session tokens into the saved connection
     * settings, but only if no user token is stored there yet. It then sends the weekly points
     * request on either the classic API or the PWFS API.
     */
    private void triggerWeeklyPointsApi(WhiteLabelAuthUserProfile whiteLabelAuthUserProfile) {

        AppContext appContext = BaseApplicationController.instance().appContext();
        if(appContext != null && appContext.appConfig() != null && !appContext.appConfig().isCashbackLoyaltyEnabled()) {
            return;
        }
        if(whiteLabelAuthUserProfile != null && whiteLabelAuthUserProfile.getUserToken() != null) {
            if (appContext != null ) {
                if (appContext.appSettings() != null && appContext.appSettings().connectionSettings() != null) {
                    SavedConnectionSettingsVo connectionSettings = appContext.appSettings().connectionSettings();
                    // Existing stored tokens are left alone; only an empty slot is filled from the
                    // profile.
                    if (connectionSettings.getUserToken() == null) {
                        connectionSettings.setUserToken(whiteLabelAuthUserProfile.getUserToken());
                        connectionSettings.setSessionToken(whiteLabelAuthUserProfile.getSessionToken());
                    }
                }
            }
        }
        // Reads the same flag as getPosApiClient, so the request kind matches the endpoint the
        // client was built for, as long as the flag has not changed since the client was created.
        if (!appContext.appConfig().enablePwfsForCashbackFeature()) {
            // The classic request carries the access id, session token and user token, and it is
            // skipped when no user token was stored or copied.
            if (appContext.appSettings().connectionSettings().getUserToken() != null) {
                getPosApiClient().execute(new PosApiWeeklyPointsRequest(appContext().appConfig().getPosApiAccessId(),
                        appContext.appSettings().connectionSettings().getSessionToken(), appContext.appSettings().connectionSettings().getUserToken()));
            }
        } else {
            // The PWFS request is built without tokens and is sent whether or not a user token is
            // stored.
            getPosApiClient().executePWFS(new PosApiWeeklyPointsRequest());
        }
    }

    private PosApiClient getPosApiClient() {
        if (mPosApiClient == null) {
            final PokerAppConfig appConfig = appContext().appConfig();
            if(!BaseApplicationController.instance().appContext().appConfig().enablePwfsForCashbackFeature()){
                mPosApiClient = new PosApiClient(appConfig.getValidPosApiUrl(), appConfig.getPosApiAccessId(), appConfig.isAbEnabled());
            }else{
                // In PWFS mode the base URL comes from the "pwfs-cashback-api-url" key rather than
                // the configured POS API URL.
                String tempPwfsUrl = ToolBox.resolveUrl(appContext(),"pwfs-cashback-api-url");
                mPosApiClient = new PosApiClient(tempPwfsUrl, appConfig.getPosApiAccessId(), appConfig.isAbEnabled());
            }
        }
        return mPosApiClient;
    }

    @Override
    protected void setupAdditionsView()
    {
        WhiteLabelMyPokerUrlResolver mUrlResolver = new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(),
                appContext().appConfig().getPgChannelId());
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        // The cashback title is null whenever the cashback URL resolves to null or empty, so the
        // container gets no cashback title in that case.
        String cashbackBtnTitle = StringUtils.isNullOrEmpty( ToolBox.resolveUrl(appContext(), "portal:cashback-url", mUrlResolver) )
                ?   null : ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);
        container().setupAdditionsView(title, cashbackBtnTitle);
    }

    @Override
    protected ArrayList<MainMenuButtonData> getMainMenuButtonsList() {
        ArrayList<MainMenuButtonData> mainMenuButtonsList = super.getMainMenuButtonsList();

        // If there is no session state, the menu defaults to real money.
        boolean userBalanceMode = (appContext().sessionState() != null) ? appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() : true;
        PokerGameMoneyType moneyType = userBalanceMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        // Example: base list [CASH, TOURNAMENTS, SPORTS] in real mode on a live-capable brand
        // becomes [CASH, TOURNAMENTS, TOURNAMENTS_LIVE, SPORTS]. Only the first Tournaments button
        // gets a live sibling.
        if (moneyType == PokerGameMoneyType.REAL  && appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig().pokerLiveSupported()) {
            for (MainMenuButtonData btnData : mainMenuButtonsList) {
                if (btnData.getGameMode() == AppConsts.GameMode.TOURNAMENTS) {
                    String btnTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_poker_LIVE_btn);
                    MainMenuButtonData liveBtn = new MainMenuButtonData(MainMenuButtonTag.TOURNAMENTS_LIVE.getValue(),
                            AppConsts.GameMode.TOURNAMENTS_LIVE, btnTitle, null);

                    // The break is required: adding to the ArrayList while the for-each iterator
                    // is still open would make the next iteration throw
                    // ConcurrentModificationException.
                    mainMenuButtonsList.add(mainMenuButtonsList.indexOf(btnData) + 1, liveBtn);
                    break;
                }
            }
        }
        BaseSizeF size = NativeUtilityFactory.instance().getScreenSizePx();
        // Width divided by height below 1.6 counts as a small resolution; for example, a 4:3
        // screen gives about 1.33.
        addCasinoButton(mainMenuButtonsList, (size.width() / size.height() < 1.6));
        return mainMenuButtonsList;
    }


    /**
     * Adds one casino button, but only when casino games are allowed and the relevant casino URL
     * resolves to a non-empty string. The button is inserted at the index of the first Sports
     * button, so it lands directly before it. Example: [A, SPORTS, B] becomes [A, CASINO, SPORTS,
     * B]. With no Sports button, it is appended at the end.
     */
    protected void addCasinoButton(ArrayList<MainMenuButtonData> mainMenuButtonsList, boolean isSmallResolution) {
        //WL casino
        if (isAllowedCasinoGames()) {

            // The external-URL key is used when the casino opens outside the app, otherwise the
            // lobby-URL key; getCasinoURL makes the same choice.
            String casinoURLStr = appConfig().shouldOpenCasinoExternal() ? ToolBox.resolveUrl(appContext(), "casino:external-url") :
                    ToolBox.resolveUrl(appContext(), "casino:lobby-url");;

            if (!Strings.isNullOrEmpty(casinoURLStr)) {
                boolean alreadyAdded = false;
                String btnTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
                for (int i = 0; i < mainMenuButtonsList.size(); i++) {
                    MainMenuButtonData data = mainMenuButtonsList.get(i);
                    if (data.getTag() == MainMenuButtonTag.SPORTS.getValue()) {
                        MainMenuButtonData wlBtnData = new MainMenuButtonData(WhiteLabelMainMenuButtonTag.CASINO.getValue(),
                                null, btnTitle, null);
                        mainMenuButtonsList.add(i, wlBtnData);
                        alreadyAdded =  true;
                        break;
                    }
                }
                if (!alreadyAdded) {
                    MainMenuButtonData wlBtnData = new MainMenuButtonData(WhiteLabelMainMenuButtonTag.CASINO.getValue(),
                            null, btnTitle, null);
                    mainMenuButtonsList.add(wlBtnData);
                }
            }
        }
    }

    @Override
    public void onMenuButtonPressed(int buttonTag) {
        // Expects a non-null session state; unlike the overload below, this path does not check
        // for one.
        boolean userBalanceMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = userBalanceMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        // OpeningData passes the current money type to the lobby that is started.
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);
        // Live tournaments, casino and sports are handled here; every other tag falls through to
        // the base class.
        if (buttonTag == MainMenuButtonTag.TOURNAMENTS_LIVE.getValue()) {
            Tracker.trackAccessTournamentLobby(userBalanceMode);
            startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
        } else if (buttonTag == WhiteLabelMainMenuButtonTag.CASINO.getValue()) {
            openCasino(TrackingEventSource.MAIN_MENU);
        } else if (buttonTag == MainMenuButtonTag.SPORTS.getValue()) {
            openSports(TrackingEventSource.MAIN_MENU);
        } else {
            super.onMenuButtonPressed(buttonTag);
        }
    }



    @Override
    public void onMenuButtonPressed(PokerAppConfig.MainMenuItem buttonData) {

       // Without session state the press is ignored, because the money type cannot be determined.
       if(appContext().sessionState() == null){
           return;
       }

        boolean userBalanceMode = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = userBalanceMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        LobbyBaseActivityState.OpeningData openingData = new LobbyBaseActivityState.OpeningData<>(moneyType);

        // Only live tournament items are handled locally; all other item types go to the base
        // class.
        if (buttonData.getTypeId() == PokerAppConfig.GAME_TYPE_ID.TOURNAMENT_LIVE) {
            Tracker.trackAccessTournamentLobby(userBalanceMode);
            startActivityState(ActivityStateFactory.stateForBaseClass(LobbyMtctLiveActivityState.class), openingData);
        } else {
            super.onMenuButtonPressed(buttonData);
        }
    }

    @Override
    public void onDepositButtonPressed() {
        // Deposit from the main menu is tracked as a cashier access from MAIN_MENU and opens the
        // deposit URL under the deposit title.
        Tracker.trackAccessCashierPage(TrackingEventSource.MAIN_MENU);
        String depositURL = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        openInternalUrl(depositURL, title, "cashier_page_main_menu");
    }

    @Override
    public void onCashbackButtonPressed() {
        Tracker.trackAccessCashbackPage();
        String url = null;
        WhiteLabelMyPokerUrlResolver mUrlResolver = new WhiteLabelMyPokerUrlResolver(appContext().appState().getVariableResolver(),
                appContext().appConfig().getPgChannelId());
        if(appContext().appSettings() == null){
            return;
        }
        Cashback cashbackSettings = appContext().appSettings().getCashback();
        // Missing cashback settings count as not opted in and lead to the pre-opt-in page.
        if(cashbackSettings != null && cashbackSettings.isOpted()) {
            url = ToolBox.resolveUrl(appContext(), "portal:cashback-url", mUrlResolver);
            if(StringUtils.isNullOrEmpty(url)){
                return;
            }
        } else {
            url = ToolBox.resolveUrl(appContext(), "portal:cashback-url-preoptin", mUrlResolver);
            if(StringUtils.isNullOrEmpty(url)){
                return;
            }
        }

        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashback_btn);

        final String externalSource = "cashback_page_main_menu";
        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(url, title, externalSource);
        // Starts the in-app web state directly, without the external-browser check that
        // openInternalUrl performs.
        startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
    }

    @Override
    protected ArrayList<PokerAppConfig.MainMenuItem> getMainMenuItemsList(boolean isRealMoneyGames) {
        // Returns an empty list, so this hook adds no config-driven items; the buttons come from
        // getMainMenuButtonsList instead.
        return  new ArrayList<PokerAppConfig.MainMenuItem>();
    }

    //region IMainMenuActivityContainer realization
    @Override
    protected IMainMenuActivityContainer container() {
        // The container must implement IMainMenuActivityContainer, or this cast throws.
        return (IMainMenuActivityContainer) getContainer();
    }

    public void openCasino(TrackingEventSource eventSource) {
        Tracker.trackAccessCasinoPage(eventSource);

        // Uses the same flag as addCasinoButton and getCasinoURL, so the button and this action
        // agree on internal versus external.
        if (appConfig().shouldOpenCasinoExternal()) {
            openExternalUrl(ToolBox.resolveUrl(appContext(), "casino:external-url"));
        } else {
            startActivityState(ActivityStateFactory.stateForBaseClass(CasinoWrapperWebActivityState.class));
        }
    }

    public void openAccount() {
        Tracker.trackAccessAccountPage();

        String url = ToolBox.resolveUrl(appContext(), "portal:user-account-url");
        // An empty title is passed, so the account page opens without a caption.
        String title = "";
        String externalSource = "account_page";
        openInternalUrl(url, title, externalSource);
    }



    @Override
    public void openCashier() {
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);

        String depositURL = ToolBox.resolveUrl(appContext(), "portal:cashier-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        openInternalUrl(depositURL, title, "cashier_page_main_menu");


    }

    @Override
    public void openDeposit() {
        Tracker.trackAccessCashierPage(TrackingEventSource.NATIVE_MENU);

        String depositURL = ToolBox.resolveUrl(appContext(), "portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        openInternalUrl(depositURL, title, "cashier_page_main_menu");
    }

    @Override
    public void openTransactionSummary() {
        // The transaction summary reuses the cashier external-source tag.
        String url = ToolBox.resolveUrl(appContext(), "portal:transaction_summary_url");
        String title = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY);
        openInternalUrl(url, title, "cashier_page_main_menu");
    }

    //endregion

    //region regulation icons view events
    @Override
    public void onRegulationIconClick(IRegulationIconsView sender, Object controlId) {
        // The licence-info icon is ignored here; every other icon is passed to the brand's
        // regulation delegate, if one exists.
        if (controlId !=  WhiteLabelRegulationItemIds.LICENCE_INFO) {
            IRegulationIconsViewDelegate regView = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
            if (regView != null) {
                regView.handleTableRegViewIconClick(this, controlId);
            }
        }


    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] data) {
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request request, int errorId, byte[] data) {
    }

    /**
     * Does nothing when the user is already verified. If days are left, it shows the grace-period
     * title and a message formatted with the count, for example 5 days gives the grace text with 5
     * in it. Zero or negative days keep the expired title and text. Confirming opens the document
     * upload page; skipping does nothing.
     */
    private void showKYCVerification(final KycVerificationStatus verificationStatus) {
        if (verificationStatus.isKycVerified()) {
            return;
        }
        String dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_period_expired_title);
        String kycVerifiedExpired = ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_expired_period);
        String verifyBtnTitle = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verify_btn);
        String skipBtnTitle = ResourcesManager.getString(RR_basepokerapp.string.reg_it_skip_btn);

        if (verificationStatus.getKycVerificationDaysLeft() > 0) {
            dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.reg_it_verification_within_grace_period_title);
            kycVerifiedExpired = String.format(ResourcesManager.getString(RR_basepokerapp.string.kyc_unverified_within_grace_period), verificationStatus.getKycVerificationDaysLeft());
        }

        showDialog(BasicMessagePopupPresenter.yesNoDialog(dialogTitle, kycVerifiedExpired, verifyBtnTitle, skipBtnTitle, new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean confirmed) {
                if (confirmed) {
                    String url = ToolBox.resolveUrl(appContext(), "portal:document-upload-url");
                    final String externalSource = "document_upload_page";
                    openInternalUrl(url, "", externalSource);
                }
            }
        }));
    }

    @Override
    public void openInternalUrl(String out_url, String title, String externalSource){
        // Null or empty URLs are dropped before any browser or web state is involved.
        if (Strings.isNullOrEmpty(out_url)) {
            return;
        }
        // openInExternalBrowser decides whether this URL leaves the app; a false result means it
        // is opened in GeneralRadiatorWebActivityState.
        boolean ret = openInExternalBrowser(out_url);
        // open inside the app unless the url was handed to the external browser
        if (!ret){
            // Requires a non-null session state, since sessionState() is dereferenced without a
            // check.
            WhiteLabelAuthUserProfile whiteLabelAuthUserProfile = (WhiteLabelAuthUserProfile) appContext().sessionState().getAuthUserProfile();
            String userToken = whiteLabelAuthUserProfile != null ? whiteLabelAuthUserProfile.getUserToken() : null;
            String sessionToken = whiteLabelAuthUserProfile != null ? whiteLabelAuthUserProfile.getSessionToken() : null;

            GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(out_url, title, externalSource);
            startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
        }
    }
    //endregion

    @Override
    public void onCommonLobbyMenuButtonPressed(PokerAppConfig.GAME_TYPE_ID gameType) {
        super.onCommonLobbyMenuButtonPressed(gameType);
    }

    @Override
    public void onLoginButtonPressed() {
        super.onLoginButtonPressed();
    }

    @Override
    public String getCasinoURL(){

        if (isAllowedCasinoGames()) {
            String casinoURLStr = appConfig().shouldOpenCasinoExternal() ? ToolBox.resolveUrl(appContext(), "casino:external-url") :
                    ToolBox.resolveUrl(appContext(), "casino:lobby-url");
            return casinoURLStr;
        }
        return null;
    }

    @Override
    public void onPanicButtonPressed() {
        // The panic button reuses the regulation delegate with the PANIC id; nothing happens if
        // the brand supplies no delegate.
        IRegulationIconsViewDelegate regView = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if(regView != null){
            regView.handleTableRegViewIconClick(this, WhiteLabelRegulationItemIds.PANIC);
        }
    }

    @Override
    public void onCasinoTileClicked() {
        String casinoURLStr = getCasinoURL();
        if(Strings.isNullOrEmpty(casinoURLStr)){
            return;
        }

        SessionState sessionState = appContext().sessionState();

        boolean isPMProfile = sessionState.serverUserProfile().getAccountType() == PokerGameMoneyType.PLAY;
        boolean userBalanceMode = sessionState.userSettings().isMainMenuInRealMoneyMode();
        PokerGameMoneyType moneyType = userBalanceMode ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;

        if (moneyType == PokerGameMoneyType.REAL) {
            long realMoneyBalance = getRealMoneyBalance();

            // The balance is converted from the account currency to USD, so the zero check does
            // not depend on the currency; a balance that converts to 0 counts as zero.
            final long balanceInUSD = ToolBox.converterToTarget(appContext(), PokerGameMoneyType.REAL, "USD",
                    sessionState.serverUserProfile().getAccountCurrencyCode(), realMoneyBalance);
            final boolean zeroBalance = balanceInUSD <= 0;

            if (isPMProfile || zeroBalance) {
                if(appConfig().isEnablePmpRmpJourney()) {
                    showDepositPopup(isPMProfile);
                } else {
                    if (!appConfig().shouldOpenCasinoExternal()) {
                        final String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
                        openInternalUrl(casinoURLStr, title, "");
                    } else {
                        NativeUtilityFactory.instance().openExternalUrl(casinoURLStr);
                    }
                }


            } else {
                if (!appConfig().shouldOpenCasinoExternal()) {
                    final String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn);
                    openInternalUrl(casinoURLStr, title, "");
                } else {
                    NativeUtilityFactory.instance().openExternalUrl(casinoURLStr);
                }
            }
        }
    }

    /**
     * The message always ends with the visit-cashier prompt; for a play-money account, a
     * casino-unavailable line and a blank line come first. Confirming calls
     * onOpenDepositOrCashier.
     */
    private void showDepositPopup(final boolean isPMProfile) {

        String dialogTitle = ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_error_title_funds);
        String okButtonTitle = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);

        StringBuilder message = new StringBuilder();
        if(isPMProfile) {
            message.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_casino_play_error) + "\n\n");
        }
        message.append(ResourcesManager.getString(RR_basepokerapp.string.ptm_play_money_visit_cashier_deposit));

        final IDialogPresenter presenter = BasicMessagePopupV2Presenter.OkDialogWithBoldSupport(dialogTitle,
                message.toString(), okButtonTitle, "", true,
                (dialog, confirmed) -> {
                    if (confirmed) {
                        onOpenDepositOrCashier();
                    }
                }

        );

        // Runs on the main thread and first removes every global presenter, so this popup replaces
        // any global dialog already showing.
        ThreadUtils.performOnMainThread(() -> {
            DialogManager.removeAllGlobalPresenters();
            DialogManager.showGlobalPresenter(presenter);
        });
    }
}
