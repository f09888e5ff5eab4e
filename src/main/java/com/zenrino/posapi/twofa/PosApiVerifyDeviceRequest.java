/*
 * Sends a VerifyDeviceRequestParams as a JSON POST body to Authentication.svc/Devices/Verify by
 * filling inherited PosApiRequest fields and overriding its success, failure and endpoint hooks.
 * Success parses the reply into a DeviceVerificationResponse. Both outcomes go to an optional
 * Listener.
 */
package com.zenrino.posapi.twofa;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.google.gson.Gson;

public class PosApiVerifyDeviceRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final Listener listener;


    public PosApiVerifyDeviceRequest(VerifyDeviceRequestParams params, Listener listener) {
        super();

        this.listener = listener;

        Gson gson = new Gson();
        // jsonBody and httpMethod are inherited fields, set here so the base request has
        // everything it sends.
        jsonBody = gson.toJson(params);

        httpMethod = "POST";
    }

    @Override
    protected void onRequestSuccess(String responseJson) {
        // A null listener is allowed, and then the reply is not even parsed.
        if (listener != null) {
            DeviceVerificationResponse result = DeviceVerificationResponse.build(responseJson);
            listener.requestCompleted(this, result);
        }
    }

    @Override
    protected void onRequestFailed(int errorCode, String responseString) {
        // The error body is dropped, so only the status code reaches the listener.
        if (log.isLoggableE()) {
            log.e("onRequestFailed, statusCode: " + errorCode);
        }
        if (listener != null) {
            listener.requestFailed(this, errorCode);
        }
    }

    @Override
    protected String posapiEndpoint() {
        return "Authentication.svc/Devices/Verify";
    }


    //*** callback functions ***
    public static interface Listener {
        public void requestCompleted(PosApiVerifyDeviceRequest request, DeviceVerificationResponse response);
        public void requestFailed(PosApiVerifyDeviceRequest request, int errorResponseCode);
    }
}
