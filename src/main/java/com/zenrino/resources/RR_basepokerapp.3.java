package com.zenrino.resources;

/**
 * Resource names for the lobby, main menu, maintenance and multi-table tournament texts.
 */
public final class RR_basepokerapp {
    /**
     * Each field holds the key used to look up a resource text. Every field except the three
     * balancing messages stores its own name as that key. None of the fields is final, so none is
     * a compile-time constant. A read therefore returns whatever value was last assigned, and an
     * assignment anywhere changes the key for every later lookup in the process. Renaming a field
     * leaves its lookup unchanged. Changing a value string works only if the resources have an
     * entry under the new string.
     */
    public static final class string {
        //Dynamic Lobby
        public static String lobby_toaster_range_fmt = "lobby_toaster_range_fmt";
        /**
         * The toaster, sort and SNG groups below keep the pattern of key equal to field name.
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
        public static String lobby_sort_by_pool_name = "lobby_sort_by_pool_name";
        public static String lobby_sort_by_table_name = "lobby_sort_by_table_name";
        public static String lobby_sort_by_number_of_players = "lobby_sort_by_number_of_players";
        public static String lobby_sort_by_blinds = "lobby_sort_by_blinds";
        public static String lobby_sort_ascending = "lobby_sort_ascending";
        public static String lobby_sort_descending = "lobby_sort_descending";

        //SNG Lobby
        public static String lobby_sng_tournament_title = "lobby_sng_tournament_title";
        public static String lobby_sng_no_tournaments_found = "lobby_sng_no_tournaments_found";
        public static String lobby_sng_tournament_details = "lobby_sng_tournament_details";
        public static String lobby_sng_tournament_info = "lobby_sng_tournament_info";
        public static String lobby_sng_tournament_name = "lobby_sng_tournament_name";
        public static String lobby_sng_starting_stack = "lobby_sng_starting_stack";
        public static String lobby_sng_starting_chips = "lobby_sng_starting_chips";
        /**
         * The value repeats the field name character for character, and lookup depends on that
         * exact spelling. Resource entries must match it, not a differently spelled form.
         */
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
        public static String lobby_sng_ticket_s = "lobby_sng_ticket_s";
        public static String lobby_sng_prize_s = "lobby_sng_prize_s";
        public static String lobby_sng_player_status = "lobby_sng_player_status";
        public static String lobby_sng_registred_players_not_found = "lobby_sng_registred_players_not_found";
        public static String lobby_sng_toaster_gameplay = "lobby_sng_toaster_gameplay";
        public static String lobby_sng_sit_and_go = "lobby_sng_sit_and_go";
        public static String lobby_sng_tournament_canceled_message = "lobby_sng_tournament_canceled_message";
        public static String lobby_sng_tournament_running_message = "lobby_sng_tournament_running_message";
        /**
         * Same rule as above: the value is the key exactly as spelled, and the title key below
         * uses the same spelling.
         */
        public static String lobby_sng_tournamen_has_been_started_message = "lobby_sng_tournamen_has_been_started_message";
        public static String lobby_sng_tournamen_has_been_started_message_title = "lobby_sng_tournamen_has_been_started_message_title";
        public static String lobby_sng_multiple_tournament_registrations_title = "lobby_sng_multiple_tournament_registrations_title";
        public static String lobby_sng_multiple_tournament_registrations_reason = "lobby_sng_multiple_tournament_registrations_reason";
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
        public static String lobby_sng_jp_play_spins = "lobby_sng_jp_play_spins";
        public static String lobby_sng_jp_play_now = "lobby_sng_jp_play_now";
        public static String lobby_sng_jp_replay = "lobby_sng_jp_replay";
        public static String lobby_sng_jp_select_buyin = "lobby_sng_jp_select_buyin";
        public static String lobby_sng_jp_payout_ticket = "lobby_sng_jp_payout_ticket";
        public static String lobby_sng_jp_play_ultra = "lobby_sng_jp_play_ultra";

        //+login
        public static String login_failed = "login_failed";
        public static String main_menu_realmoney_btn = "main_menu_realmoney_btn";
        public static String main_menu_exit_btn = "main_menu_exit_btn";
        public static String main_menu_logout_btn = "main_menu_logout_btn";
        public static String main_menu_rateapp_btn = "main_menu_rateapp_btn";

        //+MAinMenu
        public static String main_menu_cashgame_btn = "main_menu_cashgame_btn";
        public static String main_menu_deposit_btn = "main_menu_deposit_btn";
        public static String main_menu_cashback_btn = "main_menu_cashback_btn";
        public static String main_menu_fastforward_btn = "main_menu_fastforward_btn";
        public static String main_menu_poker_LIVE_btn = "main_menu_poker_LIVE_btn";
        public static String main_menu_tournaments_btn = "main_menu_tournaments_btn";
        public static String main_menu_dice_btn = "main_menu_dice_btn";
        public static String main_menu_sng_btn = "main_menu_sng_btn";
        public static String main_menu_account_btn = "main_menu_account_btn";
        public static String main_menu_cashier_btn = "main_menu_cashier_btn";
        public static String main_menu_playmoney_btn = "main_menu_playmoney_btn";
        public static String main_menu_casino_btn = "main_menu_casino_btn";
        public static String main_menu_sports_btn = "main_menu_sports_btn";
        public static String main_menu_item_cash_description = "main_menu_item_cash_description";
        public static String main_menu_item_tournaments_description = "main_menu_item_tournaments_description";
        public static String main_menu_item_ff_description = "main_menu_item_ff_description";
        public static String main_menu_item_tournaments_live_description = "main_menu_item_tournaments_live_description";
        public static String main_menu_item_game_mode = "main_menu_item_game_mode";
        public static String main_menu_item_new = "main_menu_item_new";
        public static String main_menu_item_spins_description = "main_menu_item_spins_description";
        public static String main_menu_item_sit_and_go_description = "main_menu_item_sit_and_go_description";
        public static String main_menu_last_login = "main_menu_last_login";
        public static String main_menu_topbar_players_online_fmt = "main_menu_topbar_players_online_fmt";
        public static String main_menu_help = "main_menu_help";
        public static String main_menu_logout_popup_message = "main_menu_logout_popup_message";

        // + Loyalty cashback
        public static String loyalty_cashback_cashback_banked = "loyalty_cashback_cashback_banked";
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
         * These keys use the prefix `mainmenu_` rather than the `main_menu_` used above. Lookup
         * compares whole strings, so both prefixes must appear in the resources exactly as written
         * here.
         */
        public static String mainmenu_name = "mainmenu_name";
        public static String mainmenu_title = "mainmenu_title";

        //+ Loss Limits
        public static String loss_limits_title = "loss_limits_title";
        public static String loss_limits_error_msg = "loss_limits_error_msg";
        public static String loss_limits_msg_80_per = "loss_limits_msg_80_per";
    /**
     * These fields sit at a shallower indent, but they are still members of the nested class
     * `string`. Its closing brace comes after the rebuy/addon dialog keys, so they are reached as
     * `RR_basepokerapp.string.<name>` like the rest.
     */
    public static String loss_limits_msg_100_per = "loss_limits_msg_100_per";

    //+ Mini Table Controller
    public static String minitable_action_auto_fold = "minitable_action_auto_fold";
    public static String minitable_action_no_fold = "minitable_action_no_fold";
    public static String minitable_swipe_to_hide = "minitable_swipe_to_hide";

    public static String max_single_bet_limit_error = "max_single_bet_limit_error";
    public static String max_table_info_msg = "max_table_info_msg";

        //+Maintenance
        public static String maintenance_application_disabled = "maintenance_application_disabled";
        public static String maintenance_mandatory_update_message_text = "maintenance_mandatory_update_message_text";
        public static String maintenance_available_update_message_text = "maintenance_available_update_message_text";
        public static String maintenance_update_confirmed_text = "maintenance_update_confirmed_text";
        public static String maintenance_message = "maintenance_message";
        public static String maintenance_available_update_not_now_text = "maintenance_available_update_not_now_text";
        public static String maintenance_more_info_text = "maintenance_more_info_text";
        public static String maintenance_error_connection_failed_header = "maintenance_error_connection_failed_header";
        public static String maintenance_error_connection_failed = "maintenance_error_connection_failed";

        public static String mtt_qs_no_results_found_message = "mtt_qs_no_results_found_message";

        /**
         * Unlike the rest of the class, these three fields do not use their own name as the value.
         * The value is the lookup key, so a key can never be derived from these field names. Code
         * that reaches them must read the field itself.
         */
        public static String mtt_balancing_loaded_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_BEFORE_TOURNAMENT_STARTS";
        public static String mtt_balancing_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_TOURNAMENT_WAITING";
        public static String mtt_balancing_break_waiting = "PARTY_POKER_GC_MTTBALANCING_MTT_MESSAGE_TOURNAMENT_BREAK";

        public static String mtt_rebuyaddon_rebuy = "mtt_rebuyaddon_rebuy";
        public static String mtt_rebuyaddon_addon = "mtt_rebuyaddon_addon";
        public static String mtt_rebuyaddon_period_over = "mtt_rebuyaddon_period_over";

        /**
         * Each rebuy/addon variant in the groups below is an independent key. Nothing in this
         * class maps one variant to another or falls back to a neighbour when an entry is absent.
         * Code that picks among them has to name the exact field it needs.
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
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nmins = "mtt_rebuyaddon_sync_nrebuys_1addon_nmins";
        /**
         * This key differs from the one above it by a single trailing letter. The two are separate
         * lookups, and each one resolves only if the resources carry that exact string.
         */
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nminss = "mtt_rebuyaddon_sync_nrebuys_1addon_nminss";
        public static String mtt_rebuyaddon_sync_1rebuy_1addon_nlevels = "mtt_rebuyaddon_sync_1rebuy_1addon_nlevels";
        public static String mtt_rebuyaddon_sync_nrebuys_1addon_nlevels = "mtt_rebuyaddon_sync_nrebuys_1addon_nlevels";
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


    }
}
