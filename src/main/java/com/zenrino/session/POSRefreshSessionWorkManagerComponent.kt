/*
 * Keeps a POS API session alive by scheduling one-off WorkManager jobs that run
 * SessionRefreshWorker. A login-success notification reads the refresh timer from PokerAppConfig
 * and schedules the first job. Each worker run reports back with a RESCHEDULE_WORK notification
 * carrying "SUCCESS" or "FAIL", which updates a failure counter and schedules the next job. After
 * a success the delay is the configured timer in minutes; after one to three consecutive failures
 * it is 30 seconds. A fourth failure, missing tokens or a backend disconnect cancels the jobs.
 */
package com.zenrino.session

import com.zenrino.context.settings.AppSettings
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zenrino.app.BaseApplication
import com.zenrino.components.IComponent
import com.zenrino.config.PokerAppConfig
import com.zenrino.context.AppContext
import com.zenrino.utils.AppConsts
import com.zenrino.utils.LoggerD
import java.util.concurrent.TimeUnit

class POSRefreshSessionWorkManagerComponent(var appContext: AppContext) : IComponent {
    val log: LoggerD.Log = LoggerD.getLogger(javaClass.simpleName)
    /**
     * Refresh delay in minutes, set on each login success. A value of 0 means no refresh, and it
     * also makes stopRefreshPosApiSessionTime do nothing.
     */
    private var updateSessionTimeIntervalLong: Long = 0
    /**
     * Retry delay in seconds, used while refreshSessionUnsuccessfulAttempts is between 1 and 3.
     */
    private val UPDATE_SESSION_TIME_INTERVAL_SHORT: Long = 30
    private val UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS = 3
    private var refreshSessionUnsuccessfulAttempts = 0


    override fun onComponentNotification(notification: IComponent.Notification, reason: AppConsts.DisconnectReason, message: String) {
        if (IComponent.Notification.POS_LOGIN_SUCCESS == notification) {
            log.d("Backend Connected")
            refreshSessionUnsuccessfulAttempts = 0
            if (appContext != null && appContext.appConfig<PokerAppConfig>() != null) {
                updateSessionTimeIntervalLong = appContext.appConfig<PokerAppConfig>().getSessionRefreshRequestTimer().toLong()
                log.d("updateSessionTimeIntervalLong"+updateSessionTimeIntervalLong)
                // A zero timer schedules nothing and leaves any queued job as it is.
                if (updateSessionTimeIntervalLong == 0.toLong()) {
                    return
                }
                rescheduleRefreshSession()
            }
        } else if (IComponent.Notification.BACKEND_DISCONNECTED == notification) {
            stopRefreshPosApiSessionTime()
        } else if (IComponent.Notification.RESCHEDULE_WORK == notification) {
            if (message.equals("SUCCESS", ignoreCase = true)) {
                refreshSessionUnsuccessfulAttempts = 0
            } else if (message.equals("FAIL", ignoreCase = true)) {
                refreshSessionUnsuccessfulAttempts++
            }
            rescheduleRefresh()
        }
    }

    private fun rescheduleRefreshSession() {
        val vo = appContext.appSettings<AppSettings>().connectionSettings()
        val sessionToken = vo.getSessionToken()
        val userToken = vo.getUserToken()
        if (sessionToken.isNullOrEmpty() || userToken.isNullOrEmpty()) {
            if (log.isLoggableD) {
                log.d("$NAME: there's no valid session or user token")
            }
            stopRefreshPosApiSessionTime()
            return
        }
        // Example with a 15-minute timer: counter 0 waits 15 minutes, counters 1, 2 and 3 each
        // wait 30 seconds, and counter 4 cancels the job.
        if (refreshSessionUnsuccessfulAttempts == 0) {
            resetRefreshPosApiSessionTimerWithInterval(updateSessionTimeIntervalLong, false)

        } else if (refreshSessionUnsuccessfulAttempts > 0 && refreshSessionUnsuccessfulAttempts <= UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS) {

            resetRefreshPosApiSessionTimerWithInterval(UPDATE_SESSION_TIME_INTERVAL_SHORT, true)
        } else {
            if (log.isLoggableD()) {
                log.d(NAME + ": POS API Session update failed " + UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS.toString() + " times. Refreshing has been stopped")
            }
            stopRefreshPosApiSessionTime()
        }

    }

    private fun resetRefreshPosApiSessionTimerWithInterval(timeInterval: Long, isRetry: Boolean) {
        val context = BaseApplication.instance().getApplicationContext()
        // The job runs only while a network connection is available. isRetry picks the delay unit:
        // seconds for retries, minutes otherwise.
        val request = OneTimeWorkRequest.Builder(SessionRefreshWorker::class.java)
                .setConstraints(Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInitialDelay(timeInterval, if (isRetry) TimeUnit.SECONDS else TimeUnit.MINUTES)
                .addTag("POS_REFRESH_JOB")
                .build()
        // REPLACE swaps out any pending job under this unique name, so at most one refresh job is
        // queued under it.
        WorkManager.getInstance(context).beginUniqueWork("POS_REFRESH_JOB",
                ExistingWorkPolicy.REPLACE,
                request)
                .enqueue()
    }

    private fun stopRefreshPosApiSessionTime() {
        val context = BaseApplication.instance().getApplicationContext()
        if (updateSessionTimeIntervalLong != 0.toLong()) {
            val instance: WorkManager = WorkManager.getInstance(context)
            instance.cancelAllWorkByTag("POS_REFRESH_JOB")
            // Resetting the counter here makes the next scheduling after a stop start from the
            // long interval.
            refreshSessionUnsuccessfulAttempts = 0
        }
    }

    private fun rescheduleRefresh() {
        rescheduleRefreshSession()
    }

    companion object {
        val NAME = "POSRefreshSessionWorkManagerComponent"
    }

}
