/*
 * Runs a background work job that sends one location request to a remote HTTP endpoint and reports
 * the outcome to the app's components. doWork reads a state name and request parameters from the
 * job's input data, then picks one of four request builders. Each builder logs its inputs and
 * passes its request object to processRequest. processRequest sends the HTTP call and returns
 * either the raw response body or a "retry" string built by onRequestFailed. doWork then
 * broadcasts that text to the components and reports success only if it is non-blank.
 */
package com.zenrino.geolocation.gdsapi

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenrino.app.BaseApplicationController
import com.zenrino.components.IComponent
import com.zenrino.geolocation.gdsapi.detection.GDSCheckLocationBaseRequest
import com.zenrino.geolocation.gdsapi.detection.GDSGeoLocationBaseRequest
import com.zenrino.geolocation.gdsapi.detection.GDSInitializeLocationBaseRequest
import com.zenrino.geolocation.gdsapi.detection.GDSSendErrorLocationBaseRequest
import com.zenrino.geolocation.gdsapi.detection.GDSUpdateLocationBaseRequest
import com.zenrino.trackers.impl.Tracker
import com.zenrino.utils.AppConsts
import com.zenrino.utils.FileUtils
import com.zenrino.utils.LoggerD
import com.zenrino.utils.StringUtils
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Declared open so that subclasses can override the protected request methods; the private check
 * request and processRequest stay fixed.
 */
open class GDSGeoComplyWorkerManger(context: Context, workerParams: WorkerParameters): Worker(context, workerParams) {
    protected var log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)

    private val POSAPI_RETRY_INTERVAL = 30_000 // 30 seconds retry interval

    /**
     * Used as a pseudo status code when no HTTP status exists, such as on timeouts and I/O errors,
     * so callers see statusCode:-1.
     */
    val REQUEST_FAILED = -1

    /**
     * Sent as the access-id header on every request.
     */
    private var accessId: String? = null

    private val CONTENT_TYPE = "application/json"

    private val HEADER_ACCESS_ID = "x-bwin-accessId"

    override fun doWork(): Result {

        // valueOf throws IllegalArgumentException when the stored name matches no State constant,
        // so only a missing key reaches the null check below.
        val stateString = inputData.getString("state")

        val state: GDSGeoLocationComponent.State? = stateString?.let {
            GDSGeoLocationComponent.State.valueOf(it)
        }

        // A missing state fails the job before any request is made or any component is notified.
        if (state == null) {
            return Result.failure()
        }

        val ssoKey = inputData.getString("ssoKey")
        val tokenId = inputData.getString("tokenId")
        val minLocFlag = inputData.getString("minLocFlag")

        // Each branch reads only the input keys its request needs. States without a branch yield
        // an empty string, so components get "" and the job fails.
        val responseMessage: String? = when (state) {
            GDSGeoLocationComponent.State.SENDING_INIT -> initializeLocationAtPosApi(ssoKey)
            GDSGeoLocationComponent.State.SENDING_CHECK -> checkLocationActionAtPosApi(tokenId, minLocFlag)
            GDSGeoLocationComponent.State.SENDING_UPDATE -> {
                val encryptedGeoComplyResponse = inputData.getString("encryptedGeoComplyResponse")
                updateLocationAtPosApi(encryptedGeoComplyResponse, tokenId)
            }
            GDSGeoLocationComponent.State.SENDING_ERROR -> {
                // A missing error code arrives as -1.
                val geoComplyErrorCode = inputData.getInt("geoComplyErrorCode", -1)
                val errorMessage = inputData.getString("geoComplyErrorMessage")
                notifyGeoComplyErrorAtPosApi(tokenId, geoComplyErrorCode, errorMessage)
            }
            else -> ""
        }

        // Components are notified on every path past the state check, failures included. A null
        // result, which happens only for an empty endpoint, is sent as "".
        BaseApplicationController.instance().appContext().appState().componentManager
                .notifyComponents(IComponent.Notification.GEO_COMPLY_RESULT, AppConsts.DisconnectReason.NO_ACTION, responseMessage ?: "")

        // Whitespace-only text counts as failure; for example "  " trims to "" and returns
        // Result.failure().
        return if(responseMessage != null && responseMessage.trim().isNotEmpty()) Result.success() else Result.failure()
    }

    protected open fun initializeLocationAtPosApi(ssoKey: String?): String?
    {
        println("GeoLocationComponent - init pos location api")
        if (log.isLoggableD()) {
            log.d("GeoLocationComponent" + "initializeLocationAtPosApi: ssoKey: ***")
        }

        val request = GDSInitializeLocationBaseRequest(ssoKey)
        println("GeoLocationComponent - init pos location api  ssoKey: *** ")
        return processRequest(request)
    }

    /**
     * Private, unlike the other three request methods, so the check request cannot be overridden.
     */
    private fun checkLocationActionAtPosApi(tokenId: String?, minLocFlag: String?):String?
    {
        if (log.isLoggableD()) {
            log.d("GeoLocationComponent" + "checkLocationActionAtPosApi")
        }
        if (log.isLoggableW()) {
            log.w("GeoLocationComponent" +
                    "checkLocationActionAtPosApi: tokenId: $tokenId  minLocFlag:$minLocFlag")
        }
        val request = GDSCheckLocationBaseRequest(tokenId, minLocFlag)
        return processRequest(request)
    }

    protected open fun updateLocationAtPosApi(encryptedGeoComplyResponse: String?, tokenId: String?):String?
    {
        if (log.isLoggableD()) {
            log.d("GeoLocationComponent" + "updateLoactionAtPosApi")
        }
        if (log.isLoggableW()) {
            log.w("""GeoLocationComponent
                |tokenId: $tokenId
                |encryptedGeoComplyResponse:$encryptedGeoComplyResponse""".trimMargin())
        }

        val request = GDSUpdateLocationBaseRequest(encryptedGeoComplyResponse, tokenId)
        return processRequest(request)
    }

    protected open fun notifyGeoComplyErrorAtPosApi(
        tokenId: String?,
        geoComplyErrorCode: Int,
        geoComplyErrorMessage: String?
    ):String?
    {
        if (log.isLoggableD()) {
            log.d("GeoLocationComponent" + "notifyGeoComplyErrorAtPosApi")
        }
        if (log.isLoggableW()) {
            log.w("GeoLocationComponent" +" notifyGeoComplyErrorAtPosApi:\n" +
                    "   errorCode: $geoComplyErrorCode errorMessage: $geoComplyErrorMessage tokenId: $tokenId")
        }

        val request = GDSSendErrorLocationBaseRequest(tokenId, geoComplyErrorCode, geoComplyErrorMessage)
        return processRequest(request)
    }

    /**
     * Builds and sends one HTTP request, then maps the response to a result string. It returns
     * null only when the endpoint is empty.
     */
    private fun processRequest(request: GDSGeoLocationBaseRequest):String? {
        var conn: HttpURLConnection?
        try {

            var httpMethod = request.httpMethod

            // Without an explicit method, a request that has a JSON body is sent as POST, and one
            // without a body as GET.
            if (httpMethod == null){
                httpMethod = if (request.jsonBody != null) "POST" else "GET"
            }

            val apiUrl = request.posapiEndpoint()

            // Returns before any connection is opened, without calling onRequestFailed, so no
            // failure is tracked.
            if (apiUrl == null || apiUrl.isEmpty()) {
                if (log.isLoggableD()) {
                    log.d("GeoLocationComponent: " + "API URL request cancelled due to empty url")
                }
                return null
            }

            val url = URL(apiUrl)

            if (log.isLoggableD()) {
                log.d("GeoLocationComponent: " + "Geocomply GDC  API URL : $url")

                log.d("GeoLocationComponent: " + "Geocomply GDC  API Request Data : $request")
            }

            conn = url.openConnection() as HttpURLConnection
            // Connect and read each time out after 20 seconds. A timeout lands in the
            // SocketTimeoutException handler.
            conn.connectTimeout = 20000
            conn.readTimeout = 20000
            conn.allowUserInteraction = false
            conn.useCaches = false

            conn.requestMethod = httpMethod
            conn.setRequestProperty("Accept", CONTENT_TYPE)
            conn.setRequestProperty(HEADER_ACCESS_ID, accessId)
            request.httpHeaderParams?.forEach { (key, value) ->
                conn.setRequestProperty(key, value)
                if (log.isLoggableD()) {
                    log.d("API URL Header " + key + " : " + value)
                }
            }

            // The body is written only for POST and PUT. Content-Length is the UTF-8 byte count of
            // request.data, not its character count. doOutput must be set before outputStream is
            // requested, and `use` closes the stream once it is written.
            if (httpMethod == "POST" || httpMethod == "PUT") {
                val jsonBody = request.data.toByteArray()
                val jsonStringLength = jsonBody.size
                conn.requestMethod = httpMethod
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                conn.setRequestProperty("charset", "utf-8")
                conn.setRequestProperty("Content-Length", Integer.toString(jsonStringLength))
                conn.doOutput = true

                DataOutputStream(conn.outputStream).use { outputStream ->
                    outputStream.write(jsonBody)
                }
            }

            // Reading responseCode sends the request if it has not been sent yet, and it blocks
            // until the status arrives.
            val statusCode = conn.responseCode
            // A 403 counts as success, so a 403 with a JSON body is returned as if the call had
            // worked.
            val success = statusCode == 200 || statusCode == 403
            val jsonContent = getContentType(conn.getContentType())

            // Only 200 reads the normal stream. 400, 403 and 500 read the error stream. Any other
            // status leaves the body null.
            val stream: InputStream? = if (statusCode == 200) {
                conn.inputStream
            } else {
                if (statusCode == 400 || statusCode == 403 || statusCode == 500) {
                    conn.errorStream

                } else {
                   null
                }
            }

            val data = stream?.let{ FileUtils.readBytesFromStream(it) }

            // An empty body becomes null. Bytes are decoded with the platform default charset.
            val jsonString = data?.let { if (it.isEmpty()) null else String(it) }

            if (log.isLoggableD()) {
                log.d("GeoLocationComponent: " + "Geocomply GDC API Response statusCode:$statusCode   Data : $jsonString")
            }

            // All three conditions must hold. For example, a 200 with an empty body goes to
            // onRequestFailed with statusCode 200 and message null.
            val result = if (success && !StringUtils.isNullOrEmpty(jsonString) && jsonContent)
            {
                onRequestSuccess(jsonString)
            } else onRequestFailed(request, statusCode, jsonString)

            return result

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            return onRequestFailed(request, REQUEST_FAILED, null)

        }
        catch (e: IOException) {
            e.printStackTrace()
            return onRequestFailed(request, REQUEST_FAILED, null)
        }
    }

    /**
     * Records the failure with the tracker and returns a pipe-separated string. For example, a 404
     * with no body gives "operation:retry|statusCode:404|message:null". The string is never blank,
     * so doWork treats it as success.
     */
    private fun onRequestFailed(request: GDSGeoLocationBaseRequest, statusCode: Int, message: String?): String {

        Tracker.onPosLocationRequestFailed(statusCode, message)
        if (log.isLoggableE()) {
            log.e("GeoLocationComponent: " + "statusCode: "+statusCode+ "request: "+ request.posapiEndpoint() + request.requestAsJSONString())
        }

        return "operation:retry|statusCode:"+statusCode+"|message:"+message
    }
    
    /**
     * Matches by substring, so "application/json; charset=utf-8" passes. The substring check is
     * case-sensitive.
     */
    private fun getContentType(contentType: String?): Boolean {
        return contentType?.contains(CONTENT_TYPE) == true || contentType?.equals(CONTENT_TYPE, true) == true
    }

    /**
     * Returns the body unchanged.
     */
    private fun onRequestSuccess(message: String?): String? {
        return message
    }
}
