package com.zenrino.ui.view;

/**
 * Gets the back press first; true means it was handled here.
 */
public interface IBackButtonPressedListener {

    boolean onBackPressed();
}
