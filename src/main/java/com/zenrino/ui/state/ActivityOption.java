package com.zenrino.ui.state;

/**
 * Display options of an activity, looked up by activity id in BaseActivityOptionsFactory.
 */
public class ActivityOption {

	public enum Background {
		LIGHT
	}

	public final Background background;

	private ActivityOption(Background background) {
		this.background = background;
	}

	public static ActivityOption make(Background background) {
		return new ActivityOption(background);
	}

}
