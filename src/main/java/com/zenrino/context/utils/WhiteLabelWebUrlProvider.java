/*
 * Builds the default query parameters for white-label URLs in a fresh HashMap, ready to pass to
 * the inherited buildURL.
 */
package com.zenrino.context.utils;

import com.zenrino.context.AppContext;
import com.zenrino.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WhiteLabelWebUrlProvider extends WebUrlProvider {

	protected static Map<String, String> defaultParameters(AppContext context) {
		Map<String, String> defaultParams = new HashMap<String, String>();

        // With no connection settings or an empty SSO token the map stays empty. Otherwise the
        // token goes under sessionKey.
        if(context.appSettings().connectionSettings() != null) {
            String userSsoToken = context.appSettings().connectionSettings().getSso();
            if (!StringUtils.isNullOrEmpty(userSsoToken)) {
                defaultParams.put("sessionKey", userSsoToken);
            }
        }

		return defaultParams;
	}
}
