/*
 * Defines the portrait bet-size buttons as constants and turns each one into display text or a
 * chip amount. Three title methods map a constant to its label through if-else chains. toTitle
 * returns a two-slot array, while tableBetOptionTitle and toShortTitle return one string with a
 * newline between amount and unit. calculateValue turns the same constant into an amount from the
 * big blind, the pot, the call amount or the player's whole stack. Unit labels come from
 * ResourcesManager strings, and the methods keep no state of their own.
 */
package com.zenrino.context.settings.vo.app;

import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

/**
 * BB_ constants scale the big blind, POT_ constants add a share of the pot beyond the call, and
 * ALL_IN stands for the player's whole stack, as calculateValue shows. The digits in a name are
 * never parsed; each label and factor is written out by hand in every method.
 */
public enum PortraitBetButtonValue {

    BB_2,
    BB_2_1,
    BB_2_2,
    BB_2_3,
    BB_2_4,
    BB_2_5,
    BB_2_75,
    BB_3,
    BB_3_5,
    BB_4,
    BB_5,
    BB_8,
    POT_0_33,
    POT_0_5,
    POT_0_66,
    POT_0_8,
    POT_0_25,
    POT_1,
    POT_0_75,
    POT_0_2,
    POT_0_3,
    POT_0_4,
    POT_0_9,
    POT_1_2,
    POT_1_5,
    ALL_IN;

    /**
     * Returns {amount, unit}. For BB_ constants the unit is the big-blind abbreviation with "/A*"
     * appended when isAlternative is true. POT_ and ALL_IN ignore the flag. For example, BB_2_5
     * with isAlternative true gives {"2.5", abbreviation + "/A*"}.
     */
    public String[] toTitle(boolean isAlternative) {
        // Both slots start as a single space, and every branch below overwrites both.
        String arr[] = {" ", " "};
        String alternativeIndicator = isAlternative ? "/A*" : "";
        if (this == BB_2_5) {
            arr[0] = "2.5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2) {
            arr[0] = "2";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2_1) {
            arr[0] = "2.1";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2_2) {
            arr[0] = "2.2";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_3) {
            arr[0] = "3";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_4) {
            arr[0] = "4";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2_3) {
            arr[0] = "2.3";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2_4) {
            arr[0] = "2.4";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_2_75) {
            arr[0] = "2.75";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_3_5) {
            arr[0] = "3.5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_5) {
            arr[0] = "5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == BB_8) {
            arr[0] = "8";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short) + alternativeIndicator;
        } else if (this == POT_0_33) {
            arr[0] = "1/3";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_5) {
            arr[0] = "1/2";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_66) {
            arr[0] = "2/3";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_75) {
            arr[0] = "3/4";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_8) {
            arr[0] = "4/5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_25) {
            arr[0] = "1/4";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_2) {
            arr[0] = "1/5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_3) {
            arr[0] = "3/10";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_4) {
            arr[0] = "2/5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_9) {
            arr[0] = "9/10";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1_2) {
            arr[0] = "1 1/2";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1_5) {
            arr[0] = "1 1/5";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1) {
            arr[0] = "1";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == ALL_IN) {
            // ALL_IN puts "1" in the amount slot and the all-in label in the unit slot.
            arr[0] = "1";
            arr[1] = ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        } else {
            // Reached only by a constant with no branch above, in which case the caller gets null
            // instead of an array.
            return null;
        }
        return arr;
    }

    /**
     * Builds one string of amount, newline and unit. Unlike toTitle, isAlternative replaces the
     * big-blind abbreviation with "A" rather than adding to it, so BB_3 gives "3\nA" when true.
     * POT_ labels never change with the flag.
     */
    public String tableBetOptionTitle(boolean isAlternative) {

        String bbText = isAlternative ? "A" : ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);

        if (this == BB_2_5) {
            return "2.5\n" + bbText;
        } else if (this == BB_2) {
            return "2\n" + bbText;
        } else if (this == BB_2_1) {
            return "2.1\n" + bbText;
        } else if (this == BB_2_2) {
            return "2.2\n" + bbText;
        } else if (this == BB_3) {
            return "3\n" + bbText;
        } else if (this == BB_4) {
            return "4\n" + bbText;
        } else if (this == BB_2_3) {
            return "2.3\n" + bbText;
        } else if (this == BB_2_4) {
            return "2.4\n" + bbText;
        } else if (this == BB_2_75) {
            return "2.75\n" + bbText;
        } else if (this == BB_3_5) {
            return "3.5\n" + bbText;
        } else if (this == BB_5) {
            return "5\n" + bbText;
        } else if (this == BB_8) {
            return "8\n" + bbText;
        } else if (this == POT_0_33) {
            return "1/3\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_5) {
            return "1/2\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_66) {
            return "2/3\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_75) {
            return "3/4\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_8) {
            return "4/5\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_25) {
            return "1/4\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_2) {
            return "1/5\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_3) {
            return "3/10\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_4) {
            return "2/5\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_0_9) {
            return "9/10\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1_2) {
            return "1 1/2\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1_5) {
            return "1 1/5\n" + ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == POT_1) {
            // POT_1 shows only the pot label with no amount line, and ALL_IN shows only the all-in
            // label.
            return ResourcesManager.getString(RR_basepokerapp.string.table_bet_option_pot);
        } else if (this == ALL_IN) {
            return ResourcesManager.getString(RR_basepokerapp.string.table_action_all_in);
        } else {
            return null;
        }
    }

    /**
     * Returns a short representation of the value; big blind values carry the
     * big blind abbreviation, or "A" when the alternative form is requested.
     */
    public String toShortTitle(boolean isAlternative) {
        // The "A" swap reaches only the six BB_ constants that have a branch below. BB_2_3,
        // BB_2_4, BB_2_75, BB_3_5, BB_5 and BB_8 fall through to null.
        String bbText = isAlternative ? "A" : ResourcesManager.getString(RR_basepokerapp.string.common_big_blind_short);
        if (this == BB_2_5) {
            return "2.5\n" + bbText;
        } else if (this == BB_3) {
            return "3\n" + bbText;
        } else if (this == BB_4) {
            return "4\n" + bbText;
        } else if (this == BB_2) {
            return "2\n" + bbText;
        } else if (this == BB_2_1) {
            return "2.1\n" + bbText;
        } else if (this == BB_2_2) {
            return "2.2\n" + bbText;
        } else if (this == POT_0_33) {
            // POT_ constants return the bare fraction with no unit line and ignore isAlternative.
            return "1/3";
        } else if (this == POT_0_5) {
            return "1/2";
        } else if (this == POT_0_66) {
            return "2/3";
        } else if (this == POT_0_25) {
            return "1/4";
        } else if (this == POT_0_8) {
            return "4/5";
        } else if (this == POT_0_75) {
            return "3/4";
        } else if (this == POT_0_2) {
            return "1/5";
        } else if (this == POT_0_3) {
            return "3/10";
        } else if (this == POT_0_4) {
            return "2/5";
        } else if (this == POT_0_9) {
            return "9/10";
        } else if (this == POT_1_2) {
            return "1 1/2";
        } else if (this == POT_1_5) {
            return "1 1/5";
        } else if (this == POT_1) {
            return "1";
        } else if (this == ALL_IN) {
            // ALL_IN returns a fixed literal rather than a resource string, unlike the other two
            // title methods.
            return "ALL IN";
        } else {
            return null;
        }
    }

    /**
     *
     * @param bb big blind amount
     * @param potSize pot amount
     * @param callAmount call amount
     * @param totalPlayerMoney total player money
     */
    public long calculateValue(long bb, long potSize, long callAmount, long totalPlayerMoney) {

        // Each BB_ case multiplies before dividing, so a fractional factor loses only what integer
        // truncation drops. With bb = 50, BB_2_1 gives 50 * 21 / 10 = 105. With bb = 10, BB_2_75
        // gives 110 / 4 = 27. The intermediate product must fit in a long.
        switch (this) {
            case BB_2:
                return bb * 2l;
            case BB_2_1:
                return bb * 21l / 10l;
            case BB_2_2:
                return bb * 11l / 5l;
            case BB_2_3:
                return bb * 23l / 10l;
            case BB_2_4:
                return bb * 12l / 5l;
            case BB_2_5:
                return bb * 5l / 2l;
            case BB_2_75:
                return bb * 11l / 4l;
            case BB_3:
                return bb * 3l;
            case BB_3_5:
                return bb * 7l / 2l;
            case BB_4:
                return bb * 4l;
            case BB_5:
                return bb * 5l;
            case BB_8:
                return bb * 8l;
            // POT_ cases add a share of (potSize - callAmount) on top of callAmount. With potSize
            // 300 and callAmount 100, POT_0_5 gives 100 + 200 / 2 = 200, and POT_0_33 gives 100 +
            // 200 / 3 = 166. If callAmount exceeds potSize the share is negative, and long
            // division truncates toward zero.
            case POT_0_33:
                return callAmount + (potSize - callAmount) / 3l;
            case POT_0_5:
                return callAmount + (potSize - callAmount) / 2l;
            case POT_0_66:
                return callAmount + 2l * (potSize - callAmount) / 3l;
            case POT_0_25:
                return callAmount + 1l * (potSize - callAmount) / 4l;
            case POT_0_8:
                return callAmount + 4l * (potSize - callAmount) / 5l;
            case POT_0_75:
                return callAmount + 3l * (potSize - callAmount) / 4l;
            case POT_0_2:
                return callAmount + 1l * (potSize - callAmount) / 5l;
            case POT_0_3:
                return callAmount + 3l * (potSize - callAmount) / 10l;
            case POT_0_4:
                return callAmount + 2l * (potSize - callAmount) / 5l;
            case POT_0_9:
                return callAmount + 9l * (potSize - callAmount) / 10l;
            case POT_1:
                return callAmount + 1l * (potSize - callAmount);
            case POT_1_2:
                return callAmount + 3l * (potSize - callAmount) / 2l;
            case POT_1_5:
                return callAmount + 6l * (potSize - callAmount) / 5l;
            // Only ALL_IN reads totalPlayerMoney, and no other case limits its result by it.
            case ALL_IN:
                return totalPlayerMoney;
        }
        return 0;
    }
}
