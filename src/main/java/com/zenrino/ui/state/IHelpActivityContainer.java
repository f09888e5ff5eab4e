package com.zenrino.ui.state;

/**
 * Help screen: app version, copyright and rotating header texts, set by its state.
 */
public interface IHelpActivityContainer {

	void setAppVersionText(String text);

	void setCopyrightText(String text);

	void setHeaderText(String[] texts, int updateFrequencySec);

	void setHeaderTextVisible(boolean visible);

}
