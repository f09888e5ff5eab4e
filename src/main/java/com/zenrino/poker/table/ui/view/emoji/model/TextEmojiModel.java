/*
 * Pairs a text emoji's id with its caption; the constructor leaves resID at 0.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

public class TextEmojiModel extends BaseEmojiModel{
    public String emojiText;
    public int resID;

    public TextEmojiModel(int id, String emojiText){
        super(id);
        this.emojiText = emojiText;
    }
}
