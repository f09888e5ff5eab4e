/*
 * Web screen that reports a login outcome to a listener supplied in its opening DataBundle. The
 * outcome arrives either from onMessageToNative or from a custom scheme URL intercepted in
 * webViewShouldOverrideUrlLoading. A flag set by the native message stops the URL path from
 * reporting a second success or failure, and closing the activity reports a cancel.
 */
package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("OfflineMessagesWebActivityId")
public class OfflineMessagesWebActivityState extends GeneralWebActivityState {

	private final LoggerD.Log log = LoggerD.getLogger(getClass()
			.getSimpleName());
	private Listener listener;
	private boolean	mIsPostLoginEvent;

	public interface Listener {

		void offlineMessagesLoadDidSuccess(
				OfflineMessagesWebActivityState sender, String userName,
				String sso);

		void offlineMessagesLoadDidFail(OfflineMessagesWebActivityState sender);

		void offlineMessagesLoadDidCancel(OfflineMessagesWebActivityState sender);
	}

	public static class DataBundle extends GeneralWebActivityState.DataBundle {

		private Listener listener;

		public DataBundle(String baseUrl, Listener listener) {
			this(baseUrl, "", listener);
		}

		public DataBundle(String baseUrl, String title, Listener listener) {
			super(baseUrl, title);

			this.listener = listener;
		}
	}

	@Override
	protected boolean fetchIncomingData() {

		// The base class parses the bundle first; the cast below needs the opening data to be this
		// subclass's DataBundle.
		if (!super.fetchIncomingData()) {
			return false;
		}

		try {
			OfflineMessagesWebActivityState.DataBundle dataBundle = (OfflineMessagesWebActivityState.DataBundle) getOpeningData();

			listener = dataBundle.listener;
		} catch (Exception ex) {
			// Any failure here, including a wrong bundle type, surfaces as a RuntimeException.
			throw new RuntimeException("Opening data parsing error");
		}
		return true;
	}

	@Override
	public void onAttached() {
		super.onAttached();
	}

	@Override
	public void onMessageToNative(final String userName,
			final String sso, final String nickname, final String ucid,
			final String sessionId, final long loginType,
			final String extraData, final String baseUrl, final int chatId) {
		mIsPostLoginEvent = true;
		// Counts as logged in only when both user name and SSO are non-null.
		boolean logedIn = ((userName != null) && (sso != null));

		if (logedIn) {
			listener.offlineMessagesLoadDidSuccess(this, userName, sso);
		} else {
			listener.offlineMessagesLoadDidFail(this);
		}
	}

	@Override
	public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webActivityContainer, final String urlStr) {
		boolean isOverriden = false;
		if (log.isLoggableD()) {
			log.d("webViewShouldOverrideUrlLoading with url: " + urlStr);
		}
		// Custom scheme URLs are always consumed and always finish the state; other URLs go to the
		// base handling.
		if (urlStr.startsWith("bwin://")) {
			isOverriden = true;

			if (urlStr.startsWith("bwin://NoSso")) {
				listener.offlineMessagesLoadDidFail(this);

			} else {
				// Skipped once onMessageToNative has reported, so the listener is not told twice;
				// the NoSso case above still reports failure.
				if (!mIsPostLoginEvent) {
					BwinexData bwinexData = BwinURLSchemeDataExtractor
							.extractData(urlStr);

					if (bwinexData.isLoggedIn()) {
						listener.offlineMessagesLoadDidSuccess(this,
								bwinexData.getUserName(), bwinexData.getSso());
					} else {
						listener.offlineMessagesLoadDidFail(this);
					}
				}
			}
			finish();
		} else {
			isOverriden = super.webViewShouldOverrideUrlLoading(webActivityContainer, urlStr);
		}
		return isOverriden;
	}

	@Override
	protected void closeActivity() {
		// The listener is only set by fetchIncomingData, so cancel is reported only when one was
		// parsed.
		if(listener!= null){
			listener.offlineMessagesLoadDidCancel(this);
		}
		super.closeActivity();
	}
}
