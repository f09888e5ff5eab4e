/*
 * Shows real-time messages either as stacked toasters in a RecyclerView or as WebView overlay
 * cards in a ViewFlipper with previous/next arrows. updateUI(JSONObject, ...) picks the path from
 * the "notificationType" field and resolves a portal URL. It then builds an overlay card or hands
 * a WebItem to the toaster adapter. Overlay pages call back through a JavaScript bridge named
 * "MessageToNative" to fetch their data, close their card, navigate through the IDeeplink listener
 * or open the withdraw page. messageDelay and dismissTimer stay 0 until setTimers is called, and
 * they are read when each message arrives.
 */
package com.zenrino.ui.container;

import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.factory.impl.DroidNativeUtilityFactory;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.view.IRtmsToasterDataClick;
import com.zenrino.ui.view.PlpNavEvents;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class PortRtmsBaseViewActivityContainer extends FrameLayout implements IRtmsToasterDataClick {

    /**
     * From overlays, handleRtmsDeeplink gets either a parsed event with a null string or a null
     * event with the raw navigation name. dismissOverlayToaster is called when the dummy view is
     * tapped.
     */
    public interface IDeeplink {
        void handleRtmsDeeplink(PlpNavEvents event, String deeplinkNav);
        void dismissOverlayToaster();
    }

    LoggerD.Log log;
    /**
     * Holds the flipper and arrows. It is visible only while the flipper has at least one card.
     */
    private FrameLayout switcherParent;
    private FrameLayout overLayPrnt;
    /**
     * Acts as a tap catcher that asks the listener to dismiss. It is shown when toasters or
     * overlay cards are added and hidden once both are gone.
     */
    private View dummyView;
    private ImageView previous, next;
    private ViewFlipper viewFlipper;
    /**
     * May be null, in which case deeplinks, dismiss taps and NativeDispatch are ignored.
     */
    private IDeeplink mIdeeplink;

    public PortRtmsBaseViewActivityContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        log = LoggerD.getLogger(this.getClass().getSimpleName());
    }

    private RecyclerView rtmsRv;
    private PortRTMSToasterAdapter rtmsToasterAdapter;
    /**
     * messageDelay is the postDelayed delay in milliseconds before an overlay's arrows and
     * consumed state are updated. Both values are also forwarded to the toaster adapter.
     */
    private long messageDelay, dismissTimer;

    @Override
    protected void onFinishInflate() {
        // Every other method uses these lookups without null checks, so the inflated layout must
        // contain all of these ids.
        super.onFinishInflate();

        rtmsRv = findViewById(R.id.main_lobby_rtms_rv);
        rtmsRv.addItemDecoration(new DividerItemDecoration(rtmsRv.getContext(), DividerItemDecoration.VERTICAL));
        // Registering this container lets the adapter report clicks and toaster add/close events
        // through IRtmsToasterDataClick.
        rtmsToasterAdapter = new PortRTMSToasterAdapter(new WeakReference<>(getContext()), getContext());
        rtmsToasterAdapter.setRtmsToasterDataClickListener(PortRtmsBaseViewActivityContainer.this);
        rtmsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rtmsRv.setAdapter(rtmsToasterAdapter);


        viewFlipper = findViewById(R.id.view_switcher);
        switcherParent = findViewById(R.id.switcher_parent);
        switcherParent.setVisibility(View.GONE);

        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);

        // Forward moves slide in from the right and out to the left, and backward moves use the
        // platform slides in the opposite direction. Each arrow click sets its own pair again
        // because the flipper keeps whichever pair was set last.
        Animation in = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_flipper_right);
        Animation out = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_flipper_left);

        Animation inFromLeftAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        Animation outToRightAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_out_right);

        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
        next.setOnClickListener(v -> {
            viewFlipper.setInAnimation(in);
            viewFlipper.setOutAnimation(out);
            viewFlipper.showNext();
        });
        previous.setOnClickListener(v -> {
            viewFlipper.setInAnimation(inFromLeftAnimation);
            viewFlipper.setOutAnimation(outToRightAnimation);
            viewFlipper.showPrevious();
        });

        overLayPrnt = findViewById(R.id.overlay_parent);
        dummyView = findViewById(R.id.dummy);
        dummyView.setVisibility(GONE);

        dummyView.setOnClickListener(v -> {
            if (mIdeeplink != null)
                mIdeeplink.dismissOverlayToaster();
        });
    }


    /**
     * Inflates a card and configures its WebView and bridge, then loads the URL and adds the card
     * to the flipper. After messageDelay it updates the arrows and marks the notification
     * consumed. Any JSONException reaches updateUI's catch.
     */
    private void addRTMSOverlay(String url, JSONObject jsonObject, String eventId, boolean isCirclePopupDisplayed, boolean showTemplateId) throws JSONException {
        // The flag is held in a one-element array so the delayed Runnable can read it. When it is
        // true, the notification is left unconsumed.
        final boolean[] isTableActivity = {isCirclePopupDisplayed};
        log.d("RTMS addRTMSOverlay URL : " + url);

        final CardView cardView;
        // Both layouts must contain web_view, btn_close and info_text. The close paths also assume
        // these sit inside a ConstraintLayout that is a direct child of the CardView.
        if (RtmsMessageManger.isBigWinNotification(eventId)) {
            cardView = (CardView) LayoutInflater.from(
                    getContext()).inflate(R.layout.ptm_bigwin_overlay_item_view, null, false);
        } else {
            cardView = (CardView) LayoutInflater.from(
                    getContext()).inflate(R.layout.ptm_rtms_overlay_item_view, null, false);
        }

        final WebView webView = cardView.findViewById(R.id.web_view);
        View btnClose = cardView.findViewById(R.id.btn_close);
        TextView tv = cardView.findViewById(R.id.info_text);

        cardView.setBackgroundColor(getResources().getColor(R.color.black));
        cardView.setVisibility(GONE);
        // The eventId tag lets the close paths and updateUI() look up this card's notification
        // state in RtmsMessageManger.
        cardView.setTag(eventId);
        cardView.setOnClickListener(v -> {

        });

        webView.setBackgroundColor(getResources().getColor(R.color.black));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Links whose hit-test extra contains "target=_blank" go to an external browser.
                // Returning false means no new WebView window is created.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();

                if (data != null && data.contains("target=_blank")) {
                    DroidNativeUtilityFactory.instance().openExternalUrl(data);
                }

                return false;
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, including navigations inside the overlay, so the
                // page must define m2Init.
                view.loadUrl("javascript:m2Init()");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load continues only when the app context reports testing mode. Otherwise the
                // load stops and an error dialog is shown.
                AppContext context = PokerApplicationController.instance().appContext();
                if (context != null && context.inTesting()) {
                    handler.proceed();
                } else {
                    view.stopLoading();
                    AppActivityContainer.showSslErrorDialog(view, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        // When the config flag is set, info_text is placed at the bottom and shows
        // "baseTempletId". If that key is missing, getString throws and the whole overlay is
        // dropped.
        if (showTemplateId) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.gravity = Gravity.BOTTOM;
            params.setMargins(5, 0, 5, 2);
            tv.setLayoutParams(params);
            tv.setText(jsonObject.getString("baseTempletId"));
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(15);
            cardView.addView(new TextView(getContext()));
        }

        btnClose.setTag(eventId);

        btnClose.setOnClickListener(view -> {

            // Walks up the tree from button to ConstraintLayout to CardView. The casts fail if the
            // layout nesting changes.
            View v = (ConstraintLayout) view.getParent();
            v = (View) v.getParent();
            final CardView cardV = (CardView) v;
            final WebView webViewClose = cardV.findViewById(R.id.web_view);
            webViewClose.stopLoading();
            webViewClose.loadUrl("about:blank");
            webViewClose.removeJavascriptInterface("MessageToNative");
            webViewClose.clearHistory();
            webViewClose.destroy();
            // The tag is the eventId set above, so the manager forgets this notification before
            // its card leaves the flipper.
            RtmsMessageManger.removeRtmsNotification((String) view.getTag());
            viewFlipper.removeView(cardV);
            // With 0 cards, the container and dummy are hidden. With 1 card, the arrows are
            // INVISIBLE so they keep their space. With 2 or more, everything is visible; for
            // example, closing one of two cards leaves 1, which hides the arrows.
            if (viewFlipper.getChildCount() == 0) {
                switcherParent.setVisibility(GONE);
                dummyView.setVisibility(View.GONE);
            } else {
                if (viewFlipper.getChildCount() > 1) {
                    switcherParent.setVisibility(VISIBLE);
                    previous.setVisibility(VISIBLE);
                    next.setVisibility(VISIBLE);
                    dummyView.setVisibility(VISIBLE);
                } else {
                    switcherParent.setVisibility(VISIBLE);
                    previous.setVisibility(INVISIBLE);
                    next.setVisibility(INVISIBLE);
                    dummyView.setVisibility(VISIBLE);
                }
            }
        });

        // Remote WebView debugging is turned on only when debug logging is enabled.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && LoggerD.isLoggableD()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        // The bridge is added before loadUrl so the page's first script can already reach
        // MessageToNative.
        webView.addJavascriptInterface(new RtmsOverlayInterface(jsonObject, webView), "MessageToNative");
        webView.loadUrl(url);
        // The card joins the flipper at once, but the container stays as it was until the delayed
        // Runnable runs. new Handler() binds to the calling thread's looper, which is the main
        // thread when reached through updateUI.
        viewFlipper.addView(cardView);
        /*Logic to handle views*/

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (viewFlipper.getChildCount() == 0) {
                    switcherParent.setVisibility(GONE);
                    dummyView.setVisibility(View.GONE);
                } else {
                    if (viewFlipper.getChildCount() > 1) {
                        switcherParent.setVisibility(VISIBLE);
                        next.setVisibility(VISIBLE);
                        previous.setVisibility(VISIBLE);
                        dummyView.setVisibility(VISIBLE);
                    } else {
                        switcherParent.setVisibility(VISIBLE);
                        dummyView.setVisibility(VISIBLE);
                        previous.setVisibility(INVISIBLE);
                        next.setVisibility(INVISIBLE);
                    }
                }
                // Example: a message arriving while a circle popup is displayed passes true here,
                // so it is not marked consumed.
                if (!isTableActivity[0]) {
                    RtmsMessageManger.setNotificationConsumed(eventId);
                }
            }
        }, messageDelay);
    }

    /**
     * Does nothing without an app context. Otherwise it resolves the
     * "portal:cashier-withdrwal-url" key and opens it in the radiator web state, titled with the
     * cashier button text.
     */
    public void openWithdrawPage() {
        if(BaseApplicationController.instance().appContext() == null){
            return;
        }
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:cashier-withdrwal-url");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);

        GeneralWebActivityState.DataBundle data = new GeneralWebActivityState.DataBundle(url, title);
        ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), data);
    }

    /**
     * Central Method to hide all views.
     * i.e Container , view Switcher,Recyclerview, Overlay views will be hidden using this method
     */
    private void hideAllViews() {

        // The null check covers calls made before inflation. The work is posted because
        // NativeDispatch calls this from the JavaScript bridge thread, and views may only change
        // on the main thread.
        if (switcherParent != null){
            switcherParent.post(new Runnable() {
                @Override
                public void run() {
                    switcherParent.setVisibility(GONE);
                    // Each card's WebView is destroyed before all cards are removed. A child
                    // without web_view is skipped.
                    for (int i = 0; i < viewFlipper.getChildCount(); i++) {
                        WebView overlayWebView = viewFlipper.getChildAt(i).findViewById(R.id.web_view);
                        if (overlayWebView != null) {
                            overlayWebView.stopLoading();
                            overlayWebView.removeJavascriptInterface("MessageToNative");
                            overlayWebView.destroy();
                        }
                    }
                    viewFlipper.removeAllViews();
                    dummyView.setVisibility(GONE);
                    // Only the toaster list's visibility changes here; its adapter is not touched.
                    rtmsRv.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * RTMS data will be delivered to main lobby and tables and taken care of all UI rendering inside this container
     * This method resolves the url for the RtmsToaster/Overlay view and posts it to the relevant view container
     */
    public void updateUI(final JSONObject jsonObject, final String eventId, final boolean isCirclePopupDisplayed) {
        // Without an app context, the message is dropped silently.
        if (BaseApplicationController.instance().appContext() == null) {
            return;
        }
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Any exception, including a missing "notificationType", is logged with the
                // eventId and the message is dropped.
                try {
                    String url = null;
                    boolean isOverlayTye = false;
                    boolean showTemplateId = false;

                    String notificationType = jsonObject.getString("notificationType");
                    // Example: "big_win_alert" matches regardless of case and goes to an overlay
                    // with the big-win URL, with showTemplateId left false. "overlay" goes to an
                    // overlay with the rtms URL, and any other type becomes a toaster.
                    if (notificationType.equalsIgnoreCase("BIG_WIN_ALERT")) {
                        isOverlayTye = true;
                        url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:bigwin-url");
                    } else {
                        // Messages other than big-win need the app config for the template-id
                        // flag. Without it they are dropped.
                        if (BaseApplicationController.getAppConfig() == null) {
                            return;
                        }
                        isOverlayTye = notificationType.equalsIgnoreCase("OVERLAY");
                        showTemplateId = BaseApplicationController.getAppConfig().showRtmsTempId();
                        url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(), "portal:rtms-url");
                    }
                    if (isOverlayTye) {
                        addRTMSOverlay(url, jsonObject, eventId, isCirclePopupDisplayed, showTemplateId);
                    } else {
                        PortRTMSToasterAdapter.WebItem webItem = new PortRTMSToasterAdapter.WebItem();
                        webItem.url = url;
                        webItem.jsonObject = jsonObject;
                        webItem.eventId = eventId;
                        rtmsRv.setVisibility(VISIBLE);
                        // The timers are pushed with every toaster, so the latest setTimers values
                        // apply.
                        rtmsToasterAdapter.setTimers(messageDelay, dismissTimer);
                        rtmsToasterAdapter.updateRtmsToasterList(webItem, rtmsRv, isCirclePopupDisplayed, showTemplateId);
                    }
                } catch (Exception e) {
                    Log.e("RTMS", "RTMS updateUI failed for event " + eventId, e);
                }
            }
        });
    }


    /**
     * Wraps the data as {"eventName":"SET_RTMS_DATA","parameters":...} and inlines the JSON text
     * as the argument to window.messageToWeb. From KitKat on, the script's result is ignored;
     * older versions run it as a javascript: URL.
     */
    public void sendRTMSDataToWeb(JSONObject rtmsData, WebView view) throws JSONException {
        JSONObject window = new JSONObject();
        window.put("eventName", "SET_RTMS_DATA");
        window.put("parameters", rtmsData);
        String jsonScript = "javascript:window.messageToWeb(" + window + ")";

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(jsonScript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } else {
            view.loadUrl(jsonScript);
        }
    }

    /**
     * Reconciles overlay cards with RtmsMessageManger. A card still to be shown is marked consumed
     * if it is visible, and any other card is destroyed and removed. The toaster adapter is then
     * refreshed with the current timers. Call it on the main thread, since it changes views.
     */
    public void updateUI() {
        for (int i = 0; i < viewFlipper.getChildCount(); i++) {
            String tag = (String) viewFlipper.getChildAt(i).getTag();
            final CardView cardViewOnDisplay = (CardView) viewFlipper.getChildAt(i);
            if (RtmsMessageManger.shouldShowNotification(tag)) {
                if (cardViewOnDisplay.getVisibility() == VISIBLE) {
                    RtmsMessageManger.setNotificationConsumed(tag);
                }
            } else {
                final WebView webViewClose = cardViewOnDisplay.findViewById(R.id.web_view);
                webViewClose.stopLoading();
                webViewClose.loadUrl("about:blank");
                webViewClose.removeJavascriptInterface("MessageToNative");
                webViewClose.destroy();
                // Example: with cards [A, B, C], removing B at i = 1 puts C at index 1, and the
                // decrement makes the loop check index 1 again.
                viewFlipper.removeViewAt(i);
                // the next child has shifted into this index
                i--;
            }
        }
        rtmsToasterAdapter.setTimers(messageDelay, dismissTimer);
        rtmsToasterAdapter.updateUI();
    }

    /**
     * New values take effect on the next message or the next updateUI() call; cards already
     * scheduled keep their delay.
     */
    public void setTimers(long messageDelay, long dismissTimer) {
        this.messageDelay = messageDelay;
        this.dismissTimer = dismissTimer;
    }

    public void setListener(IDeeplink listener) {
        mIdeeplink = listener;
    }

    /**
     * One instance exists per overlay card, holding that message's JSON and WebView. The page
     * calls these methods on a bridge thread, so view work is posted to the main thread.
     */
    public class RtmsOverlayInterface {
        WebView mWebView;
        JSONObject mjsonObj;

        RtmsOverlayInterface(JSONObject jsonObj, WebView webView) {
            mjsonObj = jsonObj;
            mWebView = webView;
        }

        @JavascriptInterface
        public void getRtmsData(final String data) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendRTMSDataToWeb(mjsonObj, mWebView);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void closeContainer(final String data) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // This check only guards against an empty flipper. The card removed is the one
                    // found by walking up from this interface's own WebView.
                    if (viewFlipper.getChildCount() >= 1) {
                        View v = (ConstraintLayout) mWebView.getParent();
                        v = (View) v.getParent();
                        final CardView cardV = (CardView) v;
                        mWebView.stopLoading();
                        mWebView.loadUrl("about:blank");
                        mWebView.removeJavascriptInterface("MessageToNative");
                        mWebView.clearHistory();
                        mWebView.destroy();
                        RtmsMessageManger.removeRtmsNotification((String) cardV.getTag());
                        viewFlipper.removeView(cardV);
                        if (viewFlipper.getChildCount() == 0) {
                            switcherParent.setVisibility(GONE);
                            dummyView.setVisibility(View.GONE);
                        } else {
                            if (viewFlipper.getChildCount() > 1) {
                                switcherParent.setVisibility(VISIBLE);
                                previous.setVisibility(VISIBLE);
                                next.setVisibility(VISIBLE);
                                dummyView.setVisibility(VISIBLE);
                            } else {
                                switcherParent.setVisibility(VISIBLE);
                                previous.setVisibility(INVISIBLE);
                                next.setVisibility(INVISIBLE);
                                dummyView.setVisibility(VISIBLE);
                            }

                        }
                    }
                }
            });

        }

        @JavascriptInterface
        public void NativeDispatch(String eventName, String eventData) {
            PlpNavEvents event = PlpNavEvents.getEvent(eventName);
            Log.d("RTMS114 ", "RTMS Test NativeDispatch : " + eventName + " " + eventData);
            if (mIdeeplink != null) {
                if (event != null)
                    mIdeeplink.handleRtmsDeeplink(event, null);
                else if (eventName.contains("app:menu=3055"))
                    mIdeeplink.handleRtmsDeeplink(null, eventName);
                hideAllViews();
            }
        }

        @JavascriptInterface
        public void withdrawEvent(String withdraw) {
            // The argument is ignored.
            openWithdrawPage();
        }
    }

    @Override
    public void onRTMSToasterItemClick(PlpNavEvents event, String deeplinkNav) {
        if (mIdeeplink != null)
            mIdeeplink.handleRtmsDeeplink(event, deeplinkNav);
    }

    @Override
    public void onToasterAdded() {
        dummyView.setVisibility(VISIBLE);
    }

    @Override
    public void onToasterClosed() {
        // The dummy is hidden only once the adapter has no items left; overlay cards in the
        // flipper are not counted.
        if (rtmsToasterAdapter != null && rtmsToasterAdapter.getItemCount() <= 0)
            dummyView.setVisibility(GONE);
    }
}
