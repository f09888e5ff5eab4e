/*
 * Supplies the text keys that the rest of the program reads from the nested class string, where
 * each key sits in a public static String field. There are no methods. Control only enters when
 * code first reads a field such as RR_basepokerapp.string.common_ok. That read makes the JVM
 * initialize the nested class, running its field initializers and its single static block in the
 * order they appear. Most fields get their value where they are declared, while one run of fields
 * in the middle is declared bare and filled in by the static block. Because none of the fields is
 * final, together they form mutable state shared by the whole process, and a lookup sees the
 * string value rather than the identifier.
 */
package com.zenrino.resources;


/**
 * Acts only as a namespace. The class is final, so it cannot be subclassed, and it declares no
 * fields or methods of its own, so its implicit public constructor yields an empty object. Reading
 * a field through RR_basepokerapp.string initializes the nested class; the outer class has no
 * static state that must run first.
 */
public final class RR_basepokerapp {
	/**
	 * Holds every key as a public static String. The class is named with the lower-case word
	 * string, which Java keeps apart from java.lang.String because identifiers are case-sensitive,
	 * so the field type String below still means java.lang.String. It is a static nested class, so
	 * it needs no outer instance, and because it is final no subclass can add or hide keys. Since
	 * the fields lack final, javac copies none of their values into calling classes. They
	 * therefore cannot serve as switch case labels or annotation values, and a changed initializer
	 * reaches callers after recompiling this file alone.
	 */
	public static final class string {
		/**
		 * The leading underscore belongs to the key string as well as to the identifier. Dropping
		 * it on either side produces a different key.
		 */
		public static String _app_name = "_app_name";
		public static String brand_copyright_info = "brand_copyright_info";
		public static String custom_url_scheme = "custom_url_scheme";

        /**
         * common_language and common_language_id are two distinct strings that happen to share a
         * prefix. They resolve independently, so one can have resource text while the other does
         * not.
         */
        public static String common_language = "common_language";
        public static String common_language_id = "common_language_id";
        
		/**
		 * The common_ keys keep their prefix inside the value string too, so a key found in
		 * resource data leads back to the field of the same name by a plain text search.
		 */
		public static String common_package = "common_package";
		public static String common_ticket = "common_ticket";
		/**
		 * common_ok is a different key from the all-capitals OK key declared further down among
		 * the upper-case keys. The two fields hold unrelated strings, so changing the text behind
		 * one leaves the other untouched.
		 */
		public static String common_ok = "common_ok";
		public static String common_settings = "common_settings";
		public static String common_info = "common_info";
		/**
		 * Play money and real money get separate keys here. They are separate again from
		 * new_lobby_lhn_play_money and new_lobby_lhn_real_money, which are declared bare and only
		 * receive their values in the static block.
		 */
		public static String common_play_money = "common_play_money";
		public static String common_real_money = "common_real_money";
		/**
		 * common_blinds, common_antes and common_big_blind_short are three independent keys. The
		 * short big-blind label is its own entry and is not built from common_blinds.
		 */
		public static String common_blinds = "common_blinds";

		/**
		 * The three limit keys are this one, common_pot_limit and common_no_limit further down.
		 * They are declared apart from one another, but each is a plain key whose value repeats
		 * its name.
		 */
		public static String common_fixed_limit = "common_fixed_limit";
		/**
		 * common_balance is distinct from balance_breakdown, my_balance, poker_balance and
		 * total_available_balance. Each of those fields holds its own string, and my_balance holds
		 * an upper-case key that does not match its field name.
		 */
		public static String common_balance = "common_balance";
		/**
		 * common_close and ath_close further down are different strings, so the two can carry
		 * different text even where both label a close action.
		 */
		public static String common_close = "common_close";
		/**
		 * common_warning and common_error stand apart from ath_commonwarning and from
		 * common_warning_msg_id_now below. The value of common_warning_msg_id_now does not follow
		 * the common_ pattern at all.
		 */
		public static String common_warning = "common_warning";
		public static String common_error = "common_error";
		public static String common_yes = "common_yes";
		public static String common_no = "common_no";
		
		/**
		 * common_back and common_cancel are distinct from dm_cancel in the deal block. dm_cancel
		 * holds its own string, dm_cancel, so cancel wording can differ between the two areas.
		 */
		public static String common_back = "common_back";
		public static String common_cancel = "common_cancel";
		/**
		 * Several fields carry fast-forward wording: common_fast_forward here, fast_forward and
		 * main_menu_fastforward_btn later, plus ptm_ff and ptm_ff_gameinfo near the end. None
		 * refers to another, so each resolves on its own.
		 */
		public static String common_fast_forward = "common_fast_forward";
		public static String common_more_info_button_text = "common_more_info_button_text";
		
		/**
		 * common_accept and common_ignore form an answer pair. They are unrelated to
		 * dm_accept_deal and dm_Accept_Deal, which hold their own strings.
		 */
		public static String common_accept = "common_accept";
		public static String common_ignore = "common_ignore";
		public static String common_pot_limit = "common_pot_limit";
		public static String common_no_limit = "common_no_limit";
		public static String common_antes = "common_antes";
		
		public static String common_big_blind_short = "common_big_blind_short";
		/**
		 * common_muck_shows is one of several muck keys. muck_doeasnt_show, table_action_muck and
		 * ptm_table_action_muck are separate strings, and muck_doeasnt_show only receives its
		 * value in the static block.
		 */
		public static String common_muck_shows = "common_muck_shows";

		/**
		 * One title key serves the loading dialog, followed by three message keys for a table, the
		 * lobby and a web page. Each is a separate string, so another loading case would need its
		 * own field here and a matching resource entry.
		 */
		public static String common_loading_dialog_title_loading = "common_loading_dialog_title_loading";
		public static String common_loading_dialog_message_loading_table = "common_loading_dialog_message_loading_table";
		public static String common_loading_dialog_message_loading_lobby = "common_loading_dialog_message_loading_lobby";
		public static String common_loading_dialog_message_loading_web_page = "common_loading_dialog_message_loading_web_page";
		/**
		 * common_continue is separate from rcpu_continue near the end. Both hold their own names,
		 * so the same word can come from two entries.
		 */
		public static String common_continue = "common_continue";
		/**
		 * common_math_max and common_math_min are independent of ptm_grouping_max and
		 * ptm_grouping_min near the end of the class. All four are distinct keys.
		 */
		public static String common_math_max = "common_math_max";
		public static String common_math_min = "common_math_min";
		
		//gameplay speeds
		public static String common_gameplay_any = "common_gameplay_any";
		/**
		 * Together with common_gameplay_any just above, there are seven speed keys.
		 * common_gameplay_hyper and common_gameplay_hyper_turbo are two distinct keys even though
		 * one name begins with the other. Only an exact string equals either of them.
		 */
		public static String common_gameplay_standard = "common_gameplay_standard";
		public static String common_gameplay_speed = "common_gameplay_speed";
		public static String common_gameplay_turbo = "common_gameplay_turbo";
		public static String common_gameplay_super_speed = "common_gameplay_super_speed";
		public static String common_gameplay_hyper = "common_gameplay_hyper";
		public static String common_gameplay_hyper_turbo = "common_gameplay_hyper_turbo";
		
		
		/**
		 * auto_post_ante_text_shortdeck stands alone between the speed and game-type groups and
		 * carries no common_ prefix. It is separate from settings_autopostblind and
		 * settings_amount_will_be_ante near the end.
		 */
		public static String auto_post_ante_text_shortdeck = "auto_post_ante_text_shortdeck";
		
		//gametype names
		public static String common_gametype_texas_holdem = "common_gametype_texas_holdem";
		/**
		 * There are three Omaha game-type keys: common_gametype_omaha, common_gametype_omaha_hi
		 * and common_gametype_omaha_hi_low. They are separate strings, so each needs its own
		 * resource text.
		 */
		public static String common_gametype_omaha_hi = "common_gametype_omaha_hi";
		public static String common_gametype_omaha_hi_low = "common_gametype_omaha_hi_low";
		public static String common_gametype_omaha = "common_gametype_omaha";
		public static String common_gametype_double_holdem = "common_gametype_double_holdem";
		/**
		 * The stud key and the stud_hi_low key differ only by a suffix. Each is an independent
		 * entry.
		 */
		public static String common_gametype_stud = "common_gametype_stud";
		public static String common_gametype_stud_hi_low = "common_gametype_stud_hi_low";
		/**
		 * The missing space after the equals sign is layout only. The value still repeats the
		 * field name.
		 */
		public static String common_gametype_short_deck ="common_gametype_short_deck";
		
		
		/**
		 * The authbackend_ keys cover disconnects, logouts and login failures. Their values keep
		 * the prefix, which keeps them apart from the similarly worded pos_api_, join_ and
		 * sit_response_ error keys further down.
		 */
		public static String authbackend_disconnected = "authbackend_disconnected";
		public static String authbackend_you_have_been_disconnected = "authbackend_you_have_been_disconnected";
		public static String authbackend_you_have_been_logged_out = "authbackend_you_have_been_logged_out";
		public static String authbackend_you_are_logged_in_to_the_poker_system_with_another_client = "authbackend_you_are_logged_in_to_the_poker_system_with_another_client";
		public static String authbackend_reconnect = "authbackend_reconnect";
		/**
		 * authbackend_location_request_failed and authbackend_location_invalid are two keys for
		 * location problems. Both are distinct from us_location_alert_message and
		 * usnj_table_location_error_message later in the class.
		 */
		public static String authbackend_location_request_failed = "authbackend_location_request_failed";
		/**
		 * These two keys form a pair that differs only by the _title suffix. The suffixed one and
		 * the plain one each resolve to their own text.
		 */
		public static String authbackend_user_currency_converted_to_real_title = "authbackend_user_currency_converted_to_real_title";
		public static String authbackend_user_currency_converted_to_real = "authbackend_user_currency_converted_to_real";
		public static String authbackend_fraud_error = "authbackend_fraud_error";
		/**
		 * authbackend_you_have_been_kicked_out is distinct from join_mtt_fraud_kickout_err and
		 * sit_response_fraud_kickout_err, so each area can word its removal message independently.
		 */
		public static String authbackend_you_have_been_kicked_out = "authbackend_you_have_been_kicked_out";
		public static String authbackend_disconnect_error_connect_failed = "authbackend_disconnect_error_connect_failed";
		public static String authbackend_authentication_failed = "authbackend_authentication_failed";
		/**
		 * authbackend_country_block_error is a different key from
		 * block_seat_ip_country_blocked_err. They hold unrelated strings.
		 */
		public static String authbackend_country_block_error = "authbackend_country_block_error";
		public static String authbackend_location_invalid = "authbackend_location_invalid";
		/**
		 * authbackend_login_failed and the plain login_failed declared in the login group later
		 * are two keys. Reading the wrong field yields the other text without any error.
		 */
		public static String authbackend_login_failed = "authbackend_login_failed";
		/**
		 * The three casinowrap_ keys sit inside the authbackend_ block but carry their own prefix.
		 * Where a field sits in this file does not link it to its neighbours; only its string
		 * matters.
		 */
		public static String casinowrap_reload = "casinowrap_reload";
		public static String casinowrap_connection_lost_message = "casinowrap_connection_lost_message";
		public static String casinowrap_back_to_poker = "casinowrap_back_to_poker";
		
		//common alert dialog&message
		public static String alert = "alert";
		/**
		 * block_seat_failed_general is declared apart from the other block_seat_ keys, which start
		 * further down. It behaves like them, and its value repeats its name.
		 */
		public static String block_seat_failed_general = "block_seat_failed_general";
		
		//cashier
		public static String cashier_title = "cashier_title";
		/**
		 * The cashier keys use two prefixes, cashier_ and cash_. A search for cashier_ alone
		 * misses cash_cell_real_name and cash_balance_label.
		 */
		public static String cash_cell_real_name = "cash_cell_real_name";
		public static String cash_balance_label = "cash_balance_label";
		public static String cashier_error_general = "cashier_error_general";
		public static String cashier_error_in_game = "cashier_error_in_game";
		public static String cashier_error_multiple = "cashier_error_multiple";
		/**
		 * The three long cashier_error_ keys spell whole sentences into the key string. The value
		 * repeats the field name character for character, so the resource entry must use that same
		 * long string.
		 */
		public static String cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table = "cashier_error_you_already_have_more_chips_than_the_max_buy_in_for_this_table";
		public static String cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips = "cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips";
		public static String cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table = "cashier_error_you_have_reached_the_maximum_total_buy_in_amount_allowed_by_the_supervising_authorities_at_this_table";
		/**
		 * cashier_autorebuy_to_max is separate from ptm_pool_buy_in_auto_rebuy_info_msg and
		 * ptm_rebuy_max near the end. They are distinct strings.
		 */
		public static String cashier_autorebuy_to_max = "cashier_autorebuy_to_max";
		
		/**
		 * The add-more button title and its error message are two keys, followed by a headline and
		 * a refill button for the cashier dialog.
		 */
		public static String cashier_add_more_button_title = "cashier_add_more_button_title";
		public static String cashier_error_add_more = "cashier_error_add_more";
		public static String cashier_dialog_headline = "cashier_dialog_headline";
		public static String cashier_dialog_refill_button = "cashier_dialog_refill_button";
		
		/**
		 * These two fields break the lower-case pattern: each value is the upper-case form of its
		 * name. The lookup string is therefore ADD_OTHER or ADD_SIMILAR, not add_other or
		 * add_similar. ath_addSimilar_penalty_title and the ptm_ add_similar keys near the end are
		 * further separate keys.
		 */
		public static String add_other = "ADD_OTHER";
		public static String add_similar = "ADD_SIMILAR";

		
		/**
		 * The field name looks like a common_ key, but its value is an unrelated upper-case key. A
		 * search of resource data for the field's name finds nothing, while a search for the value
		 * does.
		 */
		public static String common_warning_msg_id_now = "PARTY_POKER_MOBILE_COMMON_IDNOWWARNING";
		
		//cashout
		public static String cashout_title = "cashout_title";
		/**
		 * The cashout_ keys run from the title to cashout_not_available. They are plain keys whose
		 * values repeat their names.
		 */
		public static String cashout_landscape_message = "cashout_landscape_message";
		public static String cashout_fee_text = "cashout_fee_text";
		public static String cashout_resume_hand = "cashout_resume_hand";
		public static String cashout_cashed_out = "cashout_cashed_out";
		public static String cashout_check_other_players = "cashout_check_other_players";
		
		/**
		 * cashout_for and cashout_not_available are split from the rest of the cashout group only
		 * by a blank line. Their behaviour is the same.
		 */
		public static String cashout_for = "cashout_for";
		public static String cashout_not_available = "cashout_not_available";
		//Autobuyin strings
		public static String autobuyin_block_seat_fr_weekly_limit_blocked = "autobuyin_block_seat_fr_weekly_limit_blocked";
		/**
		 * balance_breakdown sits between the autobuyin and deal groups. It is unrelated by string
		 * to common_balance and the other balance keys.
		 */
		public static String balance_breakdown = "balance_breakdown";
		//DM resources - common
		public static String dm_are_you_sure_exit = "dm_are_you_sure_exit";
		/**
		 * The dm_ group contains several pairs whose names differ only in letter case, such as
		 * dm_accept_deal here and dm_Accept_Deal further down. Java treats each pair as two
		 * fields, and because the values differ in case too, each pair is two distinct keys.
		 */
		public static String dm_accept_deal = "dm_accept_deal";
		/**
		 * dm_cancel, dm_cancel_deal and dm_cancel_post_deal are three separate keys. Each is a
		 * prefix of the next, but none equals another.
		 */
		public static String dm_cancel = "dm_cancel";
		/**
		 * dm_cancel_deal and the dm_Cancel_Deal field declared later differ only in case. They
		 * hold different strings, so switching one for the other changes which text appears.
		 */
		public static String dm_cancel_deal = "dm_cancel_deal";
		/**
		 * dm_cancel_post_deal has two capitalised relatives further down, dm_Cancel_Post_Deal and
		 * dm_Cancel_Post_Deal_Payout. All three hold distinct strings.
		 */
		public static String dm_cancel_post_deal = "dm_cancel_post_deal";
		public static String dm_chip_count = "dm_chip_count";
		/**
		 * dm_Exit_Deal here and dm_exit_deal further down differ only in case. They are two fields
		 * and two keys.
		 */
		public static String dm_Exit_Deal = "dm_Exit_Deal";
		public static String dm_Next = "dm_Next";
		/**
		 * ath_warning_text sits among the dm_ keys but shares its prefix with the ath_ family
		 * declared much later. Its place in the file has no effect; only its string reaches a
		 * lookup.
		 */
		public static String ath_warning_text = "ath_warning_text";
		public static String dm_are_you_sure_you_want_to_exit_msg = "dm_are_you_sure_you_want_to_exit_msg";
		/**
		 * dm_confirm_post_Deal here and dm_confirm_post_deal in the strict-deal block differ only
		 * in the case of one letter. They are separate fields holding separate strings.
		 */
		public static String dm_confirm_post_Deal = "dm_confirm_post_Deal";
		public static String dm_Play_will_resume_in_some_seconds = "dm_Play_will_resume_in_some_seconds";
		/**
		 * The two prize-payment keys share a long prefix and differ only in the ending word, ended
		 * against resume. Reading the wrong field shows the other message without any failure.
		 */
		public static String dm_The_prize_amounts_will_be_paid_ended_msg = "dm_The_prize_amounts_will_be_paid_ended_msg";
		public static String dm_The_prize_amounts_will_be_paid_resume_msg = "dm_The_prize_amounts_will_be_paid_resume_msg";
		/**
		 * dm_Invalid_post_deal_payouts and dm_Invalid_custom_payouts are two different keys.
		 * dm_the_custom_payouts_you_entered_msg later is a third key on a similar subject.
		 */
		public static String dm_Invalid_post_deal_payouts = "dm_Invalid_post_deal_payouts";
		public static String dm_Invalid_custom_payouts = "dm_Invalid_custom_payouts";
		/**
		 * The timeout, remaining-prize and waiting keys keep mixed case inside their values
		 * exactly as in the field names. Every capital is part of the key.
		 */
		public static String dm_Time_has_run_out_before_a_deal_could_be_made = "dm_Time_has_run_out_before_a_deal_could_be_made";
		public static String dm_Prize_left_to_distribute = "dm_Prize_left_to_distribute";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_the_deal = "dm_Waiting_on_other_players_to_accept_or_reject_the_deal";
		/**
		 * dm_One_or_more_players_have_rejected_the_deal keeps the capital O in both name and
		 * value. Its exit counterpart further down has a field name starting in lower case but a
		 * value starting with the capital.
		 */
		public static String dm_One_or_more_players_have_rejected_the_deal = "dm_One_or_more_players_have_rejected_the_deal";
		public static String dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer = "dm_Waiting_on_other_players_to_accept_or_reject_your_latest_deal_offer";
		/**
		 * dm_Deal_Rejected and dm_Deals_Distributed below are single-purpose keys. They are
		 * distinct from dm_reject_deal and dm_Total_Distributed.
		 */
		public static String dm_Deal_Rejected = "dm_Deal_Rejected";
		public static String dm_exit_deal = "dm_exit_deal";
		public static String dm_deal_making = "dm_deal_making";
		/**
		 * dm_No_Deal, dm_Chip_stack and dm_Initial_Prize are plain keys. dm_Chip_stack is separate
		 * from dm_chip_count and dm_Total_Chips, which hold their own strings.
		 */
		public static String dm_No_Deal = "dm_No_Deal";
		public static String dm_Chip_stack = "dm_Chip_stack";
		public static String dm_Initial_Prize = "dm_Initial_Prize";
		public static String dm_View_Deal_Making = "dm_View_Deal_Making";
		public static String dm_Deals_Distributed = "dm_Deals_Distributed";
		//DM Post Deal strings
		public static String dm_Cancel_Post_Deal_Payout = "dm_Cancel_Post_Deal_Payout";
		/**
		 * The post-deal keys for making, describing and summarising a payout each repeat their
		 * names as values. dm_Prize_pool is distinct from dm_Total_Prize_Pool and
		 * dm_Total_Prizepool.
		 */
		public static String dm_Enter_your_offer_to_the_player_position_msg = "dm_Enter_your_offer_to_the_player_position_msg";
		public static String dm_Make_Post_Deal_Payout = "dm_Make_Post_Deal_Payout";
		public static String dm_Prize_pool = "dm_Prize_pool";
		public static String dm_Partial_payout_summary = "dm_Partial_payout_summary";
		public static String dm_Custom = "dm_Custom";
		/**
		 * dm_Remaining_prize_pool here and dm_remaining_prize_pool further down differ only in the
		 * case of the R. They are separate fields with separate strings.
		 */
		public static String dm_Remaining_prize_pool = "dm_Remaining_prize_pool";
		//DM Stict Deal strings
		public static String dm_Post_Deal_Payout = "dm_Post_Deal_Payout";
		/**
		 * The strict-deal keys keep their capitalisation inside the value. dm_Cancel_Post_Deal
		 * below is therefore a different key from dm_cancel_post_deal earlier.
		 */
		public static String dm_Deal_Summary = "dm_Deal_Summary";
		public static String dm_Cancel_Post_Deal= "dm_Cancel_Post_Deal";
		public static String dm_confirm_post_deal= "dm_confirm_post_deal";
		public static String dm_All_players_have_confirmed_title = "dm_All_players_have_confirmed_title";
		/**
		 * dm_Total_Distributed and dm_Total_Prize_Pool sit next to dm_Total_Prizepool in the
		 * custom block. Prize_Pool and Prizepool are spelled differently, so these are two keys.
		 */
		public static String dm_Total_Distributed = "dm_Total_Distributed";
		public static String dm_Total_Prize_Pool = "dm_Total_Prize_Pool";
		//Custom strings
		public static String dm_Cancel_Deal= "dm_Cancel_Deal";
		/**
		 * dm_Post_Deal_Summary and dm_Deal_Summary are distinct keys. So are
		 * dm_Deal_submission_confirmation and dm_submit_deal further down.
		 */
		public static String dm_Post_Deal_Summary = "dm_Post_Deal_Summary";
		public static String dm_Deal_submission_confirmation = "dm_Deal_submission_confirmation";
		public static String dm_Original_Prize = "dm_Original_Prize";
		/**
		 * dm_Accept_Deal is the capitalised twin of dm_accept_deal at the top of the dm_ group.
		 * The two strings differ, so each needs its own text.
		 */
		public static String dm_Accept_Deal = "dm_Accept_Deal";
		public static String dm_Proposed_Prize = "dm_dm_Proposed_Prize";
		/**
		 * dm_Total_Prizepool joins dm_Total_Prize_Pool and dm_Prize_pool as a third prize-pool
		 * key. None of them is derived from another.
		 */
		public static String dm_Total_Prizepool = "dm_Total_Prizepool";
		public static String Net_Position_Indicator = "Net_position_Indicator";
		/**
		 * dm_Your_offer is separate from dm_original_offer and dm_proposed_offer later. Each holds
		 * its own name as its key.
		 */
		public static String dm_Your_offer = "dm_Your_offer";
		public static String dm_Total_Chips = "dm_Total_Chips";
		/**
		 * dm_Reject_Deal here and dm_reject_deal further down differ only in case. They are two
		 * fields and two keys.
		 */
		public static String dm_Reject_Deal = "dm_Reject_Deal";
		public static String dm_Submit = "dm_Submit";
		public static String dm_guide = "dm_guide";
		/**
		 * dm_Original is distinct from dm_Original_Prize and dm_original_offer. A key that is a
		 * prefix of another still resolves separately.
		 */
		public static String dm_Original = "dm_Original";
		/**
		 * dm_Out_of_Time, dm_Left_to_Play_for and dm_Edit keep their capitals inside the value.
		 * Every capital is part of the key.
		 */
		public static String dm_Out_of_Time = "dm_Out_of_Time";
		public static String dm_Left_to_Play_for = "dm_Left_to_Play_for";
		public static String dm_Edit = "dm_Edit";
		//DM Onboarding Strings
		public static String dm_onboarding_acceptrejectmsg = "dm_onboarding_acceptrejectmsg";
		/**
		 * The onboarding keys come in title and msg pairs, with the same stem and differing only
		 * in the ending. More such pairs follow later in the class, so a complete step has two
		 * entries.
		 */
		public static String dm_onboarding_acceptrejecttitle = "dm_onboarding_acceptrejecttitle";
		public static String dm_onboarding_createcustomdealmsg = "dm_onboarding_createcustomdealmsg";
		public static String dm_onboarding_createcustomdealtitle = "dm_onboarding_createcustomdealtitle";
		public static String dm_onboarding_createpostdealmsg = "dm_onboarding_createpostdealmsg";
		public static String dm_onboarding_createpostdealtitle = "dm_onboarding_createpostdealtitle";

		/**
		 * The block_seat_ error keys each repeat their name as their value.
		 * block_seat_sesstion_limit_err keeps that exact spelling in the value, so a resource
		 * entry spelled otherwise would not match it.
		 */
		public static String block_seat_need_real_account_err = "block_seat_need_real_account_err";
		public static String block_seat_table_full_err = "block_seat_table_full_err";
		public static String block_seat_time_up_err = "block_seat_time_up_err";
		public static String block_seat_chips_reserve_timeout_err = "block_seat_chips_reserve_timeout_err";
		public static String block_seat_ip_country_blocked_err = "block_seat_ip_country_blocked_err";
		public static String block_seat_not_post_blind_err = "block_seat_not_post_blind_err";
		/**
		 * block_seat_auto_seat_not_invited has no _err ending, unlike most of its neighbours. The
		 * suffix is part of the key, so that difference carries through to the lookup.
		 */
		public static String block_seat_auto_seat_not_invited = "block_seat_auto_seat_not_invited";
		public static String block_seat_challenge_ended_or_canceled_err = "block_seat_challenge_ended_or_canceled_err";
		public static String block_seat_challenge_expired_err = "block_seat_challenge_expired_err";
		public static String block_seat_inactive_player_block_failure_err = "block_seat_inactive_player_block_failure_err";
		public static String block_seat_sesstion_limit_err = "block_seat_sesstion_limit_err";
		//German Specific
		public static String cg_german_max_limit_exceeded = "cg_german_max_limit_exceeded";

		/**
		 * The two autobuyin_block_seat_autoseat_ keys are separate from the block_seat_ keys
		 * above. Each holds its own name.
		 */
		public static String autobuyin_block_seat_autoseat_table_lock_error = "autobuyin_block_seat_autoseat_table_lock_error";
		public static String autobuyin_block_seat_autoseat_flood_guard_error = "autobuyin_block_seat_autoseat_flood_guard_error";
		/**
		 * These all-capitals fields use the same string for name and value, like the lower-case
		 * ones. The upper-case strings form a separate set from the lower-case keys, with no case
		 * folding between them.
		 */
		public static String REALNAME_CASHGAME_BUYIN_INFO_MSG = "REALNAME_CASHGAME_BUYIN_INFO_MSG";
		public static String PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT = "PARTY_POKER_MOBILE_COMMON_TABLEBALANCELIMIT";
		public static String PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY = "PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY";
		public static String PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED = "PARTY_POKER_MC_TABLE_COMMON_TOURNEYCANCELLED";
		/**
		 * The upper-case OK key here is distinct from common_ok. Both exist side by side as
		 * independent keys.
		 */
		public static String PARTY_POKER_MC_COMMON_OK = "PARTY_POKER_MC_COMMON_OK";		

        /**
         * The three upper-case keys here follow the same rule: the value equals the field name
         * exactly, including every underscore.
         */
        public static String PARTY_POKER_MOBILE_COMMON_DONOTSHOW = "PARTY_POKER_MOBILE_COMMON_DONOTSHOW";
        public static String PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW = "PARTY_POKER_MOBILE_COMMON_BALANCE_REDUCE_CHIPS_NEW";
        public static String PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY = "PARTY_POKER_MOBILE_COMMON_TRANSACTION_SUMMARY";

		//auto reg strings
		public static String auto_reg_next_tournament = "auto_reg_next_tournament";
		/**
		 * auto_reg_next_event, add_new_game and add_new_table are plain keys. add_new_game and
		 * add_new_table are unrelated to ADD_OTHER and ADD_SIMILAR above.
		 */
		public static String auto_reg_next_event = "auto_reg_next_event";
		public static String add_new_game = "add_new_game";
		public static String add_new_table = "add_new_table";

		//self exclusion strings
		public static String ACCOUNT_SELF_EXCLUDED_LABEL_NAME = "ACCOUNT_SELF_EXCLUDED_LABEL_NAME";
		/**
		 * The self-exclusion error keys end in numeric suffixes that are part of the key string
		 * itself. The fields ending 101_2 and 101_5 are declared after a blank line, but they work
		 * exactly like the others.
		 */
		public static String ACCOUNT_SELF_EXCLUDED_TITLE = "ACCOUNT_SELF_EXCLUDED_TITLE";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_1 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_1";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_3 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_3";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_4 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_4";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_6 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_6";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_3500 = "ACCOUNT_SELF_EXCLUDED_ERROR_3500";
		
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_2 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_2";
		public static String ACCOUNT_SELF_EXCLUDED_ERROR_101_5 = "ACCOUNT_SELF_EXCLUDED_ERROR_101_5";
		
		//danish resources
		public static String dk_spil_med_omtanke = "dk_spil_med_omtanke";
		/**
		 * The second Danish key keeps its mixed-case spelling in the value. Its capitals must be
		 * reproduced exactly in the resource entry.
		 */
		public static String dk_udeluk_dig_ROFUS = "dk_udeluk_dig_ROFUS";
		
		/**
		 * The ath_ time-unit keys come as singular and plural pairs for minute, hour and day,
		 * while seconds has only a plural key. They are distinct from string_hour and string_hours
		 * and from the lobby_mtt_cell_ unit keys later.
		 */
		public static String ath_seconds = "ath_seconds";
		public static String ath_minute = "ath_minute";
		public static String ath_minutes = "ath_minutes";
		public static String ath_hour = "ath_hour";
		public static String ath_hours = "ath_hours";
		public static String ath_day = "ath_day";
		public static String ath_days = "ath_days";
		/**
		 * ath_close and ath_ok are separate from common_close and common_ok. Each family resolves
		 * to its own text.
		 */
		public static String ath_close = "ath_close";
		public static String ath_ok = "ath_ok";
		/**
		 * ath_temporaryly_blocked keeps that exact spelling inside its value. Lookups use the
		 * string character for character.
		 */
		public static String ath_temporaryly_blocked = "ath_temporaryly_blocked";
		public static String ath_learnmore = "ath_learnmore";
		public static String ath_pleasenote = "ath_pleasenote";
		public static String ath_commonwarning = "ath_commonwarning";
		/**
		 * ath_goto_fflobby through ath_leavetable_warning are plain keys whose values repeat their
		 * names.
		 */
		public static String ath_goto_fflobby = "ath_goto_fflobby";
		public static String ath_sitout_text = "ath_sitout_text";
		public static String ath_autositout_warning = "ath_autositout_warning";
		public static String ath_autositout_inactive = "ath_autositout_inactive";
		public static String ath_leavetable_warning = "ath_leavetable_warning";
		/**
		 * Each of the two auto sit-out keys has a _title companion. ath_autositout_warning pairs
		 * with ath_autositout_warning_title, and ath_autositout_inactive with
		 * ath_autositout_inactive_title.
		 */
		public static String ath_autositout_warning_title = "ath_autositout_warning_title";
		public static String ath_autositout_inactive_title ="ath_autositout_inactive_title";

		/**
		 * The penalty keys name four different cases: auto sit-out, sit-out, leaving the table and
		 * add-similar. Two extra lines follow for the cash-game penalty text.
		 */
		public static String ath_autositout_penalty = "ath_autositout_penalty";
		public static String ath_sitout_penalty = "ath_sitout_penalty";
		public static String ath_sitout_warning = "ath_sitout_warning";
		public static String ath_leavetable_penalty = "ath_leavetable_penalty";
		/**
		 * ath_addSimilar_penalty_title keeps a capital S in both name and value. It is a different
		 * key from ADD_SIMILAR and from the ptm_ add_similar keys.
		 */
		public static String ath_addSimilar_penalty_title = "ath_addSimilar_penalty_title";
		public static String ath_cashgame_penalty_linethree = "ath_cashgame_penalty_linethree";
		public static String ath_cashgame_penalty_linetwo = "ath_cashgame_penalty_linetwo";
		public static String ath_manualsitout_multitablepenalty = "ath_manualsitout_multitablepenalty";
		/**
		 * ath_penality_message_postlogin is separate from penality_message_postlogin_minhands,
		 * which is declared bare and set in the static block.
		 */
		public static String ath_penality_message_postlogin = "ath_penality_message_postlogin";
		public static String ath_alreadyblocked =  "ath_alreadyblocked";
		
		/**
		 * These upper-case keys use the same string for name and value. The two entries differ
		 * only in their last words.
		 */
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION = "PARTY_POKER_GC_GAMETABLE_RATHOLING_BUYIN_DESCRIPTION";
		public static String PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT = "PARTY_POKER_GC_GAMETABLE_RATHOLING_PREV_BALANCE_TEXT";

		/**
		 * The seven idle-session keys share one upper-case prefix and differ only in the final
		 * word. Each still resolves on its own.
		 */
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT = "PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGBACKINBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON = "PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON";
		public static String PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUTTITLE = "PARTY_POKER_GC_IDLESESSIONTIMER_LOGGEDOUTTITLE";
		
		/**
		 * This key and the two below are upper-case keys whose values equal their names.
		 */
		public static String PARTY_POKER_GC_QSLOBBY_TABLESLESSTHANREQUESTED = "PARTY_POKER_GC_QSLOBBY_TABLESLESSTHANREQUESTED";

		/**
		 * The two keys here keep mixed case after the upper-case prefix. That mix is part of the
		 * string and must match exactly.
		 */
		public static String PARTY_POKER_GS_OasisDown = "PARTY_POKER_GS_OasisDown";
		public static String PARTY_POKER_GS_OasisSelfExcluded = "PARTY_POKER_GS_OasisSelfExcluded";
		
	    /**
	     * String resource keys, each field holding its key as a String value.
	     */
	    public static String dm_onboarding_customizepostdealtitle = "dm_onboarding_customizepostdealtitle";
	    
	    /**
	     * The field name starts its sentence in lower case, but the value begins dm_One with a
	     * capital O. The lookup uses the value, so a resource entry under the lower-case spelling
	     * would not match.
	     */
	    public static String dm_one_or_more_players_exited_the_deal = "dm_One_or_more_players_exited_the_deal";
	    
	    /**
	     * The reject and exit title keys share a stem and differ only in the last word. They are
	     * separate from the longer message keys above and below.
	     */
	    public static String dm_one_or_more_players_msg_title_reject = "dm_one_or_more_players_msg_title_reject";
	    
	    public static String dm_one_or_more_players_msg_title_exit = "dm_one_or_more_players_msg_title_exit";
	    
	    public static String dm_original_offer = "dm_original_offer";
	    
	    public static String dm_position = "dm_position";
	    
	    /**
	     * The value does not repeat the field name: it ends in custom_des_msg rather than
	     * custom_descending_msg. The shortened string is what reaches a lookup.
	     */
	    public static String dm_post_deal_custom_descending_msg = "dm_post_deal_custom_des_msg";

	    /**
	     * dm_proposed_offer and dm_original_offer are a pair of separate keys. dm_Your_offer
	     * earlier is a third offer key.
	     */
	    public static String dm_proposed_offer = "dm_proposed_offer";

	    public static String dm_reject_deal = "dm_reject_deal";
	
	    public static String dm_remaining_prize_pool = "dm_remaining_prize_pool";

	    /**
	     * The reset keys come in pairs, one for a deal and one for a post-deal, each with a _msg
	     * companion. That makes four distinct strings.
	     */
	    public static String dm_reset_deal = "dm_reset_deal";

	    public static String dm_reset_deal_msg = "dm_reset_deal_msg";

	    public static String dm_reset_post_deal = "dm_reset_post_deal";

	    public static String dm_reset_post_deal_msg  = "dm_reset_post_deal_msg";

	    /**
	     * dm_submit_deal and dm_post_Submit_Deal are two keys. The second keeps a capital S inside
	     * the value.
	     */
	    public static String dm_submit_deal  = "dm_submit_deal";

	    public static String dm_post_Submit_Deal  = "dm_post_Submit_Deal";

	    public static String dm_sure_you_want_to_cancel  = "dm_sure_you_want_to_cancel";

	    /**
	     * The value adds _msg after the field name, so the key is
	     * dm_you_have_choosen_deal_type_msg. Code reading this field gets that longer string.
	     */
	    public static String dm_you_have_choosen_deal_type = "dm_you_have_choosen_deal_type_msg";
	    
	    public static String dm_this_deal_has_been_canceled_msg_error = "dm_this_deal_has_been_canceled_msg_error";

	    /**
	     * The value drops the _body ending of the field name and stops at _msg. The resource entry
	     * must match the shorter string.
	     */
	    public static String dm_you_have_ramaining_prizepool_msg_body = "dm_you_have_ramaining_prizepool_msg";
	    public static String dm_the_custom_payouts_you_entered_msg = "dm_the_custom_payouts_you_entered_msg";

	    /**
	     * The drawer_menu_ keys mostly repeat their names, but drawer_dynamic_ keys are
	     * interleaved with them. Both prefixes are plain strings with no grouping visible to a
	     * lookup.
	     */
	    public static String drawer_menu_item_history = "drawer_menu_item_history";
	    public static String drawer_menu_item_settings = "drawer_menu_item_settings";
	    public static String drawer_menu_item_tutorial = "drawer_menu_item_tutorial";
	    public static String drawer_menu_the_deck = "drawer_menu_the_deck";
	    public static String drawer_dynamic_item_contact_us = "drawer_dynamic_item_contact_us";
	    public static String drawer_dynamic_item_game_fairness = "drawer_dynamic_item_game_fairness";
	    public static String drawer_menu_item_contact = "drawer_menu_item_contact";
	    public static String drawer_menu_item_game_rules = "drawer_menu_item_game_rules";
	    /**
	     * drawer_dynamic_item_privacy_polocy keeps that spelling in its value. A lookup succeeds
	     * only against the identical string.
	     */
	    public static String drawer_dynamic_item_privacy_polocy = "drawer_dynamic_item_privacy_polocy";
	    public static String drawer_dynamic_item_terms_and_conditions = "drawer_dynamic_item_terms_and_conditions";
	    public static String drawer_menu_item_gambling_summary = "drawer_menu_item_gambling_summary";
	    public static String drawer_menu_item_offers = "drawer_menu_item_offers";
	    public static String drawer_menu_item_bonuses = "drawer_menu_item_bonuses";
	    /**
	     * From here the drawer fields point to upper-case keys that share nothing with their
	     * names. Renaming one of these fields leaves its value, and therefore its text, as it was.
	     */
	    public static String drawer_menu_raf = "PARTY_POKER_MC_LHN_REFER_A_FRIEND";
	    public static String drawer_menu_mlife = "PARTY_ARA_GC_LOBBY_MLIFE";
	    public static String drawer_menu_my_tickets = "PARTY_POKER_GC_GAMELOBBY_MYTICKETS";
	    public static String drawer_menu_missions = "PARTY_POKER_GC_MISSIONS";


	    /**
	     * The hand-history drawer key is another upper-case mapping. drawer_menu_item_history
	     * earlier holds a separate lower-case string.
	     */
	    public static String drawer_menu_hand_history = "PARTY_POKER_GC_GAMETABLEDLG_HANDHISTORY";
	    public static String drawer_menu_leaderboards = "drawer_menu_leaderboards";
	    /**
	     * The casino-rules drawer key maps to an upper-case value, while drawer_menu_leaderboards
	     * just above keeps its own name.
	     */
	    public static String drawer_menu_casinorules = "PARTY_POKER_MC_LHN_CASINORULES";
	    public static String drawer_menu_item_account_settings = "drawer_menu_item_account_settings";
	    public static String drawer_menu_item_my_poker = "drawer_menu_item_my_poker";
	    public static String drawer_menu_item_invite_friends = "drawer_menu_item_invite_friends";
	    public static String drawer_menu_item_marketplace = "drawer_menu_item_marketplace";

	    public static String drawer_dynamic_item_about_us = "drawer_dynamic_item_about_us";
	    public static String drawer_dynamic_item_responsible_gaming = "drawer_dynamic_item_responsible_gaming";
	    public static String drawer_menu_item_imprint = "drawer_menu_item_imprint";

	    public static String drawer_menu_item_dashboard = "drawer_menu_item_dashboard";

	    public static String drawer_menu_item_inbox = "drawer_menu_item_inbox";

	    public static String drawer_menu_item_promotions = "drawer_menu_item_promotions";

	    /**
	     * The six document_upload_ keys cover a type placeholder, title, comment placeholder,
	     * submit action, camera title and gallery choice. Each is an independent key.
	     */
	    public static String document_upload_type_placeholder = "document_upload_type_placeholder";

	    public static String document_upload_title = "document_upload_title";

	    public static String document_upload_comments_placeholder = "document_upload_comments_placeholder";

	    public static String document_upload_submit = "document_upload_submit";

	    public static String document_upload_camera_title = "document_upload_camera_title";

	    public static String document_upload_select_gallery = "document_upload_select_gallery";

	    /**
	     * drawer_menu_item_withdraw sits after the upload keys but belongs to the drawer family by
	     * prefix. Its value repeats its name.
	     */
	    public static String drawer_menu_item_withdraw = "drawer_menu_item_withdraw";

	    /**
	     * equal_hu_buyin_info and realname_cum_equal_hu_buyin_info near the end are separate keys.
	     * So is equal_hands_info_body, despite the similar start.
	     */
	    public static String equal_hu_buyin_info = "equal_hu_buyin_info";

	    /**
	     * The two remaining-session-time keys split hours and minutes. The weekly loss-limit title
	     * after them is a third fr_ key.
	     */
	    public static String fr_remaining_session_time_hour = "fr_remaining_session_time_hour";

	    public static String fr_remaining_session_time_minute = "fr_remaining_session_time_minute";

	    public static String fr_weekly_loss_limit_title = "fr_weekly_loss_limit_title";

	    /**
	     * The onboarding title and msg pairs continue here. Each step needs both of its strings
	     * present for its title and body to resolve.
	     */
	    public static String dm_onboarding_customizepostdealmsg = "dm_onboarding_customizepostdealmsg";

	    public static String dm_onboarding_playersoffertitle = "dm_onboarding_playersoffertitle";

	    public static String dm_onboarding_playersoffermsg = "dm_onboarding_playersoffermsg";

	    public static String dm_onboarding_proposeoffertitle = "dm_onboarding_proposeoffertitle";

	    public static String dm_onboarding_proposeoffermsg = "dm_onboarding_proposeoffermsg";
	    
	    public static String dm_onboarding_viewpostdeal1title = "dm_onboarding_viewpostdeal1title";
	    
	    public static String dm_onboarding_viewpostdeal1msg = "dm_onboarding_viewpostdeal1msg";

	    public static String dm_onboarding_selectplayertitle = "dm_onboarding_selectplayertitle";

	    public static String dm_onboarding_selectplayermsg = "dm_onboarding_selectplayermsg";

	    /**
	     * dm_onboarding_finaltablemsg has a companion ending in submsg rather than a title. That
	     * makes the pair msg and submsg.
	     */
	    public static String dm_onboarding_finaltablemsg = "dm_onboarding_finaltablemsg";

	    public static String dm_onboarding_finaltablesubmsg = "dm_onboarding_finaltablesubmsg";

	    public static String dm_onboarding_howtoresettitle = "dm_onboarding_howtoresettitle";

	    public static String dm_onboarding_howtoresetmsg = "dm_onboarding_howtoresetmsg";

	    public static String dm_onboarding_editdealtitle = "dm_onboarding_editdealtitle";

	    public static String dm_onboarding_editdealmsg = "dm_onboarding_editdealmsg";

	    public static String dm_onboarding_offerbeingpreparedtitle = "dm_onboarding_offerbeingpreparedtitle";

	    public static String dm_onboarding_offerbeingpreparedmsg = "dm_onboarding_offerbeingpreparedmsg";

	    public static String dm_onboarding_finallytitle = "dm_onboarding_finallytitle";

	    public static String dm_onboarding_finallymsg = "dm_onboarding_finallymsg";

	    public static String dm_onboarding_viewpostdealtitle = "dm_onboarding_viewpostdealtitle";

	    public static String dm_onboarding_viewpostdealmsg = "dm_onboarding_viewpostdealmsg";
	    
	    public static String dm_onboarding_viewoffertitle = "dm_onboarding_viewoffertitle";

	    public static String dm_onboarding_viewoffermsg = "dm_onboarding_viewoffermsg";

	    public static String dm_onboarding_offersummarytitle = "dm_onboarding_offersummarytitle";

	    public static String dm_onboarding_offersummarymsg = "dm_onboarding_offersummarymsg";

	    /**
	     * The fingerprint keys are an error heading and an error description. Both are separate
	     * from new_lobby_use_finger_print_at_next_login, which is set in the static block.
	     */
	    public static String fingerprint_authentication_error = "fingerprint_authentication_error";

	    public static String fingerprint_authentication_error_description = "fingerprint_authentication_error_description";

	    /**
	     * join_table_server_shut_down_error is distinct from sit_response_server_shut_down_err
	     * later. The endings differ, so the strings differ.
	     */
	    public static String join_table_server_shut_down_error = "join_table_server_shut_down_error";

	    public static String ingame_menu_sng_tournament_id = "ingame_menu_sng_tournament_id";

	    /**
	     * The join_mtt_ error keys each hold their own name. Several spellings inside the values,
	     * such as regsitered and freerole, are exactly what the resource entries must contain.
	     */
	    public static String join_mtt_no_screen_name_err = "join_mtt_no_screen_name_err";

	    public static String join_mtt_not_invited_err = "join_mtt_not_invited_err";

	    public static String join_mtt_reg_not_started_err = "join_mtt_reg_not_started_err";

	    public static String join_mtt_reg_closed_err = "join_mtt_reg_closed_err";

	    public static String join_mtt_not_real_player_err = "join_mtt_not_real_player_err";

	    public static String join_mtt_insufficient_play_chips_tourney_err = "join_mtt_insufficient_play_chips_tourney_err";

	    public static String join_mtt_insufficient_funds_err = "join_mtt_insufficient_funds_err";

	    public static String join_mtt_fraud_kickout_err = "join_mtt_fraud_kickout_err";

	    public static String join_mtt_already_regsitered_err = "join_mtt_already_regsitered_err";

	    public static String join_mtt_reg_already_closed_err = "join_mtt_reg_already_closed_err";

	    public static String join_mtt_freerole_not_available_err = "join_mtt_freerole_not_available_err";

	    /**
	     * The two filter result-count keys end in _frmt. The suffix is part of the key string.
	     */
	    public static String lobby_filter_result_count_tournaments_frmt = "lobby_filter_result_count_tournaments_frmt";

	    public static String lobby_filter_result_count_tables_frmt = "lobby_filter_result_count_tables_frmt";

	    /**
	     * lobby1_mtt_cell_multi_day_pause_itm has a digit in its prefix, unlike the
	     * lobby_mtt_cell_multi_day_ keys later. That makes it a separate key from
	     * lobby_mtt_cell_multi_day_pause_itm_player_remain.
	     */
	    public static String lobby1_mtt_cell_multi_day_pause_itm = "lobby1_mtt_cell_multi_day_pause_itm";

	    public static String join_table_closed_removed = "join_table_closed_removed";
	    
	    public static String ingame_menu_sng_lvl = "ingame_menu_sng_lvl";

	    /**
	     * The three service-closure keys for tournament joins differ by the middle words:
	     * self-excluded, permanent self-excluded and by player.
	     * join_mtt_service_closure_blocked_err later is a fourth.
	     */
	    public static String join_mtt_service_closure_self_excluded_err = "join_mtt_service_closure_self_excluded_err";

	    public static String join_mtt_service_closure_permanent_self_excluded_err = "join_mtt_service_closure_permanent_self_excluded_err";

	    public static String join_mtt_service_closure_by_player_err = "join_mtt_service_closure_by_player_err";

	    /**
	     * join_mtt_register_paswordfailure_message keeps that spelling in its value. A lookup must
	     * use the identical string.
	     */
	    public static String join_mtt_register_paswordfailure_message = "join_mtt_register_paswordfailure_message";

	    public static String join_tournament_need_real_money_account = "join_tournament_need_real_money_account";

	    public static String lobby_common_no_connection = "lobby_common_no_connection";

	    public static String join_table_seat_block_serviceclosurebyagent_err = "join_table_seat_block_serviceclosurebyagent_err";

	    /**
	     * The flighted_ keys cover two status texts and an unregister button.
	     * flighted_stack_column_title later is a fourth key with the same prefix.
	     */
	    public static String flighted_qualified_status = "flighted_qualified_status";

	    public static String flighted_qualified_reg_status = "flighted_qualified_reg_status";

	    public static String flighted_unregister_button_title = "flighted_unregister_button_title";

	    /**
	     * The join_table_ and join_pool_ keys below describe join failures. They hold their own
	     * names and are unrelated by string to the sit_response_ keys near the end.
	     */
	    public static String join_table_pool_not_available = "join_table_pool_not_available";

	    public static String join_new_club = "join_new_club";

	    public static String join_pool_failed_transfer_chips_err = "join_pool_failed_transfer_chips_err";

	    public static String join_pool_failed_not_available_err = "join_pool_failed_not_available_err";

	    public static String join_table_is_full = "join_table_is_full";

	    public static String join_table_seat_block_rg_reason_err = "join_table_seat_block_rg_reason_err";

	    /**
	     * The two protected-table keys differ only in their last words, mutual_exclusive against
	     * maxcap_reached.
	     */
	    public static String join_table_protected_mutual_exclusive = "join_table_protected_mutual_exclusive";

	    public static String join_table_protected_maxcap_reached = "join_table_protected_maxcap_reached";

	    public static String join_table_rejoin_after_current_hand_err = "join_table_rejoin_after_current_hand_err";

	    public static String join_table_account_frozen_err = "join_table_account_frozen_err";

	    public static String join_table_players_have_same_ip = "join_table_players_have_same_ip";

	    /**
	     * join_table_not_enough_money_to_join has a regional variant two fields later with an
	     * _ontario suffix. The two are distinct keys.
	     */
	    public static String join_table_not_enough_money_to_join = "join_table_not_enough_money_to_join";

	    /**
	     * lobby_common_stake and lobby_common_stakes are a singular and plural pair. Each has its
	     * own key.
	     */
	    public static String lobby_common_stake = "lobby_common_stake";

	    public static String lobby_common_stakes = "lobby_common_stakes";
	    
	    public static String join_table_not_enough_money_to_join_ontario = "join_table_not_enough_money_to_join_ontario";

	    public static String join_table_need_real_money_account = "join_table_need_real_money_account";

	    public static String join_table_password_incorrect_err = "join_table_password_incorrect_err";
	
	    public static String join_table_unavailable_err = "join_table_unavailable_err";

	    public static String join_table_failed_err = "join_table_failed_err";

	    public static String join_table_failed_to_join = "join_table_failed_to_join";

	    /**
	     * The players-tab column keys include rank and rank_s. The _s form is its own key, not
	     * derived from the first.
	     */
	    public static String ingame_menu_sng_players_tab_rank_column = "ingame_menu_sng_players_tab_rank_column";

	    public static String ingame_menu_sng_players_tab_rank_s_column = "ingame_menu_sng_players_tab_rank_s_column";

	    public static String ingame_menu_sng_players_tab_name_column = "ingame_menu_sng_players_tab_name_column";

	    public static String ingame_menu_sng_players_tab_stack_column = "ingame_menu_sng_players_tab_stack_column";

	    public static String ingame_menu_sng_tab_next_break = "ingame_menu_sng_tab_next_break";

	    public static String ingame_menu_players_tab_finished = "ingame_menu_players_tab_finished";

	    /**
	     * The lobbe_ keys keep that prefix spelling in their values. They are a family apart from
	     * the lobby_sng_jp_ keys declared later.
	     */
	    public static String lobbe_sng_jp_rhp_summary_new = "lobbe_sng_jp_rhp_summary_new";

	    public static String lobbe_sng_jp_expo_rhp_summary_new = "lobbe_sng_jp_expo_rhp_summary_new";

	    public static String lobbe_sng_jp_rhp_summary = "lobbe_sng_jp_rhp_summary";

	    public static String lobbe_sng_jp_rhp_seat = "lobbe_sng_jp_rhp_seat";

	    public static String lobbe_sng_jp_rhp_seats = "lobbe_sng_jp_rhp_seats";

	    public static String lobbe_sng_jp_rhp_more_info = "lobbe_sng_jp_rhp_more_info";

	    /**
	     * join_mtt_duplicate_registration_err and join_mtt_already_regsitered_err above are two
	     * separate keys on a similar subject.
	     */
	    public static String join_mtt_duplicate_registration_err = "join_mtt_duplicate_registration_err";

	    public static String join_mtt_unable_register_tourney_err = "join_mtt_unable_register_tourney_err";

	    public static String join_mtt_insufficient_funds_tourney_error = "join_mtt_insufficient_funds_tourney_error";

	    public static String join_mtt_service_closure_blocked_err = "join_mtt_service_closure_blocked_err";

	    public static String join_mtt_some_problem = "join_mtt_some_problem";

	    /**
	     * join_sng_tdollar_cantbe_used_error is separate from tourney_dollar_cannot_be_used and
	     * p_dollar_cannot_be_used later. Each holds a different string.
	     */
	    public static String join_sng_tdollar_cantbe_used_error = "join_sng_tdollar_cantbe_used_error";

	    public static String join_mtt_register_genericfailure_message = "join_mtt_register_genericfailure_message";

	    public static String join_mtt_unregister_genericfailure_message = "join_mtt_unregister_genericfailure_message";

	    /**
	     * german_panic_text and panic_button_text later are two different keys. panic_button_text
	     * is set in the static block to a string with a different prefix.
	     */
	    public static String german_panic_text = "german_panic_text";

	    /**
	     * The ingame_menu_ keys for the tables tab, the sng tab, the mtt tab and the menu actions
	     * all hold their own names.
	     */
	    public static String ingame_menu_tables_tab_sng = "ingame_menu_tables_tab_sng";

	    public static String lobby_details_title = "lobby_details_title";

	    public static String ingame_menu_tables_bye_message = "ingame_menu_tables_bye_message";

	    public static String ingame_menu_responsible_gaming = "ingame_menu_responsible_gaming";

	    public static String ingame_menu_tables_tab_prizes = "ingame_menu_tables_tab_prizes";

	    public static String ingame_menu_tables_tab_mtt = "ingame_menu_tables_tab_mtt";

	    public static String ingame_menu_tables_tab_stacks_column = "ingame_menu_tables_tab_stacks_column";

	    public static String ingame_menu_tables_tab_table_column = "ingame_menu_tables_tab_table_column";

	    public static String ingame_menu_tables_tab_title = "ingame_menu_tables_tab_title";

	    /**
	     * The leave, sit-out, info, history and rebuy menu keys are separate from ptm_menu_ keys
	     * such as ptm_menu_lobby near the end.
	     */
	    public static String ingame_menu_leave = "ingame_menu_leave";

	    public static String ingame_menu_sit_out = "ingame_menu_sit_out";

	    public static String ingame_menu_info = "ingame_menu_info";

	    public static String ingame_menu_history = "ingame_menu_history";

	    public static String ingame_menu_rebuy = "ingame_menu_rebuy";

	    /**
	     * The ingame_menu_mtt_tab_ keys run to the level entry. Each repeats its name and does not
	     * depend on the others.
	     */
	    public static String ingame_menu_mtt_tab_running_time = "ingame_menu_mtt_tab_running_time";

	    public static String ingame_menu_mtt_tab_on_break = "ingame_menu_mtt_tab_on_break";

	    public static String ingame_menu_mtt_tab_pause_title = "ingame_menu_mtt_tab_pause_title";

	    public static String ingame_menu_mtt_tab_chips = "ingame_menu_mtt_tab_chips";

	    public static String ingame_menu_mtt_tab_addon_for = "ingame_menu_mtt_tab_addon_for";

	    public static String ingame_menu_mtt_tab_rebuys_for = "ingame_menu_mtt_tab_rebuys_for";

	    public static String ingame_menu_mtt_tab_rebuys = "ingame_menu_mtt_tab_rebuys";

	    public static String ingame_menu_mtt_tab_addons = "ingame_menu_mtt_tab_addons";

	    public static String ingame_menu_mtt_tab_position = "ingame_menu_mtt_tab_position";

	    public static String ingame_menu_mtt_tab_players = "ingame_menu_mtt_tab_players";

	    public static String ingame_menu_mtt_tab_avg_stack = "ingame_menu_mtt_tab_avg_stack";

	    public static String ingame_menu_mtt_tab_highest = "ingame_menu_mtt_tab_highest";

	    public static String ingame_menu_mtt_tab_lowest = "ingame_menu_mtt_tab_lowest";

	    public static String ingame_menu_mtt_tab_level = "ingame_menu_mtt_tab_level";

	    /**
	     * Unlike its neighbours, this field holds an upper-case key unrelated to its name. Reading
	     * it returns that upper-case string.
	     */
	    public static String ingame_menu_mtt_players_tab_bounty_text = "PARTY_POKER_GC_BOUNTY_BOUNTYFILTER";

	    /**
	     * The bounty total, value and won keys are lower-case keys that repeat their names, unlike
	     * bounty_text just above.
	     */
	    public static String ingame_menu_mtt_players_tab_bounty_total = "ingame_menu_mtt_players_tab_bounty_total";

	    public static String ingame_menu_mtt_players_tab_bounty_value = "ingame_menu_mtt_players_tab_bounty_value";
	    
	    public static String ingame_menu_mtt_players_tab_bounty_won = "ingame_menu_mtt_players_tab_bounty_won";

	    public static String flighted_stack_column_title = "flighted_stack_column_title";

	    /**
	     * The lobby_details_mtt_restriction keys are a base key plus variants for password
	     * protection and gender. The senior-players key follows them.
	     */
	    public static String lobby_details_mtt_restriction = "lobby_details_mtt_restriction";

	    public static String lobby_details_mtt_restriction_password_protected = "lobby_details_mtt_restriction_password_protected";

	    public static String lobby_details_mtt_restriction_gender = "lobby_details_mtt_restriction_gender";

	    public static String lobby_details_mtt_senior_players_only_years = "lobby_details_mtt_senior_players_only_years";

	    /**
	     * The to_start, to_break and default_no_time keys are three separate strings. The
	     * on-demand key after them is a fourth.
	     */
	    public static String lobby_details_mtt_to_start = "lobby_details_mtt_to_start";

	    public static String lobby_details_mtt_to_break = "lobby_details_mtt_to_break";

	    public static String lobby_details_mtt_default_no_time = "lobby_details_mtt_default_no_time";

	    public static String lobby_details_mtt_sng_on_demand = "lobby_details_mtt_sng_on_demand";
	
	    /**
	     * The two kyc_ keys differ only in grace_period against expired_period.
	     * reg_it_verification_within_grace_period_title and
	     * reg_it_verification_period_expired_title near the end are separate keys.
	     */
	    public static String kyc_unverified_within_grace_period = "kyc_unverified_within_grace_period";

	    public static String kyc_unverified_within_expired_period = "kyc_unverified_within_expired_period";
	    
	    public static String lobby_common_players = "lobby_common_players";
	    
	    /**
	     * The lobby_filter_buyin_ keys cover micro, low, med and high. They are distinct from the
	     * lobby_toaster_buyin_ keys and from lobby_mtt_filter_buyin_micro.
	     */
	    public static String lobby_filter_buyin_micro = "lobby_filter_buyin_micro";
	    
	    public static String lobby_filter_buyin_low = "lobby_filter_buyin_low";
	    	    
	    public static String lobby_filter_buyin_med = "lobby_filter_buyin_med";
	    
	    public static String lobby_filter_buyin_high = "lobby_filter_buyin_high";
	    
	    public static String lobby_filter_currency = "lobby_filter_currency";
	    
	    /**
	     * The filters_ keys each repeat their names. filters_omaha is separate from
	     * ptm_lobby_filter_omaha.
	     */
	    public static String filters_cash_game_type = "filters_cash_game_type";
	    
	    public static String filters_omaha_variant = "filters_omaha_variant";
	    
	    public static String filters_omaha = "filters_omaha";
	    
	    public static String filters_holdem = "filters_holdem";
	    
	    public static String filters_shortdeck = "filters_shortdeck";
	    
	    public static String filters_headsup = "filters_headsup";
	    
	    public static String filters_short_handed = "filters_short_handed";
	    
	    /**
	     * game_speed and last_opened_game are plain keys that sit between the filter and sorting
	     * groups.
	     */
	    public static String game_speed = "game_speed";
	    
	    public static String last_opened_game = "last_opened_game";
	    
	    /**
	     * These lobby_filters_sorting_ keys are completed by a longer run of the same prefix at
	     * the end of the class. Both runs use name-equals-value strings.
	     */
	    public static String lobby_filters_sorting_all_selected = "lobby_filters_sorting_all_selected";
	    
	    public static String lobby_filters_sorting_dates = "lobby_filters_sorting_dates";
	    
	    public static String lobby_filters_sorting_all_available_dates = "lobby_filters_sorting_all_available_dates";
	    
	    public static String lobby_filters_sorting_buy_in_type = "lobby_filters_sorting_buy_in_type";
	    
	    public static String lobby_filters_sorting_all_formats = "lobby_filters_sorting_all_formats";
	    
	    public static String lobby_filters_sorting_all_types = "lobby_filters_sorting_all_types";
	    
	    /**
	     * fx_conversion_text and exclamatory are plain keys whose values repeat their names.
	     */
	    public static String fx_conversion_text = "fx_conversion_text";
	
	    public static String exclamatory = "exclamatory";
	    
	    /**
	     * The space before the semicolon is layout only and has no effect on the value.
	     */
	    public static String error_title_account_inaccessible ="error_title_account_inaccessible" ;
	    
	    /**
	     * The cool-off and service-closure-by-player seat-block keys pair with
	     * join_table_seat_block_serviceclosurebyagent_err and join_table_seat_block_rg_reason_err
	     * above.
	     */
	    public static String join_table_seat_block_cooloff_err = "join_table_seat_block_cooloff_err";
	    
	    public static String join_table_seat_block_serviceclosurebyplayer_err = "join_table_seat_block_serviceclosurebyplayer_err";
	    
	    
	    /**
	     * fast_forward is another fast-forward key alongside common_fast_forward and
	     * main_menu_fastforward_btn. All of them are distinct.
	     */
	    public static String fast_forward = "fast_forward";
	    
	    public static String enjoying_our_app = "enjoying_our_app";
	  
	    /**
	     * The five german_ keys cover maximum buy-ins for cash, ff and mtt games, an ff rebuy and
	     * an mtt limit. They are separate from cg_german_max_limit_exceeded.
	     */
	    public static String german_cash_game_max_buy_in = "german_cash_game_max_buy_in";
	    public static String german_ff_max_buy_in = "german_ff_max_buy_in";
	    public static String german_ff_max_rebuy_in = "german_ff_max_rebuy_in";
	    public static String german_mtt_game_max_buy_in = "german_mtt_game_max_buy_in";
	    public static String german_mtt_game_max_limit_exceeded = "german_mtt_game_max_limit_exceeded";
	    
	    /**
	     * game_info_list_hi and game_info_list_hl differ only in their last two letters. They are
	     * separate keys.
	     */
	    public static String game_info_list_hi = "game_info_list_hi";
	    
	    public static String game_info_list_hl = "game_info_list_hl";
	    
	    public static String equal_hands_info_body = "equal_hands_info_body";
	    
	    /**
	     * initial_timebank is separate from replenish_timebank and the timebank_ keys. Each holds
	     * its own name.
	     */
	    public static String initial_timebank = "initial_timebank";
	    
	    /**
	     * The value here does not follow the field name; it is an upper-case key with an equals
	     * sign and digits inside it. The whole string, including those characters, is the key.
	     */
	    public static String koth_can_wait_at_one_table ="PARTY_POKER_GC_TABLE_HUMSG=201499";
	    /**
	     * The two koth_dialog_ keys are a title and a body. Both repeat their names, unlike the
	     * field just above.
	     */
	    public static String koth_dialog_title="koth_dialog_title";
	    public static String koth_dialog_body="koth_dialog_body";
        /**
         * Resource names for the lobby, main menu, maintenance and multi-table tournament texts.
         */
        /**
         * Each field holds the key used to look up a resource text. Every field except the three
         * balancing messages stores its own name as that key. None of the fields is final, so none is
         * a compile-time constant. A read therefore returns whatever value was last assigned, and an
         * assignment anywhere changes the key for every later lookup in the process. Renaming a field
         * leaves its lookup unchanged. Changing a value string works only if the resources have an
         * entry under the new string.
         */
        //Dynamic Lobby
        public static String lobby_toaster_range_fmt = "lobby_toaster_range_fmt";
        /**
         * The toaster keys for the dynamic lobby hold range, limit, less and more entries. The
         * blinds and buy-in keys come in micro, high, med and low variants.
         */
        public static String lobby_toaster_limit = "lobby_toaster_limit";
        public static String lobby_toaster_less_fmt = "lobby_toaster_less_fmt";
        public static String lobby_toaster_more_fmt = "lobby_toaster_more_fmt";
        public static String lobby_toaster_blinds_micro = "lobby_toaster_blinds_micro";
        public static String lobby_toaster_blinds_high = "lobby_toaster_blinds_high";
        public static String lobby_toaster_blinds_med = "lobby_toaster_blinds_med";
        public static String lobby_toaster_blinds_low = "lobby_toaster_blinds_low";
        public static String lobby_toaster_buyin_micro = "lobby_toaster_buyin_micro";
        public static String lobby_toaster_buyin_high = "lobby_toaster_buyin_high";
        public static String lobby_toaster_buyin_med = "lobby_toaster_buyin_med";
        public static String lobby_toaster_buyin_low = "lobby_toaster_buyin_low";
        public static String lobby_toaster_any = "lobby_toaster_any";
        public static String lobby_toaster_players = "lobby_toaster_players";
        /**
         * The lobby sort keys name four sort fields and two directions. They are distinct from the
         * lobby_filters_sorting_sort_by_ keys near the end.
         */
        public static String lobby_sort_by_pool_name = "lobby_sort_by_pool_name";
        public static String lobby_sort_by_table_name = "lobby_sort_by_table_name";
        public static String lobby_sort_by_number_of_players = "lobby_sort_by_number_of_players";
        public static String lobby_sort_by_blinds = "lobby_sort_by_blinds";
        public static String lobby_sort_ascending = "lobby_sort_ascending";
        public static String lobby_sort_descending = "lobby_sort_descending";

        //SNG Lobby
        public static String lobby_sng_tournament_title = "lobby_sng_tournament_title";
        /**
         * The lobby_sng_ keys repeat their names, including lobby_sng_registred_players and
         * lobby_sng_tournamen_has_been_started_message. Those exact spellings are what the
         * resource entries must contain.
         */
        public static String lobby_sng_no_tournaments_found = "lobby_sng_no_tournaments_found";
        public static String lobby_sng_tournament_details = "lobby_sng_tournament_details";
        public static String lobby_sng_tournament_info = "lobby_sng_tournament_info";
        public static String lobby_sng_tournament_name = "lobby_sng_tournament_name";
        public static String lobby_sng_starting_stack = "lobby_sng_starting_stack";
        public static String lobby_sng_starting_chips = "lobby_sng_starting_chips";
        public static String lobby_sng_registred_players = "lobby_sng_registred_players";
        public static String lobby_sng_register_tourney_title = "lobby_sng_register_tourney_title";
        public static String lobby_sng_tourny_reg_register_title = "lobby_sng_tourny_reg_register_title";
        public static String lobby_sng_tourny_reg_cashier_title = "lobby_sng_tourny_reg_cashier_title";
        public static String lobby_sng_tourney_status = "lobby_sng_tourney_status";
        public static String lobby_sng_tourney_status_registered = "lobby_sng_tourney_status_registered";
        public static String lobby_sng_tourney_status_running = "lobby_sng_tourney_status_running";
        public static String lobby_sng_tourney_status_running_time = "lobby_sng_tourney_status_running_time";
        public static String lobby_sng_tourney_level = "lobby_sng_tourney_level";
        public static String lobby_sng_tourney_blinds_ante = "lobby_sng_tourney_blinds_ante";
        public static String lobby_sng_tourney_next_blinds = "lobby_sng_tourney_next_blinds";
        public static String lobby_sng_tourney_your_sng_title = "lobby_sng_tourney_your_sng_title";
        /**
         * lobby_sng_ticket_s and lobby_sng_prize_s end in _s. They are distinct from
         * lobby_sng_prize and the other prize keys.
         */
        public static String lobby_sng_ticket_s = "lobby_sng_ticket_s";
        public static String lobby_sng_prize_s = "lobby_sng_prize_s";
        public static String lobby_sng_player_status = "lobby_sng_player_status";
        public static String lobby_sng_registred_players_not_found = "lobby_sng_registred_players_not_found";
        public static String lobby_sng_toaster_gameplay = "lobby_sng_toaster_gameplay";
        public static String lobby_sng_sit_and_go = "lobby_sng_sit_and_go";
        public static String lobby_sng_tournament_canceled_message = "lobby_sng_tournament_canceled_message";
        public static String lobby_sng_tournament_running_message = "lobby_sng_tournament_running_message";
        public static String lobby_sng_tournamen_has_been_started_message = "lobby_sng_tournamen_has_been_started_message";
        public static String lobby_sng_tournamen_has_been_started_message_title = "lobby_sng_tournamen_has_been_started_message_title";
        /**
         * The two multiple-registration keys are a title and a reason. Both are distinct from
         * lobby_mtt_multiple_tournaments_registrations_checkbox_title.
         */
        public static String lobby_sng_multiple_tournament_registrations_title = "lobby_sng_multiple_tournament_registrations_title";
        public static String lobby_sng_multiple_tournament_registrations_reason = "lobby_sng_multiple_tournament_registrations_reason";
        /**
         * lobby_sng_prize, lobby_sng_regular_prize_pool and lobby_sng_prize_pool are three
         * different keys. The end of the class adds bounty, collected and guaranteed prize-pool
         * keys.
         */
        public static String lobby_sng_prize = "lobby_sng_prize";
        public static String lobby_sng_regular_prize_pool = "lobby_sng_regular_prize_pool";
        public static String lobby_sng_prize_pool = "lobby_sng_prize_pool";
        public static String lobby_sng_sort_by_tournament_name = "lobby_sng_sort_by_tournament_name";
        public static String lobby_sng_sort_by_number_of_registrations = "lobby_sng_sort_by_number_of_registrations";
        public static String lobby_sng_sort_by_buyin = "lobby_sng_sort_by_buyin";
        public static String lobby_sng_sort_by_ticket = "lobby_sng_sort_by_ticket";
        public static String lobby_sng_sit_and_go_details = "lobby_sng_sit_and_go_details";
        public static String lobby_sng_synch_breaks = "lobby_sng_synch_breaks";

        //JP SNG Lobby
        public static String lobby_sng_jp_win_up_to = "lobby_sng_jp_win_up_to";
        /**
         * The lobby_sng_jp_ keys here cover play, replay and buy-in choices. Further jp keys, such
         * as the jackpot ones, appear near the end of the class.
         */
        public static String lobby_sng_jp_play_spins = "lobby_sng_jp_play_spins";
        public static String lobby_sng_jp_play_now = "lobby_sng_jp_play_now";
        public static String lobby_sng_jp_replay = "lobby_sng_jp_replay";
        public static String lobby_sng_jp_select_buyin = "lobby_sng_jp_select_buyin";
        public static String lobby_sng_jp_payout_ticket = "lobby_sng_jp_payout_ticket";
        public static String lobby_sng_jp_play_ultra = "lobby_sng_jp_play_ultra";

        //+login
        public static String login_failed = "login_failed";
        /**
         * The main-menu button keys all end in _btn and repeat their names.
         * main_menu_realmoney_btn and main_menu_playmoney_btn are separate from common_real_money
         * and common_play_money.
         */
        public static String main_menu_realmoney_btn = "main_menu_realmoney_btn";
        public static String main_menu_exit_btn = "main_menu_exit_btn";
        public static String main_menu_logout_btn = "main_menu_logout_btn";
        public static String main_menu_rateapp_btn = "main_menu_rateapp_btn";

        //+MAinMenu
        public static String main_menu_cashgame_btn = "main_menu_cashgame_btn";
        public static String main_menu_deposit_btn = "main_menu_deposit_btn";
        public static String main_menu_cashback_btn = "main_menu_cashback_btn";
        public static String main_menu_fastforward_btn = "main_menu_fastforward_btn";
        /**
         * main_menu_poker_LIVE_btn keeps capitals in the middle of its value. The key is
         * case-exact.
         */
        public static String main_menu_poker_LIVE_btn = "main_menu_poker_LIVE_btn";
        public static String main_menu_tournaments_btn = "main_menu_tournaments_btn";
        public static String main_menu_dice_btn = "main_menu_dice_btn";
        public static String main_menu_sng_btn = "main_menu_sng_btn";
        public static String main_menu_account_btn = "main_menu_account_btn";
        public static String main_menu_cashier_btn = "main_menu_cashier_btn";
        public static String main_menu_playmoney_btn = "main_menu_playmoney_btn";
        public static String main_menu_casino_btn = "main_menu_casino_btn";
        public static String main_menu_sports_btn = "main_menu_sports_btn";
        /**
         * The main_menu_item_ keys include several _description entries plus game_mode and new.
         * Each holds its own name.
         */
        public static String main_menu_item_cash_description = "main_menu_item_cash_description";
        public static String main_menu_item_tournaments_description = "main_menu_item_tournaments_description";
        public static String main_menu_item_ff_description = "main_menu_item_ff_description";
        public static String main_menu_item_tournaments_live_description = "main_menu_item_tournaments_live_description";
        public static String main_menu_item_game_mode = "main_menu_item_game_mode";
        public static String main_menu_item_new = "main_menu_item_new";
        public static String main_menu_item_spins_description = "main_menu_item_spins_description";
        public static String main_menu_item_sit_and_go_description = "main_menu_item_sit_and_go_description";
        /**
         * main_menu_last_login, the players-online format key, help and the logout popup message
         * are plain keys whose values repeat their names.
         */
        public static String main_menu_last_login = "main_menu_last_login";
        public static String main_menu_topbar_players_online_fmt = "main_menu_topbar_players_online_fmt";
        public static String main_menu_help = "main_menu_help";
        public static String main_menu_logout_popup_message = "main_menu_logout_popup_message";

        // + Loyalty cashback
        public static String loyalty_cashback_cashback_banked = "loyalty_cashback_cashback_banked";
        /**
         * The loyalty_cashback_ keys cover banked, current and next amounts, a boost, points,
         * opt-in text, expiry and targets. Each is an independent key.
         */
        public static String loyalty_cashback_cashback_current = "loyalty_cashback_cashback_current";
        public static String loyalty_cashback_cashback_next = "loyalty_cashback_cashback_next";
        public static String loyalty_cashback_boost = "loyalty_cashback_boost";
        public static String loyalty_cashback_points = "loyalty_cashback_points";
        public static String loyalty_cashback_opt_in_label_text = "loyalty_cashback_opt_in_label_text";
        public static String loyalty_cashback_opt_in_earn_cash_label = "loyalty_cashback_opt_in_earn_cash_label";
        public static String loyalty_cashback_opt_in_earn_cash_as_you_play = "loyalty_cashback_opt_in_earn_cash_as_you_play";
        public static String loyalty_cashback_opt_in_as_you_play_your = "loyalty_cashback_opt_in_as_you_play_your";
        public static String loyalty_cashback_opt_in_join_thousands = "loyalty_cashback_opt_in_join_thousands";
        public static String loyalty_cashback_opt_in_favourite_games = "loyalty_cashback_opt_in_favourite_games";
        public static String loyalty_cashback_expiry_date_label = "loyalty_cashback_expiry_date_label";
        public static String loyalty_cashback_cashback_label = "loyalty_cashback_cashback_label";
        public static String loyalty_cashback_target_current = "loyalty_cashback_target_current";
        public static String loyalty_cashback_target_next = "loyalty_cashback_target_next";
        public static String loyalty_cashback_opt_in = "loyalty_cashback_opt_in";
        public static String loyalty_cashback_learn_more = "loyalty_cashback_learn_more";

        /**
         * mainmenu_name and mainmenu_title use the prefix mainmenu_ without an underscore in the
         * middle. They are separate from the main_menu_ family.
         */
        public static String mainmenu_name = "mainmenu_name";
        public static String mainmenu_title = "mainmenu_title";

        //+ Loss Limits
        public static String loss_limits_title = "loss_limits_title";
        /**
         * The loss-limit keys include two percentage messages, 80 and 100. The digits are part of
         * each key string.
         */
        public static String loss_limits_error_msg = "loss_limits_error_msg";
        public static String loss_limits_msg_80_per = "loss_limits_msg_80_per";
    public static String loss_limits_msg_100_per = "loss_limits_msg_100_per";

    //+ Mini Table Controller
    public static String minitable_action_auto_fold = "minitable_action_auto_fold";
    /**
     * The mini-table keys are outdented compared with their neighbours. Indentation has no effect
     * on the declarations.
     */
    public static String minitable_action_no_fold = "minitable_action_no_fold";
    public static String minitable_swipe_to_hide = "minitable_swipe_to_hide";

    /**
     * max_single_bet_limit_error and max_table_info_msg are plain keys, unrelated by string to the
     * lobby_max_table_number_ keys later.
     */
    public static String max_single_bet_limit_error = "max_single_bet_limit_error";
    public static String max_table_info_msg = "max_table_info_msg";

        //+Maintenance
        public static String maintenance_application_disabled = "maintenance_application_disabled";
        /**
         * The maintenance keys cover a disabled app, mandatory and available updates, a
         * confirmation, a general message, a not-now choice, more info and a connection failure
         * with its header.
         */
        public static String maintenance_mandatory_update_message_text = "maintenance_mandatory_update_message_text";
        public static String maintenance_available_update_message_text = "maintenance_available_update_message_text";
        public static String maintenance_update_confirmed_text = "maintenance_update_confirmed_text";
        public static String maintenance_message = "maintenance_message";
        public static String maintenance_available_update_not_now_text = "maintenance_available_update_not_now_text";
        public static String maintenance_more_info_text = "maintenance_more_info_text";
        public static String maintenance_error_connection_failed_header = "maintenance_error_connection_failed_header";
        public static String maintenance_error_connection_failed = "maintenance_error_connection_failed";

        /**
         * mtt_qs_no_results_found_message is a single plain key placed just before the balancing
         * keys.
         */
        public static String mtt_qs_no_results_found_message = "mtt_qs_no_results_found_message";

        /**
         * The three balancing values share one upper-case prefix and differ only in their last
         * words. That makes them easy to mix up when reading the field names alone.
         */
        public static String mtt_balancing_loaded_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_BEFORE_TOURNAMENT_STARTS";
        public static String mtt_balancing_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_TOURNAMENT_WAITING";
        public static String mtt_balancing_break_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_TOURNAMENT_BREAK";

        /**
         * The rebuy-addon keys are built from tokens in a fixed order: a rebuy count token, an
         * addon count token and sometimes a period token, with a sync marker on the synchronised
         * variants. Each combination is a separate field whose value repeats its name.
         */
        public static String mtt_rebuyaddon_rebuy = "mtt_rebuyaddon_rebuy";
        public static String mtt_rebuyaddon_addon = "mtt_rebuyaddon_addon";
        public static String mtt_rebuyaddon_period_over = "mtt_rebuyaddon_period_over";

        /**
         * The tokens 1 and n appear directly next to words in these names, as in 1rebuy1addon.
         * Each combination is spelled out as its own key rather than composed at run time.
         */
        public static String mtt_rebuyaddon_1rebuy1addon = "mtt_rebuyaddon_1rebuy1addon";
        public static String mtt_rebuyaddon_nrebuy1addon = "mtt_rebuyaddon_nrebuy1addon";
        public static String mtt_rebuyaddon_1rebuysnaddons = "mtt_rebuyaddon_1rebuysnaddons";
        public static String mtt_rebuyaddon_nrebuysnaddons = "mtt_rebuyaddon_nrebuysnaddons";

        public static String mtt_rebuyaddon_1rebuysynlimaddon = "mtt_rebuyaddon_1rebuysynlimaddon";
        public static String mtt_rebuyaddon_nrebuysynlimaddon = "mtt_rebuyaddon_nrebuysynlimaddon";

        public static String mtt_rebuyaddon_1rebuysynlimaddonnbreaks = "mtt_rebuyaddon_1rebuysynlimaddonnbreaks";
        public static String mtt_rebuyaddon_nrebuysynlimaddonnbreaks = "mtt_rebuyaddon_nrebuysynlimaddonnbreaks";
        public static String mtt_rebuyaddon_1rebuysnaddonsnbreaks = "mtt_rebuyaddon_1rebuysnaddonsnbreaks";
        public static String mtt_rebuyaddon_nrebuysnaddonsnbreaks = "mtt_rebuyaddon_nrebuysnaddonsnbreaks";

        /**
         * The sync keys with underscores between the tokens form a second naming style next to the
         * run-together style above. Both styles exist side by side as distinct keys.
         */
        public static String mtt_rebuyaddon_sync_1rebuy_naddons_1level = "mtt_rebuyaddon_sync_1rebuy_naddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_1level = "mtt_rebuyaddon_sync_nrebuys_naddons_1level";

        public static String mtt_rebuyaddon_sync_1rebuy_naddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_naddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_naddons_nlevels";

        public static String mtt_rebuyaddon_sync_1rebuy_naddons_nmins = "mtt_rebuyaddon_sync_1rebuy_naddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_naddons_nmins = "mtt_rebuyaddon_sync_nrebuys_naddons_nmins";

        public static String mtt_rebuyaddon_sync_1rebuysnaddons = "mtt_rebuyaddon_sync_1rebuysnaddons";
        public static String mtt_rebuyaddon_sync_1rebuy1addon = "mtt_rebuyaddon_sync_1rebuy1addon";
        public static String mtt_rebuyaddon_sync_1rebuysynlimaddon = "mtt_rebuyaddon_sync_1rebuysynlimaddon";
        public static String mtt_rebuyaddon_sync_nrebuy1addon = "mtt_rebuyaddon_sync_nrebuy1addon";
        public static String mtt_rebuyaddon_sync_nrebuysnaddons = "mtt_rebuyaddon_sync_nrebuysnaddons";
        public static String mtt_rebuyaddon_sync_nrebuysynlimaddon = "mtt_rebuyaddon_sync_nrebuysynlimaddon";

        public static String mtt_rebuyaddon_sync_nrebuysnaddonsnhours = "mtt_rebuyaddon_sync_nrebuysnaddonsnhours";
        public static String mtt_rebuyaddon_sync_1rebuysnaddonsnhours = "mtt_rebuyaddon_sync_1rebuysnaddonsnhours";
        /**
         * This field is initialized here and assigned again in the static block with the same
         * string. Static initialization runs in textual order, so the later assignment wins, but
         * the value stays the same.
         */
        public static String mtt_rebuyaddon_sync_nrebuysynlimaddonnhours = "mtt_rebuyaddon_sync_nrebuysynlimaddonnhours";
        public static String mtt_rebuyaddon_sync_1rebuysynlimaddonnhours = "mtt_rebuyaddon_sync_1rebuysynlimaddonnhours";

        public static String mtt_rebuyaddon_sync_nrebuy1addonnhours = "mtt_rebuyaddon_sync_nrebuy1addonnhours";
        public static String mtt_rebuyaddon_sync_1rebuy1addonnhours = "mtt_rebuyaddon_sync_1rebuy1addonnhours";

        public static String mtt_rebuyaddon_sync_noaddon1rebuy = "mtt_rebuyaddon_sync_noaddon1rebuy";
        public static String mtt_rebuyaddon_sync_noaddonnrebuys = "mtt_rebuyaddon_sync_noaddonnrebuys";
        public static String mtt_rebuyaddon_sync_noaddon1rebuynhours = "mtt_rebuyaddon_sync_noaddon1rebuynhours";
        public static String mtt_rebuyaddon_sync_noaddonnrebuysnhours = "mtt_rebuyaddon_sync_noaddonnrebuysnhours";

        public static String mtt_rebuyaddon_sync_noaddonunlimrebuys = "mtt_rebuyaddon_sync_noaddonunlimrebuys";
        public static String mtt_rebuyaddon_sync_noaddonunlimrebuysnhours = "mtt_rebuyaddon_sync_noaddonunlimrebuysnhours";

        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_1level = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_1level = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_nlevels";

        public static String mtt_rebuyaddon_sync_1rebuy_unlimaddons_nmins = "mtt_rebuyaddon_sync_1rebuy_unlimaddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_unlimaddons_nmins = "mtt_rebuyaddon_sync_nrebuys_unlimaddons_nmins";

        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_1level = "mtt_rebuyaddon_sync_1rebuy_noaddons_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_1level = "mtt_rebuyaddon_sync_nrebuys_noaddons_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_nmins = "mtt_rebuyaddon_sync_1rebuy_noaddons_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_nmins = "mtt_rebuyaddon_sync_nrebuys_noaddons_nmins";
        public static String mtt_rebuyaddon_sync_1rebuy_noaddons_nlevels = "mtt_rebuyaddon_sync_1rebuy_noaddons_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_noaddons_nlevels = "mtt_rebuyaddon_sync_nrebuys_noaddons_nlevels";

        public static String mtt_rebuyaddon_sync_1rebuy_1addon_1level = "mtt_rebuyaddon_sync_1rebuy_1addon_1level";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_1level = "mtt_rebuyaddon_sync_nrebuys_1addon_1level";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_nmins = "mtt_rebuyaddon_sync_1rebuy_1addon_nmins";
        /**
         * The keys ending nmins and nminss are both declared, so they are two fields with two
         * distinct strings.
         */
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nmins = "mtt_rebuyaddon_sync_nrebuys_1addon_nmins";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nminss = "mtt_rebuyaddon_sync_nrebuys_1addon_nminss";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_nlevels = "mtt_rebuyaddon_sync_1rebuy_1addon_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nlevels = "mtt_rebuyaddon_sync_nrebuys_1addon_nlevels";
        /**
         * The rebuy-addon dialog keys cover titles, labels for rebuys and addons left, an
         * unlimited marker, the bankroll, a chips-for line and the dialog message.
         */
        public static String mtt_rebuyaddon_dialog_rebuy = "mtt_rebuyaddon_dialog_rebuy";
        public static String mtt_rebuyaddon_dialog_addon = "mtt_rebuyaddon_dialog_addon";
        public static String mtt_rebuyaddon_dialog_rebuys_left_label = "mtt_rebuyaddon_dialog_rebuys_left_label";
        public static String mtt_rebuyaddon_dialog_addons_left_label = "mtt_rebuyaddon_dialog_addons_left_label";
        public static String mtt_rebuyaddon_dialog_allowed_unlim = "mtt_rebuyaddon_dialog_allowed_unlim";
        public static String mtt_rebuyaddon_dialog_bankroll = "mtt_rebuyaddon_dialog_bankroll";
        public static String mtt_rebuyaddon_dialog_chips_for = "mtt_rebuyaddon_dialog_chips_for";
        public static String mtt_rebuyaddon_dialog_rebuys_left = "mtt_rebuyaddon_dialog_rebuys_left";
        public static String mtt_rebuyaddon_dialog_addons_left = "mtt_rebuyaddon_dialog_addons_left";
        public static String mtt_rebuyaddon_dialog_message = "mtt_rebuyaddon_dialog_message";
        /**
         * This field and every field after it up to pos_api_error_693 has no initializer. Each one
         * holds null until the static block assigns it during class initialization. Any read from
         * outside the class comes after initialization has finished, so it sees the assigned
         * string.
         */
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddons;
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours;
        public static String mtt_rebuyaddon_sync_unlimrebuy1addon;
        public static String mtt_rebuyaddon_sync_unlimrebuy1addonnhours;
        public static String mtt_rebuyaddon_sync_unlimrebuyaddon;
        public static String mtt_rebuyaddon_sync_unlimrebuyaddonnhours;
        /**
         * The unlimited-rebuy sync variants follow the token order of the earlier sync keys, with
         * unlimrebuys in the rebuy position. They also receive their strings only in the static
         * block.
         */
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_1level;
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels;
        public static String mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins;
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_1level;
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels;
        public static String mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins;
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level;
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels;
        public static String mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins;
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level;
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels;
        public static String mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins;
        /**
         * The non-sync unlimited-rebuy keys come here. Names such as ulimrebuysnaddons keep that
         * exact spelling, which the static block assigns unchanged.
         */
        public static String mtt_rebuyaddon_ulimrebuysnaddons;
        public static String mtt_rebuyaddon_ulimrebuysnaddonsnbreaks;
        public static String mtt_rebuyaddon_unlimrebuy1addon;
        public static String mtt_rebuyaddon_unlimrebuyaddon;
        public static String mtt_rebuyaddon_unlimrebuyaddonnbreaks;

        /**
         * The re-entry dialog keys cover the action, cancel and close buttons, the message and two
         * time pieces. They are set in the static block like the fields around them.
         */
        public static String mtt_reentry_dialog_action_button;
        public static String mtt_reentry_dialog_cancel_button;
        public static String mtt_reentry_dialog_close_button;
        public static String mtt_reentry_dialog_message;
        public static String mtt_reentry_dialog_time_frmt;
        public static String mtt_reentry_dialog_time_prefix;

        /**
         * The rematch keys cover the one-on-one label, the dialog texts, a tickets button, a time
         * format and three outcomes. The replay question key follows them.
         */
        public static String mtt_rematch_1vs1;
        public static String mtt_rematch_dialog_accepted_message;
        public static String mtt_rematch_dialog_question;
        public static String mtt_rematch_dialog_tickets_button_title;
        public static String mtt_rematch_dialog_time_frmt;
        public static String mtt_rematch_dialog_title;
        public static String mtt_rematch_opponent_buyin_failed;
        public static String mtt_rematch_rejected;
        public static String mtt_rematch_timeout;
        public static String mtt_replay_dialog_question;

        /**
         * From here the bare fields run alphabetically, from muck_doeasnt_show through the
         * pos_api_ keys. Several of them receive upper-case values in the static block that do not
         * match their names.
         */
        public static String muck_doeasnt_show;
        public static String my_balance;
        public static String my_tournaments_no_active_registration_text;
        public static String new_lobby_dont_have_an_account;
        public static String new_lobby_drawer_menu_tickets;
        public static String new_lobby_hello_again;
        public static String new_lobby_info_view_games;
        public static String new_lobby_lhn_finances;
        public static String new_lobby_lhn_game_play;
        public static String new_lobby_lhn_inbox;
        public static String new_lobby_lhn_play_money;
        public static String new_lobby_lhn_real_money;
        public static String new_lobby_lhn_try_other_apps;
        public static String new_lobby_login_btn;
        public static String new_lobby_not_you;
        public static String new_lobby_password_place_holder;
        public static String new_lobby_redesign_login_hello_again;
        public static String new_lobby_register_now;
        public static String new_lobby_remember_my_password;
        public static String new_lobby_use_finger_print_at_next_login;
        public static String new_lobby_username_place_holder;
        public static String nlh_spins;
        public static String not_now;
        public static String note_literal;
        public static String p_dollar_cannot_be_used;
        public static String p_dollar_label;
        public static String pam_menu_item_rofus_nu;
        public static String pam_menu_item_rofus_nu_in_caps;
        public static String panic_button_text;
        public static String parallel_game_play_restricted_error;
        /**
         * party_poker_common_loginerror_blockeddevice is lower case in its name but receives an
         * upper-case value in the static block.
         */
        public static String party_poker_common_loginerror_blockeddevice;
        /**
         * The rathole message keys are numbered 1 to 3, and a fourth carries an extra _it_
         * segment. All four are distinct strings.
         */
        public static String party_poker_gc_buyinchips_ratholemsg_1;
        public static String party_poker_gc_buyinchips_ratholemsg_2;
        public static String party_poker_gc_buyinchips_ratholemsg_3;
        public static String party_poker_gc_it_buyinchips_ratholemsg_4;
        public static String party_poker_gc_rebuy_nbuysunlimit;
        public static String party_poker_gc_rebuy_nbuysunlimitnbreaks;
        public static String party_poker_gc_rebuy_sync_nbuysunlimit;
        public static String party_poker_gc_rebuy_sync_nbuysunlimitnhours;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_1level;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_nlevels;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_nmins;
        public static String party_poker_gc_rebuyaddon_unlimstr;
        /**
         * The phased-tournament keys combine a phase word, such as final, finalday, finalphase,
         * finalround, quarterfinal, round, semifinal or phase, with an end, entry, start-time,
         * trny id or trny-starts ending. Not every combination exists, so check for the specific
         * field before using it.
         */
        public static String party_poker_gc_tournamentlobby_phased_daytrnyid;
        public static String party_poker_gc_tournamentlobby_phased_finaldayends;
        public static String party_poker_gc_tournamentlobby_phased_finaldayentry;
        public static String party_poker_gc_tournamentlobby_phased_finaldaystarttime;
        public static String party_poker_gc_tournamentlobby_phased_finaldaytrnyid;
        public static String party_poker_gc_tournamentlobby_phased_finaldaytrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_finalends;
        public static String party_poker_gc_tournamentlobby_phased_finalentry;
        public static String party_poker_gc_tournamentlobby_phased_finalphaseends;
        public static String party_poker_gc_tournamentlobby_phased_finalphaseentry;
        public static String party_poker_gc_tournamentlobby_phased_finalphasestarttime;
        public static String party_poker_gc_tournamentlobby_phased_finalphasetrnyid;
        public static String party_poker_gc_tournamentlobby_phased_finalphasetrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_finalroundends;
        public static String party_poker_gc_tournamentlobby_phased_finalroundentry;
        public static String party_poker_gc_tournamentlobby_phased_finalroundstarttime;
        public static String party_poker_gc_tournamentlobby_phased_finalroundtrnyid;
        public static String party_poker_gc_tournamentlobby_phased_finalroundtrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_finalstarttime;
        public static String party_poker_gc_tournamentlobby_phased_finaltrnyid;
        public static String party_poker_gc_tournamentlobby_phased_finaltrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_phaseentry;
        public static String party_poker_gc_tournamentlobby_phased_phasetrnyid;
        public static String party_poker_gc_tournamentlobby_phased_phasetrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_qualificationtofinalround;
        public static String party_poker_gc_tournamentlobby_phased_qualificationtoround;
        public static String party_poker_gc_tournamentlobby_phased_quarterfinalends;
        public static String party_poker_gc_tournamentlobby_phased_quarterfinalentry;
        public static String party_poker_gc_tournamentlobby_phased_quarterfinalstarttime;
        public static String party_poker_gc_tournamentlobby_phased_quarterfinaltrnyid;
        public static String party_poker_gc_tournamentlobby_phased_quarterfinaltrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_roundends;
        public static String party_poker_gc_tournamentlobby_phased_roundentry;
        public static String party_poker_gc_tournamentlobby_phased_roundstarttime;
        public static String party_poker_gc_tournamentlobby_phased_roundtrnyid;
        public static String party_poker_gc_tournamentlobby_phased_roundtrnystarts;
        public static String party_poker_gc_tournamentlobby_phased_semifinalends;
        public static String party_poker_gc_tournamentlobby_phased_semifinalentry;
        public static String party_poker_gc_tournamentlobby_phased_semifinalstarttime;
        public static String party_poker_gc_tournamentlobby_phased_semifinaltrnyid;
        /**
         * The qualified-to keys name the stage reached. Spellings such as qualifiedtoquaterfinal
         * are what the static block assigns.
         */
        public static String party_poker_gc_tournamentlobby_qualifiedtoday;
        public static String party_poker_gc_tournamentlobby_qualifiedtofinal;
        public static String party_poker_gc_tournamentlobby_qualifiedtofinalday;
        public static String party_poker_gc_tournamentlobby_qualifiedtofinalphase;
        public static String party_poker_gc_tournamentlobby_qualifiedtophase;
        public static String party_poker_gc_tournamentlobby_qualifiedtoquaterfinal;
        public static String party_poker_gc_tournamentlobby_qualifiedtosemifinal;
        public static String party_poker_gc_tournamentlobby_rebuyaddonperiodover;
        public static String party_poker_gc_tournamentlobby_rebuyperiodover;
        /**
         * The gs_ keys cover cool-off, cool-down, restricted-room, semifinal registration and
         * bonus-suppression messages. Each receives a lower-case value matching its name.
         */
        public static String party_poker_gs_cfr_cooloff_parallel_game_play_restricted;
        public static String party_poker_gs_cooldownlimitremaining;
        public static String party_poker_gs_restricted_room_common_error_msg;
        public static String party_poker_gs_restricted_room_error_msg_102;
        public static String party_poker_gs_semifinalregistrationfail;
        public static String party_poker_gs_tournaments_errmsg_bonussuppression;
        public static String party_poker_mobile_login_self_exclusion_login_failure_message;
        /**
         * These five balance and button fields receive upper-case values unrelated to their names
         * in the static block. Their lookups use those upper-case strings.
         */
        public static String paypal_current_balance;
        public static String paypal_dismiss_button;
        public static String paypal_donotshow_msg;
        public static String paypal_release_balance;
        public static String paypal_release_button;
        public static String penality_message_postlogin_minhands;

        /**
         * The five play-another-table fields also receive upper-case values unrelated to their
         * names. play_another_table_with is a separate key from ptm_play_another_table_with near
         * the end.
         */
        public static String play_another_table_body;
        public static String play_another_table_do_not_show;
        public static String play_another_table_insufficient_bal_err;
        public static String play_another_table_title;
        public static String play_another_table_with;

        public static String play_now;
        public static String poker_balance;
        /**
         * poker_sessioin_limits_timeup_msg and its title keep that spelling. Further session-limit
         * variants with usnj_, se_, sweden_ and plain prefixes are separate keys.
         */
        public static String poker_sessioin_limits_timeup_msg;
        public static String poker_sessioin_limits_timeup_title;
        public static String poker_session_timeout_popup_message;
        public static String poker_session_timeout_popup_title;
        public static String popup_on_boarding_body;
        public static String popup_on_boarding_more_info;
        public static String popup_on_boarding_title;
        /**
         * port_lobby_mtt_late_registration_until_end_of_level is one of three near-identical keys.
         * The others are lobby_mtt_late_registration_until_end_of_level and
         * ptm_lobby_mtt_late_registration_until_end_of_level, and each holds its own string.
         */
        public static String port_lobby_mtt_late_registration_until_end_of_level;
        /**
         * These pos_api_ fields are set in the static block. Four further pos_api_ keys near the
         * end of the class are initialized at their declaration instead, and both forms yield the
         * same kind of string value.
         */
        public static String pos_api_access_blocked_error;
        public static String pos_api_account_hacking_error;
        public static String pos_api_account_issue_error;
        public static String pos_api_authentication_failed_err;
        public static String pos_api_blocked_by_selfexclusion_error;
        public static String pos_api_blocked_error;
        public static String pos_api_blocked_on_suspicion_error;
        public static String pos_api_closed_error;
        public static String pos_api_currency_blocked_err;
        public static String pos_api_dob_password_blocked_err;
        /**
         * The numeric endings of the pos_api_error_ keys are part of each key string and are
         * copied into the value unchanged.
         */
        public static String pos_api_error_171;
        public static String pos_api_error_172;
        public static String pos_api_error_609;
        public static String pos_api_error_616;
        public static String pos_api_error_617;
        public static String pos_api_error_667;
        public static String pos_api_error_693;

        // Each field holds the resource key used to look up its localized text.
        static {
            // This field already received the same string at its declaration, so this assignment
            // leaves the value as it was. The remaining assignments in the block give the bare
            // fields their first value.
            mtt_rebuyaddon_sync_nrebuysynlimaddonnhours = "mtt_rebuyaddon_sync_nrebuysynlimaddonnhours";
            mtt_rebuyaddon_sync_ulimrebuysnaddons = "mtt_rebuyaddon_sync_ulimrebuysnaddons";
            mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours = "mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours";
            mtt_rebuyaddon_sync_unlimrebuy1addon = "mtt_rebuyaddon_sync_unlimrebuy1addon";
            mtt_rebuyaddon_sync_unlimrebuy1addonnhours = "mtt_rebuyaddon_sync_unlimrebuy1addonnhours";
            mtt_rebuyaddon_sync_unlimrebuyaddon = "mtt_rebuyaddon_sync_unlimrebuyaddon";
            mtt_rebuyaddon_sync_unlimrebuyaddonnhours = "mtt_rebuyaddon_sync_unlimrebuyaddonnhours";
            mtt_rebuyaddon_sync_unlimrebuys_1addon_1level = "mtt_rebuyaddon_sync_unlimrebuys_1addon_1level";
            mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_1addon_nlevels";
            mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins = "mtt_rebuyaddon_sync_unlimrebuys_1addon_nmins";
            mtt_rebuyaddon_sync_unlimrebuys_naddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_naddons_1level";
            mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_naddons_nlevels";
            mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_naddons_nmins";
            mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_1level";
            mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_nlevels";
            mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_noaddons_nmins";
            mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_1level";
            mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nlevels";
            mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins = "mtt_rebuyaddon_sync_unlimrebuys_unlimaddons_nmins";
            mtt_rebuyaddon_ulimrebuysnaddons = "mtt_rebuyaddon_ulimrebuysnaddons";
            mtt_rebuyaddon_ulimrebuysnaddonsnbreaks = "mtt_rebuyaddon_ulimrebuysnaddonsnbreaks";
            mtt_rebuyaddon_unlimrebuy1addon = "mtt_rebuyaddon_unlimrebuy1addon";
            mtt_rebuyaddon_unlimrebuyaddon = "mtt_rebuyaddon_unlimrebuyaddon";
            mtt_rebuyaddon_unlimrebuyaddonnbreaks = "mtt_rebuyaddon_unlimrebuyaddonnbreaks";
            mtt_reentry_dialog_action_button = "mtt_reentry_dialog_action_button";
            mtt_reentry_dialog_cancel_button = "mtt_reentry_dialog_cancel_button";
            mtt_reentry_dialog_close_button = "mtt_reentry_dialog_close_button";
            mtt_reentry_dialog_message = "mtt_reentry_dialog_message";
            mtt_reentry_dialog_time_frmt = "mtt_reentry_dialog_time_frmt";
            mtt_reentry_dialog_time_prefix = "mtt_reentry_dialog_time_prefix";
            mtt_rematch_1vs1 = "mtt_rematch_1vs1";
            mtt_rematch_dialog_accepted_message = "mtt_rematch_dialog_accepted_message";
            mtt_rematch_dialog_question = "mtt_rematch_dialog_question";
            mtt_rematch_dialog_tickets_button_title = "mtt_rematch_dialog_tickets_button_title";
            mtt_rematch_dialog_time_frmt = "mtt_rematch_dialog_time_frmt";
            mtt_rematch_dialog_title = "mtt_rematch_dialog_title";
            mtt_rematch_opponent_buyin_failed = "mtt_rematch_opponent_buyin_failed";
            mtt_rematch_rejected = "mtt_rematch_rejected";
            mtt_rematch_timeout = "mtt_rematch_timeout";
            mtt_replay_dialog_question = "mtt_replay_dialog_question";
            muck_doeasnt_show = "muck_doeasnt_show";
            // my_balance receives an upper-case key rather than its own name, so reading the field
            // returns that unrelated string.
            my_balance = "PARTY_POKER_MC_COMMON_MYBALANCE";
            my_tournaments_no_active_registration_text = "my_tournaments_no_active_registration_text";
            new_lobby_dont_have_an_account = "new_lobby_dont_have_an_account";
            new_lobby_drawer_menu_tickets = "new_lobby_drawer_menu_tickets";
            new_lobby_hello_again = "new_lobby_hello_again";
            new_lobby_info_view_games = "new_lobby_info_view_games";
            new_lobby_lhn_finances = "new_lobby_lhn_finances";
            new_lobby_lhn_game_play = "new_lobby_lhn_game_play";
            new_lobby_lhn_inbox = "new_lobby_lhn_inbox";
            new_lobby_lhn_play_money = "new_lobby_lhn_play_money";
            new_lobby_lhn_real_money = "new_lobby_lhn_real_money";
            new_lobby_lhn_try_other_apps = "new_lobby_lhn_try_other_apps";
            new_lobby_login_btn = "new_lobby_login_btn";
            new_lobby_not_you = "new_lobby_not_you";
            new_lobby_password_place_holder = "new_lobby_password_place_holder";
            new_lobby_redesign_login_hello_again = "new_lobby_redesign_login_hello_again";
            new_lobby_register_now = "new_lobby_register_now";
            new_lobby_remember_my_password = "new_lobby_remember_my_password";
            new_lobby_use_finger_print_at_next_login = "new_lobby_use_finger_print_at_next_login";
            new_lobby_username_place_holder = "new_lobby_username_place_holder";
            nlh_spins = "nlh_spins";
            not_now = "not_now";
            // note_literal also receives an upper-case key that shares nothing with its name.
            note_literal = "PARTY_POKER_GC_HANDHISTORYLOG_STATICHEADER6";
            p_dollar_cannot_be_used = "p_dollar_cannot_be_used";
            p_dollar_label = "p_dollar_label";
            pam_menu_item_rofus_nu = "pam_menu_item_rofus_nu";
            pam_menu_item_rofus_nu_in_caps = "pam_menu_item_rofus_nu_in_caps ";
            // panic_button_text receives a value with the ptm_ prefix, not its own name. It
            // therefore points at a key in the ptm_ family.
            panic_button_text = "ptm_panic_button_text";
            parallel_game_play_restricted_error = "parallel_game_play_restricted_error";
            // The field name is lower case, but the value assigned here is its upper-case form.
            party_poker_common_loginerror_blockeddevice = "PARTY_POKER_COMMON_LOGINERROR_BLOCKEDDEVICE";
            party_poker_gc_buyinchips_ratholemsg_1 = "party_poker_gc_buyinchips_ratholemsg_1";
            party_poker_gc_buyinchips_ratholemsg_2 = "party_poker_gc_buyinchips_ratholemsg_2";
            party_poker_gc_buyinchips_ratholemsg_3 = "party_poker_gc_buyinchips_ratholemsg_3";
            party_poker_gc_it_buyinchips_ratholemsg_4 = "party_poker_gc_it_buyinchips_ratholemsg_4";
            party_poker_gc_rebuy_nbuysunlimit = "party_poker_gc_rebuy_nbuysunlimit";
            party_poker_gc_rebuy_nbuysunlimitnbreaks = "party_poker_gc_rebuy_nbuysunlimitnbreaks";
            party_poker_gc_rebuy_sync_nbuysunlimit = "party_poker_gc_rebuy_sync_nbuysunlimit";
            party_poker_gc_rebuy_sync_nbuysunlimitnhours = "party_poker_gc_rebuy_sync_nbuysunlimitnhours";
            party_poker_gc_rebuy_sync_unlimrebuys_before_1level = "party_poker_gc_rebuy_sync_unlimrebuys_before_1level";
            party_poker_gc_rebuy_sync_unlimrebuys_before_nlevels = "party_poker_gc_rebuy_sync_unlimrebuys_before_nlevels";
            party_poker_gc_rebuy_sync_unlimrebuys_before_nmins = "party_poker_gc_rebuy_sync_unlimrebuys_before_nmins";
            party_poker_gc_rebuyaddon_unlimstr = "party_poker_gc_rebuyaddon_unlimstr";
            party_poker_gc_tournamentlobby_phased_daytrnyid = "party_poker_gc_tournamentlobby_phased_daytrnyid";
            party_poker_gc_tournamentlobby_phased_finaldayends = "party_poker_gc_tournamentlobby_phased_finaldayends";
            party_poker_gc_tournamentlobby_phased_finaldayentry = "party_poker_gc_tournamentlobby_phased_finaldayentry";
            party_poker_gc_tournamentlobby_phased_finaldaystarttime = "party_poker_gc_tournamentlobby_phased_finaldaystarttime";
            party_poker_gc_tournamentlobby_phased_finaldaytrnyid = "party_poker_gc_tournamentlobby_phased_finaldaytrnyid";
            party_poker_gc_tournamentlobby_phased_finaldaytrnystarts = "party_poker_gc_tournamentlobby_phased_finaldaytrnystarts";
            party_poker_gc_tournamentlobby_phased_finalends = "party_poker_gc_tournamentlobby_phased_finalends";
            party_poker_gc_tournamentlobby_phased_finalentry = "party_poker_gc_tournamentlobby_phased_finalentry";
            party_poker_gc_tournamentlobby_phased_finalphaseends = "party_poker_gc_tournamentlobby_phased_finalphaseends";
            party_poker_gc_tournamentlobby_phased_finalphaseentry = "party_poker_gc_tournamentlobby_phased_finalphaseentry";
            party_poker_gc_tournamentlobby_phased_finalphasestarttime = "party_poker_gc_tournamentlobby_phased_finalphasestarttime";
            party_poker_gc_tournamentlobby_phased_finalphasetrnyid = "party_poker_gc_tournamentlobby_phased_finalphasetrnyid";
            party_poker_gc_tournamentlobby_phased_finalphasetrnystarts = "party_poker_gc_tournamentlobby_phased_finalphasetrnystarts";
            party_poker_gc_tournamentlobby_phased_finalroundends = "party_poker_gc_tournamentlobby_phased_finalroundends";
            party_poker_gc_tournamentlobby_phased_finalroundentry = "party_poker_gc_tournamentlobby_phased_finalroundentry";
            party_poker_gc_tournamentlobby_phased_finalroundstarttime = "party_poker_gc_tournamentlobby_phased_finalroundstarttime";
            party_poker_gc_tournamentlobby_phased_finalroundtrnyid = "party_poker_gc_tournamentlobby_phased_finalroundtrnyid";
            party_poker_gc_tournamentlobby_phased_finalroundtrnystarts = "party_poker_gc_tournamentlobby_phased_finalroundtrnystarts";
            party_poker_gc_tournamentlobby_phased_finalstarttime = "party_poker_gc_tournamentlobby_phased_finalstarttime";
            party_poker_gc_tournamentlobby_phased_finaltrnyid = "party_poker_gc_tournamentlobby_phased_finaltrnyid";
            party_poker_gc_tournamentlobby_phased_finaltrnystarts = "party_poker_gc_tournamentlobby_phased_finaltrnystarts";
            party_poker_gc_tournamentlobby_phased_phaseentry = "party_poker_gc_tournamentlobby_phased_phaseentry";
            party_poker_gc_tournamentlobby_phased_phasetrnyid = "party_poker_gc_tournamentlobby_phased_phasetrnyid";
            party_poker_gc_tournamentlobby_phased_phasetrnystarts = "party_poker_gc_tournamentlobby_phased_phasetrnystarts";
            party_poker_gc_tournamentlobby_phased_qualificationtofinalround = "party_poker_gc_tournamentlobby_phased_qualificationtofinalround";
            party_poker_gc_tournamentlobby_phased_qualificationtoround = "party_poker_gc_tournamentlobby_phased_qualificationtoround";
            party_poker_gc_tournamentlobby_phased_quarterfinalends = "party_poker_gc_tournamentlobby_phased_quarterfinalends";
            party_poker_gc_tournamentlobby_phased_quarterfinalentry = "party_poker_gc_tournamentlobby_phased_quarterfinalentry";
            party_poker_gc_tournamentlobby_phased_quarterfinalstarttime = "party_poker_gc_tournamentlobby_phased_quarterfinalstarttime";
            party_poker_gc_tournamentlobby_phased_quarterfinaltrnyid = "party_poker_gc_tournamentlobby_phased_quarterfinaltrnyid";
            party_poker_gc_tournamentlobby_phased_quarterfinaltrnystarts = "party_poker_gc_tournamentlobby_phased_quarterfinaltrnystarts";
            party_poker_gc_tournamentlobby_phased_roundends = "party_poker_gc_tournamentlobby_phased_roundends";
            party_poker_gc_tournamentlobby_phased_roundentry = "party_poker_gc_tournamentlobby_phased_roundentry";
            party_poker_gc_tournamentlobby_phased_roundstarttime = "party_poker_gc_tournamentlobby_phased_roundstarttime";
            party_poker_gc_tournamentlobby_phased_roundtrnyid = "party_poker_gc_tournamentlobby_phased_roundtrnyid";
            party_poker_gc_tournamentlobby_phased_roundtrnystarts = "party_poker_gc_tournamentlobby_phased_roundtrnystarts";
            party_poker_gc_tournamentlobby_phased_semifinalends = "party_poker_gc_tournamentlobby_phased_semifinalends";
            party_poker_gc_tournamentlobby_phased_semifinalentry = "party_poker_gc_tournamentlobby_phased_semifinalentry";
            party_poker_gc_tournamentlobby_phased_semifinalstarttime = "party_poker_gc_tournamentlobby_phased_semifinalstarttime";
            party_poker_gc_tournamentlobby_phased_semifinaltrnyid = "party_poker_gc_tournamentlobby_phased_semifinaltrnyid";
            party_poker_gc_tournamentlobby_qualifiedtoday = "party_poker_gc_tournamentlobby_qualifiedtoday";
            party_poker_gc_tournamentlobby_qualifiedtofinal = "party_poker_gc_tournamentlobby_qualifiedtofinal";
            party_poker_gc_tournamentlobby_qualifiedtofinalday = "party_poker_gc_tournamentlobby_qualifiedtofinalday";
            party_poker_gc_tournamentlobby_qualifiedtofinalphase = "party_poker_gc_tournamentlobby_qualifiedtofinalphase";
            party_poker_gc_tournamentlobby_qualifiedtophase = "party_poker_gc_tournamentlobby_qualifiedtophase";
            party_poker_gc_tournamentlobby_qualifiedtoquaterfinal = "party_poker_gc_tournamentlobby_qualifiedtoquaterfinal";
            party_poker_gc_tournamentlobby_qualifiedtosemifinal = "party_poker_gc_tournamentlobby_qualifiedtosemifinal";
            party_poker_gc_tournamentlobby_rebuyaddonperiodover = "party_poker_gc_tournamentlobby_rebuyaddonperiodover";
            party_poker_gc_tournamentlobby_rebuyperiodover = "party_poker_gc_tournamentlobby_rebuyperiodover";
            party_poker_gs_cfr_cooloff_parallel_game_play_restricted = "party_poker_gs_cfr_cooloff_parallel_game_play_restricted";
            party_poker_gs_cooldownlimitremaining = "party_poker_gs_cooldownlimitremaining";
            party_poker_gs_restricted_room_common_error_msg = "party_poker_gs_restricted_room_common_error_msg";
            party_poker_gs_restricted_room_error_msg_102 = "party_poker_gs_restricted_room_error_msg_102";
            party_poker_gs_semifinalregistrationfail = "party_poker_gs_semifinalregistrationfail";
            party_poker_gs_tournaments_errmsg_bonussuppression = "party_poker_gs_tournaments_errmsg_bonussuppression";
            party_poker_mobile_login_self_exclusion_login_failure_message = "party_poker_mobile_login_self_exclusion_login_failure_message";
            // The five assignments from here give upper-case keys to fields whose names are lower
            // case. Code that searches resources by field name would not find these entries.
            paypal_current_balance = "PARTY_POKER_MC_COMMON_CURRENTPAYPAL";
            paypal_dismiss_button = "PARTY_POKER_GC_REMINDERALERT_DISMISS";
            paypal_donotshow_msg = "PARTY_POKER_GC_GAMELOBBY_PAYPAL_DONOTSHOWCHKMSG";
            paypal_release_balance = "PARTY_POKER_MC_COMMON_RELEASEBALANCE";
            paypal_release_button = "PARTY_POKER_MC_COMMON_RELEASEBUTTON";
            penality_message_postlogin_minhands = "penality_message_postlogin_minhands";

            // The play-another-table fields get upper-case keys in these five lines. Each value is
            // unrelated by spelling to its field name.
            play_another_table_body = "PARTY_POKER_GC_GAMETABLE_KOTH_ONBOARDINGMSG";
            play_another_table_do_not_show = "PARTY_POKER_GC_GAMETABLEDLG_AUTOREBUY_DONOTSHOWMSG";
            play_another_table_insufficient_bal_err = "PARTY_POKER_GC_BUYINCHIPS_INSUFFFUNDSGOCASHADDFNDS";
            play_another_table_title = "PARTY_POKER_GC_GAMETABLE_KOTH_TITLEBAR_TEXT";
            play_another_table_with = "PARTY_POKER_GC_GAMETABLE_KOTH_TEXT";

            // From play_now to pos_api_error_693 the assigned values repeat their field names.
            // That closes the bare-field run, and every field declared without an initializer now
            // holds a string.
            play_now = "play_now";
            poker_balance = "poker_balance";
            poker_sessioin_limits_timeup_msg = "poker_sessioin_limits_timeup_msg";
            poker_sessioin_limits_timeup_title = "poker_sessioin_limits_timeup_title";
            poker_session_timeout_popup_message = "poker_session_timeout_popup_message";
            poker_session_timeout_popup_title = "poker_session_timeout_popup_title";
            popup_on_boarding_body = "popup_on_boarding_body";
            popup_on_boarding_more_info = "popup_on_boarding_more_info";
            popup_on_boarding_title = "popup_on_boarding_title";
            port_lobby_mtt_late_registration_until_end_of_level = "port_lobby_mtt_late_registration_until_end_of_level";
            pos_api_access_blocked_error = "pos_api_access_blocked_error";
            pos_api_account_hacking_error = "pos_api_account_hacking_error";
            pos_api_account_issue_error = "pos_api_account_issue_error";
            pos_api_authentication_failed_err = "pos_api_authentication_failed_err";
            pos_api_blocked_by_selfexclusion_error = "pos_api_blocked_by_selfexclusion_error";
            pos_api_blocked_error = "pos_api_blocked_error";
            pos_api_blocked_on_suspicion_error = "pos_api_blocked_on_suspicion_error";
            pos_api_closed_error = "pos_api_closed_error";
            pos_api_currency_blocked_err = "pos_api_currency_blocked_err";
            pos_api_dob_password_blocked_err = "pos_api_dob_password_blocked_err";
            pos_api_error_171 = "pos_api_error_171";
            pos_api_error_172 = "pos_api_error_172";
            pos_api_error_609 = "pos_api_error_609";
            pos_api_error_616 = "pos_api_error_616";
            pos_api_error_617 = "pos_api_error_617";
            pos_api_error_667 = "pos_api_error_667";
            pos_api_error_693 = "pos_api_error_693";
        }
		// Resource holder with a nested class of string key constants covering table actions,
		// hand evaluation, tournament messages, login, and other UI text.
		public static String  string_weekly                                                            = "string_weekly"; 
		/**
		 * These fields are initialized after the static block has run, because static
		 * initialization follows textual order. None of them reads another field, so that order
		 * does not change their values.
		 */
		public static String  string_monthly                                                            = "string_monthly"; 
		/**
		 * The five usnj_ session and self-exclusion keys are regional counterparts of
		 * poker_session_ and sessioin_ keys elsewhere. Each holds its own string, including
		 * spellings such as excusion and sessioin.
		 */
		public static String  usnj_spending_message_title                                                            = "usnj_spending_message_title"; 
		public static String  usnj_login_self_excusion_message_error_message                                                            = "usnj_login_self_excusion_message_error_message"; 
		public static String  usnj_session_timeout_popup_message                                                            = "usnj_session_timeout_popup_message"; 
		public static String  usnj_sessioin_limits_timeup_title                                                            = "usnj_sessioin_limits_timeup_title"; 
		public static String  usnj_sessioin_limits_timeup_msg                                                            = "usnj_sessioin_limits_timeup_msg"; 

		/**
		 * The six table_booster_ keys cover a prize label, a winner share, a tool-tip title with
		 * two bodies, and a prize summary.
		 */
		public static String  table_booster_label_prize                                                            = "table_booster_label_prize"; 
		public static String  table_booster_winner_share                                                            = "table_booster_winner_share"; 
		public static String  table_booster_tool_tip_title                                                            = "table_booster_tool_tip_title"; 
		public static String  table_booster_tool_tip_body_share_winner                                                            = "table_booster_tool_tip_body_share_winner"; 
		public static String  table_booster_tool_tip_body_share_others                                                            = "table_booster_tool_tip_body_share_others"; 
		public static String  table_booster_prize_summary                                                            = "table_booster_prize_summary"; 

		/**
		 * table_leave_equal_hand_dialog_text is separate from equal_hands_info_body and the other
		 * table_leave_ keys.
		 */
		public static String  table_leave_equal_hand_dialog_text                                                            = "table_leave_equal_hand_dialog_text"; 
		/**
		 * string_hours, string_hour, string_minutes and string_minute are two singular and plural
		 * pairs. They are distinct from the ath_ and lobby_mtt_cell_ unit keys.
		 */
		public static String string_hours= "string_hours"; 
		public static String string_hour= "string_hour"; 
		public static String string_minutes ="string_minutes" ;
		public static String string_minute ="string_minute" ;

		/**
		 * There are thirteen rank keys, from ace down to two, each a separate string. The extra
		 * spaces before some values are layout only.
		 */
		public static String  table_cards_ace                                                            = "table_cards_ace"; 
		public static String  table_cards_king                                                            =    "table_cards_king"; 
		public static String  table_cards_queen                                                            = "table_cards_queen"; 
		public static String  table_cards_jack                                                            =  "table_cards_jack"; 
		public static String  table_cards_ten                                                            =   "table_cards_ten"; 
		public static String  table_cards_nine                                                            =  "table_cards_nine"; 
		public static String  table_cards_eight                                                            = "table_cards_eight"; 
		public static String  table_cards_seven                                                            = "table_cards_seven"; 
		public static String  table_cards_six                                                              =  "table_cards_six"; 
		public static String  table_cards_five                                                            =   "table_cards_five"; 
		public static String  table_cards_four                                                            =   "table_cards_four"; 
		public static String  table_cards_three                                                            = "table_cards_three"; 
		public static String  table_cards_two =  "table_cards_two";

		/**
		 * The four suit keys follow the rank keys. Nothing in this class combines a rank key with
		 * a suit key.
		 */
		public static String  table_cards_spades =  "table_cards_spades";
		public static String  table_cards_hearts =  "table_cards_hearts";
		public static String  table_cards_diamonds =  "table_cards_diamonds";
		public static String  table_cards_clubs =  "table_cards_clubs";
		/**
		 * This table key holds an upper-case value unrelated to its name.
		 */
		public static String  table_mtt_mixmax_seat_count_change = "PARTY_POKER_GC_TOURNAMENT_MIXMAX_TABLESIZEMSG";
		/**
		 * The usnj_gl_header keys are numbered 1 to 4. The stray tab before the second one is
		 * layout only.
		 */
		public static String  usnj_gl_header1 ="usnj_gl_header1"; 
		public static String  	usnj_gl_header2 ="usnj_gl_header2"; 
		public static String  usnj_gl_header3 ="usnj_gl_header3"; 
		public static String  usnj_gl_header4 ="usnj_gl_header4"; 
		/**
		 * The four sweden_ keys cover an account not found, a pending authorization, an
		 * unauthorization and a login issue. Each repeats its own name.
		 */
		public static String   sweden_bank_id_account_not_found                                               =   "sweden_bank_id_account_not_found";
		public static String   sweden_bank_id_authorization_pending                                          =   "sweden_bank_id_authorization_pending";
		public static String   sweden_bank_id_unauthorization                                               =     "sweden_bank_id_unauthorization";
		public static String   sweden_bank_id_login_issue                                              =          "sweden_bank_id_login_issue";
		/**
		 * The us_location_alert_ keys come in two title and message pairs, the second pair ending
		 * in 2.
		 */
		public static String  us_location_alert_message_title =   "us_location_alert_message_title";
		public static String  us_location_alert_message       =  "us_location_alert_message";
		public static String   us_location_alert_message_title2 =  "us_location_alert_message_title2";
		public static String   us_location_alert_message2  =      "us_location_alert_message2";
		/**
		 * ticketsrequired_errormsg runs its words together in both name and value.
		 */
		public static String  ticketsrequired_errormsg    = "ticketsrequired_errormsg";
		public static String  usnj_table_location_error_message =                                                             "usnj_table_location_error_message";
		/**
		 * The two table_pb_bounty_ keys are an awarded format and a winner label. They are
		 * separate from ptm_player_bounty_awarded.
		 */
		public static String  table_pb_bounty_awarded_fmt = "table_pb_bounty_awarded_fmt";
		public static String  table_pb_bounty_winner = "table_pb_bounty_winner";

		/**
		 * table_status_wait_to_be_sited keeps that spelling in its value. table_handno is a
		 * separate plain key.
		 */
		public static String  table_status_wait_to_be_sited = "table_status_wait_to_be_sited";
		public static String  table_handno = "table_handno";

		/**
		 * welcome_screen_login_day_of_birth and welcome_screen_login_username_or_email are
		 * declared apart from the other welcome_screen_login_ keys further down but work the same
		 * way.
		 */
		public static String  welcome_screen_login_day_of_birth = "welcome_screen_login_day_of_birth";
		public static String  welcome_screen_login_username_or_email = "welcome_screen_login_username_or_email";

		/**
		 * table_action_show is distinct from ptm_table_action_show near the end. The same holds
		 * for the check, fold, muck and dont-show action keys and their ptm_ counterparts.
		 */
		public static String  table_bet_option_pot = "table_bet_option_pot";
		public static String  table_action_show = "table_action_show";


		/**
		 * total_available_balance is one more balance key, separate from common_balance and
		 * poker_balance.
		 */
		public static String  total_available_balance = "total_available_balance";

		/**
		 * The sng table toaster keys cover the next blind and the game start.
		 * table_sitout_warning_dialog_text follows as a separate key.
		 */
		public static String  table_sng_table_toaster_next_blind = "table_sng_table_toaster_next_blind";
		public static String  table_sng_table_toaster_start_game = "table_sng_table_toaster_start_game";
		public static String  table_sitout_warning_dialog_text = "table_sitout_warning_dialog_text";

		/**
		 * Many declarations from here pad the name with long runs of spaces before the equals
		 * sign. Layout does not affect the value.
		 */
		public static String  table_sng_table_leave_dialog_text                                                            = "table_sng_table_leave_dialog_text";
		public static String  welcome_screen_login_warning_text                                                            = "welcome_screen_login_warning_text";
		public static String  table_sng_tourney_current_player_position_info                                                            = "table_sng_tourney_current_player_position_info";
		/**
		 * The sng break keys come in a short and a full form, each its own string.
		 */
		public static String  table_sng_table_break_fmt_short                                                            = "table_sng_table_break_fmt_short";
		public static String  table_sng_table_break_fmt_full                                                            = "table_sng_table_break_fmt_full";
		/**
		 * The blinds dialog keys are a start, a headline and an end, three separate strings.
		 */
		public static String  table_blinds_dialog_start                                                            = "table_blinds_dialog_start";
		public static String  table_blinds_dialog_headline                                                            = "table_blinds_dialog_headline";
		public static String  table_blinds_dialog_end                                                            = "table_blinds_dialog_end";
		/**
		 * The next-game label keys for the sng table cover blinds, ante and short, static and full
		 * text.
		 */
		public static String  table_sng_next_game_label_blinds                                                            = "table_sng_next_game_label_blinds";
		public static String  table_sng_next_game_label_ante                                                            = "table_sng_next_game_label_ante";
		public static String  table_sng_next_game_label_short_text                                                            = "table_sng_next_game_label_short_text";
		public static String  table_sng_next_game_label_static_text                                                            = "table_sng_next_game_label_static_text";
		public static String  table_sng_next_game_label_full_text                                                            = "table_sng_next_game_label_full_text";
		public static String  table_sng_dealer_round                                                            = "table_sng_dealer_round";

		/**
		 * table_pb_anim_eliminated_message is distinct from ptm_bounty_anim_player_eliminated and
		 * its plural.
		 */
		public static String  table_pb_anim_eliminated_message  =   "table_pb_anim_eliminated_message";
		/**
		 * The hand-evaluation keys run from empty and high card through royal flush. They are
		 * followed by over and high entries, which are separate keys.
		 */
		public static String  table_hand_eval_empty =   "table_hand_eval_empty";
		public static String  table_hand_eval_high_card =   "table_hand_eval_high_card";
		public static String  table_hand_eval_high_card_kicker =   "table_hand_eval_high_card_kicker";
		/**
		 * Unlike the other hand-evaluation keys, this value is the bare word PAIR and does not
		 * repeat the field name. table_hand_eval_hand_pair on the next line is a different key.
		 */
		public static String  table_hand_eval_pair =   "PAIR";
		public static String  table_hand_eval_hand_pair =   "table_hand_eval_hand_pair";
		public static String  table_hand_eval_two_pairs =   "table_hand_eval_two_pairs";
		public static String  table_hand_eval_three_of_a_kind =   "table_hand_eval_three_of_a_kind";
		public static String  table_hand_eval_straight =   "table_hand_eval_straight";
		public static String  table_hand_eval_flush =   "table_hand_eval_flush";
		public static String  table_hand_eval_full_house =   "table_hand_eval_full_house";
		public static String  table_hand_eval_four_of_a_kind =   "table_hand_eval_four_of_a_kind";
		public static String  table_hand_eval_straight_flush =   "table_hand_eval_straight_flush";
		public static String  table_hand_eval_royal_flush =   "table_hand_eval_royal_flush";
		public static String  table_hand_eval_over =   "table_hand_eval_over";
		public static String  table_hand_eval_high =   "table_hand_eval_high";
		/**
		 * The two player-state keys cover folded and away.
		 */
		public static String  table_player_state_folded =   "table_player_state_folded";
		public static String  table_player_state_away =   "table_player_state_away";

		/**
		 * The award keys come as generic ticket and ticket package pairs, once for tourney_award_
		 * and once for won_.
		 */
		public static String  tourney_award_generic_ticket = "tourney_award_generic_ticket";	

		public static String  tourney_award_ticket_package = "tourney_award_ticket_package";

		public static String  won_generic_ticket = "won_generic_ticket";	

		public static String  won_ticket_package = "won_ticket_package";	

		/**
		 * The three timebank_ keys are separate from ptm_pre_flop, ptm_post_flop and the
		 * standard_decision_ keys near the end.
		 */
		public static String  timebank_pre_flop = "timebank_pre_flop";
		public static String  timebank_post_flop = "timebank_post_flop";
		public static String  timebank_cap = "timebank_cap"; 

		/**
		 * From here several declarations put the name on one line and the value on the next. The
		 * continuation line belongs to the same statement.
		 */
		public static String  table_info_summary_title                                                              
		= "table_info_summary_title";
		public static String  table_info_gamerules_title                                                              
		= "table_info_gamerules_title";
		public static String  table_info_on_table_tournament_info_title                                                              
		= "table_info_on_table_tournament_info_title";
		public static String  table_action_view_rules_button_title                                                              
		= "table_action_view_rules_button_title";
		public static String  table_action_view_rules_dialogue_body                                                              
		= "table_action_view_rules_dialogue_body";
		/**
		 * table_closed_headline is a single key with no companion body key in this class.
		 */
		public static String  table_closed_headline                                                              
		= "table_closed_headline"; 

		/**
		 * The sng end-of-tournament keys cover a won message, a lost message and a shared title.
		 * The value spells tournamen as in the field name.
		 */
		public static String  table_sng_tournamen_ended_won_message                                                              
		= "table_sng_tournamen_ended_won_message"; 

		public static String  table_sng_tournamen_ended_lost_message                                                              
		= "table_sng_tournamen_ended_lost_message"; 

		public static String  table_sng_tournamen_ended_message_title                                                              
		= "table_sng_tournamen_ended_message_title"; 

		/**
		 * The sngjp unregister keys are a text and a hint. Both repeat their names.
		 */
		public static String  table_action_sngjp_unregister_text                                                              
		= "table_action_sngjp_unregister_text";

		public static String  table_action_sngjp_unregister_hint                                                              
		= "table_action_sngjp_unregister_hint"; 

		/**
		 * The leave-warning keys separate inactive and active cases, and a cashier out-of-money
		 * key follows.
		 */
		public static String  table_leave_inactive_warning_dialog_text                                                              
		= "table_leave_inactive_warning_dialog_text";

		public static String  table_leave_active_warning_dialog_text                                                              
		= "table_leave_active_warning_dialog_text";  

		public static String  table_cashier_dialog_out_of_money_text                                                              
		= "table_cashier_dialog_out_of_money_text";


		/**
		 * The leave dialog has text, keep-playing and headline keys. They are distinct from
		 * table_leave_inactive_warning_dialog_text and table_leave_active_warning_dialog_text.
		 */
		public static String  table_leave_dialog_text                                                              
		= "table_leave_dialog_text";  

		public static String  table_leave_dialog_keep_playing                                                              
		= "table_leave_dialog_keep_playing";  

		public static String  table_leave_dialog_headline                                                             
		= "table_leave_dialog_headline";   

		/**
		 * table_action_sit_here and table_action_sit_in are two separate keys. table_seat_reserved
		 * follows as a third.
		 */
		public static String  table_action_sit_here                                                              
		= "table_action_sit_here";

		public static String  table_action_sit_in                                                              
		= "table_action_sit_in";

		public static String  table_seat_reserved                                                              
		= "table_seat_reserved";

		/**
		 * The wait-to-be-dealt, sitting-out and sit-out-warning keys share the table_msg_ prefix
		 * and repeat their names.
		 */
		public static String  table_msg_please_wait_to_be_dealt_in                                                              
		= "table_msg_please_wait_to_be_dealt_in";

		public static String  table_msg_sitting_out_now                                                              
		= "table_msg_sitting_out_now";

		public static String  table_msg_sit_out_warning                                                              
		= "table_msg_sit_out_warning";

		/**
		 * The fold dialog has a text and a headline key, separate from table_action_fold and the
		 * fold badges.
		 */
		public static String  table_fold_dialog_text                                                              
		= "table_fold_dialog_text";   

		public static String  table_fold_dialog_headline                                                              
		= "table_fold_dialog_headline";  

		/**
		 * table_hands_played and table_rake are plain keys with no variants here.
		 */
		public static String  table_hands_played                                                              
		= "table_hands_played"; 

		public static String  table_rake                                                              
		= "table_rake";  

		/**
		 * The tutor keys each carry one step of text in their names and values. They are looked up
		 * one by one; nothing here orders them.
		 */
		public static String  table_tutor_you                                                              
		= "table_tutor_you";     
		/**
		 * table_tutor_opponents_timer and table_tutor_the_timer below are two different keys.
		 */
		public static String  table_tutor_opponents_timer                                                              
		= "table_tutor_opponents_timer";    
		public static String  table_tutor_a_d_icon_is_shown_next_to_the_dealer = "table_tutor_a_d_icon_is_shown_next_to_the_dealer";
		public static String  table_tutor_john_calls = "table_tutor_john_calls";
		public static String  table_tutor_maria_checks = "table_tutor_maria_checks";
		public static String  table_tutor_maria_raises = "table_tutor_maria_raises";
		public static String  table_tutor_now_its_your_turn_make_your_move = "table_tutor_now_its_your_turn_make_your_move";
		public static String  table_tutor_press_the_bet_button_to_confirm_the_amount = "table_tutor_press_the_bet_button_to_confirm_the_amount";
		public static String  table_tutor_quit = "table_tutor_quit";
		public static String  table_tutor_replay = "table_tutor_replay";
		public static String  table_tutor_samuel_folds = "table_tutor_samuel_folds";
		public static String  table_tutor_the_bet_mode_button_toggles_between_the_amount_buttons_and_the_bet_wheel = "table_tutor_the_bet_mode_button_toggles_between_the_amount_buttons_and_the_bet_wheel";
		public static String  table_tutor_the_bet_wheel_lets_you_fine_tune_your_bet = "table_tutor_the_bet_wheel_lets_you_fine_tune_your_bet";
		public static String  table_tutor_the_community_cards_are_placed_in_the_center_of_the_table = "table_tutor_the_community_cards_are_placed_in_the_center_of_the_table";
		public static String  table_tutor_the_pot_amount_buttons_on_the_right_are_used_for_no_limit_bets = "table_tutor_the_pot_amount_buttons_on_the_right_are_used_for_no_limit_bets";
		public static String  table_tutor_the_timer = "table_tutor_the_timer";
		public static String  table_tutor_your_cards = "table_tutor_your_cards";
		public static String  table_tutor_your_hand = "table_tutor_your_hand";
		/**
		 * table_action_auto_options_hint is separate from the im_back hint keys further down.
		 */
		public static String  table_action_auto_options_hint                                                              
		= "table_action_auto_options_hint";

		/**
		 * The core action keys, check, fold, call, bet, raise, raise_to and all_in, each hold
		 * their own names. table_action_raise_to differs from table_action_raise by its suffix.
		 */
		public static String  table_action_check                                                              
		= "table_action_check";  
		public static String  table_action_fold                                                              
		= "table_action_fold";
		public static String  table_action_call                                                              
		= "table_action_call";  
		public static String  table_action_bet                                                              
		= "table_action_bet";    
		public static String  table_action_raise                                                              
		= "table_action_raise";   
		public static String  table_action_raise_to                                                              
		= "table_action_raise_to";  
		public static String  table_action_all_in                                                              
		= "table_action_all_in";    
		/**
		 * The combined actions check_call and check_fold are separate keys, as are their ptm_
		 * counterparts.
		 */
		public static String  table_action_check_call = "table_action_check_call";
		public static String  table_action_check_fold = "table_action_check_fold";
		public static String  table_action_dont_show = "table_action_dont_show";
		public static String  table_action_foldforward = "table_action_foldforward";
		/**
		 * The im_back keys are a base key plus three hints: plain, autocheck and pool. All four
		 * are distinct.
		 */
		public static String  table_action_im_back = "table_action_im_back";
		public static String  table_action_im_back_hint = "table_action_im_back_hint";
		public static String  table_action_im_back_hint_autocheck = "table_action_im_back_hint_autocheck";
		public static String  table_action_im_back_pool_hint = "table_action_im_back_pool_hint";
		public static String  table_action_muck = "table_action_muck";
		/**
		 * The badge keys cover ante, bet, call, check, fold and raise. The ptm_table_action_badge_
		 * keys near the end are a parallel set of distinct strings.
		 */
		public static String  table_action_badge_ante = "table_action_badge_ante";
		public static String  table_action_badge_bet = "table_action_badge_bet";
		public static String  table_action_badge_call = "table_action_badge_call";
		public static String  table_action_badge_check = "table_action_badge_check";
		public static String  table_action_badge_fold = "table_action_badge_fold";
		public static String  table_action_badge_raise = "table_action_badge_raise";
		/**
		 * The two win-message format keys differ by the word default.
		 */
		public static String  table_win_message_default_fmt = "table_win_message_default_fmt";
		public static String  table_win_message_fmt = "table_win_message_fmt";
		/**
		 * welcome_screen_uk_regulatory_statement is a single regional key among the welcome-screen
		 * entries.
		 */
		public static String  welcome_screen_uk_regulatory_statement                                                              
		= "welcome_screen_uk_regulatory_statement";
		/**
		 * The double space between static and String is layout only.
		 */
		public static  String  welcome_screen_use_touchid_at_next_login =   "welcome_screen_use_touchid_at_next_login";
		/**
		 * welcome_screen_help_demo and welcome_screen_help are two keys, the first ending in
		 * _demo.
		 */
		public static String  welcome_screen_help_demo                                                              
		= "welcome_screen_help_demo";
		public static String  welcome_screen_help                                                              
		= "welcome_screen_help";


		/**
		 * The rematch status keys are separate from the mtt_rematch_ dialog keys set in the static
		 * block.
		 */
		public static String  table_status_opponent_to_accepted_rematch                                                              
		= "table_status_opponent_to_accepted_rematch";
		public static String  table_status_wait_opponent_to_accept_rematch                                                              
		= "table_status_wait_opponent_to_accept_rematch";
		/**
		 * table_status_wait_shorting_for_players keeps that spelling in its value.
		 */
		public static String  table_status_wait_shorting_for_players                                                              
		= "table_status_wait_shorting_for_players";


		/**
		 * The random-sitting join key and its hint are two keys, with table_next_level_title
		 * declared between them.
		 */
		public static String  table_action_random_sitting_join_now                                                              
		= "table_action_random_sitting_join_now";

		public static String  table_next_level_title                                                              
		= "table_next_level_title";

		public static String  table_action_random_sitting_join_now_hint                                                              
		= "table_action_random_sitting_join_now_hint";

		/**
		 * The registering and unregistering status keys each come in a full and a _short form.
		 */
		public static String  table_status_registering_to_tournament_short                                                              
		= "table_status_registering_to_tournament_short";

		public static String  table_status_registering_to_tournament                                                              
		= "table_status_registering_to_tournament";

		public static String  table_status_unregistering_tournament_short                                                              
		= "table_status_unregistering_tournament_short";

		public static String  table_status_unregistering_tournament                                                              
		= "table_status_unregistering_tournament";

		/**
		 * table_status_wait_short has no full counterpart in this class, while the connection-lost
		 * key comes in both forms.
		 */
		public static String  table_status_wait_short                                                              
		= "table_status_wait_short";
		public static String  table_status_connection_lost                                                              
		= "table_status_connection_lost";
		public static String  table_status_connection_lost_short                                                              
		= "table_status_connection_lost_short";

		public static String  table_status_connecting_table                                                              
		= "table_status_connecting_table ";

		public static String  table_status_connecting_table_short                                                              
		= "table_status_connecting_table_short ";

		/**
		 * welcome_screen_reconnected_message is a single key between the connection keys and the
		 * usnj_gl_ messages.
		 */
		public static String  welcome_screen_reconnected_message                                                              
		= "welcome_screen_reconnected_message";


		/**
		 * The usnj_gl_msg keys are numbered 1 to 50, and each number is part of the key string.
		 * usnj_gl_msg1_on_login is an extra variant of the first.
		 */
		public static String  usnj_gl_msg1                                                              
		= "usnj_gl_msg1";

		public static String  usnj_gl_msg1_on_login = "usnj_gl_msg1_on_login";

		public static String  usnj_gl_msg2                                                              
		= "usnj_gl_msg2";

		public static String  usnj_gl_msg3                                                              
		= "usnj_gl_msg3";

		public static String  usnj_gl_msg4                                                              
		= "usnj_gl_msg4";

		public static String  usnj_gl_msg5                                                              
		= "usnj_gl_msg5";

		public static String  usnj_gl_msg6                                                              
		= "usnj_gl_msg6";

		public static String  usnj_gl_msg7                                                              
		= "usnj_gl_msg7";

		public static String  usnj_gl_msg8                                                              
		= "usnj_gl_msg8";

		public static String  usnj_gl_msg9                                                              
		= "usnj_gl_msg9";

		public static String  usnj_gl_msg10                                                              
		= "usnj_gl_msg10";

		public static String  usnj_gl_msg11                                                              
		= "usnj_gl_msg11";

		public static String  usnj_gl_msg12                                                              
		= "usnj_gl_msg12";

		public static String  usnj_gl_msg13                                                              
		= "usnj_gl_msg13";

		/**
		 * From msg14 onward the declarations are written on one line each. The values keep the
		 * same numbering pattern.
		 */
		public static String  usnj_gl_msg14 = "usnj_gl_msg14";
		public static String  usnj_gl_msg15 = "usnj_gl_msg15";
		public static String  usnj_gl_msg16 = "usnj_gl_msg16";
		public static String  usnj_gl_msg17 = "usnj_gl_msg17";
		public static String  usnj_gl_msg18 = "usnj_gl_msg18";
		public static String  usnj_gl_msg19 = "usnj_gl_msg19";
		public static String  usnj_gl_msg20 = "usnj_gl_msg20";
		public static String  usnj_gl_msg21 = "usnj_gl_msg21";
		public static String  usnj_gl_msg22 = "usnj_gl_msg22";
		public static String  usnj_gl_msg23 = "usnj_gl_msg23";
		public static String  usnj_gl_msg24 = "usnj_gl_msg24";
		public static String  usnj_gl_msg25 = "usnj_gl_msg25";
		public static String  usnj_gl_msg26 = "usnj_gl_msg26";
		public static String  usnj_gl_msg27 = "usnj_gl_msg27";
		public static String  usnj_gl_msg28 = "usnj_gl_msg28";
		public static String  usnj_gl_msg29 = "usnj_gl_msg29";
		public static String  usnj_gl_msg30 = "usnj_gl_msg30";
		public static String  usnj_gl_msg31 = "usnj_gl_msg31";
		public static String  usnj_gl_msg32 = "usnj_gl_msg32";
		public static String  usnj_gl_msg33 = "usnj_gl_msg33";
		public static String  usnj_gl_msg34 = "usnj_gl_msg34";
		public static String  usnj_gl_msg35 = "usnj_gl_msg35";
		public static String  usnj_gl_msg36 = "usnj_gl_msg36";
		public static String  usnj_gl_msg37 = "usnj_gl_msg37";
		public static String  usnj_gl_msg38 = "usnj_gl_msg38";
		public static String  usnj_gl_msg39 = "usnj_gl_msg39";
		public static String  usnj_gl_msg40 = "usnj_gl_msg40";
		public static String  usnj_gl_msg41 = "usnj_gl_msg41";
		public static String  usnj_gl_msg42 = "usnj_gl_msg42";
		public static String  usnj_gl_msg43 = "usnj_gl_msg43";
		public static String  usnj_gl_msg44 = "usnj_gl_msg44";
		public static String  usnj_gl_msg45 = "usnj_gl_msg45";
		public static String  usnj_gl_msg46 = "usnj_gl_msg46";
		public static String  usnj_gl_msg47 = "usnj_gl_msg47";
		public static String  usnj_gl_msg48 = "usnj_gl_msg48";
		public static String  usnj_gl_msg49 = "usnj_gl_msg49";
		public static String  usnj_gl_msg50 = "usnj_gl_msg50";

		/**
		 * These five usnj_gl_ state keys each have a companion ending in _header, declared after
		 * them in the same order.
		 */
		public static String  usnj_gl_invalid_or_unknown                                                              
		= "usnj_gl_invalid_or_unknown";

		public static String  usnj_gl_check_failed                                                              
		= "usnj_gl_check_failed";

		public static String  usnj_gl_change_valid_to_invalid                                                              
		= "usnj_gl_change_valid_to_invalid";

		public static String  usnj_gl_change_valid_to_unknown                                                              
		= "usnj_gl_change_valid_to_unknown";

		public static String  usnj_gl_change_invalid_or_unknown_to_valid                                                              
		= "usnj_gl_change_invalid_or_unknown_to_valid";

		public static String  usnj_gl_invalid_or_unknown_header                                                              
		= "usnj_gl_invalid_or_unknown_header";

		public static String  usnj_gl_check_failed_header                                                              
		= "usnj_gl_check_failed_header";

		public static String  usnj_gl_change_valid_to_invalid_header                                                              
		= "usnj_gl_change_valid_to_invalid_header";

		public static String  usnj_gl_change_valid_to_unknown_header                                                              
		= "usnj_gl_change_valid_to_unknown_header";

		public static String  usnj_gl_change_invalid_or_unknown_to_valid_header                                                              
		= "usnj_gl_change_invalid_or_unknown_to_valid_header";

		/**
		 * welcome_screen_contact_us is separate from drawer_dynamic_item_contact_us and
		 * drawer_menu_item_contact.
		 */
		public static String  welcome_screen_contact_us                                                              
		= "welcome_screen_contact_us";

		/**
		 * The string_ex_format_ keys end in numbers that are part of each key string. The number
		 * in each value matches its field name.
		 */
		public static String  string_ex_format_66614                                                              
		= "string_ex_format_66614";

		public static String  string_ex_format_66613                                                              
		= "string_ex_format_66613";

		public static String  string_ex_format_66625                                                              
		= "string_ex_format_66625";

		public static String  string_ex_format_66626                                                              
		= "string_ex_format_66626";

		public static String  string_ex_format_66615                                                              
		= "string_ex_format_66615";

		public static String  string_ex_format_66644                                                              
		= "string_ex_format_66644";

		/**
		 * tourney_dollar_cannot_be_used is separate from join_sng_tdollar_cantbe_used_error and
		 * p_dollar_cannot_be_used.
		 */
		public static String  tourney_dollar_cannot_be_used                                                              
		= "tourney_dollar_cannot_be_used";

		/**
		 * view_all_games is separate from ptm_home_game_view_all_games_alert.
		 */
		public static String  view_all_games                                                              
		= "view_all_games";

		/**
		 * The four table_regulation_pgda_ keys repeat their names and differ only in their last
		 * two segments.
		 */
		public static String  table_regulation_pgda_p_id                                                              
		= "table_regulation_pgda_p_id"; 

		public static String  table_regulation_pgda_session_id                                                              
		= "table_regulation_pgda_session_id";

		public static String  table_regulation_pgda_ticket_id                                                              
		= "table_regulation_pgda_ticket_id";

		public static String  table_regulation_pgda_s_id                                                              
		= "table_regulation_pgda_s_id";

		/**
		 * The welcome_screen_login_ keys here cover the username, email, password, title and
		 * forgot-password text. welcome_screen_create_account follows.
		 */
		public static String  welcome_screen_login_username                                                              
		= "welcome_screen_login_username";

		public static String  welcome_screen_login_email                                                              
		= "welcome_screen_login_email";

		public static String  welcome_screen_login_password                                                              
		= "welcome_screen_login_password";

		public static String  welcome_screen_login_title                                                              
		= "welcome_screen_login_title";

		public static String  welcome_screen_login_forgot_password_text                                                              
		= "welcome_screen_login_forgot_password_text";

		public static String  welcome_screen_create_account                                                              
		= "welcome_screen_create_account";

		/**
		 * The five dialog keys from here cover enabling, a notice, a prompt, a password fallback
		 * and a login option. Each repeats its name.
		 */
		public static String  touchid_dlg_enable_touchid                                                              
		= "touchid_dlg_enable_touchid";

		public static String  touchid_dlg_notice                                                              
		= "touchid_dlg_notice";

		public static String touchid_dlg_prompt                                                              
		= "touchid_dlg_prompt";
		public static String  touchid_dlg_log_in_using_password                                                              
		= "touchid_dlg_log_in_using_password";

		public static String  touchid_dlg_login_with_touchid                                                              
		= "touchid_dlg_login_with_touchid";

		/**
		 * Here the value is sessioin_limits_timeup_msg, the same string as the
		 * sessioin_limits_timeup_msg field near the end. Both literals are the same interned
		 * String, so comparing the two fields with == gives true until one of them is reassigned.
		 * Reassigning one does not change the other.
		 */
		public static String  sweden_sessioin_limits_timeup_msg                                                         
		= "sessioin_limits_timeup_msg";

		// Keys the app reads that the fields above do not declare (value = field name, like most fields above)
		public static String lobby_filters_sorting_done = "lobby_filters_sorting_done";
		/**
		 * The sorting keys from here complete the lobby_filters_sorting_ run started earlier.
		 * Several of them have a _capital variant, such as filters and filters_capital, and each
		 * variant is its own key.
		 */
		public static String lobby_filters_sorting_filters = "lobby_filters_sorting_filters";
		public static String lobby_filters_sorting_filters_capital = "lobby_filters_sorting_filters_capital";
		public static String lobby_filters_sorting_format = "lobby_filters_sorting_format";
		public static String lobby_filters_sorting_none_selected = "lobby_filters_sorting_none_selected";
		public static String lobby_filters_sorting_reset_capital = "lobby_filters_sorting_reset_capital";
		public static String lobby_filters_sorting_reset_filters = "lobby_filters_sorting_reset_filters";
		public static String lobby_filters_sorting_show_results = "lobby_filters_sorting_show_results";
		public static String lobby_filters_sorting_show_sorting_results = "lobby_filters_sorting_show_sorting_results";
		public static String lobby_filters_sorting_sort_by = "lobby_filters_sorting_sort_by";
		/**
		 * The sort-by keys come in ascending and descending pairs for alphabetical order, blinds
		 * and stakes with or without ante, player count, stakes and time. sort_by_ticket has no
		 * direction.
		 */
		public static String lobby_filters_sorting_sort_by_alphabetically_ascending = "lobby_filters_sorting_sort_by_alphabetically_ascending";
		public static String lobby_filters_sorting_sort_by_alphabetically_descending = "lobby_filters_sorting_sort_by_alphabetically_descending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending = "lobby_filters_sorting_sort_by_blinds_stakes_ante_ascending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ante_descending = "lobby_filters_sorting_sort_by_blinds_stakes_ante_descending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_ascending = "lobby_filters_sorting_sort_by_blinds_stakes_ascending";
		public static String lobby_filters_sorting_sort_by_blinds_stakes_descending = "lobby_filters_sorting_sort_by_blinds_stakes_descending";
		public static String lobby_filters_sorting_sort_by_capital = "lobby_filters_sorting_sort_by_capital";
		public static String lobby_filters_sorting_sort_by_no_of_players_ascending = "lobby_filters_sorting_sort_by_no_of_players_ascending";
		public static String lobby_filters_sorting_sort_by_no_of_players_descending = "lobby_filters_sorting_sort_by_no_of_players_descending";
		public static String lobby_filters_sorting_sort_by_stakes_ascending = "lobby_filters_sorting_sort_by_stakes_ascending";
		public static String lobby_filters_sorting_sort_by_stakes_descending = "lobby_filters_sorting_sort_by_stakes_descending";
		public static String lobby_filters_sorting_sort_by_ticket = "lobby_filters_sorting_sort_by_ticket";
		public static String lobby_filters_sorting_sort_by_time_ascending = "lobby_filters_sorting_sort_by_time_ascending";
		public static String lobby_filters_sorting_sort_by_time_descending = "lobby_filters_sorting_sort_by_time_descending";
		/**
		 * The four game-entry title keys cover mtt, ring, sng and sngjp.
		 */
		public static String lobby_gameentry_title_mtt = "lobby_gameentry_title_mtt";
		public static String lobby_gameentry_title_ring = "lobby_gameentry_title_ring";
		public static String lobby_gameentry_title_sng = "lobby_gameentry_title_sng";
		public static String lobby_gameentry_title_sngjp = "lobby_gameentry_title_sngjp";
		/**
		 * The three max-table keys cover tournaments, a generic case and a selector message.
		 */
		public static String lobby_max_table_number_reached_for_tournaments = "lobby_max_table_number_reached_for_tournaments";
		public static String lobby_max_table_number_reached_generic = "lobby_max_table_number_reached_generic";
		public static String lobby_max_table_number_selector_message = "lobby_max_table_number_selector_message";
		/**
		 * The lobby_mtt_ stack keys are average, largest and smallest, split across this run.
		 */
		public static String lobby_mtt_average_stack = "lobby_mtt_average_stack";
		public static String lobby_mtt_bounty_starting_bounty = "lobby_mtt_bounty_starting_bounty";
		/**
		 * The cell time-unit keys come in singular and plural pairs for day, hour, hr, min and
		 * sec. The last pair is sec_text against seconds_text rather than secs.
		 */
		public static String lobby_mtt_cell_day_text = "lobby_mtt_cell_day_text";
		public static String lobby_mtt_cell_days_text = "lobby_mtt_cell_days_text";
		public static String lobby_mtt_cell_hour_text = "lobby_mtt_cell_hour_text";
		public static String lobby_mtt_cell_hours_text = "lobby_mtt_cell_hours_text";
		public static String lobby_mtt_cell_hr_text = "lobby_mtt_cell_hr_text";
		public static String lobby_mtt_cell_hrs_text = "lobby_mtt_cell_hrs_text";
		/**
		 * lobby_mtt_cell_late_reg and lobby_mtt_cell_late_reg_text are two keys, the second with a
		 * _text suffix.
		 */
		public static String lobby_mtt_cell_late_reg = "lobby_mtt_cell_late_reg";
		public static String lobby_mtt_cell_late_reg_text = "lobby_mtt_cell_late_reg_text";
		public static String lobby_mtt_cell_min_text = "lobby_mtt_cell_min_text";
		public static String lobby_mtt_cell_mins_text = "lobby_mtt_cell_mins_text";
		/**
		 * The multi-day cell keys cover resume, pause, not-available and start-level texts. The
		 * final-day and final-table variants are separate keys.
		 */
		public static String lobby_mtt_cell_multi_day_final_day_resume_frmt = "lobby_mtt_cell_multi_day_final_day_resume_frmt";
		public static String lobby_mtt_cell_multi_day_final_table_resume_frmt = "lobby_mtt_cell_multi_day_final_table_resume_frmt";
		public static String lobby_mtt_cell_multi_day_not_available = "lobby_mtt_cell_multi_day_not_available";
		public static String lobby_mtt_cell_multi_day_pause_frmt = "lobby_mtt_cell_multi_day_pause_frmt";
		public static String lobby_mtt_cell_multi_day_pause_itm_player_remain = "lobby_mtt_cell_multi_day_pause_itm_player_remain";
		public static String lobby_mtt_cell_multi_day_pause_level_frmt = "lobby_mtt_cell_multi_day_pause_level_frmt";
		public static String lobby_mtt_cell_multi_day_pause_no_of_players_frmt = "lobby_mtt_cell_multi_day_pause_no_of_players_frmt";
		public static String lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt = "lobby_mtt_cell_multi_day_pause_x_percentile_players_remaining_frmt";
		public static String lobby_mtt_cell_multi_day_resume_frmt = "lobby_mtt_cell_multi_day_resume_frmt";
		public static String lobby_mtt_cell_multi_day_resume_level_frmt = "lobby_mtt_cell_multi_day_resume_level_frmt";
		public static String lobby_mtt_cell_multi_day_start_level_final_day_frmt = "lobby_mtt_cell_multi_day_start_level_final_day_frmt";
		public static String lobby_mtt_cell_multi_day_start_level_final_table_frmt = "lobby_mtt_cell_multi_day_start_level_final_table_frmt";
		public static String lobby_mtt_cell_multi_day_start_level_frmt = "lobby_mtt_cell_multi_day_start_level_frmt";
		/**
		 * The paused, registering, starting and today cell keys are plain strings.
		 */
		public static String lobby_mtt_cell_paused = "lobby_mtt_cell_paused";
		public static String lobby_mtt_cell_registering = "lobby_mtt_cell_registering";
		public static String lobby_mtt_cell_sec_text = "lobby_mtt_cell_sec_text";
		public static String lobby_mtt_cell_seconds_text = "lobby_mtt_cell_seconds_text";
		public static String lobby_mtt_cell_starting_text = "lobby_mtt_cell_starting_text";
		public static String lobby_mtt_cell_today_text = "lobby_mtt_cell_today_text";
		public static String lobby_mtt_common_multi_day = "lobby_mtt_common_multi_day";
		public static String lobby_mtt_common_rebuy_addons = "lobby_mtt_common_rebuy_addons";
		public static String lobby_mtt_current_level = "lobby_mtt_current_level";
		/**
		 * The mtt details keys come in singular and plural forms for addon and rebuy. The
		 * chips-per, cost-of and number-of keys follow for each.
		 */
		public static String lobby_mtt_details_addon = "lobby_mtt_details_addon";
		public static String lobby_mtt_details_addons = "lobby_mtt_details_addons";
		public static String lobby_mtt_details_chips = "lobby_mtt_details_chips";
		public static String lobby_mtt_details_chips_per_addon = "lobby_mtt_details_chips_per_addon";
		public static String lobby_mtt_details_chips_per_rebuy = "lobby_mtt_details_chips_per_rebuy";
		public static String lobby_mtt_details_cost_of_addon = "lobby_mtt_details_cost_of_addon";
		public static String lobby_mtt_details_cost_of_rebuy = "lobby_mtt_details_cost_of_rebuy";
		public static String lobby_mtt_details_number_of_addons = "lobby_mtt_details_number_of_addons";
		public static String lobby_mtt_details_number_of_rebuys = "lobby_mtt_details_number_of_rebuys";
		public static String lobby_mtt_details_rebuy = "lobby_mtt_details_rebuy";
		public static String lobby_mtt_details_rebuys = "lobby_mtt_details_rebuys";
		public static String lobby_mtt_each_bounty = "lobby_mtt_each_bounty";
		/**
		 * The mtt filter keys cover bounty, re-entry, buy-ins including points and points-free,
		 * gameplay kinds, heads-up and tournament kinds.
		 */
		public static String lobby_mtt_filter_button_bounty = "lobby_mtt_filter_button_bounty";
		public static String lobby_mtt_filter_button_reentry = "lobby_mtt_filter_button_reentry";
		public static String lobby_mtt_filter_buyin_micro = "lobby_mtt_filter_buyin_micro";
		public static String lobby_mtt_filter_buyin_points = "lobby_mtt_filter_buyin_points";
		public static String lobby_mtt_filter_buyin_pointsfree = "lobby_mtt_filter_buyin_pointsfree";
		public static String lobby_mtt_filter_gameplay_freezeout = "lobby_mtt_filter_gameplay_freezeout";
		public static String lobby_mtt_filter_gameplay_rebuy = "lobby_mtt_filter_gameplay_rebuy";
		public static String lobby_mtt_filter_gameplay_turbo = "lobby_mtt_filter_gameplay_turbo";
		public static String lobby_mtt_filter_heads_up = "lobby_mtt_filter_heads_up";
		public static String lobby_mtt_filter_tournaments_featured = "lobby_mtt_filter_tournaments_featured";
		public static String lobby_mtt_filter_tournaments_regular = "lobby_mtt_filter_tournaments_regular";
		/**
		 * The four flighted format keys cross start and end with day and phase.
		 */
		public static String lobby_mtt_flighted_end_day_frmt = "lobby_mtt_flighted_end_day_frmt";
		public static String lobby_mtt_flighted_end_phase_frmt = "lobby_mtt_flighted_end_phase_frmt";
		public static String lobby_mtt_flighted_start_day_frmt = "lobby_mtt_flighted_start_day_frmt";
		public static String lobby_mtt_flighted_start_phase_frmt = "lobby_mtt_flighted_start_phase_frmt";
		public static String lobby_mtt_heads_up_bye_player = "lobby_mtt_heads_up_bye_player";
		public static String lobby_mtt_largest_stack = "lobby_mtt_largest_stack";
		/**
		 * The late-registration keys cover a closes-in format, a less-than-a-minute case, player
		 * status, tourney status and end of level.
		 */
		public static String lobby_mtt_late_registration_closes_in_format = "lobby_mtt_late_registration_closes_in_format";
		public static String lobby_mtt_late_registration_closes_in_less_then_min = "lobby_mtt_late_registration_closes_in_less_then_min";
		public static String lobby_mtt_late_registration_player_status_text = "lobby_mtt_late_registration_player_status_text";
		public static String lobby_mtt_late_registration_tourney_status_text = "lobby_mtt_late_registration_tourney_status_text";
		public static String lobby_mtt_late_registration_until_end_of_level = "lobby_mtt_late_registration_until_end_of_level";
		public static String lobby_mtt_linked_tournaments = "lobby_mtt_linked_tournaments";
		/**
		 * The four mixmax keys cover blind level, subtitle, table size and title.
		 */
		public static String lobby_mtt_mixmax_blind_level = "lobby_mtt_mixmax_blind_level";
		public static String lobby_mtt_mixmax_subtitle = "lobby_mtt_mixmax_subtitle";
		public static String lobby_mtt_mixmax_table_size = "lobby_mtt_mixmax_table_size";
		public static String lobby_mtt_mixmax_title = "lobby_mtt_mixmax_title";
		public static String lobby_mtt_multiple_tournaments_registrations_checkbox_title = "lobby_mtt_multiple_tournaments_registrations_checkbox_title";
		/**
		 * The progressive-bounty keys cover a base label, cash on elimination and a win
		 * explanation.
		 */
		public static String lobby_mtt_progressive_bounty = "lobby_mtt_progressive_bounty";
		public static String lobby_mtt_progressive_bounty_cash_on_elimination = "lobby_mtt_progressive_bounty_cash_on_elimination";
		public static String lobby_mtt_progressive_bounty_win_explanation = "lobby_mtt_progressive_bounty_win_explanation";
		public static String lobby_mtt_real_name_game_text = "lobby_mtt_real_name_game_text";
		/**
		 * The re-entry keys cover allowed, a base label, unlimited and used.
		 */
		public static String lobby_mtt_reentries_allowed = "lobby_mtt_reentries_allowed";
		public static String lobby_mtt_reentry = "lobby_mtt_reentry";
		public static String lobby_mtt_reentry_unlimited = "lobby_mtt_reentry_unlimited";
		public static String lobby_mtt_reentry_used = "lobby_mtt_reentry_used";
		public static String lobby_mtt_satellites = "lobby_mtt_satellites";
		public static String lobby_mtt_smallest_stack = "lobby_mtt_smallest_stack";
		public static String lobby_mtt_sort_by_time = "lobby_mtt_sort_by_time";
		public static String lobby_mtt_starting_time_text = "lobby_mtt_starting_time_text";
		/**
		 * The two switch-lobby button keys differ only by the word live.
		 */
		public static String lobby_mtt_switch_to_mtt_live_lobby_button_title = "lobby_mtt_switch_to_mtt_live_lobby_button_title";
		public static String lobby_mtt_switch_to_mtt_lobby_button_title = "lobby_mtt_switch_to_mtt_lobby_button_title";
		public static String lobby_mtt_target_event = "lobby_mtt_target_event";
		public static String lobby_mtt_toaster_buyin_points = "lobby_mtt_toaster_buyin_points";
		public static String lobby_mtt_toaster_buyin_pointsfree = "lobby_mtt_toaster_buyin_pointsfree";
		public static String lobby_mtt_toaster_gametype = "lobby_mtt_toaster_gametype";
		/**
		 * The tournament-lobby keys cover maximum players, players per table, pause, resume,
		 * started and starts texts.
		 */
		public static String lobby_mtt_tournament_lobby_maximum_of_players = "lobby_mtt_tournament_lobby_maximum_of_players";
		public static String lobby_mtt_tournament_lobby_players_per_table = "lobby_mtt_tournament_lobby_players_per_table";
		public static String lobby_mtt_tournament_pauses_text = "lobby_mtt_tournament_pauses_text";
		public static String lobby_mtt_tournament_resumes_text = "lobby_mtt_tournament_resumes_text";
		public static String lobby_mtt_tournament_started_text = "lobby_mtt_tournament_started_text";
		public static String lobby_mtt_tournament_starts_text = "lobby_mtt_tournament_starts_text";
		/**
		 * lobby_mtt_tournamentlobby_ keys are written without an underscore between tournament and
		 * lobby, unlike lobby_mtt_tournament_lobby_ just above. The two spellings are different
		 * keys.
		 */
		public static String lobby_mtt_tournamentlobby_max_players = "lobby_mtt_tournamentlobby_max_players";
		public static String lobby_mtt_tournamentlobby_min_players = "lobby_mtt_tournamentlobby_min_players";
		public static String lobby_mtt_tournamentlobby_players = "lobby_mtt_tournamentlobby_players";
		public static String lobby_mtt_tournamentlobby_registered = "lobby_mtt_tournamentlobby_registered";
		public static String lobby_mtt_tourney_status_waiting = "lobby_mtt_tourney_status_waiting";
		public static String lobby_mtt_variable = "lobby_mtt_variable";
		public static String lobby_my_mtt_caption = "lobby_my_mtt_caption";
		public static String lobby_my_mtt_tourney_status_unknown = "lobby_my_mtt_tourney_status_unknown";
		public static String lobby_no_table_found = "lobby_no_table_found";
		/**
		 * The blind-level keys come in a base, hands and min form. ptm_lobby_sng_blind_levels_min
		 * is a separate key.
		 */
		public static String lobby_sng_blind_levels = "lobby_sng_blind_levels";
		public static String lobby_sng_blind_levels_hands = "lobby_sng_blind_levels_hands";
		public static String lobby_sng_blind_levels_min = "lobby_sng_blind_levels_min";
		public static String lobby_sng_bounty_prize_pool = "lobby_sng_bounty_prize_pool";
		/**
		 * The buy-in keys cover available balance, register and using titles. lobby_sng_buyin_
		 * without the underscore in buy_in is a separate family.
		 */
		public static String lobby_sng_buy_in = "lobby_sng_buy_in";
		public static String lobby_sng_buy_in_available_balance_title = "lobby_sng_buy_in_available_balance_title";
		public static String lobby_sng_buy_in_register = "lobby_sng_buy_in_register";
		public static String lobby_sng_buy_in_using_title = "lobby_sng_buy_in_using_title";
		public static String lobby_sng_buyin_free = "lobby_sng_buyin_free";
		public static String lobby_sng_buyin_point_s = "lobby_sng_buyin_point_s";
		public static String lobby_sng_buyin_points = "lobby_sng_buyin_points";
		public static String lobby_sng_collected_prize_pool = "lobby_sng_collected_prize_pool";
		public static String lobby_sng_date = "lobby_sng_date";
		/**
		 * The sng detail overview keys cover buy-in, masked player name, register, closed
		 * registration and unregister. The tab keys follow.
		 */
		public static String lobby_sng_detail_overview_buy_in_for = "lobby_sng_detail_overview_buy_in_for";
		public static String lobby_sng_detail_overview_masked_player_name = "lobby_sng_detail_overview_masked_player_name";
		public static String lobby_sng_detail_overview_register_for = "lobby_sng_detail_overview_register_for";
		public static String lobby_sng_detail_overview_registretion_is_closed_message_title = "lobby_sng_detail_overview_registretion_is_closed_message_title";
		public static String lobby_sng_detail_overview_unregister_text = "lobby_sng_detail_overview_unregister_text";
		public static String lobby_sng_detail_tab_payouts = "lobby_sng_detail_tab_payouts";
		public static String lobby_sng_detail_tab_stats = "lobby_sng_detail_tab_stats";
		public static String lobby_sng_detail_tab_structure = "lobby_sng_detail_tab_structure";
		public static String lobby_sng_detail_tab_summary = "lobby_sng_detail_tab_summary";
		public static String lobby_sng_guaranteed_amount_prize_pool = "lobby_sng_guaranteed_amount_prize_pool";
		/**
		 * The jackpot keys include two not-found variants, expo and plain.
		 */
		public static String lobby_sng_jp_expo_jackpots_not_found = "lobby_sng_jp_expo_jackpots_not_found";
		public static String lobby_sng_jp_jackpot = "lobby_sng_jp_jackpot";
		public static String lobby_sng_jp_jackpot_title = "lobby_sng_jp_jackpot_title";
		public static String lobby_sng_jp_jackpots_not_found = "lobby_sng_jp_jackpots_not_found";
		public static String lobby_sng_jp_payout_package = "lobby_sng_jp_payout_package";
		/**
		 * These pos_api_ keys are initialized here, unlike the pos_api_ fields set in the static
		 * block. posapi_ without the underscore is a separate prefix.
		 */
		public static String pos_api_ip_blocked_error = "pos_api_ip_blocked_error";
		public static String pos_api_rmp_kyc_blocked_err = "pos_api_rmp_kyc_blocked_err";
		public static String pos_api_technical_error = "pos_api_technical_error";
		public static String pos_api_unfinished_registration_err = "pos_api_unfinished_registration_err";
		public static String posapi_login_cool_off = "posapi_login_cool_off";
		public static String posapi_login_self_exclusion = "posapi_login_self_exclusion";
		/**
		 * prize_guarantee_tourny_message and the promotional banner key are plain keys.
		 */
		public static String prize_guarantee_tourny_message = "prize_guarantee_tourny_message";
		public static String promotional_banner_terms_and_conditions_apply = "promotional_banner_terms_and_conditions_apply";
		/**
		 * The ptm_ keys from here to the winner-dialog keys each repeat their names. Several
		 * mirror older keys without the prefix, and the two sets are distinct strings.
		 */
		public static String ptm_apply = "ptm_apply";
		public static String ptm_bounty_anim_player_eliminated = "ptm_bounty_anim_player_eliminated";
		public static String ptm_bounty_anim_player_eliminated_plural = "ptm_bounty_anim_player_eliminated_plural";
		/**
		 * The ptm_common_lobby_ keys cover game and type labels and info texts for cash,
		 * fast-forward, format and shortdeck. ptm_common_lobby_info_formate keeps that spelling.
		 */
		public static String ptm_common_antes_short = "ptm_common_antes_short";
		public static String ptm_common_lobby_game = "ptm_common_lobby_game";
		public static String ptm_common_lobby_info_cash = "ptm_common_lobby_info_cash";
		public static String ptm_common_lobby_info_fast_forward = "ptm_common_lobby_info_fast_forward";
		public static String ptm_common_lobby_info_formate = "ptm_common_lobby_info_formate";
		public static String ptm_common_lobby_info_shortdeck = "ptm_common_lobby_info_shortdeck";
		public static String ptm_common_lobby_info_type = "ptm_common_lobby_info_type";
		public static String ptm_common_lobby_type = "ptm_common_lobby_type";
		public static String ptm_display_big_blinds = "ptm_display_big_blinds";
		public static String ptm_do_not_show = "ptm_do_not_show";
		/**
		 * The expo spins keys cover balance, deposit, buy-in, fee, insufficient funds or tickets,
		 * game count and tickets available.
		 */
		public static String ptm_expo_spins_available_balance = "ptm_expo_spins_available_balance";
		public static String ptm_expo_spins_deposit = "ptm_expo_spins_deposit";
		public static String ptm_expo_spins_game_buy_in = "ptm_expo_spins_game_buy_in";
		public static String ptm_expo_spins_including_fee = "ptm_expo_spins_including_fee";
		public static String ptm_expo_spins_no_enough_funds = "ptm_expo_spins_no_enough_funds";
		public static String ptm_expo_spins_no_enough_tickets = "ptm_expo_spins_no_enough_tickets";
		public static String ptm_expo_spins_no_of_games = "ptm_expo_spins_no_of_games";
		public static String ptm_expo_spins_tickets_avaialable = "ptm_expo_spins_tickets_avaialable";
		public static String ptm_feature_table = "ptm_feature_table";
		public static String ptm_ff = "ptm_ff";
		public static String ptm_ff_gameinfo = "ptm_ff_gameinfo";
		public static String ptm_game_starting_text = "ptm_game_starting_text";
		/**
		 * The game-settings keys cover bet options, a bet slider, card, table and felt styles,
		 * sound, animation and a reward nudge.
		 */
		public static String ptm_games_settings_bet_options_group_hint_text = "ptm_games_settings_bet_options_group_hint_text";
		public static String ptm_games_settings_bet_options_group_title_text = "ptm_games_settings_bet_options_group_title_text";
		public static String ptm_games_settings_bet_slider_tap_to_increment_text = "ptm_games_settings_bet_slider_tap_to_increment_text";
		public static String ptm_games_settings_card_style_title_text = "ptm_games_settings_card_style_title_text";
		public static String ptm_games_settings_rabbit_feature_text = "ptm_games_settings_rabbit_feature_text";
		public static String ptm_games_settings_raise_bar_auto_confirm_text = "ptm_games_settings_raise_bar_auto_confirm_text";
		public static String ptm_games_settings_reward_surfacing_nudge_text = "ptm_games_settings_reward_surfacing_nudge_text";
		public static String ptm_games_settings_reward_surfacing_text = "ptm_games_settings_reward_surfacing_text";
		/**
		 * The rit keys cover always, never, table on, table off and a title.
		 */
		public static String ptm_games_settings_rit_always_text = "ptm_games_settings_rit_always_text";
		public static String ptm_games_settings_rit_never_text = "ptm_games_settings_rit_never_text";
		public static String ptm_games_settings_rit_table_off_text = "ptm_games_settings_rit_table_off_text";
		public static String ptm_games_settings_rit_table_on_text = "ptm_games_settings_rit_table_on_text";
		public static String ptm_games_settings_rit_title_text = "ptm_games_settings_rit_title_text";
		public static String ptm_games_settings_sound_text = "ptm_games_settings_sound_text";
		public static String ptm_games_settings_table_felt_title_text = "ptm_games_settings_table_felt_title_text";
		public static String ptm_games_settings_table_style_title_text = "ptm_games_settings_table_style_title_text";
		public static String ptm_games_settings_throw_animation_text = "ptm_games_settings_throw_animation_text";
		/**
		 * The grouping keys are heads-up, max and min. ptm_grouping_max and ptm_grouping_min are
		 * separate from common_math_max and common_math_min.
		 */
		public static String ptm_grouping_heads_up = "ptm_grouping_heads_up";
		public static String ptm_grouping_max = "ptm_grouping_max";
		public static String ptm_grouping_min = "ptm_grouping_min";
		public static String ptm_here_we_go_text = "ptm_here_we_go_text";
		public static String ptm_home_game_club_game_text = "ptm_home_game_club_game_text";
		public static String ptm_home_game_view_all_games_alert = "ptm_home_game_view_all_games_alert";
		public static String ptm_home_games_info_pop_up = "ptm_home_games_info_pop_up";
		public static String ptm_includes_fee = "ptm_includes_fee";
		/**
		 * The info-dialog keys cover cash, shortdeck and snjp rules plus game info, hand, hand
		 * rank and tv titles.
		 */
		public static String ptm_info_dialog_cash_game_rules = "ptm_info_dialog_cash_game_rules";
		public static String ptm_info_dialog_cash_shortdeck_game_rules = "ptm_info_dialog_cash_shortdeck_game_rules";
		public static String ptm_info_dialog_game_info_title = "ptm_info_dialog_game_info_title";
		public static String ptm_info_dialog_hand_title = "ptm_info_dialog_hand_title";
		public static String ptm_info_dialog_handrank = "ptm_info_dialog_handrank";
		public static String ptm_info_dialog_snjp_game_rules = "ptm_info_dialog_snjp_game_rules";
		public static String ptm_info_dialog_title_tv = "ptm_info_dialog_title_tv";
		public static String ptm_ingame_menu_sng_players_tab_name_column = "ptm_ingame_menu_sng_players_tab_name_column";
		public static String ptm_lets_spin_text = "ptm_lets_spin_text";
		/**
		 * The three regulatory taxation keys cover a tax breakdown label, a tax label and a total
		 * buy-in.
		 */
		public static String ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label = "ptm_lobby_buy_in_regulatory_taxation_tax_breakdown_label";
		public static String ptm_lobby_buy_in_regulatory_taxation_tax_label = "ptm_lobby_buy_in_regulatory_taxation_tax_label";
		public static String ptm_lobby_buy_in_regulatory_taxation_total_buy_in = "ptm_lobby_buy_in_regulatory_taxation_total_buy_in";
		/**
		 * The mtct final-table keys come in a toast, an n-hands form and a blinds label.
		 */
		public static String ptm_lobby_details_mtct_blinds_final_table_hands_toast = "ptm_lobby_details_mtct_blinds_final_table_hands_toast";
		public static String ptm_lobby_details_mtct_blinds_final_table_n_hands = "ptm_lobby_details_mtct_blinds_final_table_n_hands";
		public static String ptm_lobby_details_mtct_final_table_blinds = "ptm_lobby_details_mtct_final_table_blinds";
		public static String ptm_lobby_details_mtt_target = "ptm_lobby_details_mtt_target";
		public static String ptm_lobby_details_sng_radial_dial_level_hand = "ptm_lobby_details_sng_radial_dial_level_hand";
		public static String ptm_lobby_details_sng_radial_dial_level_hands = "ptm_lobby_details_sng_radial_dial_level_hands";
		public static String ptm_lobby_filter_omaha = "ptm_lobby_filter_omaha";
		public static String ptm_lobby_mtt_add_similar_add_tourney = "ptm_lobby_mtt_add_similar_add_tourney";
		public static String ptm_lobby_mtt_cell_till_level_value = "ptm_lobby_mtt_cell_till_level_value";
		public static String ptm_lobby_mtt_cell_x_players = "ptm_lobby_mtt_cell_x_players";
		public static String ptm_lobby_mtt_details_summary_satellites_no_data = "ptm_lobby_mtt_details_summary_satellites_no_data";
		public static String ptm_lobby_mtt_late_registration_until_end_of_level = "ptm_lobby_mtt_late_registration_until_end_of_level";
		public static String ptm_lobby_mtt_mix_max_tournament = "ptm_lobby_mtt_mix_max_tournament";
		public static String ptm_lobby_mtt_mix_max_tournament_blind_levels = "ptm_lobby_mtt_mix_max_tournament_blind_levels";
		public static String ptm_lobby_mtt_multi_day_tournaments = "ptm_lobby_mtt_multi_day_tournaments";
		/**
		 * The my-tourneys status keys come as labels for completed, running, sng registered and
		 * waiting, plus one completed text.
		 */
		public static String ptm_lobby_mtt_my_tourneys = "ptm_lobby_mtt_my_tourneys";
		public static String ptm_lobby_mtt_my_tourneys_status_label_completed = "ptm_lobby_mtt_my_tourneys_status_label_completed";
		public static String ptm_lobby_mtt_my_tourneys_status_label_running = "ptm_lobby_mtt_my_tourneys_status_label_running";
		public static String ptm_lobby_mtt_my_tourneys_status_label_sng_registered = "ptm_lobby_mtt_my_tourneys_status_label_sng_registered";
		public static String ptm_lobby_mtt_my_tourneys_status_label_waiting = "ptm_lobby_mtt_my_tourneys_status_label_waiting";
		public static String ptm_lobby_mtt_my_tourneys_status_text_completed = "ptm_lobby_mtt_my_tourneys_status_text_completed";
		public static String ptm_lobby_mtt_phased_tournaments = "ptm_lobby_mtt_phased_tournaments";
		public static String ptm_lobby_mtt_reentry_chips = "ptm_lobby_mtt_reentry_chips";
		public static String ptm_lobby_mtt_reentry_cost = "ptm_lobby_mtt_reentry_cost";
		public static String ptm_lobby_mtt_starts_with = "ptm_lobby_mtt_starts_with";
		public static String ptm_lobby_mtt_tab_powerfest = "ptm_lobby_mtt_tab_powerfest";
		public static String ptm_lobby_mtt_tourneys = "ptm_lobby_mtt_tourneys";
		public static String ptm_lobby_mtt_x_player_registered = "ptm_lobby_mtt_x_player_registered";
		public static String ptm_lobby_my_registrations_cell_tourney_type_mtt_on_demand = "ptm_lobby_my_registrations_cell_tourney_type_mtt_on_demand";
		public static String ptm_lobby_my_registrations_cell_tourney_type_spins = "ptm_lobby_my_registrations_cell_tourney_type_spins";
		public static String ptm_lobby_sng_blind_levels_min = "ptm_lobby_sng_blind_levels_min";
		public static String ptm_lobby_sng_buyin_free = "ptm_lobby_sng_buyin_free";
		/**
		 * The ptm_menu_ keys cover all-in, custom bet, game settings and lobby.
		 */
		public static String ptm_menu_all_in = "ptm_menu_all_in";
		public static String ptm_menu_custom_bet = "ptm_menu_custom_bet";
		public static String ptm_menu_game_settings = "ptm_menu_game_settings";
		public static String ptm_menu_lobby = "ptm_menu_lobby";
		public static String ptm_mini_table_tournament_title = "ptm_mini_table_tournament_title";
		public static String ptm_mtct_closes_in = "ptm_mtct_closes_in";
		public static String ptm_mtct_starting_stack = "ptm_mtct_starting_stack";
		public static String ptm_mtct_starts_in = "ptm_mtct_starts_in";
		public static String ptm_mtt_add_similar_add_tournament = "ptm_mtt_add_similar_add_tournament";
		public static String ptm_or_text = "ptm_or_text";
		public static String ptm_other_games = "ptm_other_games";
		public static String ptm_play_another_table_with = "ptm_play_another_table_with";
		public static String ptm_play_money_casino_play_error = "ptm_play_money_casino_play_error";
		public static String ptm_play_money_error_title_funds = "ptm_play_money_error_title_funds";
		public static String ptm_play_money_visit_cashier_deposit = "ptm_play_money_visit_cashier_deposit";
		public static String ptm_player_bounty_awarded = "ptm_player_bounty_awarded";
		public static String ptm_player_profile_dialog_leave_btn_text = "ptm_player_profile_dialog_leave_btn_text";
		public static String ptm_player_profile_dialog_sit_out_btn_text = "ptm_player_profile_dialog_sit_out_btn_text";
		public static String ptm_player_profile_dialog_title_text = "ptm_player_profile_dialog_title_text";
		/**
		 * The pool buy-in keys cover auto-rebuy info, available balance, number of seats, reserved
		 * seat and seconds.
		 */
		public static String ptm_pool_buy_in_auto_rebuy_info_msg = "ptm_pool_buy_in_auto_rebuy_info_msg";
		public static String ptm_pool_buy_in_available_balance_label = "ptm_pool_buy_in_available_balance_label";
		public static String ptm_pool_buy_in_choose_number_of_seats_label = "ptm_pool_buy_in_choose_number_of_seats_label";
		public static String ptm_pool_buy_in_seat_reserved_for = "ptm_pool_buy_in_seat_reserved_for";
		public static String ptm_pool_buy_in_seconds = "ptm_pool_buy_in_seconds";
		public static String ptm_post_flop = "ptm_post_flop";
		public static String ptm_pre_flop = "ptm_pre_flop";
		public static String ptm_prizepool_label = "ptm_prizepool_label";
		public static String ptm_raisebutton_title = "ptm_raisebutton_title";
		public static String ptm_rebuy_max = "ptm_rebuy_max";
		public static String ptm_reset = "ptm_reset";
		/**
		 * The three rg stakes-limit dialog keys are two button labels and a title.
		 */
		public static String ptm_rg_stakes_limit_dialog_btn_label_dismiss = "ptm_rg_stakes_limit_dialog_btn_label_dismiss";
		public static String ptm_rg_stakes_limit_dialog_btn_label_edit_limit = "ptm_rg_stakes_limit_dialog_btn_label_edit_limit";
		public static String ptm_rg_stakes_limit_dialog_title = "ptm_rg_stakes_limit_dialog_title";
		/**
		 * The ptm_rs_ keys cover challenge expiry in several forms, claims, completion, missions,
		 * new items, retry, start, terms and view.
		 */
		public static String ptm_rs_challenge_completed = "ptm_rs_challenge_completed";
		public static String ptm_rs_challenge_exp_1 = "ptm_rs_challenge_exp_1";
		public static String ptm_rs_challenge_exp_date = "ptm_rs_challenge_exp_date";
		public static String ptm_rs_challenge_exp_mask = "ptm_rs_challenge_exp_mask";
		public static String ptm_rs_challenge_exp_one_date = "ptm_rs_challenge_exp_one_date";
		public static String ptm_rs_challenge_exp_time = "ptm_rs_challenge_exp_time";
		public static String ptm_rs_challenge_exp_tomorrow = "ptm_rs_challenge_exp_tomorrow";
		public static String ptm_rs_challenge_expiry = "ptm_rs_challenge_expiry";
		public static String ptm_rs_claim_expiry = "ptm_rs_claim_expiry";
		public static String ptm_rs_claim_txt = "ptm_rs_claim_txt";
		public static String ptm_rs_claimed = "ptm_rs_claimed";
		public static String ptm_rs_completed = "ptm_rs_completed";
		public static String ptm_rs_mission_completed = "ptm_rs_mission_completed";
		public static String ptm_rs_missions = "ptm_rs_missions";
		public static String ptm_rs_new_challenge_available = "ptm_rs_new_challenge_available";
		public static String ptm_rs_new_txt = "ptm_rs_new_txt";
		public static String ptm_rs_retry_body = "ptm_rs_retry_body";
		public static String ptm_rs_retry_title = "ptm_rs_retry_title";
		public static String ptm_rs_start = "ptm_rs_start";
		public static String ptm_rs_tandc = "ptm_rs_tandc";
		public static String ptm_rs_view = "ptm_rs_view";
		public static String ptm_selected_buy_ins = "ptm_selected_buy_ins";
		public static String ptm_sng_add_similar_add_sng = "ptm_sng_add_similar_add_sng";
		/**
		 * These ptm_table_action_ keys mirror the table_action_ keys without the prefix. Each ptm_
		 * string is distinct, so the two sets can carry different text.
		 */
		public static String ptm_table_action_badge_ante = "ptm_table_action_badge_ante";
		public static String ptm_table_action_badge_bet = "ptm_table_action_badge_bet";
		public static String ptm_table_action_badge_call = "ptm_table_action_badge_call";
		public static String ptm_table_action_badge_check = "ptm_table_action_badge_check";
		public static String ptm_table_action_badge_fold = "ptm_table_action_badge_fold";
		public static String ptm_table_action_badge_raise = "ptm_table_action_badge_raise";
		public static String ptm_table_action_check_call = "ptm_table_action_check_call";
		public static String ptm_table_action_check_fold = "ptm_table_action_check_fold";
		public static String ptm_table_action_dont_show = "ptm_table_action_dont_show";
		public static String ptm_table_action_muck = "ptm_table_action_muck";
		public static String ptm_table_action_show = "ptm_table_action_show";
		/**
		 * The running-it-twice label and the tournament-level keys follow. Level-in-hand and
		 * level-in-hands are a singular and plural pair.
		 */
		public static String ptm_table_running_it_twice_label_text = "ptm_table_running_it_twice_label_text";
		public static String ptm_table_tournament_level_in_hand_format = "ptm_table_tournament_level_in_hand_format";
		public static String ptm_table_tournament_level_in_hands_format = "ptm_table_tournament_level_in_hands_format";
		public static String ptm_table_tournament_level_in_time = "ptm_table_tournament_level_in_time";
		public static String ptm_table_tournament_level_next_hand = "ptm_table_tournament_level_next_hand";
		public static String ptm_table_tournament_rank_popup_bounty_credited = "ptm_table_tournament_rank_popup_bounty_credited";
		public static String ptm_themes = "ptm_themes";
		/**
		 * The winner-dialog keys cover almost, congratulations, unlucky and you-won texts, second
		 * and third rank, and a register button.
		 */
		public static String ptm_winner_dialog_almost_msg = "ptm_winner_dialog_almost_msg";
		public static String ptm_winner_dialog_congratulations_msg = "ptm_winner_dialog_congratulations_msg";
		public static String ptm_winner_dialog_rank_second_text = "ptm_winner_dialog_rank_second_text";
		public static String ptm_winner_dialog_rank_third_text = "ptm_winner_dialog_rank_third_text";
		public static String ptm_winner_dialog_register_button_text = "ptm_winner_dialog_register_button_text";
		public static String ptm_winner_dialog_unlucky_msg = "ptm_winner_dialog_unlucky_msg";
		public static String ptm_winner_dialog_you_won_text = "ptm_winner_dialog_you_won_text";
		/**
		 * rate_of_replenish and replenish_timebank are separate keys. The rate-us keys are a label
		 * and a popup body.
		 */
		public static String rate_of_replenish = "rate_of_replenish";
		public static String rate_us = "rate_us";
		public static String rate_us_popup_body_msg = "rate_us_popup_body_msg";
		/**
		 * The rcpu_ keys cover blocked, close, continue, exit, message, new message and title. Two
		 * condition-body keys differ only in one middle token.
		 */
		public static String rcpu_blocked = "rcpu_blocked";
		public static String rcpu_close = "rcpu_close";
		public static String rcpu_condition_body_borgata_pa = "rcpu_condition_body_borgata_pa";
		public static String rcpu_condition_body_mgm_pa = "rcpu_condition_body_mgm_pa";
		public static String rcpu_continue = "rcpu_continue";
		public static String rcpu_exit = "rcpu_exit";
		public static String rcpu_msg = "rcpu_msg";
		public static String rcpu_msg_new = "rcpu_msg_new";
		public static String rcpu_title = "rcpu_title";
		/**
		 * real_name_game_display_msg and realname_cum_equal_hu_buyin_info use different spellings
		 * of real name. The spelling belongs to each key.
		 */
		public static String real_name_game_display_msg = "real_name_game_display_msg";
		public static String realname_cum_equal_hu_buyin_info = "realname_cum_equal_hu_buyin_info";
		/**
		 * The rebuy-addon error keys are separate addon and rebuy database error messages with one
		 * shared title.
		 */
		public static String rebuyaddon_addon_dberror_message = "rebuyaddon_addon_dberror_message";
		public static String rebuyaddon_error_title = "rebuyaddon_error_title";
		public static String rebuyaddon_rebuy_dberror_message = "rebuyaddon_rebuy_dberror_message";
		/**
		 * The reduce_funds_ keys cover a base label, limits, current progress, a rebuy restriction
		 * and the current balance. The reduce-now button key uses reduce_now_ instead.
		 */
		public static String reduce_funds = "reduce_funds";
		public static String reduce_funds_balance_cannot_be = "reduce_funds_balance_cannot_be";
		public static String reduce_funds_currently_reducing_balance_to = "reduce_funds_currently_reducing_balance_to";
		public static String reduce_funds_rebuy_cannot_happen = "reduce_funds_rebuy_cannot_happen";
		public static String reduce_funds_you_can_reduce_balance = "reduce_funds_you_can_reduce_balance";
		public static String reduce_funds_your_current_balance = "reduce_funds_your_current_balance";
		public static String reduce_now_reduce_funds_button_text = "reduce_now_reduce_funds_button_text";
		/**
		 * The reg_it_ keys are skip and verify buttons and two verification titles.
		 */
		public static String reg_it_skip_btn = "reg_it_skip_btn";
		public static String reg_it_verification_period_expired_title = "reg_it_verification_period_expired_title";
		public static String reg_it_verification_within_grace_period_title = "reg_it_verification_within_grace_period_title";
		public static String reg_it_verify_btn = "reg_it_verify_btn";
		public static String replenish_timebank = "replenish_timebank";
		/**
		 * The session-limit keys mix the spellings sessioin and session, for example
		 * sessioin_limits_timeup_msg_100_per against session_limits_timeup_msg_80_per. Each
		 * spelling is a separate key.
		 */
		public static String se_sessioin_limits_timeup_msg = "se_sessioin_limits_timeup_msg";
		public static String se_sessioin_limits_timeup_title = "se_sessioin_limits_timeup_title";
		public static String self_exclusion_title = "self_exclusion_title";
		/**
		 * This key's string is also held by sweden_sessioin_limits_timeup_msg. Both fields start
		 * out as the same interned literal.
		 */
		public static String sessioin_limits_timeup_msg = "sessioin_limits_timeup_msg";
		public static String sessioin_limits_timeup_msg_100_per = "sessioin_limits_timeup_msg_100_per";
		public static String sessioin_limits_timeup_msg_of_100_per_of_24 = "sessioin_limits_timeup_msg_of_100_per_of_24";
		public static String sessioin_limits_timeup_msg_of_80_per_of_24 = "sessioin_limits_timeup_msg_of_80_per_of_24";
		public static String sessioin_limits_timeup_title = "sessioin_limits_timeup_title";
		public static String session_limit_logout = "session_limit_logout";
		public static String session_limits_timeup_msg_80_per = "session_limits_timeup_msg_80_per";
		/**
		 * The settings_ keys cover ante, auto-muck, auto-post, bet options for pre-flop and
		 * post-flop in three slots, buttons, buy-in, deck colours, sound, auto-focus with tool
		 * tips, login and vibration.
		 */
		public static String settings_amount_will_be_ante = "settings_amount_will_be_ante";
		public static String settings_automuck = "settings_automuck";
		public static String settings_autopostblind = "settings_autopostblind";
		public static String settings_bet_option_post_flop = "settings_bet_option_post_flop";
		public static String settings_bet_option_post_flop_2 = "settings_bet_option_post_flop_2";
		public static String settings_bet_option_post_flop_3 = "settings_bet_option_post_flop_3";
		public static String settings_bet_option_pre_flop = "settings_bet_option_pre_flop";
		/**
		 * The pre-flop slots are spelled settings_bet_option_preflop_2 and _3, without the
		 * underscore found in settings_bet_option_pre_flop. The two spellings are different keys.
		 */
		public static String settings_bet_option_preflop_2 = "settings_bet_option_preflop_2";
		public static String settings_bet_option_preflop_3 = "settings_bet_option_preflop_3";
		public static String settings_bet_option_title = "settings_bet_option_title";
		public static String settings_button_text = "settings_button_text";
		public static String settings_buyin_for_tournaments_option = "settings_buyin_for_tournaments_option";
		public static String settings_four_color_deck = "settings_four_color_deck";
		public static String settings_sound = "settings_sound";
		public static String settings_table_auto_focus = "settings_table_auto_focus";
		public static String settings_table_auto_focus_tool_tip_body = "settings_table_auto_focus_tool_tip_body";
		public static String settings_table_auto_focus_tool_tip_header = "settings_table_auto_focus_tool_tip_header";
		public static String settings_use_touchid_to_log_in = "settings_use_touchid_to_log_in";
		public static String settings_vibratewhensilent = "settings_vibratewhensilent";
		/**
		 * The two short-deck rules keys are a tab content and a tab title.
		 */
		public static String short_deck_game_rules_tab_content = "short_deck_game_rules_tab_content";
		public static String short_deck_game_rules_tab_title = "short_deck_game_rules_tab_title";
		/**
		 * The side_games_ keys name three side games, each its own key.
		 */
		public static String side_games_blackjack = "side_games_blackjack";
		public static String side_games_roulette = "side_games_roulette";
		public static String side_games_slots = "side_games_slots";
		/**
		 * The sit_response_ error keys each repeat their names. The Ontario variant keeps its
		 * capital O.
		 */
		public static String sit_response_chips_transfer_failed_err = "sit_response_chips_transfer_failed_err";
		public static String sit_response_exclusive_mutual_tables_err = "sit_response_exclusive_mutual_tables_err";
		public static String sit_response_fraud_kickout_err = "sit_response_fraud_kickout_err";
		public static String sit_response_insufficient_cash_err = "sit_response_insufficient_cash_err";
		public static String sit_response_insufficient_cash_err_Ontario = "sit_response_insufficient_cash_err_Ontario";
		public static String sit_response_player_action_failed_err = "sit_response_player_action_failed_err";
		public static String sit_response_real_account_not_activated_err = "sit_response_real_account_not_activated_err";
		public static String sit_response_seat_already_taken_err = "sit_response_seat_already_taken_err";
		public static String sit_response_server_shut_down_err = "sit_response_server_shut_down_err";
		public static String sit_response_table_closing_err = "sit_response_table_closing_err";
		/**
		 * The sng_jp_ keys cover bounty texts, buy-in wins, a technical error, a currency label,
		 * payouts, prize texts, replays, spins, table labels and finishing places.
		 */
		public static String sng_jp_bounty_start_message_text = "sng_jp_bounty_start_message_text";
		public static String sng_jp_bounty_text = "sng_jp_bounty_text";
		public static String sng_jp_byu_in_you_won_bounty = "sng_jp_byu_in_you_won_bounty";
		public static String sng_jp_byu_in_you_won_include_bounty = "sng_jp_byu_in_you_won_include_bounty";
		public static String sng_jp_general_technical_error_message = "sng_jp_general_technical_error_message";
		public static String sng_jp_p_dollar = "sng_jp_p_dollar";
		/**
		 * The place keys use the spelling forth for fourth place, and that spelling is part of
		 * each string.
		 */
		public static String sng_jp_payout_msg_first_place = "sng_jp_payout_msg_first_place";
		public static String sng_jp_payout_msg_forth_place = "sng_jp_payout_msg_forth_place";
		public static String sng_jp_payout_msg_second_place = "sng_jp_payout_msg_second_place";
		public static String sng_jp_payout_msg_third_place = "sng_jp_payout_msg_third_place";
		public static String sng_jp_payout_msg_winner = "sng_jp_payout_msg_winner";
		public static String sng_jp_prize_pot_text = "sng_jp_prize_pot_text";
		public static String sng_jp_prize_text = "sng_jp_prize_text";
		public static String sng_jp_ready_text = "sng_jp_ready_text";
		public static String sng_jp_replay_forth_place = "sng_jp_replay_forth_place";
		public static String sng_jp_replay_second_place = "sng_jp_replay_second_place";
		public static String sng_jp_replay_third_place = "sng_jp_replay_third_place";
		/**
		 * The replay-win keys spell out each prize combination as its own key. Nothing joins them
		 * at run time here.
		 */
		public static String sng_jp_replay_win_package_and_cash = "sng_jp_replay_win_package_and_cash";
		public static String sng_jp_replay_win_ticket_and_cash = "sng_jp_replay_win_ticket_and_cash";
		public static String sng_jp_replay_win_tourney_dollar_with_package = "sng_jp_replay_win_tourney_dollar_with_package";
		public static String sng_jp_replay_win_tourney_dollar_with_ticket = "sng_jp_replay_win_tourney_dollar_with_ticket";
		public static String sng_jp_replay_win_with_amount = "sng_jp_replay_win_with_amount";
		public static String sng_jp_replay_win_with_cash_and_tourney_dollar = "sng_jp_replay_win_with_cash_and_tourney_dollar";
		public static String sng_jp_replay_win_with_package = "sng_jp_replay_win_with_package";
		public static String sng_jp_replay_win_with_ticket = "sng_jp_replay_win_with_ticket";
		public static String sng_jp_replay_win_with_tourney_dollar_and_bounty = "sng_jp_replay_win_with_tourney_dollar_and_bounty";
		public static String sng_jp_replay_win_with_tourney_dollar_and_cash = "sng_jp_replay_win_with_tourney_dollar_and_cash";
		public static String sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty = "sng_jp_replay_win_with_tourney_dollar_with_ticket_and_bounty";
		public static String sng_jp_replay_win_with_tourney_dollars = "sng_jp_replay_win_with_tourney_dollars";
		public static String sng_jp_replay_winner = "sng_jp_replay_winner";
		/**
		 * The spins keys cover game starting, prize pool, payout and registration.
		 */
		public static String sng_jp_spins_game_starting = "sng_jp_spins_game_starting";
		public static String sng_jp_spins_prize_pool = "sng_jp_spins_prize_pool";
		public static String sng_jp_spins_prize_pool_payout = "sng_jp_spins_prize_pool_payout";
		public static String sng_jp_spins_you_registered = "sng_jp_spins_you_registered";
		/**
		 * The sng_jp_table_ keys cover bounty, four places, a waiting player and total prize.
		 */
		public static String sng_jp_table_bounty = "sng_jp_table_bounty";
		public static String sng_jp_table_first_place = "sng_jp_table_first_place";
		public static String sng_jp_table_forth_place = "sng_jp_table_forth_place";
		public static String sng_jp_table_player_waiting = "sng_jp_table_player_waiting";
		public static String sng_jp_table_second_place = "sng_jp_table_second_place";
		public static String sng_jp_table_third_place = "sng_jp_table_third_place";
		public static String sng_jp_table_total_prize = "sng_jp_table_total_prize";
		public static String sng_jp_tournament_dollar = "sng_jp_tournament_dollar";
		/**
		 * The you-finished keys are a base key plus first to forth variants.
		 */
		public static String sng_jp_you_finished = "sng_jp_you_finished";
		public static String sng_jp_you_finished_first = "sng_jp_you_finished_first";
		public static String sng_jp_you_finished_forth = "sng_jp_you_finished_forth";
		public static String sng_jp_you_finished_second = "sng_jp_you_finished_second";
		public static String sng_jp_you_finished_third = "sng_jp_you_finished_third";
		/**
		 * The spins filter keys are all and holdem, and spins_total_table_found counts results.
		 */
		public static String spins_filter_all = "spins_filter_all";
		public static String spins_filter_holdem = "spins_filter_holdem";
		public static String spins_total_table_found = "spins_total_table_found";
		/**
		 * The standard-decision keys cover post-flop, pre-flop and a time label.
		 */
		public static String standard_decision_post_flop = "standard_decision_post_flop";
		public static String standard_decision_pre_flop = "standard_decision_pre_flop";
		public static String standard_decision_time = "standard_decision_time";
		/**
		 * string_daily completes a set with string_weekly and string_monthly declared earlier.
		 */
		public static String string_daily = "string_daily";
		/**
		 * These string_ex_format_ keys also carry numbers that are part of each key. They are
		 * distinct from the earlier numbered ones, and the number in each value matches its field
		 * name.
		 */
		public static String string_ex_format_10082 = "string_ex_format_10082";
		public static String string_ex_format_10381 = "string_ex_format_10381";
		public static String string_ex_format_10451 = "string_ex_format_10451";
		public static String string_ex_format_10921 = "string_ex_format_10921";
		public static String string_ex_format_11032 = "string_ex_format_11032";
		public static String string_ex_format_11166 = "string_ex_format_11166";
		public static String string_ex_format_11172 = "string_ex_format_11172";
		public static String string_ex_format_11562 = "string_ex_format_11562";
		public static String string_ex_format_12647 = "string_ex_format_12647";
		public static String string_ex_format_142315 = "string_ex_format_142315";
		public static String string_ex_format_204020 = "string_ex_format_204020";
		public static String string_ex_format_204700 = "string_ex_format_204700";
		public static String string_ex_format_204701 = "string_ex_format_204701";
		public static String string_ex_format_206654 = "string_ex_format_206654";
		public static String string_ex_format_214199 = "string_ex_format_214199";
		public static String string_ex_format_64776 = "string_ex_format_64776";
		public static String string_ex_format_64777 = "string_ex_format_64777";
	}
}
