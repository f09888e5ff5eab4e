/*
 * Hosts a web page in an activity: it reads a DataBundle of URL, title, analytics id and bar
 * flags, sets up the web container and top panel on attach, and loads the URL on resume. Each load
 * starts a 30 s watchdog, which a finished load cancels; if it fires, loading stops and the
 * progress bar is hidden. Before the web view loads a URL, webViewShouldOverrideUrlLoading can
 * route it to a bankid handler, a native app opener or the app's URL scheme manager. Navigation
 * messages from the page are mapped to game modes and then close the activity. onAttached must run
 * before onResume, which uses the container without checking it.
 */
package com.zenrino.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.regulations.IRegulationIconsViewDelegate;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.ui.state.view.TopPanelState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.ui.view.ITopPanelState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

@ActivityIdTag("GeneralWebActivityId")
public class GeneralWebActivityState extends PokerActivityState implements IGeneralWebActivityState, ITopPanelEventListener, IRegulationIconsView.Listener {
    /**
     * Opening data passed to the activity; fetchIncomingData copies its fields into the state.
     * Title constructors set the analytics id to "web_page". The (url, bottomBar, regulationBar)
     * constructor sets it to "" and leaves the title null. Only that constructor can turn the
     * regulation bar off.
     */
    public static class DataBundle extends BaseOpeningData {
        private String openUrl;
        private String activityTitle;
        private final String analitycId;
        public boolean showBalanceTopPanel;
        public boolean showBottomBar;
        public boolean showRegulationBar = true;
        public boolean isBackButtonEnable = true;

        public boolean isShowHeaderFooterEnable = false;

        public DataBundle(String openUrl) {
            // Delegates with an empty title, so the analytics id becomes "web_page".
            this(openUrl, "");
        }

        public DataBundle(String openUrl, boolean showBottomBar,boolean regulationBar) {
            this.openUrl = openUrl;
            this.showBottomBar = showBottomBar;
            this.analitycId = "";
            this.showRegulationBar = regulationBar;
        }

        public DataBundle(String openUrl, String activityTitle) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = "web_page";
        }

        public DataBundle(String openUrl, String activityTitle, boolean showBalanceTopPanel) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = "web_page";
            this.showBalanceTopPanel = showBalanceTopPanel;
        }

        public DataBundle(String openUrl, String activityTitle, boolean showBalanceTopPanel, boolean showBottombar) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = "web_page";
            this.showBottomBar = showBottombar;
            this.showBalanceTopPanel = showBalanceTopPanel;
        }

        public DataBundle(String openUrl, String activityTitle, boolean showBalanceTopPanel, boolean showBottombar, boolean backButtonEnable) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = "web_page";
            this.showBottomBar = showBottombar;
            this.showBalanceTopPanel = showBalanceTopPanel;
            this.isBackButtonEnable = backButtonEnable;
        }
        public DataBundle(String openUrl, String activityTitle, String analyticId) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = analyticId;
        }

        public DataBundle(String openUrl, String activityTitle, String analyticId, boolean backButtonEnable) {
            this.openUrl = openUrl;
            this.activityTitle = activityTitle;
            this.analitycId = analyticId;
            this.isBackButtonEnable = backButtonEnable;
        }
    }

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * 30 * 1000 = 30000 ms, that is, 30 seconds for a page to finish loading.
     */
    private static final long LOADING_TIME_OUT = 30*1000;

    protected IGeneralWebActivityContainer webContainer;
    protected ITopPanelState topPanelState;

    /**
     * Set by the first onResume. For the activity whose title matches the drawer_menu_raf string,
     * later resumes return early, so the page is not reloaded.
     */
    private boolean runFirstTimeOnly;
    /**
     * Holds the current watchdog; the timer callback compares against it to ignore timers that
     * were replaced or stopped.
     */
    private TimerUtils.Cancelable timeoutRef;

    protected String openUrl;
    protected String activityTitle;
    protected String analyticId;

    public boolean showBalanceTopPanelDpt;
    public boolean showBottomBar;
    public boolean showRegulationBar = true;

    public boolean isBackButtonEnable = true;

    protected String sessionToken;
    protected String userToken;

    /**
     * Once isIxsafenFlow or isFromGpayFlow is set, openUrl ignores every call; no method here
     * resets them.
     */
    protected boolean isIxsafenFlow;
    protected boolean isBankIDOpened;
    protected boolean isFromGpayFlow;

    public GeneralWebActivityState() {
        super();
        createTopPanel();
    }

    protected void createTopPanel() {
        topPanelState = new TopPanelState(this, this);
    }

    @Override
    public String activityTitle() {
        return activityTitle;
    }

    public String getWebViewUrl() {
        return (webContainer != null) ? webContainer.getCurrentUrl() : null;
    }

    /**
     * Any running watchdog is cancelled first, so at most one timeout is pending per load.
     */
    private void startWatchdogTimer() {
        stopWatchdogTimer();
        timeoutRef = TimerUtils.delayMS(LOADING_TIME_OUT, false, new TimerUtils.Callback() {
            @Override
            public void onTimer(TimerUtils.Cancelable timer) {
                // A timer that fires after being replaced or stopped finds timeoutRef changed and
                // does nothing.
                if (timeoutRef != timer) return;
                timeoutRef = null;
                if (log.isLoggableE()) log.e("Loading failed");
                webContainer.webViewStopLoading();
                webContainer.hideProgressBar();
            }
        });
    }

    /**
     * Clearing timeoutRef also silences a callback that fires despite cancel(), through the
     * identity check in the timer.
     */
    private void stopWatchdogTimer() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title check compares case-insensitively against the localized resource string, so it
        // depends on the current language.
        if (runFirstTimeOnly && activityTitle != null && activityTitle.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf))){
            return;
        }
        runFirstTimeOnly = true;

        if(topPanelState!=null){
            topPanelState.onResume();
        }
        // Re-reads the bundle on each resume. After a failed openUrl has cleared both the field
        // and the opening data, this leaves openUrl null, and the activity closes just below.
        fetchIncomingData();

        if (openUrl == null){
            closeActivity();
            return;
        }
        // Needs webContainer from onAttached. Returning from the file or camera picker only clears
        // the flag and keeps the current page. Otherwise the URL is reloaded unless a bankid
        // hand-off is pending.
        if(webContainer.isFileCameraOpen()){
            webContainer.setFileCameraOpen(false);
        }else {
            if(!isBankIDOpened) {
                openUrl(openUrl);
            }
        }
        // Cache clearing and the MitId flag are applied again on each resume from the current
        // config.
        if(webContainer != null && appConfig() != null) {
            webContainer.clearWebViewCache(appConfig().clearWebviewCache());
            webContainer.showMitIdUrl(appConfig().isMitIdUrlEnabled());
        }
        if(webContainer!=null){
            webContainer.showBottomBar(showBottomBar);
            webContainer.showRegulationBar(showRegulationBar);
        }
    }

    public void openUrl(String url){
        // During the isIxsafenFlow or isFromGpayFlow flows the call is ignored and openUrl is not
        // even recorded; this also stops the reload in onResume.
        if(isIxsafenFlow || isFromGpayFlow){
            return;
        }
        this.openUrl = url;
        // Without a container the URL is only recorded. When loadUrl refuses it (null URL or
        // intercepted by the override hook), both the field and the opening data are cleared.
        if (webContainer == null) return;
        if (!loadUrl(url)) {
            this.openUrl = null;
            setOpeningData(null);
        }
    }

    @Override
    protected void onPause() {
        if(topPanelState!=null){
            topPanelState.onPause();
        }
        super.onPause();
    }

    @Override
    public void onAttached() {
        // Order matters: the bundle must be read before setupContainer applies the bar flags, and
        // setupTopPanel needs the container set by setupContainer.
        fetchIncomingData();
        setupContainer();
        setupTopPanel();
    }

    protected boolean fetchIncomingData() {
        // The opening data must be a DataBundle or null. Null returns false and leaves all fields
        // unchanged. Any exception while copying is rethrown as a RuntimeException with a fixed
        // message.
        DataBundle data = (DataBundle) getOpeningData();
        if (data == null) return false;
        try {
            openUrl = data.openUrl;
            activityTitle = data.activityTitle;
            analyticId = data.analitycId;
            showBalanceTopPanelDpt = data.showBalanceTopPanel;
            showBottomBar = data.showBottomBar;
            showRegulationBar = data.showRegulationBar;
            isBackButtonEnable = data.isBackButtonEnable;
        } catch (Exception e) {
            throw new RuntimeException("Opening data parsing error");
        }
        return true;
    }

    private void setupContainer() {
        webContainer = (IGeneralWebActivityContainer) getContainer();
        // Registers this state for the container's web callbacks. Forward stays disabled until
        // webViewDidFinishLoad enables it from canWebViewGoForward. The progress bar stays up
        // until a load finishes, fails or times out.
        webContainer.attachToState(this);
        webContainer.setForwardButtonEnabled(false);
        webContainer.setRegulationIconClickListener(this);
        webContainer.showBottomBar(showBottomBar);
        webContainer.showRegulationBar(showRegulationBar);

        webContainer.showProgressBar();
    }

    protected void setupTopPanel() {
        topPanelState.attachToContainer(webContainer.getTopPanelContainer());

        // With the new lobby only the close button is shown; otherwise the close button is hidden
        // and the back button follows isBackButtonEnable.
        if (!isNewLobbyEnabled()) {
            topPanelState.showCloseButton(false);
            if(isBackButtonEnable){
                topPanelState.showBackButton(true);
            }else{
                topPanelState.showBackButton(false);
            }

        } else {
            topPanelState.showCloseButton(true);
            topPanelState.showBackButton(false);
        }
    }

    private boolean isNewLobbyEnabled(){
        // Read from the brand customization config on every call, not cached.
        return BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                .getBrandCustomizationConfig().isNewLobbyEnabled();
    }

    protected boolean loadUrl(String url) {
        if (url != null && webContainer != null && !webViewShouldOverrideUrlLoading(webContainer, url)) {
            if (url.startsWith("file://")){
                webContainer.loadUrlLocal(url);
            }else {
                webContainer.loadUrl(url);
            }
            startWatchdogTimer();
            return true;
        }
        return false;
    }

    @Override
    protected void onDetached() {
        // Stopping the watchdog first clears timeoutRef, so a pending timeout cannot reach the
        // container that is nulled just below.
        stopWatchdogTimer();
        if(webContainer !=null) {
            webContainer.webViewStopLoading();
        }
        webContainer = null;
        super.onDetached();
    }

    @Override
    protected void onLeaveTop() {
        super.onLeaveTop();

        if(webContainer !=null){
            webContainer.webViewStopLoading();
        }
    }


    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId topPanelButtonId) {
        // Only the back button closes, but true is returned for every button.
        if (topPanelButtonId == TopPanelButtonId.BACK_BUTTON) {
            closeActivity();
        }

        return true;
    }

    @Override
    public void webViewDidStartLoad(IGeneralWebActivityContainer generalWebActivityContainer, String url) {
        if (log.isLoggableD()) log.d("webViewDidStartLoad with url: " + url);
    }

    @Override
    public void webViewDidFinishLoad(IGeneralWebActivityContainer generalWebActivityContainer, String url) {
        if (log.isLoggableD()) log.d("webViewDidFinishLoad with url: " + url);
        // A finished load cancels the watchdog and updates the forward button from the web view's
        // history.
        stopWatchdogTimer();
        generalWebActivityContainer.setForwardButtonEnabled(generalWebActivityContainer.canWebViewGoForward());
        generalWebActivityContainer.hideProgressBar();
    }

    @Override
    public void webViewDidFailLoadWithError(IGeneralWebActivityContainer generalWebActivityContainer, int error) {
        if (log.isLoggableE()) log.e("webViewDidFailLoadWithError with error: " + error);
        // Only the progress bar is hidden; the watchdog keeps running until a finish, a new load
        // or detach stops it.
        generalWebActivityContainer.hideProgressBar();
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer generalWebActivityContainer, String url) {
        if (log.isLoggableD()) log.d("webViewShouldOverrideUrlLoading with url: " + url);

        // Checked in order: bankid, bepgenapp, then the URL scheme manager under the GENERIC_WEB
        // tag. True means the page is not loaded in the web view. Because loadBankID runs first,
        // every other URL clears isBankIDOpened.
        if(loadBankID(url)){
            return true;
        }
        if(isBanContactAppInstalled(url)){
            return true;
        }
        if (appContext().factoryClub().primitiveFactory().getUrlSchemeManager()
                .handle(this, UrlSchemeBaseSourceTags.GENERIC_WEB, url)) {
            return true;
        }
        return false;

    }

    @Override
    public boolean listenMessageToNative(IGeneralWebActivityContainer webActivityContainer, String scheme , String data) {

        // Only the scheme is passed to the scheme manager; the data argument is not used.
        if (appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handleMessageToNative(this, scheme)) {
            return true;
        }
        return false;
    }

    private boolean loadBankID(String url) {
        PokerAppConfig config = appContext().appConfig();
        if(url.startsWith("bankid://")&& config != null && config.isBrand("PARTYSE")) {
            isBankIDOpened = true;
            openExternal(url);
            return true;
        }
        isBankIDOpened = false;
        return false;
    }

    private boolean isBanContactAppInstalled(String url){
        if(url.startsWith("bepgenapp://")){
            String banContactAppUrl = appConfig().getBanContactAppUrl();
          NativeUtilityFactory.instance().openBanContactApp(url, banContactAppUrl);
            return true;
        } else
            return  false;
    }

    @Override
    public void onWebBackPressed(IGeneralWebActivityContainer generalWebActivityContainer) {
        moveBackOrClose();
    }

    @Override
    public void onWebForwardPressed(IGeneralWebActivityContainer generalWebActivityContainer) {
        if (generalWebActivityContainer.canWebViewGoForward())
            generalWebActivityContainer.webViewGoForward();
    }

    @Override
    public void onCloseButtonPressed(IGeneralWebActivityContainer generalWebActivityContainer) {
        closeActivity();
    }

    @Override
    public void onMessageToNative(String functionName, String webActivityId, String messageData, String callbackName,
                                  String callbackData, long callbackDataSize, String actionId, String accountId, int cashierCacheFlags) {

    }

    @Override
    public void onMessageToNavigate(AppConsts.NavEvents event, String connection) {
        AppConsts.GameMode mode;
        // The money type comes from the main menu's real-money setting at the time of the message.
        PokerGameMoneyType gameMoneyType = appContext().sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
        switch (event){
            case NAV_CASHIER:
                mode = AppConsts.GameMode.CASHIER;
                break;
            case NAV_CASH:
                mode = AppConsts.GameMode.CASH_GAME;
                break;
            case NAV_FF:
                mode = AppConsts.GameMode.FF;
                break;
            case NAV_SPINS:
                mode = AppConsts.GameMode.SNG_JP;
                break;
            case NAV_SPINS_OVERDRIVE:
                mode = AppConsts.GameMode.SPINS_OVERDRIVE;
                break;
            case NAV_SIT_AND_GO:
                mode = AppConsts.GameMode.SIT_AND_GO;
                break;
            case NAV_TOURNAMENT:
                mode = AppConsts.GameMode.TOURNAMENTS;
                break;
            case NAV_TOURNAMENT_LIVE:
                mode = AppConsts.GameMode.TOURNAMENTS_LIVE;
                break;
            case NAV_SPORTS:
                mode = AppConsts.GameMode.SPORTS;
                break;
            case NAV_MY_ACCOUNTS:
                mode = AppConsts.GameMode.MY_ACCOUNTS;
                break;
            case PLP_LP_NAV_LEADERSHIP_BOARDS:
                mode = AppConsts.GameMode.LEADERSHIP_BOARD;
                break;
            case NAV_PROMOTIONS:
                mode = AppConsts.GameMode.PROMOTIONS;
                break;
            case NAV_CASINO:
                mode = AppConsts.GameMode.CASINO;
                break;
            case NAV_MISSIONS:
                mode = AppConsts.GameMode.MISSIONS;
                break;
            default:
                // Unmapped events give no mode, so no navigation is requested, but finish below
                // still closes the activity.
                mode = null;
        }

        if(mode!=null) {
            appContext().factoryClub().primitiveFactory().getUrlSchemeManager()
                    .handleMessageToNavigate(this, mode, UrlSchemeBaseSourceTags.GENERIC_WEB, connection, gameMoneyType);
        }

        // Runs for every event, so the web activity always closes after a navigate message.
        finish();
    }


    @Override
    protected void onBackPressed() {
        moveBackOrClose();
    }

    /**
     * Needs an attached container. It steps back through web history and closes only at the first
     * page.
     */
    private void moveBackOrClose() {
        if (webContainer.canWebViewGoBack())
            webContainer.webViewGoBack();
        else
            closeActivity();
    }

    /**
     * Subclass hook used by the resume, back and top-panel paths; the default just finishes.
     */
    protected void closeActivity() {
        finish();
    }

    @Override
    public String symbolicId() {
        // Returns "web_page" for the title constructors, "" for the bar-flags constructor, or the
        // given analytics id.
        return analyticId;
    }

    @Override
    public boolean isWeb() {
        return true;
    }

    protected void openExternal(String url){
        if (url != null)
            NativeUtilityFactory.instance().openExternalUrl(url);
    }

    @Override
    public void onRegulationIconClick(IRegulationIconsView regulationIconsView, Object data) {
        // The delegate is optional; with none configured the click is ignored.
        IRegulationIconsViewDelegate delegate = appContext().factoryClub().primitiveFactory().getRegulationViewDelegate();
        if (delegate != null)
            delegate.handleTableRegViewIconClick(this, data);

    }
    public void setIxsaFenFlow(){
        isIxsafenFlow = true;
    }

    public void sendCcbToPortal(String info){
        if(webContainer == null){
            return;
        }else{
            webContainer.sendMessagetoPortal(info);
        }
    }
    public void sendGpayAvailToCashier(boolean available){
        if(webContainer == null){
            return;
        }else{
            // Sets isFromGpayFlow only when a container exists; from then on openUrl ignores
            // calls.
            isFromGpayFlow = true;
            webContainer.sendGpayAvailtoCashier(available);
        }
    }
    public void sendGpayRespCashier(String resp){
        if(webContainer == null){
            return;
        }else{
            webContainer.sendGpayResptoCashier(resp);
        }
    }
    public Object  onGpayDataResolver(){
        if(webContainer == null){
            return null;
        }else{
            return webContainer.getGpayResolver();
        }
    }

    /**
     * The title is read from the opening data, not the field, so it is null once the opening data
     * has been cleared.
     */
    public BaseDrawerMenuItems getActionType() {
        BaseDrawerMenuItems baseDrawerMenuItems = null;

        DataBundle data = (DataBundle) getOpeningData();
        String title = data != null ? data.activityTitle : null;
        System.out.println("===>Focus :  title"+title+",  url:"+openUrl);
        try {
            // Title matches against localized resource strings are tried first. If none matches,
            // the URL is compared with the URLs resolved from config keys; for example, the portal
            // deposit URL gives DRAWER_MENU_CASHIER. Exceptions in either step are swallowed and
            // fall through, and the result is null when nothing matches.
            if (title != null) {
                if (title.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_offers))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_OFFERS;
                } else if (title.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT;
                } else if (title.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_CASHIER;
                }  else if (title.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_casino_btn))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_CASINO;
                } else if (title.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_sports_btn))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_SPORTS;
                }
            }
        }catch (Exception e){}
        try {
            if (openUrl != null) {
                if (openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "portal:deposit-url-new"))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_CASHIER;
                } else if (openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "casino:lobby-url")) || openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "casino:external-url"))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_CASINO;
                } else if (openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "sports:lobby-url")) || openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "sports:lobby-url-new"))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_SPORTS;
                } else if (openUrl.equalsIgnoreCase(ToolBox.resolveUrl(appContext(), "portal:drawer-offers-url"))) {
                    return BaseDrawerMenuItems.DRAWER_MENU_OFFERS;
                }
            }
        }catch (Exception e){}
        return baseDrawerMenuItems;
    }
}
