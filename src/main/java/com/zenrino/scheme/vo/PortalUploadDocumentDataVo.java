/*
 * Turns a map of string parameters into an immutable value holding a URL-encoded JSON array of
 * document types, a source string and a comment flag. Missing keys fall back to an empty string or
 * false. The JSON is decoded with Gson into the nested DocumentTypeVo class.
 */
package com.zenrino.scheme.vo;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class PortalUploadDocumentDataVo {

    public final DocumentTypeVo[] documentType;

    public final String source;

    public final boolean showComment;

    private PortalUploadDocumentDataVo(DocumentTypeVo[] documentType,
                                       String source,
                                       boolean showComment) {
        this.documentType = documentType;
        this.source = source;
        this.showComment = showComment;
    }

    public static PortalUploadDocumentDataVo build(Map<String, String> params) {
        String documentTypeVoString = "";
        if (params.containsKey("document_type")) {
            documentTypeVoString = params.get("document_type");
        }

        try {
            // A decode failure is only printed, so the undecoded string still goes on to Gson.
            documentTypeVoString = URLDecoder.decode(documentTypeVoString, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // With no document_type key the input is an empty string, for which Gson returns null, so
        // documentType can be null.
        DocumentTypeVo[] documentTypeVo = new Gson().fromJson(documentTypeVoString, DocumentTypeVo[].class);

        String source = "";
        if (params.containsKey("source")) {
            source = params.get("source");
        }

        boolean showComment = false;
        if (params.containsKey("showComment")) {
            // Only "true" in any letter case gives true; any other text, including a null value,
            // gives false.
            showComment = Boolean.parseBoolean(params.get("showComment"));

        }

        return new PortalUploadDocumentDataVo(documentTypeVo, source, showComment);
    }

    public static class DocumentTypeVo {
        public String id;

        public String description;
    }
}
