/*
 * Screen state for uploading a document. On attach it reads its opening data, builds a helper
 * holding the user and session tokens, binds the container and a top panel with a back button, and
 * asks for the upload size limit. The container hands a finished form to onDocumentReadyToSubmit,
 * which passes it to the helper. Helper callbacks hide the progress dialog and then post UI work
 * to the main thread. The size limit goes to the container; an upload result is added to the
 * portal return URL and opened in a web state that replaces this one.
 */
package com.zenrino.upload.document.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.posapi.upload.PosApiDocumentUploadMetadataResponse;
import com.zenrino.posapi.upload.PosApiDocumentUploadVo;
import com.zenrino.scheme.vo.PortalUploadDocumentDataVo;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.state.view.TopPanelState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.ui.view.ITopPanelState;
import com.zenrino.upload.document.ui.IUploadDocumentActivityContainer;
import com.zenrino.upload.document.ui.state.helper.UploadDocumentHelper;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Strings;

@ActivityIdTag("UploadDocumentActivityId")
public class UploadDocumentActivityState extends PokerActivityState implements IUploadDocumentActivityState, UploadDocumentHelper.Listener, ITopPanelEventListener
{
    private IUploadDocumentActivityContainer container;
    private UploadDocumentOpeningData uploadDocumentData;
    private UploadDocumentHelper uploadDocumentHelper;
    /**
     * Built with this state for both arguments; it can only be used after setupTopPanel attaches
     * it to the container's top-panel view.
     */
    private ITopPanelState topPanelState = new TopPanelState(this, this);

    @Override
    protected void onResume()
    {
        // The top panel resumes after the base state and pauses before it, so it is active only
        // while the base state is resumed.
        super.onResume();

        topPanelState.onResume();
    }

    @Override
    protected void onPause()
    {
        topPanelState.onPause();

        super.onPause();
    }

    @Override
    public void onAttached()
    {
        super.onAttached();

        // The cast assumes the opening data is an UploadDocumentOpeningData and throws
        // ClassCastException otherwise. Order matters below: the helper must exist before the
        // metadata request, and the container must be set before the top panel, which reads its
        // top-panel container.
        uploadDocumentData = (UploadDocumentOpeningData) getOpeningData();
        uploadDocumentHelper = UploadDocumentHelper.uploadDocumentHelper(this, uploadDocumentData.userToken, uploadDocumentData.sessionToken, this);

        setupContainer();
        setupTopPanel();
        getDocumentUploadMetadata();
    }

    @Override
    protected void onDetached()
    {
        container = null;
        uploadDocumentHelper = null;
        uploadDocumentData = null;
        super.onDetached();
    }

    private void setupContainer()
    {
        container = (IUploadDocumentActivityContainer) getContainer();
        container.attachToState(this, uploadDocumentData.uploadDocumentData);
    }

    private void setupTopPanel()
    {
        topPanelState.attachToContainer(container.getTopPanelContainer());
        topPanelState.showBackButton(true);
    }

    @Override
    public boolean onTopPanelButtonPressed(TopPanelButtonId id)
    {
        // Only the back button acts, but true is returned for every id, so each press counts as
        // handled.
        if (id == TopPanelButtonId.BACK_BUTTON)
        {
            closeActivity();
        }

        return true;
    }

    @Override
    protected void onBackPressed()
    {
        closeActivity();
    }

    private void closeActivity()
    {
        // Both the top-panel back button and system back end here, so leaving this way reports
        // nothing to the portal.
        finish();
    }

    //region Get max file size.
    private void getDocumentUploadMetadata()
    {
        // The request is posted to the main thread, while the progress dialog is shown at once on
        // the current thread; both metadata callbacks hide it.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                uploadDocumentHelper.getDocumentUploadMetadata();
            }
        });
        showProgressDialog(null);
    }

    @Override
    public void onDocumentUploadMetadataRequestComplete(final PosApiDocumentUploadMetadataResponse documentUploadMetadataResponse)
    {
        // The dialog is hidden on the calling thread; only the container update is posted to the
        // main thread.
        hideProgressDialog();
        // For example, a reported 4096 gives 4096 * 1024 = 4194304 bytes, the same as the failure
        // default.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Converts the reported maximum document size to bytes
                container.setDocumentMaxBytesSize(documentUploadMetadataResponse.maxSizePerDocument * 1024);
            }
        });
    }

    @Override
    public void onDocumentUploadMetadataRequestFailed()
    {
        hideProgressDialog();
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Set default size as 4 Mb (4*1024*1024)
                container.setDocumentMaxBytesSize(4194304f);
            }
        });
    }
    //endregion

    @Override
    public void onDocumentReadyToSubmit(final String name, final String documentTypeId, final String source, final String comments, final String data)
    {
        // The upload object is built from the five form strings and the upload is started, both on
        // the main thread.
        ThreadUtils.performOnMainThread(new Runnable() {
            public void run()
            {
                final PosApiDocumentUploadVo posApiDocumentUploadVo = new PosApiDocumentUploadVo(name, documentTypeId, source, comments, data);
                uploadDocument(posApiDocumentUploadVo);
            }
        });
    }

    private void uploadDocument(PosApiDocumentUploadVo posApiDocumentUploadVo)
    {
        // the wait view first: a quick answer hides it from the network thread, which must not find it half made
        showProgressDialog(null);
        uploadDocumentHelper.processUploadDocument(posApiDocumentUploadVo);
    }

    @Override
    public void onDocumentUploadRequestComplete()
    {
        hideProgressDialog();
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                sendDocumentUploadingStatusToPortal(true, null);
            }
        });
    }

    @Override
    public void onDocumentUploadRequestFailed(final String errorCode)
    {
        hideProgressDialog();
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                sendDocumentUploadingStatusToPortal(false, errorCode);
            }
        });
    }

    private void sendDocumentUploadingStatusToPortal(boolean isSuccessful, String errorCode)
    {
        // With no return URL the result is dropped and this state stays open.
        final String portalReturnUrl = uploadDocumentData.returnUrl;

        if(Strings.isNullOrEmpty(portalReturnUrl))
        {
            return;
        }

        // The joiner depends on whether the URL already has a query. R gives
        // R?doc_upload_status=success, while R?a=1 with a failure and code 42 gives
        // R?a=1&doc_upload_status=failed&doc_upload_error=42. The code is added as is, without
        // encoding.
        String uploadingStatusUrl = portalReturnUrl + (portalReturnUrl.contains("?") ? "&" : "?");
        uploadingStatusUrl = uploadingStatusUrl + "doc_upload_status=" + (isSuccessful ? "success" : "failed");

        if(!isSuccessful && !StringUtils.isNullOrEmpty(errorCode))
            uploadingStatusUrl += "&doc_upload_error=" + errorCode;

        GeneralWebActivityState.DataBundle dataBundle = new GeneralWebActivityState.DataBundle(uploadingStatusUrl, "", "document_upload_page");
        // Reuses a radiator web state from the stack or creates one with the status URL, then
        // takes this state out of the back stack.
        popToStateOrCreateNew(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class), dataBundle);
        removeFromBackstack();
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(TopPanelButtonId id)
    {
        return false;
    }

    /**
     * Holds what the state needs at attach: portal data for the container, the two tokens for the
     * helper, and the return URL for reporting. Its private fields are read directly by the
     * enclosing class, which Java allows for nested classes.
     */
    public static class UploadDocumentOpeningData extends BaseActivityState.BaseOpeningData
    {
        private final PortalUploadDocumentDataVo uploadDocumentData;
        private final String userToken;
        private final String sessionToken;
        private final String returnUrl;

        public UploadDocumentOpeningData(PortalUploadDocumentDataVo uploadDocumentData, String userToken, String sessionToken, String returnUrl)
        {
            this.uploadDocumentData = uploadDocumentData;
            this.userToken = userToken;
            this.sessionToken = sessionToken;
            this.returnUrl = returnUrl;
        }
    }
}
