/*
 * Sends a GET for the count of new inbox messages from Notification.svc, adding the three token
 * headers only when both the user and session tokens are non-null. The raw response text is passed
 * unparsed to onSuccess. Any failure calls onFailure without its status or body, and a null
 * listener drops both outcomes.
 */
package com.zenrino.posapi.inbox

import com.zenrino.posapi.client.PosApiRequest

class PosApiInboxMessageCountRequest(var accessId: String?, var sessionToken: String?, var userToken: String?, val messageCountListener: MessageCountListener?)
    : PosApiRequest() {

    init {
        httpHeaderParams = HashMap()
        httpMethod = "GET"
        if (userToken != null && sessionToken != null) {
            httpHeaderParams[HEADER_ACCESS_ID] = accessId
            httpHeaderParams[HEADER_SESSION_TOKEN] = sessionToken
            httpHeaderParams[HEADER_USER_TOKEN] = userToken
        }
    }

    override fun onRequestSuccess(response: String?) {
        messageCountListener?.onSuccess(response)
    }

    /**
     * Both statusCode and response are discarded here.
     */
    override fun onRequestFailed(statusCode: Int, response: String?) {
        messageCountListener?.onFailure()
    }

    override fun posapiEndpoint(): String {
        return END_POINT
    }

    interface MessageCountListener {
        fun onSuccess(count: String?)
        fun onFailure()
    }

    companion object {
        const val HEADER_ACCESS_ID = "x-bwin-accessId"
        const val HEADER_SESSION_TOKEN = "x-bwin-session-token"
        const val HEADER_USER_TOKEN = "x-bwin-user-token"
        const val END_POINT = "Notification.svc/inbox/count?status=NEW"

    }
}
