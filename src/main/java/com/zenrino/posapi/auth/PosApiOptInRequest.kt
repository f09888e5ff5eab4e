/*
 * Sends a POST to CRM.svc/PokerWeekly/Optin with three token headers and a JSON body that holds
 * agentId and an empty comment. The outcome goes to an optional listener, which must be set before
 * the response arrives. When no listener is set, the outcome is only logged.
 */
package com.zenrino.posapi.auth

import com.zenrino.config.PokerAppConfig
import com.zenrino.app.BaseApplicationController
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import com.google.gson.Gson

class PosApiOptInRequest(
        var accessId: String?,
        var sessionToken: String?,
        var userToken: String?,
        var channelId: String?
) :
        PosApiRequest() {

    private var mOptInApiCallbacks: OptInApiCallbacks? = null
    var isPosApi = false

    /**
     * This body runs after the init block, so the config flag replaces the true set there. The
     * primary constructor always leaves isPosApi true.
     */
    constructor() : this(null, null, null, null) {
        isPosApi = BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.enablePwfsForCashbackFeature() == true
    }

    init {
        isPosApi = true
        httpHeaderParams = HashMap()
        httpMethod = "POST"

        val jsonObject = HashMap<String, String?>()
        // Headers and body are set only when both tokens are non-null, and accessId is not
        // checked, so it can be sent as a null header. If either token is null, the request is
        // left with no headers and no body.
        if (userToken != null && sessionToken != null) {
            httpHeaderParams[HEADER_ACCESS_ID] = accessId
            httpHeaderParams[HEADER_SESSION_TOKEN] = sessionToken
            httpHeaderParams[HEADER_USER_TOKEN] = userToken
            // A null channelId is sent as agentId "Mobile".
            jsonObject[REQUEST_PARAM_AGENT_ID] = channelId ?: "Mobile"
            jsonObject[REQUEST_PARAM_COMMENTS] = ""
            jsonBody = Gson().toJson(jsonObject)
        }
    }

    override fun onRequestSuccess(response: String?) {
        LoggerD.d("POS Api Response (OptIn): $response")
        mOptInApiCallbacks?.onOptInSuccess()
    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        LoggerD.d("Status Code: $statusCode & Response: $response")
        mOptInApiCallbacks?.onOptInFailure()
    }

    override fun posapiEndpoint(): String {
        // If isPosApi is false, an empty endpoint string is returned.
        if (isPosApi) {
            return END_POINT
        }
        return ""
    }

    fun setOptInApiListener(optInApiCallbacks: OptInApiCallbacks) {
        mOptInApiCallbacks = optInApiCallbacks
    }

    interface OptInApiCallbacks {
        fun onOptInSuccess()
        fun onOptInFailure()
    }

    companion object {
        const val HEADER_ACCESS_ID = "x-bwin-accessId"
        const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        const val HEADER_USER_TOKEN = "x-bwin-user-token"
        const val END_POINT = "CRM.svc/PokerWeekly/Optin"
        const val REQUEST_PARAM_AGENT_ID = "agentId"
        const val REQUEST_PARAM_COMMENTS = "comment"
    }
}
