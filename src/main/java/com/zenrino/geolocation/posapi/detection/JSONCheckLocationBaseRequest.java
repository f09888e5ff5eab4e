/*
 * Asks the geolocation service for the location result of one token. The token id is appended to
 * the endpoint query, an optional minLocFlag is serialized as the JSON body, and the method is
 * then switched from the base POST to GET.
 */
package com.zenrino.geolocation.posapi.detection;

import com.zenrino.geolocation.posapi.JSONGeoLocationBaseRequest;
import com.google.gson.Gson;

import java.util.HashMap;

public class JSONCheckLocationBaseRequest extends JSONGeoLocationBaseRequest {
	
	private static final String TAG = "JSONCheckLocationRequest";
	private final String ENDPOINT = "GeoLocation.svc/detection/location?tokenId=";
	private String tokenId;

	public JSONCheckLocationBaseRequest(final String sessionToken, final String userToken, final String tokenId,
			final String minLocFlag, final GeoLocationResponseListener responseListener) {
		super(sessionToken, userToken, responseListener);
		this.tokenId = tokenId;
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		// A null or empty flag is left out, so the body is then the empty object {}.
		if (minLocFlag != null && !minLocFlag.equalsIgnoreCase("")) {
			params.put("minLocFlag", minLocFlag);
		}
		
		this.jsonBody = new Gson().toJson(params);
			
		httpMethod = "GET";
	}

	@Override
	public String posapiEndpoint() {
		// For tokenId "abc" the path ends in ?tokenId=abc, and a null tokenId is concatenated as
		// the text null.
		return ENDPOINT + this.tokenId;
	}

}
