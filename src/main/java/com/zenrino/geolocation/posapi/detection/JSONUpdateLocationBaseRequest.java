/*
 * Sends an encrypted location result for a token to the detection location endpoint as a POST with
 * a two-field JSON body.
 */
package com.zenrino.geolocation.posapi.detection;

import com.zenrino.geolocation.posapi.JSONGeoLocationBaseRequest;
import com.google.gson.Gson;

import java.util.HashMap;

public class JSONUpdateLocationBaseRequest extends JSONGeoLocationBaseRequest {
	
	private final String ENDPOINT = "GeoLocation.svc/detection/location";

	public JSONUpdateLocationBaseRequest(final String sessionToken, final String userToken, final String encryptedGeoComplyResponse,
			final String tokenId, GeoLocationResponseListener responseListener) {
		super(sessionToken, userToken, responseListener);
		
		HashMap<String, String> params = new HashMap<String, String>();
		// The encrypted payload is passed through as given; this class never reads or decodes it.
		params.put("encryptedGeoComplyResponse", encryptedGeoComplyResponse);
		params.put("tokenId", tokenId);
		
		this.jsonBody = new Gson().toJson(params);
	}

	@Override
	public String posapiEndpoint() {
		return ENDPOINT;
	}
}
