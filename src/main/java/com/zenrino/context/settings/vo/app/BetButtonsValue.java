/*
 * Names the preset bet sizes for bet buttons and turns each one into a full label, a short label
 * or a chip amount. The four BB_ constants are multiples of the big blind. The four POT_ constants
 * add a fraction of what the pot holds above the current bet. Labels are built from resource
 * strings fetched through ResourcesManager.
 */
package com.zenrino.context.settings.vo.app;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public enum BetButtonsValue {
    BB_2_5,
    BB_3,
    BB_3_5,
    BB_4,
    POT_0_33,
    POT_0_5,
    POT_0_66,
    POT_0_75,

    ;

    /**
     * Big-blind labels get the "/A*" suffix when allIn is true, and pot labels ignore allIn. It
     * returns null only for a constant that has no branch here.
     */
    public String toTitle(boolean allIn) {
        String allInPostPart = allIn ? "/A*" : "";
        if (this == BB_2_5) {
            return "2.5 " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + allInPostPart;
        } else if (this == BB_3) {
            return "3 " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + allInPostPart;
        } else if (this == BB_3_5) {
            return "3.5 " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + allInPostPart;
        } else if (this == BB_4) {
            return "4 " + ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + allInPostPart;
        } else if (this == POT_0_33) {
            return "1/3 " + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_5) {
            return "1/2 " + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_66) {
            return "2/3 " + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_75) {
            return "3/4 " + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        }
        return null;
    }

    /**
     * For big-blind values, allIn swaps the big-blind suffix for "A", so BB_3 gives "3A". Pot
     * values return only the fraction.
     */
    public String toShortTitle(boolean allIn) {
        String allInPostPart = allIn ? "A" : ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
        if (this == BB_2_5) {
            return "2.5" + allInPostPart;
        } else if (this == BB_3) {
            return "3" + allInPostPart;
        } else if (this == BB_3_5) {
            return "3.5" + allInPostPart;
        } else if (this == BB_4) {
            return "4" + allInPostPart;
        } else if (this == POT_0_33) {
            return "1/3";
        } else if (this == POT_0_5) {
            return "1/2";
        } else if (this == POT_0_66) {
            return "2/3";
        } else if (this == POT_0_75) {
            return "3/4";
        }
        return null;
    }

    /**
     * Integer arithmetic truncates, so BB_2_5 with bigBlind 5 gives 25 / 2 = 12. With pot 900 and
     * currentBet 300, POT_0_33 gives 300 + 600 / 3 = 500 and POT_0_66 gives 300 + 1200 / 3 = 700.
     * Multiplying before dividing keeps small pot differences from truncating to zero as early. It
     * returns 0 only for a constant with no case.
     */
    public long calculateValue(long bigBlind, long pot, long currentBet) {
        switch (this) {
            case BB_2_5:
                return 5 * bigBlind / 2;
            case BB_3:
                return 3 * bigBlind;
            case BB_3_5:
                return 7 * bigBlind / 2;
            case BB_4:
                return 4 * bigBlind;
            case POT_0_33:
                return currentBet + (pot- currentBet) / 3;
            case POT_0_5:
                return currentBet + (pot - currentBet) / 2;
            case POT_0_66:
                return currentBet + (pot - currentBet) * 2 / 3;
            case POT_0_75:
                return currentBet + (pot - currentBet) * 3 / 4;
        }
        return 0;
    }
}
