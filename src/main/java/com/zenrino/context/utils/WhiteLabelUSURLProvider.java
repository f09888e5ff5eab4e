/*
 * Adds nothing of its own and only inherits the white-label URL helpers.
 */
package com.zenrino.context.utils;

public class WhiteLabelUSURLProvider extends WhiteLabelWebUrlProvider {
}
