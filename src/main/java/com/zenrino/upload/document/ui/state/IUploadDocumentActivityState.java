/*
 * Declares the calls an upload-document screen state takes from its view and its upload helper.
 */
package com.zenrino.upload.document.ui.state;

public interface IUploadDocumentActivityState
{
    void onDocumentReadyToSubmit(String name, String documentTypeId, String source, String comments, String data);

    void hideProgressDialog();
}
