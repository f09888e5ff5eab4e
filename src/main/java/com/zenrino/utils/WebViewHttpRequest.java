package com.zenrino.utils;

/**
 * Loads a URL in a hidden web view and reports the outcome once.
 */
public interface WebViewHttpRequest {

    interface Listener {
        /**
         * resultCode is 200 when the page finished loading and -1 on any error.
         */
        void onWebHttpRequestComplete(int resultCode);
    }

    void start();
}
