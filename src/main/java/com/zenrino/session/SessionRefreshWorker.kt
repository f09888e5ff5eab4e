/*
 * Runs one POS API session refresh as a WorkManager job and reports the outcome to the app's
 * components. It builds a refresh request from the stored session and user tokens and executes it
 * through a PosApiClient. The request calls back into this worker. On success, it saves the new
 * session token from the JSON reply and broadcasts RESCHEDULE_WORK with "SUCCESS"; on failure, it
 * broadcasts RESCHEDULE_WORK with "FAIL". These broadcasts are what let the scheduling component
 * queue the next run.
 */
package com.zenrino.session

import com.zenrino.context.settings.AppSettings
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenrino.app.BaseApplicationController
import com.zenrino.components.IComponent
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.posapi.auth.PosApiRefreshSessionRequest
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.utils.AppConsts
import com.google.gson.Gson

class SessionRefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params), PosApiRefreshSessionRequest.RefreshResponseListener {
    var mContext: Context = context
    var posApiClientRefresh: PosApiClient? = null

    override fun doWork(): Result  {

        posApiRefreshData()
        // Returns success whatever the refresh outcome. Failures are reported through the
        // callbacks, and retries are scheduled by the component rather than by WorkManager.
        return Result.success()
    }

    private fun posApiRefreshData() {
        val context = BaseApplicationController.instance().appContext()
        // Without an app config, no request is made and no notification is sent, so this run
        // schedules no further refresh.
        if (null == context?.appConfig<PokerAppConfig>()) {
            return
        }

        val vo = context.appSettings<AppSettings>().connectionSettings()
        val refreshSessionTokenRequest = PosApiRefreshSessionRequest(vo.getSessionToken(), vo.getUserToken(), this)
        // Create and execute PosApiClient
        val posApiClient: PosApiClient = getPosApiClient(context)
        posApiClient.execute(refreshSessionTokenRequest)
    }

    override fun posApiRefreshFailed(request: PosApiRefreshSessionRequest?, statusCode: Int) {
        val context = BaseApplicationController.instance().appContext()
        if (context?.appState() != null && context.appState()?.getComponentManager() != null) {
        // "FAIL" makes the component count one more consecutive failure and retry after the short
        // delay.
        context.appState()?.getComponentManager()?.notifyComponents(IComponent.Notification.RESCHEDULE_WORK, AppConsts.DisconnectReason.NO_ACTION, "FAIL")

        }
    }

    override fun posApiRefreshSuccess(response: String?) {
        val context = BaseApplicationController.instance().appContext()
        // A null or empty response makes Gson return null, and the !! then throws before any token
        // is saved or any notification is sent.
        val refreshSessionTokenResponse: PosApiRefreshSessionResponse = Gson().fromJson(response, PosApiRefreshSessionResponse::class.java)!!
        val sessionToken: String? = refreshSessionTokenResponse.sessionToken
        val vo = context.appSettings<AppSettings>().connectionSettings()
        // The token is stored before components are notified, so the next scheduled run sends the
        // refreshed token.
        vo.setSessionToken(sessionToken)

        if (context?.appState() != null && context.appState()?.getComponentManager() != null) {
            context.appState()?.getComponentManager()?.notifyComponents(IComponent.Notification.RESCHEDULE_WORK, AppConsts.DisconnectReason.NO_ACTION, "SUCCESS")
        }

    }

    private fun getPosApiClient(appContext: AppContext): PosApiClient {
        // The client is built once per worker object from the configured URL, access id and AB
        // flag, then reused.
        if (null == this.posApiClientRefresh) {
            val config: PokerAppConfig = appContext.appConfig()
            val validPosApiUrl = config.getValidPosApiUrl()
            val posApiAccessId = config.getPosApiAccessId()
            val abEnabled: Boolean = config.isAbEnabled()
            this.posApiClientRefresh = PosApiClient(validPosApiUrl, posApiAccessId, abEnabled)

        }
        return this.posApiClientRefresh!!
    }

    /**
     * Model class for parsing refresh session token response.
     */
    private class  PosApiRefreshSessionResponse {
        /**
         * New session token.
         */
        var sessionToken: String? = null

        var timeStamp: String? = null

    }


}
