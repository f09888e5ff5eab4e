/*
 * Keeps one process-wide WebView built on a MutableContextWrapper, so the same view can be moved
 * between contexts. getWebView always builds a fresh wrapper and view and replaces the stored
 * pair. changeContext reuses the stored view by swapping the wrapper's base context, and it
 * creates both only when no wrapper exists yet.
 */
package com.zenrino.ui.utils

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.WebView

class PLPWebViewProvider {
    companion object{
        var mWebView: WebView? = null
        var mMutableContext: MutableContextWrapper? = null

        fun getWebView(context: Context): WebView {
            mMutableContext = MutableContextWrapper(context)
            mWebView = WebView(mMutableContext!!)
            return mWebView!!
        }

        fun changeContext(context: Context): WebView {
            if (mMutableContext == null) {
                mMutableContext = MutableContextWrapper(context)
                mWebView = WebView(mMutableContext!!)
            } else {
                // Only the base context changes here, so the existing WebView and its loaded state
                // are kept.
                mMutableContext?.setBaseContext(context)
            }
            return mWebView!!
        }
    }

}
