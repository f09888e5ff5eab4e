/*
 * Sends a GET to CRM.svc/PokerWeekly/Points/Weekly, adding the three token headers only when both
 * the user and session tokens are non-null. On success, the JSON is parsed into Cashback, its
 * currency text is reformatted, the result is stored in app settings, and the raw response is
 * posted as a notification. A failure is only logged. The isPosApi flag decides whether the
 * endpoint string is returned.
 */
package com.zenrino.posapi.auth

import com.zenrino.config.PokerAppConfig
import com.zenrino.context.settings.AppSettings
import com.zenrino.app.BaseApplicationController
import com.zenrino.core.notifications.CashbackWeeklyPointsResponseUpdate
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.poker.pg.data.Cashback
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import com.google.gson.Gson

class PosApiWeeklyPointsRequest(
        var accessId: String?,
        var sessionToken: String?,
        var userToken: String?
) : PosApiRequest() {
    var isPosApi = false

    /**
     * This body runs after init, replacing the true set there with the config flag. With explicit
     * tokens, isPosApi stays true.
     */
    constructor() : this(null, null, null) {
        isPosApi = BaseApplicationController.instance()?.appContext()?.appConfig<PokerAppConfig>()?.enablePwfsForCashbackFeature() == true
    }

    init {
        isPosApi = true
        httpHeaderParams = HashMap()
        httpMethod = "GET"

        if (userToken != null && sessionToken != null) {
            httpHeaderParams[HEADER_ACCESS_ID] = accessId
            httpHeaderParams[HEADER_SESSION_TOKEN] = sessionToken
            httpHeaderParams[HEADER_USER_TOKEN] = userToken
        }
    }

    override fun onRequestSuccess(response: String?) {
        // Gson returns null for a null or empty response, so the let is skipped and null is stored
        // in settings.
        var cashback = Gson().fromJson(response, Cashback::class.java)
        cashback?.let {
            it.currency = Cashback.getFormattedCurrency(cashback.currencyCode,cashback.awardType,cashback.currency)
        }
        // Settings are written before the notification is posted, so handlers of the update can
        // read the stored details.
        BaseApplicationController.instance()!!.appContext().appSettings<AppSettings>().setCashbackDetails(cashback)
        NotificationMessageCenter.post(CashbackWeeklyPointsResponseUpdate(response))

    }

    override fun onRequestFailed(statusCode: Int, response: String?) {
        LoggerD.d("Status Code: $statusCode & Response: $response")
    }

    override fun posapiEndpoint(): String {
        if (isPosApi) {
            return END_POINT
        }
        return ""
    }

    companion object {
        private const val HEADER_ACCESS_ID = "x-bwin-accessId"
        private const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        private const val HEADER_USER_TOKEN = "x-bwin-user-token"
        private const val END_POINT = "CRM.svc/PokerWeekly/Points/Weekly"
    }
}
