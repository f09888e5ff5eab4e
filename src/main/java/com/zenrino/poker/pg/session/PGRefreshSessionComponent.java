/*
 * Keeps the POS API session alive by sending a refresh request with the saved session and user
 * tokens on a timer. A POS login notification starts the cycle and a backend disconnect stops it.
 * Each tick sends a request, and its success or failure callback schedules the next tick. timerRef
 * acts as the on/off switch: a tick runs only if it matches the stored timer, and callbacks
 * reschedule only while it is non-null.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.SavedConnectionSettingsVo;
import com.zenrino.posapi.auth.PosApiRefreshSessionRequest;
import com.zenrino.posapi.client.PosApiClient;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.google.gson.Gson;

public class PGRefreshSessionComponent implements IComponent, TimerUtils.Callback, PosApiRefreshSessionRequest.RefreshResponseListener {
	public static final String NAME = "PGRefreshSessionComponent";
	LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	private final AppContext appContext;
	/**
	 * Zero until a login notification loads it from config. After conversion it holds
	 * milliseconds, and a configured zero means refreshing is never started.
	 */
	private long updateSessionTimeIntervalLong = 0; // Duration in milliseconds
	private final long UPDATE_SESSION_TIME_INTERVAL_SHORT = 1 * TimerUtils.MINUTE; // 1 minute in milliseconds
	private final int UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS = 3;
	/**
	 * Counts consecutive failed refreshes. It is reset on login and on each success, and a value
	 * of zero selects the normal long interval.
	 */
	private int refreshSessionUnsuccessfulAttempts;
	/**
	 * The pending refresh timer. Null means refreshing is stopped, and both the timer check and
	 * the response callbacks rely on that.
	 */
	private TimerUtils.Cancelable timerRef;

	/**
	 * Gson fills these fields by JSON name from the refresh response body; only sessionToken is
	 * read.
	 */
	private static class PosApiRefreshSessionResponse {
		public String sessionToken;
		public String timeStamp;

	}

	public PGRefreshSessionComponent(AppContext appCtx) {
		appContext = appCtx;
		refreshSessionUnsuccessfulAttempts = 0;
	}

	@Override
	public void onComponentNotification(IComponent.Notification id, AppConsts.DisconnectReason disconnectReason, String message) {
		if (Notification.POS_LOGIN_SUCCESS == id) {
			log.d("Backend Connected");
			if (appContext == null || appContext.appConfig() == null)
				return;
			// The config value is in minutes; for example, 15 becomes 15 * TimerUtils.MINUTE
			// milliseconds below.
			updateSessionTimeIntervalLong = appContext.appConfig().getSessionRefreshRequestTimer();
			log.d("updateSessionTimeIntervalLong" + updateSessionTimeIntervalLong);
			if (updateSessionTimeIntervalLong == 0)
				return;
			updateSessionTimeIntervalLong *= TimerUtils.MINUTE;
			refreshSessionUnsuccessfulAttempts = 0;
			rescheduleRefreshSession();
		} else if (Notification.BACKEND_DISCONNECTED == id) {
			log.d("Backend Disconnected");
			stopRefreshPosApiSessionTime();
		}
	}

	private void rescheduleRefreshSession() {
		SavedConnectionSettingsVo savedSession = appContext.appSettings().connectionSettings();
		String currentSessionToken = savedSession.getSessionToken();
		String currentUserToken = savedSession.getUserToken();
		// If either token is missing or empty, there is nothing to refresh with, so any pending
		// timer is cancelled.
		if (currentSessionToken == null || currentSessionToken.isEmpty() || currentUserToken == null || currentUserToken.isEmpty() ) {
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: there's no valid session or user token");
			}
			stopRefreshPosApiSessionTime();
			return;
		}

		// Retry ladder: a failure increments the counter before this runs. Failures 1 to 3 retry
		// after one minute, and the fourth failure (counter 4) stops refreshing.
		if (refreshSessionUnsuccessfulAttempts == 0) { // Successful refresh or first time
			resetRefreshPosApiSessionTimerWithInterval(updateSessionTimeIntervalLong);
		} else if (refreshSessionUnsuccessfulAttempts > 0 && refreshSessionUnsuccessfulAttempts <= UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS ) { // Unsuccessful refresh attempt
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: POS API Session update failed. Attempt number "
				          + String.valueOf(refreshSessionUnsuccessfulAttempts));
			}
			resetRefreshPosApiSessionTimerWithInterval(UPDATE_SESSION_TIME_INTERVAL_SHORT);
		} else { // Exceeded number of unsuccessful attempts
			if (log.isLoggableD()) {
				log.d("PGRefreshSessionComponent: POS API Session update failed " + String.valueOf(UPDATE_SESSION_MAX_NUMBER_OF_ATTEMPTS)
				          + " times. Refreshing has been stopped");
			}
			stopRefreshPosApiSessionTime();
		}
	}

	private void resetRefreshPosApiSessionTimerWithInterval(long intervalMS) {
		timerRef = TimerUtils.delayMS(intervalMS, this);
	}

	private void stopRefreshPosApiSessionTime() {
		if (timerRef != null) {
			timerRef.cancel();
			timerRef = null;
		}
	}

	@Override
	public void onTimer(TimerUtils.Cancelable timerRef) {
		// Ignores ticks from any timer other than the one last scheduled here, including one that
		// was stopped and set to null.
		if (timerRef != this.timerRef)
			return; // Still not our timer

		// Prepare request data
		SavedConnectionSettingsVo savedSession = appContext.appSettings().connectionSettings();
		PosApiRefreshSessionRequest refreshSessionRequest = new PosApiRefreshSessionRequest(
		          savedSession.getSessionToken(), savedSession.getUserToken(), this);
		getPosApiClient().execute(refreshSessionRequest);
	}

	/**
	 * Creates the client once from the app config's URL, access id and flag, then reuses it.
	 * Because it is protected, a subclass can supply its own.
	 */
	protected PosApiClient getPosApiClient() {
		if (posApiClient == null) {
			PokerAppConfig appConfig = appContext.appConfig();
			posApiClient = new PosApiClient(appConfig.getValidPosApiUrl(), appConfig.getPosApiAccessId(), appConfig.isAbEnabled());
		}
		return posApiClient;
	}

	@Override
	public void posApiRefreshFailed(PosApiRefreshSessionRequest refreshSessionRequest, int networkStatus) {
		++refreshSessionUnsuccessfulAttempts;
		// Reschedules only while refreshing is active, so a response arriving after a disconnect
		// has nulled timerRef does not restart the timer.
		if (timerRef != null)
			rescheduleRefreshSession();
	}

	@Override
	public void posApiRefreshSuccess(String response) {
		refreshSessionUnsuccessfulAttempts = 0;
		PosApiRefreshSessionResponse refreshSessionResponse = new Gson().fromJson(response, PosApiRefreshSessionResponse.class);
		String newSessionToken = refreshSessionResponse.sessionToken;
		// The new token replaces the saved one, so the next tick sends it.
		appContext.appSettings().connectionSettings().setSessionToken(newSessionToken);
		if (log.isLoggableD()) {
			log.d("PGRefreshSessionComponent: Updated session token");
		}
		if (timerRef != null)
			rescheduleRefreshSession();
	}

	protected PosApiClient posApiClient;
}
