/*
 * Turns an incoming intent URI into a call on the app's URL scheme manager. When the URI has a
 * non-empty af_dp query parameter, that value replaces the full URI and the call is tagged
 * AF_DEEP_LINK. Otherwise the whole URI string is passed on, tagged DEEP_LINK.
 */
package com.zenrino.ui.container;

import android.net.Uri;
import android.os.Bundle;

import com.zenrino.app.PokerApplicationController;
import com.zenrino.scheme.UrlSchemeBaseSourceTags;
import com.zenrino.utils.StringUtils;

public class CustomUrlSchemeContainer extends AppActivityContainer {

    @Override
    protected void containerOnCreate(Bundle savedInstanceState) {
        super.containerOnCreate(savedInstanceState);
    }

    @Override
    protected void handleIntentData(Uri data) {
        if (data != null) {
            // URIs with no scheme are dropped without any handling.
            if (data.getScheme() != null) {
                boolean isFromArrsFlyer = false;
                String urlScheme = data.toString();
                String deepLinkScheme = data.getQueryParameter("af_dp");
                if (deepLinkScheme != null && !deepLinkScheme.isEmpty()) {
                    isFromArrsFlyer = true;
                    urlScheme = deepLinkScheme;
                }
                // The first argument passed to handle is always null here.
                if (!StringUtils.isNullOrEmpty(urlScheme)) {
                    PokerApplicationController.instance()
                            .appContext()
                            .factoryClub()
                            .primitiveFactory()
                            .getUrlSchemeManager()
                            .handle(null, isFromArrsFlyer ? UrlSchemeBaseSourceTags.AF_DEEP_LINK : UrlSchemeBaseSourceTags.DEEP_LINK, urlScheme);
                }
            }
        }
    }
}
