/*
 * Contract for a message popup with up to three buttons and an optional checkbox. setup takes
 * plain strings plus icon, tags, logo and progress options. setupWithCharSequence takes a styled
 * body. Listener reports the left-button choice and checkbox state.
 */
package com.zenrino.ui.dialog.shelf;

import java.util.Map;

public interface IBasicMessagePopupContainer {

    void setup(String title, String body, String leftBtnTitle, String rightBtnTitle, String centerBtnTitle, String checkboxTitle, boolean dimBackground, boolean showCheckBox, String iconName, Map<String, String> tags, boolean showLogo, boolean nonStopProgress, String customTag);

    void setupWithCharSequence(String title, CharSequence body, String leftBtnTitle, String rightBtnTitle, String centerBtnTitle, String checkboxTitle, boolean dimBackground, boolean showCheckBox);

    public static interface Listener {
        void onBasicMessagePopupResult(IBasicMessagePopupContainer container, boolean leftBtnClicked, boolean checkboxChecked);
    }

}
