package com.zenrino.ui.view;

/**
 * A layout that limits its width; a value of 0 or less means no limit.
 */
public interface IRelativeLayoutMaxWidth {

    int getMaxWidth();
}
