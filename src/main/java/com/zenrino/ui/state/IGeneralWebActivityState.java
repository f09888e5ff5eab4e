/*
 * Callbacks the web container sends to its state: page load start, finish and failure, URL
 * override decisions, back and forward presses, and messages from page script.
 */
package com.zenrino.ui.state;

import com.zenrino.utils.AppConsts;

public interface IGeneralWebActivityState {

	void webViewDidFinishLoad(IGeneralWebActivityContainer webView,	String url);

	void onCloseButtonPressed(IGeneralWebActivityContainer webView);

	void webViewDidStartLoad(IGeneralWebActivityContainer webView, String url);

	void webViewDidFailLoadWithError(IGeneralWebActivityContainer webView, int errorCode);

	/**
	 * Returning true means the state consumed the URL; the home game and M2 interceptor states
	 * return true for their own schemes and otherwise defer to the parent.
	 */
	boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webView, String url);

	void onMessageToNavigate(AppConsts.NavEvents event, String html);

	/**
	 * M2InterceptorWebActivityState overrides this with the same positions read as user profile
	 * fields.
	 */
	void onMessageToNative(String token, String onsuccess, String onerror, String onmessage, String error, long statuscode, String cashier_url,
						   String cashier, int time);

	void onWebBackPressed(IGeneralWebActivityContainer dialog);

	void onWebForwardPressed(IGeneralWebActivityContainer dialog);

	boolean listenMessageToNative(IGeneralWebActivityContainer webView, String type, String data);

}
