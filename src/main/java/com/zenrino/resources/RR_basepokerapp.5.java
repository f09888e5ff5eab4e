package com.zenrino.resources;

// Resource holder with a nested class of string key constants covering table actions,
// hand evaluation, tournament messages, login, and other UI text.
public final class RR_basepokerapp {

	/**
	 * Every field here is public static but not final. Each one can be reassigned at run time, and
	 * readers see whatever value was stored last. They are also not compile-time constants, so
	 * they cannot be used as switch case labels and are not inlined into other classes.
	 */
	public static final class string {
		/**
		 * In most entries the value is exactly the field name. The value, not the field name, is
		 * the key text, so renaming a field leaves the key unchanged while editing the value
		 * changes which text is found.
		 */
		public static String  string_weekly                                                            = "string_weekly"; 
		public static String  string_monthly                                                            = "string_monthly"; 
		public static String  usnj_spending_message_title                                                            = "usnj_spending_message_title"; 
		public static String  usnj_login_self_excusion_message_error_message                                                            = "usnj_login_self_excusion_message_error_message"; 
		public static String  usnj_session_timeout_popup_message                                                            = "usnj_session_timeout_popup_message"; 
		public static String  usnj_sessioin_limits_timeup_title                                                            = "usnj_sessioin_limits_timeup_title"; 
		public static String  usnj_sessioin_limits_timeup_msg                                                            = "usnj_sessioin_limits_timeup_msg"; 

		public static String  table_booster_label_prize                                                            = "table_booster_label_prize"; 
		public static String  table_booster_winner_share                                                            = "table_booster_winner_share"; 
		public static String  table_booster_tool_tip_title                                                            = "table_booster_tool_tip_title"; 
		public static String  table_booster_tool_tip_body_share_winner                                                            = "table_booster_tool_tip_body_share_winner"; 
		public static String  table_booster_tool_tip_body_share_others                                                            = "table_booster_tool_tip_body_share_others"; 
		public static String  table_booster_prize_summary                                                            = "table_booster_prize_summary"; 

		public static String  table_leave_equal_hand_dialog_text                                                            = "table_leave_equal_hand_dialog_text"; 
		/**
		 * Singular and plural wording are separate keys, for hours and for minutes alike.
		 */
		public static String string_hours= "string_hours"; 
		public static String string_hour= "string_hour"; 
		public static String string_minutes ="string_minutes" ;
		public static String string_minute ="string_minute" ;

		/**
		 * Declaration order has no meaning at run time. Card ranks run from ace down to two only
		 * for reading, and reordering them changes nothing.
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
		 * The four suits are keyed separately from the ranks above, so one rank key and one suit
		 * key name a single card.
		 */
		public static String  table_cards_spades =  "table_cards_spades";
		public static String  table_cards_hearts =  "table_cards_hearts";
		public static String  table_cards_diamonds =  "table_cards_diamonds";
		public static String  table_cards_clubs =  "table_cards_clubs";
		/**
		 * This value does not repeat the field name and follows a different naming style. A search
		 * for the field name among the key texts will not find it.
		 */
		public static String  table_mtt_mixmax_seat_count_change = "PARTY_POKER_GC_TOURNAMENT_MIXMAX_TABLESIZEMSG";
		public static String  usnj_gl_header1 ="usnj_gl_header1"; 
		public static String  	usnj_gl_header2 ="usnj_gl_header2"; 
		public static String  usnj_gl_header3 ="usnj_gl_header3"; 
		public static String  usnj_gl_header4 ="usnj_gl_header4"; 
		public static String   sweden_bank_id_account_not_found                                               =   "sweden_bank_id_account_not_found";
		public static String   sweden_bank_id_authorization_pending                                          =   "sweden_bank_id_authorization_pending";
		public static String   sweden_bank_id_unauthorization                                               =     "sweden_bank_id_unauthorization";
		public static String   sweden_bank_id_login_issue                                              =          "sweden_bank_id_login_issue";
		public static String  us_location_alert_message_title =   "us_location_alert_message_title";
		public static String  us_location_alert_message       =  "us_location_alert_message";
		public static String   us_location_alert_message_title2 =  "us_location_alert_message_title2";
		public static String   us_location_alert_message2  =      "us_location_alert_message2";
		public static String  ticketsrequired_errormsg    = "ticketsrequired_errormsg";
		public static String  usnj_table_location_error_message =                                                             "usnj_table_location_error_message";
		public static String  table_pb_bounty_awarded_fmt = "table_pb_bounty_awarded_fmt";
		public static String  table_pb_bounty_winner = "table_pb_bounty_winner";

		public static String  table_status_wait_to_be_sited = "table_status_wait_to_be_sited";
		public static String  table_handno = "table_handno";

		public static String  welcome_screen_login_day_of_birth = "welcome_screen_login_day_of_birth";
		public static String  welcome_screen_login_username_or_email = "welcome_screen_login_username_or_email";

		public static String  table_bet_option_pot = "table_bet_option_pot";
		public static String  table_action_show = "table_action_show";


		public static String  total_available_balance = "total_available_balance";

		public static String  table_sng_table_toaster_next_blind = "table_sng_table_toaster_next_blind";
		public static String  table_sng_table_toaster_start_game = "table_sng_table_toaster_start_game";
		public static String  table_sitout_warning_dialog_text = "table_sitout_warning_dialog_text";

		public static String  table_sng_table_leave_dialog_text                                                            = "table_sng_table_leave_dialog_text";
		public static String  welcome_screen_login_warning_text                                                            = "welcome_screen_login_warning_text";
		public static String  table_sng_tourney_current_player_position_info                                                            = "table_sng_tourney_current_player_position_info";
		public static String  table_sng_table_break_fmt_short                                                            = "table_sng_table_break_fmt_short";
		public static String  table_sng_table_break_fmt_full                                                            = "table_sng_table_break_fmt_full";
		public static String  table_blinds_dialog_start                                                            = "table_blinds_dialog_start";
		public static String  table_blinds_dialog_headline                                                            = "table_blinds_dialog_headline";
		public static String  table_blinds_dialog_end                                                            = "table_blinds_dialog_end";
		public static String  table_sng_next_game_label_blinds                                                            = "table_sng_next_game_label_blinds";
		public static String  table_sng_next_game_label_ante                                                            = "table_sng_next_game_label_ante";
		public static String  table_sng_next_game_label_short_text                                                            = "table_sng_next_game_label_short_text";
		public static String  table_sng_next_game_label_static_text                                                            = "table_sng_next_game_label_static_text";
		public static String  table_sng_next_game_label_full_text                                                            = "table_sng_next_game_label_full_text";
		public static String  table_sng_dealer_round                                                            = "table_sng_dealer_round";

		public static String  table_pb_anim_eliminated_message  =   "table_pb_anim_eliminated_message";
		/**
		 * The hand evaluation keys are listed from an empty hand up to a royal flush. That order
		 * is only visual, because Java gives separate static fields no ordering.
		 */
		public static String  table_hand_eval_empty =   "table_hand_eval_empty";
		public static String  table_hand_eval_high_card =   "table_hand_eval_high_card";
		public static String  table_hand_eval_high_card_kicker =   "table_hand_eval_high_card_kicker";
		/**
		 * Unlike its neighbours, this value is "PAIR" rather than the field name. Code or tooling
		 * that assumes every value equals its field name does not hold for this entry.
		 */
		public static String  table_hand_eval_pair =   "PAIR";
		/**
		 * This is a separate key from the one above, with a different value, so the two cannot be
		 * used in place of each other.
		 */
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
		public static String  table_player_state_folded =   "table_player_state_folded";
		public static String  table_player_state_away =   "table_player_state_away";

		/**
		 * The tourney_award_ keys and the won_ keys below are distinct pairs for generic tickets
		 * and ticket packages. Changing one pair does not affect the other.
		 */
		public static String  tourney_award_generic_ticket = "tourney_award_generic_ticket";	

		public static String  tourney_award_ticket_package = "tourney_award_ticket_package";

		public static String  won_generic_ticket = "won_generic_ticket";	

		public static String  won_ticket_package = "won_ticket_package";	

		public static String  timebank_pre_flop = "timebank_pre_flop";
		public static String  timebank_post_flop = "timebank_post_flop";
		public static String  timebank_cap = "timebank_cap"; 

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
		public static String  table_closed_headline                                                              
		= "table_closed_headline"; 

		public static String  table_sng_tournamen_ended_won_message                                                              
		= "table_sng_tournamen_ended_won_message"; 

		public static String  table_sng_tournamen_ended_lost_message                                                              
		= "table_sng_tournamen_ended_lost_message"; 

		public static String  table_sng_tournamen_ended_message_title                                                              
		= "table_sng_tournamen_ended_message_title"; 

		public static String  table_action_sngjp_unregister_text                                                              
		= "table_action_sngjp_unregister_text";

		public static String  table_action_sngjp_unregister_hint                                                              
		= "table_action_sngjp_unregister_hint"; 

		public static String  table_leave_inactive_warning_dialog_text                                                              
		= "table_leave_inactive_warning_dialog_text";

		public static String  table_leave_active_warning_dialog_text                                                              
		= "table_leave_active_warning_dialog_text";  

		public static String  table_cashier_dialog_out_of_money_text                                                              
		= "table_cashier_dialog_out_of_money_text";


		public static String  table_leave_dialog_text                                                              
		= "table_leave_dialog_text";  

		public static String  table_leave_dialog_keep_playing                                                              
		= "table_leave_dialog_keep_playing";  

		public static String  table_leave_dialog_headline                                                             
		= "table_leave_dialog_headline";   

		public static String  table_action_sit_here                                                              
		= "table_action_sit_here";

		public static String  table_action_sit_in                                                              
		= "table_action_sit_in";

		public static String  table_seat_reserved                                                              
		= "table_seat_reserved";

		public static String  table_msg_please_wait_to_be_dealt_in                                                              
		= "table_msg_please_wait_to_be_dealt_in";

		public static String  table_msg_sitting_out_now                                                              
		= "table_msg_sitting_out_now";

		public static String  table_msg_sit_out_warning                                                              
		= "table_msg_sit_out_warning";

		public static String  table_fold_dialog_text                                                              
		= "table_fold_dialog_text";   

		public static String  table_fold_dialog_headline                                                              
		= "table_fold_dialog_headline";  

		/**
		 * The values for hands played and rake repeat their field names, like most entries.
		 */
		public static String  table_hands_played                                                              
		= "table_hands_played"; 

		public static String  table_rake                                                              
		= "table_rake";  

		public static String  table_tutor_you                                                              
		= "table_tutor_you";     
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
		public static String  table_action_auto_options_hint                                                              
		= "table_action_auto_options_hint";

		/**
		 * Each table action has its own key. Raise and raise to are separate entries with separate
		 * text.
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
		 * The combined pre-action choices are their own keys, not built from the check, call and
		 * fold keys above.
		 */
		public static String  table_action_check_call = "table_action_check_call";
		public static String  table_action_check_fold = "table_action_check_fold";
		public static String  table_action_dont_show = "table_action_dont_show";
		public static String  table_action_foldforward = "table_action_foldforward";
		public static String  table_action_im_back = "table_action_im_back";
		public static String  table_action_im_back_hint = "table_action_im_back_hint";
		public static String  table_action_im_back_hint_autocheck = "table_action_im_back_hint_autocheck";
		public static String  table_action_im_back_pool_hint = "table_action_im_back_pool_hint";
		public static String  table_action_muck = "table_action_muck";
		/**
		 * Badge keys are distinct from the action keys above, so the same action can show
		 * different text on a badge and on a button.
		 */
		public static String  table_action_badge_ante = "table_action_badge_ante";
		public static String  table_action_badge_bet = "table_action_badge_bet";
		public static String  table_action_badge_call = "table_action_badge_call";
		public static String  table_action_badge_check = "table_action_badge_check";
		public static String  table_action_badge_fold = "table_action_badge_fold";
		public static String  table_action_badge_raise = "table_action_badge_raise";
		/**
		 * These two win message keys are separate, so the default form and the other form can
		 * carry different text.
		 */
		public static String  table_win_message_default_fmt = "table_win_message_default_fmt";
		public static String  table_win_message_fmt = "table_win_message_fmt";
		public static String  welcome_screen_uk_regulatory_statement                                                              
		= "welcome_screen_uk_regulatory_statement";
		public static  String  welcome_screen_use_touchid_at_next_login =   "welcome_screen_use_touchid_at_next_login";
		public static String  welcome_screen_help_demo                                                              
		= "welcome_screen_help_demo";
		public static String  welcome_screen_help                                                              
		= "welcome_screen_help";


		public static String  table_status_opponent_to_accepted_rematch                                                              
		= "table_status_opponent_to_accepted_rematch";
		public static String  table_status_wait_opponent_to_accept_rematch                                                              
		= "table_status_wait_opponent_to_accept_rematch";
		public static String  table_status_wait_shorting_for_players                                                              
		= "table_status_wait_shorting_for_players";


		public static String  table_action_random_sitting_join_now                                                              
		= "table_action_random_sitting_join_now";

		public static String  table_next_level_title                                                              
		= "table_next_level_title";

		public static String  table_action_random_sitting_join_now_hint                                                              
		= "table_action_random_sitting_join_now_hint";

		public static String  table_status_registering_to_tournament_short                                                              
		= "table_status_registering_to_tournament_short";

		public static String  table_status_registering_to_tournament                                                              
		= "table_status_registering_to_tournament";

		public static String  table_status_unregistering_tournament_short                                                              
		= "table_status_unregistering_tournament_short";

		public static String  table_status_unregistering_tournament                                                              
		= "table_status_unregistering_tournament";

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

		public static String  welcome_screen_reconnected_message                                                              
		= "welcome_screen_reconnected_message";


		public static String  usnj_gl_msg1                                                              
		= "usnj_gl_msg1";

		/**
		 * This key is separate from usnj_gl_msg1, with its own value, so the login variant can
		 * differ from the plain message.
		 */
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
		 * The numbered message keys are individual fields. Nothing in this class maps a number to
		 * a key, so each new number needs its own field.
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
		 * Each of the five keys in this group has a counterpart with a _header suffix below,
		 * listed in the same order.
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

		/**
		 * These header keys pair one to one with the five keys above. Their values keep the same
		 * base text plus the _header suffix.
		 */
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

		public static String  welcome_screen_contact_us                                                              
		= "welcome_screen_contact_us";

		/**
		 * The numeric suffix is part of the key text itself. Declaration order does not follow the
		 * numbers.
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

		public static String  tourney_dollar_cannot_be_used                                                              
		= "tourney_dollar_cannot_be_used";

		public static String  view_all_games                                                              
		= "view_all_games";

		/**
		 * All four pgda keys share the table_regulation_ prefix, and their values repeat their
		 * field names.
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
		 * The login screen has separate keys for username, email and the combined username or
		 * email field declared earlier.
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
		 * The touchid_dlg_ keys belong to one dialog. The welcome screen option for using touch id
		 * at next login is keyed separately earlier.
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
		 * The value lacks the sweden_ prefix of the field name, and it is not the same text as
		 * usnj_sessioin_limits_timeup_msg. A search by field name among the key texts will not
		 * find it.
		 */
		public static String  sweden_sessioin_limits_timeup_msg                                                         
		= "sessioin_limits_timeup_msg";
	}

}
