/*
 * Lists the preset text emojis with ids 1 to 10 and their captions. Each id is mapped back to its
 * constant through a map filled once when the class loads.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

import java.util.HashMap;
import java.util.Map;

public enum TextEmojiEnum {

    niceHand(new TextEmojiModel(1, "Nice Hand")),
    lucky(new TextEmojiModel(2, "Lucky")),
    unlucky(new TextEmojiModel(3, "Unlucky")),
    omg(new TextEmojiModel(4, "OMG")),
    thankYou(new TextEmojiModel(5, "Thank you")),
    wellPlayed(new TextEmojiModel(6, "Well Played")),
    wow(new TextEmojiModel(7, "WOW")),
    brutal(new TextEmojiModel(8, "Brutal")),
    goodGame(new TextEmojiModel(9, "Good Game")),
    vamos(new TextEmojiModel(10, "Vamoooosss"));

    private static final Map<Integer, TextEmojiEnum> BY_LABEL = new HashMap<>();

    public TextEmojiModel emojiModel;


    TextEmojiEnum(TextEmojiModel emojiModel) {
        this.emojiModel = emojiModel;
    }
    static {
        for (final TextEmojiEnum e: values()) {
            BY_LABEL.put(e.emojiModel.id, e);
        }
    }

    /**
     * Returns null for any id outside 1 to 10, such as 0 or 11.
     */
    public static TextEmojiEnum getEmojiByID(int id){
        return BY_LABEL.get(id);
    }
}
