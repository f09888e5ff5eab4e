/*
 * Enum of main menu button tags, each carrying a fixed integer exposed through getValue.
 */
package com.zenrino.ui.consts;

public enum WhiteLabelMainMenuButtonTag {
	CASINO(10);

	private final int value;
	private WhiteLabelMainMenuButtonTag(int value) {
		this.value = value;
	}
	public int getValue() {
		return this.value;
	}
};
