/*
 * Posts a bank session id as JSON to the BankId login endpoint and reports the outcome through the
 * same listener interface the password login uses. Both success and failure bodies go through
 * PosApiLoginResponse.build, so the listener receives null when the body is empty.
 */
package com.zenrino.posapi.auth;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PosApiBankIDLoginRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected final PosApiLoginRequest.PosApiLoginResponseListener listener;

    public PosApiBankIDLoginRequest(String bankSessionId, PosApiLoginRequest.PosApiLoginResponseListener listener) {
        this.listener = listener;
        Map<String, String> params = new HashMap<>();
        params.put("bankSessionId", bankSessionId);
        jsonBody = new Gson().toJson(params);
        this.httpMethod = "POST";
    }

    @Override
    protected void onRequestSuccess(String responseString) {
        PosApiLoginResponse loginResponse = PosApiLoginResponse.build(responseString);
        listener.posApiLoginRequestComplete(this, loginResponse);
    }

    @Override
    protected void onRequestFailed(int statusCode, String responseString) {
        // Logs only when the error level is enabled. The HTTP status goes to the listener together
        // with whatever the error body parsed to.
        if (log.isLoggableE())
            log.e("onRequestFailed, statusCode: " + statusCode);

        PosApiLoginResponse loginResponse = PosApiLoginResponse.build(responseString);
        listener.posApiLoginRequestFailed(this, statusCode, loginResponse);
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Login/BankId";
    }
}
