/*
 * Base request for the geolocation service. The constructor puts the session and user tokens into
 * the HTTP headers and sets the method to POST; subclasses set the JSON body and the endpoint. The
 * inherited client's success and failure callbacks are forwarded to the listener with this request
 * attached, so one listener can tell several requests apart.
 */
package com.zenrino.geolocation.posapi;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;

public class JSONGeoLocationBaseRequest extends PosApiRequest {

	public static final String tag = "JSONGeoLocationDetection";
	protected LoggerD.Log log;
	private final String HEADER_SESSION_TOKEN = "x-bwin-session-token";
	private final String HEADER_USER_TOKEN = "x-bwin-user-token";
	private final GeoLocationResponseListener responseListener;
	private HashMap<String, String> customProps;

	public interface GeoLocationResponseListener {
		void onRequestFailed(JSONGeoLocationBaseRequest request, int status, String statusDetailed);

		void onRequestSuccess(JSONGeoLocationBaseRequest request, String jsonResponse);
	}

	public JSONGeoLocationBaseRequest(final String sessionToken, final String userToken, final GeoLocationResponseListener responseListener) {
		super();

		log = LoggerD.getLogger(this.getClass().getSimpleName());
		if (log.isLoggableD()) {
			log.d(tag + "JSONGeoLocationBaseRequest");
		}
		
		this.responseListener = responseListener;
		
		// A new header map replaces any map the parent constructor set, and a null token is stored
		// as a null header value.
		httpHeaderParams = new HashMap<String, String>();
		httpHeaderParams.put(HEADER_SESSION_TOKEN, sessionToken);
		httpHeaderParams.put(HEADER_USER_TOKEN, userToken);

		httpMethod = "POST";
	}
	
	public String requestAsJSONString() {
		return jsonBody;
	}
	
	@Override
	public void onRequestSuccess(String jsonResponse) {
		if (log.isLoggableD()) {
			log.d(tag + "onRequestSuccess");
		}
		// Assumes the constructor was given a non-null listener, since every callback goes
		// straight to it.
		responseListener.onRequestSuccess(this, jsonResponse);
	}

	@Override
	public void onRequestFailed(int status, String statusDetailed) {
		if (log.isLoggableD()) {
			log.d(tag + "onRequestFailed");
		}
		responseListener.onRequestFailed(this, status, statusDetailed);
	}

	@Override
	public String posapiEndpoint() {
		// Empty default; each subclass shown overrides this with its own service path.
		return "";
	}	
}
