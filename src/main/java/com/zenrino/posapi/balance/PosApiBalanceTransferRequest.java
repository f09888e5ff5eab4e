/*
 * Posts a fixed JSON body asking the wallet to move an amount of 0 from the PAYPAL_BAL balance to
 * the MAIN_REAL_BAL balance. There is no listener, so the outcome is only written to the debug
 * log.
 */
package com.zenrino.posapi.balance;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;

public class PosApiBalanceTransferRequest extends PosApiRequest {

    private LoggerD.Log log = LoggerD.getLogger("PosApiBalanceTransferRequest");

    public PosApiBalanceTransferRequest(String sessionToken, String userName) {
        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-session-token", sessionToken);
        httpHeaderParams.put("x-bwin-user-token", userName);
        httpMethod = "POST";
        // Because the method is POST and a body is present, the client adds Content-Type and
        // Content-Length and writes these bytes.
        jsonBody = "{\n" +
                "  \"amount\": 0,\n" +
                "  \"fromBalanceType\": \"PAYPAL_BAL\",\n" +
                "  \"toBalanceType\": \"MAIN_REAL_BAL\"\n" +
                "}";
    }

    @Override
    protected void onRequestSuccess(String response) {
        log.d("onRequestSuccess response = " + response);
    }

    @Override
    protected void onRequestFailed(int statusCode, String response) {
        log.d("onRequestFailed response = " + response + " Status Code = " + statusCode);
    }

    @Override
    protected String posapiEndpoint() {
        return "Wallet.svc/Balance/Transfer";
    }
}
