/*
 * Catalogues the smiley emojis the table can show. Each constant wraps a SmilyEmojiModel with its
 * id, preview drawable, sprite path and frame count. A static map, built once at class load, lets
 * getEmojiByID turn an id back into its constant. Lookup is keyed by id, not by name or ordinal,
 * so the declaration order of the constants does not affect it.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

import com.zenrino.poker.droid.lib.R;

import java.util.HashMap;
import java.util.Map;

public enum EmojiEnum {
    /**
     * Animated emojis use ids 1001 to 1014 and mostly 108 frames; LAUGHING has 97. The list is not
     * in id order: SMILE, with id 1001, is the eighth constant.
     */
    CONFUSED(new SmilyEmojiModel(1005, R.drawable.emoji_confused, "emoji/confused/confused", 108)),
    CRYING(new SmilyEmojiModel(1010, R.drawable.emoji_crying, "emoji/crying/crying", 108)),
    DEVIL(new SmilyEmojiModel(1004, R.drawable.emoji_devil, "emoji/devil/devil", 108)),
    FROWN(new SmilyEmojiModel(1002, R.drawable.emoji_frown, "emoji/frown/frown", 108)),
    LAUGHING(new SmilyEmojiModel(1011, R.drawable.emoji_laughing, "emoji/laughing/laughing", 97)),
    LUCKY(new SmilyEmojiModel(1014, R.drawable.emoji_lucky, "emoji/lucky/lucky", 108)),
    SARKY(new SmilyEmojiModel(1008, R.drawable.emoji_sarky, "emoji/sarky/sarky", 108)),
    SMILE(new SmilyEmojiModel(1001, R.drawable.emoji_smiley, "emoji/smiley/Emoji_Smiley", 108)),
    SURPRISED(new SmilyEmojiModel(1003, R.drawable.emoji_surprise, "emoji/surprise/surprise", 108)),
    THUMBS_DOWN(new SmilyEmojiModel(1013, R.drawable.emoji_thumbs_down, "emoji/thumbs_down/thumbsDown", 108)),
    THUMBS_UP(new SmilyEmojiModel(1012, R.drawable.emoji_thumbs_up, "emoji/thumbs_up/thumbsup", 108)),
    VOMITING(new SmilyEmojiModel(1006, R.drawable.emoji_vomiting, "emoji/vomiting/vomit", 108)),
    VIOLIN(new SmilyEmojiModel(1007, R.drawable.emoji_violin, "emoji/violin/violin", 108)),
    BORED(new SmilyEmojiModel(1009, R.drawable.emoji_bored, "emoji/bored/bored", 108)),
    /**
     * Static emojis take ids from 2001 upward and a frame count of 1. Their sprite strings end in
     * an underscore rather than a repeated folder name.
     */
    STATIC_ADD_ANOTHER_TABLE(new SmilyEmojiModel(2001, R.drawable.static_emoji_add_another_table, "emoji/static/add_another_table_", 1)),
    STATIC_HAHA(new SmilyEmojiModel(2002, R.drawable.static_emoji_haha, "emoji/static/haha_", 1)),
    STATIC_LIKE(new SmilyEmojiModel(2003, R.drawable.static_emoji_like, "emoji/static/like_", 1)),
    STATIC_HI(new SmilyEmojiModel(2004, R.drawable.static_emoji_hi, "emoji/static/hi_", 1)),
    STATIC_HMM(new SmilyEmojiModel(2005, R.drawable.static_emoji_hmm, "emoji/static/hmm_", 1)),
    STATIC_AM_THE_BEST(new SmilyEmojiModel(2006, R.drawable.static_emoji_am_the_best, "emoji/static/am_the_best_", 1)),
    STATIC_DADAA(new SmilyEmojiModel(2007, R.drawable.static_emoji_dadaa, "emoji/static/dadaa_", 1)),
    STATIC_RUNNING_COLD(new SmilyEmojiModel(2008, R.drawable.static_emoji_running_cold, "emoji/static/running_cold_", 1)),
    STATIC_RUNNING_HOT(new SmilyEmojiModel(2009, R.drawable.static_emoji_running_hot, "emoji/static/running_hot_", 1)),
    STATIC_SHIP_IT(new SmilyEmojiModel(2010, R.drawable.static_emoji_ship_it, "emoji/static/ship_it_", 1)),
    STATIC_SICK(new SmilyEmojiModel(2011, R.drawable.static_emoji_sick, "emoji/static/sick_", 1)),
    STATIC_THANK_YOU(new SmilyEmojiModel(2012, R.drawable.static_emoji_thank_you, "emoji/static/thank_you_", 1)),
    STATIC_THANKS(new SmilyEmojiModel(2013, R.drawable.static_emoji_thanks, "emoji/static/thanks_", 1)),
    STATIC_WANNA_DEAL(new SmilyEmojiModel(2014, R.drawable.static_emoji_wanna_deal, "emoji/static/wanna_deal_", 1)),
    STATIC_100_PERCENT(new SmilyEmojiModel(2015, R.drawable.static_emoji_hundred_percent, "emoji/static/hundred_percent_", 1)),
    STATIC_YOU_ARE_LATE(new SmilyEmojiModel(2016, R.drawable.static_emoji_you_are_late, "emoji/static/you_are_late_", 1)),
    STATIC_LOVE_IT(new SmilyEmojiModel(2017, R.drawable.static_emoji_love_it, "emoji/static/love_it_", 1)),
    STATIC_PERFECT(new SmilyEmojiModel(2018, R.drawable.static_emoji_perfect, "emoji/static/perfect_", 1)),
    STATIC_OMG(new SmilyEmojiModel(2019, R.drawable.static_emoji_omg, "emoji/static/omg_", 1));

    /**
     * Enum constants are built before any static initialiser runs, and static initialisers then
     * run in textual order. This map is declared above the static block, so it already exists when
     * the loop fills it.
     */
    private static final Map<Integer, EmojiEnum> BY_LABEL = new HashMap<>();

    public SmilyEmojiModel emojiModel;

    EmojiEnum(SmilyEmojiModel emojiModel){
        this.emojiModel = emojiModel;
    }

    static {
        // Each constant is put under its model id. If two models shared an id, the later constant
        // would replace the earlier one.
        for (final EmojiEnum e : values()) {
            BY_LABEL.put(e.emojiModel.id, e);
        }
    }

    /**
     * Returns null for an id with no constant: 1011 gives LAUGHING, but 1015 gives null.
     */
    public static EmojiEnum getEmojiByID(int id) {
        return BY_LABEL.get(id);
    }
}
