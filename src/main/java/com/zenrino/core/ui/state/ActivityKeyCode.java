package com.zenrino.core.ui.state;

/**
 * Platform-neutral key code handed down the state stacks to IActivityState.stackOnKeyDown.
 */
public enum ActivityKeyCode {
}
