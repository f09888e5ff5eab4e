/*
 * Builds a GET request to PosApi for the licence header content and reports the outcome to a
 * listener. The init block always sets the access id header, and adds the session and user token
 * headers only when licensing info filters are off. posapiEndpoint reads the same flag again to
 * decide whether enableFilter joins the query. A non-null response body is parsed by
 * PosApiLicenceHeaderResponse.build and handed to posApiLicenceHeaderRequestComplete; a failure is
 * logged and its status code forwarded.
 */
package com.zenrino.posapi.licence

import com.zenrino.config.PokerAppConfig
import com.zenrino.app.BaseApplicationController
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

class PosApiLicenceHeaderRequest(private var lang: String,          //`&lang=[valid language code]` - e.g. en
                                 private var json: String,          //`&json=1` - in JSON format
                                 private var environment: String,   //`&environment=[environment name]`
                                 private var x_bwin_accessId: String,
                                 private var sessionToken: String,
                                 private var userToken: String,
                                 private var enableFilter: Boolean,
                                 private var siteCoreDomain: String,
                                 protected val listener: PosApiLicenceHeaderResponseListener
                                 ) : PosApiRequest() {

    private val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)


    /**
     * PosAPI relative path (without the domain) of the licence header content.
     * The query parameters are appended in [posapiEndpoint]; `&enableFilter` is left out
     * when `appConfig().isLicensingInfoFiltersEnabled()` is set.
     */
    private val LICENCE_HEADER_END_POINT: String by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/contentmessages/licence"
    }

    init {
        httpMethod = "GET"
        // adding request headers
        httpHeaderParams = HashMap<String, String>()
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId
        // The flag is read here once at construction, so with filters on the sessionToken and
        // userToken arguments go unused.
        if (!BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isLicensingInfoFiltersEnabled) {
            httpHeaderParams["x-bwin-session-token"] = sessionToken
            httpHeaderParams["x-bwin-user-token"] = userToken
        }
    }


    override fun posapiEndpoint(): String {
        val licensingInfoFiltersEnabled = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isLicensingInfoFiltersEnabled

        // With filters on, lang "en", json "1" and environment "prod" give the path plus
        // ?fallbackLang=en&lang=en&json=1&environment=prod; with filters off, &enableFilter=true
        // is appended as well.
        return if (licensingInfoFiltersEnabled)
            LICENCE_HEADER_END_POINT + "?fallbackLang=en&lang=$lang&json=$json&environment=$environment"
        else LICENCE_HEADER_END_POINT + "?fallbackLang=en&lang=$lang&json=$json&environment=$environment&enableFilter=$enableFilter"
    }


    override fun onRequestSuccess(response: String?) {

        // A null body calls neither listener method, so the caller is never told the request
        // ended.
        response?.let {
            listener.posApiLicenceHeaderRequestComplete(this, PosApiLicenceHeaderResponse.build(it))
        }
    }


    /**
     * The response body is not read here; only the status code reaches the listener.
     */
    override fun onRequestFailed(statusCode: Int, response: String?) {
        if(log.isLoggableE) log.e("onRequestFailed, statusCode: $statusCode")
        listener.posApiLicenceHeaderRequestFailed(this, statusCode)
    }


    /**
     * Each callback receives the issuing request along with its parsed field or status code.
     */
    interface PosApiLicenceHeaderResponseListener {
        fun posApiLicenceHeaderRequestComplete(request: PosApiRequest, licenceHeaderField: LicenceHeaderField?)
        fun posApiLicenceHeaderRequestFailed(request: PosApiRequest, statusCode: Int?)
    }
}
