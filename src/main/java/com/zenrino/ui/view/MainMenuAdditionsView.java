package com.zenrino.ui.view;

/**
 * Additions shown on the main menu.
 */
public class MainMenuAdditionsView {

    public interface Listener {
    }
}
