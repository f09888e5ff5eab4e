/*
 * Runs PosApiRequest objects over HttpURLConnection on one worker thread, so requests are handled
 * one at a time in submission order. execute puts "/V3/" between the base URL and the endpoint,
 * and executePWFS joins them directly. processRequest builds the method, headers and body from the
 * request's fields, reads the reply, and calls the request's onRequestSuccess or onRequestFailed.
 * These callbacks run on the worker thread, not on the caller's thread.
 */
package com.zenrino.posapi.client;

import com.zenrino.utils.FileUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class PosApiClient {

    private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Passed as the status code when a timeout or IOException stops the call, so callers can tell
     * it apart from any HTTP status.
     */
    public final static int REQUEST_FAILED = -1;

    protected final String posApiUrl;
    protected final String accessId;
    final private String HEADER_ACCESS_ID = "x-bwin-accessId";
    final private String CONTENT_TYPE = "application/json";


    protected final Executor executor;

    public PosApiClient(String posApiUrl, String accessId, boolean isTestEnv) {
        this.posApiUrl = posApiUrl;
        this.accessId = accessId;
        // single worker thread: requests are queued and processed one at a time
        this.executor = Executors.newFixedThreadPool(1);
    }

    /**
     * Returns at once, and the result arrives later through the request's callbacks; for example,
     * a base URL plus "Authentication.svc/Logout" becomes base + "/V3/Authentication.svc/Logout".
     */
    public void execute(final PosApiRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processRequest(request, true);
            }
        });
    }

    /**
     * The endpoint is joined straight onto posApiUrl, so any separator has to be part of the base
     * URL.
     */
    public void executePWFS(final PosApiRequest request) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                processRequest(request, false);
            }
        });
    }

    private void processRequest(final PosApiRequest request, Boolean isV2Call) {

        HttpURLConnection conn = null;
        try {

            String method = request.httpMethod;
            // Requests with a body default to POST and all others to GET; the refresh requests,
            // for instance, go out as GET.
            if (method == null) {
                method = (request.jsonBody != null) ? "POST" : "GET";
            }

            URL url;
            if (isV2Call) {
                url = new URL(posApiUrl + "/V3/" + request.posapiEndpoint());
            } else {
                url = new URL(posApiUrl + request.posapiEndpoint());
            }


            if (log.isLoggableD()) {
                log.d("POS API URL : " + url.toString());
                log.d("POS API Request Data : " + request);
            }

            conn = (HttpURLConnection) url.openConnection();

            // timeout in milliseconds (int, (20sec))
            conn.setConnectTimeout(20000);
            // A connect or read taking over 20 seconds throws SocketTimeoutException, which is
            // reported as REQUEST_FAILED.
            conn.setReadTimeout(20000);

            conn.setAllowUserInteraction(false);
            conn.setUseCaches(false);
            conn.setRequestMethod(method);
            conn.setRequestProperty("Accept", CONTENT_TYPE);
            conn.setRequestProperty(HEADER_ACCESS_ID, accessId);

            // These are set after Accept and the access id, so a request header with the same name
            // replaces those values.
            if (request.httpHeaderParams != null) {
                // request-specific headers
                for (Map.Entry<String, String> paramName : request.httpHeaderParams.entrySet()) {
                    conn.setRequestProperty(paramName.getKey(), paramName.getValue());
                }
            }

            // A body is written only for POST or PUT, so a jsonBody on any other method is never
            // sent.
            if (method.equals("POST") || method.equals("PUT")) {
                conn.setRequestProperty("Content-Type", CONTENT_TYPE);
                if (request.jsonBody != null) {
                    // Content-Length counts the encoded bytes, not the characters, so it matches
                    // what is written.
                    byte[] requestBodyBytes = request.jsonBody.getBytes();
                    conn.setRequestProperty("Content-Length", String.valueOf(requestBodyBytes.length));
                    conn.setDoOutput(true);
                    conn.getOutputStream().write(requestBodyBytes);
                }
            }

            int responseCode = conn.getResponseCode();
            // Status 403 counts as OK along with 200, but success still needs a non-empty body and
            // a JSON content type.
            boolean isResponseOK = (responseCode == 200 || responseCode == 403);

            boolean valid = getContentType(conn.getContentType());

            // body comes from the input stream on 200, from the error stream on known error codes
            InputStream in = null;

            // For codes outside this list, in stays null, so the failure callback gets the code
            // with a null response.
            if (responseCode == 200) {
                in = conn.getInputStream();
            } else if (responseCode == 403 || responseCode == 400 || responseCode == 500 || responseCode == 500) {
                in = conn.getErrorStream();
            }

            byte[] responseData = null;
            if (in != null) {
                responseData = FileUtils.readBytesFromStream(in);
            }
            String responseString = null;

            // An empty body is left as null so that the success check below rejects it.
            if (responseData != null && responseData.length > 0) {
                responseString = new String(responseData);
            }

            if (log.isLoggableD()) {
                log.d("POS API Response Data : " + responseString);
            }

            // All three conditions must hold; for example, a 200 reply with a text/html content
            // type is reported as a failure with code 200.
            if (isResponseOK && !StringUtils.isNullOrEmpty(responseString) && valid) {
                request.onRequestSuccess(responseString);
            } else {
                request.onRequestFailed(responseCode, responseString);
            }

        } catch (SocketTimeoutException ste) {
            ste.printStackTrace();
            request.onRequestFailed(REQUEST_FAILED, null);
        } catch (IOException e) {
            e.printStackTrace();
            request.onRequestFailed(REQUEST_FAILED, null);
        } finally {
            if (conn != null) {
                // Runs on every path, including exceptions, so each request's connection is
                // released before the worker takes the next one.
                conn.disconnect();
            }
        }

    }

    /**
     * Returns true when the header contains "application/json", so "application/json;
     * charset=utf-8" passes, and an all-uppercase exact value passes too.
     */
    private boolean getContentType(String status) {
        return (status != null && (status.contains(CONTENT_TYPE) || status.equalsIgnoreCase(CONTENT_TYPE)));
    }
}
