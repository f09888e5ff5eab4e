/*
 * Asks the POS API geolocation endpoint for the caller's location and reports the outcome to the
 * Listener given at construction. The base request hands the raw body to onRequestSuccess, where
 * Gson maps it onto Response. A result with no country code is turned into a failure carrying
 * GEO_LOCATION_REQUEST_FAILED. Failures reported by the base request pass their own error code
 * through the same failure callback.
 */
package com.zenrino.posapi.geolocation;

import com.zenrino.posapi.client.PosApiRequest;
import com.google.gson.Gson;

public class PosApiGeoLocationRequest extends PosApiRequest {

    /**
     * Code sent to posApiGeoLocationFailed when the body lacks a country code; every other failure
     * code comes in through onRequestFailed.
     */
    public static final int GEO_LOCATION_REQUEST_FAILED = -2;

    private Listener listener;

    public PosApiGeoLocationRequest(Listener listener) {
        this.listener = listener;
    }

    // ---------------------------------------------------------------------------------------------

    @Override
    protected void onRequestSuccess(String response) {
        Gson gson = new Gson();
        // Only countryCode is checked below, so region and city may still be null in a Response
        // passed to the success callback.
        Response extendedResults = gson.fromJson(response, Response.class);

        // An empty body parses to null and is treated like a missing country code
        if (extendedResults == null || extendedResults.countryCode == null) {
            listener.posApiGeoLocationFailed(this, GEO_LOCATION_REQUEST_FAILED);
        }
        else {
            listener.posApiGeoLocationSuccess(this, extendedResults);
        }
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMessage) {
        // When no listener was given, failures are dropped without any report.
        if (listener!= null) {
            listener.posApiGeoLocationFailed(this, errorCode);
        }
    }

    @Override
    protected String posapiEndpoint() {
        return GEO_END_POINT;
    }

    // ---------------------------------------------------------------------------------------------
    // CONSTANTS
    // ---------------------------------------------------------------------------------------------

    public static final String GEO_END_POINT = "GeoLocation.svc/IP/";

    // ---------------------------------------------------------------------------------------------
    // RESPONSE CLASS
    // ---------------------------------------------------------------------------------------------

    /**
     * Response object for the parsed JSON.
     */
    public static class Response {
        public String countryCode;
        public String region;
        public String city;
    }

    // ---------------------------------------------------------------------------------------------
    // LISTENER
    // ---------------------------------------------------------------------------------------------

    public static interface Listener {
        void posApiGeoLocationSuccess(PosApiGeoLocationRequest posApiGeoLocationRequest, Response response);
        void posApiGeoLocationFailed(PosApiGeoLocationRequest posApiGeoLocationRequest, int errorCode);
    }
}
