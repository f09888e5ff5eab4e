/*
 * Defines, as string constants, the event names, page names and parameter keys for TagManager
 * events, grouped by feature area. Event names start with Event. and add dotted segments, page
 * names are lower-case snake_case, and most parameter keys join a category and a field with a dot,
 * such as Table.id. Each field is a compile-time constant, so the compiler copies its value into
 * every class that reads it; after changing a value, recompile those classes or they keep the old
 * string. The class holds no state and has no methods.
 */
package com.zenrino.events;

/**
 * The TagManagerParams class holds all event names and params for TagManager events
 */
public class TagManagerParams {

    // Game Begin Events

    public static final String LoginEvent = "Event.login";
    /**
     * The two login-failure names differ only in their final segment, Backend or PosApi; the
     * LoginFailed keys further down name a reason and an error code.
     */
    public static final String TouchIdLoginEvent = "Event.touchIdLogin";
    public static final String LoginFailedBackendEvent = "Event.loginFailedBackend";
    public static final String LoginFailedPosApiEvent = "Event.loginFailedPosApi";
    public static final String LogoutEvent = "Event.logout";
    public static final String RegistrationStartEvent = "Event.registrationStart";
    public static final String RegistrationCompleteEvent = "Event.registrationComplete";
    public static final String DepositEvent = "Event.deposit";
    public static final String PageViewEvent = "Event.pageView";
    /**
     * The segment after Event. is capitalised here and in the two names below, but lower-case in
     * the names above; strings compare case-sensitively, so reuse each value exactly as spelled.
     */
    public static final String PlayMoneyConnectionEstablishedEvent = "Event.PlayMoneyConnectionEstablished";

    public static final String UserLoggedInEvent = "Event.UserLoggedIn";
    public static final String UserLoggedOutEvent = "Event.UserLoggedOut";

    /**
     * These values use several dot-separated segments after Event., such as Trigger, Geo and Loc,
     * where the names above use one.
     */
    public static final String TrackedTriggerGeoLocEvent = "Event.Trigger.Geo.Loc";
    public static final String TrackedGeoLocFailEvent = "Event.Geo.Loc.FailEvent";
    public static final String TrackedPostLoginEvent = "Event.Post.Loc.Login";
    /**
     * Despite the Tracked prefix it shares with the page and parameter constants, this is an event
     * name, as its Event. prefix shows.
     */
    public static final String TrackedSitFailed = "Event.sit.Failed";

    // Pos Api Events

    public static final String TrackedPosLocSuccessResponse = "Event.Pos.Loc.SuccessResponse";
    public static final String TrackedPosLocExpResponse = "Event.Pos.Loc.ExpResponse";
    public static final String TrackedPosLocReqFailed = "Event.Pos.Loc.Req.Failed";
    public static final String TrackedPosLocGeoLocOnIpChange = "Event.Pos.Loc.Geo.Loc.OnIpChange";
    /**
     * Here IpChange is a separate segment after On, whereas the name above writes OnIpChange as
     * one segment, so neither value is a prefix of the other.
     */
    public static final String TrackedPosLocGeoLocOnIpChangeExp = "Event.Pos.Loc.Geo.Loc.On.IpChangeExp";

    /**
     * This value extends Event.Trigger.Geo.Loc with an Exp segment, so it shares that name's
     * prefix though it sits under the Pos Api heading.
     */
    public static final String TrackedTriggerGeoLocExp = "Event.Trigger.Geo.Loc.Exp";
    public static final String TrackedTriggerOnCompStateTimeOutEvent = "Event.Trigger.OnComp.State.TimeOut";
    // Special Page name for Track events

    public static final String Tracked18PlusPage = "18_plus_page";
    /**
     * Page values are snake_case and most end in _page; lobby and table screens instead use short
     * forms such as cg_lobby, ff_table and mtt_lobby.
     */
    public static final String Tracked21PlusPage = "21_plus_page";
    public static final String TrackedAccountPage = "account_page";
    public static final String TrackedArjelPage = "arjel_page";
    public static final String TrackedBonusesPage = "bonuses_page";
    public static final String TrackedCashbackPage = "cashback_page";
    public static final String TrackedCashierPageMainMenu = "cashier_page_main_menu";
    public static final String TrackedCashierPageNativeMenu = "cashier_page_native_menu";
    public static final String TrackedCashierPageTopPanel = "cashier_page_top_panel";
    public static final String TrackedCasinoPageMainMenu = "casino_page_main_menu";
    public static final String TrackedCasinoPageNativeMenu = "casino_page_native_menu";
    public static final String TrackedCashGameLobby = "cg_lobby";
    public static final String TrackedMainMenuPage = "main_menu_page";
    public static final String TrackedPokerLiveLobby = "poker_live_lobby";
    public static final String TrackedTournamentDetailsMTT = "tournament_details_mtt";
    public static final String TrackedTournamentTableMTT = "tournament_table_mtt";
    public static final String TrackedContactPage = "contact_page";
    public static final String TrackedCompanyPage = "company_page";
    public static final String TrackedForgotPasswordPage = "forgot_password_page";
    public static final String TrackedHelpPage = "help_page";
    public static final String TrackedCrestPage = "crest_page";
    public static final String TrackedGameRulesPage = "game_rules_page";
    public static final String TrackedImprintPage = "imprint_page";
    public static final String TrackedRGPage = "responsible_gaming_page";
    public static final String TrackedTermsAndConditionsPage = "terms_and_conditions_page";
    public static final String TrackedGovernmentOfGibraltarPage = "government_of_gibraltar_page";
    public static final String TrackedInGameMenuPage = "ingame_menu_page";
    public static final String TrackedInGameMenuSettingsPage = "ingame_menu_settings_page";
    public static final String TrackedGameSettingsPage = "game_settings_page";
    public static final String TrackedLoginPage = "login_page";
    public static final String TrackedLoginWorkflowPage = "login_workflow_page";
    public static final String TrackedTournamentDetailsSNG = "tournament_details_sng";
    public static final String TrackedTournamentTableSNG = "tournament_table_sng";
    public static final String TrackedSNGLobby = "sng_lobby";
    public static final String TrackedSNGJPLobby = "sngjp_lobby";
    public static final String TrackedTournamentTableSNGJP = "tournament_table_sngjp";
    /**
     * This value is tournament_table_sngjp plus an _overdrive suffix, so a prefix match on the
     * plain SNGJP table value also matches it.
     */
    public static final String TrackedTournamentTableOverdrive = "tournament_table_sngjp_overdrive";
    public static final String TrackedSNGJPInfoPage = "sngjp_info_page";
    public static final String TrackedCashGameTable = "cg_table";
    public static final String TrackedFastForwardTable = "ff_table";
    public static final String TrackedFastForwardLobby = "ff_lobby";
    public static final String TrackedMTTLobby = "mtt_lobby";
    public static final String TrackedRegistrationPage = "registration_page";
    /**
     * This value contains a space and the next one is UpperCamelCase, unlike the snake_case page
     * values above them.
     */
    public static final String TrackedPlayMoneyGame = "play money";
    public static final String TrackedCompState = "CompState";

    // Page params

    public static final String TrackedPageNameParam = "Page.name";

    // Game params
    public static final String TrackedTableIdParam = "Table.id";
    /**
     * Blinds use two keys, one per blind, under the same Table. category as the table id and name.
     */
    public static final String TrackedTableNameParam = "Table.name";
    public static final String TrackedBigBlindParam = "Table.bigBlind";
    public static final String TrackedSmallBlindParam = "Table.smallBlind";

    // BuyIn params
    public static final String TrackedBuyInAmountParam = "BuyIn.amount";
    /**
     * Amount, currency and entry fee of a buy-in are kept under separate keys rather than one
     * combined value.
     */
    public static final String TrackedBuyInCurrencyParam = "BuyIn.currency";
    public static final String TrackedBuyInEntryFeeParam = "BuyIn.entryFee";

    // LoginFailed params
    public static final String TrackedLoginFailedReasonParam = "LoginFailed.reason";
    public static final String TrackedLoginFailedErrorCodeParam = "LoginFailed.errorCode";

    // Bet params
    public static final String TrackedBetAmountParam = "Bet.amount";
    /**
     * Currency has its own key in each category that has an amount, BuyIn, Bet and Deposit, plus
     * User.Profile.currency below, so use the one in the same category as the amount.
     */
    public static final String TrackedBetCurrencyParam = "Bet.currency";

    //Deposit params
    public static final String TrackedDepositAmountParam = "Deposit.amount";
    public static final String TrackedDepositCurrencyParam = "Deposit.currency";
    public static final String TrackedDepositPaymentMethodParam = "Deposit.paymentMethod";

    // Tournament params
    public static final String TrackedTournamentIdParam = "Tournament.id";
    public static final String TrackedTournamentNameParam = "Tournament.name";

    // User State params
    public static final String TrackedUserNameParam = "User.Profile.userName";
    /**
     * User keys have three segments, User.Profile or User.Session plus a field, except
     * User.KYCState, which has two.
     */
    public static final String TrackedUserIdParam = "User.Profile.userID";
    public static final String TrackedCurrencyParam = "User.Profile.currency";
    public static final String TrackedCountryParam = "User.Profile.country";
    public static final String TrackedGeoIpCountryParam = "User.Session.geoIPCountry";
    public static final String TrackedKYCStateParam = "User.KYCState";

    /**
     * These values are page names like the page group above, although they follow the User State
     * params.
     */
    public static final String TrackedFranceBlacklistPage = "france_blacklist_page";
    public static final String TrackedMdhhsPage = "rg_mdhhs_page";
    public static final String TrackedMaintenancePage = "maintenance_page";
    public static final String TrackedMyPokerPage = "my_poker_page";
    public static final String TrackedMyTournamentsPage = "my_tournaments_page";
    public static final String TrackedTransactionHistoryPage = "transaction_history_page";
    public static final String TrackedGameCarePage = "game_care_page";
    public static final String TrackedPanicButtonPage = "panic_button_page";
    public static final String TrackedPromotionsPage = "promotions_page";

    // Undefine params
    public static final String TrackedUndefined = "Undefined";
    /**
     * Both values are capitalised, whereas AppsFlyerParams.UNDEFINED_EXTRA_VALUE is all
     * lower-case, so the two undefined strings are not interchangeable.
     */
    public static final String TrackedUnavailable = "Unavailable";

    //Popup Event
    public static final String TrackedPopUpEvent = "Event.popup";

    /**
     * These keys have no category prefix and mix lower camelCase, as in chips and responseId, with
     * UpperCamelCase, as in ExpMessage and ErrorTitle.
     */
    public static final String TrackedChips = "chips";
    public static final String TrackedExpMessage = "ExpMessage";
    public static final String TrackedResponseId = "responseId";
    public static final String TrackedErrorTitle = "ErrorTitle";
    public static final String TrackedErrorMessage = "ErrorMessage";
    public static final String TrackedErrorCode = "ErrorCode";
    /**
     * The value ErrorJSONObject is longer than the constant name TrackedErrorJSON suggests, so
     * search for the value itself when tracing it outside the code.
     */
    public static final String TrackedErrorJSON = "ErrorJSONObject";
    public static final String TrackedTimeStampParam =  "TimeStamp";

    // Tournament Action Events

    public static final String SelectTournamentEvent = "Event.SelectTournament";
    /**
     * Each action gets its own name per outcome, so confirm and decline are two events, not one
     * event with a yes or no parameter.
     */
    public static final String SelectTableEvent = "Event.SelectTable";
    public static final String SeatedAtTableEvent = "Event.SeatedAtTable";
    public static final String BuyInSuccessEvent = "Event.BuyInSuccess";
    public static final String ReentryConfirmEvent = "Event.ReentryConfirm";
    public static final String ReentryDeclineEvent = "Event.ReentryDecline";
    public static final String RematchConfirmEvent = "Event.RematchConfirm";
    public static final String RematchDeclineEvent = "Event.RematchDecline";
    public static final String ReplayConfirmEvent = "Event.ReplayConfirm";
    public static final String ReplayDeclineEvent = "Event.ReplayDecline";

    /**
     * SNGJP replays have their own confirm and decline names beside the general Replay pair above.
     */
    public static final String SNGJPReplayConfirmEvent = "Event.SNGJPReplayConfirm";
    public static final String SNGJPReplayDeclineEvent = "Event.SNGJPReplayDecline";

    /**
     * Only two table actions have names here: check or call, and bet or raise, each pair sharing
     * one event.
     */
    public static final String ActionCheckCallEvent = "Event.ActionCheckCall";
    public static final String ActionBetRaiseEvent = "Event.ActionBetRaise";

    /**
     * Each setting is an On and Off pair of event names, so the new state is carried by the name
     * itself; the bet slider pair below adds On or Off after Increment.
     */
    public static final String TableAutoFocusOnEvent = "Event.TableAutoFocusOn";
    public static final String TableAutoFocusOffEvent = "Event.TableAutoFocusOff";
    public static final String FourColorDeckOnEvent = "Event.FourColorDeckOn";
    public static final String FourColorDeckOffEvent = "Event.FourColorDeckOff";
    public static final String RealPlaySwitchOnEvent = "Event.RealPlaySwitchOn";
    public static final String RealPlaySwitchOffEvent = "Event.RealPlaySwitchOff";
    public static final String SoundOnEvent = "Event.SoundOn";
    public static final String SoundOffEvent = "Event.SoundOff";
    public static final String VibrateOnEvent = "Event.VibrateOn";
    public static final String VibrateOffEvent = "Event.VibrateOff";
    public static final String AutopostblindsOnEvent = "Event.AutopostblindsOn";
    public static final String AutopostblindsOffEvent = "Event.AutopostblindsOff";

    public static final String BetSliderTapOnIncrementOnEvent = "Event.BetSliderTapOnIncrementOn";
    public static final String BetSliderTapOnIncrementOffEvent = "Event.BetSliderTapOnIncrementOff";

    public static final String AutoMuckOnEvent = "Event.AutoMuckOn";
    public static final String AutoMuckOffEvent = "Event.AutoMuckOff";

    /**
     * Registration names exist per tournament type, SNG, SNGJP and MTT, the same three forms found
     * among the TableFeltGameMode constants.
     */
    public static final String SNGRegisteredEvent = "Event.SNGRegistered";
    public static final String SNGUnregisteredEvent = "Event.SNGUnregistered";
    public static final String SNGJPRegisteredEvent = "Event.SNGJPRegistered";
    public static final String SNGJPUnregisteredEvent = "Event.SNGJPUnregistered";
    public static final String MTTRegisteredEvent = "Event.MTTRegistered";
    public static final String MTTUnregisteredEvent = "Event.MTTUnregistered";

    // Connection Quality Events
    public static final String DisconnectedEvent = "Event.Disconnected";
    /**
     * Connection quality is three separate events, for a drop, a bad status and a recovery, rather
     * than one event with a state value.
     */
    public static final String BadConnectionStatusEvent = "Event.BadConnectionStatus";
    public static final String ConnectionRestoredEvent = "Event.ConnectionRestored";

    // Update related Events
    public static final String ForceUpdateAccessedEvent = "Event.ForceUpdateAccessed";
    /**
     * Both forced and optional updates have an Accessed event, but only the optional one has a
     * Skipped event.
     */
    public static final String OptionalUpdateAccessedEvent = "Event.OptionalUpdateAccessed";
    public static final String OptionalUpdateSkippedEvent = "Event.OptionalUpdateSkipped";

}
