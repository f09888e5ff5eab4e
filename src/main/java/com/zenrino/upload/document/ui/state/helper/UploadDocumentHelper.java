/*
 * Sends document requests through an API client built from the app config, using the user and
 * session tokens fixed at construction. The metadata request and the upload request each have
 * their own field. A callback is acted on only if it belongs to the request in that field; the
 * field is then cleared before the listener is told. Starting a new request of the same kind
 * replaces the old one, so late callbacks from the replaced request are ignored.
 */
package com.zenrino.upload.document.ui.state.helper;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.posapi.upload.PosApiDocumentUploadMetadataRequest;
import com.zenrino.posapi.upload.PosApiDocumentUploadMetadataResponse;
import com.zenrino.posapi.upload.PosApiDocumentUploadRequest;
import com.zenrino.posapi.upload.PosApiDocumentUploadResponse;
import com.zenrino.posapi.upload.PosApiDocumentUploadVo;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.upload.document.ui.state.IUploadDocumentActivityState;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.StringUtils;

public class UploadDocumentHelper implements PosApiDocumentUploadMetadataRequest.PosApiDocumentUploadMetadataResponseListener, PosApiDocumentUploadRequest.PosApiDocumentUploadResponseListener
{
    protected LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

    private final Listener listener;
    private final String userToken;
    private final String sessionToken;
    private final PokerActivityState state;
    private final AppContext appContext;
    private final PokerAppConfig appConfig;
    private final PosApiClient posApiClient;

    private PosApiDocumentUploadMetadataRequest documentUploadMetadataRequest;
    private PosApiDocumentUploadRequest documentUploadRequest;

    private UploadDocumentHelper(IUploadDocumentActivityState state, String userToken, String sessionToken, Listener listener)
    {
        // The state must be a PokerActivityState or the cast throws ClassCastException. Its app
        // context gives the URL, access id and isAbEnabled flag for a client used only by this
        // helper.
        this.state = (PokerActivityState) state;

        appContext = this.state.appContext();
        appConfig = appContext.appConfig();
        String posApiUrl = appConfig.getValidPosApiUrl();
        String accessId = appConfig.getPosApiAccessId();
        boolean isUseCasing = appConfig.isAbEnabled();

        posApiClient = new PosApiClient(posApiUrl, accessId, isUseCasing);

        this.userToken = userToken;
        this.sessionToken = sessionToken;
        this.listener = listener;
    }

    public static UploadDocumentHelper uploadDocumentHelper(IUploadDocumentActivityState state, String userToken, String sessionToken, Listener uploadDocumentListener)
    {
        return new UploadDocumentHelper(state, userToken, sessionToken, uploadDocumentListener);
    }

    //region Get max file size.
    public void getDocumentUploadMetadata()
    {
        // If either token is null or empty, no request is sent and the listener is never called.
        if (!StringUtils.isNullOrEmpty(userToken) && !StringUtils.isNullOrEmpty(sessionToken))
        {
            documentUploadMetadataRequest = new PosApiDocumentUploadMetadataRequest(userToken, sessionToken, this);
            posApiClient.execute(documentUploadMetadataRequest);
        }
    }

    @Override
    public void posApiDocumentUploadMetadataRequestFailed(PosApiDocumentUploadMetadataRequest request, Integer errorCode)
    {
        // The identity check drops callbacks for a request that was replaced or has already
        // finished.
        if(request != documentUploadMetadataRequest)
        {
            return;
        }
        documentUploadMetadataRequest = null;

            // The numeric error code is only logged; the listener learns of the failure without
            // it.
            if (log.isLoggableE())
            {
                log.e("posApiDocumentUploadMetadataRequestFailed: " + errorCode);
            }

        listener.onDocumentUploadMetadataRequestFailed();
    }

    @Override
    public void posApiDocumentUploadMetadataRequestComplete(PosApiDocumentUploadMetadataRequest request, PosApiDocumentUploadMetadataResponse response)
    {
        if(request != documentUploadMetadataRequest)
        {
            return;
        }

        // The field is cleared before the listener runs, so a repeated callback for the same
        // request is ignored.
        documentUploadMetadataRequest = null;

            if (log.isLoggableD())
            {
                log.d("posApiDocumentUploadMetadataRequestComplete");
            }

        listener.onDocumentUploadMetadataRequestComplete(response);
    }
    //endregion


    public void processUploadDocument(PosApiDocumentUploadVo posApiDocumentUploadVo)
    {
        // Unlike the metadata request, the tokens are not checked here, and each call replaces the
        // tracked upload request.
        documentUploadRequest = new PosApiDocumentUploadRequest(userToken, sessionToken, posApiDocumentUploadVo, this);
        posApiClient.execute(documentUploadRequest);
    }

    @Override
    public void posApiDocumentUploadRequestFailed(PosApiDocumentUploadRequest request, Integer errorCode, PosApiDocumentUploadResponse response)
    {
        if(request != documentUploadRequest)
        {
            return;
        }
        documentUploadRequest = null;

        if (log.isLoggableE() && response != null)
        {
            log.e("posApiDocumentUploadRequestFailed: " + response.toString());
        }
        else
        {
            log.e("posApiDocumentUploadRequestFailed: " + errorCode);
        }

        // The response's own errorCode takes priority over the transport code; String.valueOf
        // turns a null Integer into the text "null".
        if (response != null)
        {
            listener.onDocumentUploadRequestFailed(String.valueOf(response.errorCode));
        }
        else
        {
            listener.onDocumentUploadRequestFailed(String.valueOf(errorCode));
        }
    }

    @Override
    public void posApiDocumentUploadRequestComplete(PosApiDocumentUploadRequest request)
    {
        if(request != documentUploadRequest)
        {
            return;
        }
        documentUploadRequest = null;

            if (log.isLoggableD())
            {
                log.d("posApiDocumentUploadRequestComplete");
            }

        listener.onDocumentUploadRequestComplete();
    }

    /**
     * Implemented by UploadDocumentActivityState; the helper calls it only after clearing the
     * matching request field.
     */
    public interface Listener
    {
        void onDocumentUploadMetadataRequestComplete(PosApiDocumentUploadMetadataResponse response);
        void onDocumentUploadMetadataRequestFailed();
        void onDocumentUploadRequestComplete();
        void onDocumentUploadRequestFailed(String errorCode);
    }
}
