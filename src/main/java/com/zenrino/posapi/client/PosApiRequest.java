/*
 * Base type that carries the headers, method and body that subclasses set in their constructors.
 * PosApiClient reads these fields, builds the URL from posapiEndpoint and calls back one of the
 * two abstract handlers. A null httpMethod lets the client choose POST or GET based on jsonBody.
 */
package com.zenrino.posapi.client;

import java.util.Map;

public abstract class PosApiRequest {
    protected Map<String, String> httpHeaderParams;
    protected String httpMethod;
    protected String jsonBody;

    protected abstract void onRequestSuccess(String response);

    protected abstract void onRequestFailed(int statusCode, String response);

    protected abstract String posapiEndpoint();

    /**
     * Used in the client's debug log; it prints the endpoint and body in full.
     */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(super.toString());
        out.append(" URL = ").append(posapiEndpoint());
        out.append(" httpMethod = ").append(httpMethod);
        // header values carry session/user tokens, so only the names are printed
        out.append(" httpHeaderParams = ").append(httpHeaderParams == null ? null : httpHeaderParams.keySet());
        out.append(" JsonBody = ").append(jsonBody);

        return out.toString();
    }
}
