package com.zenrino.ui.view;

import com.zenrino.ui.state.PokerActivityState;

/**
 * The top panel view: title, back/menu/close buttons and the back button label.
 */
public interface ITopPanelContainer {

    void setEventListener(ITopPanelEventListener listener);

    void onAttachToActivityState(PokerActivityState activityState);

    void showMenuButton(boolean show);

    void showBackButton(boolean show);

    void showCloseButton(boolean show);

    void hideTopPanelView(boolean hide);

    void updateTitle(String title);

    void updateBackButtonLabel(String text);

    void updateBackgroundBlur();
}
