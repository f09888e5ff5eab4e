/*
 * Fetches KYC status for the given user and session tokens with a GET and passes the parsed
 * PosApiKYCDataResponse, or the failure code, to the listener given at construction.
 */
package com.zenrino.posapi.kyc;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;

public class PosApiKYCDataRequest extends PosApiRequest{

    public interface PosApiKYCDataResponseListener {
        void posApiKYCDataRequestComplete(PosApiKYCDataRequest request, PosApiKYCDataResponse response);
        void posApiKYCDataRequestFailed(PosApiKYCDataRequest request, Integer errorCode);
    }

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final PosApiKYCDataResponseListener listener;

    /**
     * Both tokens go into the inherited header map under the bwin header names; the argument order
     * is user token then session token.
     */
    public PosApiKYCDataRequest(String userToken, String sessionToken, PosApiKYCDataResponseListener listener) {
        this.listener = listener;

        this.httpHeaderParams = new HashMap<String, String>();
        this.httpHeaderParams.put("x-bwin-user-token", userToken);
        this.httpHeaderParams.put("x-bwin-session-token", sessionToken);

        this.httpMethod = "GET";
    }

    @Override
    protected void onRequestSuccess(String response) {
        // An empty body still yields a response object holding default values, not null.
        PosApiKYCDataResponse kycDataResponse = PosApiKYCDataResponse.build(response);
        listener.posApiKYCDataRequestComplete(this, kycDataResponse);
    }

    @Override
    protected void onRequestFailed(int errorCode, String errorMessage) {
        // Only the status code is logged; errorMessage is neither logged nor forwarded.
        if (log.isLoggableE()) log.e("onRequestFailed, statusCode: " + errorCode);
        listener.posApiKYCDataRequestFailed(this, errorCode);
    }

    @Override
    protected String posapiEndpoint() {
        return "KYC.svc/KycStatus";
    }
}
