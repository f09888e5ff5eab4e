/*
 * Holds the numeric id shared by smiley and text emoji models.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

public class BaseEmojiModel{
    public int id;

    BaseEmojiModel(int id){
        this.id = id;
    }

}
