/*
 * Calls the same refresh endpoint as PosApiRefreshSessionRequest, also as GET, but the listener
 * gets only this request object on success, so the response body is not passed on.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;

import java.util.HashMap;

public class RefreshSessionRequest extends PosApiRequest {

    private final RefreshResponseListener listener;

    public interface RefreshResponseListener {
        public void posApiRefreshSuccess(RefreshSessionRequest refreshSessionRequest);
        public void posApiRefreshFailed(RefreshSessionRequest refreshSessionRequest, int errorCode);
    }

    public RefreshSessionRequest(String session, String user, RefreshResponseListener listener) {
        this.listener = listener;
        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-session-token", session);
        httpHeaderParams.put("x-bwin-user-token", user);
    }

    @Override
    public void onRequestSuccess(String response) {
        listener.posApiRefreshSuccess(this);
    }

    @Override
    public void onRequestFailed(int statusCode, String responseString) {
        // statusCode is -1 when the call timed out or hit an I/O error rather than getting an HTTP
        // reply.
        listener.posApiRefreshFailed(this, statusCode);
    }


    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Refresh";
    }
}
