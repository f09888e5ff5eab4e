/*
 * Builds a GET request to the PendingActions authentication endpoint and passes the outcome to a
 * listener. The constructor puts the session token and the user token into the HTTP header map.
 * The success override forwards the response body to the listener, together with this request. The
 * failure override logs the status and forwards only the status code.
 */
package com.zenrino.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;
import java.util.Map;

public class PosApiPendingActionsRequest extends PosApiRequest {

	private final LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
	
	public interface PosApiLoginResponseListener {
        public void posApiLoginRequestComplete(PosApiPendingActionsRequest request, String responseJson);
        public void posApiLoginRequestFailed(PosApiPendingActionsRequest request, int httpResponseStatus);
	}
        
    private final String HEADER_SESSION_TOKEN = "x-bwin-session-token";
    private final String HEADER_USER_TOKEN = "x-bwin-user-token";
	private final String AUTHENTICATION_ENDPOINT_SUFFIX = "Authentication.svc/PendingActions";

    protected final PosApiLoginResponseListener listener;

    /**
     * Only stores the listener; unlike the public constructor it sets no header map and no HTTP
     * method here.
     */
    PosApiPendingActionsRequest(PosApiLoginResponseListener listener){
        this.listener = listener;
    }
	public PosApiPendingActionsRequest(
			String authSessionToken,
			String authUserToken,
			PosApiLoginResponseListener listener) {
		super();
        this.listener = listener;
        // Header names come from the constants above; token values go into the map exactly as
        // passed.
        Map<String,String> params = new HashMap<String, String>();
        params.put(HEADER_SESSION_TOKEN, authSessionToken);
        params.put(HEADER_USER_TOKEN, authUserToken);
		
		this.httpHeaderParams = params;
		this.httpMethod = "GET";
	}

	@Override
	protected void onRequestSuccess(String response) {
        this.listener.posApiLoginRequestComplete(this, response);
	}

	@Override
	protected void onRequestFailed(int httpResponseStatus, String rawResponse) {
        // rawResponse is not logged or forwarded, so the listener sees only the numeric status.
        if (log.isLoggableE()) log.e("onRequestFailed, statusCode: "+ httpResponseStatus);
        this.listener.posApiLoginRequestFailed(this, httpResponseStatus);
	}

	@Override
	protected String posapiEndpoint() {
		return AUTHENTICATION_ENDPOINT_SUFFIX;
	}
}
