/*
 * Singleton that fetches licence header text and licence logos from PosApi and keeps the latest
 * results in public fields. fetchLicenceData stores the minimum age logo, gathers language,
 * environment name, access id and saved tokens from the app context, and issues both requests
 * through one PosApiClient. The object is itself the listener for both requests: header results go
 * to licenceHeaderField, logo results to list with the stored minimum age logo placed first, and
 * failures are only logged. Both fields stay null until their request succeeds and keep earlier
 * values after a failure.
 */
package com.zenrino.posapi.licence

import com.zenrino.context.settings.AppSettings
import com.zenrino.app.BaseApplicationController
import com.zenrino.app.utils.AppUtils
import com.zenrino.config.PokerAppConfig
import com.zenrino.config.StartUpConfig
import com.zenrino.context.AppContext
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo
import com.zenrino.posapi.client.PosApiClient
import com.zenrino.posapi.client.PosApiRequest
import com.zenrino.posapi.dynacon.PosApiDynaconConfig
import com.zenrino.posapi.licence.PosApiLicenceHeaderRequest.PosApiLicenceHeaderResponseListener
import com.zenrino.posapi.licence.PosApiLicenceLogosRequest.PosApiLicenceLogosResponseListener
import com.zenrino.utils.LoggerD

object PosApiLicenceHelper : PosApiLicenceHeaderResponseListener, PosApiLicenceLogosResponseListener {

    private var log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)

    var licenceHeaderField: LicenceHeaderField? = null

    // Licence logos and minimum age logo
    var list: List<LicenceLogoItem>? = null
    /**
     * Set by fetchLicenceData and read only when a logo response arrives, so each logo response
     * uses the logo from the latest fetch call.
     */
    private var minimumAge18Logo: LicenceLogoItem? = null

    /**
     * Passing null leaves the logo list exactly as PosApi returns it.
     */
    fun fetchLicenceData(minimumAge18Logo: LicenceLogoItem?) {
        this.minimumAge18Logo = minimumAge18Logo

        val appContext: AppContext? = BaseApplicationController.instance().appContext()
        val config: PokerAppConfig? = appContext?.appConfig()
        // A missing language falls back to "en" below; a missing environment name, access id or
        // token is sent as an empty string.
        val language: String? = AppUtils.getAppLanguage()

        val startUpConfig: StartUpConfig? = appContext?.startUpConfig()
        val dynaconConfig: PosApiDynaconConfig? = startUpConfig?.dynaconConfig
        val envName: String? = dynaconConfig?.envName

        val savedConnectionSettingsVo: SavedConnectionSettingsVo? = appContext?.appSettings<AppSettings>()?.connectionSettings()

        // Nothing is requested when the app context, its config or the SiteCore domain is null,
        // and minimumAge18Logo is still replaced in that case.
        config?.siteCoreApiDomain?.let { siteCoreApiDomain ->
            val posApiClient = PosApiClient(
                    config.validPosApiUrl,
                    config.posApiAccessId,
                    config.isAbEnabled
            )

            // fetching the header part
            posApiClient.execute(PosApiLicenceHeaderRequest(
                    language?:"en",
                    "1", // json
                    envName ?: "",
                    config.posApiAccessId ?: "",
                    savedConnectionSettingsVo?.sessionToken ?: "",
                    savedConnectionSettingsVo?.userToken ?: "",
                    true,
                    config.siteCoreApiDomain,
                    this
            ))

            // fetching the logos part
            posApiClient.execute(PosApiLicenceLogosRequest(
                    language?:"en",
                    "1", // json
                    envName ?: "",
                    config.posApiAccessId ?: "",
                    savedConnectionSettingsVo?.sessionToken ?: "",
                    savedConnectionSettingsVo?.userToken ?: "",
                    true,
                    config.siteCoreApiDomain,
                    this
            ))
        }
    }


    /**
     * The previous licenceHeaderField is kept, so callers may read data from an earlier successful
     * fetch.
     */
    override fun posApiLicenceHeaderRequestFailed(request: PosApiRequest, statusCode: Int?) {
        if(log.isLoggableE) log.e("POS API Licence Header request FAILED, status code: $statusCode")
    }


    /**
     * A null result from the parser still overwrites an earlier value.
     */
    override fun posApiLicenceHeaderRequestComplete(request: PosApiRequest, licenceHeaderField: LicenceHeaderField?) {
        // Save licence header data
        this.licenceHeaderField = licenceHeaderField
    }

    override fun posApiLicenceLogosRequestFailed(request: PosApiRequest, statusCode: Int?) {
        if(log.isLoggableE) log.e("POS API Licence Logo request FAILED, status code: $statusCode")
    }

    /**
     * If the response holds logos A and B and a minimum age logo M was stored, list becomes [M, A,
     * B]; without M it is [A, B]. Copying into a new mutable list leaves the list passed in
     * unchanged.
     */
    override fun posApiLicenceLogosRequestComplete(request: PosApiRequest, list: List<LicenceLogoItem>) {
        // Save licence logo list & add the minimum age 18 logo to the first location
        val mutableList = list.toMutableList()
        minimumAge18Logo?.let {
            mutableList.add(0, it)
        }
        this.list = mutableList
    }
}
