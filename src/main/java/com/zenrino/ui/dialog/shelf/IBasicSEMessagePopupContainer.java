/*
 * Contract for a two-button message popup built from texts and a string tag map. Listener reports
 * whether the right button was pressed.
 */
package com.zenrino.ui.dialog.shelf;

import java.util.Map;

public interface IBasicSEMessagePopupContainer {

    void setup(String title, String body, String leftBtnTitle, String rightBtnTitle, Map<String, String> tags);

    public static interface Listener {
        void onBasicMessagePopupResult(IBasicSEMessagePopupContainer container, boolean rightBtnClicked);
    }

}
