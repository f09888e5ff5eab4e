package com.zenrino.ui.state;

import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

@ActivityIdTag(value = "M2InterceptorWebActivityId")
public class M2InterceptorWebActivityState extends GeneralWebActivityState {

	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	private Listener listener;

	/**
	 * Set only in onMessageToNative and never cleared.
	 */
	private boolean mIsPostLoginEvent;

	public M2InterceptorWebActivityState() {
	}

	public interface Listener {
		void WebActivitySuccess(M2InterceptorWebActivityState dialog, String result, String sso);
		void WebActivityDidCancel(M2InterceptorWebActivityState dialog);
		void WebActivityDidFail(M2InterceptorWebActivityState dialog);
		void onMessageToNative(M2InterceptorWebActivityState state, WhiteLabelAuthUserProfile profile);
	}


	public static class DataBundle extends GeneralWebActivityState.DataBundle {

		private Listener listener;

		/**
		 * Delegates to the three-argument constructor with an empty uid.
		 */
		public DataBundle(String url, Listener listener) {
			this(url,"", listener);
		}

		public DataBundle(String url, String uid, Listener listener) {
			super(url, uid);
			this.listener = listener;
		}
	}

	@Override
	public void onMessageToNative(String userName, String sso, String email, String currency, String country, long balance, String timezoneCode, String externalId, int age) {
		mIsPostLoginEvent = true;
		listener.onMessageToNative(this, new WhiteLabelAuthUserProfile(userName, sso, email, currency, country, balance, age));
		Runnable r = new Runnable() {
			@Override
			public void run() {
				finish();
			}
		};
		ThreadUtils.performOnMainThread(r);
	}
	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webView, String url) {

		if (log.isLoggableD()) {
			log.d("webViewShouldOverrideUrlLoading with url: " + url);
		}

		// Any URL without one of the two schemes is left to the parent's handling.
		if (!(url.startsWith("bwin://")||url.startsWith("bwinex://"))) {
			return super.webViewShouldOverrideUrlLoading(webView, url);
		} else {
			// NoSso reports failure even after a post-login message.
			if (url.startsWith("bwin://NoSso")||url.startsWith("bwinex://NoSso")) {
				listener.WebActivityDidFail(this);
				
			} else {
				if (!mIsPostLoginEvent) {
					// Extraction runs only before a post-login message; logged-in data yields
					// success with the user name and sso, and anything else yields failure.
					BwinexData data = BwinURLSchemeDataExtractor.extractData(url);
					if (data.isLoggedIn()) {
						listener.WebActivitySuccess(this, data.getUserName(), data.getSso());
					} else {
						listener.WebActivityDidFail(this);
					}
				}
			}

			// Skipped after onMessageToNative, because that path already posts its own finish.
			if (!mIsPostLoginEvent) {
				finish();
			}

			// Every scheme URL is consumed, so the web view never loads it.
			return true;
			
		}
	}

	@Override
	protected boolean fetchIncomingData() {
		if (!super.fetchIncomingData()) {
			return false;
		}
		DataBundle data;
		try {
			// A failed cast or null opening data surfaces as a RuntimeException, while a false
			// parent result returns before this cast.
			data = (DataBundle) getOpeningData();
			listener = data.listener;
		} catch (Exception e) {
			throw new RuntimeException("Opening data parsing error");
		}

		return true;
	}
	
	@Override
	protected void closeActivity() {
		// Cancel is reported before the parent closes, and only when a listener was set.
		if (listener != null) {
			listener.WebActivityDidCancel(this);
		}
		super.closeActivity();
	}

}
