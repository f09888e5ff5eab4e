/*
 * Reports a location detection error for a token by posting a JSON object with errorCode,
 * errorMessage and tokenId, all three held as strings.
 */
package com.zenrino.geolocation.posapi.detection;

import com.zenrino.geolocation.posapi.JSONGeoLocationBaseRequest;
import com.google.gson.Gson;

import java.util.HashMap;

public class JSONSendErrorLocationBaseRequest extends JSONGeoLocationBaseRequest {

	private final String ENDPOINT = "GeoLocation.svc/detection/error";

	public JSONSendErrorLocationBaseRequest(final String sessionToken, final String userToken, final String tokenId,
			final int errorCode, final String errorMessage, final GeoLocationResponseListener responseListener) {
		super(sessionToken, userToken, responseListener);
		
		HashMap<String, String> params = new HashMap<String, String>();
		// The code is sent as text, so 42 becomes "42" in the body rather than a JSON number.
		params.put("errorCode", Integer.toString(errorCode));
		params.put("errorMessage", errorMessage);
		params.put("tokenId", tokenId);
		
		this.jsonBody = new Gson().toJson(params);
		
	}

	@Override
	public String posapiEndpoint() {
		return ENDPOINT;
	}

}
