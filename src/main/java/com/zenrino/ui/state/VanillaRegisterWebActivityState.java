package com.zenrino.ui.state;

import com.zenrino.context.state.AuthUserProfile;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.BwinURLSchemeDataExtractor;
import com.zenrino.utils.BwinexData;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

import java.net.URI;
import java.util.Map;

@ActivityIdTag("VanillaRegisterWebActivityId")
public class VanillaRegisterWebActivityState extends GeneralWebActivityState {

    private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    private Listener listener;
    private AuthUserProfile preAuthProfile;
    private String registrationUrl;

    @Override
    public void onAttached() {
        super.onAttached();
    }

    @Override
    protected void onResume() {
        if (!isBankIDOpened) {
            super.onResume();
        }
    }

    @Override
    protected boolean fetchIncomingData() {
        if (!super.fetchIncomingData()) {
            return false;
        }

        try {
            DataBundle data = (DataBundle) getOpeningData();
            listener = data.listener;
            preAuthProfile = data.preAuthProfile;
            registrationUrl = data.registrationUrl;
            return true;
        } catch (Exception e) {
            // Any parse failure, including a wrong bundle type, is rethrown with its cause
            // attached.
            throw new RuntimeException("Opening data parsing error", e);
        }
    }

    @Override
    public void onMessageToNative(final String source, final String target, final String tableId, final String serverId, final String message, long userId, final String sourceUserName, final String accountId, int chatLogMsgId) {
        // Only some of the arguments reach the listener; finish is posted to the main thread, and
        // nothing happens at all when no listener is set.
        if (listener != null) {
            listener.messageToNative(source, target, message, accountId, sourceUserName);
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public boolean webViewShouldOverrideUrlLoading(IGeneralWebActivityContainer webactivityContainer, String url) {

        if (log.isLoggableD()) {
            log.d("webViewShouldOverrideUrlLoading with url: " + url);
        }

        if (url.startsWith("bwinex://?event=registration")) {
            try {
                URI uri = new URI(url.replaceAll(" ", ""));
                if (StringUtils.isNullOrEmpty(uri.getHost())) {
                    Map<String, String> queryMap = HttpUtils.parseUrlQuery(uri.getRawQuery());
                    if (queryMap.containsKey("accountID")) {
                        appContext().appSettings().setSourceAccountID(queryMap.get("accountID"));
                    }
                }
            } catch (Exception ignored) {
            }
        }

        if (url.startsWith("bwin://") || url.startsWith("bwinex://bankSessionId=")) {
            if (url.startsWith("bwin://noSso")) {
                listener.vanillaRegisterWebActivityDidFail(this);
            } else if (url.startsWith("bwinex://bankSessionId=")) {
                String bankID = getBankID(url);
                listener.vanillaRegisterWebActivityBankID(this, bankID);
                // Clearing the flag lets onResume run the base resume again.
                isBankIDOpened = false;
            } else {
                BwinexData data = BwinURLSchemeDataExtractor.extractData(url);
                appContext().appSettings().replaceSuperCookie(data.getSuperCookie());
                // The registration log joins the registration URL, the intercepted URL and the
                // user name with spaces.
                if (appConfig() != null && appConfig().isRegistnLogEnabled()) {
                    Tracker.logRegistrationevent(registrationUrl + " " + url +
                            " " + data.getUserName());
                }
                // Success is decided only by the login state in the extracted data; the super
                // cookie has already been replaced in either case.
                if (data.isLoggedIn()) {
                    listener.vanillaRegisterWebActivityDidRegisterUser(this, data);
                } else {
                    listener.vanillaRegisterWebActivityDidFail(this);
                }
            }
            finish();
            return true;
        }

        if (url.startsWith("bankid://")) {
            // The flag is set before opening the external app, so the resume that follows
            // returning to this screen skips the base onResume.
            isBankIDOpened = true;
            openExternal(url);
            return true;
        }

        // Remaining URLs go to the URL scheme manager with the VANILLA_PORTAL source tag; only
        // URLs it does not handle reach the base class.
        if (appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handle(this,
                UrlSchemeBaseSourceTags.VANILLA_PORTAL, url)) {
            return true;
        }

        return super.webViewShouldOverrideUrlLoading(webactivityContainer, url);
    }

    /**
     * Returns null when the bundle was built with the two- or three-argument constructor.
     */
    public AuthUserProfile getPreAuthProfile() {
        return preAuthProfile;
    }

    @Override
    protected void closeActivity() {
        if (listener != null) {
            listener.vanillaRegisterWebActivityDidCancel(this);
        }
        super.closeActivity();
    }

    private String getBankID(String param) {
        String bankID = null;
        if (param.contains("//")) {
            String queryString = param.substring(param.indexOf("//") + 2);
            String[] maps = queryString.split("/");
            for (String map : maps) {
                String[] strings = map.split("=");
                if (strings.length == 2) {
                    String bankKey = strings[0];
                    bankID = strings[1];
                }
            }
        }
        return bankID;
    }


    public interface Listener {
        void vanillaRegisterWebActivityDidFail(VanillaRegisterWebActivityState state);

        void vanillaRegisterWebActivityDidRegisterUser(VanillaRegisterWebActivityState state,
                                                       BwinexData bwinData);

        void vanillaRegisterWebActivityDidCancel(VanillaRegisterWebActivityState state);

        void vanillaRegisterWebActivityBankID(VanillaRegisterWebActivityState state,
                                              String bankID);

        void messageToNative(String source, String target, String message, String accountId,
                             String sourceUserName);
    }

    public static class DataBundle extends GeneralWebActivityState.DataBundle {
        private final Listener listener;
        private final AuthUserProfile preAuthProfile;
        private final String registrationUrl;

        /**
         * The constructors chain down to the four-argument form, defaulting the title to "" and
         * preAuthProfile to null; the registration URL is also the page URL given to the base
         * bundle.
         */
        public DataBundle(String registrationUrl, Listener handler) {
            this(registrationUrl, "", handler);
        }

        public DataBundle(String registrationUrl, String title, Listener handler) {
            this(registrationUrl, title, handler, null);
        }

        public DataBundle(String registrationUrl, String title, Listener handler, AuthUserProfile preAuthProfile) {
            super(registrationUrl, title);
            this.listener = handler;
            this.preAuthProfile = preAuthProfile;
            this.registrationUrl = registrationUrl;
        }
    }

}
