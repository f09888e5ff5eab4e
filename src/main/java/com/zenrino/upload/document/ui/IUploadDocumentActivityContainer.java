package com.zenrino.upload.document.ui;

import com.zenrino.scheme.vo.PortalUploadDocumentDataVo;
import com.zenrino.ui.view.ITopPanelContainerProvider;
import com.zenrino.upload.document.ui.state.IUploadDocumentActivityState;

/**
 * Screen for uploading an identity document: its type, a photo taken or picked from the gallery,
 * and comments.
 */
public interface IUploadDocumentActivityContainer extends ITopPanelContainerProvider {

    void attachToState(IUploadDocumentActivityState state, PortalUploadDocumentDataVo uploadDocumentData);

    void setUpDocumentTypeDropdown(String[] documentTypeArr);

    void onTakePhotoButtonPressed();

    void onSelectFromGalleryButtonPressed();

    void setDocumentMaxBytesSize(float documentMaxBytesSize);

    void updateCommentsTextField();
}
