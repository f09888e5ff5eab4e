/*
 * Uploads one document. The constructor copies the five values of a PosApiDocumentUploadVo into a
 * JSON object and sets a POST with the user and session token headers for Upload.svc/Document.
 * Success calls the listener's complete method without reading the body. A failure reporting code
 * 200 also counts as complete. Any other code is passed on together with the error body, parsed
 * into a PosApiDocumentUploadResponse when present.
 */
package com.zenrino.posapi.upload;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PosApiDocumentUploadRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private final PosApiDocumentUploadResponseListener listener;

    public PosApiDocumentUploadRequest(String bwinUserToken, String bwinSessionToken, PosApiDocumentUploadVo data, PosApiDocumentUploadResponseListener listener) {
        super();

        this.listener = listener;

        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-user-token", bwinUserToken);
        httpHeaderParams.put("x-bwin-session-token", bwinSessionToken);

        // A HashMap gives the JSON keys no fixed order, and Gson by default drops entries whose
        // value is null, e.g. null comments are not sent.
        Map<String, String> body = new HashMap<String, String>();
        body.put("name", data.getName());
        body.put("documentTypeId", data.getDocumentTypeId());
        body.put("source", data.getSource());
        body.put("comments", data.getComments());
        body.put("data", data.getData());

        Gson gson = new Gson();
        jsonBody = gson.toJson(body);

        httpMethod = "POST";
    }

    @Override
    protected void onRequestSuccess(String responseJson) {
        // The success body is not read; the listener gets only the request.
        listener.posApiDocumentUploadRequestComplete(this);
    }

    @Override
    protected void onRequestFailed(int errorCode, String responseString) {
        PosApiDocumentUploadResponse response;

        // a 200 status reported as failure is treated as a successful upload
        if (errorCode == 200) {
            listener.posApiDocumentUploadRequestComplete(this);
        } else {
            // A null or empty body gives the listener a null response, e.g. code 400 with
            // {"code":5,"message":"x"} yields errorCode 5, but code 500 with no body yields null.
            response = StringUtils.isNullOrEmpty(responseString) ? null : PosApiDocumentUploadResponse.build(responseString);
            listener.posApiDocumentUploadRequestFailed(this, errorCode, response);
        }
    }

    @Override
    protected String posapiEndpoint() {
        return "Upload.svc/Document";
    }


    //*** callback functions ***
    public interface PosApiDocumentUploadResponseListener {
        public void posApiDocumentUploadRequestComplete(PosApiDocumentUploadRequest request);
        /**
         * response may be null, so implementations must check it before use.
         */
        public void posApiDocumentUploadRequestFailed(PosApiDocumentUploadRequest request, Integer errorResponseCode, PosApiDocumentUploadResponse response);
    }
}
