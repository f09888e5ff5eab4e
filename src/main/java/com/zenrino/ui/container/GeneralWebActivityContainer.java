package com.zenrino.ui.container;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.auth.TouchIdAuthHelper;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.radiator.RadiatorTableContainerHolder;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.regulations.IRegulationIconsView;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.InitiateRiskAssessmentHandler;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.IGeneralWebActivityContainer;
import com.zenrino.ui.state.IGeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.utils.HandleNavigationEvents;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.ui.view.ITopPanelContainer;
import com.zenrino.ui.view.ITopPanelTableRadiatorView;
import com.zenrino.ui.view.TopPanelView;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityIdTag("GeneralWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class GeneralWebActivityContainer extends AppActivityContainer implements IGeneralWebActivityContainer, ITopPanelTableRadiatorView, InitiateRiskAssessmentHandler.SendRiskAssessmentProfiling {

    /**
     * Logger used for debug and error output; its debug calls also decide whether WebView remote
     * debugging is switched on in setupWebView.
     */
    private LoggerD.Log log = LoggerD.getLogger("GeneralWebActivityContainer");
    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult uses them to tell a
     * file-chooser prompt from a camera prompt.
     */
    protected static final int REQUEST_FROM_FILECHOOSER = 1552;
    protected static final int REQUEST_FROM_CAMERA = 1553;
    /**
     * Both activity-result codes equal 1, so the launcher callback's FILECHOOSER_RESULTCODE also
     * matches INPUT_FILE_REQUEST_CODE in handleLollipopResult.
     */
    protected static final int INPUT_FILE_REQUEST_CODE = 1;
    protected static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Output URI given to the camera by the legacy openFileChooser path; handleKitkatResult
     * returns it when the result carries no data intent.
     */
    protected Uri mCapturedImageURI = null;
    /**
     * Set to true whenever a chooser result or a permission result comes back; it can be read and
     * reset through isFileCameraOpen and setFileCameraOpen.
     */
    protected boolean isFileCameraOpen = false;
    /**
     * When true, webViewStopLoading also clears the WebView cache; it is set through
     * clearWebViewCache.
     */
    protected boolean clearWebViewCache;
    protected boolean enableMitIdUrl;
    /**
     * Created in containerOnCreate and used by nearly every method afterwards, so those methods
     * assume containerOnCreate has already run.
     */
    WebView webView;
    TopPanelView topPanelContainer;

    /**
     * Launches the Lollipop-and-later image chooser; its callback routes the result back through
     * onActivityResult with FILECHOOSER_RESULTCODE.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Pending legacy upload callback; it is completed once in handleKitkatResult and then cleared,
     * so a later chooser starts fresh.
     */
    protected ValueCallback<Uri> mUploadMessage;
    /**
     * Pending upload callback for Lollipop and later; onShowFileChooser resolves an older one with
     * null before storing a new one, and handleLollipopResult completes and clears it.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    /**
     * A "file:" URI string for the photo file made by openFile, returned as the chosen file when
     * the camera result has no data string.
     */
    protected String mCameraPhotoPath;
    private SharedPreferences mSharedPreferences;
    private View bottomRegulationAndTimerBar;
    private View regulationBarView;
    private RelativeLayout progressBarLayout;
    private AutoResizeTextView labelTv;
    protected IRegulationIconsView regulationIconsView;
    private WebViewClient webViewClient;
    /**
     * Receives every page event and unhandled bridge message; it is assigned in attachToState.
     */
    private IGeneralWebActivityState state;
    /**
     * Kept so onRequestPermissionsResult can resume the chooser or camera grant once the user
     * answers a permission prompt.
     */
    private ChromeClient mChromeClient;

    /**
     * Copied from the state in attachToState; it selects whether popup windows stay enabled.
     */
    public String activityTitle;

    /**
     * Static, so the tokens from the latest POST_LOGIN event are shared by all instances; a key
     * missing from the event is stored as a single space.
     */
    public static String tempSessionToken;
    public static String tempUserToken;

    @Override
    public boolean isFileCameraOpen() {
        return isFileCameraOpen;
    }

    @Override
    public void setFileCameraOpen(boolean fileCameraOpen) {
        isFileCameraOpen = fileCameraOpen;
    }

    /**
     * Only records the flag; the cache is cleared on the next webViewStopLoading.
     */
    @Override
    public void clearWebViewCache(boolean clearCache) {
        this.clearWebViewCache = clearCache;
    }

    @Override
    public void showMitIdUrl(boolean enable) {this.enableMitIdUrl = enable;}

    /**
     * The order matters: the content view must be set before any findViewById, and setupWebView
     * must run before loadUrl so the settings, chrome client and launcher exist.
     */
    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {

        super.containerOnCreate(savedInstanceState);

        setContentView(getViewResId());

        // For brands whose customization config reports isM2Brand, the WebView background is
        // painted with the generic text color while the page loads.
        webView = findViewById(R.id.webpagewebview);
        //this is to set the background color during the transition between portal and the url
        if(BaseApplicationController.instance().getBrandCustomizationConfig() != null && BaseApplicationController.instance().getBrandCustomizationConfig().isM2Brand()){
            webView.setBackgroundColor(getResources().getColor(R.color.generic_text_color));
        }
        topPanelContainer = findViewById(R.id.top_panel);

        setupWebView();

        bottomRegulationAndTimerBar = findViewById(R.id.regulation_view);


        // The regulation bar is used as an IRegulationIconsView only when the inflated view
        // implements that interface; otherwise setRegulationIconClickListener does nothing.
        View tempRegulationBarView = findViewById(R.id.regulation_bar_view);
        regulationBarView = tempRegulationBarView;
        if (regulationBarView != null && regulationBarView instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView) regulationBarView;
        }

        // The URL label starts hidden and is shown only through showMitIdUrlTopBar when
        // enableMitIdUrl is set.
        labelTv = (AutoResizeTextView) findViewById(R.id.label);
        if (labelTv != null){
            labelTv.setVisibility(View.GONE);
        }

        progressBarLayout = (RelativeLayout)this.findViewById(R.id.progress_bar_layout);
    }

    /**
     * Hides or shows the top panel; it does nothing when the layout has no top panel.
     */
    @Override
    public void showToPannel(boolean isVisible) {
        if (topPanelContainer != null) {
            if (isVisible) {
                topPanelContainer.setVisibility(View.VISIBLE);
            } else {
                topPanelContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before loadUrl: it sets the state used by every client callback and builds
     * the WebViewClient that loadUrl attaches.
     */
    @Override
    public void attachToState(IGeneralWebActivityState state) {
        this.state = state;

        final GeneralWebActivityState stateObj = (GeneralWebActivityState) state;

        GeneralWebActivityState.DataBundle openingData = ((GeneralWebActivityState.DataBundle) stateObj.getOpeningData());
        // When the opening data turns on header/footer mode, the placeholder view and the sticky
        // footer are hidden.
        if(openingData != null && openingData.isShowHeaderFooterEnable){
            findViewById(R.id.dummy).setVisibility(View.GONE);
            findViewById(R.id.sticky_footer_compose_view_new).setVisibility(View.GONE);
        }
        activityTitle = stateObj.activityTitle();
        // Built through the overridable webViewClient() factory, so subclasses can provide their
        // own client.
        webViewClient = webViewClient();

        // Pages titled with either localized menu string (compared case-insensitively) lose
        // multiple-window support, so onCreateWindow is not called for their popups.
        if(activityTitle!=null && (activityTitle.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf))|| activityTitle.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn)))) {
            webView.getSettings().setSupportMultipleWindows(false);
        }
    }


    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    /**
     * Turns on JavaScript, DOM storage and file access and accepts third-party cookies; mixed
     * HTTP/HTTPS content is allowed only when the app context is in testing.
     */
    protected void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        if (PokerApplicationController.instance().appContext().inTesting() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setAllowFileAccess(true);
        // registerForActivityResult is called here, during containerOnCreate; AndroidX requires
        // registration before the component is started.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        GeneralWebActivityContainer.this.onActivityResult(FILECHOOSER_RESULTCODE, result.getResultCode(), result.getData());
                    }
                });

        // The client is kept in a field so onRequestPermissionsResult can call its private
        // openFile and grantPermissions.
        mChromeClient = new ChromeClient();
        webView.setWebChromeClient(mChromeClient);

        // Remote inspection of page contents is turned on only when debug logging is loggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && LoggerD.isLoggableD()) {
            log.d("WebView.setWebContentsDebuggingEnabled(true)");
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * The JavaScript name under which JavaScriptNativeBridge is exposed; WRAPPER_JS_DATA calls it
     * by this exact name.
     */
    private final static String JS_NATIVE_BRIDGE = "JsNativeBridge";
    // Exposes window.messageToNative(), which forwards page messages to the JavaScriptNativeBridge
    private final static String WRAPPER_JS_DATA = "window.messageToNative = function messageToNative(message) {\n" +
            "JsNativeBridge.sendMessageToNative(JSON.stringify(message));\n" +
            "}";

    /**
     * Each call creates a bridge tied to this URL, so PasswordUpdate later checks the current page
     * against the URL that was loaded rather than whatever page the user reached.
     */
    @Override
    public void loadUrl(final String url) {
        callUrlDialog(url);
        // A JavaScript interface becomes visible only after the next page load, so it is added
        // before the load is posted.
        webView.addJavascriptInterface(new JavaScriptNativeBridge(url),JS_NATIVE_BRIDGE);
        // Set again on every load because webViewStopLoading sets the client to null.
        webView.setWebViewClient(webViewClient);
        // Posted so the load runs on the view's message queue after the current work finishes.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }


    /**
     * Saves the cookie under the SUPER_COOKIE key in the default SharedPreferences, where
     * getSuperCookie reads it, and also copies it into the app settings when those exist.
     */
    private void cacheSuperCookie(String superCookie) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        }
        mSharedPreferences.edit().putString("SUPER_COOKIE",superCookie).apply();
        AppContext mAppContext = BaseApplicationController.instance().appContext();
        if (mAppContext != null && mAppContext.appSettings() != null) {
            mAppContext.appSettings().replaceSuperCookie(superCookie);
        }
    }

    /**
     * Returns the cookie saved by cacheSuperCookie, or an empty string if none has been saved yet.
     */
    private String getSuperCookie(){
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        }
        return mSharedPreferences.getString("SUPER_COOKIE", "");
    }

    private String getWrapperCallToJS(){
        String eventDetail =  getJsonForInitDeviceDetails();
        Log.d("TEST", "Event Details : " + eventDetail);
        return "window.vanillaApp.native.messageToWeb("+eventDetail+")";
    }

    /**
     * Builds {"eventName":"SET_DEVICE_FINGERPRINT_DETAILS","parameters":{"superCookie":<saved
     * cookie>}} as a JSON string.
     */
    private String getJsonForInitDeviceDetails(){
        JsonObject event = new JsonObject();
        event.addProperty("eventName", "SET_DEVICE_FINGERPRINT_DETAILS");
        JsonObject parms = new JsonObject();
        parms.addProperty("superCookie", getSuperCookie());
        event.add("parameters", parms);
        return event.toString();
    }

    /**
     * Shows the URL dialog only when the app context is in testing and the session's dev settings
     * have URL display turned on.
     */
    private void callUrlDialog(String url) {
        if(PokerApplicationController.instance().appContext().inTesting()){
            if(BaseApplicationController.instance().appContext().sessionState() != null && BaseApplicationController.instance().appContext().sessionState().userSettings().devSettings().isShowUrlEnabled()){
                showUrlDialog(url);
            }
        }
    }

    /**
     * Debug dialog showing the URL being loaded, with an OK button that closes it and a Copy
     * button that puts the URL text on the clipboard.
     */
    private void showUrlDialog(String url){
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.url_dialog);
        final TextView url_text = (TextView) dialog.findViewById(R.id.url_text);
        Button okButton = (Button) dialog.findViewById(R.id.url_dialog_btn_ok);
        Button copyButton = (Button) dialog.findViewById(R.id.url_dialog_btn_copy);
        okButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
        });

        url_text.setText(url);
        dialog.show();
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy", url_text.getText());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        });

    }

    /**
     * Loads exactly like loadUrl, including the new bridge and the client reattachment.
     */
    @Override
    public void loadUrlLocal(final String url) {
        loadUrl(url);
    }

    @Override
    public String getCurrentUrl() {
        return webView.getUrl();
    }

    @Override
    public boolean canWebViewGoBack() {
        return webView.canGoBack();
    }

    @Override
    public boolean canWebViewGoForward() {
        return webView.canGoForward();
    }

    @Override
    public void webViewGoBack() {
        webView.goBack();
    }

    @Override
    public void webViewGoForward() {
        webView.goForward();
    }

    /**
     * Removes the client first so the stop, history clear and blank page do not report start,
     * finish or error callbacks to the state.
     */
    @Override
    public void webViewStopLoading() {
        if (webView != null) {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.clearHistory();
            // clearCache(true) also deletes the on-disk cache files, not just the in-memory cache.
            if(clearWebViewCache) {
                webView.clearCache(true);
            }
            // Replaces the page so its scripts and media stop running; loadUrl puts the client
            // back before the next real page.
            webView.loadUrl("about:blank");
        }
    }

    /**
     * Handles only request code 1 (both chooser codes share it); Lollipop and later use the
     * multi-URI callback, older versions use the single-URI callback.
     */
    @Override
    protected void containerOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INPUT_FILE_REQUEST_CODE || requestCode == FILECHOOSER_RESULTCODE) {
            isFileCameraOpen = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                handleLollipopResult(requestCode, resultCode, data);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT){
                handleKitkatResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * Completes the Lollipop-and-later callback: on RESULT_OK a data string from a picked item
     * wins, and with no data the camera photo path is used; a cancel or missing path gives null.
     */
    private void handleLollipopResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getDataString() != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                } else {
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                }
            }
            // The callback is always completed, with null for a cancel, and then cleared; until it
            // gets a value, the page's file input stays waiting.
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else {
            super.containerOnActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Legacy counterpart: on RESULT_OK a null data intent means the camera wrote to
     * mCapturedImageURI, otherwise the picked item's URI is used.
     */
    private void handleKitkatResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            Uri result = null;

            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data == null) {
                        result = mCapturedImageURI;
                    } else {
                        result = data.getData();
                    }
                } catch (Exception e) {
                    log.e("handleKitkatResult", e);
                }
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else {
            // Results that do not match, or that arrive with no pending callback, go to the base
            // onActivityResult.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the profiling content to the page as the argument of window.messageToWeb, so content
     * must be a valid JavaScript expression such as a JSON object.
     */
    @Override
    public void sendRiskAssessmentInfo(String content){
        String riskInfo = content;
        Log.d("RISKINFO", "RISKINFO" + riskInfo);
        // Inside evaluateJavascript the "javascript:" prefix is parsed as a statement label, so
        // the call still runs.
        final String script = "javascript:window.messageToWeb(" + riskInfo + ")";
        // Posted because evaluateJavascript must run on the WebView's thread.
        webView.post(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } else {
                webView.loadUrl("javascript:window.messageToWeb(" + script + ")");
            }
        });

    }

    /**
     * Object exposed to pages as JsNativeBridge; it remembers the URL it was created for so some
     * events can be limited to that origin.
     */
    private class JavaScriptNativeBridge {

        String mUrl;

        JavaScriptNativeBridge(String url){
            mUrl = url;
        }

        /**
         * Called by WebView on a background thread, not the UI thread, which is why every event
         * that touches views or the WebView is posted.
         */
        @JavascriptInterface
        public void sendMessageToNative(String json) {
            Log.d("CCB EVENT","EVENT RECEIVED");
            // Input that is not JSON, or has no eventName, throws JSONException and is only
            // printed; nothing is dispatched.
            try {
                JSONObject eventJsonObj = new JSONObject(json);
                AppContext appcontext = BaseApplicationController.instance().appContext();
                PokerAppConfig pokerAppConfig = appcontext.appConfig();
                // When the app config reports both brand flags, every event is also passed to a
                // new risk-assessment handler before the normal dispatch below.
                if (pokerAppConfig != null && pokerAppConfig.isNJBrand() && pokerAppConfig.isLexisNexisEnabled()){
                    InitiateRiskAssessmentHandler initiateRiskAssessmentHandler = new InitiateRiskAssessmentHandler(requireActivity(),GeneralWebActivityContainer.this);
                    initiateRiskAssessmentHandler.messageFromWeb(eventJsonObj);
                }
                String eventName = eventJsonObj.getString("eventName");
                // POST_LOGIN needs parameters.superCookie; without it getString throws, and both
                // the cookie save and the login processing are skipped.
                if(eventName.equals("POST_LOGIN")){
                    Tracker.postLoginEvent(json);
                    cacheSuperCookie(eventJsonObj.getJSONObject("parameters").getString("superCookie"));
                    processEventForPostLogin(eventJsonObj);
                } else if (eventName.equals("ShowMitidUrl")) {
                    GeneralWebActivityContainer.this.showMitIdUrlTopBar(true);
                } else if (eventName.equals("HideMitidUrl")) {
                    GeneralWebActivityContainer.this.showMitIdUrlTopBar(false);
                } else if(eventName.equals("GET_DEVICE_FINGERPRINT_DETAILS")){
                    // Replies with the fingerprint JSON wrapped in single quotes, so the page
                    // receives it as a string, not an object.
                    webView.post(new Runnable() {
                        public void run() {
                            webView.loadUrl("javascript:window.vanillaApp.native.messageToWeb('"+getJsonForInitDeviceDetails()+"')");
                        }
                    });
                    showProgressBar();
                } else if (eventName.equals("PasswordUpdate")) {
                    // A password change is saved only when parameters.newPassword is present and
                    // non-empty and a Touch ID helper exists.
                    TouchIdAuthHelper mTouchIdAuthHelper = appcontext.factoryClub().primitiveFactory().getTouchIdAuthHelper();
                    if (eventJsonObj.has("parameters")
                            && eventJsonObj.getJSONObject("parameters").has("newPassword")) {
                        String newPassword = eventJsonObj.getJSONObject("parameters").getString("newPassword");
                        if (mTouchIdAuthHelper != null && !TextUtils.isEmpty(newPassword)) {
                            webView.post(() -> {
                                // Checked on the UI thread because webView.getUrl must be called
                                // there; if the page has moved to another scheme or host than the
                                // loaded URL, the password is dropped.
                                if (isSameOrigin(webView.getUrl(), mUrl)) {
                                    mTouchIdAuthHelper.updatePassword(newPassword);
                                    mTouchIdAuthHelper.saveCachedCredentials();
                                }
                            });
                        }
                    }
                }else if(eventName.equals("SET_SUPER_COOKIE")){
                    // SET_SUPER_COOKIE reads the cookie from parameters.value, not
                    // parameters.superCookie.
                    cacheSuperCookie(eventJsonObj.getJSONObject("parameters").getString("value"));
                }else if(eventName.equals("30_Days_Transaction_Summary")){
                    // Closing the screen touches the UI, so it is moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            state.onCloseButtonPressed(GeneralWebActivityContainer.this);
                        }
                    });
                } else if (eventName.equals("GAMING_DECLARATION_ACCEPTED")) {
                    // Closes the screen and then blanks the WebView and detaches its client.
                    runOnUiThread(() -> {
                        state.onCloseButtonPressed(GeneralWebActivityContainer.this);
                        webViewStopLoading();
                    });
                } else if (AppConsts.NavEvents.getEvent(eventName) != null || eventName.contains("app:menu")) {
                    // Handles events known to AppConsts.NavEvents, plus any name containing
                    // "app:menu", on the WebView's thread.
                    webView.post(() -> {
                        HandleNavigationEvents navigationEvents = new HandleNavigationEvents() {
                            @Override
                            public void handleMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType pokerGameMoneyType, String url, boolean isMainMenuPage) {
                                if (!isMainMenuPage) {
                                    appcontext.factoryClub().primitiveFactory().getUrlSchemeManager().handleMessageToNavigate((PokerActivityState) state, gameMode, UrlSchemeBaseSourceTags.GENERIC_WEB,url,pokerGameMoneyType);
                                } else {
                                    requireActivity().finish();
                                    ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class));
                                }
                            }

                            @Override
                            public void handlePromohubTicketMessageToNavigate(int ticketId) {
                                appcontext.factoryClub().primitiveFactory().getUrlSchemeManager().handlePromohubTicketMessageToNavigate((PokerActivityState) ActivityStateStack.getTopState(), ticketId);
                            }

                            @Override
                            public void handleSngjpPromohubTicketMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType pokerGameMoneyType, String urlnav, int ticketId) {
                                appcontext.factoryClub().primitiveFactory().getUrlSchemeManager().handleSngjpPromohubTicketMessageToNavigate((PokerActivityState) ActivityStateStack.getTopState(), gameMode, pokerGameMoneyType, UrlSchemeBaseSourceTags.GENERIC_WEB, urlnav,ticketId);
                            }

                            @Override
                            public void dismissDialog() {

                            }
                        };
                        // Names that carry app:menu, GameMode and GameId are split into parts by
                        // handlePromoNavigations; every other navigation event is looked up by its
                        // whole name.
                        if (eventName.contains("app:menu") && eventName.contains("GameMode") && eventName.contains("GameId")) {
                                  handlePromoNavigations(eventName, mUrl, navigationEvents);
                            } else {
                                  navigationEvents.handlePlpEvents(AppConsts.NavEvents.getEvent(eventName), mUrl, false, null, 0);
                            }
                    });
                } else{
                    // Any event not handled above goes to the state together with its raw JSON.
                    state.listenMessageToNative(GeneralWebActivityContainer.this, json, eventName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the login parameters, filling a missing string with a single space and a missing
     * number with 0, then passes them to the state.
     */
    private void processEventForPostLogin(JSONObject eventJsonObj) throws JSONException {
        JSONObject parms = eventJsonObj.getJSONObject("parameters");

        // These static tokens are set before the try, so a type error below still leaves them
        // updated.
        tempSessionToken = parms.has("sessionToken")?parms.getString("sessionToken"):" ";
        tempUserToken = parms.has("userToken")?parms.getString("userToken"):" ";
        try {
            String firstName = parms.has("userName")?parms.getString("userName"):" ";
            String lastName = parms.has("ssoToken")?parms.getString("ssoToken"):" ";
            String userToken = parms.has("userToken")?parms.getString("userToken"):" ";
            String sessionToken = parms.has("sessionToken")?parms.getString("sessionToken"):" ";
            String accountID = parms.has("accountId")?parms.getString("accountId"):" ";
            // A key that is present but has the wrong type (for example a non-numeric timeStamp)
            // throws here and sends control to the fallback below.
            long localAccountMs = parms.has("timeStamp")?parms.getLong("timeStamp"):0;
            String partnerSessionId = parms.has("partnerSessionId")?parms.getString("partnerSessionId"):" ";
            String email = parms.has("email")?parms.getString("email"):" ";
            int workflowtype = parms.has("workflowType")?parms.getInt("workflowType"):0;
            state.onMessageToNative(firstName,lastName,userToken,sessionToken,accountID,localAccountMs,partnerSessionId,email,workflowtype);
        } catch (JSONException e) {
            // The fallback passes only userName and ssoToken; if either is missing this throws,
            // and the bridge's catch handles it.
            state.onMessageToNative(parms.getString("userName"), parms.getString("ssoToken"), null, null, null, 0, null, null,0);
        }
    }

    /**
     * Factory used by attachToState; subclasses can override it to supply their own WebViewClient.
     */
    protected WebViewClient webViewClient() {
        return new GeneralWebViewClient();
    }

    /**
     * Handles file choosing, camera permission requests and popup windows for the page, and logs
     * console and alert messages.
     */
    public class ChromeClient extends WebChromeClient {
        /**
         * Camera request waiting for the runtime permission answer; grantPermissions grants it
         * once onRequestPermissionsResult reports success.
         */
        private PermissionRequest mPermissionRequest;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Only one upload can be pending, so an earlier callback is finished with null before
            // this one replaces it.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }

            mFilePathCallback = filePathCallback;
            // If permissions are missing, a prompt is shown instead and onRequestPermissionsResult
            // opens the chooser once the user answers.
            if (checkPermissions(REQUEST_FROM_FILECHOOSER)) {
                openFile();
            }

            // Returning true tells WebView that the app will complete filePathCallback itself.
            return true;
        }


        private void openFile() {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getBaseContext().getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    // This extra is written before mCameraPhotoPath is updated below, so it
                    // carries the value left by the previous call.
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    log.e("Unable to create Image File", ex);
                }

                // If the photo file cannot be created, the camera option is removed and only the
                // gallery is offered.
                if (photoFile != null) {
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }

            // Only images are offered; any MIME types the page asked for are not applied.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // The result goes to the launcher callback in setupWebView, then to
            // handleLollipopResult.
            activityResultLauncher.launch(chooserIntent);
        }

        /**
         * Creates an empty .jpg in the shared Pictures directory; createTempFile adds random
         * digits after the JPEG_ plus 15-character timestamp prefix, so names stay unique within
         * the same second.
         */
        private File createImageFile() throws IOException {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";

            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(
                    imageFileName,
                    ".jpg",
                    storageDir
            );
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;

            // The PokerFolder subdirectory of Pictures is created on first use; mkdirs' result is
            // not checked.
            File imageStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    , "PokerFolder");

            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }

            // File named IMG_ plus the current epoch milliseconds; the camera writes into it, and
            // handleKitkatResult returns its URI.
            File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");

            mCapturedImageURI = Uri.fromFile(file);

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            // The camera intent is added as an extra choice beside the gallery picker.
            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

            // Uses FILECHOOSER_RESULTCODE, which containerOnActivityResult routes to
            // handleKitkatResult on older versions.
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
        }

        /**
         * The one- and three-argument overloads simply call the two-argument form.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Only the app's own pages get the camera, the one capture the app holds a permission for
            if (request.getOrigin() == null || !isAppDomainUrl(request.getOrigin().toString())
                    || !Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                request.deny();
                return;
            }
            // Stored before the permission check so grantPermissions can complete this request
            // after an asynchronous prompt.
            mPermissionRequest = request;
            log.d("|> onPermissionRequest");

            // If permissions are already granted, only video capture is granted right away, even
            // when the page asked for more; otherwise checkPermissions shows a prompt tagged
            // REQUEST_FROM_CAMERA.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    log.d("|> onPermissionRequest run");
                    if (checkPermissions(REQUEST_FROM_CAMERA)) {
                        request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                    }
                }
            });
        }

        /**
         * Called after the user accepts the camera prompt; it does nothing if no request was
         * stored.
         */
        private void grantPermissions() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mPermissionRequest != null) {
                    mPermissionRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            log.d("GeneralWebActivityContainer - onConsoleMessage : " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Opens the link under the last touch (the hit-test extra) in an external app and returns
         * false so no child WebView is created.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            log.d("GeneralWebActivityContainer - onCreateWindow");
            WebView childView = view;
            WebView.HitTestResult result = childView.getHitTestResult();
            String data = result.getExtra();
            if (data != null) {
                Context mContext = childView.getContext();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                mContext.startActivity(browserIntent);
            }
            // A popup that comes from a script rather than a tapped link has no hit-test extra and
            // is simply dropped.
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            log.d("GeneralWebActivityContainer - on JS alert : " + message);
            return super.onJsAlert(view, url, message, result);
        }


    }

    /**
     * Returns true when both camera and storage permissions are held, or on versions before M;
     * otherwise it asks for the missing ones under camcode and returns false.
     */
    private boolean checkPermissions(int camcode) {
        // Example: camera granted and storage missing gives the third branch, which asks only for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (
                    checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, camcode);
                return false;
            } else if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, camcode);
                return false;
            } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, camcode);
                return false;
            }
        }
        return true;
    }

    /**
     * Resumes whatever was waiting on a prompt raised by checkPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        isFileCameraOpen = true;
        if (requestCode == REQUEST_FROM_FILECHOOSER) {
            // The chooser opens whatever the user answered; a denied camera then shows up when the
            // capture is attempted.
            mChromeClient.openFile();
        } else if (requestCode == REQUEST_FROM_CAMERA) {
            // Only the first result is checked; that is CAMERA whenever camera was among the
            // requested permissions, and WRITE_EXTERNAL_STORAGE when it was asked for alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mChromeClient.grantPermissions();
            }
        }
    }

    /**
     * Passes every page event to the state, which decides interception, loading and error
     * handling.
     */
    protected class GeneralWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            if (log.isLoggableD()) {
                log.d("shouldOverrideUrlLoading : " + request.getUrl().toString());
            }
            Uri uri = request.getUrl();
            // Updates the URL label before deciding; at this point getCurrentUrl still returns the
            // page being left.
            GeneralWebActivityContainer.this.updateMitIdUrlTopBar();
            return GeneralWebActivityContainer.this.state.webViewShouldOverrideUrlLoading(GeneralWebActivityContainer.this, uri.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (log.isLoggableD()) {
                log.d("shouldOverrideUrlLoading : " + url);
            }
            return GeneralWebActivityContainer.this.state.webViewShouldOverrideUrlLoading(GeneralWebActivityContainer.this, url);
        }

        /**
         * The request-based error callback has no numeric code, so -1 is reported.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            GeneralWebActivityContainer.this.state.webViewDidFailLoadWithError(GeneralWebActivityContainer.this, -1);
        }

        /**
         * Older callback, which passes WebView's own negative ERROR_* code.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            GeneralWebActivityContainer.this.state.webViewDidFailLoadWithError(GeneralWebActivityContainer.this, errorCode);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (log.isLoggableD()) {
                log.d("onPageStarted : " + url);
            }
            GeneralWebActivityContainer.this.state.webViewDidStartLoad(GeneralWebActivityContainer.this, url);
            // Injects window.messageToNative at page start so scripts can use it early; it needs
            // JsNativeBridge, added in loadUrl.
            webView.evaluateJavascript(getWrapperJsData(), null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (log.isLoggableD()) {
                log.d("onPageFinished : " + url);
            }
            GeneralWebActivityContainer.this.state.webViewDidFinishLoad(GeneralWebActivityContainer.this, url);
        }

        /**
         * Reports the HTTP status (for example 404) as the error code, or 0 below Lollipop.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                GeneralWebActivityContainer.this.state.webViewDidFailLoadWithError(GeneralWebActivityContainer.this, errorResponse.getStatusCode());
            } else { // below api level 21, there is no support for WebViewClient.onReceivedHttpError
                GeneralWebActivityContainer.this.state.webViewDidFailLoadWithError(GeneralWebActivityContainer.this, 0);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The certificate error is never accepted: the request is cancelled, loading stops, a
            // dialog is shown and the primary SslError code is reported.
            handler.cancel();
            view.stopLoading();
            showSslErrorDialog(view, error);

            GeneralWebActivityContainer.this.state.webViewDidFailLoadWithError(GeneralWebActivityContainer.this, error.getPrimaryError());
        }
    }

    /**
     * Does nothing unless the regulation bar view implements IRegulationIconsView.
     */
    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener onRegulationClickListener) {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(onRegulationClickListener);
        }
    }

    /**
     * Shows or hides the bottom regulation/timer bar and does nothing when the layout lacks it;
     * showRegulationBar works the same way for the regulation bar.
     */
    @Override
    public void showBottomBar(boolean isVisible) {
        if (bottomRegulationAndTimerBar != null) {
            if (isVisible) {
                bottomRegulationAndTimerBar.setVisibility(View.VISIBLE);
            } else {
                bottomRegulationAndTimerBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRegulationBar(boolean isVisible) {
        if (regulationBarView != null) {
            if (isVisible) {
                regulationBarView.setVisibility(View.VISIBLE);
            } else {
                regulationBarView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setForwardButtonEnabled(boolean isEnabled) {

    }

    /**
     * Wraps the captured data under a fixed eventName and sends it to window.messageToWeb; data
     * that is not a JSON object fails parsing and nothing is sent.
     */
    @Override
    public void sendMessagetoPortal(String dataValue) {
        if(webView != null){
            try {
                Log.i("Ixsafen response","captured data "+dataValue);
                // Example: dataValue {"a":1} gives
                // window.messageToWeb({"eventName":"IxsafenOncomplete","parameters":{"a":1}}).
                JSONObject androidJson = new JSONObject(dataValue);
                JSONObject JSONDataObject = new JSONObject();
                JSONDataObject.put("eventName", "IxsafenOncomplete");
                JSONDataObject.put("parameters", androidJson);
                final String script = "javascript:window.messageToWeb(" + JSONDataObject.toString() + ")";
                log.d("ixsafen -> data sent to portal -> event : " + script);
                webView.post(() -> {
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(script, new ValueCallback<String>() {
                                      @Override
                                      public void onReceiveValue(String s) {
                                      }
                                  });
                     } else {
                         webView.loadUrl("javascript:window.messageToWeb(" + script + ")");
                     }
                  });

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Called from shouldOverrideUrlLoading on the UI thread; it shows the percent-decoded current
     * URL (for example %2F becomes /) when enableMitIdUrl is set.
     */
    private void updateMitIdUrlTopBar(){
        try {
            if (labelTv != null) {
                if (enableMitIdUrl && webView != null) {
                    // A null URL or a malformed escape throws, the exception is swallowed, and the
                    // label keeps its old text.
                    labelTv.setText(URLDecoder.decode(GeneralWebActivityContainer.this.getCurrentUrl(), "UTF-8"));
                }
            }
        }catch (Exception err) {}
    }
    /**
     * Called from the bridge thread, so the label change is run on the main thread; it does
     * nothing unless enableMitIdUrl was set through showMitIdUrl.
     */
    private void showMitIdUrlTopBar(final boolean show){
        if (enableMitIdUrl) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (labelTv != null) {
                            if (show && webView != null) {
                                labelTv.setText(URLDecoder.decode(GeneralWebActivityContainer.this.getCurrentUrl(), "UTF-8"));
                                labelTv.setVisibility(View.VISIBLE);
                            } else {
                                labelTv.setVisibility(View.GONE);
                            }
                        }
                    }catch (Exception err) {}

                }
            });
        }
    }

    /**
     * True only for the same scheme and the same host, with host case ignored; port and path are
     * not compared, and a URL with no host never matches.
     */
    private static boolean isSameOrigin(String pageUrl, String loadedUrl) {
        if (pageUrl == null || loadedUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri loaded = Uri.parse(loadedUrl);
        return page.getHost() != null
                && TextUtils.equals(page.getScheme(), loaded.getScheme())
                && page.getHost().equalsIgnoreCase(loaded.getHost());
    }

    // Whether the url is on one of the app's domains (same scheme and host)
    public static boolean isAppDomainUrl(String url) {
        // Map values are parsed as full URLs, so an entry without a scheme has a null host and
        // never matches.
        Map<String, String> appDomains = BaseApplicationController.instance().appContext().appConfig().getAppDomainMap();
        if (url == null || appDomains == null) {
            return false;
        }
        for (String domain : appDomains.values()) {
            if (isSameOrigin(domain, url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the split of a "GameId=<n>" part: "GameId=42" gives 42, while "GameId=" (split to
     * one element) or a non-integer value gives null.
     */
    private static Integer parseGameId(List<String> gameId) {
        if (gameId.size() < 2) {
            return null;
        }
        try {
            return Integer.valueOf(gameId.get(1));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Splits a combined navigation name on "&" and passes the menu part, the GameMode split and
     * the game id to handlePlpEvents; any exception is only logged.
     */
    public void handlePromoNavigations(String eventName, String url, HandleNavigationEvents navigationEvents) {
        try {
            List<String> game_mode = new ArrayList<String>();
            List<String> game_id = new ArrayList<String>();
            String app_menu = "";
            // Example: "app:menu&GameMode=cash&GameId=42" gives app_menu "app:menu", game_mode
            // ["GameMode","cash"] and id 42; if a part matches more than one check, a later part
            // overrides an earlier one.
            String[] split_event = eventName.split("&");
            for (String s : split_event) {
                if (s.contains("app:menu")) {
                    app_menu = s;
                }
                if (s.contains("GameMode")) {
                    game_mode = Arrays.asList(s.split("="));
                }
                if (s.contains("GameId")) {
                    game_id = Arrays.asList(s.split("="));
                }
            }
            Integer gameIdValue = parseGameId(game_id);
            // app_menu stays the literal "" when no part matched; without a menu part, a mode and
            // a valid id, the event is sent with no mode list and id 0.
            if (app_menu != "" && game_mode.size() > 0 && gameIdValue != null) {
                navigationEvents.handlePlpEvents(AppConsts.NavEvents.getEvent(app_menu), url, false, game_mode, gameIdValue);
            } else {
                navigationEvents.handlePlpEvents(AppConsts.NavEvents.getEvent(app_menu), url, false, null, 0);
            }
        } catch (Exception e) {
            Log.d("Navigation Event Error", "Error" + e);
        }
    }

    /**
     * Sends {"eventName":"gPayAvailabilityStatus","parameters":{"gpayAllowed":<isAllowed>}} to
     * window.messageToCashier on the WebView's thread.
     */
    @Override
    public void sendGpayAvailtoCashier(boolean isAllowed) {
        if (webView != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("gpayAllowed", isAllowed);
                JSONObject params = null;
                // The parameters are copied through their string form, so the event holds its own
                // JSONObject.
                params = new JSONObject(properties.toString());

                JSONObject JSONDataObject = new JSONObject();
                JSONDataObject.put("eventName", "gPayAvailabilityStatus");
                JSONDataObject.put("parameters", params);
                final String script = "javascript:window.messageToCashier(" + JSONDataObject.toString() + ")";
                System.out.println("GPAY  data sent to portal event : " + script);
                webView.post(() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(script, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl("javascript:window.messageToCashier(" + script + ")");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The data is put into the script unchanged, so it must already be a valid JavaScript
     * expression.
     */
    @Override
    public void sendGpayResptoCashier(String data) {

        if (webView != null) {
            try {

                final String script = "javascript:window.messageToCashier(" + data + ")";
                log.d("gpay -> data sent to portal -> event : " + script);
                webView.post(() -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(script, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    } else {
                        webView.loadUrl("javascript:window.messageToCashier(" + script + ")");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Registered as a field initializer, so it exists before the component starts; only a
     * RESULT_OK payment result is passed to the URL scheme manager along with its data.
     */
    ActivityResultLauncher<IntentSenderRequest> resolvePaymentForResult =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handleGpayMessageToNavigate((PokerActivityState) state, result.getData());

                        }
                    });

    /**
     * Returned as Object so callers can launch an IntentSenderRequest with it for the payment
     * flow.
     */
    @Override
    public Object getGpayResolver() {
        return resolvePaymentForResult;
    }


    /**
     * Run on the UI thread because bridge events such as GET_DEVICE_FINGERPRINT_DETAILS call it
     * from a background thread; it does nothing without a progress layout, and hideProgressBar
     * mirrors it.
     */
    @Override
    public void showProgressBar(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressBarLayout != null) {
                    progressBarLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void hideProgressBar(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressBarLayout != null) {
                    progressBarLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the script injected at each page start that defines window.messageToNative.
     */
    private String getWrapperJsData() {
        return WRAPPER_JS_DATA;
    }

    /**
     * This container hosts no mini-table or radiator view, so both getters return null.
     */
    @Override
    public ITableContainerHolder getPortMiniTableContainerHolder() {
        return null;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return null;
    }
}
