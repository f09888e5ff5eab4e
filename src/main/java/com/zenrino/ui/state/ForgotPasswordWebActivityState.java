package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("ForgotPasswordWebActivityId")
public class ForgotPasswordWebActivityState extends GeneralWebActivityState {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private Listener listener;
    /**
     * Set once a native message arrives, so a later non-NoSso scheme URL is not parsed into a
     * second result.
     */
    private boolean mIsPostLoginEvent;

    @Override
    public void onAttached() {
        super.onAttached();
    }

    @Override
    protected boolean fetchIncomingData() {
        if (!super.fetchIncomingData())
            return false;

        try {
            // Null opening data, or data that is not this DataBundle type, fails here and is
            // rethrown as a RuntimeException.
            listener = ((ForgotPasswordWebActivityState.DataBundle) getOpeningData()).listener;
            return true;
        } catch (Exception e) {
            throw new RuntimeException("Opening data parsing error");
        }
    }

    @Override
    public void onMessageToNative(String username, String sessionId, String responseCode,
                                  String errorMessage, String eventName, long eventSequence,
                                  String casinoType, String logMessage, int socketSequenceNumber) {

        mIsPostLoginEvent = true;
        // Both values must be non-null for success; for example, a username with a null session id
        // reports failure.
        if (username != null && sessionId != null)
            listener.WebActivitySuccess(this, username, sessionId);
        else
            listener.WebActivityDidFail(this);
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer container, String url) {
        if (log.isLoggableD()) log.d("webViewShouldOverrideUrlLoading with url: " + url);
        // Any bwin or bwinex scheme URL is consumed: the state finishes and true is returned, so
        // the web view does not load the URL.
        if (url.startsWith("bwin://") || url.startsWith("bwinex://")) {
            if (url.startsWith("bwin://NoSso") || url.startsWith("bwinex://NoSso")) { // error login
                listener.WebActivityDidFail(this);
            } else if (mIsPostLoginEvent == false) { // successful login
                BwinexData bwinData = BwinURLSchemeDataExtractor.extractData(url);
                if (bwinData.isLoggedIn())
                    listener.WebActivitySuccess(this, bwinData.getUserName(), bwinData.getSso());
                else
                    listener.WebActivityDidFail(this);
            }
            // Reached for every scheme URL, including when a native message already reported and
            // nothing new is reported here.
            finish();
            return true;
        }

        return super.webViewShouldOverrideUrlLoading(container, url);
    }

    @Override
    protected void closeActivity() {
        // Cancel is reported before the superclass closes the activity; a null listener is
        // skipped.
        if (listener != null)
            listener.WebActivityDidCancel(this);
        super.closeActivity();
    }

    public interface Listener {
        void WebActivitySuccess(ForgotPasswordWebActivityState webActivityState, String username, String sso);
        void WebActivityDidFail(ForgotPasswordWebActivityState webActivityState);
        void WebActivityDidCancel(ForgotPasswordWebActivityState webActivityState);
    }

    public static class DataBundle extends GeneralWebActivityState.DataBundle {
        private Listener listener;

        public DataBundle(String urlToLoad, Listener listener) {
            // The activity title defaults to an empty string.
            this(urlToLoad, "", listener);
        }

        public DataBundle(String urlToLoad, String activityTitle, Listener listener) {
            super(urlToLoad, activityTitle);
            this.listener = listener;
        }
    }

}
