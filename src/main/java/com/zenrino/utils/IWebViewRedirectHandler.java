package com.zenrino.utils;

/**
 * Handler for web view redirects, given by the primitive factory; the base factory has none.
 */
public interface IWebViewRedirectHandler {
}
