/*
 * Drives a WebView's progress bar: it is shown when a page starts, and hidden when the page
 * finishes or any request fails. The client also keeps the WebView from following links itself.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class PortGeneralWebViewClient extends WebViewClient {
     Context context;

     ProgressBar progressDialog;

    public PortGeneralWebViewClient(Context context, ProgressBar progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    /**
     * Fires for failed requests, including sub-resources, so the bar can hide before the page
     * finishes.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        hideWaitView();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hideWaitView();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        showWaitView();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hideWaitView();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        hideWaitView();
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load stops on any certificate error instead of proceeding, and the bar is cleared.
        handler.cancel();
        hideWaitView();
    }

    public void showWaitView() {
        if (progressDialog != null) {
            // Indeterminate because this client gets only start and end events, no progress
            // amount.
            progressDialog.setIndeterminate(true);
            progressDialog.setVisibility(View.VISIBLE);
        }
    }

    public void hideWaitView() {
        if (progressDialog != null) {
            progressDialog.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells WebView not to load the address itself, and nothing here loads it,
        // so links leave the current page in place.
        return true;
    }
}
