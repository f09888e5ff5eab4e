package com.zenrino.ui.view;

/**
 * A checkable button of the main menu, told apart by its tag.
 */
public interface IMainMenuButton {

    void setChecked(boolean checked);

    int getButtonTag();
}
