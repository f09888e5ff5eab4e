/*
 * Holds the app's remote configuration: each field is filled from a JSON key named by its Gson
 * SerializedName, and the getters turn raw values into what callers use. Many flags are boxed
 * Booleans, so an absent key stays null and each getter picks a default; some getters store that
 * default back into the field, others only return it. Several values depend on other state: the
 * store-build flag from NativeUtilityFactory chooses between paired fields, the vanilla6 flag
 * chooses a URL-template map, and the brand id drives the brand-group checks. Localised strings
 * arrive as an array of per-language maps that are flattened into one map on first use. The nested
 * types model menu items, lobby tab layouts and tourney segments that sit inside the same JSON.
 */
package com.zenrino.config;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.AppUtils;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.drawermenu.config.PokerLinkVo;
import com.zenrino.pgbackend.IPGBackendConfig;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IPGBackendConfig through seven overriding getters (backend host arrays, port, and the
 * frontend, brand, product and channel ids), each returning its parsed field as is.
 */
public class PokerAppConfig implements IPGBackendConfig
{
    /**
     * Matched case-insensitively against an allowed-countries mode string; only a match turns a
     * list into a blacklist, so a missing, empty or differently spelled mode leaves it a
     * whitelist.
     */
    private static final String BLACK_LIST_MODE_KEY = "black_list";

    /**
     * Marked transient, so Gson skips it; it holds 0 until setGeneratedTs is called after parsing.
     */
    private transient long generatedTs;

    /**
     * Version strings for the two distribution channels; the getters return them unparsed, and
     * each is null when its key is absent from the JSON.
     */
    @SerializedName("latest_playstore_version")
    String versionLatestPlaystore;
    @SerializedName("last_supported_playstore_version")
    String versionLastSupportedPlaystore;
    @SerializedName("latest_directdownload_version")
    String versionLatestDirectDownload;
    @SerializedName("last_supported_directdownload_version")
    String versionLastSupportedDirectDownload;

    @SerializedName("fabric_enabled")
    Boolean      fabricEnabled;
    /**
     * A plain int, so an absent key leaves 0; enableLogs() hands the number back without
     * interpreting it.
     */
    @SerializedName("enable_logs")
    private int enableLogs;
    @SerializedName("enable_idletime_intimation")
    Boolean      isIdleTimeEnabled;
    @SerializedName("enable_TourneyCancelled_Alert_display")
    private boolean isEnabledTourneyCancelledAlertDisplay;
    @SerializedName("tourney_auto_cancel_delay_time")
    private int  tourneyAutoCancelDelayTime;
    /**
     * Public and nullable: code reading this field directly sees null when the key is absent,
     * while isBoosterWidgetEnabled() folds null into false.
     */
    @SerializedName("SHOW_BOOSTER_WIDGET_ON_TABLE")
    public Boolean isBoosterWidgetEnabled;
    /**
     * Same nullable pattern as the booster widget flag; isTableBoosterEnabled() turns null into
     * false.
     */
    @SerializedName("is_table_booster_enabled")
    public Boolean isTableBoosterEnabled;
    /**
     * Nullable; isAntiTableHoppingEnabled() reports false for both null and false.
     */
    @SerializedName("anti_table_hopping_enabled")
    public Boolean isAntiTableHoppingEnabled;
    /**
     * Read through isMarketPlcEnabled(), which treats null as false.
     */
    @SerializedName("enable_marketplace_menu")
    public Boolean isMarketPlaceEnabled;

    @SerializedName("enable_ensighten")
    Boolean      isEnsightenEnabled;

    /**
     * Kept apart from enableShortDeck (isShortdeck_enabled); the two keys have their own getters
     * and are never combined here.
     */
    @SerializedName("enable_shortdeck_games")
    Boolean      isShortDeckEnabled;

    /**
     * Primitive, so an absent key gives false and isFingerPrintDisabled() reports the feature as
     * not disabled.
     */
    @SerializedName("disable_fingerprint")
    private boolean isFingerPrintDisabled;

    @SerializedName("enable_startingstacks_bb_count")
    boolean enableStartingStacksAndBBCount;

    @SerializedName("restrict_license_info_filters")
    Boolean      enableLicensingInfoFilters;

    @SerializedName("reset_touchid_24_hours")
    private Boolean isResetTouchIdEnabled;

    @SerializedName("clear_saved_password")
    private Boolean shouldClearPassword;

    /**
     * Plain ints: an absent key leaves 0, and resetTouchIdTimer() and
     * getSessionRefreshRequestTimer() return the number without any unit conversion.
     */
    @SerializedName("reset_touchid_timer")
    private int resetTouchIdTimer;

    @SerializedName("session_refresh_request_timer")
    private int sessionRefreshRequestTimer;
    @SerializedName("snowplow_config_url")
    String snoplowConfigURL;

    @SerializedName("isDealMakingEnabled")
    Boolean      isDealMakingEnabled;

    @SerializedName("is_biometric_api_enabled")
    Boolean      enableBiometricApi;

    @SerializedName("enable_registration_log")
    Boolean      enableRegistrationLog;

    @SerializedName("enable_pmu_ban")
    Boolean      enablePmuBan;

    /**
     * Unlike most boxed flags here, this one reaches callers unchanged through
     * isFxConversionButtonEnabled, so it may arrive as null.
     */
    @SerializedName("enable_fx_conversion_button")
    Boolean      enableFxConversionButton;

    @SerializedName("restrict_negative_balance")
    Boolean      enableNegativeBalance;

    @SerializedName("enable_ixsafen")
    Boolean      enableIxsafen;
    @SerializedName("validate_geoloc_joinring")
    Boolean      enablegeolocjoinring;

    @SerializedName("enable_lexis_nexis")
    Boolean      enableLexisNexis;

    @SerializedName("airship_sdk_enabled")
    boolean isAirshipSDKEnabled;
    @SerializedName("airship_sdk_keys")
    HashMap<String, String> airshipSdkKeys;

    @SerializedName("Enable_GeoComply_SessionKey")
    Boolean       enableUserSession;

    /**
     * Backend host arrays, one for ordinary builds and one under the play key; the
     * IPGBackendConfig getters return the arrays themselves, so a caller that edits an element
     * edits this config.
     */
    @SerializedName("pgbackend_host")
    String[] pgBackendHost;
    @SerializedName("pgbackend_host_play")
    String[] pgBackendPlayHost;
    /**
     * Port is kept as a string exactly as sent; parsing to a number is left to whoever consumes
     * IPGBackendConfig.
     */
    @SerializedName("pgbackend_port")
    String pgBackendPort;
    @SerializedName("frontend_id")
    String pgFrontendId;
    @SerializedName("brand_id")
    String pgBrandId;
    @SerializedName("product_id")
    String pgProductId;
    @SerializedName("channel_id")
    String pgChannelId;
    /**
     * A plain int that getAutoTriggerReBuyDelayTime returns untouched; 0 when the key is absent.
     */
    @SerializedName("auto_trigger_rebuy_delay_time")
    int autoTriggerReBuyDelayTime;

    @SerializedName("enable_auto_trigger_rebuy_popup")
    boolean isEnableAutoTriggerRebuyPopup;
    /**
     * Extra menu entries, each carrying its own index and the flags saying whether it goes into
     * the main menu, the tile menu or both.
     */
    @SerializedName("additional_main_menu_tile")
    ArrayList<AdditionalMainMenuItem> additionalMainMenuTile;

    @SerializedName("block_seat_time_out")
    int blockSeatTimeout;

    @SerializedName("show_regulatory_in_info_popup")
    boolean showRegulatoryInInfoPopup;

    @SerializedName("show_regulatory_in_lobby_details")
    boolean showRegulatoryInLobbyDetails;
    /**
     * Returned as parsed by getChipsStackConfig; null when the key is absent.
     */
    @SerializedName("chip_stack_config")
    ArrayList<ChipsStackConfigSet> chipsStackConfig;

    @SerializedName("ukgc_license_enabled")
    boolean isUkRegulatory;
    @SerializedName("show_rtms_templateid")
    Boolean showTemplateId;

    @SerializedName("enable_spins_header_logo")
    boolean showSpinsHeaderLogo;

    /**
     * Domain lookup map returned by getAppDomainMap without copying or defaulting.
     */
    @SerializedName("app_domains")
    HashMap<String, String>   appDomains;

    @SerializedName("hippique_enabled")
    boolean hippiqueEnabled;

    @SerializedName("v6_enabled")
    boolean vanilla6Enabled;
    /**
     * One of two URL-template maps; getAppDomainUrlTemplatesMap returns this one when the vanilla6
     * flag is false and appUrlTemplatesV6 when it is true.
     */
    @SerializedName("app_url_templates")
    HashMap<String, String>   appUrlTemplates;

    @SerializedName("app_url_templates_vanilla6")
    HashMap<String, String>   appUrlTemplatesV6;

    @SerializedName("enable_mtt_balancing")
    boolean mttBalancingEnabled;

    @SerializedName("casino_side_games")
    HashMap<String, String>   casinoValues;
    /**
     * Name-to-URL map; getExternalUrlWithName looks names up here directly and returns null for a
     * name that is not present.
     */
    @SerializedName("external_urls")
    private HashMap<String, String>       externalUrls;
    @SerializedName("poker_links")
    private List<PokerLinkVo> pokerLinks;

    @SerializedName("spins_banner_image_url")
    HashMap<String, String>   spinsBannerUrl;

    @SerializedName("table_background_colors")
    HashMap<String, String>   tableBackgroundColors;

    @SerializedName("new_tournament_row_height")
    boolean tournamentRowHeight;

    @SerializedName("rma_enabled")
    boolean rmaEnabled;
    @SerializedName("next_review_interval")
    String nextReviewInterval;

    @SerializedName("rewards_surfacing_state")
    int enableRewardSurfaceFeature;

    @SerializedName("reward_surfacing_pcl_url")
    String rewardSurfacingPclUrl;

    @SerializedName("rtms_host_url")
    String rtmsSocketUrl;
    /**
     * Boxed Longs so an absent key stays null; getRtmsDelayTime and getRtmsTstrDismiss pass that
     * null on to callers.
     */
    @SerializedName("rtms_message_delay")
    Long rtmsMessageDelay;
    @SerializedName("rtms_toaster_dismiss")
    Long rtmsToasterDismiss;

    @SerializedName("throwanimation_freeze_time")
    private int throwanimationFreezetime;

    /**
     * Each array element is a map with the lookup name under "key" plus one translation per
     * language id; getDynaLocalisedStringsMap flattens it once and then clears and drops this
     * array.
     */
    @SerializedName("dynamic_localised_strings")
    HashMap<String, String>[] dynaLocalisedStrings;
    @SerializedName("last_login_showing_time")
    Long lastLoginShowingTime;

    // these map contains all dynaLocalisedStrings
    private HashMap<String, String>       dynaLocalisedStringsMap;

    @SerializedName("ab_enabled")
    Boolean abEnabled;
    @SerializedName("isDebug")
    Boolean debug;

    @SerializedName("rcpu_enabled")
    boolean rcpuNew;

    @SerializedName("rcpu_quit_button_enabled")
    boolean isrcpuQuitButtonEnabled;

    @SerializedName("panic_button_enabled")
    boolean panicButtonEnabled;

    @SerializedName("dyna_backgrounds_url")
    String dynamicBackgroundsUrl;

    @SerializedName("dynamic_table_felt_url")
    String dynamicTableFeltUrl;

    /**
     * Maintenance and disabled states each pair a flag with a URL; the getters return both
     * unconditionally, so a URL can be present while its flag is false.
     */
    @SerializedName("maintenance")
    boolean maintenaceActive;

    @SerializedName("maintenance_url")
    String maintenaceInfoUrl;

    @SerializedName("disabled")
    boolean appDisabled;

    @SerializedName("disabled_url")
    String appDisableUrl;

    @SerializedName("casino_games_enabled")
    Boolean isCasinoGamesEnabled;

    @SerializedName("home_games_enabled")
    Boolean isHomeGamesEnabled;

    @SerializedName("sports_embedded_enabled")
    boolean sportsEmbeddedEnabled;

    @SerializedName("sports_enabled")
    boolean sportsEnabled;

    @SerializedName("dice_enabled")
    Boolean isDiceEnabled;

    /**
     * Download URL pair; getUpdateUrl picks one by the store-build flag rather than returning
     * both.
     */
    @SerializedName("update_url")
    String updateUrl;

    @SerializedName("update_url_play_store")
    String updateUrlPlayStore;

    @SerializedName("two_fa_enabled")
    Boolean twoFaEnabled;

    @SerializedName("display_handsUp_info_button")
    boolean displayEqualHuInfoApplicable;

    @SerializedName("enableEightSeater")
    Boolean enableEightSeaterbool;

    @SerializedName("railingEnabled")
    boolean railingEnabled;

    /**
     * Country lists and modes come in pairs per build type; getAllowedCountries and
     * getAllowedCountriesMode choose between them with NativeUtilityFactory's store-build flag.
     */
    @SerializedName("allowed_countries")
    private ArrayList<String> allowedCountries;
    @SerializedName("allowed_countries_play_store")
    private ArrayList<String> allowedCountriesPlaySore;
    @SerializedName("allowed_countries_mode")
    private String allowedCountriesMode;
    @SerializedName("allowed_countries_mode_play_store")
    private String allowedCountriesModePlatStore;

    /**
     * Casino country list and its mode are not split by build type;
     * isAllowedCountriesCasinoWhiteList applies the same blacklist-key rule to the mode.
     */
    @SerializedName("allowed_countries_casino")
    ArrayList<String> allowedCountriesCasino;
    @SerializedName("blocked_countries_sports")
    ArrayList<String> blockedCountriesSports;
    @SerializedName("allowed_countries_mode_casino")
    String allowedCountriesModeCasino;

    @SerializedName("currency_symbol")
    String currencySymbol;

    /**
     * Returned unchanged by getFixCurrencyCode; null when the key is absent.
     */
    @SerializedName("GAMETABLE_MULTICURRENCY_CODE")
    String fixCurrencyCode;

    /**
     * Read through IsStackFixEnabled, which answers false when the key is absent.
     */
    @SerializedName("statestack_fix_enabled")
    Boolean fixEnabled;

    @SerializedName("open_sports_external")
    Boolean sportsExternal;
    @SerializedName("casino_external")
    Boolean casinoExternal;

    @SerializedName("enable_elapsed_time_display")
    Boolean enableElapsedtime;

    @SerializedName("real_name_applicable")
    boolean realNameApplicable;
    @SerializedName("koth_applicable")
    boolean kothApplicable;
    @SerializedName("enable_spins_ultra_title")
    Boolean enableSpinsUltraTitle;
    @SerializedName("enable_ultra_spins")
    boolean isEnableSpinsUltra;
    @SerializedName("enable_cash_games_lobby_grouped_tables")
    boolean enableCashGamesLobbyGroupedTables;

    @SerializedName("transaction_summary_enabled")
    Boolean showTransactionSummaryScreen;

    @SerializedName("show_mitid_url")
    Boolean showMitIdUrl;

    @SerializedName("enable_specific_time_zone")
    boolean enableSpecificTimeZone;
    @SerializedName("enable_pmp_rmp_journey")
    boolean enablePmpRmpJourney;
    @SerializedName("enable_rit_feature")
    boolean enableRitFeature;

    @SerializedName("enable_credential_migration_german")
    Boolean enableDeMigration;

    /**
     * Two grouping flags, landscape and portrait, each defaulted to false on first read and
     * written back by its getter.
     */
    @SerializedName("cash_grouping_enabled")
    Boolean cashGameGroupingEnabled;

    @SerializedName("is_portrait_cash_grouping_enabled")
    Boolean cashGameGroupingEnabledPortrait;
    /**
     * Public and nullable; cashGameGroupingType() substitutes "1" when it is null, but code
     * reading the field directly does not get that default.
     */
    @SerializedName("cash_games_grouping_type")
    public String cashGameGroupingType;

    /**
     * Public; getRewardTermsAndConditionsLink returns an empty string in place of null.
     */
    @SerializedName("rs_tandc_link")
    public String RewardTermsAndConditionsLink;


    @SerializedName("disable_do_not_show_checkbox")
    boolean disableCheckBox;

    @SerializedName("migration_country_code")
    String migrateCountryCode;

    @SerializedName("firebase_custom_crash_enabled")
    Boolean enableFirebaseCustom;

    @SerializedName("enable_appflyer_prod_logs")
    Boolean enableAppsflyerProdLogs;

    @SerializedName("banConnect_app_url")
    String banContactAppUrl;

    @SerializedName("enable_expo_spins")
    Boolean enableExpoSpins;

    /**
     * Bet slider mode and exponent are primitives, so absent keys give 0 and 0.0f; the getters
     * return them without range checks.
     */
    @SerializedName("bet_slider_configuration")
    private int betSliderConfiguration;

    @SerializedName("bet_slider_exponent_value")
    private float exponentValue;

    @SerializedName("portrait_enabled")
    Boolean isPortraitEnabled;

    @SerializedName("enable_ppDollar")
    Boolean enablePDollar;
    @SerializedName("enable_gdollar_for_literals")
    Boolean enablePDollarLiterals;

    @SerializedName("enable_click_on_top_pdollar_balance_component")
    Boolean enableClickOnTopPdollarBalanceComponent;

    @SerializedName("filter_based_on_small_blind")
    Boolean smallBlindFilterEnabled;

    @SerializedName("isRcpu_single_button_enabled")
    Boolean enableRcpuSingleButton;

    /**
     * Inactivity settings: the maximum time is a plain int (0 when absent) and the popup flag a
     * primitive boolean (false when absent).
     */
    @SerializedName("inactivity_max_time")
    int inactivityMaxTime;

    @SerializedName("inactivity_popup_enabled")
    boolean enabledInactivityPopup;

    @SerializedName("yahoo_login_enabled")
    public boolean yahooLoginEnabled;
    @SerializedName("yahoo_login_Url")
    String yahooLoginUrl;

    /**
     * Nested structures for the side menu, main lobby and footer, returned as parsed and null when
     * their keys are absent.
     */
    @SerializedName("dynamic_LHN_new")
    DynamicLHNData dynamicLHNData;

    @SerializedName("dynamic_main_lobby_new")
    DynamicMainLobbyItems dynamicMainLobbyData;
    @SerializedName("new_lobby_footer")
    DynamicFooterData dynamicFooterData;

    @SerializedName("geo_comply_enabled")
    private boolean geoComplyEnabled;

    @SerializedName("geo_comply_pos_flow_enabled")
    private boolean geoComplyPOSFlowEnabled;

    @SerializedName("enable_copyright_info_pos_api")
    private boolean isCopyrightInfoEnabled;

    @SerializedName("table_bal_reduce_chips_enabled")
    Boolean isTableBalanceReduceChipsEnabled;

    @SerializedName("table_bal_reduce_chips_animation_enabled")
    Boolean isReduceChipsAnimationEnabled;

    @SerializedName("rcpu_currency")
    String rcpuCurrency;

    @SerializedName("show_plp_animation")
    Boolean showPlpAnimation;

    @SerializedName("main_menu_banner_url")
    String mainMenuBannerUrl;

    /**
     * Real-money and play-money variants of the main and tile menus are separate lists, each
     * returned by its own getter with no merging of the additional tiles.
     */
    @SerializedName("main_menu_list_real_money")
    ArrayList<MainMenuItem> mainMenuList;

    @SerializedName("main_menu_list_play_money")
    ArrayList<MainMenuItem> mainMenuListForPlayMoney;


    @SerializedName("tile_menu_list_real_money")
    ArrayList<MainMenuItem> tileMenuList;

    @SerializedName("tile_menu_list_play_money")
    ArrayList<MainMenuItem> tileMenuListForPlayMoney;

    /**
     * Old and new tab configs; their getters replace a missing value with an empty LobbyTabConfig
     * and keep it, so callers never receive null.
     */
    @SerializedName("dynamic_games_tab_config")
    LobbyTabConfig lobbyTabConfigs;

    @SerializedName("dynamic_games_tab_config_new")
    LobbyTabConfig lobbyTabConfigsNew;

    @SerializedName("sitecore_api_domain")
    String sitecoreApiDomain;

    @SerializedName("players_tables_counter_enabled")
    boolean playersTablesCounterEnabled;

    @SerializedName("show_player_flag_in_tourneyinfo")
    boolean showPlayerFlagInTourneyInfo;

    @SerializedName("portal_header_footer_visibility")
    Boolean portalHeaderFooterVisibility;

    @SerializedName("enable_paypal")
    Boolean playpalEnabled;

    @SerializedName("authada_authentication_url")
    String authadaAuthenticationUrl;
    @SerializedName("authada_change_pin_url")
    String authadaChangePinUrl;
    @SerializedName("authadaConfigPath")
    String authadaConfigPath;
    @SerializedName("authadaKYCPath")
    String authadaKycPath;

    @SerializedName("display_itm_tool")
    boolean displayItmIndicator;
    @SerializedName("show_logout_message")
    Boolean showLogoutMessage;
    /**
     * Both this initializer and the constructor set true; Gson uses the no-argument constructor,
     * so the value stays true unless the JSON sends the key.
     */
    @SerializedName("show_deposit_after_registration")
    boolean showDepositAfterRegistration = true;
    @SerializedName("adobe_app_id")
    private String adobeAppId;
    @SerializedName("show_cur_sym_rcpu_popup")
    boolean showCurrencyOrSymbolRcpuPopup;

    @SerializedName("german_regulatory_tax_enabled")
    boolean showGermanRegulatoryTaxInformation;

    @SerializedName("wmId")
    String wmId;

    @SerializedName("mtct_lobby_wait_time")
    private int mtctLobbyWaitTime;

    @SerializedName("display_buy_in_seekbar")
    Boolean displayBuyInSeekbar;

    @SerializedName("sngjp_enabled")
    Boolean isSngJpEnabled;

    @SerializedName("is_contact_us_enabled")
    private boolean contactUsEnabled;

    @SerializedName("proceed_SSLError")
    Boolean isProceedSSLError;

    /**
     * Segment list for the tourney control, returned as parsed; each element maps the JSON "tag"
     * into its int typeId.
     */
    @SerializedName("dynamic_tourney_segmentedcontrol_config")
    ArrayList<TourneySegment> tourneySegmentedControlConfig;

    @SerializedName("isShortdeck_enabled")
    Boolean enableShortDeck;

    /**
     * Player-metric switch read through IsPlayerMetricEnabled, which maps null to false without
     * storing it.
     */
    @SerializedName("enable_playermetric")
    Boolean      isEnabled;

    @SerializedName("player_metric_url")
    String playerMetricUrl;

    @SerializedName("enable_rtms")
    Boolean isRTMSEnabled;

    @SerializedName("ff_lobby_filter_omaha_enabled")
    boolean ffLobbyFilterOmahaEnabled;

    @SerializedName("show_username_email")
    Boolean isUserNameEmailEnabled;

    /**
     * Parsed through the SerializedName values on LoginUsernameType's constants;
     * getLoginUsernameType returns null when the key is absent.
     */
    @SerializedName("login_username_placeholdertext_type")
    LoginUsernameType loginUsernameType;

    @SerializedName("show_invite_friends")
    Boolean isInviteFriendsEnabled;

    @SerializedName("clear_webview_cache")
    Boolean clearWebviewCache;

    /**
     * Read through isRedirectionAllowed, which defaults to true, unlike most flags in this class.
     */
    @SerializedName("allowed_redirection")
    Boolean redirectionAllowed;

    @SerializedName("raf_schema_list")
    ArrayList<String> rafSchemaList;

    @SerializedName("dynamic_lobby_filters_version")
    String dynamicLobbyFiltersVersion;

    /**
     * No getter here returns these filter blocks; getDynaFiltersConfig hands this whole config to
     * DynaLobbyFiltersConfig.
     */
    @SerializedName("dynamic_lobby_filters_free_play")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersFreePlay;

    @SerializedName("dynamic_lobby_filters_real_ff")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealFf;

    @SerializedName("dynamic_lobby_filters_real_cg")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealCg;

    @SerializedName("dynamic_lobby_filters_real_mtt")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealMtt;
    @SerializedName("dynamic_lobby_filters_real_sng")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealSng;
    @SerializedName("dynamic_lobby_filters_real_mttlive")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealMttLive;
    @SerializedName("dynamic_lobby_filters_play_sng")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlaySng;

    @SerializedName("dynamic_lobby_filters_play_ff")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayFf;

    @SerializedName("dynamic_lobby_filters_play_mtt")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayMtt;

    @SerializedName("dynamic_lobby_filters_powerfesttourneys")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersMttPowerfest;

    @SerializedName("dynamic_lobby_filters_play_cg")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersPlayCg;

    @SerializedName("dynamic_lobby_filters_home_game_real")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicLobbyFiltersRealHomeGames;

    @SerializedName("dynamic_lobby_filters_new_play_cg")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicNewLobbyFiltersPlayCg;

    @SerializedName("dynamic_lobby_filters_new_real_cg")
    DynaLobbyFiltersConfig.LobbyFiltersData dynamicNewLobbyFiltersRealCg;

    @SerializedName("prizepool_breakdown_enabled")
    public Boolean isPrizepoolBreakdownEnabled;

    @SerializedName("pos_api_accessid")
    String posApiAccessId;

    /**
     * Candidate POS API URLs from the JSON; validPosApiUrl below holds a single chosen URL that is
     * set separately.
     */
    @SerializedName("pos_api_urls")
    String[] posApiUrls;

    /**
     * Has no SerializedName and is meant to be filled through setValidPosApiUrl; it stays null
     * until then.
     */
    private String  validPosApiUrl;

    /**
     * Nullable; executerThreadBoardcards() treats a missing value as true.
     */
    @SerializedName("executer_thread_boardcards")
    private Boolean executerThreadBoardcards;

    public long getGeneratedTs() {
        return generatedTs;
    }

    /**
     * The only writer of the transient timestamp.
     */
    public void setGeneratedTs(long generatedTs) {
        this.generatedTs = generatedTs;
    }

    public String getVersionLatestDirectDownload() {
        return versionLatestDirectDownload;
    }

    public String getVersionLastSupportedDirectDownload() {
        return versionLastSupportedDirectDownload;
    }

    /**
     * Returns the raw int from enable_logs; callers decide what each value means.
     */
    public int enableLogs(){
        return enableLogs;
    }


    public String getVersionLatestPlaystore() {
        return versionLatestPlaystore;
    }

    public String getVersionLastSupportedPlaystore() {
        return versionLastSupportedPlaystore;
    }

    public String getAuthadaAuthenticationUrl() {
        return authadaAuthenticationUrl;
    }

    public String getAuthadaChangePinUrl() {
        return authadaChangePinUrl;
    }

    /**
     * Null-safe unboxing: true only when the key was present and true.
     */
    public boolean isBoosterWidgetEnabled() {
        return isBoosterWidgetEnabled != null && isBoosterWidgetEnabled;
    }

    public boolean isTableBoosterEnabled() {
        return isTableBoosterEnabled != null && isTableBoosterEnabled;
    }

    public boolean isAntiTableHoppingEnabled() {
        return isAntiTableHoppingEnabled != null && isAntiTableHoppingEnabled;
    }

    public String getYahooLoginUrl() {
        return yahooLoginUrl;
    }
    public boolean isYahooLoginEnabled() {
        return yahooLoginEnabled;
    }

    public String getRewardSurfacingPclUrl() {
        return rewardSurfacingPclUrl;
    }

    /**
     * Returns the raw rewards_surfacing_state int; 0 when the key is absent.
     */
    public int getRewardSurfaceFeature() {
        return enableRewardSurfaceFeature;
    }

    public void setRewardSurfacingPclUrl(String rewardSurfacingPclUrl) {
        this.rewardSurfacingPclUrl = rewardSurfacingPclUrl;
    }

    /**
     * Returns a Boolean but never null: a missing value reads as false, and the field itself is
     * left null.
     */
    public Boolean getEnableEightSeater(){
        return enableEightSeaterbool == null ? false : enableEightSeaterbool;
    }

    public Boolean getFabricEnabled(){
        return fabricEnabled == null ? false : fabricEnabled;
    }

    public boolean isRcpuNew() {
        return rcpuNew;
    }

    public boolean isrcpuQuitButtonEnabled() {
        return isrcpuQuitButtonEnabled;
    }

    public float getExponentValue() {
        return exponentValue;
    }

    public int getBetSliderConfiguration() {
        return betSliderConfiguration;
    }

    public HashMap<String, String> getCasinoValuesMap() {
        return casinoValues;
    }

    /**
     * Returns false for a missing key without writing back, so the field stays null for any direct
     * reader.
     */
    public boolean IsPlayerMetricEnabled(){
        if (isEnabled== null){
            return false;
        }
        return isEnabled;
    }

    public ArrayList<String> getRafSchemaList() {
        return rafSchemaList;
    }

    /**
     * Ignores the portrait_enabled field and asks the brand customization config reached through
     * BaseApplicationController instead, so the answer depends on that object being set up.
     */
    public boolean isPortraitEnabled() {

        return BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
                .getBrandCustomizationConfig().isPortraitDialogEnabled();

    }

    public boolean IsEnsightenEnabled(){
        if (isEnsightenEnabled == null){
            return false;
        }
        return isEnsightenEnabled;
    }

    /**
     * Same null-to-false rule; the name matches the field's, but this method only reads.
     */
    public boolean clearWebviewCache(){
        if (clearWebviewCache == null){
            return false;
        }
        return clearWebviewCache;
    }
    public boolean IsUserNameEnabled(){
        if (isUserNameEmailEnabled == null){
            return false;
        }
        return isUserNameEmailEnabled;
    }

    /**
     * May be null when the key is absent or its value matches none of the enum's serialized names.
     */
    public LoginUsernameType getLoginUsernameType(){
        return loginUsernameType;
    }

    public boolean IsIviteFriendsEnabled(){
        if (isInviteFriendsEnabled == null){
            return false;
        }
        return isInviteFriendsEnabled;
    }

    public boolean isShortDeckEnabled(){
        if (isShortDeckEnabled == null){
            return false;
        }
        return isShortDeckEnabled;
    }

    public String getPlayerMetricUrl() {
        return playerMetricUrl;
    }

    /**
     * Returns the public_ip_url value declared further down, unchanged.
     */
    public String getGeoComplyPublicIpUrl() {
        return geoComplyPublicIpUrl;
    }

    public boolean IsStackFixEnabled(){
        if (fixEnabled == null){
            return false;
        }
        return fixEnabled;
    }

    public boolean shouldOpenCasinoExternal() {
        // defaults to true when not configured
        return (casinoExternal == null) || casinoExternal;
    }

    /**
     * Defaults to false when the key is absent, the opposite default from
     * shouldOpenCasinoExternal.
     */
    public boolean shouldOpenSportsExternal() {
        return (sportsExternal == null) ? false : sportsExternal ;
    }

    public boolean isRealNameApplicable() {
        return  realNameApplicable;
    }

    public boolean isKothApplicable() {
        return kothApplicable;
    }
    public boolean isSpinsUltraEnabled() {
        return isEnableSpinsUltra;
    }
    public boolean isUkRegulatoryEnabled() {
        return  isUkRegulatory;
    }
    public boolean isDisplayEqualHuInfoApplicable() {
        return displayEqualHuInfoApplicable;
    }
    public String getAppDisableUrl() {
        return  appDisableUrl;
    }
    public boolean isAppDisabled() {
        return  appDisabled;
    }
    public boolean isMaintenaceActive() {
        return  maintenaceActive;
    }
    public String getMaintenaceInfoUrl() {
        return  maintenaceInfoUrl;
    }
    /**
     * Chooses the URL by build type: the play-store field when NativeUtilityFactory reports a
     * store build, otherwise the direct-download field. Either may be null.
     */
    public String getUpdateUrl() {

        if (NativeUtilityFactory.instance().isPlayStoreBuild()) {
            return  updateUrlPlayStore;
        } else {
            return updateUrl;
        }
    }

    public boolean shouldShowLogoutMessage(){
        if (showLogoutMessage == null){
            return  false;
        }
        return  showLogoutMessage;
    }

    public boolean shouldShowDepositAfterRegistration() {
        return  showDepositAfterRegistration;
    }

    public Long getLastLoginShowingTime() {
        return lastLoginShowingTime;
    }

    /**
     * Private helper used only by isAllowedCountriesWhiteList; it applies the same build-type
     * choice as getAllowedCountries so the mode and the list match.
     */
    private String getAllowedCountriesMode() {
        if (NativeUtilityFactory.instance().isPlayStoreBuild()) {
            return  allowedCountriesModePlatStore;
        } else {
            return allowedCountriesMode;
        }
    }

    /**
     * Returns the list itself, not a copy, for the current build type.
     */
    public ArrayList<String> getAllowedCountries() {
        if (NativeUtilityFactory.instance().isPlayStoreBuild()) {
            return allowedCountriesPlaySore;
        } else {
            return allowedCountries;
        }
    }

    public String getDynamicTableFeltUrl(){
        return dynamicTableFeltUrl;
    }

    public String getDynamicBackgroundsUrl(){
        return dynamicBackgroundsUrl;
    }

    /**
     * Whitelist unless the mode equals the blacklist key ignoring case. For example a null mode
     * gives true, "white_list" gives true, and "BLACK_LIST" gives false. The mode getter is called
     * twice, and both calls use the same build-type flag.
     */
    public boolean isAllowedCountriesWhiteList() {
        return StringUtils.isNullOrEmpty(getAllowedCountriesMode()) || !getAllowedCountriesMode().equalsIgnoreCase(BLACK_LIST_MODE_KEY);
    }

    public String getAllowedCountriesModeCasino() {
        return allowedCountriesModeCasino;
    }
    public ArrayList<String> getAllowedCountriesCasino() {
        return allowedCountriesCasino;
    }
    public ArrayList<String> getBlockedCountriesSports() {
        return blockedCountriesSports;
    }
    /**
     * Same rule as isAllowedCountriesWhiteList, applied to the casino mode, which has no
     * build-type split.
     */
    public boolean isAllowedCountriesCasinoWhiteList() {
        return StringUtils.isNullOrEmpty(allowedCountriesModeCasino) || !allowedCountriesModeCasino.equalsIgnoreCase(BLACK_LIST_MODE_KEY);
    }

    public HashMap<String, String> getTableBackgroundColors(){
        return tableBackgroundColors;
    }

    /**
     * @return array of POSAPI urls
     */
    public String[] getPosApiUrls() {
        return posApiUrls;
    }

    public String getValidPosApiUrl() {
        return validPosApiUrl;
    }

    /**
     * Stores the chosen POS URL on this instance; getValidPosApiUrl returns it until it is
     * replaced.
     */
    public void setValidPosApiUrl(String validPosApiUrl) {
        this.validPosApiUrl = validPosApiUrl;
    }

    public String getPosApiAccessId() {
        return posApiAccessId;
    }

    public HashMap<String, String> getAppDomainMap(){
        return appDomains;
    }

    /**
     * The template map depends on isVanilla6Enabled at call time. The constructor sets that flag
     * to false before parsing, so the plain templates are used unless the JSON enables v6.
     */
    public HashMap<String, String> getAppDomainUrlTemplatesMap(){
        if (isVanilla6Enabled()) {
            return appUrlTemplatesV6;
        } else {
            return appUrlTemplates;
        }
    }

    public boolean isVanilla6Enabled(){
        return vanilla6Enabled;
    }


    public boolean isMttBalancingEnabled(){
        return mttBalancingEnabled;
    }

    public boolean isHippiqueEnabled(){
        return hippiqueEnabled;
    }

    /**
     * Null-safe read defaulting to false; the field is not modified.
     */
    public boolean isDiceEnabled() {
        return isDiceEnabled == null ? false : isDiceEnabled;
    }

    public boolean isSportsEnabled(){
        return sportsEnabled;
    }
    public boolean isSportsEmbeddedEnabled(){
        return sportsEmbeddedEnabled;
    }

    public boolean isHomeGamesEnabled(){
        return isHomeGamesEnabled == null ? false : isHomeGamesEnabled;
    }

    @Override
    public String[] getPgBackendHost(){
        return  pgBackendHost;
    }

    @Override
    public String[] getPgBackendPlayHost(){
        return  pgBackendPlayHost;
    }

    @Override
    public String getPgBackendPort(){
        return  pgBackendPort;
    }

    @Override
    public String getPgFrontendId() {
        return  pgFrontendId;
    }

    @Override
    public String getPgBrandId() {
        return  pgBrandId;
    }

    @Override
    public String getPgProductId() {
        return  pgProductId;
    }

    @Override
    public String getPgChannelId() {
        return  pgChannelId;
    }

    public HashMap<String,String> getExternalUrls(){
        return externalUrls;
    }

    public List<PokerLinkVo> getPokerLinks() {
        return pokerLinks;
    }

    /**
     * Direct map lookup; an unknown name gives null.
     */
    public String getExternalUrlWithName(String name) {
        return  externalUrls.get(name);
    }

    public String getCurrencySymbol(){
        return currencySymbol;
    }

    public String getFixCurrencyCode(){
        return fixCurrencyCode;
    }

    public boolean isRailingEnabled(){
        return railingEnabled;
    }

    /**
     * Lazily defaults: the first call with a missing key stores false into the field, so later
     * direct reads see false instead of null.
     */
    public Boolean isTwoFaEnabled(){
        if(twoFaEnabled == null){
            twoFaEnabled = false;
        }
        return twoFaEnabled;
    }

    /**
     * Same write-back default of false as isTwoFaEnabled.
     */
    public Boolean isDealMakingEnabled(){
        if(isDealMakingEnabled == null){
            isDealMakingEnabled = false;
        }
        return isDealMakingEnabled;
    }

    public Boolean isAbEnabled(){
        if(abEnabled == null){
            abEnabled = false;
        }
        return abEnabled;
    }

    public Boolean isDebugEnabled(){
        if(debug == null){
            debug = false;
        }
        return debug;
    }

    public Boolean isCasinoGamesEnabled(){
        if (isCasinoGamesEnabled == null) {
            isCasinoGamesEnabled = false;
        }
        return isCasinoGamesEnabled;
    }

    /**
     * Write-back default of false; the field name is spelled caskbackLoyaltyEnabled, matching its
     * JSON key.
     */
    public Boolean isCashbackLoyaltyEnabled(){
        if (caskbackLoyaltyEnabled == null) {
            caskbackLoyaltyEnabled = false;
        }
        return caskbackLoyaltyEnabled;
    }

    /**
     * Write-back default of false for enablePwfsForCashbackFeature.
     */
    public Boolean enablePwfsForCashbackFeature(){
        if (enablePwfsForCashbackFeature == null) {
            enablePwfsForCashbackFeature = false;
        }
        return enablePwfsForCashbackFeature;
    }

    /**
     * Returns the parsed currency-code map unchanged; null when the key is absent.
     */
    public Map<String,String> getCashbackCurrencyCodeMap() {
        return cashbackCurrencyCodeMap;
    }

    public Boolean isDisplayBuyInSeekbar() {
        if (displayBuyInSeekbar == null) {
            displayBuyInSeekbar = false;
        }
        return displayBuyInSeekbar;
    }

    /**
     * Defaults to true when the key is absent and stores that true, so the feature is on unless
     * the JSON turns it off.
     */
    public Boolean isSngJpEnabled() {
        if (isSngJpEnabled == null) {
            isSngJpEnabled = true;
        }
        return isSngJpEnabled;
    }

    /**
     * Unboxes to a primitive boolean after storing false for a missing key.
     */
    public boolean isPlayMoneyDisabled() {
        if (playMoneyDisabled == null) {
            playMoneyDisabled = false;
        }
        return playMoneyDisabled;
    }

    /**
     * Missing key means disabled: true is stored and returned.
     */
    public boolean isNonGamingDisabled() {
        if (nonGamingDisabled == null) {
            nonGamingDisabled = true;
        }
        return nonGamingDisabled;
    }

    /**
     * Same default as isNonGamingDisabled: a missing key stores and returns true.
     */
    public boolean isSocialDomainDisabled() {
        if (socialDomainDisabled == null) {
            socialDomainDisabled = true;
        }
        return socialDomainDisabled;
    }

    /**
     * Defaults to true and writes it back, so the feature is enabled unless configured false.
     */
    public boolean isCashoutEquityEnabledFromDynacon(){
        if (enableCashoutequityFeature == null){
            enableCashoutequityFeature = true;
        }
        return enableCashoutequityFeature;
    }

    /**
     * Defaults to true and writes it back into enableExpoSpins.
     */
    public boolean isExpoSpinsEnabledFromDynacon(){
        if (enableExpoSpins == null){
            enableExpoSpins = true;
        }
        return enableExpoSpins;
    }

    public boolean showPlpAnimation(){
        if (showPlpAnimation == null){
            showPlpAnimation = false;
        }
        return showPlpAnimation;
    }

    /**
     * Write-back default of false for the IP service listener flag.
     */
    public boolean isGeocomplyIPserviceListenerEnabled() {
        if(enabledGeocomplyIPserviceListener == null){
            enabledGeocomplyIPserviceListener = false;
        }
        return  enabledGeocomplyIPserviceListener;
    }

    public boolean canShowPortalHeaderFooter() {
        if (portalHeaderFooterVisibility == null) {
            portalHeaderFooterVisibility = false;
        }
        return portalHeaderFooterVisibility;
    }

    public boolean isPaypalEnabled() {
        if (playpalEnabled == null) {
            playpalEnabled = false;
        }
        return playpalEnabled;
    }

    public boolean isSmallBlindFilterEnabled() {
        if (smallBlindFilterEnabled == null) {
            smallBlindFilterEnabled = false;
        }
        return smallBlindFilterEnabled;
    }

    public String getAuthadaConfigPath(){
        return authadaConfigPath;
    }

    public String getAuthadaKycPath(){
        return authadaKycPath;
    }

    public String getRcpuCurrency() {
        return rcpuCurrency;
    }

    public boolean isShowCurrencyOrSymbolRcpuPopup() {
        return showCurrencyOrSymbolRcpuPopup;
    }

    /**
     * Write-back default of true, so redirection is allowed unless the JSON sends false.
     */
    public boolean isRedirectionAllowed(){
        if(redirectionAllowed == null) {
            redirectionAllowed = true;
        }
        return redirectionAllowed;
    }

    /**
     * Creates and keeps an empty LobbyTabConfig when none was parsed, so callers always get the
     * same non-null object back.
     */
    public LobbyTabConfig getLobbyTabConfigs() {
        if(lobbyTabConfigs == null){
            lobbyTabConfigs = new LobbyTabConfig();
        }
        return lobbyTabConfigs;
    }

    /**
     * Same lazy creation for the new tab config, kept separate from lobbyTabConfigs.
     */
    public LobbyTabConfig getLobbyTabConfigsNew() {
        if(lobbyTabConfigsNew == null){
            lobbyTabConfigsNew = new LobbyTabConfig();
        }
        return lobbyTabConfigsNew;
    }

    public int getMtctLobbyWaitTime() {
        return mtctLobbyWaitTime;
    }

    /**
     * Overwrites the parsed wait time on this instance.
     */
    public void setMtctLobbyWaitTime(int mtctLobbyWaitTime) {
        this.mtctLobbyWaitTime = mtctLobbyWaitTime;
    }

    public String getAdobeAppId() {
        return adobeAppId;
    }

    /**
     * Replaces the parsed app id on this instance.
     */
    public void setAdobeAppId(String adobeAppId) {
        this.adobeAppId = adobeAppId;
    }

    /**
     * Builds the filter config once from this object and caches it; later calls return the same
     * instance even if fields change afterwards.
     */
    public DynaLobbyFiltersConfig getDynaFiltersConfig() {
        if (dynaFiltersConfig == null){
            dynaFiltersConfig = new DynaLobbyFiltersConfig(this);
        }
        return dynaFiltersConfig;
    }

    public HashMap<String, String> getSpinsBannerUrl(){
        return spinsBannerUrl;
    }

    public boolean isTournamentRowHeight(){
        return tournamentRowHeight;
    }

    public boolean isRmaEnabled(){
        return rmaEnabled;
    }

    public String getnextReviewInterval(){
        return nextReviewInterval;
    }

    /**
     * Builds the flat lookup map on the first call that finds the raw array present. While the
     * array is still null it returns null and caches nothing, so each call checks again.
     */
    private HashMap<String, String> getDynaLocalisedStringsMap() {
        if( dynaLocalisedStringsMap == null) {

            if( dynaLocalisedStrings == null) {
                return null;
            }

            // The map is created before the loop, so once built it is non-null for good and is
            // never rebuilt.
            dynaLocalisedStringsMap = new HashMap<>();
            int inputCount = dynaLocalisedStrings.length;
            for( int idx = 0; idx < inputCount; ++idx) {
                HashMap<String, String> item = dynaLocalisedStrings[idx];
                // A HashMap accepts null keys, so an element without "key" is stored under null. A
                // repeated key overwrites the earlier entry, so the later array element wins.
                String key = item.get("key");
                // Only the value for the app language at build time is kept. For example, with
                // language id en, the element {key: a, en: Hi} gives a -> Hi. A later language
                // change does not rebuild the map.
                String value = item.get(AppUtils.getAppLanguageId());
                dynaLocalisedStringsMap.put(key, value);
                // Each source map is emptied after use, and the array reference is dropped below,
                // so the per-language data is gone once the flat map exists.
                item.clear();
            }
            dynaLocalisedStrings = null;
        }
        return dynaLocalisedStringsMap;
    }

    /**
     * Looks the key up in the dynamic map first and falls back to ResourcesManager when the result
     * is null or empty. For example, key a mapped to "" still uses the resource string. A null or
     * empty key returns "".
     */
    public String getLocalisedString(String key) {
        if( StringUtils.isNullOrEmpty(key)) {
            return "";
        }
        String strResult = "";
        if( getDynaLocalisedStringsMap() != null) {
            strResult = getDynaLocalisedStringsMap().get(key);
        }
        if( StringUtils.isNullOrEmpty(strResult)) {
            strResult = ResourcesManager.getString(key);
        }
        return strResult;
    }

    /**
     * Compares the brand id ignoring case; a null or empty argument returns false without reading
     * the brand id.
     */
    public boolean isBrand(String brand) {
        if(brand == null || (brand.length() <= 0)) {
            return false;
        }
        return ( getPgBrandId().equalsIgnoreCase(brand));
    }

    /**
     * Exact, case-sensitive match of the brand id against a fixed list of seven ids; any other id
     * returns false.
     */
    public boolean isNJBrand() {
        String brand = getPgBrandId();
        switch (brand){
            case "BETMGMMI":
            case "BETMGMPA":
            case "BORPOKER":
            case "BORGATAPA":
            case "PPNJ":
            case "PPPA":
            case "PLAYMGM":
                return true;
            default:
                return false;
        }
    }

    /**
     * Exact match against a fixed list; three of its ids also appear in isDEBrand, so one brand
     * can pass both checks.
     */
    public boolean isDotComBrand() {
        String brand = getPgBrandId();
        switch (brand){
            case "DANSKESPIL":
            case "LADBROKEUK":
            case "PARTYSE":
            case "PPDE":
            case "PPMX":
            case "CORAL":
            case "SBCOM":
            case "OPTIBETEE":
            case "OPTIBETLT":
            case "OPTIBETLV":
            case "PREMIUM":
            case "PARTYPOKER":
            case "PARTYONCA":
            case "BWINCOM":
            case "BWINONCA":
            case "CRYSTALBET":
            case "PREMIUMDE":
            case "BETMGMONCA":
            case "BWINBE":
            case "BWINDE":
            case "BWINDK":
            case "BWINGR":
                return true;
            default:
                return false;
        }
    }

    /**
     * Exact match against five ids; none of them appear in isNJBrand, isDotComBrand or isDEBrand.
     */
    public boolean isDotEUBrand() {
        String brand = getPgBrandId();
        switch (brand){
            case "PARTYES":
            case "PARTYFR":
            case "PMU":
            case "BWINES":
            case "BWINFR":
                return true;
            default:
                return false;
        }
    }
    /**
     * Three ids, all also listed in isDotComBrand, so a true result here always comes with a true
     * isDotComBrand.
     */
    public boolean isDEBrand() {
        String brand = getPgBrandId();
        switch (brand){
            case "PPDE":
            case "PREMIUMDE":
            case "BWINDE":
                return true;
            default:
                return false;
        }
    }
    public String getMainMenuBannerUrl() {
        return mainMenuBannerUrl;
    }

    public ArrayList<MainMenuItem> getMainMenuListForRealMoney() {
        return mainMenuList;
    }

    public ArrayList<AdditionalMainMenuItem> getAdditionalMainMenuTile() {
        return additionalMainMenuTile;
    }

    public ArrayList<MainMenuItem> getMainMenuListForPlayMoney() {
        return mainMenuListForPlayMoney;
    }

    public ArrayList<MainMenuItem> getTileMenuListForRealMoney() {
        return tileMenuList;
    }

    public ArrayList<MainMenuItem> getTileMenuListForPlayMoney() {
        return tileMenuListForPlayMoney;
    }

    public ArrayList<TourneySegment> getTourneySegmentedControlConfig(){
        return tourneySegmentedControlConfig;
    }

    public boolean isStartingStacksAndBBCountEnabled(){
        return enableStartingStacksAndBBCount;
    }

    /**
     * Returns an empty string instead of null so callers can use the link without a null check.
     */
    public String getRewardTermsAndConditionsLink(){

        return RewardTermsAndConditionsLink != null ? RewardTermsAndConditionsLink : "";
    }

    /**
     * Write-back default of false.
     */
    public boolean isCashGameGroupingEnabled() {
        if( cashGameGroupingEnabled == null) {
            cashGameGroupingEnabled = false;
        }
        return cashGameGroupingEnabled;
    }

    public boolean isCashGameGroupingEnabledPortrait() {
        if( cashGameGroupingEnabledPortrait == null) {
            cashGameGroupingEnabledPortrait = false;
        }
        return cashGameGroupingEnabledPortrait;
    }

    /**
     * Substitutes the string "1" for a missing value without storing it.
     */
    public String cashGameGroupingType(){
        return cashGameGroupingType == null ? "1" : cashGameGroupingType;
    }

    /**
     * Write-back default of false for the transaction summary flag.
     */
    public boolean isTransactionSummaryEnabled() {
        if(showTransactionSummaryScreen == null) {
            showTransactionSummaryScreen = false;
        }
        return showTransactionSummaryScreen;
    }

    /**
     * Null-safe read defaulting to false; the field is left untouched.
     */
    public Boolean getEnableDeCredMigration(){
        return enableDeMigration == null ? false : enableDeMigration;
    }

    public boolean isCheckBoxDisabled() {
        return  disableCheckBox;
    }

    public boolean isPanicButtonEnabled() {
        return  panicButtonEnabled;
    }

    public String getMigrateCountryCode() {
        return  migrateCountryCode;
    }

    public Boolean isAppsFyrProdLogEnabled(){
        return enableAppsflyerProdLogs == null ? false : enableAppsflyerProdLogs;
    }

    public Boolean isEnableShortDeck(){
        return enableShortDeck == null ? false : enableShortDeck;
    }

    public boolean isFFLobbyFilterOmahaEnabled(){return ffLobbyFilterOmahaEnabled ;}

    public Boolean isEnableRcpuSingleButton(){
        return enableRcpuSingleButton == null ? false : enableRcpuSingleButton;
    }

    public String getRtmsSocketUrl(){
        return rtmsSocketUrl;
    }

    public boolean isEnabledInactivityPopup(){
        return  enabledInactivityPopup;
    }

    public int getInactivityMaxTime() {
        return  inactivityMaxTime ;
    }

    public int getAutoTriggerReBuyDelayTime() {
        return  autoTriggerReBuyDelayTime;
    }
    public boolean isEnableAutoTriggerRebuyPopup() {
        return  isEnableAutoTriggerRebuyPopup;
    }

    public boolean showRegulatoryInInfoPopup() {
        return  showRegulatoryInInfoPopup;
    }
    public boolean showRegulatoryInLobbyDetails() {
        return  showRegulatoryInLobbyDetails;
    }

    public boolean showPlayersTablesCounter() {
        return  playersTablesCounterEnabled;
    }

    public boolean showITMIndicator() {
        return  displayItmIndicator;
    }
    public boolean showPlayerFlagInTourneyInfo() {
        return  showPlayerFlagInTourneyInfo;
    }
    public ArrayList<ChipsStackConfigSet> getChipsStackConfig() {
        return chipsStackConfig;
    }

    public String getWmId() {
        return wmId;
    }

    public boolean showGermanRegulatoryTaxInformation(){
        return showGermanRegulatoryTaxInformation;
    }

    /**
     * Returns false for a missing key without storing it.
     */
    public boolean IsRTMSEnabled(){
        if (isRTMSEnabled== null){
            return false;
        }
        return isRTMSEnabled;
    }
    public Long getRtmsTstrDismiss(){
        return rtmsToasterDismiss;
    }
    public Long getRtmsDelayTime(){
        return rtmsMessageDelay;
    }

    /**
     * Primitive flag from enable_regulatory_on_all_lobbies, declared further down; false when
     * absent.
     */
    public boolean showRegulatoryOnAllLobbies(){
        return  showRegulatoryOnAllLobbies;
    }
    public Boolean isCustomCrashEnabled(){
        return enableFirebaseCustom == null ? false : enableFirebaseCustom;
    }
    public Boolean isRegistnLogEnabled(){
        return enableRegistrationLog == null ? false : enableRegistrationLog;
    }
    public Boolean isPmuBanEnabled(){
        return enablePmuBan == null ? false : enablePmuBan;
    }
    public String getBanContactAppUrl() {
        return banContactAppUrl;
    }
    public boolean isEnablePmpRmpJourney(){
        return enablePmpRmpJourney;
    }
    public boolean isEnableRitFeature(){
        return enableRitFeature;
    }

    public String getSiteCoreApiDomain() {
        return sitecoreApiDomain;
    }

    public boolean isMarketPlcEnabled(){
        return isMarketPlaceEnabled != null && isMarketPlaceEnabled;
    }

    public Boolean showSpinsUltraTitle(){
        return enableSpinsUltraTitle == null ? false : enableSpinsUltraTitle;
    }

    public boolean showSpinsHeaderLogo() {
        return showSpinsHeaderLogo;
    }

    /**
     * Public primitive field, so it is false when the key is absent and can also be read directly.
     */
    @SerializedName("austria_popup_enabled")
    public boolean isAustriaPopupEnabled;

    public boolean isAustriaPopupEnabled() {
        return isAustriaPopupEnabled;
    }

    /**
     * Gson uses this no-argument constructor, so these values hold whenever the JSON omits the
     * keys. The assignments match Java's own defaults except showDepositAfterRegistration, which
     * also has an initializer set to true.
     */
    public PokerAppConfig() {
        showDepositAfterRegistration = true;
        vanilla6Enabled = false;
        mttBalancingEnabled = false;
        hippiqueEnabled = false;
        sportsEnabled = false;
        sportsEmbeddedEnabled = false;
    }

    /**
     * The JSON key names contain a colon; SerializedName maps them as given.
     */
    @SerializedName("cashback:info-url")
    private String cashbackInfoUrl;
    @SerializedName("cashback:learn-more-url")
    private String cashbackLearnMoreUrl;

    public String getCashbackInfoUrl() {
        return cashbackInfoUrl;
    }

    public String getCashbackLearnMoreUrl(){
        return cashbackLearnMoreUrl;
    }
    public Boolean isGDollarEnabled(){
        return enablePDollar == null ? false : enablePDollar;
    }

    public Boolean isGDollarLiteralsEnabled(){
        return enablePDollarLiterals == null ? false : enablePDollarLiterals;
    }

    public Boolean isClickOnPDollarBalanceComponentEnabled(){
        return enableClickOnTopPdollarBalanceComponent == null ? false : enableClickOnTopPdollarBalanceComponent;
    }

    public boolean isMitIdUrlEnabled() {
        if(showMitIdUrl == null) {
            return false;
        }else {
            return showMitIdUrl;
        }
    }

    public boolean isEnableSpecificTimeZone(){
        return enableSpecificTimeZone;
    }

    /**
     * Passes the boxed field through, so callers that unbox it must handle null when the key was
     * absent.
     */
    public Boolean isFxConversionButtonEnabled(){
        return enableFxConversionButton;
    }

    public Boolean isNegativeBalanceEnabled(){
        return enableNegativeBalance == null ? false : enableNegativeBalance ;
    }
    public Boolean isLicensingInfoFiltersEnabled(){
        return enableLicensingInfoFilters == null ? false : enableLicensingInfoFilters ;
    }

    /**
     * Null-safe read defaulting to false for the join-ring flag.
     */
    public Boolean isEnableGeolocJoinring(){
        return enablegeolocjoinring == null ? false : enablegeolocjoinring ;
    }

    public HashMap<String, String> getAirshipSdkKeys() {
        return airshipSdkKeys;
    }

    public boolean isAirshipSDKEnabled() {
        return isAirshipSDKEnabled;
    }

    public Boolean isLexisNexisEnabled(){
        return enableLexisNexis == null ? false : enableLexisNexis ;
    }

    public int getThrowanimationFreezetime(){
        return throwanimationFreezetime;
    }
    /**
     * Null maps to false; nothing is stored back.
     */
    public boolean isIxsafenEnabled(){
        if(enableIxsafen == null) {
            return false;
        }else{
            return enableIxsafen;
        }
    }

    /**
     * Reads Enable_GeoComply_SessionKey; null maps to false.
     */
    public boolean isUserSessEnabled(){
        if(enableUserSession == null) {
            return false;
        } else {
            return enableUserSession;
        }
    }

    public boolean isCopyrightInfoEnabled() {
        return isCopyrightInfoEnabled;
    }

    /**
     * Null maps to false for the production-setup flag; isGpayEnabled follows the same rule.
     */
    public boolean isGpaySetupProd() {
        if (gpaySetupProd == null){
           return false;
        }
        return gpaySetupProd;
    }

    public boolean isGpayEnabled() {
        if (gpayEnabled == null){
            return false;
        }
        return gpayEnabled;
    }

    /**
     * Null-to-false read of show_rtms_templateid.
     */
    public boolean showRtmsTempId(){
        if (showTemplateId == null){
            return false;
        }
        return showTemplateId;
    }

    /**
     * Flags read by the write-back getters above; playMoneyDisabled defaults to false, while
     * nonGamingDisabled, socialDomainDisabled and enableCashoutequityFeature default to true.
     */
    @SerializedName("playmoney_disabled")
    Boolean playMoneyDisabled;
    @SerializedName("non_gaming_disabled")
    Boolean nonGamingDisabled;
    @SerializedName("social_domain_disabled")
    Boolean socialDomainDisabled;
    @SerializedName("enable_cashoutequity_feature")
    Boolean enableCashoutequityFeature;
    @SerializedName("enabled_geocomply_ipservice_listener")
    Boolean enabledGeocomplyIPserviceListener;
    @SerializedName("public_ip_url")
    String geoComplyPublicIpUrl;
    @SerializedName("gpay_enabled")
    Boolean gpayEnabled;
    @SerializedName("gpay_setup_prod")
    Boolean gpaySetupProd;

    @SerializedName("caskback_loyalty_enabled")
    Boolean caskbackLoyaltyEnabled;
    @SerializedName("enable_pwfs_for_cashback_feature")
    Boolean enablePwfsForCashbackFeature;
    @SerializedName("cashback_currencycode_map")
    private HashMap<String,String> cashbackCurrencyCodeMap;

    @SerializedName("enable_regulatory_on_all_lobbies")
    boolean showRegulatoryOnAllLobbies;
    /**
     * True only when the key was present and true; a missing key gives false.
     */
    public boolean isProceedSSLError() {
        return isProceedSSLError != null && isProceedSSLError;
    }

    public boolean isBiometricApiEnabled() {
        return  (enableBiometricApi == null) ? false : enableBiometricApi;
    }

    public boolean isFingerPrintDisabled() {
        return  isFingerPrintDisabled;
    }

    public int getBlockSeatTimeout() {
        return  blockSeatTimeout;
    }
    public boolean enableCashGamesLobbyGroupedTables() {
        return  enableCashGamesLobbyGroupedTables;
    }

    public boolean isElapsedTimeEnabled() {
        if (enableElapsedtime == null){
            return false;
        }

        return enableElapsedtime;
    }

    public boolean isContactUsEnabled() {
        return contactUsEnabled;
    }

    public boolean isPrizepoolBreakdownEnabled() {
        return isPrizepoolBreakdownEnabled != null && isPrizepoolBreakdownEnabled;
    }

    public int getSessionRefreshRequestTimer() {
        return sessionRefreshRequestTimer;
    }

    public String getSnoplowConfigURL() {
        return snoplowConfigURL;
    }

    public boolean isResetTouchIdEnabled() {
        return isResetTouchIdEnabled != null && isResetTouchIdEnabled ;
    }

    public boolean shouldClearPassword() {
        return shouldClearPassword != null && shouldClearPassword ;
    }

    public int resetTouchIdTimer() {
        return  resetTouchIdTimer;
    }

    public boolean isGeoComplyEnabled() {
        return geoComplyEnabled;
    }
    public boolean isGeoComplyPOSFlowEnabled() {
        return geoComplyPOSFlowEnabled;
    }

    /**
     * Defaults to true when the key is absent, and returns the configured value otherwise.
     */
    public boolean executerThreadBoardcards() {
        if(executerThreadBoardcards == null) {
            return true;
        }else {
            return executerThreadBoardcards;
        }
    }

    /**
     * Cache for getDynaFiltersConfig; no SerializedName, and it is set only by that getter.
     */
    private DynaLobbyFiltersConfig        dynaFiltersConfig;

    public DynamicMainLobbyItems getDynamicMainMenuData() {
        return dynamicMainLobbyData;
    }

    public DynamicFooterData getDynamicFooterData(){ return dynamicFooterData; }


    /**
     * Null-to-false read of the reduce-chips animation flag; isTableBalanceReduceChipsEnabled
     * applies the same rule to the base feature flag.
     */
    public boolean isTableBalanceAnimationReduceChipsEnabled() {
        if (isReduceChipsAnimationEnabled == null) {
            return false;
        }else {
            return isReduceChipsAnimationEnabled;
        }
    }

    public boolean isIdleTimeEnabled() {
        if (isIdleTimeEnabled == null) {
            return false;
        }else {
            return isIdleTimeEnabled;
        }
    }

    public boolean isEnabledTourneyCancelledAlertDisplay(){
        return  isEnabledTourneyCancelledAlertDisplay;
    }

    public int tourneyAutoCancelDelayTime(){
        return tourneyAutoCancelDelayTime ;
    }

    /**
     * Menu entry built from JSON or in code through its constructor; isNew can be changed
     * afterwards with setNew.
     */
    public static class MainMenuItem {
        @SerializedName("typeId")
        GAME_TYPE_ID typeId;
        @SerializedName("subTypeId")
        String subTypeId;
        @SerializedName("isNew")
        boolean isNew;

        /**
         * Mutates the entry in place, so the change is seen by every list that holds this object.
         */
        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public MainMenuItem(GAME_TYPE_ID typeId) {
            this.typeId = typeId;
        }

        public GAME_TYPE_ID getTypeId() {
            return typeId;
        }

        public String getSubTypeId() {
            return subTypeId;
        }

        public boolean isNew() {
            return isNew;
        }
    }

    /**
     * Entry types that MainMenuItem.typeId is parsed into, matched by constant name.
     */
    public enum GAME_TYPE_ID {
        CASH,
        FF,
        TOURNAMENT,
        TOURNAMENT_LIVE,
        SIT_AND_GO,
        SPINS,
        HOME_GAMES,
        BLACKJACK,
        ROULETTE,
        SLOTS,
        SPINS_OVERDRIVE,
        FREE_PLAY,
    }
    /**
     * Subtype names for spins entries; nothing in this class reads them.
     */
    public enum SPINS_SUB_TYPE {
        SPINS,
        SNG_JP,
        SNG_HERO
    }

    /**
     * Adds placement data to a menu entry: index gives the position and the two flags choose which
     * menus receive it.
     */
    public static class AdditionalMainMenuItem extends MainMenuItem{

        @SerializedName("addToTileMenu")
        boolean addToTileMenu;
        @SerializedName("addToMainMenu")
        boolean addToMainMenu;
        /**
         * Plain int, so an entry without an index gets 0.
         */
        @SerializedName("index")
        int index;

        public int getIndex() {
            return index;
        }
        public boolean addToMainMenu(){
            return addToMainMenu;
        }
        public boolean addToTileMenu(){
            return addToTileMenu;
        }

        public AdditionalMainMenuItem(GAME_TYPE_ID typeID) {
            super(typeID);
        }
    }

    /**
     * Segment for the tourney control; the JSON "tag" becomes typeId.
     */
    public static class TourneySegment{

        @SerializedName("tag")
        int typeId;

        @SerializedName("title")
        String title;

        public String getTitle() {
            return title;
        }

        public int getTypeId() {
            return typeId;
        }
    }

    /**
     * Lists of ints per lobby tab group, one per JSON key. Every getter replaces a missing list
     * with an empty one and keeps it, so additions made by callers persist.
     */
    public static class LobbyTabConfigSet {
        @SerializedName("PKR")
        ArrayList<Integer> pkr;
        @SerializedName("CASH_FF")
        ArrayList<Integer> cashff;
        @SerializedName("FF")
        ArrayList<Integer> ff;
        @SerializedName("SNG")
        ArrayList<Integer> sng;
        @SerializedName("MTT")
        ArrayList<Integer> mtt;
        @SerializedName("MTT_LIVE")
        ArrayList<Integer> mttLive;
        @SerializedName("MTT_POWERFEST")
        ArrayList<Integer> mttPowerfest;
        @SerializedName("FREE_PLAY")
        ArrayList<Integer> freePlay;
        @SerializedName("SNG_MTT")
        ArrayList<Integer> sngMtt;

        /**
         * Lazily created; the same list is returned on each later call.
         */
        public ArrayList<Integer> getMtt() {
            if(mtt == null) {
                mtt = new ArrayList<>();
            }
            return  mtt;
        }
        public ArrayList<Integer> getMttLive() {
            if(mttLive == null) {
                mttLive = new ArrayList<>();
            }
            return  mttLive;
        }
        public ArrayList<Integer> getFreePlay() {
            if(freePlay == null) {
                freePlay = new ArrayList<>();
            }
            return  freePlay;
        }
        public ArrayList<Integer> getMttPowerfest() {
            if(mttPowerfest == null) {
                mttPowerfest = new ArrayList<>();
            }
            return mttPowerfest;
        }
        public ArrayList<Integer> getSngMtt() {
            if(sngMtt == null) {
                sngMtt = new ArrayList<>();
            }
            return  sngMtt;
        }
        public ArrayList<Integer> getPkr() {
            if(pkr == null) {
                pkr = new ArrayList<>();
            }
            return pkr;
        }

        public ArrayList<Integer> getCashFf() {
            if(cashff == null) {
                cashff = new ArrayList<>();
            }
            return cashff;
        }

        public ArrayList<Integer> getFf() {
            if(ff == null) {
                ff = new ArrayList<>();
            }
            return ff;
        }

        public ArrayList<Integer> getSng() {
            if(sng == null) {
                sng = new ArrayList<>();
            }
            return sng;
        }


    }

    /**
     * Splits tab settings into play-money and real-money sets; each getter creates and keeps an
     * empty set when the JSON lacks it.
     */
    public static class LobbyTabConfig  {
        @SerializedName("PM")
        LobbyTabConfigSet playMoneyTabs;
        @SerializedName("RM")
        LobbyTabConfigSet realMoneyTabs;

        public LobbyTabConfigSet getPlayMoneyTabs() {
            if(playMoneyTabs == null) {
                playMoneyTabs = new LobbyTabConfigSet();
            }
            return playMoneyTabs;
        }

        public LobbyTabConfigSet getRealMoneyTabs() {
            if (realMoneyTabs == null ) {
                realMoneyTabs = new LobbyTabConfigSet();
            }
            return realMoneyTabs;
        }
    }

    /**
     * Title and URL pair for self-exclusion emails; both getters return empty strings instead of
     * null.
     */
    public static class SelfExclusionPlayerData {
        @SerializedName("title")
        String title;
        @SerializedName("url")
        String url;

        public String getUrl() {
            return url == null ?"": url;
        }

        public String getTitle() {
            return title == null ?"": title;
        }
    }

    /**
     * Returned as parsed by getSelfExclusionPlayerEmailData; null when the key is absent.
     */
    @SerializedName("self_exclusion_player_email")
    ArrayList<SelfExclusionPlayerData> selfExclusionPlayerEmailData;

    public ArrayList<SelfExclusionPlayerData> getSelfExclusionPlayerEmailData() {
        return selfExclusionPlayerEmailData;
    }

    public boolean isTableBalanceReduceChipsEnabled() {
        if (isTableBalanceReduceChipsEnabled == null) {
            return false;
        }else {
            return isTableBalanceReduceChipsEnabled;
        }
    }

    public DynamicLHNData getDynamicLHNData() {
        return dynamicLHNData;
    }
    /**
     * Named segment kinds; nothing in this class maps TourneySegment.typeId onto them.
     */
    public enum TourneySegmentType {
        DAILY_SPECIALS,
        PROMO_TAB,
        PARTYPOKER_LIVE,
    }


    /**
     * Constants parsed from the JSON strings "0", "1" and "2" through their SerializedName values.
     */
    public enum LoginUsernameType{
        @SerializedName("0")USERNAME,
        @SerializedName("1")EMAIL,
        @SerializedName("2")USERNAME_EMAIL

    }

    /**
     * Named int constants 0, 1 and 2, declared as interface fields and so implicitly static and
     * final.
     */
    public interface rewardSurfacingFeature {
        int NOT_ENABLED = 0;
        int REWARD_SURFACING_ENABLED = 1;
        int CASHBACK_ENABLED = 2;
    }

}
