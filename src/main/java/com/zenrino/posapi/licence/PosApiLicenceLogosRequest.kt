/*
 * Builds a GET request to PosApi for the left-hand licence logos and passes the parsed list to a
 * listener. Its headers follow the licensing info filters flag at construction: the access id is
 * always sent, and the session and user tokens only when filters are off. posapiEndpoint rereads
 * the flag on each call and appends enableFilter only when filters are off. On success
 * PosApiLicenceLogosResponse.build turns a non-null body into a list of LicenceLogoItem for
 * posApiLicenceLogosRequestComplete; on failure the status code is logged and sent to
 * posApiLicenceLogosRequestFailed.
 */
package com.zenrino.posapi.licence

import com.zenrino.config.PokerAppConfig
import com.zenrino.app.BaseApplicationController
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD

class PosApiLicenceLogosRequest(private var lang: String,           //`&lang=[valid language code]` - e.g. en
                                private var json: String,           //`&json=1` - in JSON format
                                private var environment: String,    //`&environment=[environment name]`
                                private var x_bwin_accessId: String,
                                private var sessionToken: String,
                                private var userToken: String,
                                private var enableFilter: Boolean,
                                private var siteCoreDomain: String,
                                protected val listener: PosApiLicenceLogosResponseListener
                                ) : PosApiRequest() {

    private val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)


    /**
     * PosAPI relative path (without the domain) of the licence logos.
     * The query parameters are appended in [posapiEndpoint]; `&enableFilter` is left out
     * when `appConfig().isLicensingInfoFiltersEnabled()` is set.
     */
    private val LICENCE_LOGOS_END_POINT: String by lazy {
        "Content.svc/cms/vanilla.mobile/$siteCoreDomain/app-v1.0/footer2/logos/left"
    }

    init {
        httpMethod = "GET"
        // adding request headers
        httpHeaderParams = HashMap<String, String>()
        httpHeaderParams["x-bwin-accessId"] = x_bwin_accessId
        // Skipping the token headers here means the sessionToken and userToken arguments have no
        // effect while filters are on.
        if (!BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isLicensingInfoFiltersEnabled) {
            httpHeaderParams["x-bwin-session-token"] = sessionToken
            httpHeaderParams["x-bwin-user-token"] = userToken
        }
    }


    override fun posapiEndpoint(): String {
        val licensingInfoFiltersEnabled = BaseApplicationController.instance().appContext().appConfig<PokerAppConfig>().isLicensingInfoFiltersEnabled

        // For lang "de", json "1", environment "prod" and filters off, the query is
        // ?fallbackLang=en&lang=de&json=1&environment=prod&enableFilter=true; with filters on the
        // last parameter is dropped.
        return if (licensingInfoFiltersEnabled)
            LICENCE_LOGOS_END_POINT + "?fallbackLang=en&lang=$lang&json=$json&environment=$environment"
        else LICENCE_LOGOS_END_POINT + "?fallbackLang=en&lang=$lang&json=$json&environment=$environment&enableFilter=$enableFilter"
    }

    override fun onRequestSuccess(response: String?) {

        // With a null body, neither the complete nor the failed callback is called.
        response?.let {
            val list: List<LicenceLogoItem> = PosApiLicenceLogosResponse.build(response)
            listener.posApiLicenceLogosRequestComplete(this, list)
        }
    }

    /**
     * Only the status code is forwarded; the error body is ignored.
     */
    override fun onRequestFailed(statusCode: Int, response: String?) {
        if(log.isLoggableE) log.e("onRequestFailed, statusCode: $statusCode")
        listener.posApiLicenceLogosRequestFailed(this, statusCode)
    }

    /**
     * The complete callback always gets a non-null list, whereas the failed callback takes a
     * nullable status code.
     */
    interface PosApiLicenceLogosResponseListener {
        fun posApiLicenceLogosRequestComplete(request: PosApiRequest, list: List<LicenceLogoItem>)
        fun posApiLicenceLogosRequestFailed(request: PosApiRequest, statusCode: Int?)
    }
}
