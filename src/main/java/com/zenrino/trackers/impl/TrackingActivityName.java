/*
 * Holds the string keys that identify screens, lobbies and tables when they are reported to
 * tracking. Each key is a public compile-time constant, so callers read it without creating an
 * instance, and reports carry the literal value shown here.
 */
package com.zenrino.trackers.impl;

/**
 * Every field is static final with a literal value, so the compiler copies it into each class that
 * reads it; after changing a value, recompile those callers or they keep sending the old string.
 */
public class TrackingActivityName {

	public final static String TrackedDashboard = "dashboard_page";

	public final static String TrackedAccountPage = "account_page";

	public final static String TrackedWebPage = "web_page";

	public final static String TrackedContactPage = "contact_page";

	public final static String TrackedHowToPlayPage = "how_to_play_page";

	public final static String TrackedGameRulesPage = "game_rules_page";

	public final static String TrackedLoginWorkflowPage = "login_workflow_page";

	public final static String TrackedRegistrationPage = "registration_page";

	public final static String TrackedPreviewPage = "preview_page";

	public final static String TrackedLoginPage = "login_page";

	public final static String TrackedInfoPage = "info_page";

	public final static String TrackedMarketPlacePage = "marketplace_page";

	public final static String TrackedMyPokerPage = "my_poker_page";

	public final static String TrackedPromotionsPage = "promotions_page";

	public final static String TrackedBonusesPage = "bonuses_page";

	public final static String TrackedCashbackPageMainMenu = "cashback_page_main_menu";

	public final static String TrackedPrivacyPolicyPage = "privacy_policy_page";

	public final static String TrackedOffersPage = "offers_page";

	public final static String TrackedHelpPage = "help_page";

	public final static String TrackedTermsAndConditionsPage = "terms_and_conditions_page";

	public final static String TrackedCompanyPage = "company_page";

	public final static String TrackedImprintPage = "imprint_page";

	public final static String TrackedInviteFriends = "invite_friends_page";

	public final static String TrackedMLifePage = "mlife_page";

	public final static String TrackedTransactionHistoryPage = "transaction_history_page";

	public final static String TrackedMaintenancePage = "maintenance_page";

	public final static String TrackedDocumentUploadPage = "document_upload_page";

	public final static String TrackedMyTournamentsPage = "my_tournaments_page";
	
	public final static String TrackedGamingDeclarationPage = "gaming_declaration_page";	

	public final static String TrackedLeaderBoardPage = "leaderboard_page";

    public final static String TrackedMyTicketsPage = "my_tickets_page";

    /**
     * This value starts with an upper-case letter, unlike its neighbours; Java string equality is
     * case-sensitive, so anything matching on this key must use exactly this spelling.
     */
    public final static String TrackedMissionsPage = "Missions_page";

	public final static String TrackedMainMenuPage = "main_menu_page";

	/**
	 * The value is the bare word table and does not end in _page, so a key here does not always
	 * mirror the constant name.
	 */
	public final static String TrackedGameTable = "table";

	public final static String TrackedHHPage = "hand_history_page";

	/**
	 * The value is mtt_free_tile, which does not match the constant's name; reports group by the
	 * value, not by the field name.
	 */
	public final static String TrackedFreePlayLobby = "mtt_free_tile";

	/**
	 * The cashier keys share the prefix cashier_page and differ only in their suffix, which keeps
	 * them distinct keys in reports.
	 */
	public final static String TrackedCashierPageMainMenu = "cashier_page_main_menu";

	public final static String TrackedCashierPageTopPanel = "cashier_page_top_panel";

	public final static String TrackedCashierPageLobby = "cashier_page_lobby";

	public final static String TrackedCashierPageNativeMenu = "cashier_page_native_menu";

	public final static String TrackedCashierPageLobbyDetails = "cashier_page_lobby_details";

	public final static String TrackedCasinoRulesPage = "casino_rules";

	public final static String TrackedCashInfoPage = "cash_info_page";

	public final static String TrackedTheDeckPage = "the_deck_page";

	/**
	 * Lobby keys use short prefixes such as cg, ff, mtt and sng and end in _lobby instead of
	 * _page.
	 */
	public final static String TrackedCashGameLobby = "cg_lobby";

	public final static String TrackedFastForwardLobby = "ff_lobby";

	public final static String TrackedMTTLobby = "mtt_lobby";

	public final static String TrackedMTTLiveLobby = "mtt_live_lobby";

	public final static String TrackedMTTPowerfestLobby = "mtt_powerfest_lobby";

	public final static String TrackedSNGLobby = "sng_lobby";

	public final static String TrackedFFInfoPage = "ff_info_page";

	public final static String TrackedTournamentDetailsMTT = "tournament_details_mtt";

	public final static String TrackedTournamentDetailsSNG = "tournament_details_sng";

	public final static String TrackedRGPage = "responsible_gaming_page";

	public final static String TrackedSNGJPInfoPage = "sngjp_info_page";

	public final static String TrackedSNGJPLobby = "sngjp_lobby";	
}
