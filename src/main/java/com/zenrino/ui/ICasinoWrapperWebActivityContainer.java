/*
 * Extends the general web activity container with calls that pause web view content and set web
 * view visibility from a boolean flag.
 */
package com.zenrino.ui;

import com.zenrino.ui.state.IGeneralWebActivityContainer;

public interface ICasinoWrapperWebActivityContainer extends IGeneralWebActivityContainer {
	
	
	/**
	 * Pause webview content
	 */
	void pauseWebViewContent(boolean paused);

	/**
	 * Hide webview
	 */
	void hideWebView(boolean visible);
	
	
}
