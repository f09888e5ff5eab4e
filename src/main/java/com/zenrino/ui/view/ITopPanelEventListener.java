package com.zenrino.ui.view;

/**
 * Receives the presses of the top panel buttons. The result tells whether the press was handled.
 */
public interface ITopPanelEventListener {

    enum TopPanelButtonId {
        BACK_BUTTON,
        MENU_BUTTON,
        DEPOSIT_BUTTON,
        BALANCE_BUTTON
    }

    boolean onTopPanelButtonPressed(TopPanelButtonId buttonId);

    /**
     * The menu button when the brand shows the common menu header; not handled unless overridden.
     */
    default boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId buttonId) {
        return false;
    }
}
