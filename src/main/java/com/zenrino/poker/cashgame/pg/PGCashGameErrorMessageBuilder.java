/*
 * Turns numeric result codes from cash-game sit, block-seat and quick-seat responses into
 * localized error text. Each public method switches on its result code and looks up a string
 * resource through ResourcesManager. When no case matches, or a case leaves the message null, it
 * falls back to a general failure text with the code appended in parentheses. Some cases also
 * write into caller-supplied outputs: outParams[0] gets a title and outLinks gets a single link
 * entry, so callers pass these in and read them after the call. The shared AppContext supplies
 * balance, negative-balance config, currency and client config; when it is null, those cases
 * produce the fallback text.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no per-call state besides the injected context, so one instance can serve repeated
 * lookups; every method's output depends only on its arguments, the resources and the context.
 */
public class PGCashGameErrorMessageBuilder {

    /**
     * May be null; every case that reads session or config data checks it first and otherwise
     * leaves the message null so the fallback is used.
     */
    private final AppContext appContext;

    public PGCashGameErrorMessageBuilder(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * resolver and stringEx are used only by the cases that render server-supplied text through
     * StringExUtils.makeString (247, 248, 2502, 2604, 2605, 2606). outParams and outLinks are
     * optional: null or empty outputs are skipped rather than written.
     */
    public String messageForSitResponse(StringExResolver resolver, int result, StringEx stringEx, String[] outParams, Map<String,String> outLinks)
    {
        // Null means no specific message was chosen; the return statement turns that into the
        // general join failure text plus the code.
        String errMsg = null;

        switch (result)
        {
            case -2000:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_err);
                break;

            case 216:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_buy_in );
                break;
                
            case 206:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_player_action_failed_err);
                break;

            case 212:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_table_closing_err);
                break;


            case 209:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_seat_already_taken_err);
                break;

            case 244:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_freerole_not_available_err);
                break;

            case 215:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_players_have_same_ip);
                break;


            // Both codes share the same path: the text comes from the StringEx sent with the
            // response, not from a local resource.
            case 247:
            case 248:
                errMsg = StringExUtils.makeString(stringEx, resolver);
                break;

            case 287:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_fraud_kickout_err );
                break;

            case 137:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_chips_transfer_failed_err);
                break;

            case 169:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_real_account_not_activated_err);
                break;

            case 180:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_server_shut_down_err);
                break;

            case 311:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unable_register_tourney_err);
                break;

            case 245:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.usnj_table_location_error_message);
                break;

            case 15:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_exclusive_mutual_tables_err);
                break;

            case 2502:
                errMsg = StringExUtils.makeString(stringEx, resolver);
                break;

            case 2503:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
                break;
            case 2504:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
                break;


            case 2501:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
                break;

            // These two codes map to the same resource as the fallback, but are returned without
            // the "(code)" suffix that the fallback appends.
            case 122:
            case 123:
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
                break;

            case 124:
                // Without appContext this case sets nothing, so the caller gets the fallback, for
                // example the join failure text followed by "(124)".
                if (appContext != null)
                {
                    long realBalance = appContext.sessionState().backendDataState().getRealMoneyBalance();
                    // The Ontario variant is chosen only when the config exists, negative balance
                    // is enabled and the real balance is below zero. For example, a balance of
                    // -500 with the flag on gives the Ontario text, while a balance of 0 or the
                    // flag off gives the standard text.
                    if (appContext.appConfig() != null && appContext.appConfig().isNegativeBalanceEnabled() && realBalance<0)
                    {
                        errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join_ontario);
                    }
                    else
                    {
                        errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_not_enough_money_to_join);
                    }
                }
                break;

            case 2604:
                // Clearing first leaves the map holding only this one link, so entries from an
                // earlier call on the same map do not leak into this message.
                if (outLinks != null)
                {
                    outLinks.clear();
                    outLinks.put("bzga.de", "https://www.bzga.de");
                }

                // The title is set apart from the returned text; callers read outParams[0] after
                // the call to show it alongside the message.
                if (outParams != null && outParams.length > 0) {
                    outParams[0] = ResourcesManager.getString(RR_basepokerapp.string._app_name);
                }

                errMsg = StringExUtils.makeString(stringEx, resolver);
                break;

            case 2508:
                errMsg = ResourcesManager.getString( RR_basepokerapp.string.PARTY_POKER_GS_OasisDown  );
                break;

            case 2507:
                errMsg = ResourcesManager.getString(  RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded  );
                break;

            case 2506:
                errMsg = ResourcesManager.getString(  RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted  );
                break;

            case 2505:
                errMsg = ResourcesManager.getString( RR_basepokerapp.string.parallel_game_play_restricted_error  );
                break;
            // Fills the weekly loss limit title for the caller, while the body text still comes
            // from the server StringEx.
            case 2606:
                if (outParams != null && outParams.length > 0)
                {
                    outParams[0] = ResourcesManager.getString( RR_basepokerapp.string.fr_weekly_loss_limit_title );
                }

                errMsg = StringExUtils.makeString(stringEx , resolver);
                break;
            case 2605:
                errMsg = StringExUtils.makeString(stringEx , resolver);
                break;

        }

        // Example: an unmapped result of 999 returns the join failure text followed by "(999)", so
        // the code remains visible to support.
        return (errMsg!=null? errMsg : (ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join)+"("+result+")"));
    }

    /**
     * agentResposne is consulted only in case 5, where -20 selects the IP-country message. This
     * method writes no output parameters and, unlike the other two methods, falls back to the
     * general block-seat failure text.
     */
    public String messageForBlockSeatResponse(int result, int agentResposne)
    {
        String errMsg = null;
        switch (result)
        {
        case -46:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_auto_seat_not_invited);
            break;
        case -44:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_time_up_err);
            break;
        case 110:
        case 12:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
            break;
        // The braces give realBalance its own scope inside the switch. The Ontario selection
        // follows the same three conditions as sit response code 124, but uses the
        // insufficient-cash strings.
        case -5:
        {
            if (appContext != null)
            {
                long realBalance = appContext.sessionState().backendDataState().getRealMoneyBalance();
                if (appContext.appConfig() != null && appContext.appConfig().isNegativeBalanceEnabled() && realBalance<0)
                {
                    errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
                }
                else
                {
                    errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                }
            }
            break;
        }
        case 116:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.autobuyin_block_seat_fr_weekly_limit_blocked);
            break;
        case -17:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.autobuyin_block_seat_autoseat_flood_guard_error);
            break;
        case 8:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_chips_reserve_timeout_err);
            break;
        case 9:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_not_post_blind_err);
            break;
        // Example: result 5 with agentResposne -20 gives the IP-country-blocked text; any other
        // agent value, such as 0, gives the string_ex_format_142315 resource.
        case 5:
            if(agentResposne == -20)
            {
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_ip_country_blocked_err);
            }
            else
            {
                errMsg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
            }
            break;
        case 3:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_need_real_money_account);
            break;
        case 13:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
            break;
        case 14:
            // The configured protected tables max cap is formatted into the resource text.
            // Without appContext, errMsg stays null and the general block seat failure is returned.
            if (appContext != null)
            {
                errMsg = String.format(ResourcesManager.getString(RR_basepokerapp.string.join_table_protected_maxcap_reached), appContext.sessionState().backendDataState().getClientConfigSettings().getProtectedTablesMaxCap());
            }
            break;
        case 15:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_protected_mutual_exclusive);
            break;
        case 58:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_challenge_ended_or_canceled_err);
            break;
        case 57:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_challenge_expired_err);
            break;
        case -18:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.autobuyin_block_seat_autoseat_table_lock_error);
            break;
        case -16:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_auto_seat_not_invited);
            break;
        // Both codes are reported to the player as a full table.
        case -4:
        case 2:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_table_full_err);
            break;

        // Negative -20 here is a result code and is separate from the agentResposne value -20
        // checked in case 5.
        case -20:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.koth_can_wait_at_one_table );
            break;

        case 16:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked );
            break;
        }
        
        // Example: an unmapped result of -99 returns the general block-seat failure text followed
        // by "(-99)".
        return (errMsg!=null? errMsg : (ResourcesManager.getString(RR_basepokerapp.string.block_seat_failed_general)+"("+result+")"));
    }


    /**
     * balance is formatted into the text for codes 124, 70, 71 and 72. outParams and outLinks
     * follow the same optional, written-only-when-present rule as in messageForSitResponse.
     */
    public String messageForResponseQuickSeatRing( int result, int messageResultCode, long balance, String[] outParams, LinkedHashMap<String, String> outLinks)
    {
        String errMsg = null;

        switch (result)
        {
        case 110:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.usnj_gl_msg4);
            break;
        // Codes -65, -52 and -51 share one format resource and differ only in the period word
        // passed to it: weekly, monthly and daily. Each also puts the app name in outParams[0].
        case -65:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString(RR_basepokerapp.string._app_name );
            }
            // The period word is an untranslated English literal substituted into the resource's
            // format specifier.
            errMsg =  String.format(ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64777), "weekly");
            break;

        case -62:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyplayer_err);
            break;
        case -61:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_serviceclosurebyagent_err);
            break;

        case -60:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_seat_already_taken_err);
            break;
        case -59:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
            break;
        case -55:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_table_closing_err);
            break;
        case -54:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_cooloff_err);
            break;
        case -53:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_seat_block_rg_reason_err);
            break;

        case 125:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
            break;

        // Like sit response code 2604, this resets outLinks to a single link and puts the app name
        // in outParams[0] as the title.
        case 124:
            if (outLinks != null)
            {
                outLinks.clear();
                outLinks.put("bzga.de", "https://www.bzga.de");
            }

            if (outParams != null && outParams.length > 0)
            {
                outParams[0] = ResourcesManager.getString( RR_basepokerapp.string._app_name );
            }

            // balance is passed as the raw long here, unlike codes 70 to 72, which first turn it
            // into a currency string through ToolBox.
            errMsg = String.format(ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_204020), balance);
            break;

        case 123:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
            break;
        case 122:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
            break;
        case 121:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
            break;
        case 119:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_QSLOBBY_TABLESLESSTHANREQUESTED);
            break;
        case 115:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_auto_seat_not_invited);
            break;
        case -63:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_10921);
            break;

        // Codes 72, 71 and 70 build the same loss limit message for the weekly, monthly and daily
        // periods. Without appContext, only the title is written and the returned text is the
        // fallback with the code.
        case 72:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title );
            }

            if (appContext != null)
            {
                // Rewriting the "%2C" token to "%s" gives the resource a second placeholder, so
                // String.format can take both the period word and the formatted balance.
                String msg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64776).replace("%2C", "%s");
                // The money type follows the main menu mode: REAL when it is in real money mode,
                // otherwise PLAY.
                PokerGameMoneyType sitType = appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
                // The account currency code is passed as both the source and the target currency,
                // and the resulting converter formats balance through balanceStr.
                final String currencyCodeObj = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();

                errMsg = String.format(msg, "weekly", ToolBox.converterToTarget(appContext, sitType, currencyCodeObj, currencyCodeObj).balanceStr(balance));
            }
            break;

        // Same steps as code 72, with the monthly period word.
        case 71:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title );
            }

            if (appContext != null)
            {
                String msg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64776).replace("%2C", "%s");
                PokerGameMoneyType sitType = appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
                final String currencyCodeObj = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();

                errMsg = String.format(msg, "monthly", ToolBox.converterToTarget(appContext, sitType, currencyCodeObj, currencyCodeObj).balanceStr(balance));
            }
            break;

        // Same steps as code 72, with the daily period word.
        case 70:
            if (outParams != null && outParams.length > 0)
            {
                outParams[0] = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title );
            }

            if (appContext != null)
            {
                String msg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64776).replace("%2C", "%s");
                PokerGameMoneyType sitType = appContext.sessionState().userSettings().isMainMenuInRealMoneyMode() ? PokerGameMoneyType.REAL : PokerGameMoneyType.PLAY;
                final String currencyCodeObj = appContext.sessionState().serverUserProfile().getAccountCurrencyCode();

                errMsg = String.format(msg, "daily", ToolBox.converterToTarget(appContext, sitType, currencyCodeObj, currencyCodeObj).balanceStr(balance));
            }
            break;

        case -52:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString( RR_basepokerapp.string._app_name );
            }
            errMsg =  String.format(ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64777), "monthly");
            break;

        case -51:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString( RR_basepokerapp.string._app_name );
            }
            errMsg =  String.format(ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_64777), "daily");
            break;

        case 114:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.koth_can_wait_at_one_table );
            break;

        case 113:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked );
            break;

        case -50:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_fraud_kickout_err);
            break;
        // The same resource serves as the block-seat fallback when agentResposne is not -20.
        case 142315:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_142315);
            break;
        case 10:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.join_table_protected_mutual_exclusive );
            break;
        case 5:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_need_real_account_err);
            break;
        case 111:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
            break;
        case 13:
            errMsg = ResourcesManager.getString(RR_basepokerapp.string.block_seat_auto_seat_not_invited);
            break;
        // Uses the weekly loss limit title and a separate format resource from codes 70 to 72,
        // with only the period word substituted and no balance.
        case 73:
            if (outParams != null && outParams.length > 0)
            {
               outParams[0] = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
            }
            errMsg =  String.format(ResourcesManager.getString(RR_basepokerapp.string.string_ex_format_214199), "weekly");
            break;
        // Shares the Ontario insufficient-cash selection with block-seat code -5. A null
        // appContext leaves the message unset, which yields the fallback with "(2)" or "(7)".
        case 2:
        case 7:
            if (appContext != null)
            {
                long realBalance = appContext.sessionState().backendDataState().getRealMoneyBalance();
                if (appContext.appConfig() != null && appContext.appConfig().isNegativeBalanceEnabled() && realBalance<0)
                {
                    errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err_Ontario);
                }
                else
                {
                    errMsg = ResourcesManager.getString(RR_basepokerapp.string.sit_response_insufficient_cash_err);
                }
            }
            break;
        }
        
        // Same fallback form as messageForSitResponse; for example, an unmapped result of 42 gives
        // the join failure text followed by "(42)".
        return (errMsg!=null? errMsg : (ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join)+"("+result+")"));
    }
}
