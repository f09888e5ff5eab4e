/*
 * Hosts a WebView panel with a close button and a progress bar, loading an address built from the
 * hand-history URL template. updateHandHistoryData fills the url field from that template and the
 * hand and table values. Making the panel VISIBLE loads whatever url then holds, so
 * updateHandHistoryData has to run before the panel is shown. The close button only hides the
 * panel, and page progress is shown through PortGeneralWebViewClient.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NamedMessageFormat;

import java.util.HashMap;

public class PortGeneralWebView extends FrameLayout implements View.OnClickListener {
    /**
     * Address loaded at inflation and on each VISIBLE; assigned only by updateHandHistoryData.
     */
    String url;
    private FrameLayout webViewCloseButton;
    private WebView mWebView;
    private ProgressBar progressBar;

    public PortGeneralWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        mWebView = findViewById(R.id.ptm_Web_Page_WebView);
        webViewCloseButton = findViewById(R.id.ptm_Web_Page_close_btn);
        webViewCloseButton.setOnClickListener(this);
        progressBar = findViewById(R.id.ptm_progressBar);
        // Settings and client are set before webViewClient's loadUrl, which uses url as it stands
        // at inflation.
        setupWebView();
        webViewClient();
    }

    protected void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.setWebChromeClient(new WebChromeClient());
        CookieManager cookieManager = CookieManager.getInstance();
        // Lets pages in this WebView accept cookies from other domains.
        cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    public void webViewClient() {
        mWebView.setWebViewClient(new PortGeneralWebViewClient(getContext(), progressBar));
        mWebView.loadUrl(url);
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.ptm_Web_Page_close_btn) {
            // Goes through the overridden setVisibility, which logs the address but reloads only
            // for VISIBLE.
            setVisibility(GONE);
         }
    }

    private final String handHistoryKey = "poker:hand-history";

    /**
     * A missing app context, config or template map returns early and leaves url unchanged; a
     * missing hand-history template returns with url set to null.
     */
    public void updateHandHistoryData(String handId, int gameTypeId, long tabId, long poolId) {
        AppContext ctx = BaseApplicationController.instance().appContext();
        if(ctx == null || ctx.appConfig() == null){
           return;
        }
        HashMap<String, String> appDomainUrlTemplatesMap = ctx.appConfig().getAppDomainUrlTemplatesMap();
        if(appDomainUrlTemplatesMap ==  null){
            return;
        }
        url = appDomainUrlTemplatesMap.get(handHistoryKey);
        if(url ==  null){
             return;
        }
        NamedMessageFormat.IVariableResolver stateVariableResolver = ctx.appState().getVariableResolver();
        String zoomStyle = ctx.sessionState().userSettings().gameSettings().getTableZoomStyle() == GameOptions.TABLE_ZOOM_IN ? "TRUE" : "FALSE";
        PokerAppConfig pokerAppConfig = BaseApplicationController.instance().appContext().appConfig();
        String frontendID = pokerAppConfig.getPgFrontendId();
        String brandId = pokerAppConfig.getPgBrandId();
        // Named variables from the app state are filled first, then each $…$ placeholder is
        // replaced literally; tabId 42 turns $TABLE_ID$ into 42.
        url = NamedMessageFormat.format(url, stateVariableResolver, false);
        // With a null handId the $HAND_ID$ placeholder stays in the address.
        if(handId !=  null) {
            url = url.replace("$HAND_ID$", "" + handId);
        }
        url = url.replace("$TABLE_ID$", String.valueOf(tabId));
        url = url.replace("$GAME_TYPE$", String.valueOf(gameTypeId));
        url = url.replace("$POOL_ID$", String.valueOf(poolId));
        // String.valueOf turns a null id into the text null.
        url = url.replace("$FRONTEND_ID$", String.valueOf(frontendID));
        url = url.replace("$brandId$", String.valueOf(brandId));
        url = url.replace("$ENABLE_ZOOM_IN$", zoomStyle);
    }

    @Override
    public void setVisibility(int visibility) {
        LoggerD.d("The replayer URL :" + url);
        super.setVisibility(visibility);
        // Each show reloads, so reopening the panel loads the page again from the start.
        if (visibility == VISIBLE) {
            mWebView.loadUrl(url);
        }
    }
}
