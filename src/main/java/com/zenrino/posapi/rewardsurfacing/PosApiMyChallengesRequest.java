/*
 * Calls the POS API configuration endpoint with session and user tokens as headers. It forwards
 * the raw response body, unparsed, to the listener, and forwards failures with the request and the
 * error code.
 */
package com.zenrino.posapi.rewardsurfacing;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;

public class PosApiMyChallengesRequest extends PosApiRequest {

    private static final String MY_CHALLENGES_ENDPOINT_SUFFIX = "Common.svc/Configuration";

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private final MyChallengesResponseListener listener;

    /**
     * Takes the session token before the user token, the reverse of PosApiKYCDataRequest, so
     * callers must check argument order; httpMethod is not set here, leaving the base class value.
     */
    public PosApiMyChallengesRequest(String sessionToken, String userToken, MyChallengesResponseListener listener) {
        this.listener = listener;

        this.httpHeaderParams = new HashMap<String, String>();
        this.httpHeaderParams.put("x-bwin-session-token", sessionToken);
        this.httpHeaderParams.put("x-bwin-user-token", userToken);
    }

    @Override
    public void onRequestSuccess(String response) {
        // The success callback receives only the string, not the request, so a listener shared by
        // several requests cannot tell them apart from this call.
        listener.posApiMyChallengesSuccess(response);
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMessage) {
        listener.posApiMyChallengesFailed(this, errorCode);
    }

    @Override
    protected String posapiEndpoint() {
        return MY_CHALLENGES_ENDPOINT_SUFFIX;
    }

    public interface MyChallengesResponseListener {
        void posApiMyChallengesSuccess(String response);
        void posApiMyChallengesFailed(PosApiMyChallengesRequest request, int errorCode);
    }
}
