package com.zenrino.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.utils.LoggerD;

@ActivityIdTag("VanillaGenericWebActivityId")
public class VanillaGenericWebActivityState extends GeneralWebActivityState {

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    private Listener listener;

    @Override
    public void onAttached() {
        super.onAttached();
    }

    @Override
    protected boolean fetchIncomingData() {
        // Base parsing runs first; if the opening data is not this class's DataBundle, the cast
        // fails and becomes a RuntimeException, not a false return.
        if (!super.fetchIncomingData()) {
            return false;
        }

        try {
            DataBundle data = (DataBundle) getOpeningData();
            listener = data.listener;
            return true;
        } catch (Exception e) {
            throw new RuntimeException("Opening data parsing error");
        }
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webactivityContainer, String url) {
        if (log.isLoggableD()) {
            log.d("webViewShouldOverrideUrlLoading with url: " + url);
        }
        // The prefix check runs before base handling; returning true tells the web view that this
        // URL was consumed and must not load.
        if (url.startsWith("bwin://noSso")) {
            listener.vanillaGenericWebActivityStateDidFinish(this);
            finish();
            return true;
        }
        return super.webViewShouldOverrideUrlLoading(webactivityContainer, url);
    }

    @Override
    protected void closeActivity() {
        // The null check means cancelling still closes the screen when no listener was set.
        if (listener != null) {
            listener.vanillaGenericWebActivityStateDidCancel(this);
        }
        super.closeActivity();
    }

    public interface Listener {
        void vanillaGenericWebActivityStateDidFinish(VanillaGenericWebActivityState state);
        void vanillaGenericWebActivityStateDidCancel(VanillaGenericWebActivityState state);
    }

    public static class DataBundle extends GeneralWebActivityState.DataBundle {

        private Listener listener;

        /**
         * The title defaults to an empty string and is passed to the base bundle with the URL.
         */
        public DataBundle(String url, Listener handler) {
            this(url, "", handler);
        }

        public DataBundle(String url, String title, Listener handler) {
            super(url, title);
            this.listener = handler;
        }
    }
}
