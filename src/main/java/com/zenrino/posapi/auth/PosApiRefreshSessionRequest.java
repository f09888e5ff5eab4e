/*
 * Asks the refresh endpoint to extend a session identified by the session and user token headers.
 * No method or body is set, so the client sends it as GET. On success the listener gets the raw
 * response text.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;

public class PosApiRefreshSessionRequest extends PosApiRequest {

    private final RefreshResponseListener listener;

    public interface RefreshResponseListener {
        public void posApiRefreshSuccess(String responseString);

        public void posApiRefreshFailed(PosApiRefreshSessionRequest refreshSessionRequest, int errorCode);
    }

    public PosApiRefreshSessionRequest(String session, String user, RefreshResponseListener listener) {
        this.listener = listener;
        httpHeaderParams = new HashMap<>();
        httpHeaderParams.put("x-bwin-session-token", session);
        httpHeaderParams.put("x-bwin-user-token", user);
    }

    @Override
    public void onRequestSuccess(String response) {
        // Only a non-empty JSON body with status 200 or 403 reaches this point, so response is
        // never null or empty here.
        listener.posApiRefreshSuccess(response);
    }

    @Override
    public void onRequestFailed(int statusCode, String responseString) {
        listener.posApiRefreshFailed(this, statusCode);
    }


    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Refresh";
    }
}
