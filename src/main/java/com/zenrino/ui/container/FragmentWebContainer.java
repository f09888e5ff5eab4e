/*
 * Hosts a WebView screen that hands page-level decisions to an attached IGeneralWebActivityState.
 * containerOnCreate builds the views and configures the WebView, attachToState stores the state
 * and builds the client, and loadUrl registers a JavaScript bridge, installs the client and loads
 * the page. At each page start a window.messageToNative function is injected. It forwards page
 * events to JavaScriptNativeBridge, which dispatches them by eventName to close, login, cookie,
 * label, navigation or state handlers. Native code answers by evaluating window.messageToWeb or
 * window.messageToCashier scripts. File uploads, camera permissions and payment intent results
 * come back through activity-result launchers and the runtime-permission callback.
 */
package com.zenrino.ui.container;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.BaseFragmentContainer;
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
import com.zenrino.ui.InitiateRiskAssessmentHandler;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.IGeneralWebActivityContainer;
import com.zenrino.ui.state.IGeneralWebActivityState;
import com.zenrino.ui.state.MainMenuActivityState;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Top level container for "WebView" fragment
 */


@ActivityIdTag("GeneralWebActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class FragmentWebContainer extends BaseFragmentContainer implements IGeneralWebActivityContainer, ITopPanelTableRadiatorView, InitiateRiskAssessmentHandler.SendRiskAssessmentProfiling {
    /**
     * Injected on every page start, so each new document gets window.messageToNative(obj). That
     * function serializes the object to JSON and passes it to the object registered under
     * JS_NATIVE_BRIDGE, which ends in JavaScriptNativeBridge.sendMessageToNative. The object name
     * inside this script must stay equal to JS_NATIVE_BRIDGE.
     */
    private final String WRAPPER_JS_DATA = "window.messageToNative = function messageToNative(message) {\n" +
            "JsNativeBridge.sendMessageToNative(JSON.stringify(message));\n" +
            "}";
    /**
     * Name passed to addJavascriptInterface in loadUrl. It must match the object the injected
     * wrapper script calls.
     */
    private final String JS_NATIVE_BRIDGE = "JsNativeBridge";
    /**
     * Fixed request code the launcher callback passes to onActivityResult. Its value 1 equals
     * INPUT_FILE_REQUEST_CODE, so a result routed under this code also passes the
     * INPUT_FILE_REQUEST_CODE check in handleLollipopResult.
     */
    protected static final int FILECHOOSER_RESULTCODE = 1;
    WebView webView;
    /**
     * Static, so the values are shared by every instance. POST_LOGIN sets them from its
     * parameters, with a single space when a key is absent.
     */
    public static String tempSessionToken, tempUserToken;
    /**
     * Set in attachToState. Every client callback and bridge event dereferences it, so
     * attachToState must run before any page loads.
     */
    private IGeneralWebActivityState state;
    /**
     * Built in attachToState and installed on each loadUrl. webViewStopLoading detaches it, and
     * loadUrl puts it back.
     */
    private WebViewClient webViewClient;
    TopPanelView topPanelContainer;
    public String activityTitle;

    /**
     * Kept so onRequestPermissionsResult can resume openFile or grantPermissions once the user
     * answers a runtime permission prompt.
     */
    private ChromeClient mChromeClient;
    /**
     * Read only by webViewStopLoading, which then also clears the WebView cache.
     */
    protected boolean clearWebViewCache;
    /**
     * Gates both MitId label methods. While false the label keeps the GONE visibility set in
     * containerOnCreate.
     */
    protected boolean enableMitIdUrl;

    private View bottomRegulationAndTimerBar;

    private View regulationBarView;
    protected IRegulationIconsView regulationIconsView;
    private AutoResizeTextView labelTv;

    /**
     * Registered in the constructor and handed out through getGpayResolver. Only RESULT_OK results
     * reach the URL scheme manager; any other result code is dropped.
     */
    ActivityResultLauncher<IntentSenderRequest> resolvePaymentForResult;
    private RelativeLayout progressBarLayout;

    private LoggerD.Log log = LoggerD.getLogger("FragmentWebContainer");
    /**
     * Camera output URI built by the single-URI openFileChooser. handleKitkatResult returns it
     * when the result intent is null.
     */
    protected Uri mCapturedImageURI = null;

    public FragmentWebContainer() {
        super();
        // Registered in the constructor because AndroidX requires a fragment to register result
        // launchers before it is created.
        resolvePaymentForResult = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The cast requires the attached state to be a GeneralWebActivityState.
                        BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getUrlSchemeManager().handleGpayMessageToNavigate((GeneralWebActivityState) state, result.getData());
                    }
                });
    }

    /**
     * Set true by containerOnActivityResult and onRequestPermissionsResult. In this class only
     * setFileCameraOpen sets it back.
     */
    protected boolean isFileCameraOpen;

    @Override
    public boolean isFileCameraOpen() {
        return isFileCameraOpen;
    }

    @Override
    public void setFileCameraOpen(boolean fileCameraOpen) {
        isFileCameraOpen = fileCameraOpen;
    }


    @Override
    public void clearWebViewCache(boolean clearCache) {
        clearWebViewCache = clearCache;
    }

    @Override
    public void showMitIdUrl(boolean enableMitIdUrl) {
        this.enableMitIdUrl = enableMitIdUrl;
    }

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);

        setContentView(getViewResId());

        webView = (WebView) findViewById(R.id.webpagewebview);

        topPanelContainer = (TopPanelView) findViewById(R.id.top_panel);

        setupWebView();

        bottomRegulationAndTimerBar = findViewById(R.id.regulation_view);
        regulationBarView = findViewById(R.id.regulation_bar_view);

        // The bar is used for icon listeners only when the inflated view implements
        // IRegulationIconsView. Otherwise setRegulationIconClickListener does nothing.
        if (regulationBarView != null && regulationBarView instanceof IRegulationIconsView) {
            regulationIconsView = (IRegulationIconsView) regulationBarView;
        }
        labelTv = (AutoResizeTextView) findViewById(R.id.label);
        if (labelTv != null) {
            // The label starts hidden. Only a ShowMitidUrl event with enableMitIdUrl set makes it
            // visible.
            labelTv.setVisibility(View.GONE);
        }

        progressBarLayout = (RelativeLayout) findViewById(R.id.progress_bar_layout);

        // The launcher has no request code of its own, so every result is rerouted through
        // onActivityResult with the fixed FILECHOOSER_RESULTCODE, whichever chooser launched it.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                FragmentWebContainer.this.onActivityResult(FILECHOOSER_RESULTCODE, result.getResultCode(), result.getData());
            }
        });
    }

    @Override
    public void showToPannel(boolean isShow) {
        // No-op when the layout has no top panel.
        if (topPanelContainer != null) {
            if (isShow) {
                topPanelContainer.setVisibility(View.VISIBLE);
            } else {
                topPanelContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void attachToState(IGeneralWebActivityState state) {
        // Needs webView, so containerOnCreate must have run. The client comes from the overridable
        // webViewClient() factory. When the title equals either of the two resource strings,
        // multiple windows are turned off. Link targets that ask for a new window then load in
        // this WebView and never reach ChromeClient.onCreateWindow.
        this.state = state;

        activityTitle = ((GeneralWebActivityState) state).activityTitle();
        webViewClient = webViewClient();
        if (activityTitle != null && (activityTitle.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_raf)) || activityTitle.equalsIgnoreCase(ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn)))) {
            webView.getSettings().setSupportMultipleWindows(false);
        }
    }

    @Override
    public ITopPanelContainer getTopPanelContainer() {
        return topPanelContainer;
    }

    @Override
    public void setForwardButtonEnabled(boolean enabled) {

    }

    /**
     * Enables JavaScript and DOM storage, which the bridge and pages depend on. File access is
     * allowed, but universal and file-URL access are denied. Mixed content is relaxed only in
     * testing builds on API 21+. Third-party cookies are accepted on API 21+. Remote debugging is
     * turned on only while debug logging is enabled.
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
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        AppContext context = PokerApplicationController.instance().appContext();
        if (context.inTesting() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // The database path is built from the package name under the app's private data directory.
        String dbPath = "/data/data/" + getApplicationContext().getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(dbPath);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setAllowFileAccess(true);

        // Also kept in mChromeClient so permission results can call back into it.
        mChromeClient = new ChromeClient();
        webView.setWebChromeClient(mChromeClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (LoggerD.isLoggableD()) {
                log.d("WebView.setWebContentsDebuggingEnabled(true)");
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    @Override
    public void loadUrl(final String url) {
        runOnUiThread(() -> {
            callUrlDialog(url);
            webView.addJavascriptInterface(new JavaScriptNativeBridge(url), JS_NATIVE_BRIDGE);
            webView.setWebViewClient(webViewClient);

            webView.loadUrl(url);
        });
    }

    /**
     * Saves the value under SUPER_COOKIE in the default shared preferences. When app settings
     * exist, it also replaces the value held there. Bridge events call it, so it runs off the UI
     * thread.
     */
    private void cacheSuperCookie(String superCookie) {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        }
        mSharedPreferences.edit().putString("SUPER_COOKIE", superCookie).apply();


        AppContext context = BaseApplicationController.instance().appContext();
        if (context != null && context.appSettings() != null) {
            context.appSettings().replaceSuperCookie(superCookie);
        }
    }

    private SharedPreferences mSharedPreferences;

    /**
     * Reads the value that cacheSuperCookie saved, with an empty string as the fallback when
     * nothing has been stored.
     */
    private String getSuperCookie() {
        if (mSharedPreferences == null) {
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        }
        return mSharedPreferences.getString("SUPER_COOKIE", "");
    }

    /**
     * Builds a script that passes the fingerprint event object as a literal object argument to
     * window.vanillaApp.native.messageToWeb.
     */
    private String getWrapperCallToJS() {
        String eventJson = getJsonForInitDeviceDetails();
        Log.d("TEST", "Event Details : " + eventJson);
        return "window.vanillaApp.native.messageToWeb(" + eventJson + ")";
    }

    /**
     * Builds the fingerprint event. With a cached value C it yields
     * {"eventName":"SET_DEVICE_FINGERPRINT_DETAILS","parameters":{"superCookie":"C"}}, and Gson
     * escapes C as JSON.
     */
    private String getJsonForInitDeviceDetails() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "SET_DEVICE_FINGERPRINT_DETAILS");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("superCookie", getSuperCookie());
        jsonObject.add("parameters", parameters);
        return jsonObject.toString();
    }

    /**
     * Shows the URL dialog only in testing builds that have a session state with the show-URL
     * developer setting on. It runs inside loadUrl's UI-thread block.
     */
    private void callUrlDialog(final String url) {
        final AppContext context = PokerApplicationController.instance().appContext();
        if (context.inTesting() && BaseApplicationController.instance().appContext().sessionState() != null && BaseApplicationController.instance().appContext().sessionState().userSettings().devSettings().isShowUrlEnabled()) {
            showUrlDialog(url);
        }
    }

    /**
     * The OK button alone dismisses the dialog. Copy puts the displayed URL on the clipboard under
     * the label "copy" and leaves the dialog open.
     */
    private void showUrlDialog(String url) {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.url_dialog);
        final TextView urlText = (TextView) dialog.findViewById(R.id.url_text);
        Button okButton = (Button) dialog.findViewById(R.id.url_dialog_btn_ok);
        final Button copyButton = (Button) dialog.findViewById(R.id.url_dialog_btn_copy);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        urlText.setText(url);
        dialog.show();

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy", urlText.getText());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
    }

    @Override
    public void loadUrlLocal(String url) {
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

    @Override
    public void webViewStopLoading() {
        runOnUiThread(() -> {
            if (webView != null) {
                webView.stopLoading();
                webView.setWebViewClient(null);
                webView.clearHistory();
                if (clearWebViewCache) {
                    webView.clearCache(true);
                }
                webView.loadUrl("about:blank");
            }
        });
    }

    /**
     * Forwards WebView lifecycle events to the attached state. webViewClient() returns it, so
     * subclasses can supply their own.
     */
    protected class GeneralWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (log.isLoggableD()) {
                log.d("shouldOverrideUrlLoading : " + request.getUrl().toString());
            }
            Uri uri = request.getUrl();
            // getCurrentUrl still returns the page being left at this point, so the label shows
            // that page, not the requested one.
            updateMitIdUrlTopBar();
            // The state decides whether the WebView loads the URL (false) or skips it (true).
            return state.webViewShouldOverrideUrlLoading(FragmentWebContainer.this, uri.toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (log.isLoggableD()) {
                log.d("shouldOverrideUrlLoading : " + url);
            }

            return state.webViewShouldOverrideUrlLoading(FragmentWebContainer.this, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Reports -1 instead of the error's own code. This overload also fires for failed
            // subresources, not only the main page.
            state.webViewDidFailLoadWithError(FragmentWebContainer.this, -1);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            state.webViewDidFailLoadWithError(FragmentWebContainer.this, errorCode);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (log.isLoggableD()) {
                log.d("onPageStarted : " + url);
            }

            // The state hears of the start first. The wrapper is then injected so
            // window.messageToNative exists in each new document before its scripts call it.
            state.webViewDidStartLoad(FragmentWebContainer.this, url);
            webView.evaluateJavascript(getWrapperJsData(), null);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (log.isLoggableD()) {
                log.d("onPageFinished : " + url);
            }

            state.webViewDidFinishLoad(FragmentWebContainer.this, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Forwards the HTTP status, for example 404 or 500, as the failure code.
                state.webViewDidFailLoadWithError(FragmentWebContainer.this, errorResponse.getStatusCode());
            } else {
                state.webViewDidFailLoadWithError(FragmentWebContainer.this, 0);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            AppContext context = PokerApplicationController.instance().appContext();
            // Proceeds past the certificate error in testing builds or when the app config allows
            // it. Otherwise loading stops and an error dialog is shown. In both cases the state
            // then gets the primary SslError code as a failure.
            if ((context != null && context.inTesting()) ||
                    (context != null && context.appConfig() != null && context.appConfig().isProceedSSLError())){
                handler.proceed();
            } else {
                view.stopLoading();
                AppActivityContainer.showSslErrorDialog(view, error);
            }
            state.webViewDidFailLoadWithError(FragmentWebContainer.this, error.getPrimaryError());
        }


    }

    /**
     * Handles file uploads, web camera permission requests, new-window requests and JS logging for
     * the WebView.
     */
    public class ChromeClient extends WebChromeClient {
        /**
         * Holds the latest web permission request so grantPermissions can grant it after the user
         * answers the runtime prompt.
         */
        private PermissionRequest mPermissionRequest;

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // make sure there is no existing message
            if (mFilePathCallback != null) {
                // A callback still pending from an earlier chooser is completed with null first,
                // so the page is not left waiting on it.
                mFilePathCallback.onReceiveValue(null);
            }

            mFilePathCallback = filePathCallback;

            // If the permissions are already held, the chooser opens now. Otherwise
            // checkPermissions asks for them and onRequestPermissionsResult calls openFile later.
            if (checkPermissions(REQUEST_FROM_FILECHOOSER)) {
                openFile();
            }
            // Returning true tells the WebView that mFilePathCallback will receive the result.
            return true;
        }

        /**
         * Builds a chooser whose main intent picks an image with GET_CONTENT. A camera capture
         * intent is offered first when a camera app exists and a temp file could be created.
         * mCameraPhotoPath gets the "file:" URI of that file so handleLollipopResult can return it
         * when the camera sends back no data.
         */
        private void openFile() {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getBaseContext().getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    log.e("Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    mCameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    // Without a target file the camera option is dropped and only the image picker
                    // is offered.
                    takePictureIntent = null;
                }
            }

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                // An empty array still fills EXTRA_INITIAL_INTENTS when there is no camera option.
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);


            // The result returns through activityResultLauncher to onActivityResult under
            // FILECHOOSER_RESULTCODE and ends in handleLollipopResult on API 21+.
            activityResultLauncher.launch(chooserIntent);
        }

        /**
         * Creates an empty file in the public Pictures directory. Its name is "JPEG_", the
         * yyyyMMdd_HHmmss time, "_", a random suffix from createTempFile, then ".jpg". IOException
         * reaches openFile, which drops the camera option.
         */
        private File createImageFile() throws IOException {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File albumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, ".jpg", albumDir);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;

            // PokerFolder inside the public pictures directory
            File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PokerFolder");

            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }

            // Create camera captured image file path and name
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");

            mCapturedImageURI = Uri.fromFile(file);

            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");

            Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

            activityResultLauncher.launch(chooserIntent);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Delegates with an empty accept type.
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Delegates and drops the capture argument.
            openFileChooser(uploadMsg, acceptType);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            mPermissionRequest = request;
            log.d("|> onPermissionRequest");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    log.d("|> onPermissionRequest run");
                    if (checkPermissions(REQUEST_FROM_CAMERA)) {
                        request.grant(request.getResources());
                    }
                }
            });
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void grantPermissions() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mPermissionRequest != null) {
                    mPermissionRequest.grant(mPermissionRequest.getResources());
                }
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            log.d("FragmentWebContainer - onConsoleMessage : " + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
            log.d("FragmentWebContainer - onCreateWindow");
            String url = webView.getHitTestResult().getExtra();
            if (url != null) {
                webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            return false;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Logs the alert text and keeps the default alert handling.
            log.d("FragmentWebContainer - on JS alert : " + message);
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * Passed as the requestPermissions code so onRequestPermissionsResult can tell a pending file
     * chooser (1552) from a web camera request (1553).
     */
    protected final static int REQUEST_FROM_FILECHOOSER = 1552;
    protected final static int REQUEST_FROM_CAMERA = 1553;
    /**
     * Created in containerOnCreate. openFile and openFileChooser launch through it, so they need
     * containerOnCreate to have run.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void containerOnActivityResult(int req, int res, Intent data) {
        if (req == FILECHOOSER_RESULTCODE || req == INPUT_FILE_REQUEST_CODE) {
            isFileCameraOpen = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                handleLollipopResult(req, res, data);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                handleKitkatResult(req, res, data);
            }

        }
    }

    /**
     * Same value as FILECHOOSER_RESULTCODE, so results rerouted by the launcher pass
     * handleLollipopResult's check.
     */
    protected final static int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Pending API 21+ upload callback. It is cleared once it receives a value.
     */
    protected ValueCallback<Uri[]> mFilePathCallback;
    protected ValueCallback<Uri> mUploadMessage;
    /**
     * "file:" URI string of the camera target from openFile, returned when the chooser result has
     * no data.
     */
    protected String mCameraPhotoPath;

    /**
     * A picked image arrives as the intent's data string. A camera capture returns no data, so the
     * path falls back to mCameraPhotoPath. A cancel or other result code gives null. Example:
     * taking a photo delivers [file:…/JPEG_…jpg]. The callback is cleared so the next
     * onShowFileChooser starts fresh. Without a pending callback the base class handles the
     * result.
     */
    private void handleLollipopResult(int req, int res, Intent data) {
        if (req == INPUT_FILE_REQUEST_CODE && mFilePathCallback != null) {
            Uri[] results = null;

            // Check that the response is a good one
            if (res == Activity.RESULT_OK) {
                if (data == null || data.getDataString() == null) {
                    // If there is not data, then we may have taken a photo
                    if (mCameraPhotoPath != null) {
                        results = new Uri[]{Uri.parse(mCameraPhotoPath)};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        } else {
            super.containerOnActivityResult(req, res, data);
        }
    }

    /**
     * With RESULT_OK, a null intent means the camera wrote to mCapturedImageURI, and otherwise the
     * intent's data URI is used. Any other result code gives null. The callback is cleared after
     * delivery.
     */
    private void handleKitkatResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            Uri result = null;
            if (resultCode == Activity.RESULT_OK) {
                try {
                    result = intent == null ? mCapturedImageURI : intent.getData();
                } catch (Exception e) {
                    log.e("handleKitkatResult", e);
                }

            }

            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void sendRiskAssessmentInfo(final String json) {
        Log.d("RISKINFO", "RISKINFO" + json);
        final String text = "javascript:window.messageToWeb(" + json + ")";
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(text, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                } else {
                    webView.loadUrl("javascript:window.messageToWeb(" + text + ")");
                }
            }
        });
    }

    /**
     * Shows the wait view and keeps the two tokens in the static fields. Each optional parameter
     * is then read, with " " for a missing string and 0 for a missing number, and passed to the
     * state. getLong and getInt throw when a value is not numeric, for example "timeStamp":"abc".
     * The catch then forwards only userName and ssoToken with nulls and zeros, and if either is
     * missing that getString throws on to the bridge's catch.
     */
    private void processEventForPostLogin(JSONObject postLoginJson) throws JSONException {
        JSONObject parameters = postLoginJson.getJSONObject("parameters");
        showWaitView("", "");

        tempSessionToken =  parameters.has("sessionToken") ? parameters.getString("sessionToken") : " ";
        tempUserToken = parameters.has("userToken") ?  parameters.getString("userToken") : " ";
        try {
            String userName = parameters.has("userName") ? parameters.getString("userName") : " ";
            String ssoToken = parameters.has("ssoToken") ? parameters.getString("ssoToken") : " ";
            String userToken = parameters.has("userToken") ?  parameters.getString("userToken") : " ";
            String sessionToken = parameters.has("sessionToken") ? parameters.getString("sessionToken") : " ";
            String accountId = parameters.has("accountId") ? parameters.getString("accountId") : " ";
            long timeStamp = parameters.has("timeStamp") ? parameters.getLong("timeStamp") : 0;
            String partnerSessionId = parameters.has("partnerSessionId") ? parameters.getString("partnerSessionId") : " ";
            String email = parameters.has("email") ? parameters.getString("email") : " ";
            int workflowType = parameters.has("workflowType") ? parameters.getInt("workflowType") : 0;

            state.onMessageToNative(
                    userName,
                    ssoToken,
                    userToken,
                    sessionToken, accountId,
                    timeStamp, partnerSessionId, email, workflowType
            );
        } catch (JSONException jsonException) {
            state.onMessageToNative(parameters.getString("userName"), parameters.getString("ssoToken"),
                    null, null, null, 0, null, null, 0);
        }

    }

    /**
     * Override point that lets subclasses provide their own WebViewClient. It is called from
     * attachToState.
     */
    protected WebViewClient webViewClient() {
        return new GeneralWebViewClient();
    }

    /**
     * Below API 23 it returns true at once. Otherwise it requests whichever of camera and storage
     * is missing (both, camera only, or storage only) under the given code and returns false. The
     * flow then resumes in onRequestPermissionsResult.
     */
    private boolean checkPermissions(int permissionRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                String[] PERMISSIONS_WRITE = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                requestPermissions(PERMISSIONS_WRITE, permissionRequest);
                return false;
            } else if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_CAMERA = {
                        Manifest.permission.CAMERA
                };
                requestPermissions(PERMISSIONS_CAMERA, permissionRequest);
                return false;
            } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_WRITE = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                requestPermissions(PERMISSIONS_WRITE, permissionRequest);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        isFileCameraOpen = true;
        if (requestCode == REQUEST_FROM_FILECHOOSER) {
            mChromeClient.openFile();

        } else if (requestCode == REQUEST_FROM_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mChromeClient.grantPermissions();
            }
            return;
        }
    }

    @Override
    public void setRegulationIconClickListener(IRegulationIconsView.Listener listener) {
        if (regulationIconsView != null) {
            regulationIconsView.setListener(listener);
        }
    }

    @Override
    public void showBottomBar(boolean isShow) {
        if (bottomRegulationAndTimerBar != null) {
            if (isShow) {
                bottomRegulationAndTimerBar.setVisibility(View.VISIBLE);
            } else {
                bottomRegulationAndTimerBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showRegulationBar(boolean isShow) {
        if (regulationBarView != null) {
            if (isShow) {
                regulationBarView.setVisibility(View.VISIBLE);
            } else {
                regulationBarView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void sendMessagetoPortal(String msg) {
        if (webView != null) {
            try {
                Log.i("Ixsafen response", "captured data " + msg);
                JSONObject response = new JSONObject(msg);
                JSONObject event = new JSONObject();
                event.put("eventName", "IxsafenOncomplete");
                event.put("parameters", response);

                final String text = "javascript:window.messageToWeb(" + event.toString() + ")";
                log.d("ixsafen -> data sent to portal -> event : " + text);
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(text, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:window.messageToWeb(" + text + ")");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    private void updateMitIdUrlTopBar() {
        try {
            if (labelTv != null && enableMitIdUrl && null != webView) {
                String url = URLDecoder.decode(getCurrentUrl(), "UTF-8");
                labelTv.setText(url);
            }
        } catch (Exception e) {
            // Unsupported encoding
        }
    }

    @SuppressLint("NewApi")
    private void showMitIdUrlTopBar(final boolean isShow) {
        if (enableMitIdUrl) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (labelTv != null) {
                            if (isShow && null != webView) {
                                String url = URLDecoder.decode(getCurrentUrl(), "UTF-8");
                                labelTv.setText(url);
                                labelTv.setVisibility(View.VISIBLE);
                            } else {
                                labelTv.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Unsupported encoding
                    }
                }
            });
        }
    }

    /**
     * Splits promoData on '&'. The segment containing "app:menu" becomes the event name, and the
     * last GameMode and GameId segments are split on '='. For example,
     * "app:menu/x&GameMode=2&GameId=15" calls handlePlpEvents with ["GameMode","2"] and 15. A
     * GameId of "undefined" or missing sends null and 0. A GameId with no '=' or a non-numeric id
     * throws, which is caught and logged, and no navigation happens.
     */
    public void handlePromoNavigations(String promoData, String url, HandleNavigationEvents handleNavigationEvents) {
        try {
            List<String> id = new ArrayList<>();
            List<String> gameType = new ArrayList<>();
            String name = "";
            String[] paramsList = promoData.split("&");
            for (String data : paramsList) {
                if (data.contains("app:menu")) {
                    name = data;
                }
                if (data.contains("GameMode")) {
                    gameType = Arrays.asList(data.split("="));
                }
                if (data.contains("GameId")) {
                    id = Arrays.asList(data.split("="));
                }
            }
            if (name != "" && gameType.size() > 0 && id.size() > 0 && id.get(1) != "" && !id.get(1).equals("undefined")) {
                handleNavigationEvents.handlePlpEvents(
                        AppConsts.NavEvents.getEvent(name),
                        url,
                        false,
                        gameType, Integer.parseInt(id.get(1))
                );
            } else {
                handleNavigationEvents.handlePlpEvents(
                        AppConsts.NavEvents.getEvent(name),
                        url,
                        false,
                        null, 0
                );
            }
        } catch (Exception e) {
            Log.d("Navigation Event Error", "Error" + e);
        }
    }

    @Override
    public void sendGpayAvailtoCashier(boolean isAvailable) {
        if (webView != null) {
            try {
                JSONObject gpayAvailableJson = new JSONObject();
                gpayAvailableJson.put("gpayAllowed", isAvailable);
                JSONObject gpayAvailableJSON = new JSONObject((gpayAvailableJson.toString()));
                JSONObject event = new JSONObject();
                event.put("eventName", "gPayAvailabilityStatus");
                event.put("parameters", gpayAvailableJSON);

                final String text = "javascript:window.messageToCashier(" + event.toString() + ")";
                System.out.println("GPAY  data sent to portal event : " + text);

                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(text, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:window.messageToCashier(" + text + ")");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void sendGpayResptoCashier(String response){
        if(webView != null) {
            try {

                final String text = "javascript:window.messageToCashier(" + response + ")";
                log.d("gpay -> data sent to portal -> event : " + text);
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(text, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                }
                            });
                        } else {
                            webView.loadUrl("javascript:window.messageToCashier(" + text + ")");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object getGpayResolver() {
        return resolvePaymentForResult;
    }

    @Override
    public void showProgressBar() {
        if (null != progressBarLayout) {
            progressBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (null != progressBarLayout) {
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One instance is created per loadUrl. mUrl is the URL given to that call, not the page
     * currently shown, and is passed to navigation handlers as their url.
     */
    private class JavaScriptNativeBridge {
        String mUrl;

        JavaScriptNativeBridge(String url) {
            mUrl = url;
        }

        @JavascriptInterface
        public void sendMessageToNative(String msg) {
            // The message may carry session tokens, so its content is not logged
            Log.d("CCB EVENT", "EVENT RECEIVED");

            try {
                JSONObject object = new JSONObject(msg);
                final AppContext appcontext = BaseApplicationController.instance().appContext();
                PokerAppConfig appConfig = (PokerAppConfig) appcontext.appConfig();

                if (appConfig != null && appConfig.isNJBrand() && appConfig.isLexisNexisEnabled()) {
                    InitiateRiskAssessmentHandler handler = new InitiateRiskAssessmentHandler(requireActivity(), FragmentWebContainer.this);
                    handler.messageFromWeb(object);
                }

                String eventName = object.getString("eventName");

                // Closes the container on the UI thread.
                if (eventName.equals("closeContainer")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            state.onCloseButtonPressed(FragmentWebContainer.this);
                        }
                    });
                } else if (eventName.equals("POST_LOGIN")) {
                    // POST_LOGIN must carry parameters.superCookie. Without it a JSONException
                    // aborts the event before any token is stored.
                    cacheSuperCookie(object.getJSONObject("parameters").getString("superCookie"));
                    processEventForPostLogin(object);
                } else if (eventName.equals("ShowMitidUrl")) {
                    showMitIdUrlTopBar(true);
                } else if (eventName.equals("HideMitidUrl")) {
                    showMitIdUrlTopBar(false);
                } else if (eventName.equals("GET_DEVICE_FINGERPRINT_DETAILS")) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The event JSON is wrapped in single quotes, so the page receives it
                            // as a string rather than an object.
                            webView.loadUrl("javascript:window.vanillaApp.native.messageToWeb('" + getJsonForInitDeviceDetails() + "')");
                        }
                    });
                    // The progress bar is shown here, and nothing in this branch hides it.
                    showProgressBar();

                } else if (eventName.equals("SET_SUPER_COOKIE")) {
                    // Stores the cookie from parameters.value.
                    cacheSuperCookie(object.getJSONObject("parameters").getString("value"));
                } else if (eventName.equals("30_Days_Transaction_Summary")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Closes the container, the same as closeContainer.
                            state.onCloseButtonPressed(FragmentWebContainer.this);
                        }
                    });
                } else if (eventName.equals("GAMING_DECLARATION_ACCEPTED")) {
                    runOnUiThread(() -> state.onCloseButtonPressed(FragmentWebContainer.this));
                    // Also tears the page down through webViewStopLoading, which clears history
                    // and, if set, the cache.
                    webViewStopLoading();
                } else if (AppConsts.NavEvents.getEvent(eventName) != null || eventName.contains("app:menu")) {
                    webView.post(() -> {
                        HandleNavigationEvents handleNavigationEvents = new HandleNavigationEvents() {
                            @Override
                            public void handleMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType gameTypeId, String gameId, boolean close) {
                                // close=false navigates through the URL scheme manager with the
                                // GENERIC_WEB source. close=true finishes the hosting activity and
                                // starts the main menu state.
                                if (!close) {
                                    appcontext.factoryClub()
                                            .primitiveFactory()
                                            .getUrlSchemeManager().handleMessageToNavigate((GeneralWebActivityState) state, gameMode, UrlSchemeBaseSourceTags.GENERIC_WEB, gameId, gameTypeId);
                                } else {
                                    requireActivity().finish();
                                    ActivityStateStack.startActivityState(BaseActivityStateFactory.stateForBaseClass(MainMenuActivityState.class));
                                }
                            }

                            @Override
                            public void handlePromohubTicketMessageToNavigate(int ticketId) {
                                appcontext.factoryClub()
                                        .primitiveFactory()
                                        .getUrlSchemeManager().handlePromohubTicketMessageToNavigate((GeneralWebActivityState) state, ticketId);
                            }

                            @Override
                            public void handleSngjpPromohubTicketMessageToNavigate(AppConsts.GameMode gameMode, PokerGameMoneyType gameTypeId, String gameId, int ticketId) {
                                appcontext.factoryClub()
                                        .primitiveFactory()
                                        .getUrlSchemeManager()
                                        .handleSngjpPromohubTicketMessageToNavigate((GeneralWebActivityState) state, gameMode, gameTypeId, UrlSchemeBaseSourceTags.GENERIC_WEB, gameId, ticketId);
                            }

                            // No dialog is dismissed by this container.
                            @Override
                            public void dismissDialog() {

                            }
                        };
                        // Compound promo names carrying all three markers are parsed by
                        // handlePromoNavigations. Any other name is looked up directly and sent
                        // with no game list and id 0.
                        if (eventName.contains("app:menu") && eventName.contains("GameMode") && eventName.contains("GameId")) {
                            handlePromoNavigations(eventName, mUrl, handleNavigationEvents);
                        } else {
                            handleNavigationEvents.handlePlpEvents(
                                    AppConsts.NavEvents.getEvent(eventName),
                                    mUrl,
                                    false,
                                    null, 0
                            );
                        }
                    });

                } else {
                    // Unrecognized events go to the state with the raw JSON and their name.
                    state.listenMessageToNative(FragmentWebContainer.this, msg, eventName);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the wrapper script injected in onPageStarted.
     */
    private String getWrapperJsData() {
        return WRAPPER_JS_DATA;
    }

    @Override
    public ITableContainerHolder getPortMiniTableContainerHolder() {
        return null;
    }

    @Override
    public RadiatorTableContainerHolder.IRadiatorView getRadiatorView() {
        return null;
    }

}
