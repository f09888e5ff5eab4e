/*
 * Fixed list of five URL scheme source tags, with no fields or behaviour.
 */
package com.zenrino.scheme;

public enum UrlSchemeBaseSourceTags {

    GENERIC_WEB,
    DEEP_LINK,
    DEEP_LINK_CONTINUE_UA,
    VANILLA_PORTAL,
    AF_DEEP_LINK,
}
