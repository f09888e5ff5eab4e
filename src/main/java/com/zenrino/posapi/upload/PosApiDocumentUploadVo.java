/*
 * Immutable holder for one document upload, read by PosApiDocumentUploadRequest to build its JSON
 * body.
 */
package com.zenrino.posapi.upload;

public class PosApiDocumentUploadVo {

    private String name;
    private String documentTypeId;
    private String source;
    private String comments;
    private String data;

    /**
     * name must be non-null because replaceAll is called on it. Every character other than
     * letters, digits, '.' and '-' becomes '_', e.g. "my file (1).pdf" becomes "my_file__1_.pdf".
     * The other values are stored unchanged.
     */
    public PosApiDocumentUploadVo(String name, String documentTypeId, String source, String comments, String data) {
        // replace characters not safe in a file name
        this.name = name.replaceAll("[^a-zA-Z0-9.-]", "_");
        this.documentTypeId = documentTypeId;
        this.source = source;
        this.comments = comments;
        this.data = data;
    }
    public String getName() {
        return name;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public String getSource() {
        return source;
    }

    public String getComments() {
        return comments;
    }

    public String getData() {
        return data;
    }
}
