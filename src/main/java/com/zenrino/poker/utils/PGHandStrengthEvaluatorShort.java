/*
 * Turns a hand-rank StringEx into display text. The constructor fills the lookup tables once.
 * build then takes one of two paths: when the template ID is negative it formats the StringEx
 * generically, otherwise it maps the ID to a resource key and returns that resource's text. Many
 * template IDs share one key, so differently numbered templates show the same text. The StringEx's
 * parameters are read only on the negative-ID path; a mapped template yields the fixed resource
 * text alone.
 */
package com.zenrino.poker.utils;

import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.resources.RR_basepokerapp.string;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

import common.StringEx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PGHandStrengthEvaluatorShort {

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Template ID to card-rank resource key, with two IDs for each rank from ace to king.
     */
    private Map <Integer, String> stringExCardValueMap;
    /**
     * Template ID to hand-strength resource key; this is the table build reads, and an ID missing
     * from it makes build return null.
     */
    private Map <Integer, String> stringExToStrengthMap;
    /**
     * Resource keys of the high-card, hand-pair, three-of-a-kind and four-of-a-kind evaluation
     * texts, held as a set for membership checks by key.
     */
    private Set <String> stringsWithCardParam;

    /**
     * Handed to StringExUtils.makeString when a template ID is negative.
     */
    private final StringExResolver stringExResolver;

    /**
     * The tables are filled here, so an instance is ready for build as soon as it is constructed.
     */
    public PGHandStrengthEvaluatorShort(StringExResolver stringExResolver) {
        this.stringExResolver = stringExResolver;
        initializeMaps();
    }

    /**
     * Returns the text for the hand rank, or null when a non-negative template ID has no entry, so
     * callers must handle null. For example, ID 10594 is looked up, yields string_ex_format_10082,
     * and that resource's text is returned.
     */
    public String build(StringEx handRankString) {
        int id = handRankString.getTemplateID();
        // Negative IDs skip the tables entirely and go to the generic formatter with the shared
        // resolver, with the last argument passed as true.
        if (id < 0) {
            return StringExUtils.makeString(handRankString, stringExResolver, true);
        }

        // Only the ID selects the text. A non-negative ID such as 5 is in no group and leads to
        // the warning branch below.
        String stringKey = stringExToStrengthMap.get(handRankString.getTemplateID());
        if (null == stringKey) {
            // The level check avoids building the message string when warnings are not logged.
            if (log.isLoggableW()) {
                log.w("no hand strength mapped for literal id: " + handRankString.getTemplateID());
            }

            return null;
        }
        // The key is resolved through ResourcesManager on every call rather than cached, so the
        // text is whatever ResourcesManager returns at that moment.
        return ResourcesManager.getString(stringKey);
    }

    /**
     * Each group of template IDs maps to one key, for example seven IDs to string_ex_format_10082
     * and nine to table_hand_eval_two_pairs. A second put for the same ID would silently replace
     * the earlier key, so each ID must appear only once.
     */
    private void initializeMaps() {
        stringExToStrengthMap = new HashMap<Integer, String>();
        stringExToStrengthMap.put(10082, string.string_ex_format_10082);
        stringExToStrengthMap.put(10594, string.string_ex_format_10082);
        stringExToStrengthMap.put(12667, string.string_ex_format_10082);
        stringExToStrengthMap.put(12605, string.string_ex_format_10082);
        stringExToStrengthMap.put(11347, string.string_ex_format_10082);
        stringExToStrengthMap.put(10392, string.string_ex_format_10082);
        stringExToStrengthMap.put(11697, string.string_ex_format_10082);

        stringExToStrengthMap.put(10846, string.string_ex_format_11172);
        stringExToStrengthMap.put(12762, string.string_ex_format_11172);
        stringExToStrengthMap.put(11172, string.string_ex_format_11172);
        stringExToStrengthMap.put(11097, string.string_ex_format_11172);
        stringExToStrengthMap.put(10404, string.string_ex_format_11172);
        stringExToStrengthMap.put(10249, string.string_ex_format_11172);
        stringExToStrengthMap.put(10658, string.string_ex_format_11172);

        stringExToStrengthMap.put(11876, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(11732, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(11844, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(11601, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(12354, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(11684, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(12352, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(11591, string.table_hand_eval_two_pairs);
        stringExToStrengthMap.put(12702, string.table_hand_eval_two_pairs);

        stringExToStrengthMap.put(10144, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(12503, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(12731, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(10346, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(11634, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(11211, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(12649, string.table_hand_eval_three_of_a_kind);
        stringExToStrengthMap.put(11398, string.table_hand_eval_three_of_a_kind);

        stringExToStrengthMap.put(11754, string.string_ex_format_10451);
        stringExToStrengthMap.put(10691, string.string_ex_format_10451);
        stringExToStrengthMap.put(10255, string.string_ex_format_10451);
        stringExToStrengthMap.put(10451, string.string_ex_format_10451);

        stringExToStrengthMap.put(12647, string.string_ex_format_12647);
        stringExToStrengthMap.put(12020, string.string_ex_format_12647);
        stringExToStrengthMap.put(10171, string.string_ex_format_12647);
        stringExToStrengthMap.put(11807, string.string_ex_format_12647);
        stringExToStrengthMap.put(10517, string.string_ex_format_12647);
        stringExToStrengthMap.put(11119, string.string_ex_format_12647);
        stringExToStrengthMap.put(11212, string.string_ex_format_12647);
        stringExToStrengthMap.put(10790, string.string_ex_format_12647);

        stringExToStrengthMap.put(11166, string.string_ex_format_11166);
        stringExToStrengthMap.put(12382, string.string_ex_format_11166);
        stringExToStrengthMap.put(11994, string.string_ex_format_11166);
        stringExToStrengthMap.put(10207, string.string_ex_format_11166);
        stringExToStrengthMap.put(12117, string.string_ex_format_11166);

        stringExToStrengthMap.put(10381, string.string_ex_format_10381);
        stringExToStrengthMap.put(11238, string.string_ex_format_10381);
        stringExToStrengthMap.put(10126, string.string_ex_format_10381);
        stringExToStrengthMap.put(12067, string.string_ex_format_10381);
        stringExToStrengthMap.put(10821, string.string_ex_format_10381);
        stringExToStrengthMap.put(10461, string.string_ex_format_10381);
        stringExToStrengthMap.put(11862, string.string_ex_format_10381);
        stringExToStrengthMap.put(11936, string.string_ex_format_10381);

        stringExToStrengthMap.put(11110, string.string_ex_format_11032);
        stringExToStrengthMap.put(12400, string.string_ex_format_11032);
        stringExToStrengthMap.put(11032, string.string_ex_format_11032);
        stringExToStrengthMap.put(11942, string.string_ex_format_11032);

        stringExToStrengthMap.put(10648, string.string_ex_format_11562);
        stringExToStrengthMap.put(11232, string.string_ex_format_11562);
        stringExToStrengthMap.put(10213, string.string_ex_format_11562);
        stringExToStrengthMap.put(11562, string.string_ex_format_11562);

        // Each rank has two template IDs that point to the same table_cards key.
        stringExCardValueMap = new HashMap<Integer, String>();
        stringExCardValueMap.put(10985, string.table_cards_ace);
        stringExCardValueMap.put(11333, string.table_cards_ace);
        stringExCardValueMap.put(11810, string.table_cards_two);
        stringExCardValueMap.put(10417, string.table_cards_two);
        stringExCardValueMap.put(10767, string.table_cards_three);
        stringExCardValueMap.put(12646, string.table_cards_three);
        stringExCardValueMap.put(11931, string.table_cards_four);
        stringExCardValueMap.put(12745, string.table_cards_four);
        stringExCardValueMap.put(12391, string.table_cards_five);
        stringExCardValueMap.put(11952, string.table_cards_five);
        stringExCardValueMap.put(10384, string.table_cards_six);
        stringExCardValueMap.put(11378, string.table_cards_six);
        stringExCardValueMap.put(12255, string.table_cards_seven);
        stringExCardValueMap.put(10246, string.table_cards_seven);
        stringExCardValueMap.put(12310, string.table_cards_eight);
        stringExCardValueMap.put(10868, string.table_cards_eight);
        stringExCardValueMap.put(11986, string.table_cards_nine);
        stringExCardValueMap.put(12077, string.table_cards_nine);
        stringExCardValueMap.put(10668, string.table_cards_ten);
        stringExCardValueMap.put(12552, string.table_cards_ten);
        stringExCardValueMap.put(11581, string.table_cards_jack);
        stringExCardValueMap.put(10076, string.table_cards_jack);
        stringExCardValueMap.put(10968, string.table_cards_queen);
        stringExCardValueMap.put(10945, string.table_cards_queen);
        stringExCardValueMap.put(10508, string.table_cards_king);
        stringExCardValueMap.put(10876, string.table_cards_king);

        // The set holds resource keys, not template IDs; table_hand_eval_three_of_a_kind is also a
        // value in stringExToStrengthMap.
        stringsWithCardParam = new HashSet<String>();
        stringsWithCardParam.add(string.table_hand_eval_high_card);
        stringsWithCardParam.add(string.table_hand_eval_hand_pair);
        stringsWithCardParam.add(string.table_hand_eval_three_of_a_kind);
        stringsWithCardParam.add(string.table_hand_eval_four_of_a_kind);
    }
}
