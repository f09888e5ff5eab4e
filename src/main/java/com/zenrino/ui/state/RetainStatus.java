/*
 * Declares three retain modes, RETAIN, CLEAR_PREVIOUS and CLEAR_ALL, with no behaviour of their
 * own.
 */
package com.zenrino.ui.state;

public enum RetainStatus {
    RETAIN,
    CLEAR_PREVIOUS,
    CLEAR_ALL
}
