package com.zenrino.resources;

/**
 * Holds lookup keys for localized strings, grouped in the nested class string. Each value is a key
 * rather than the text shown to the user, so a translated entry is reached only when its key
 * matches exactly, including case.
 */
public final class RR_basepokerapp {
	/**
	 * The fields are public static but not final. So they are not compile-time constants: other
	 * classes read the current value at run time instead of inlining it, and they cannot be used
	 * as switch case labels. Any code can reassign a field, and every lookup made after that uses
	 * the new key. Assigning null hands null to whatever resolves the key.
	 */
	public static final class string {
		/**
		 * The leading underscore is part of both the field name and the key. Dropping it from the
		 * value points the lookup at a different entry.
		 */
		public static String _app_name = "_app_name";
		public static String brand_copyright_info = "brand_copyright_info";
		public static String custom_url_scheme = "custom_url_scheme";

        public static String common_language = "common_language";
        public static String common_language_id = "common_language_id";
        
		public static String common_package = "common_package";
		public static String common_ticket = "common_ticket";
		public static String common_ok = "common_ok";
		public static String common_settings = "common_settings";
		public static String common_info = "common_info";
		public static String common_play_money = "common_play_money";
		public static String common_real_money = "common_real_money";
		public static String common_blinds = "common_blinds";

		public static String common_fixed_limit = "common_fixed_limit";
		public static String common_balance = "common_balance";
		public static String common_close = "common_close";
		public static String common_warning = "common_warning";
		public static String common_error = "common_error";
		public static String common_yes = "common_yes";
		public static String common_no = "common_no";
		
		public static String common_back = "common_back";
		public static String common_cancel = "common_cancel";
		public static String common_fast_forward = "common_fast_forward";
		public static String common_more_info_button_text = "common_more_info_button_text";
		
		public static String common_accept = "common_accept";
		public static String common_ignore = "common_ignore";
		public static String common_pot_limit = "common_pot_limit";
		public static String common_no_limit = "common_no_limit";
		public static String common_antes = "common_antes";
		
		public static String common_big_blind_short = "common_big_blind_short";
		public static String common_muck_shows = "common_muck_shows";

		public static String common_loading_dialog_title_loading = "common_loading_dialog_title_loading";
		public static String common_loading_dialog_message_loading_table = "common_loading_dialog_message_loading_table";
		public static String common_loading_dialog_message_loading_lobby = "common_loading_dialog_message_loading_lobby";
		public static String common_loading_dialog_message_loading_web_page = "common_loading_dialog_message_loading_web_page";
		public static String common_continue = "common_continue";
		public static String common_math_max = "common_math_max";
		public static String common_math_min = "common_math_min";
		
		//gameplay speeds
		public static String common_gameplay_any = "common_gameplay_any";
		public static String common_gameplay_standard = "common_gameplay_standard";
		public static String common_gameplay_speed = "common_gameplay_speed";
		public static String common_gameplay_turbo = "common_gameplay_turbo";
		public static String common_gameplay_super_speed = "common_gameplay_super_speed";
		public static String common_gameplay_hyper = "common_gameplay_hyper";
		public static String common_gameplay_hyper_turbo = "common_gameplay_hyper_turbo";
		
		
		public static String auto_post_ante_text_shortdeck = "auto_post_ante_text_shortdeck";
		
		//gametype names
		public static String common_gametype_texas_holdem = "common_gametype_texas_holdem";
		public static String common_gametype_omaha_hi = "common_gametype_omaha_hi";
		public static String common_gametype_omaha_hi_low = "common_gametype_omaha_hi_low";
		public static String common_gametype_omaha = "common_gametype_omaha";
		public static String common_gametype_double_holdem = "common_gametype_double_holdem";
		public static String common_gametype_stud = "common_gametype_stud";
		public static String common_gametype_stud_hi_low = "common_gametype_stud_hi_low";
		public static String common_gametype_short_deck ="common_gametype_short_deck";
		
		
		public static String authbackend_disconnected = "authbackend_disconnected";
		public static String authbackend_you_have_been_disconnected = "authbackend_you_have_been_disconnected";
		public static String authbackend_you_have_been_logged_out = "authbackend_you_have_been_logged_out";
		public static String authbackend_you_are_logged_in_to_the_poker_system_with_another_client = "authbackend_you_are_logged_in_to_the_poker_system_with_another_client";
		public static String authbackend_reconnect = "authbackend_reconnect";
		public static String authbackend_location_request_failed = "authbackend_location_request_failed";
		public static String authbackend_user_currency_converted_to_real_title = "authbackend_user_currency_converted_to_real_title";
		public static String authbackend_user_currency_converted_to_real = "authbackend_user_currency_converted_to_real";
		public static String authbackend_fraud_error = "authbackend_fraud_error";
		public static String authbackend_you_have_been_kicked_out = "authbackend_you_have_been_kicked_out";
		public static String authbackend_disconnect_error_connect_failed = "authbackend_disconnect_error_connect_failed";
		public static String authbackend_authentication_failed = "authbackend_authentication_failed";
		public static String authbackend_country_block_error = "authbackend_country_block_error";
		public static String authbackend_location_invalid = "authbackend_location_invalid";
		public static String authbackend_login_failed = "authbackend_login_failed";
		public static String casinowrap_reload = "casinowrap_reload";
		public static String casinowrap_connection_lost_message = "casinowrap_connection_lost_message";
		public static String casinowrap_back_to_poker = "casinowrap_back_to_poker";
		
		//common alert dialog&message
		public static String alert = "alert";
		public static String block_seat_failed_general = "block_seat_failed_general";
		
		//cashier
		public static String cashier_title = "cashier_title";
		public static String cash_cell_real_name = "cash_cell_real_name";
		public static String cash_balance_label = "cash_balance_label";
		public static String cashier_error_general = "cashier_error_general";
		public static String cashier_error_in_game = "cashier_error_in_game";
		public static String cashier_error_multiple = "cashier_error_multiple";
		public static String cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table = "cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table";
		public static String cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips = "cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips";
		public static String cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table = "cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table";
		public static String cashier_autorebuy_to_max = "cashier_autorebuy_to_max";
		
		public static String cashier_add_more_button_title = "cashier_add_more_button_title";
		public static String cashier_error_add_more = "cashier_error_add_more";
		public static String cashier_dialog_headline = "cashier_dialog_headline";
		public static String cashier_dialog_refill_button = "cashier_dialog_refill_button";
		
		/**
		 * Unlike most fields here, the value is upper case and differs from the field name.
		 * Lookups use the value, so renaming the field does not change which entry is found, and
		 * lowercasing the value would.
		 */
		public static String add_other = "ADD_OTHER";
		public static String add_similar = "ADD_SIMILAR";

		
		/**
		 * The field name and its key share no wording, so a search for the field name will not
		 * find the key in the resource data. Keep the value exactly as it is when renaming the
		 * field.
		 */
		public static String common_warning_msg_id_now = "PARTY_POKER_MOBILE_COMMON_IDNOWWARNING";
		
		//cashout
		public static String cashout_title = "cashout_title";
		public static String cashout_landscape_message = "cashout_landscape_message";
		public static String cashout_fee_text = "cashout_fee_text";
		public static String cashout_resume_hand = "cashout_resume_hand";
		public static String cashout_cashed_out = "cashout_cashed_out";
		public static String cashout_check_other_players = "cashout_check_other_players";
		
		public static String cashout_for = "cashout_for";
		public static String cashout_not_available = "cashout_not_available";
		//Autobuyin strings
		public static String autobuyin_block_seat_fr_weekly_limit_blocked = "autobuyin_block_seat_fr_weekly_limit_blocked";
		public static String balance_breakdown = "balance_breakdown";
		//DM resources - common
		public static String dm_are_you_sure_exit = "dm_are_you_sure_exit";
		/**
		 * dm_accept_deal and dm_Accept_Deal further down differ only in case. Java names and
		 * string keys are both case-sensitive, so they are two separate keys. Normalizing the case
		 * of either one would make them collide or point at the wrong entry.
		 */
		public static String dm_accept_deal = "dm_accept_deal";
		public static String dm_cancel = "dm_cancel";
		/**
		 * This is a separate key from dm_Cancel_Deal. They differ only in case, and both must stay
		 * as written.
		 */
		public static String dm_cancel_deal = "dm_cancel_deal";
		/**
		 * This is a separate key from dm_Cancel_Post_Deal. They differ only in case.
		 */
		public static String dm_cancel_post_deal = "dm_cancel_post_deal";
		public static String dm_chip_count = "dm_chip_count";
		/**
		 * This is a separate key from dm_exit_deal. They differ only in case.
		 */
		public static String dm_Exit_Deal = "dm_Exit_Deal";
		public static String dm_Next = "dm_Next";
		/**
		 * This key uses the ath_ prefix even though it sits among the dm_ entries. The grouping in
		 * this file has no effect on lookup; only the key text matters.
		 */
		public static String ath_warning_text = "ath_warning_text";
		public static String dm_are_you_sure_you_want_to_exit_msg = "dm_are_you_sure_you_want_to_exit_msg";
		/**
		 * This is a separate key from dm_confirm_post_deal, which differs only in the case of the
		 * last word.
		 */
		public static String dm_confirm_post_Deal = "dm_confirm_post_Deal";
		public static String dm_Play_will_resume_in_some_seconds = "dm_Play_will_resume_in_some_seconds";
		public static String dm_The_prize_amounts_will_be_paid_ended_msg = "dm_The_prize_amounts_will_be_paid_ended_msg";
		public static String dm_The_prize_amounts_will_be_paid_resume_msg = "dm_The_prize_amounts_will_be_paid_resume_msg";
		public static String dm_Invalid_post_deal_payouts = "dm_Invalid_post_deal_payouts";
		public static String dm_Invalid_custom_payouts = "dm_Invalid_custom_payouts";
		public static String dm_Time_has_run_out_before_a_deal_could_be_made = "dm_Time_has_run_out_before_a_deal_could_be_made";
		public static String dm_Prize_left_to_distribute = "dm_Prize_left_to_distribute";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_the_deal = "dm_Waiting_on_other_players_to_accept_or_reject_the_deal";
		public static String dm_One_or_more_players_have_rejected_the_deal = "dm_One_or_more_players_have_rejected_the_deal";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer = "dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer";
		public static String dm_Deal_Rejected = "dm_Deal_Rejected";
		public static String dm_exit_deal = "dm_exit_deal";
		public static String dm_deal_making = "dm_deal_making";
		public static String dm_No_Deal = "dm_No_Deal";
		public static String dm_Chip_stack = "dm_Chip_stack";
		public static String dm_Initial_Prize = "dm_Initial_Prize";
		public static String dm_View_Deal_Making = "dm_View_Deal_Making";
		public static String dm_Deals_Distributed = "dm_Deals_Distributed";
		//DM Post Deal strings
		public static String dm_Cancel_Post_Deal_Payout = "dm_Cancel_Post_Deal_Payout";
		public static String dm_Enter_your_offer_to_the_player_position_msg = "dm_Enter_your_offer_to_the_player_position_msg";
		public static String dm_Make_Post_Deal_Payout = "dm_Make_Post_Deal_Payout";
		public static String dm_Prize_pool = "dm_Prize_pool";
		public static String dm_Partial_payout_summary = "dm_Partial_payout_summary";
		public static String dm_Custom = "dm_Custom";
		public static String dm_Remaining_prize_pool = "dm_Remaining_prize_pool";
		//DM Stict Deal strings
		public static String dm_Post_Deal_Payout = "dm_Post_Deal_Payout";
		public static String dm_Deal_Summary = "dm_Deal_Summary";
		public static String dm_Cancel_Post_Deal= "dm_Cancel_Post_Deal";
		public static String dm_confirm_post_deal= "dm_confirm_post_deal";
		public static String dm_All_players_have_confirmed_title = "dm_All_players_have_confirmed_title";
		public static String dm_Total_Distributed = "dm_Total_Distributed";
		public static String dm_Total_Prize_Pool = "dm_Total_Prize_Pool";
		//Custom strings
		public static String dm_Cancel_Deal= "dm_Cancel_Deal";
		public static String dm_Post_Deal_Summary = "dm_Post_Deal_Summary";
		public static String dm_Deal_submission_confirmation = "dm_Deal_submission_confirmation";
		public static String dm_Original_Prize = "dm_Original_Prize";
		public static String dm_Accept_Deal = "dm_Accept_Deal";
		public static String dm_Proposed_Prize = "dm_dm_Proposed_Prize";
		public static String dm_Total_Prizepool = "dm_Total_Prizepool";
		public static String Net_Position_Indicator = "Net_position_Indicator";
		public static String dm_Your_offer = "dm_Your_offer";
		public static String dm_Total_Chips = "dm_Total_Chips";
		public static String dm_Reject_Deal = "dm_Reject_Deal";
		public static String dm_Submit = "dm_Submit";
		public static String dm_guide = "dm_guide";
		public static String dm_Original = "dm_Original";
		public static String dm_Out_of_Time = "dm_Out_of_Time";
		public static String dm_Left_to_Play_for = "dm_Left_to_Play_for";
		public static String dm_Edit = "dm_Edit";
		//DM Onboarding Strings
		public static String dm_onboarding_acceptrejectmsg = "dm_onboarding_acceptrejectmsg";
		public static String dm_onboarding_acceptrejecttitle = "dm_onboarding_acceptrejecttitle";
		public static String dm_onboarding_createcustomdealmsg = "dm_onboarding_createcustomdealmsg";
		public static String dm_onboarding_createcustomdealtitle = "dm_onboarding_createcustomdealtitle";
		public static String dm_onboarding_createpostdealmsg = "dm_onboarding_createpostdealmsg";
		public static String dm_onboarding_createpostdealtitle = "dm_onboarding_createpostdealtitle";

		public static String block_seat_need_real_account_err = "block_seat_need_real_account_err";
		public static String block_seat_table_full_err = "block_seat_table_full_err";
		public static String block_seat_time_up_err = "block_seat_time_up_err";
		public static String block_seat_chips_reserve_timeout_err = "block_seat_chips_reserve_timeout_err";
		public static String block_seat_ip_country_blocked_err = "block_seat_ip_country_blocked_err";
		public static String block_seat_not_post_blind_err = "block_seat_not_post_blind_err";
		public static String block_seat_auto_seat_not_invited = "block_seat_auto_seat_not_invited";
		public static String block_seat_challenge_ended_or_canceled_err = "block_seat_challenge_ended_or_canceled_err";
		public static String block_seat_challenge_expired_err = "block_seat_challenge_expired_err";
		public static String block_seat_inactive_player_block_failure_err = "block_seat_inactive_player_block_failure_err";
		/**
		 * The key text is spelled as shown and must match its resource entry character for
		 * character.
		 */
		public static String block_seat_sesstion_limit_err = "block_seat_sesstion_limit_err";
		//German Specific
		public static String cg_german_max_limit_exceeded = "cg_german_max_limit_exceeded";

		public static String autobuyin_block_seat_autoseat_table_lock_error = "autobuyin_block_seat_autoseat_table_lock_error";
		public static String autobuyin_block_seat_autoseat_flood_guard_error = "autobuyin_block_seat_autoseat_flood_guard_error";
		/**
		 * This block mixes upper-case keys in with the lower-case ones above. In each case the
		 * value equals the field name, so the key's case must match the resource entry exactly.
		 */
		public static String REALNAME_CASHGAME_BUYIN_INFO_MSG = "REALNAME_CASHGAME_BUYIN_INFO_MSG";
		public static String PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT = "PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT";
		public static String PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY = "PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY";
		public static String PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED = "PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED";
		public static String PARTY_POKER_MC_COMMON_OK = "PARTY_POKER_MC_COMMON_OK";		

        public static String PARTY_POKER_MOBILE_COMMON_DONOTSHOW = "PARTY_POKER_MOBILE_COMMON_DONOTSHOW";
        public static String PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW = "PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW";
        public static String PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY = "PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY";

		//auto reg strings
		public static String auto_reg_next_tournament = "auto_reg_next_tournament";
		public static String auto_reg_next_event = "auto_reg_next_event";
		public static String add_new_game = "add_new_game";
		public static String add_new_table = "add_new_table";

		//self exclusion strings
		public static String ACCOUNT_SELF_EXCLUDED_LABEL_NAME = "ACCOUNT_SELF_EXCLUDED_LABEL_NAME";
		public static String ACCOUNT_SELF_EXCLUDED_TITLE = "ACCOUNT_SELF_EXCLUDED_TITLE";
		/**
		 * The numeric suffixes are part of each key and are not computed anywhere in this class.
		 * Each suffix needs its own field, and 101_2 and 101_5 below belong to the same numbered
		 * set even though they are declared apart.
		 */
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_1 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_1";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_3 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_3";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_4 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_4";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_6 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_6";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_3500 = "ACCOUNT_SELF_EXCLUDED_ERROR_3500";
		
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_2 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_2";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_5 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_5";
		
		//danish resources
		public static String dk_spil_med_omtanke = "dk_spil_med_omtanke";
		public static String dk_udeluk_dig_ROFUS = "dk_udeluk_dig_ROFUS";
		
		/**
		 * Singular and plural forms are separate keys, for example ath_minute and ath_minutes.
		 * Nothing here picks between them, so the caller must choose the key that matches the
		 * count.
		 */
		public static String ath_seconds = "ath_seconds";
		public static String ath_minute = "ath_minute";
		public static String ath_minutes = "ath_minutes";
		public static String ath_hour = "ath_hour";
		public static String ath_hours = "ath_hours";
		public static String ath_day = "ath_day";
		public static String ath_days = "ath_days";
		public static String ath_close = "ath_close";
		public static String ath_ok = "ath_ok";
		/**
		 * The key text is spelled as shown. Correcting the spelling in the value alone would stop
		 * it matching its resource entry.
		 */
		public static String ath_temporaryly_blocked = "ath_temporaryly_blocked";
		public static String ath_learnmore = "ath_learnmore";
		public static String ath_pleasenote = "ath_pleasenote";
		public static String ath_commonwarning = "ath_commonwarning";
		public static String ath_goto_fflobby = "ath_goto_fflobby";
		public static String ath_sitout_text = "ath_sitout_text";
		public static String ath_autositout_warning = "ath_autositout_warning";
		public static String ath_autositout_inactive = "ath_autositout_inactive";
		public static String ath_leavetable_warning = "ath_leavetable_warning";
		public static String ath_autositout_warning_title = "ath_autositout_warning_title";
		public static String ath_autositout_inactive_title ="ath_autositout_inactive_title";

		public static String ath_autositout_penalty = "ath_autositout_penalty";
		public static String ath_sitout_penalty = "ath_sitout_penalty";
		public static String ath_sitout_warning = "ath_sitout_warning";
		public static String ath_leavetable_penalty = "ath_leavetable_penalty";
		public static String ath_addSimilar_penalty_title = "ath_addSimilar_penalty_title";
		public static String ath_cashgame_penalty_linethree = "ath_cashgame_penalty_linethree";
		public static String ath_cashgame_penalty_linetwo = "ath_cashgame_penalty_linetwo";
		public static String ath_manualsitout_multitablepenalty = "ath_manualsitout_multitablepenalty";
		public static String ath_penality_message_postlogin = "ath_penality_message_postlogin";
		public static String ath_alreadyblocked =  "ath_alreadyblocked";
		
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION = "PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION";
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT = "PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT";

		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUTTITLE = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUTTITLE";
		
		public static String PARTY_POKER_GC_QSLOBBY_TABLESLESSTHANREQUESTED = "PARTY_POKER_GC_QSLOBBY_TABLESLESSTHANREQUESTED";

		/**
		 * The key keeps mixed case after the upper-case prefix. The value must stay identical to
		 * the resource entry, not be upper-cased to match its neighbours.
		 */
		public static String PARTY_POKER_GS_OasisDown = "PARTY_POKER_GS_OasisDown";
		public static String PARTY_POKER_GS_OasisSelfExcluded = "PARTY_POKER_GS_OasisSelfExcluded";
	}
	
}
