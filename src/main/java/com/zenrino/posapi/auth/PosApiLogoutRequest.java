/*
 * Sends a POST to the logout endpoint with the session and user tokens as headers, and reports the
 * outcome to the listener along with this request object.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;

public class PosApiLogoutRequest extends PosApiRequest {

    private final PosApiLogoutResponsListener listener;

    public interface PosApiLogoutResponsListener {
        public void posApiLogoutSuccess(PosApiLogoutRequest request);
        public void posApiLogoutFailed(PosApiLogoutRequest request, int statusCode);
    }

    public interface RefreshResponseListener {
        public void refreshSuccess();
        public void refreshFailed(int errorCode);
    }

    public PosApiLogoutRequest(String session, String user, PosApiLogoutResponsListener listener) {
        this.listener = listener;
        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-session-token", session);
        httpHeaderParams.put("x-bwin-user-token", user);
        // The method is set explicitly because there is no JSON body; without it the client would
        // fall back to GET.
        httpMethod = "POST";
    }

    @Override
    protected void onRequestSuccess(String response) {
        listener.posApiLogoutSuccess(this);

    }

    @Override
    protected void onRequestFailed(int statusCode, String response) {
        // statusCode is the HTTP code, or PosApiClient.REQUEST_FAILED (-1) after a timeout or I/O
        // error.
        listener.posApiLogoutFailed(this, statusCode);
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Logout";
    }

}
