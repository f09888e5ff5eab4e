/*
 * Full-screen frame that shows the reward terms page in an embedded WebView, with a close button
 * and a progress bar. After inflation it finds its child views, reads the terms link from app
 * config when one is available, and configures the WebView. webViewClient then installs a page
 * client bound to the progress bar and loads the given URL. Clicking close only hides the frame,
 * and detaching drops the view references.
 */
package com.zenrino.poker.table.ui.container;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.PortGeneralWebViewClient;

public class RewardTermsAndConditionsWebview extends FrameLayout implements View.OnClickListener {
    private WebView mWebView;
    private ProgressBar progressBar;
    /**
     * Stays empty unless both the app context and its config are non-null during inflation.
     */
    private  String url = "";
    private View ptm_Web_Page_close_btn;

    public RewardTermsAndConditionsWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run after mWebView is assigned in onFinishInflate; called earlier it would throw a
     * NullPointerException.
     */
    protected void setupWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebView.setWebChromeClient(new WebChromeClient());

        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }

        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mWebView = (WebView) findViewById(R.id.ptm_rs_WebView);

        ptm_Web_Page_close_btn = findViewById(R.id.ptm_Web_Page_close_btn);
        ptm_Web_Page_close_btn.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.ptm_rs_progressBar);
        if(BaseApplicationController.instance().appContext() != null && BaseApplicationController.instance().appContext().appConfig() != null) {
            url = BaseApplicationController.instance().appContext().appConfig().getRewardTermsAndConditionsLink();
        }
        setupWebView();
    }

    /**
     * Uses the argument, not the url field; a null argument still installs the client but loads
     * nothing.
     */
    public void webViewClient(String url) {
        mWebView.setWebViewClient(new PortGeneralWebViewClient(getContext(), progressBar));
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View view) {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ptm_Web_Page_close_btn != null) {
            ptm_Web_Page_close_btn.setOnClickListener(null);
        }
        // After detach these are null, so webViewClient must not be called again on this instance.
        mWebView = null;
        progressBar = null;
        super.onDetachedFromWindow();
    }
}
