/*
 * Builds the password login POST body, parses the reply with PosApiLoginResponse.build, and hands
 * the result to a listener on success or on failure. The nested listener interface is shared with
 * the auto-login and bank id requests. The listener-only constructor lets a subclass set its own
 * body.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.posapi.twofa.VerifyDeviceRequestParams;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PosApiLoginRequest extends PosApiRequest {

	public interface PosApiLoginResponseListener {
		 void posApiLoginRequestComplete(PosApiRequest request, PosApiLoginResponse loginResponse);
		 void posApiLoginRequestFailed(PosApiRequest request, Integer errorResponse, PosApiLoginResponse posapiLoginResponse);
	}

	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	protected final PosApiLoginResponseListener listener;
	public boolean rememberPassword;
	public String password;

	/**
	 * Visible only inside this package. It sets just the listener and leaves jsonBody and
	 * httpMethod for the subclass constructor to set.
	 */
	PosApiLoginRequest(PosApiLoginResponseListener listener){
		this.listener = listener;
	}

	public PosApiLoginRequest(String username, String password, Map<String,String> otpData, String language, VerifyDeviceRequestParams fingerprint, PosApiLoginResponseListener listener, boolean rememberPassword) {
		this.listener = listener;
		Map<String, Object> params = new HashMap<String, Object>();
		if(otpData != null
				){
			// The extra fields go in first, so a key named username, password or language in
			// otpData is overwritten by the values put below.
			params.putAll(otpData);
		}
		params.put("username", username);
		params.put("password", password);
		params.put("language", language);
		if (fingerprint != null) {
			// Gson serialises the fingerprint as a nested JSON object. When the fingerprint is
			// null, the key is left out entirely.
			params.put("fingerprint", fingerprint);
		}
		jsonBody = new Gson().toJson(params);
		this.rememberPassword = rememberPassword;
		// The plain password and the rememberPassword flag are kept on public fields, where they
		// can be read from the request passed to the listener.
		this.password = password;
		this.httpMethod = "POST";
	}

	@Override
	protected void onRequestSuccess(String responseString) {
		LoggerD.d("Login Request - PosApiLoginRequest#onRequestSuccess()");

				PosApiLoginResponse loginResponse = PosApiLoginResponse.build(responseString);
				listener.posApiLoginRequestComplete(this, loginResponse);
	}

	@Override
	protected void onRequestFailed(int statusCode, String responseString) {
		LoggerD.d("Login Request - PosApiLoginRequest#onRequestFailed()");

		if (log.isLoggableE())
			log.e("onRequestFailed, statusCode: " + statusCode);

				PosApiLoginResponse loginResponse = PosApiLoginResponse.build(responseString);
				listener.posApiLoginRequestFailed(this, statusCode, loginResponse);
	}

	@Override
	protected String posapiEndpoint() {
		return "Authentication.svc/Login";
	}
}
