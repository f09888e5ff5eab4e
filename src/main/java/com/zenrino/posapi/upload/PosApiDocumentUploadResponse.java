/*
 * Holds the error code and message from a document upload error body. Gson parses the JSON keys
 * code and message into a private holder, whose values the private constructor copies into public
 * finals.
 */
package com.zenrino.posapi.upload;

import com.google.gson.Gson;

public class PosApiDocumentUploadResponse {

    public final int errorCode;
    public final String errorMessage;

    private PosApiDocumentUploadResponse(DocumentUploadJsonVO jsonData) {
        errorCode = jsonData.code;
        errorMessage = jsonData.message;
    }

    public static PosApiDocumentUploadResponse build(String responseJson) {
        Gson gson = new Gson();
        DocumentUploadJsonVO jsonData = (DocumentUploadJsonVO) gson.fromJson(responseJson, DocumentUploadJsonVO.class);

        return new PosApiDocumentUploadResponse(jsonData);
    }

    @Override
    public String toString() {
        // Formats for logging, e.g. "errorCode: 5 errorMessage: too large".
        return "errorCode: " + errorCode + " errorMessage: " + errorMessage;
    }

    //*** helper classes ***
    @SuppressWarnings("unused")
    private static class DocumentUploadJsonVO {
        /**
         * A missing code key leaves 0, and a missing message leaves null.
         */
        protected int code;
        protected String message;
    }
}
