/*
 * Fetches the document upload limits with a GET to Upload.svc/DocumentUploadMetadata, sending the
 * user and session tokens as request headers. On success the body is parsed into a
 * PosApiDocumentUploadMetadataResponse and handed to the listener. On failure the status code is
 * logged and passed on, and the body is ignored.
 */
package com.zenrino.posapi.upload;

import com.zenrino.posapi.client.PosApiRequest;
import com.zenrino.utils.LoggerD;

import java.util.HashMap;

public class PosApiDocumentUploadMetadataRequest extends PosApiRequest {

    private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    /**
     * Both callbacks call the listener without a null check, so a non-null listener is required.
     */
    private final PosApiDocumentUploadMetadataResponseListener listener;

    public PosApiDocumentUploadMetadataRequest(String bwinUserToken, String bwinSessionToken, PosApiDocumentUploadMetadataResponseListener listener) {
        super();

        this.listener = listener;

        // A new map is assigned here, and token values, null included, are stored as given.
        httpHeaderParams = new HashMap<String, String>();
        httpHeaderParams.put("x-bwin-user-token", bwinUserToken);
        httpHeaderParams.put("x-bwin-session-token", bwinSessionToken);

        httpMethod = "GET";
    }

    @Override
    protected void onRequestSuccess(String responseJson) {
        PosApiDocumentUploadMetadataResponse response = PosApiDocumentUploadMetadataResponse.build(responseJson);
        listener.posApiDocumentUploadMetadataRequestComplete(this, response);
    }

    @Override
    protected void onRequestFailed(int errorCode, String responseString) {
        if (log.isLoggableE()) {
            log.e("onRequestFailed, statusCode: " + errorCode);
        }
        listener.posApiDocumentUploadMetadataRequestFailed(this, errorCode);
    }

    @Override
    protected String posapiEndpoint() {
        return "Upload.svc/DocumentUploadMetadata";
    }

    //*** callback functions ***
    public interface PosApiDocumentUploadMetadataResponseListener {
        public void posApiDocumentUploadMetadataRequestComplete(PosApiDocumentUploadMetadataRequest request, PosApiDocumentUploadMetadataResponse response);
        /**
         * The code arrives as an Integer, so the int status is boxed when passed.
         */
        public void posApiDocumentUploadMetadataRequestFailed(PosApiDocumentUploadMetadataRequest request, Integer errorResponseCode);
    }
}
