package com.zenrino.resources;

/**
 * String resource keys, each field holding its key as a String value.
 */
public final class RR_basepokerapp {

	/**
	 * Each field's value, not its name, is the key that gets looked up. In most fields the two are
	 * the same text, but several below differ. The fields are not final, so they are not
	 * compile-time constants. Other classes read them at run time rather than inlining them, and
	 * they cannot be used as switch case labels. An assignment anywhere changes the key for every
	 * later reader.
	 */
	public static final class string {
		
	    /**
	     * Fields are grouped loosely by prefix and are not sorted. Their order has no effect on
	     * which key a field holds.
	     */
	    public static String dm_onboarding_customizepostdealtitle = "dm_onboarding_customizepostdealtitle";
	    
	    /**
	     * The value capitalises "One" while the field name is all lower case. The value is the
	     * key, so any lookup uses the capitalised form. Lower-casing it would point at a different
	     * key.
	     */
	    public static String dm_one_or_more_players_exited_the_deal = "dm_One_or_more_players_exited_the_deal";
	    
	    public static String dm_one_or_more_players_msg_title_reject = "dm_one_or_more_players_msg_title_reject";
	    
	    public static String dm_one_or_more_players_msg_title_exit = "dm_one_or_more_players_msg_title_exit";
	    
	    public static String dm_original_offer = "dm_original_offer";
	    
	    public static String dm_position = "dm_position";
	    
	    /**
	     * The value shortens "descending" to "des". A text search for the field name will not find
	     * this key in the resource files, and the reverse is also true.
	     */
	    public static String dm_post_deal_custom_descending_msg = "dm_post_deal_custom_des_msg";

	    public static String dm_proposed_offer = "dm_proposed_offer";

	    public static String dm_reject_deal = "dm_reject_deal";
	
	    public static String dm_remaining_prize_pool = "dm_remaining_prize_pool";

	    public static String dm_reset_deal = "dm_reset_deal";

	    public static String dm_reset_deal_msg = "dm_reset_deal_msg";

	    public static String dm_reset_post_deal = "dm_reset_post_deal";

	    public static String dm_reset_post_deal_msg  = "dm_reset_post_deal_msg";

	    public static String dm_submit_deal  = "dm_submit_deal";

	    /**
	     * The mixed case appears in both the field name and the value. The value must keep exactly
	     * this casing to name the same key.
	     */
	    public static String dm_post_Submit_Deal  = "dm_post_Submit_Deal";

	    public static String dm_sure_you_want_to_cancel  = "dm_sure_you_want_to_cancel";

	    /**
	     * The value ends in "_msg", which the field name lacks. Renaming the field leaves the key
	     * unchanged.
	     */
	    public static String dm_you_have_choosen_deal_type = "dm_you_have_choosen_deal_type_msg";
	    
	    public static String dm_this_deal_has_been_canceled_msg_error = "dm_this_deal_has_been_canceled_msg_error";

	    /**
	     * The field name ends in "_body" but the value ends in "_msg". The name and value also
	     * share the spelling "ramaining", and the value must keep that spelling to name the same
	     * key.
	     */
	    public static String dm_you_have_ramaining_prizepool_msg_body = "dm_you_have_ramaining_prizepool_msg";
	    public static String dm_the_custom_payouts_you_entered_msg = "dm_the_custom_payouts_you_entered_msg";

	    public static String drawer_menu_item_history = "drawer_menu_item_history";
	    public static String drawer_menu_item_settings = "drawer_menu_item_settings";
	    public static String drawer_menu_item_tutorial = "drawer_menu_item_tutorial";
	    public static String drawer_menu_the_deck = "drawer_menu_the_deck";
	    public static String drawer_dynamic_item_contact_us = "drawer_dynamic_item_contact_us";
	    public static String drawer_dynamic_item_game_fairness = "drawer_dynamic_item_game_fairness";
	    public static String drawer_menu_item_contact = "drawer_menu_item_contact";
	    public static String drawer_menu_item_game_rules = "drawer_menu_item_game_rules";
	    /**
	     * "polocy" is spelled the same in the name and the value. The value has to match the
	     * stored key character for character.
	     */
	    public static String drawer_dynamic_item_privacy_polocy = "drawer_dynamic_item_privacy_polocy";
	    public static String drawer_dynamic_item_terms_and_conditions = "drawer_dynamic_item_terms_and_conditions";
	    public static String drawer_menu_item_gambling_summary = "drawer_menu_item_gambling_summary";
	    public static String drawer_menu_item_offers = "drawer_menu_item_offers";
	    public static String drawer_menu_item_bonuses = "drawer_menu_item_bonuses";
	    /**
	     * This value is an upper-case key that shares no text with the field name. Renaming the
	     * field does not change the key, and editing the value points the menu entry at a
	     * different key.
	     */
	    public static String drawer_menu_raf = "PARTY_POKER_MC_LHN_REFER_A_FRIEND";
	    /**
	     * This is an upper-case key with a different prefix from its neighbours. Like the one
	     * above, it does not follow the field name.
	     */
	    public static String drawer_menu_mlife = "PARTY_ARA_GC_LOBBY_MLIFE";
	    /**
	     * This is another upper-case key unrelated to the field name. Keep the value exactly as it
	     * is.
	     */
	    public static String drawer_menu_my_tickets = "PARTY_POKER_GC_GAMELOBBY_MYTICKETS";
	    /**
	     * This is an upper-case key. The field name ends at "missions" and the value carries no
	     * extra suffix.
	     */
	    public static String drawer_menu_missions = "PARTY_POKER_GC_MISSIONS";


	    /**
	     * This is an upper-case key unrelated to the field name. A text search for "hand_history"
	     * will not find it.
	     */
	    public static String drawer_menu_hand_history = "PARTY_POKER_GC_GAMETABLEDLG_HANDHISTORY";
	    public static String drawer_menu_leaderboards = "drawer_menu_leaderboards";
	    /**
	     * This is an upper-case key. The field name's "casinorules" appears in the value but in
	     * capitals.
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

	    public static String document_upload_type_placeholder = "document_upload_type_placeholder";

	    public static String document_upload_title = "document_upload_title";

	    public static String document_upload_comments_placeholder = "document_upload_comments_placeholder";

	    public static String document_upload_submit = "document_upload_submit";

	    public static String document_upload_camera_title = "document_upload_camera_title";

	    public static String document_upload_select_gallery = "document_upload_select_gallery";

	    public static String drawer_menu_item_withdraw = "drawer_menu_item_withdraw";

	    public static String equal_hu_buyin_info = "equal_hu_buyin_info";

	    public static String fr_remaining_session_time_hour = "fr_remaining_session_time_hour";

	    public static String fr_remaining_session_time_minute = "fr_remaining_session_time_minute";

	    public static String fr_weekly_loss_limit_title = "fr_weekly_loss_limit_title";

	    public static String dm_onboarding_customizepostdealmsg = "dm_onboarding_customizepostdealmsg";

	    public static String dm_onboarding_playersoffertitle = "dm_onboarding_playersoffertitle";

	    public static String dm_onboarding_playersoffermsg = "dm_onboarding_playersoffermsg";

	    public static String dm_onboarding_proposeoffertitle = "dm_onboarding_proposeoffertitle";

	    public static String dm_onboarding_proposeoffermsg = "dm_onboarding_proposeoffermsg";
	    
	    public static String dm_onboarding_viewpostdeal1title = "dm_onboarding_viewpostdeal1title";
	    
	    public static String dm_onboarding_viewpostdeal1msg = "dm_onboarding_viewpostdeal1msg";

	    public static String dm_onboarding_selectplayertitle = "dm_onboarding_selectplayertitle";

	    public static String dm_onboarding_selectplayermsg = "dm_onboarding_selectplayermsg";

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

	    public static String fingerprint_authentication_error = "fingerprint_authentication_error";

	    public static String fingerprint_authentication_error_description = "fingerprint_authentication_error_description";

	    public static String join_table_server_shut_down_error = "join_table_server_shut_down_error";

	    public static String ingame_menu_sng_tournament_id = "ingame_menu_sng_tournament_id";

	    public static String join_mtt_no_screen_name_err = "join_mtt_no_screen_name_err";

	    public static String join_mtt_not_invited_err = "join_mtt_not_invited_err";

	    public static String join_mtt_reg_not_started_err = "join_mtt_reg_not_started_err";

	    public static String join_mtt_reg_closed_err = "join_mtt_reg_closed_err";

	    public static String join_mtt_not_real_player_err = "join_mtt_not_real_player_err";

	    public static String join_mtt_insufficient_play_chips_tourney_err = "join_mtt_insufficient_play_chips_tourney_err";

	    public static String join_mtt_insufficient_funds_err = "join_mtt_insufficient_funds_err";

	    public static String join_mtt_fraud_kickout_err = "join_mtt_fraud_kickout_err";

	    /**
	     * "regsitered" is spelled the same in the name and the value. Changing the spelling in the
	     * value changes which key is looked up.
	     */
	    public static String join_mtt_already_regsitered_err = "join_mtt_already_regsitered_err";

	    public static String join_mtt_reg_already_closed_err = "join_mtt_reg_already_closed_err";

	    /**
	     * "freerole" in the value is part of the key. It has to match the stored key exactly.
	     */
	    public static String join_mtt_freerole_not_available_err = "join_mtt_freerole_not_available_err";

	    public static String lobby_filter_result_count_tournaments_frmt = "lobby_filter_result_count_tournaments_frmt";

	    public static String lobby_filter_result_count_tables_frmt = "lobby_filter_result_count_tables_frmt";

	    public static String lobby1_mtt_cell_multi_day_pause_itm = "lobby1_mtt_cell_multi_day_pause_itm";

	    public static String join_table_closed_removed = "join_table_closed_removed";
	    
	    public static String ingame_menu_sng_lvl = "ingame_menu_sng_lvl";

	    public static String join_mtt_service_closure_self_excluded_err = "join_mtt_service_closure_self_excluded_err";

	    public static String join_mtt_service_closure_permanent_self_excluded_err = "join_mtt_service_closure_permanent_self_excluded_err";

	    public static String join_mtt_service_closure_by_player_err = "join_mtt_service_closure_by_player_err";

	    /**
	     * "paswordfailure" is spelled the same in the name and the value. Keep the value exactly
	     * as it is to name the same key.
	     */
	    public static String join_mtt_register_paswordfailure_message = "join_mtt_register_paswordfailure_message";

	    public static String join_tournament_need_real_money_account = "join_tournament_need_real_money_account";

	    public static String lobby_common_no_connection = "lobby_common_no_connection";

	    public static String join_table_seat_block_serviceclosurebyagent_err = "join_table_seat_block_serviceclosurebyagent_err";

	    public static String flighted_qualified_status = "flighted_qualified_status";

	    public static String flighted_qualified_reg_status = "flighted_qualified_reg_status";

	    public static String flighted_unregister_button_title = "flighted_unregister_button_title";

	    public static String join_table_pool_not_available = "join_table_pool_not_available";

	    public static String join_new_club = "join_new_club";

	    public static String join_pool_failed_transfer_chips_err = "join_pool_failed_transfer_chips_err";

	    public static String join_pool_failed_not_available_err = "join_pool_failed_not_available_err";

	    public static String join_table_is_full = "join_table_is_full";

	    public static String join_table_seat_block_rg_reason_err = "join_table_seat_block_rg_reason_err";

	    public static String join_table_protected_mutual_exclusive = "join_table_protected_mutual_exclusive";

	    public static String join_table_protected_maxcap_reached = "join_table_protected_maxcap_reached";

	    public static String join_table_rejoin_after_current_hand_err = "join_table_rejoin_after_current_hand_err";

	    public static String join_table_account_frozen_err = "join_table_account_frozen_err";

	    public static String join_table_players_have_same_ip = "join_table_players_have_same_ip";

	    public static String join_table_not_enough_money_to_join = "join_table_not_enough_money_to_join";

	    public static String lobby_common_stake = "lobby_common_stake";

	    public static String lobby_common_stakes = "lobby_common_stakes";
	    
	    public static String join_table_not_enough_money_to_join_ontario = "join_table_not_enough_money_to_join_ontario";

	    public static String join_table_need_real_money_account = "join_table_need_real_money_account";

	    public static String join_table_password_incorrect_err = "join_table_password_incorrect_err";
	
	    public static String join_table_unavailable_err = "join_table_unavailable_err";

	    public static String join_table_failed_err = "join_table_failed_err";

	    public static String join_table_failed_to_join = "join_table_failed_to_join";

	    public static String ingame_menu_sng_players_tab_rank_column = "ingame_menu_sng_players_tab_rank_column";

	    public static String ingame_menu_sng_players_tab_rank_s_column = "ingame_menu_sng_players_tab_rank_s_column";

	    public static String ingame_menu_sng_players_tab_name_column = "ingame_menu_sng_players_tab_name_column";

	    public static String ingame_menu_sng_players_tab_stack_column = "ingame_menu_sng_players_tab_stack_column";

	    public static String ingame_menu_sng_tab_next_break = "ingame_menu_sng_tab_next_break";

	    public static String ingame_menu_players_tab_finished = "ingame_menu_players_tab_finished";

	    /**
	     * The "lobbe_" prefix is shared by the next five fields and is part of each value.
	     * Replacing it in one value only would split this group across two prefixes.
	     */
	    public static String lobbe_sng_jp_rhp_summary_new = "lobbe_sng_jp_rhp_summary_new";

	    public static String lobbe_sng_jp_expo_rhp_summary_new = "lobbe_sng_jp_expo_rhp_summary_new";

	    public static String lobbe_sng_jp_rhp_summary = "lobbe_sng_jp_rhp_summary";

	    public static String lobbe_sng_jp_rhp_seat = "lobbe_sng_jp_rhp_seat";

	    public static String lobbe_sng_jp_rhp_seats = "lobbe_sng_jp_rhp_seats";

	    public static String lobbe_sng_jp_rhp_more_info = "lobbe_sng_jp_rhp_more_info";

	    public static String join_mtt_duplicate_registration_err = "join_mtt_duplicate_registration_err";

	    public static String join_mtt_unable_register_tourney_err = "join_mtt_unable_register_tourney_err";

	    public static String join_mtt_insufficient_funds_tourney_error = "join_mtt_insufficient_funds_tourney_error";

	    public static String join_mtt_service_closure_blocked_err = "join_mtt_service_closure_blocked_err";

	    public static String join_mtt_some_problem = "join_mtt_some_problem";

	    public static String join_sng_tdollar_cantbe_used_error = "join_sng_tdollar_cantbe_used_error";

	    public static String join_mtt_register_genericfailure_message = "join_mtt_register_genericfailure_message";

	    public static String join_mtt_unregister_genericfailure_message = "join_mtt_unregister_genericfailure_message";

	    public static String german_panic_text = "german_panic_text";

	    public static String ingame_menu_tables_tab_sng = "ingame_menu_tables_tab_sng";

	    public static String lobby_details_title = "lobby_details_title";

	    public static String ingame_menu_tables_bye_message = "ingame_menu_tables_bye_message";

	    public static String ingame_menu_responsible_gaming = "ingame_menu_responsible_gaming";

	    public static String ingame_menu_tables_tab_prizes = "ingame_menu_tables_tab_prizes";

	    public static String ingame_menu_tables_tab_mtt = "ingame_menu_tables_tab_mtt";

	    public static String ingame_menu_tables_tab_stacks_column = "ingame_menu_tables_tab_stacks_column";

	    public static String ingame_menu_tables_tab_table_column = "ingame_menu_tables_tab_table_column";

	    public static String ingame_menu_tables_tab_title = "ingame_menu_tables_tab_title";

	    public static String ingame_menu_leave = "ingame_menu_leave";

	    public static String ingame_menu_sit_out = "ingame_menu_sit_out";

	    public static String ingame_menu_info = "ingame_menu_info";

	    public static String ingame_menu_history = "ingame_menu_history";

	    public static String ingame_menu_rebuy = "ingame_menu_rebuy";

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
	     * Unlike the other bounty entries here, this value is an upper-case key unrelated to the
	     * field name. Renaming the neighbouring fields or their values does not affect it.
	     */
	    public static String ingame_menu_mtt_players_tab_bounty_text = "PARTY_POKER_GC_BOUNTY_BOUNTYFILTER";

	    public static String ingame_menu_mtt_players_tab_bounty_total = "ingame_menu_mtt_players_tab_bounty_total";

	    public static String ingame_menu_mtt_players_tab_bounty_value = "ingame_menu_mtt_players_tab_bounty_value";
	    
	    public static String ingame_menu_mtt_players_tab_bounty_won = "ingame_menu_mtt_players_tab_bounty_won";

	    public static String flighted_stack_column_title = "flighted_stack_column_title";

	    public static String lobby_details_mtt_restriction = "lobby_details_mtt_restriction";

	    public static String lobby_details_mtt_restriction_password_protected = "lobby_details_mtt_restriction_password_protected";

	    public static String lobby_details_mtt_restriction_gender = "lobby_details_mtt_restriction_gender";

	    public static String lobby_details_mtt_senior_players_only_years = "lobby_details_mtt_senior_players_only_years";

	    public static String lobby_details_mtt_to_start = "lobby_details_mtt_to_start";

	    public static String lobby_details_mtt_to_break = "lobby_details_mtt_to_break";

	    public static String lobby_details_mtt_default_no_time = "lobby_details_mtt_default_no_time";

	    public static String lobby_details_mtt_sng_on_demand = "lobby_details_mtt_sng_on_demand";
	
	    public static String kyc_unverified_within_grace_period = "kyc_unverified_within_grace_period";

	    public static String kyc_unverified_within_expired_period = "kyc_unverified_within_expired_period";
	    
	    public static String lobby_common_players = "lobby_common_players";
	    
	    public static String lobby_filter_buyin_micro = "lobby_filter_buyin_micro";
	    
	    public static String lobby_filter_buyin_low = "lobby_filter_buyin_low";
	    	    
	    public static String lobby_filter_buyin_med = "lobby_filter_buyin_med";
	    
	    public static String lobby_filter_buyin_high = "lobby_filter_buyin_high";
	    
	    public static String lobby_filter_currency = "lobby_filter_currency";
	    
	    public static String filters_cash_game_type = "filters_cash_game_type";
	    
	    public static String filters_omaha_variant = "filters_omaha_variant";
	    
	    public static String filters_omaha = "filters_omaha";
	    
	    public static String filters_holdem = "filters_holdem";
	    
	    public static String filters_shortdeck = "filters_shortdeck";
	    
	    public static String filters_headsup = "filters_headsup";
	    
	    public static String filters_short_handed = "filters_short_handed";
	    
	    public static String game_speed = "game_speed";
	    
	    public static String last_opened_game = "last_opened_game";
	    
	    public static String lobby_filters_sorting_all_selected = "lobby_filters_sorting_all_selected";
	    
	    public static String lobby_filters_sorting_dates = "lobby_filters_sorting_dates";
	    
	    public static String lobby_filters_sorting_all_available_dates = "lobby_filters_sorting_all_available_dates";
	    
	    public static String lobby_filters_sorting_buy_in_type = "lobby_filters_sorting_buy_in_type";
	    
	    public static String lobby_filters_sorting_all_formats = "lobby_filters_sorting_all_formats";
	    
	    public static String lobby_filters_sorting_all_types = "lobby_filters_sorting_all_types";
	    
	    public static String fx_conversion_text = "fx_conversion_text";
	
	    public static String exclamatory = "exclamatory";
	    
	    /**
	     * The value matches the field name exactly. The space before the semicolon does not affect
	     * it.
	     */
	    public static String error_title_account_inaccessible ="error_title_account_inaccessible" ;
	    
	    public static String join_table_seat_block_cooloff_err = "join_table_seat_block_cooloff_err";
	    
	    public static String join_table_seat_block_serviceclosurebyplayer_err = "join_table_seat_block_serviceclosurebyplayer_err";
	    
	    
	    public static String fast_forward = "fast_forward";
	    
	    public static String enjoying_our_app = "enjoying_our_app";
	  
	    public static String german_cash_game_max_buy_in = "german_cash_game_max_buy_in";
	    public static String german_ff_max_buy_in = "german_ff_max_buy_in";
	    public static String german_ff_max_rebuy_in = "german_ff_max_rebuy_in";
	    public static String german_mtt_game_max_buy_in = "german_mtt_game_max_buy_in";
	    public static String german_mtt_game_max_limit_exceeded = "german_mtt_game_max_limit_exceeded";
	    
	    public static String game_info_list_hi = "game_info_list_hi";
	    
	    public static String game_info_list_hl = "game_info_list_hl";
	    
	    public static String equal_hands_info_body = "equal_hands_info_body";
	    
	    public static String initial_timebank = "initial_timebank";
	    
	    /**
	     * The '=' and the digits after it belong to the key string itself. The whole value,
	     * unchanged, is the key. Trimming at '=' or dropping the digits would name a different
	     * key.
	     */
	    public static String koth_can_wait_at_one_table ="PARTY_POKER_GC_TABLE_HUMSG=201499";
	    /**
	     * Unlike the entry just above, these two values equal their field names.
	     */
	    public static String koth_dialog_title="koth_dialog_title";
	    public static String koth_dialog_body="koth_dialog_body";
	
	}

}
