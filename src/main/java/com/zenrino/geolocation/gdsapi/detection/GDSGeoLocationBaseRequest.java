/*
 * Base for the geolocation detection requests: it holds the HTTP method, a header map and a body
 * parameter map that subclasses fill in their constructors. Because this constructor runs first,
 * the frontEnd, product and channel fields from the app configuration are already in the map
 * before a subclass adds its own. getData encodes the body map as a form-urlencoded string. The
 * base posapiEndpoint returns an empty endpoint, and each subclass overrides it to return its URL
 * from the domain settings. toString joins endpoint, method, headers and encoded body for logging.
 */
package com.zenrino.geolocation.gdsapi.detection;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.utils.LoggerD;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GDSGeoLocationBaseRequest {
    //region Attributes

    private final String HEADER_SESSION_TOKEN = "x-bwin-session-token";
    private final String HEADER_USER_TOKEN = "x-bwin-user-token";
    public static final String tag = "JSONGeoLocationDetection";

    /**
     * Named after the runtime subclass because getClass is resolved on the actual object.
     */
    protected LoggerD.Log log;

    /**
     * Starts empty here; the map is public so the sending code can add headers.
     */
    public Map<String, String> httpHeaderParams;

    /**
     * A HashMap, so the order of the pairs produced by getData is not defined.
     */
    protected HashMap<String, String> requestBodyParams = new HashMap();
    //endregion

    public String httpMethod;
    /**
     * Not set by this class; requestAsJSONString returns whatever the caller assigned, or null.
     */
    public String jsonBody;

    //region Constructor

    public GDSGeoLocationBaseRequest() {
        log = LoggerD.getLogger(getClass().getSimpleName());
        if (log.isLoggableD()) {
            log.d("JSONGeoLocationDetectionJSONGeoLocationBaseRequest");
        }
        httpHeaderParams = new HashMap();

        PokerAppConfig appConfig = BaseApplicationController.getAppConfig();

        // Without an app configuration the frontEnd, product and channel keys are omitted from the
        // body.
        if (appConfig != null) {
            requestBodyParams.put("frontEnd", appConfig.getPgFrontendId());
            requestBodyParams.put("product", appConfig.getPgProductId());
            requestBodyParams.put("channel", appConfig.getPgChannelId());
        }

        this.httpMethod = "POST";
    }
    //endregion

    @Override
    public String toString() {
        // Calls posapiEndpoint, so in a subclass this reads the domain settings and may print a
        // null URL.
        return super.toString() +
                " URL = " + posapiEndpoint() +
                " httpMethod = " + httpMethod +
                " httpHeaderParams = " + httpHeaderParams +
                " JsonBody = " + getData();
    }

    //region Methods

    public String requestAsJSONString() {
        return jsonBody;
    }

    public String getData() {
        // UTF-8 is always supported, so the checked exception is only rethrown unchecked to keep
        // the signature clean.
        try {
            return getDataString(requestBodyParams);
        } catch (UnsupportedEncodingException e) {
            // This should never happen as enc is fixed
            throw new RuntimeException(e);
        }
    }

    protected String getDataString(Map<String, String> params) throws UnsupportedEncodingException {

        // A null map yields an empty body string.
        if (params == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        boolean first = true;

        // Each key and value is URL-encoded and pairs are joined with an ampersand, so tokenId "a
        // b" and errorCode "5" give tokenId=a+b&errorCode=5 in some order.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) {
                first = false;
            } else {
                result.append("&");
            }
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            // Values must be non-null, since URLEncoder.encode throws NullPointerException on
            // null.
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }


    /**
     * Subclasses override this to return their own endpoint URL.
     */
    public String posapiEndpoint() {
        return "";
    }
    //endregion

}
