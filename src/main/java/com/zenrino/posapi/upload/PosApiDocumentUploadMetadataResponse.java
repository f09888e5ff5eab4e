/*
 * Turns the upload metadata JSON into an immutable object. Gson fills the private holder by field
 * name, and the private constructor copies its four values into public finals. Keys missing from
 * the JSON leave the counts at 0 and the strings null.
 */
package com.zenrino.posapi.upload;

import com.google.gson.Gson;

public class PosApiDocumentUploadMetadataResponse {

    public final int maxNumberOfDocuments;
    public final int maxSizePerDocument;
    public final String precedenceId;
    public final String allowedFileTypes;

    private PosApiDocumentUploadMetadataResponse(DocumentUploadMetadataJsonVO jsonData) {
        maxNumberOfDocuments = jsonData.maxNumberOfDocuments;
        maxSizePerDocument = jsonData.maxSizePerDocument;
        precedenceId = jsonData.precedenceId;
        allowedFileTypes = jsonData.allowedFileTypes;
    }

    public static PosApiDocumentUploadMetadataResponse build(String responseJson) {
        Gson gson = new Gson();
        DocumentUploadMetadataJsonVO jsonData = (DocumentUploadMetadataJsonVO) gson.fromJson(responseJson, DocumentUploadMetadataJsonVO.class);

        return new PosApiDocumentUploadMetadataResponse(jsonData);
    }

    //*** helper classes ***
    @SuppressWarnings("unused")
    private static class DocumentUploadMetadataJsonVO {
        protected int maxNumberOfDocuments;
        protected int maxSizePerDocument;
        protected String precedenceId;
        protected String allowedFileTypes;
    }
}
