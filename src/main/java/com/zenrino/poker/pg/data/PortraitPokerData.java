/*
 * Maps table action types and auto-action options to string resource ids, filled once when the
 * class loads. valueToString looks up the id and resolves it through ResourcesManager, returning
 * null for any value that has no entry.
 */
package com.zenrino.poker.pg.data;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.PokerAutoOption;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.HashMap;

public class PortraitPokerData {

    /**
     * The keys are typed Object so ActionType and PokerAutoOption values can share one map.
     */
    static HashMap<Object, String> mapObjectToStringId;

    static {
        mapObjectToStringId = new HashMap<Object, String>();
        mapObjectToStringId.put(ActionType.FOLD, RR_basepokerapp.string.ptm_table_action_badge_fold);
        mapObjectToStringId.put(ActionType.CHECK, RR_basepokerapp.string.ptm_table_action_badge_check);
        mapObjectToStringId.put(ActionType.CALL, RR_basepokerapp.string.ptm_table_action_badge_call);
        mapObjectToStringId.put(ActionType.BET, RR_basepokerapp.string.ptm_table_action_badge_bet);
        // BET_TO and RAISE_TO reuse the plain bet and raise labels.
        mapObjectToStringId.put(ActionType.BET_TO, RR_basepokerapp.string.ptm_table_action_badge_bet);
        mapObjectToStringId.put(ActionType.RAISE, RR_basepokerapp.string.ptm_table_action_badge_raise);
        mapObjectToStringId.put(ActionType.RAISE_TO, RR_basepokerapp.string.ptm_table_action_badge_raise);
        mapObjectToStringId.put(ActionType.ALL_IN, RR_basepokerapp.string.table_action_all_in);
        mapObjectToStringId.put(ActionType.CASH_OUT, RR_basepokerapp.string.cashout_title);
        mapObjectToStringId.put(ActionType.RESUME_HAND, RR_basepokerapp.string.cashout_resume_hand);

        // FORWARD_FOLD, CALL_ANY and CALL_BB reuse the fold and call badges, so different options
        // can show the same text.
        mapObjectToStringId.put(PokerAutoOption.FORWARD_FOLD, RR_basepokerapp.string.ptm_table_action_badge_fold);
        mapObjectToStringId.put(PokerAutoOption.FOLD, RR_basepokerapp.string.ptm_table_action_badge_fold);
        mapObjectToStringId.put(PokerAutoOption.FOLD_CHECK, RR_basepokerapp.string.ptm_table_action_check_fold);
        mapObjectToStringId.put(PokerAutoOption.CHECK, RR_basepokerapp.string.ptm_table_action_badge_check);
        mapObjectToStringId.put(PokerAutoOption.CALL, RR_basepokerapp.string.ptm_table_action_badge_call);
        mapObjectToStringId.put(PokerAutoOption.CHECK_CALL, RR_basepokerapp.string.ptm_table_action_check_call);
        mapObjectToStringId.put(PokerAutoOption.CALL_ANY, RR_basepokerapp.string.ptm_table_action_badge_call);
        mapObjectToStringId.put(PokerAutoOption.CALL_BB, RR_basepokerapp.string.ptm_table_action_badge_call);

    }

    /**
     * Lookup uses the map's equals and hashCode, so only the enum constants put in above produce a
     * label.
     */
    public static String valueToString(Object value) {
        String id = mapObjectToStringId.get(value);
        return id != null? ResourcesManager.getString(id) : null;
    }

}
