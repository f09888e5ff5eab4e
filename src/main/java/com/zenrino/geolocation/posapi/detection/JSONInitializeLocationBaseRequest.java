/*
 * Starts a detection session by posting to the initialize endpoint with only the inherited token
 * headers, setting no JSON body of its own.
 */
package com.zenrino.geolocation.posapi.detection;

import com.zenrino.geolocation.posapi.JSONGeoLocationBaseRequest;

public class JSONInitializeLocationBaseRequest extends JSONGeoLocationBaseRequest {
		
	private final String ENDPOINT = "GeoLocation.svc/detection/initialize";
	public JSONInitializeLocationBaseRequest(String sessionToken, String userToken, GeoLocationResponseListener responseListener) {
		super(sessionToken, userToken, responseListener);
	}

	@Override
	public String posapiEndpoint() {
		return ENDPOINT;
	}

}
