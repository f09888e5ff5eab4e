/*
 * Shows a migration web page in a WebView configured for JavaScript, DOM storage, database, file
 * access and third-party cookies. The view is found and set up in containerOnCreate, so
 * showMigrationPage must come after it, and null or empty URLs are ignored. Navigations inside the
 * page leave the WebView, because its client hands each requested URL to an ACTION_VIEW intent.
 * Load and HTTP error callbacks are empty, so those errors produce no reaction here.
 */
package com.zenrino.ui.container;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrino.app.PokerApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.state.IMigrationActivityContainer;

@ActivityIdTag("MigrationActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class MigrationActivityContainer extends AppActivityContainer implements IMigrationActivityContainer {

	WebView mWebView;

	@Override
	protected void containerOnCreate(Bundle savedInstanceState) {
		super.containerOnCreate(savedInstanceState);
		setContentView(getViewResId());
		mWebView = (WebView) findViewById(R.id.webpagewebview);
		setupWebView();
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void setupWebView(){
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setAllowFileAccess(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.setWebChromeClient(new WebChromeClient());
		// Per-WebView third-party cookie control exists from API 21 (LOLLIPOP); older versions
		// skip this call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView,true);
		}
		mWebView.setWebViewClient(new GeneralWebViewClient());
	}

	@Override
	public void showMigrationPage(String pageUrl) {
		if (pageUrl != null && !pageUrl.isEmpty()){
			mWebView.loadUrl(pageUrl);
		}
	}

	/**
	 * Static nested class, so it holds no reference to the container; it reaches the app only
	 * through the view's context and the application controller.
	 */
	static protected class GeneralWebViewClient extends WebViewClient {
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			// Returning true stops the WebView from loading the URL itself. Instead the URL goes
			// to whatever activity handles ACTION_VIEW, and startActivity throws
			// ActivityNotFoundException if no activity does.
			Intent loUriIntent = new Intent(Intent.ACTION_VIEW, request.getUrl());
			view.getContext().startActivity(loUriIntent);
			return true;
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		}

		@Override
		public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

			AppContext loAppContext = PokerApplicationController.instance().appContext();
			if((null != loAppContext) && (loAppContext.inTesting())
					|| (null != loAppContext) && (null != loAppContext.appConfig()) && loAppContext.appConfig().isProceedSSLError()) {
				handler.proceed();
			} else {
				view.stopLoading();
				AppActivityContainer.showSslErrorDialog(view, error);
			}
		}
	}
}
