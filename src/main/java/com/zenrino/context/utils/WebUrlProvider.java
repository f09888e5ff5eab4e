/*
 * Appends query parameters to a base URL, URL-encoding each value as UTF-8. The two-argument
 * overload passes no language, and subclasses supply the parameter map.
 */
package com.zenrino.context.utils;

import com.zenrino.utils.LoggerD;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class WebUrlProvider {
    protected static String buildURL(String url, Map<String, String> parameters) {
        return buildURL(url, null, parameters);
    }

    protected static String buildURL(String url, String lang, Map<String, String> parameters) {
        // Parameter values may carry the session key, so only their names are logged
        if (LoggerD.isLoggableD()) {
            LoggerD.d("buildURL " + url + " " + lang + " " + parameters.keySet());
        }
        // Pairs follow the map's iteration order, so a HashMap gives no fixed order. Keys are
        // appended without encoding.
        StringBuffer withParamsUrl = new StringBuffer(url);
        // The lang entry is written into the caller's own map, so that map still holds it after
        // the call.
        if (lang != null) {
            parameters.put("lang", lang);
        }

        boolean firstParameter = true;
        for (String key : parameters.keySet()) {
            String value = encodeValue(parameters.get(key));
            if (firstParameter) {
                withParamsUrl.append("?" + key + "=" + value);
                firstParameter = false;
            } else {
                withParamsUrl.append("&" + key + "=" + value);
            }
        }

        if(LoggerD.isLoggableD()) {
            LoggerD.d("final URL: " + url + " " + parameters.keySet());
        }
        return withParamsUrl.toString();
    }

    private static String encodeValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this exception is not expected.
            throw new IllegalStateException(e);
        }
    }
}
