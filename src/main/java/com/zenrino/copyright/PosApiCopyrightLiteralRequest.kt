package com.zenrino.copyright

import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

/**
 * NON-POST request for CopyrightLiteral data.
 */
class PosApiCopyrightLiteralRequest(private var lang: String, private var json: String, private var environment: String,
                                    private var x_bwin_accessId: String, private var siteCoreDomain: String,
                                    protected val listener: PosApiCopyrightLiteralResponseListener) : PosApiRequest() {

    private val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)

    init {
        httpMethod = "GET"
        httpHeaderParams = HashMap()
        // site core access id header
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId
    }

    /** Listener for request callbacks */
    interface PosApiCopyrightLiteralResponseListener {

        fun posApiCopyrightLiteralRequestFailed(request: PosApiRequest?, statusCode: Int?)

        fun posApiCopyrightLiteralRequestComplete(request: PosApiRequest?, siteCoreLiteralItem: SiteCoreLiteralItem?)
    }

    override fun posapiEndpoint(): String {
        return COPYRIGHT_ENDPOINT + "?fallbackLang=en&lang=$lang&json=$json&environment=$environment"
    }

    /**
     * Built on first use from the site core domain given to the constructor.
     */
    private val COPYRIGHT_ENDPOINT: String by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/copyright"
    }

    override fun onRequestSuccess(responseData: String?) {
        // A null body triggers neither listener callback.
        if (responseData != null) {
            val siteCoreLiteralResponse: SiteCoreLiteralItem? =  PosApiCopyrightLiteralResponse.build(responseData)

            listener?.posApiCopyrightLiteralRequestComplete(this, siteCoreLiteralResponse)
        }
    }

    override fun onRequestFailed(statusCode: Int, responseData: String?) {
        if(log.isLoggableE){
            log.e("onRequestFailed, statusCode: $statusCode $responseData")
        }
        listener?.posApiCopyrightLiteralRequestFailed(this, statusCode)
    }
}
