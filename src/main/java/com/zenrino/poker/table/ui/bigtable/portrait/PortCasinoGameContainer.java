/*
 * Hosts a web casino side game in a WebView inside the table layout and passes state both ways
 * between the poker client and the page. loadCasinoGame fills a URL template from config values
 * and the app's variables, then shows and loads the WebView. The page calls back through the
 * messageToNative bridge, and the container pushes pokerGameState and pokerTileMode events into it
 * through window.messageToWeb. Swipes on the page go to the listener so it can change tables, and
 * reaching the exit URL hides the game and asks the listener to close it. isNormalGameMode, shared
 * by these paths, decides which events are sent.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.PokerApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.vars.AppCompositeVariableResolver;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.tableholder.ITableContainerHolder;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.WebTableInfo;
import com.zenrino.ui.utils.SimpleSwipeListener;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PortCasinoGameContainer extends RelativeLayout {
    /**
     * Receives swipe, close and low-balance callbacks. The swipe handlers check it for null, but
     * the exit redirect and the low-balance bridge call it directly, so it must be set before a
     * game loads.
     */
    private ITableContainerHolder.Listener listener;
    private WebView mWebView;
    /**
     * Handed back to the listener on swipes so it knows which holder to move within.
     */
    private PortBigSingleTableViewContainerHolder holder;
    /**
     * True for normal mode and false for tile mode. It is written by loadCasinoGame and
     * disableSoundInTileMode, and read by the visibility and page-load callbacks.
     */
    private boolean isNormalGameMode;

    protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    public PortCasinoGameContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public static final String casinoUrl = "casino:side-game-url";

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout must contain this WebView. Most methods below use mWebView without a null
        // check, so they expect inflation to have finished first.
        this.mWebView = (WebView) findViewById(R.id.casino_gameWebView);
        mWebView.setWebViewClient(webViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);

        // Remote inspection of page contents is turned on only when debug logging is on and the
        // API level is 19 or higher.
        if (LoggerD.isLoggableD()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setAllowFileAccess(true);

        // The page reaches WebAppInterface as messageToNative. Only its @JavascriptInterface
        // methods can be called from the page.
        mWebView.addJavascriptInterface(new WebAppInterface(getContext()), "messageToNative");
        // The WebView stays hidden until a game loads. The other methods treat VISIBLE as "a game
        // is running".
        mWebView.setVisibility(GONE);
        enableSwipes();
    }

    /**
     * Replaces the base onPageFinished without calling super, so with this client a finished load
     * runs the page's m2Init() instead of logging and resending the tile mode.
     */
    protected WebViewClient webViewClient() {
        return new GeneralWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mWebView.loadUrl("javascript:m2Init()");
            }
        };
    }

    /**
     * A gameType of 1, 2 or 3 selects blackjack, roulette or slot from the config map. Values
     * below 1 do nothing, and higher values load the URL with an empty variant name.
     */
    public void loadCasinoGame(int gameType, boolean isNormalGameMode){
        if(gameType >= 1){
            AppContext appContext = BaseApplicationController.instance().appContext();
            HashMap<String, String> casinoMap = appContext.appConfig().getCasinoValuesMap();

            String gameVariant = "";
            // These are the template variables, with hyphenated names, that the casino URL
            // template can use.
            HashMap<String, String> casinoMaps = new HashMap<String, String>();


            switch (gameType){
                case 1: {
                    gameVariant = casinoMap.get("blackjack");
                    break;
                }
                case 2: {
                    gameVariant = casinoMap.get("roulette");
                    break;
                }
                case 3: {
                    gameVariant = casinoMap.get("slot");
                    break;
                }
            }

            casinoMaps.put("game-variant-name", gameVariant);
            casinoMaps.put("lobby-type", casinoMap.get("lobby_type"));
            // Points the page's lobby link at the exit URL that GeneralWebViewClient intercepts to
            // close the game.
            casinoMaps.put("lobby-url", "http://pokerinappredirection/exit");
            casinoMaps.put("deposit-url", ToolBox.resolveUrl(appContext, "portal:cashier-url"));
            NamedMessageFormat.IVariableResolver resolver = BaseApplicationController.instance().appContext().appState().getVariableResolver();
            AppCasinoVariableResolver casinoResolver = new AppCasinoVariableResolver(casinoMaps);

            // The composite resolver lets the template draw on both the app state variables and
            // the casino map built above.
            String gameUrl = ToolBox.resolveUrl(appContext, casinoUrl, new AppCompositeVariableResolver(resolver, casinoResolver));
            // The mode is stored before loading so the page-start callback sends the right tile
            // mode.
            this.isNormalGameMode = isNormalGameMode;
            mWebView.setVisibility(VISIBLE);
            System.out.println("GAMEURL "+gameUrl);
            mWebView.loadUrl(gameUrl);
        }
    }

    /**
     * Stops the game by blanking the page. Visibility is left unchanged, so the visibility checks
     * below still count the game as showing.
     */
    public void disconnectCasinoWebGame(){
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.loadUrl("about:blank");
        }
    }

    public void setListener(ITableContainerHolder.Listener listener) {
        this.listener = listener;
    }

    public void setPortHolder(PortBigSingleTableViewContainerHolder portHolder) {
        this.holder = portHolder;
    }

    /**
     * Adapts a map to IVariableResolver. A null map or an unknown name resolves to null.
     */
    public static class AppCasinoVariableResolver implements NamedMessageFormat.IVariableResolver {
        protected final HashMap<String, String> map;

        public AppCasinoVariableResolver(HashMap<String, String> map) {
            this.map = map;
        }

        @Override
        public String get(String varName) {
            return this.map != null ? map.get(varName) : null;
        }
    }

    protected void enableSwipes() {

        // The detector only watches touches. onTouch returns false so the WebView still gets every
        // event and the page stays playable.
        final GestureDetectorCompat detector = new GestureDetectorCompat(getContext(),
                new SimpleSwipeListener() {

                    @Override
                    public void onSwipeLeft() {
                        if(listener != null){
                            listener.onSwipeToNextTableInHolder(holder);
                        }
                    }

                    @Override
                    public void onSwipeRight() {
                        if(listener != null){
                            listener.onSwipeToPreviousTableInHolder(holder);
                        }
                    }
                });


        mWebView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                detector.onTouchEvent(motionEvent);
                return false;
            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(mWebView != null && mWebView.getVisibility() == VISIBLE){
            if(isNormalGameMode){
                if(visibility== VISIBLE){
                    try {
                        tableShifted(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else{
                    try {
                        tableShifted(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Records the mode and, if a game is showing, sends pokerTileMode with the opposite value.
     * Passing true (normal) sends active false.
     */
    public void disableSoundInTileMode(boolean isNormalGameMode){
        this.isNormalGameMode = isNormalGameMode;
        if(mWebView != null && mWebView.getVisibility() == VISIBLE){
            boolean tileMode = isNormalGameMode == true ? false : true;
            try {
                tileModeMessage(tileMode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generic web client
     */
    protected class GeneralWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Catches the exit URL placed in lobby-url. It blanks and hides the WebView, then asks
            // the listener to close the web table. Returning true stops the WebView from loading
            // that URL.
            if (url.startsWith("http://pokerinappredirection/exit")) {
                mWebView.stopLoading();
                mWebView.loadUrl("about:blank");
                mWebView.setVisibility(GONE);
                WebTableInfo info = new WebTableInfo();
                info.gameType = 4;
                info.isGameAlive = false;
                listener.closeWebTable(false, null);

                return true;
            }

            return false;

        }

        /**
         * Both onReceivedError overloads and onReceivedHttpError do nothing, so load failures are
         * not reported to the listener.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, final String description, final String failingUrl) {
        }

        /**
         * The current tile mode is sent at the start and finish of each load so the new page knows
         * the mode.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            log.d("Web game -> onPageStarted : " + url);
            disableSoundInTileMode(isNormalGameMode);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            log.d("Web game -> onPageFinished : " + url);
            disableSoundInTileMode(isNormalGameMode);
        }


        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (PokerApplicationController.instance().appContext().inTesting()) {
                handler.proceed();
            } else {
                handler.cancel();
            }
        }
    };

    /**
     * The page calls these methods on a WebView background thread, not the UI thread. The message
     * events they trigger are posted back to the WebView.
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Show low balance pop up from casino webserver
         */
        @JavascriptInterface
        public void pokerLowBalance(String message) {
            // Ignored unless a game is showing. The message argument is not read.
            if (mWebView != null && mWebView.getVisibility() == VISIBLE) {
                listener.onCasinoLowBalancePopup();
            }
        }

        /**
         * On switch between two modes(tileMode or normalMode)
         */
        @JavascriptInterface
        public void tileModeState(String message) {
            log.d("Web game -> tileModeState : Triggered");
            // The page asks for the current mode, and the reply is pokerTileMode with active set
            // to the opposite of isNormalGameMode.
            if (mWebView != null && mWebView.getVisibility() == VISIBLE) {
                try {
                    boolean tileMode = isNormalGameMode == true ? false : true;
                    tileModeMessage(tileMode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the poker game state event to the web game
     *
     * @param active true - table is visible
     */
    public void tableShifted(boolean active) throws JSONException {
        JSONObject eventTileMode = new JSONObject();
        eventTileMode.put("eventName", "pokerGameState");
        JSONObject eventTileModeParams = new JSONObject();
        eventTileModeParams.put("active", active);
        eventTileMode.put("parameters", eventTileModeParams);
        String event = "javascript:window.messageToWeb(" + eventTileMode.toString() + ")";
        log.d("Web game -> tableShifted -> event : " + event);
        mWebView.post(() -> {
            // From API 19 the script is run with evaluateJavascript and its result is discarded.
            // Older versions run it by loading it as a javascript: URL.
            if (Build.VERSION.SDK_INT >= 19) {
                mWebView.evaluateJavascript(event, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } else {
                mWebView.loadUrl(event);
            }
        });
    }

    /**
     * Event to switch between normal & tileMode
     *
     * @param active true - tileMode
     */
    public void tileModeMessage(boolean active) throws JSONException {
        JSONObject eventTileMode = new JSONObject();
        eventTileMode.put("eventName", "pokerTileMode");
        JSONObject eventTileModeParams = new JSONObject();
        eventTileModeParams.put("active", active);
        eventTileMode.put("parameters", eventTileModeParams);
        String event = "javascript:window.messageToWeb(" + eventTileMode.toString() + ")";
        log.d("Web game -> tileModeMessage -> event : " + event);
        mWebView.post(() -> {
            if (Build.VERSION.SDK_INT >= 19) {
                mWebView.evaluateJavascript(event, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } else {
                mWebView.loadUrl(event);
            }
        });
    }
}
