package com.zenrino.ui.dialog.shelf;

import java.util.List;

public interface IMaxNumberTableSelectorContainer {

    void setTitleText(String title);

    void setGameTitles(List<EntryVo> gameTitles);

    /**
     * One open table of the list: its name, short description and the id of its entry.
     */
    public static class EntryVo {
        public final String title;
        public final String description;
        public final String itemId;

        public EntryVo(String title, String description, String itemId) {
            this.title = title;
            this.description = description;
            this.itemId = itemId;
        }
    }

    public static interface Listener {
        void onItemToDropSelected(IMaxNumberTableSelectorContainer container, String entryId);
    }

}
