package com.zenrino.resources;

/**
 * Holder for the lookup keys of the app's localized text. Callers pass these values to a string
 * lookup, so each value must match an entry in the resource set exactly, including case and any
 * misspelling.
 */
public final class RR_basepokerapp {
    /**
     * Every field is public, static and not final, so any code can reassign it. Each field is set
     * only once, in the static block below, when this class is first initialized. A field declared
     * here without an assignment in that block stays null.
     */
    public static final class string {
        /**
         * Keys spelled "ulim", "synlim" or with doubled letters must keep that exact spelling in
         * their string value. Renaming the field changes no lookup, but editing the literal does.
         */
        public static String mtt_rebuyaddon_sync_nrebuysynlimaddonnhours;
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddons;
        public static String mtt_rebuyaddon_sync_ulimrebuysnaddonsnhours;
        public static String mtt_rebuyaddon_sync_unlimrebuy1addon;
        public static String mtt_rebuyaddon_sync_unlimrebuy1addonnhours;
        public static String mtt_rebuyaddon_sync_unlimrebuyaddon;
        public static String mtt_rebuyaddon_sync_unlimrebuyaddonnhours;
        /**
         * The sync_unlimrebuys keys form a grid: the addon count (1addon, naddons, noaddons,
         * unlimaddons) crossed with the period unit (1level, nlevels, nmins). Picking one key
         * means choosing both parts, so a new addon case needs all three unit variants.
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
        public static String mtt_rebuyaddon_ulimrebuysnaddons;
        public static String mtt_rebuyaddon_ulimrebuysnaddonsnbreaks;
        public static String mtt_rebuyaddon_unlimrebuy1addon;
        public static String mtt_rebuyaddon_unlimrebuyaddon;
        public static String mtt_rebuyaddon_unlimrebuyaddonnbreaks;

        /**
         * Re-entry dialog keys. The time_frmt and time_prefix entries are separate keys, so the
         * prefix and the formatted time are looked up independently.
         */
        public static String mtt_reentry_dialog_action_button;
        public static String mtt_reentry_dialog_cancel_button;
        public static String mtt_reentry_dialog_close_button;
        public static String mtt_reentry_dialog_message;
        public static String mtt_reentry_dialog_time_frmt;
        public static String mtt_reentry_dialog_time_prefix;

        /**
         * Rematch dialog keys. Like the re-entry group, the time format has its own key apart from
         * the message text.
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
         * From here down, some fields keep their field name as the key and some point at an
         * upper-case key with a different name. Check the static block before assuming a field
         * name is also its resource key.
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
        /**
         * The key for this field is its own name, "nlh_spins", unchanged.
         */
        public static String nlh_spins;
        public static String not_now;
        public static String note_literal;
        public static String p_dollar_cannot_be_used;
        public static String p_dollar_label;
        public static String pam_menu_item_rofus_nu;
        public static String pam_menu_item_rofus_nu_in_caps;
        public static String panic_button_text;
        public static String parallel_game_play_restricted_error;
        public static String party_poker_common_loginerror_blockeddevice;
        public static String party_poker_gc_buyinchips_ratholemsg_1;
        public static String party_poker_gc_buyinchips_ratholemsg_2;
        public static String party_poker_gc_buyinchips_ratholemsg_3;
        public static String party_poker_gc_it_buyinchips_ratholemsg_4;
        /**
         * Rebuy-only keys. These parallel the mtt_rebuyaddon group above but have no addon part,
         * and the sync variants use the before_1level, before_nlevels and before_nmins unit split.
         */
        public static String party_poker_gc_rebuy_nbuysunlimit;
        public static String party_poker_gc_rebuy_nbuysunlimitnbreaks;
        public static String party_poker_gc_rebuy_sync_nbuysunlimit;
        public static String party_poker_gc_rebuy_sync_nbuysunlimitnhours;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_1level;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_nlevels;
        public static String party_poker_gc_rebuy_sync_unlimrebuys_before_nmins;
        public static String party_poker_gc_rebuyaddon_unlimstr;
        /**
         * Phased-tournament lobby keys. Each phase name (day, final, finalday, finalphase,
         * finalround, quarterfinal, round, semifinal) takes some of the suffixes ends, entry,
         * starttime, trnyid and trnystarts, but not every phase has every suffix. Semifinal has no
         * trnystarts key here, and day has only trnyid.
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
         * The spelling "quaterfinal" in the qualifiedtoquaterfinal key differs from "quarterfinal"
         * in the phased keys above. A caller building a key from a phase name would not reach both
         * spellings.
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
        public static String party_poker_gs_cfr_cooloff_parallel_game_play_restricted;
        public static String party_poker_gs_cooldownlimitremaining;
        public static String party_poker_gs_restricted_room_common_error_msg;
        public static String party_poker_gs_restricted_room_error_msg_102;
        public static String party_poker_gs_semifinalregistrationfail;
        public static String party_poker_gs_tournaments_errmsg_bonussuppression;
        public static String party_poker_mobile_login_self_exclusion_login_failure_message;
        public static String paypal_current_balance;
        public static String paypal_dismiss_button;
        public static String paypal_donotshow_msg;
        public static String paypal_release_balance;
        public static String paypal_release_button;
        public static String penality_message_postlogin_minhands;

        /**
         * The play_another_table fields all resolve to upper-case keys whose names differ from the
         * field names, so the text comes from entries shared under other names.
         */
        public static String play_another_table_body;
        public static String play_another_table_do_not_show;
        public static String play_another_table_insufficient_bal_err;
        public static String play_another_table_title;
        public static String play_another_table_with;

        public static String play_now;
        public static String poker_balance;
        public static String poker_sessioin_limits_timeup_msg;
        public static String poker_sessioin_limits_timeup_title;
        public static String poker_session_timeout_popup_message;
        public static String poker_session_timeout_popup_title;
        public static String popup_on_boarding_body;
        public static String popup_on_boarding_more_info;
        public static String popup_on_boarding_title;
        public static String port_lobby_mtt_late_registration_until_end_of_level;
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
         * The number in each pos_api_error field is kept verbatim in its key, so the field name
         * and the resource entry carry the same number.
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
            // Each assignment copies the field name into the key unless the value is written
            // differently. In those cases the value is what the lookup uses.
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
            // The key is an upper-case entry with a different name, not "my_balance". Renaming the
            // field keeps the lookup working, but changing this literal points it at another
            // entry.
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
            // The field name and its key differ completely. The text comes from the entry named in
            // the literal, not from anything called note_literal.
            note_literal = "PARTY_POKER_GC_HANDHISTORYLOG_STATICHEADER6";
            p_dollar_cannot_be_used = "p_dollar_cannot_be_used";
            p_dollar_label = "p_dollar_label";
            pam_menu_item_rofus_nu = "pam_menu_item_rofus_nu";
            pam_menu_item_rofus_nu_in_caps = "pam_menu_item_rofus_nu_in_caps ";
            // The key adds a "ptm_" prefix that the field name does not have.
            panic_button_text = "ptm_panic_button_text";
            parallel_game_play_restricted_error = "parallel_game_play_restricted_error";
            // The only party_poker_ field in this run whose key is upper case. The field name and
            // key match apart from case, and the lookup uses the upper-case form.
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
            // All five paypal_ fields resolve to upper-case keys with different names.
            // paypal_dismiss_button uses a general reminder-alert dismiss entry, so a change to
            // that entry's text also appears wherever else that key is used.
            paypal_current_balance = "PARTY_POKER_MC_COMMON_CURRENTPAYPAL";
            paypal_dismiss_button = "PARTY_POKER_GC_REMINDERALERT_DISMISS";
            paypal_donotshow_msg = "PARTY_POKER_GC_GAMELOBBY_PAYPAL_DONOTSHOWCHKMSG";
            paypal_release_balance = "PARTY_POKER_MC_COMMON_RELEASEBALANCE";
            paypal_release_button = "PARTY_POKER_MC_COMMON_RELEASEBUTTON";
            penality_message_postlogin_minhands = "penality_message_postlogin_minhands";

            // Several distinct fields map to these entries. Editing the text behind one of these
            // keys changes every screen that looks up the same key, not only this dialog.
            play_another_table_body = "PARTY_POKER_GC_GAMETABLE_KOTH_ONBOARDINGMSG";
            // This field reuses a do-not-show message key whose name points at an auto-rebuy
            // dialog.
            play_another_table_do_not_show = "PARTY_POKER_GC_GAMETABLEDLG_AUTOREBUY_DONOTSHOWMSG";
            // This insufficient-funds text comes from a buy-in-chips entry rather than from a key
            // of its own.
            play_another_table_insufficient_bal_err = "PARTY_POKER_GC_BUYINCHIPS_INSUFFFUNDSGOCASHADDFNDS";
            play_another_table_title = "PARTY_POKER_GC_GAMETABLE_KOTH_TITLEBAR_TEXT";
            play_another_table_with = "PARTY_POKER_GC_GAMETABLE_KOTH_TEXT";

            // From here to the end, every field's value is its own field name, so a typo in a
            // field name such as "sessioin" is also the key's spelling.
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
    }
}
