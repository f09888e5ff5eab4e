package com.zenrino.copyright

import com.zenrino.app.BaseApplicationController
import com.zenrino.config.PokerAppConfig
import com.zenrino.core.notifications.CopyrightLiteralUpdateNotification
import com.zenrino.core.notifications.NotificationMessageCenter
import com.zenrino.core.ui.factory.NativeUtilityFactory
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.utils.LoggerD
import java.util.Calendar

object PosApiCopyrightLiteralHelper: PosApiCopyrightLiteralRequest.PosApiCopyrightLiteralResponseListener {
    private var log : LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)
    var siteCoreLiteralItem: SiteCoreLiteralItem? = null
    private var userLanguage: String? = "en"

    fun fetchCopyrightLiteralData() {

        val context = BaseApplicationController.instance().appContext()

        val appConfig: PokerAppConfig? = context?.appConfig()
        userLanguage = context?.appState()?.userLanguage
        val envName = context?.startUpConfig()?.dynaconConfig?.envName

        // Without an app config or a site core domain no request is sent, and neither callback
        // fires.
        if (appConfig != null && appConfig.siteCoreApiDomain != null) {
            val posApiClient =
                PosApiClient(appConfig.validPosApiUrl,
                    appConfig.posApiAccessId,appConfig.isAbEnabled)

            posApiClient.execute(
                PosApiCopyrightLiteralRequest(userLanguage ?: "en",
                    "1",
                    envName ?: "",
                    appConfig.posApiAccessId ?: "",
                    appConfig.siteCoreApiDomain, this)
            )
        }
    }

    /**
     * A failure is only logged, and the previously stored item stays as it was.
     */
    override fun posApiCopyrightLiteralRequestFailed(request: PosApiRequest?, statusCode: Int?) {
        if (log.isLoggableE) {
            log.e("POS API CopyrightLiteral request FAILED, status code: $statusCode")
        }
    }

    override fun posApiCopyrightLiteralRequestComplete(
        request: PosApiRequest?,
        siteCoreLiteralItem: SiteCoreLiteralItem?
    ) {
        this.siteCoreLiteralItem = siteCoreLiteralItem
        var content = siteCoreLiteralItem?.content ?: ""
        // Null content becomes an empty string, and every {year} token is replaced by the current
        // calendar year.
        content = content.replace("{year}", Calendar.getInstance().get(Calendar.YEAR).toString())
        NotificationMessageCenter.post(CopyrightLiteralUpdateNotification(content))
        NativeUtilityFactory.instance().saveCopyrightLiteral(userLanguage, content)

        log.d("Kart114 $userLanguage $content $siteCoreLiteralItem")
    }
}
