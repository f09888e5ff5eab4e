/*
 * Describes one smiley emoji by its drawable image resource, its sprite path string and the number
 * of frames it has.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

public class SmilyEmojiModel extends BaseEmojiModel{
    public Integer image;
    public int totalFrames;
    public String sprite;

    public SmilyEmojiModel(int id, Integer image, String sprite, int totalFrames){
        super(id);
        this.image = image;
        this.totalFrames = totalFrames;
        this.sprite = sprite;
    }
}
