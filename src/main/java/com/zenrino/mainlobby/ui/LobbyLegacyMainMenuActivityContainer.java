/*
 * Builds the legacy lobby main menu screen: containerOnCreate loads the layout and binds the
 * casino, sports and home-games tiles, a two-column grid of menu buttons, a side drawer list and a
 * real/play money switch, then registers for RTMS event notifications. User actions go to the main
 * menu state stored by attachToState, and drawer clicks go to the drawer state stored by the other
 * attachToState overload. Those states push data back through methods such as updateButtons,
 * setItems, sendBannerImage and the show/hide tile methods. An ad banner WebView loads a resolver
 * URL. A flag set in onTouch lets the banner send links the user touched to the external browser.
 */
package com.zenrino.mainlobby.ui;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.RTMSEventNotification;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.core.ui.state.IActivityState;
import com.zenrino.customization.BaseBrandCustomizationConfig;
import com.zenrino.drawermenu.BaseDrawerMenuItems;
import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.container.IDrawerMenuContainer;
import com.zenrino.drawermenu.state.IDrawerMenuState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.lobby.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.container.AppActivityContainer;
import com.zenrino.ui.container.PortMainMenuActivityContainer;
import com.zenrino.ui.container.PortWhiteLabelMainMenuActivityContainer;
import com.zenrino.ui.state.DummyFragmentState;
import com.zenrino.ui.state.IMainMenuActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.data.MainMenuButtonData;
import com.zenrino.ui.view.AutoResizeRadioButton;
import com.zenrino.ui.view.DEElapsedTimerFooterPanelView;
import com.zenrino.ui.view.ILastLoginTimeView;
import com.zenrino.ui.view.IPlayerAndTableCountsContainer;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.MainMenuDepositView;
import com.zenrino.utils.LoggerD;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own drawer container (getDrawerContainer returns this) and as the grid adapter's
 * click listener, so one object holds the view references and forwards every callback to the
 * attached states.
 */
public class LobbyLegacyMainMenuActivityContainer extends PortWhiteLabelMainMenuActivityContainer implements LobbyLegacyMainMenuAdapter.PortMainMenuClickListener {

    /**
     * Marker substring checked by the sports tile handler: a URL such as
     * ".../sports?externalbrowser=true" opens in the external browser instead of being handed to
     * the state.
     */
    public static final String EXTERNAL_BROWSER_PARAM = "externalbrowser=true";

    private static LoggerD.Log log = LoggerD.getLogger("LobbyLegacyMainMenuActivityContainer");

    private RecyclerView mainLobbyRV;
    private LobbyLegacyMainMenuAdapter lobbyLegacyMainMenuAdapter;
    private Switch gameModeSwitch;
    private AutoResizeRadioButton realMoneyRadioButton;
    private AutoResizeRadioButton playMoneyRadioButton;
    private View gameModeSwitchContainer;
    /**
     * Fixed lobby tiles that sit outside the grid; the show/hide methods near the end of the class
     * toggle them, and the show methods also record the URL that the click handlers read.
     */
    private View casinoTile, sportsTile, homeGamesTile;
    private View cashBackTile;
    protected ITopPanelContainer topPanelContainer;
    private ILastLoginTimeView lastLoginTime;
    private IPlayerAndTableCountsContainer playerAndTableCountsContainer;
    private DrawerLayout drawerLayout;
    private ConstraintLayout drawerConstraintLayout;
    private ListView drawerList;
    private TextView drawerHeaderUserName;
    private TextView drawerHeaderUserBalance;
    private IDrawerMenuState drawerState;
    private DrawerMenuItemsAdapter drawerItemsAdapter;
    /**
     * Maps drawer item ids to drawable resource ids; setupDrawerMenu fills it once and
     * DrawerMenuItemsAdapter.getView reads it for every row it renders.
     */
    private Map<Integer, Integer> drawerItemIdToIconResId;
    /**
     * A banner navigation whose URL contains this substring stays inside the WebView even after
     * the user has touched it.
     */
    private final String BANNER_STRING = "mobilebanner";
    private WebView adBannerIV;
    private MainMenuDepositView depositView;
    protected RadiatorTableContainerHolder.IRadiatorView radiatorView;
    /**
     * Main menu state, null until attachToState runs; the tile, switch, panic link and grid
     * callbacks all call into it.
     */
    protected IMainMenuActivityState state = null;
    private ImageView dummyImage;
    /**
     * Set by onTouch when the banner is touched and cleared once a touched link has been handed to
     * the external browser; shouldOverrideUrlLoading uses it to tell user navigation apart from
     * the page's own loads.
     */
    private boolean isWebViewTouch = false;
    private View panicButtonRL;
    private DEElapsedTimerFooterPanelView elapsedTimeViewContainer;

    protected IRegulationIconsView regulationIconsView;

    protected ArrayList<MainMenuButtonData> buttonDataList;
    protected ViewGroup additionsViewContainer;
    public IPlayerAndTableCountsContainer getPlayerAndTableCountsContainer() {
        return playerAndTableCountsContainer;
    }
    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
        // Content must be set first because every findViewById below searches the layout loaded
        // here.
        setContentView(getViewResId());
        mainLobbyRV= (RecyclerView) findViewById(R.id.main_lobby_rv);

        casinoTile = findViewById(R.id.ptm_main_menu_casino_ll);
        sportsTile = findViewById(R.id.ptm_main_menu_sports_ll);
        homeGamesTile = findViewById(R.id.ptm_main_menu_home_games_ll);
        cashBackTile = findViewById(R.id.ptm_main_menu_cashback_ll);
        dummyImage=(ImageView)findViewById(R.id.ptm_main_menu_ad_img);
        // The placeholder image starts hidden; sendBannerImage shows it while a banner loads and
        // onPageFinished hides it again.
        dummyImage.setVisibility(View.GONE);
        adBannerIV = findViewById(R.id.ptm_main_menu_ad_banner_iv);
        // A fully transparent background lets the layout behind the banner show until the page
        // paints.
        adBannerIV.setBackgroundColor(0x00000000);
        // Touches on the banner reach onTouch, which arms isWebViewTouch before the WebView acts
        // on the tap.
        adBannerIV.setOnTouchListener(this);
        panicButtonRL=findViewById(R.id.ptm_panic_button_rl);
        elapsedTimeViewContainer= findViewById(R.id.elapsed_time_view_container);
        // Runs after panicButtonRL is looked up so that a view already in the layout is reused;
        // otherwise the method inflates it from its stub.
        setUpPanicButton();

        casinoTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppContext appContext=BaseApplicationController.instance().appContext();
                if(appContext!=null) {
                    // When the config asks for it, the casino opens in the external browser using
                    // the URL stored by showCasinoButton and the state is skipped.
                    if (appContext.appConfig().shouldOpenCasinoExternal()) {
                        NativeUtilityFactory.instance().openExternalUrl(casinoURL);
                        return;
                    }
                }
                // Also reached when there is no app context, so the state handles the casino in
                // that case.
                state.onCasinoTileClicked();

            }
        });
        sportsTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sportsURL.contains(EXTERNAL_BROWSER_PARAM)) {
                    NativeUtilityFactory.instance().openExternalUrl(sportsURL);
                } else{
                    state.onSportsTileClicked();
                }

            }
        });
        homeGamesTile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                state.onHomeGamesTileClicked();
            }
        });
        additionsViewContainer = (ViewGroup)findViewById(R.id.main_menu_additions_container);
        lastLoginTime = (ILastLoginTimeView)findViewById(R.id.last_login);
        playerAndTableCountsContainer =(IPlayerAndTableCountsContainer) findViewById(R.id.players_and_tables_container);
        topPanelContainer =(ITopPanelContainer) findViewById(R.id.top_panel);

        // The adapter gets only a weak reference to this container, and clicks come back through
        // onMainMenuItemClick.
        lobbyLegacyMainMenuAdapter =new LobbyLegacyMainMenuAdapter(new WeakReference<>(this));
        lobbyLegacyMainMenuAdapter.setPortMainMenuClickListener(this);
        // Menu buttons are laid out two per row.
        mainLobbyRV.setLayoutManager(new GridLayoutManager(this,2));
        mainLobbyRV.setAdapter(lobbyLegacyMainMenuAdapter);

        radiatorView = (RadiatorTableContainerHolder.IRadiatorView)findViewById(R.id.common_footer_table_radiator);
        // Layouts without a footer radiator are checked for one in the header; radiatorView can
        // still end up null if neither exists.
        if (radiatorView == null){
            radiatorView = (RadiatorTableContainerHolder.IRadiatorView)findViewById(R.id.header_table_radiator);
        }
        View regulation = findViewById(R.id.regulation_view);
        // The view is kept only if it implements IRegulationIconsView; otherwise
        // regulationIconsView stays null and setRegulationIconClickListener does nothing.
        if ((regulation != null) && (regulation instanceof IRegulationIconsView) ) {
            regulationIconsView = (IRegulationIconsView)regulation;
        }
        // Must run before the drawer's attachToState and setItems, because those use the list,
        // adapter and header views created there.
        setupDrawerMenu();

        gameModeSwitch = (Switch)findViewById(R.id.ptm_main_menu_drawer_layout_switch);
        gameModeSwitchContainer = findViewById(R.id.ptm_main_menu_drawer_layout_switcher_container);
        realMoneyRadioButton = (AutoResizeRadioButton)findViewById(R.id.ptm_main_menu_drawer_layout_game_mode_real);
        realMoneyRadioButton.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_realmoney_btn));
        playMoneyRadioButton = (AutoResizeRadioButton)findViewById(R.id.ptm_main_menu_drawer_layout_game_mode_play);
        playMoneyRadioButton.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_playmoney_btn));

        // Checked means play money: the state is told, then the two radio buttons are set to
        // mirror the switch.
        gameModeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            state.onSwitcherChanged(isChecked);
            playMoneyRadioButton.setChecked(isChecked);
            realMoneyRadioButton.setChecked(!isChecked);
        });

        // The radio buttons only move the switch; its change listener then notifies the state and
        // syncs both buttons. setChecked fires that listener only when the value actually changes.
        realMoneyRadioButton.setOnClickListener(view -> {
            gameModeSwitch.setChecked(false);
        });
        playMoneyRadioButton.setOnClickListener(view -> {
            gameModeSwitch.setChecked(true);
        });

        log.d("RTMS114 containerOnCreate : NotificationMessageCenter.register");

        // Registers this container to receive RTMSEventNotification messages from the notification
        // center.
        NotificationMessageCenter.register(RTMSEventNotification.class, this);
    }

    /**
     * Builds a clickable panic link only when the app config enables the panic button and the
     * brand config reports isDeBrand; in any other case the panic view is left as the layout
     * defines it.
     */
    private void setUpPanicButton() {
        AppContext appContext=BaseApplicationController.instance().appContext();
        if(appContext!=null && appContext.appConfig()!=null) {
            BaseBrandCustomizationConfig config = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig();
            if(appContext.appConfig().isPanicButtonEnabled() && config.isDeBrand()) {
                String linkText="here";
                if(panicButtonRL==null){
                    // No panic view was found in the layout, so getPanicButtonView inflates it
                    // from its ViewStub.
                    panicButtonRL = getPanicButtonView();
                }
                TextView panicTextView = (TextView) panicButtonRL.findViewById(R.id.ptm_panic_button_text);
                // The resource text is parsed as HTML and wrapped in a SpannableString so a click
                // span can be attached to part of it.
                SpannableString spannableHTML = new SpannableString(Html.fromHtml(ResourcesManager.getString(RR_basepokerapp.string.panic_button_text)));
                String test = spannableHTML.toString();
                // The link text defaults to "here"; if the rendered text does not contain it, the
                // alternate phrase is searched for instead. The span covers the first match, e.g.
                // "Tap here to pause" gives the range 4 to 8.
                if (!test.contains("here")) {
                    linkText = "hier klicken";
                }
                // Tapping the linked words calls state.onPanicButtonPressed.
                ClickableSpan clickableLink = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        state.onPanicButtonPressed();
                    }
                };


                if (config.isDeBrand()) {
                    /* get link text position inside string */
                    spannableHTML.setSpan(clickableLink, spannableHTML.toString().indexOf(linkText), spannableHTML.toString().indexOf(linkText) + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    panicTextView.setText(spannableHTML);
                    // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan;
                    // without it the link text is not clickable.
                    panicTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    panicButtonRL.setVisibility(View.VISIBLE);
                } else {
                    panicButtonRL.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setupDrawerMenu(){
        AppContext appContext = BaseApplicationController.instance().appContext();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerConstraintLayout = (ConstraintLayout) findViewById(R.id.main_menu_drawer_cl);
        drawerList = (ListView) findViewById(R.id.left_drawer);
        // Swiping cannot open the drawer; only showDrawerMenu opens or closes it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent and then added to the list as a header view.
        ViewGroup header = (ViewGroup)inflater.inflate(R.layout.ptm_drawer_list_header, null);

        drawerHeaderUserName = (TextView) header.findViewById(R.id.user_name);
        drawerHeaderUserBalance = (TextView) header.findViewById(R.id.user_balance);

        // The header is added as non-selectable, but it still occupies list position 0, which
        // onItemClick corrects for.
        drawerList.addHeaderView(header, null, false);
        drawerList.setOnItemClickListener(this);

        // An empty adapter is attached here, and setItems fills it later.
        drawerItemsAdapter = new DrawerMenuItemsAdapter(getBaseContext(), R.layout.ptm_drawer_list_item);
        drawerList.setAdapter(drawerItemsAdapter);

        // Built in a local map and assigned to the field only when complete, at the end of the
        // method.
        Map<Integer, Integer> drawerItemIdToIconResId = new HashMap<>();
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MY_TOURNAMENTS.getId(), R.drawable.ic_my_tournaments);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MY_POKER.getId(), R.drawable.selector_drawer_mypoker_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_TUTORIAL.getId(), R.drawable.ic_help);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_BONUSES.getId(), R.drawable.selector_drawer_bonuses_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_OFFERS.getId(), R.drawable.ic_offers);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_DEV_SETTING.getId(), R.drawable.selector_drawer_settings_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_GAMBLING_OVERVIEW.getId(), com.zenrino.poker.droid.lib.R.drawable.ic_gambling_overview);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CASHIER.getId(), R.drawable.ic_cashier);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_DEPOSIT.getId(), R.drawable.ic_cashier);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_WITHDRAW.getId(), R.drawable.ic_cashier);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_PROMOTION.getId(), R.drawable.selector_drawer_promotions_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CASINO.getId(), R.drawable.ic_casino_rules);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_SETTINGS.getId(), R.drawable.ic_settings);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_ACCOUNT_SETTINGS.getId(), R.drawable.ic_account);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_TRANSACTION_HISTORY.getId(), R.drawable.selector_drawer_transactionhistory_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_HELP.getId(), R.drawable.ic_help);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_INFO.getId(), R.drawable.selector_drawer_info_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_POKER_SESSION_LIMIT.getId(), R.drawable.selector_drawer_poker_session_limits_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_GAMERULES.getId(), R.drawable.selector_drawer_gamerules_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_TERMS_AND_CONDITIONS.getId(), R.drawable.ic_terms_and_conditions);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_HOW_TO_PLAY.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_CONTACT.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_RESPONSIBLE_GAMING.getId(), R.drawable.selector_drawer_responsible_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_TAC.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_IMPRINT.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_COMPANY.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_RATE_APP.getId(), R.drawable.selector_drawer_rate_app_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_LOG_OUT.getId(), R.drawable.ic_logout);
        // The external link item gets a different icon for one specific brand and the generic
        // links icon for all others.
        if(appContext != null && appContext.appConfig() != null && appContext.appConfig().isBrand("PARTYPOKER")){
            drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK.getId(), R.drawable.selector_drawer_responsible_icon_1);
        } else{
            drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_EXTERNAL_LINK.getId(), R.drawable.selector_drawer_poker_links);
        }
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CONTACT.getId(), R.drawable.selector_drawer_contact_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_LIVE_CHAT.getId(), R.drawable.selector_drawer_livechat_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_INVITE_FRIENDS.getId(), R.drawable.select_drawer_invite_friends_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MISSIONS.getId(), R.drawable.ic_missions);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_HAND_HISTORY.getId(), R.drawable.ic_hand_history);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MY_TICKETS.getId(), R.drawable.ic_my_tickets);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_LEADERBOARDS.getId(), R.drawable.ic_leaderboards);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CASH_BACK.getId(), R.drawable.selector_drawer_cashback_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CASINO_RULE.getId(), R.drawable.selector_drawer_casino_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_M2_SPORTS.getId(), R.drawable.selector_drawer_sports_icon);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_RAF.getId(), R.drawable.selector_drawer_poker_raf);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_PRIVACY_POLICY.getId(),R.drawable.ic_privacy_policy);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MLIFE.getId(), R.drawable.selector_drawer_mlife);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_ROFUS.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_GAME_WITH_CARE.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_CUSTOMER_SERVICE.getId(), R.drawable.selector_drawer_poker_links);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_THE_DECK.getId(), R.drawable.selector_drawer_the_deck);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE.getId(), R.drawable.ic_marketplace);
        drawerItemIdToIconResId.put(BaseDrawerMenuItems.DRAWER_MENU_DASHBOARD.getId(), R.drawable.ic_dashboard);
        // From here on getView can look up icons for the items that setItems supplies.
        this.drawerItemIdToIconResId = drawerItemIdToIconResId;


    }


    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return radiatorView;
    }

    @Override
    public void updateButtons(ArrayList buttonDataList, boolean realMoney) {
        this.buttonDataList= buttonDataList;
        setupButtons(buttonDataList);
    }

    @Override
    public void sendBannerImage(String resolverUrl) {

        if(resolverUrl != null) {
            dummyImage.setVisibility(View.VISIBLE);
            adBannerIV.setVisibility(View.VISIBLE);
            setupWebView(resolverUrl);
        }else{
            adBannerIV.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the banner WebView and loads the URL. Each call adds the JavaScript interface
     * again and installs a new WebViewClient.
     */
    protected void setupWebView(String url){
        adBannerIV.getSettings().setUseWideViewPort(true);
        adBannerIV.getSettings().setAllowFileAccess(true);
        // Exposes a JavaScriptInterface built from the URL to the page's scripts under the name
        // "external".
        adBannerIV.addJavascriptInterface(new PortMainMenuActivityContainer.JavaScriptInterface(url), "external");
        adBannerIV.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        adBannerIV.getSettings().setJavaScriptEnabled(true);
        adBannerIV.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // The API level check is there because setAcceptThirdPartyCookies only exists from API
            // 21; without it the banner's third-party cookies are rejected.
            CookieManager.getInstance().setAcceptThirdPartyCookies(adBannerIV, true);
        }

            log.d(String.format("resolveUrl12 %s", url));

            adBannerIV.loadUrl(url);
            WebViewClient client = new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (isWebViewTouch) {

                        // Banner URLs stay in the view; other touched links open externally.
                        if (url.contains(BANNER_STRING)) {
                            return false;
                        }

                        NativeUtilityFactory.instance().openExternalUrl(url);
                        isWebViewTouch = false;
                        return true;
                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Once the page has loaded, the placeholder is removed and the page's m2Init
                    // script function is called.
                    dummyImage.setVisibility(View.GONE);
                    view.loadUrl("javascript:m2Init()");
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    AppContext context=PokerApplicationController.instance().appContext();
                     // Because && binds tighter than ||, this proceeds when the app is in testing,
                     // or when the config exists and allows proceeding past SSL errors; otherwise
                     // loading stops and an SSL error dialog is shown.
                     if(context!=null && context.inTesting() || (context!=null && context.appConfig()!=null &&  context.appConfig().isProceedSSLError())){
                        handler.proceed();
                    } else {
                        view.stopLoading();
                        AppActivityContainer.showSslErrorDialog(view,error);
                    }
                }
            };
            adBannerIV.setWebViewClient(client);
        }

    /**
     * The grid adapter receives the raw list as a list of MainMenuItem.
     */
    private void setupButtons(ArrayList<PokerAppConfig.MainMenuItem> mainMenuItems) {
        lobbyLegacyMainMenuAdapter.setMainMenuList(mainMenuItems);
    }


    @Override
    public void attachToState(IMainMenuActivityState state,ArrayList buttonDataList, boolean realMoney) {
        super.attachToState(state, buttonDataList, realMoney);
        this.state = state;
        this.buttonDataList = buttonDataList;
        setupButtons(buttonDataList);
        setSwitcher(realMoney);

        showPostLoginPDialog();
        initExpo();
    }

    @Override
    public void setupSwitcher(boolean realMoney) {
        setSwitcher(realMoney);
    }

    /**
     * The switch and play button reflect play money, so realMoney is inverted. Example:
     * realMoney=true gives onSwitcherChanged(false), an unchecked switch and a checked real money
     * button. If the switch value changes, its listener also calls onSwitcherChanged with the same
     * value.
     */
    private void setSwitcher(boolean realMoney) {
        state.onSwitcherChanged(!realMoney);
        gameModeSwitch.setChecked(!realMoney);
        playMoneyRadioButton.setChecked(!realMoney);
        realMoneyRadioButton.setChecked(realMoney);
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public void setItems(List<DrawerMenuItem> drawerMenuItems) {
        drawerItemsAdapter.clear();
        drawerItemsAdapter.addAll(drawerMenuItems);
        drawerItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDrawerMenu(boolean show) {
        // Opening works from code even though swiping is locked.
        if(show) {
            drawerLayout.openDrawer(drawerConstraintLayout);
        }
        else {
            drawerLayout.closeDrawer(drawerConstraintLayout);
        }
    }

    @Override
    public void setUserName(String name) {
        // A null name is ignored, so the header keeps its previous text; null balances below are
        // handled the same way.
        if(name != null) {
            drawerHeaderUserName.setText(name);
        }
    }

    @Override
    public void setUserBalance(String balance) {
        if(balance != null) {
            drawerHeaderUserBalance.setText(balance);
        }
    }

    @Override
    public void attachToState(IDrawerMenuState state) {
        drawerState = state;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the drawer header view
        int itemIndex = position - drawerList.getHeaderViewsCount();
        // Example: with one header, a tap on list position 3 is reported to the drawer state as
        // item 2.
        drawerState.onItemClicked(itemIndex);
    }

    /**
     * Inflates the panic ViewStub at most once and caches the result in panicButtonRL. A ViewStub
     * can only be inflated once, so later calls must return the cached view.
     */
    public View getPanicButtonView(){
        log.d("Robin14 Port Main Lobby Layout Inflate called - getPanicButtonView() ptm_lobby_panic_button");
        if(panicButtonRL == null){
            ViewStub viewStub = (ViewStub) findViewById(R.id.ptm_lobby_panic_button);
            panicButtonRL = viewStub.inflate();
        }
        return panicButtonRL;
    }

    /**
     * Caches the row subviews in the row's tag so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView name;
        ImageView icon;
        TextView isNewTv;
    }

    /**
     * Renders DrawerMenuItem rows using the layout resource passed in, with the icon taken from
     * drawerItemIdToIconResId.
     */
    public class DrawerMenuItemsAdapter extends ArrayAdapter<DrawerMenuItem> {
        private LayoutInflater mInflater;
        private int resource;

        public DrawerMenuItemsAdapter(Context context, int resource) {
            super(context, resource);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.resource = resource;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DrawerMenuItem item = this.getItem(position);
            ViewHolder holder;
            // A null convertView means a new row is inflated and its holder is created; otherwise
            // the holder stored on the recycled row is reused.
            if (convertView == null) {
                convertView = mInflater.inflate(resource, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.name);
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);
                holder.isNewTv = (TextView) convertView.findViewById(R.id.drawer_menu_item_is_new_tv);
                convertView.setTag(holder);
            }
            else{
                holder = (ViewHolder) convertView.getTag();
            }

            // Rendering an offers or promotions row also records that item's name in
            // mWebBrowserTitle.
            if(item.getItemResId() == BaseDrawerMenuItems.DRAWER_MENU_OFFERS.getId() ||item.getItemResId() == BaseDrawerMenuItems.DRAWER_MENU_PROMOTION.getId() ){
                mWebBrowserTitle = item.getItemName();
            }

            // Only the marketplace item shows the "new" badge; other rows hide it explicitly,
            // because a recycled row may still show it from an earlier item.
            if(item.getItemResId() == BaseDrawerMenuItems.DRAWER_MENU_MARKETPLACE.getId() ){
                holder.isNewTv.setText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_item_new));
                holder.isNewTv.setVisibility(View.VISIBLE);
            }else{
                holder.isNewTv.setVisibility(View.GONE);
            }

            holder.name.setText(item.getItemName());

            // Item ids mapped in setupDrawerMenu give their drawable; the image is set only for
            // positive resource ids.
            int iconResId = drawerItemIdToIconResId.get(item.getItemResId());
            if(iconResId > 0) {
                holder.icon.setImageResource(iconResId);
            }

            return convertView;
        }
    }

    @Override
    public void onMainMenuItemClick(int position, PokerAppConfig.MainMenuItem mainMenuItem) {
        state.onMenuButtonPressed(mainMenuItem);
    }

    @Override
    public void showLastLogin(ILastLoginTimeView.LastLoginTimeLabelData lastLoginTimeData) {
        // The last-login view must be an android View, since its visibility is changed through a
        // cast.
        lastLoginTime.showLastLogin(lastLoginTimeData);
        ((View)lastLoginTime).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLastLogin() {
        ((View)lastLoginTime).setVisibility(View.GONE);
    }

    @Override
    public void showPlayerAndTableCounts(boolean visible) {
        AppContext context=BaseApplicationController.instance().appContext();
        if (context!=null && !context.appConfig().showPlayersTablesCounter()) {
            playerAndTableCountsContainer.setVisibility(false);
        }else {
            ((View) playerAndTableCountsContainer).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        // A layout without a regulation view makes this a no-op.
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }

    @Override
    public void setDepositVisible(boolean visible) {
        if (depositView != null) {
            depositView.setVisibility( (visible ? View.VISIBLE : View.GONE) );
        }
    }

    @Override
    public void setMoneyTypeSwitchVisible(boolean visible) {
        // GONE removes the money mode switch container from the layout entirely.
        gameModeSwitchContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        isWebViewTouch = true;
        return false;
    }
    /**
     * Shows the casino tile and stores the URL that the tile's click handler opens when external
     * casino mode is on.
     */
    public void showCasinoButton(String casinoURL){
        casinoTile.setVisibility(View.VISIBLE);
        this.casinoURL = casinoURL;
    }
    public void hideCasinoButton(){
        casinoTile.setVisibility(View.GONE);

    }

    /**
     * Shows the sports tile and stores the URL that the click handler checks for the external
     * browser marker.
     */
    public void showSportsButton(String sportsURL){

        sportsTile.setVisibility(View.VISIBLE);
        this.sportsURL = sportsURL;
    }
    public void showHomeGamesButton(){

        homeGamesTile.setVisibility(View.VISIBLE);
    }
    public void hideHomeGamesButton(){

        homeGamesTile.setVisibility(View.GONE);
    }

    public void hideSportsButton(){

        sportsTile.setVisibility(View.GONE);
    }

    /**
     * True hides the home games tile and false shows it.
     */
    public void hideHomeGamesTile(boolean isHomeGameFeatureOn) {
        if(isHomeGameFeatureOn) {
            hideHomeGamesButton();
        } else {
            showHomeGamesButton();
        }
    }

    @Override
    public int fragmentContainerId() {
        return R.id.cpContainer;
    }

    @Override
    public void showElapsedTimerView(boolean isShow) {
        if(((View) lastLoginTime).getVisibility() == View.GONE && elapsedTimeViewContainer!=null) {
            elapsedTimeViewContainer.setVisibility(
                    isShow ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected void onFragmentChange(IActivityState to) {
        super.onFragmentChange(to);
        if(to instanceof LobbyBaseActivityState){
            ((LobbyBaseActivityState)to).subscribeElapsedTimerListener();
            ((LobbyBaseActivityState)to).updateElapsedTimerView();
        } else if(to instanceof DummyFragmentState && ((View) lastLoginTime).getVisibility() == View.GONE){
            ((MainMenuActivityState)state).subscribeElapsedTimerListener();
            ((MainMenuActivityState)state).updateElapsedTimerView();
        }
    }

    @Override
    public IDrawerMenuContainer getDrawerContainer() {
        return this;
    }
}
