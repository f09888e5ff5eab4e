package com.zenrino.poker.table.ui.view.emoji.model;

/**
 * One tab of the emoji picker: its category and whether it is the selected one.
 */
public class EmojiCategory {
    public final EmojiCategoryEnum category;
    public boolean isSelected;

    public EmojiCategory(EmojiCategoryEnum category) {
        this(category, false);
    }

    public EmojiCategory(EmojiCategoryEnum category, boolean isSelected) {
        this.category = category;
        this.isSelected = isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
