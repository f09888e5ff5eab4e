/*
 * Runs a location check cycle for a logged-in session. Component notifications start and stop it,
 * and a chain of WorkManager jobs exchanges requests with a backend while the GeoComply client
 * supplies the encrypted location. On login it obtains the client, reads the session tokens and
 * enqueues an init job. Backend replies reach handleResponse through GEO_COMPLY_RESULT
 * notifications and are parsed into commands that schedule a delayed check, request a geolocation,
 * retry or stop. Client results are forwarded as update or error jobs. componentState records the
 * request in progress, and the callbacks, main-thread runnables and retry path all read and write
 * it.
 */
package com.zenrino.geolocation.gdsapi;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.geolocation.NetworkStatusListener;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.HttpUtils;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.geocomply.client.GeoComplyClient;
import com.geocomply.client.GeoComplyClientDeviceConfigListener;
import com.geocomply.client.GeoComplyClientException;
import com.geocomply.client.GeoComplyClientIpChangeListener;
import com.geocomply.client.GeoComplyClientListener;
import com.geocomply.client.IGeoComplyClient;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Implements the client listener interfaces itself, so one instance receives location,
 * device-config and IP-change callbacks; stopComponent swaps the first two for no-op listeners.
 */
public class GDSGeoLocationComponent implements IComponent, GeoComplyClientListener, GeoComplyClientDeviceConfigListener, HttpUtils.Listener, GeoComplyClientIpChangeListener {

    /**
     * Connectivity receiver set by startBroadCastreceiver; non-null means registered, which
     * prevents a second registration on a repeated login and lets stopBroadcastListener unregister
     * it once.
     */
    NetworkStatusListener listener;

	protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	public static final String NAME = "GeoLocationComponent";
	/**
	 * Each state names the request last sent or the step in progress; the category lets stop
	 * checks and result filtering treat DISABLED and STOPPED alike.
	 */
	protected enum State{
		DISABLED (StateCategory.STOPPED)					, 	GETTING_LOCATION (StateCategory.GEOLOCATION)
		,	SENDING_INIT (StateCategory.POSAPI)				,	SENDING_CHECK (StateCategory.POSAPI)
		,	SENDING_ERROR (StateCategory.POSAPI)			,	SENDING_UPDATE (StateCategory.POSAPI)
		,	STOPPED (StateCategory.STOPPED)					;	

		StateCategory category;
		State(StateCategory category){
			this.category =category;
		}
	}
	protected enum StateCategory{STOPPED, COMPONENT, POSAPI, GEOLOCATION}
	/**
	 * Delay in milliseconds (30 s) applied to the next job when the backend answers Retry.
	 */
	static private long POSAPI_RETRY_INTERVAL = 30000l;
	/**
	 * Every login sets the initial reason; after the first successful location the regular reason
	 * is used for later requests in that session.
	 */
	protected final String kReasonForInitialLocation = "Login";
	protected final String kReasonForRegularLocation = "PokerGamePlay";

	/**
	 * Starts as STOPPED; each send method sets it before enqueuing so that retryLastRequest can
	 * resend the same kind of request.
	 */
	protected State componentState;
	protected AppContext appContext;
	protected PokerAppConfig appConfig;

	private GeoComplyClient geoComplyClient;

	protected String reasonForLocation;

	protected String sessionToken;
	protected String userToken;
	protected String ssoKey;
	/**
	 * Backend token taken from WaitAndCheck and FetchLocation replies and passed to the check,
	 * update and error jobs; cleared on each login.
	 */
	protected String tokenId;
	protected String minLocFlag;
	protected String encryptedGeoComplyResponse;
	protected int geoComplyErrorCode;
	protected String geoComplyErrorMessage;
	/**
	 * Counts consecutive Retry replies, and any other command resets it. With RETRY_LIMIT 3, three
	 * Retry replies are each resent (the count goes 1, 2, 3) and a fourth stops the component.
	 */
	int retryCount = 0;
	int RETRY_LIMIT = 3;
	/**
	 * Sentinel meaning no initial delay. requestedDelay holds a one-shot delay in milliseconds and
	 * goes back to this value once a job uses it.
	 */
	long ImmediateRequest = -1l;
	long requestedDelay = -1l;
	/**
	 * Public IP text from the constructor's lookup; null until a reply arrives, and empty when the
	 * reply has no body.
	 */
	private String iPAddress;

	/**
	 * Starts the IP lookup at construction so the address may be ready by login; the component
	 * stays STOPPED until BACKEND_LOGGED_IN.
	 */
	public GDSGeoLocationComponent(AppContext appContext) {
		this.appContext = appContext;
		this.componentState = State.STOPPED;
		this.appConfig = appContext.appConfig();
		sendIpAddressRequest();
	}

	/**
	 * The lock is held only while scheduling. The setup runs later on the main thread, so its
	 * componentState checks see the state at the time the runnable runs.
	 */
	protected synchronized void initializeGeoLocation() {
		System.out.println("GeoLocationComponent - initializeGeoLocation:: : ");
		startBroadCastreceiver();
		ThreadUtils.performOnMainThread(new Runnable() {
			public void run() {
				System.out.println("GeoLocationComponent - init geo location : main - " +componentState);
				// DISABLED is set only when the client cannot be created; it blocks restarts until
				// stopComponent resets the state to STOPPED.
				if(componentState == State.DISABLED){
					if (log.isLoggableD()) log.d("GeoLocationComponentCant start as DISABLED");
					
				}else {
					// Starting from a state other than STOPPED is only logged; setup continues and
					// overwrites the tokens and the state.
					if (componentState != State.STOPPED) {
						if (log.isLoggableE()) log.e("GeoLocationComponentinitializeGeoLocation: starting while not stopped! " + componentState);
					}
					try {
						geoComplyClient = GeoComplyClient.getInstance(BaseApplication.instance().getApplicationContext());
					}catch (Exception e){
						if (log.isLoggableE()) log.e("GeoLocationComponentGeoComplyClient was not created. Exception: " + e.getMessage());
						componentState = State.DISABLED;
						System.out.println("GeoLocationComponent - geo compmly cleint not created"+e);
						return;
					}
					// Without a session profile and connection settings nothing is sent and the
					// state is left unchanged, so no cycle starts.
					if (appContext != null && appContext.sessionState() != null && appContext.sessionState().serverUserProfile() != null && appContext.appSettings()!=null && appContext.appSettings().connectionSettings()!=null) {
						WhiteLabelAuthUserProfile authUserProfile = (WhiteLabelAuthUserProfile) appContext.sessionState().getAuthUserProfile();
						sessionToken = authUserProfile.getSessionToken();
						userToken = authUserProfile.getUserToken();
						ssoKey = appContext.appSettings().connectionSettings().getBackendLoginSso();
						reasonForLocation = kReasonForInitialLocation;
						// Clearing the backend token, flag and last response makes the new session
						// begin from the init request instead of reusing earlier values.
						tokenId = null;
						minLocFlag = null;
						encryptedGeoComplyResponse = null;

						// Listeners are attached here, after a previous stop may have replaced
						// them with no-op ones.
						geoComplyClient.setEventListener(GDSGeoLocationComponent.this);
						geoComplyClient.setDeviceConfigEventListener(GDSGeoLocationComponent.this);

						// Forces the init job to run at once even if an earlier session left a
						// delay pending.
						requestedDelay = ImmediateRequest;
						initializeLocationAtPosApi();
					}
				}
			};
		});
		
	}

	/**
	 * Copies a non-empty fetched IP into session state, then registers the connectivity receiver
	 * once.
	 */
	private void startBroadCastreceiver(){
			Context applicationContext = BaseApplication.instance().getApplicationContext();
			if(iPAddress != null && !iPAddress.isEmpty()) {
				BaseApplicationController.instance().appContext().sessionState().setIpAddress(iPAddress);
			}

		if(applicationContext!=null && listener == null) {
			listener = new NetworkStatusListener();
			IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			applicationContext.registerReceiver(listener, filter);
		}
	}

	/**
	 * Missing tokens are only logged; the init job is still enqueued, carrying the SSO key.
	 */
	protected void initializeLocationAtPosApi() {
		System.out.println("GeoLocationComponent - init pos location api");
		if (sessionToken == null || userToken == null) {
			if (log.isLoggableE()) log.e("GeoLocationComponentinitializeLocationAtPosApi: missing parameters");
		}
		if (log.isLoggableD()) log.d("GeoLocationComponentinitializeLocationAtPosApi");
		Data data = new Data.Builder()
				.putString("state", State.SENDING_INIT.name())
				.putString("ssoKey", ssoKey)
				.build();

		OneTimeWorkRequest.Builder builderRequest = new OneTimeWorkRequest.Builder(GDSGeoComplyWorkerManger.class)
				.addTag(NAME)
				.setInputData(data);
		componentState = State.SENDING_INIT;
		processWorkManagerRequest(builderRequest, State.SENDING_INIT);
	}

	/**
	 * Callable in any state and more than once. It cancels every job tagged NAME, and a reply from
	 * a job already in flight is then dropped by onComponentNotification because the state is
	 * STOPPED.
	 */
	protected synchronized void stopComponent(){
		if(componentState.category == StateCategory.STOPPED) if (log.isLoggableE()) log.e("GeoLocationComponentstopComponent: Already in stop state:" + componentState);

		componentState = State.STOPPED;
		stopAllGeoComplyWorkMangerRequests();
		if (geoComplyClient!=null) {

			if (appConfig.isUserSessEnabled()) {
				geoComplyClient.invalidateUserSession();
			}

			// No-op listeners replace this instance so that callbacks arriving after stop cannot
			// enqueue jobs or change state.
			geoComplyClient.setEventListener(new GeoComplyClientListener() {
				@Override
				public void onGeolocationAvailable(String s) { }

				@Override
				public void onGeolocationFailed(com.geocomply.client.Error error, String s) { }
			});

			geoComplyClient.setDeviceConfigEventListener(new GeoComplyClientDeviceConfigListener() {
				@Override
				public boolean onLocationServicesDisabled(Set<IGeoComplyClient.LocationServiceType> set) {
					return false;
				}
			});

			if(geoComplyClient.isMyIpServiceRunning()){
				geoComplyClient.stopMyIpService();
			}

			// With the client null, pending main-thread runnables in triggerGeolocation return
			// early and getGeoLocationOnIpChange does nothing until the next login.
			geoComplyClient = null;
		}

		if (log.isLoggableD()) log.d("GeoLocationComponentGeoLocationClient was stopped");
	}

	/**
	 * Any exception here is logged and swallowed, so stopComponent continues past the cancel.
	 */
	private void stopAllGeoComplyWorkMangerRequests(){
		try {
			Context applicationContext = BaseApplication.instance().getApplicationContext();
			if (applicationContext != null) {
				WorkManager instance = WorkManager.getInstance(applicationContext);
				instance.cancelAllWorkByTag(NAME);
			}
		}catch (Exception e){
			LoggerD.d("stopAllGeoComplyWorkMangerRequests: " + e.getMessage());
		}
	}

	/**
	 * Runs only on BACKEND_DISCONNECTED; the null guard prevents a second unregister.
	 */
	private void stopBroadcastListener(){
		Context applicationContext = BaseApplication.instance().getApplicationContext();
		if(applicationContext!=null && listener != null) {
			applicationContext.unregisterReceiver(listener);
			listener = null;
		}
	}

	@Override
	public synchronized void onGeolocationAvailable(String encryptedResponse) {
		System.out.println("GeoLocationComponent - geolocation available");
		if (log.isLoggableW()) log.w("GeoLocationComponentGeoLocation available. GeoComply data success");
		if(componentState == State.GETTING_LOCATION){
			encryptedGeoComplyResponse = encryptedResponse;
			updateLocationAtPosApi();
			// Set after the update job is built. The update job carries no reason, so the switch
			// only affects the next triggerGeolocation.
			reasonForLocation = kReasonForRegularLocation;
		}else if (log.isLoggableE()) log.e("GeoLocationComponentUnexpected onGeolocationAvailable while in state " + componentState);

		if (geoComplyClient != null && geoComplyClient.getCustomFields() != null) {
			geoComplyClient.getCustomFields().remove("geo_ip_detect");
		}
	}

	@Override
	public void onGeolocationFailed(com.geocomply.client.Error error, String errorMessage) {
		System.out.println("GeoLocationComponent - geolocation NOT available" + errorMessage);
		Tracker.onGeolocationFailedEvent(error.getCode(), errorMessage);
		if (log.isLoggableE()) log.e("GeoLocationComponentGeoLocation is not avaialeble. GeoComply data failed. Error message: " + errorMessage+" ErrorCode: "+ Integer.toString(error.getCode()));
		if(componentState == State.GETTING_LOCATION){
			geoComplyErrorCode = error.getCode();
			geoComplyErrorMessage = errorMessage;
			notifyGeoComplyErrorAtPosApi();
		}else if (log.isLoggableE()) log.e("GeoLocationComponentUnexpected onGeolocationAvailable while in state " + componentState);

		if (geoComplyClient != null && geoComplyClient.getCustomFields() != null) {
			geoComplyClient.getCustomFields().remove("geo_ip_detect");
		}
	}

	/**
	 * If a setter throws, the component stops. If requestGeolocation throws on the main thread, the
	 * component also stops.
	 */
	protected void triggerGeolocation(final String license, String userId, String sessionKey, String timeOfOccurrence, String mobileNumber) {

		if (log.isLoggableD()) log.d("GeoLocationComponenttriggerGeolocation");

		Tracker.triggerGeolocationEvent();
		if (log.isLoggableW())
			log.w("GeoLocationComponentTrigger Geolocation. UserId: " + userId + " Reason: " + reasonForLocation
					+ " TimeOfOccuerence: " + timeOfOccurrence
					+ " License: " + license
					+ " MobileNumber: " + mobileNumber
			);

		// The setters run on the calling thread. If geoComplyClient is null, the exception is not
		// a GeoComplyClientException, so it reaches handleResponse, whose catch stops the
		// component.
		try {
			geoComplyClient.setUserId(userId);
			if (appConfig.isUserSessEnabled()) {
				geoComplyClient.setUserSessionID(sessionKey);
			}
			geoComplyClient.setGeolocationReason(reasonForLocation);
			geoComplyClient.setLicense(license);
			// These custom fields overwrite the values from any earlier FetchLocation.
			geoComplyClient.getCustomFields().put("session_key", sessionKey);
			geoComplyClient.getCustomFields().put("time_of_occurrence", timeOfOccurrence);
			geoComplyClient.getCustomFields().put("userPhoneNumber", mobileNumber);


			// The state changes before the request is scheduled, so the result callback finds
			// GETTING_LOCATION and accepts the result.
			componentState = State.GETTING_LOCATION;
			ThreadUtils.performOnMainThread(new Runnable() {
				public void run() {
					// Reads the field once, because stopComponent may null it between scheduling
					// and running.
					final GeoComplyClient client = geoComplyClient;
					if (client == null) return;
					try {
						client.requestGeolocation();
						// Called after each request; startMyIPService does nothing when the
						// service is already running or turned off in config.
						startMyIPService();
					}catch (GeoComplyClientException ex){
						ex.printStackTrace();
						Tracker.triggerGeolocationExceptionEvent(ex.getMessage());
						stopComponent();
					}
				};
			});
						
		}catch (GeoComplyClientException e){
			Tracker.triggerGeolocationExceptionEvent(e.getMessage());
			if (log.isLoggableE()) log.e("GeoLocationComponenttriggerGeolocation: exception during geolocation, stopping...");
			if (log.isLoggableE()) log.e("GeoLocationComponent"+ e.getMessage(), e);
			stopComponent();
		}
	}

	/**
	 * Registers this instance as the IP-change listener, so onMyIpSuccess later triggers a fresh
	 * geolocation; failures are printed and not rethrown.
	 */
	private void startMyIPService(){
		try {
			boolean myIpServiceEnabled = BaseApplicationController.instance().appContext().appConfig().isGeocomplyIPserviceListenerEnabled();
			if (geoComplyClient != null) {
				if (!geoComplyClient.isMyIpServiceRunning() && myIpServiceEnabled) {
					geoComplyClient.startMyIpService(this);
					LoggerD.d("GeoLocationComponent---------- Geocomply ipaddress change service started");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resends the request that matches componentState, using whatever delay the caller set. In
	 * GETTING_LOCATION, or in any other state outside the switch, it only logs.
	 */
	private synchronized void retryLastRequest() {
		retryCount +=1;
		Tracker.triggerOnComponentStateTimeOutEvent(componentState.name());
		switch(componentState){
		case SENDING_CHECK:
			checkLocationActionAtPosApi();
			break;
		case SENDING_ERROR:
			notifyGeoComplyErrorAtPosApi();
			break;
		case SENDING_INIT:
			initializeLocationAtPosApi();
			break;
		case SENDING_UPDATE:
			updateLocationAtPosApi();
			break;
		default:
			if (log.isLoggableE()) log.e("GeoLocationComponentonComponentStateTimeOut: unexpected state " + componentState);
			break;
		}
	}

	/**
	 * Sends the stored encrypted response with tokenId; a retry resends the same response.
	 */
	protected void updateLocationAtPosApi() {

		if (log.isLoggableD()) log.d("GeoLocationComponentupdateLoactionAtPosApi");
		if (log.isLoggableW())
			log.w("GeoLocationComponentupdateLoactionAtPosApi:" + "\n "
					+ "tokenId: " + tokenId
					+  "encryptedGeoComplyResponse: " + encryptedGeoComplyResponse
			);

		Data data = new Data.Builder()
				.putString("state", State.SENDING_UPDATE.name())
				.putString("encryptedGeoComplyResponse", encryptedGeoComplyResponse)
				.putString("tokenId", tokenId)
				.build();

		OneTimeWorkRequest.Builder builderRequest = new OneTimeWorkRequest.Builder(GDSGeoComplyWorkerManger.class)
				.addTag(NAME)
				.setInputData(data);

		componentState = State.SENDING_UPDATE;
		processWorkManagerRequest(builderRequest, State.SENDING_UPDATE);
	}

	/**
	 * Enqueues unique work named after the state, with REPLACE. A new job of the same kind
	 * replaces a pending one, while jobs of different kinds queue independently. Example: after
	 * WaitAndCheck with timeForNextCall 5000, the check job starts after 5000 ms, requestedDelay
	 * returns to -1 and the next job runs at once.
	 */
	private void processWorkManagerRequest(OneTimeWorkRequest.Builder builderRequest, State state) {
		// Only change initial delay while there is one valid set in requestedDelay to delay request.
		// For the first request(initialize location api) no initial delay is required.
		if (requestedDelay != ImmediateRequest && requestedDelay > 0) {
			builderRequest.setInitialDelay(requestedDelay, TimeUnit.MILLISECONDS);
			requestedDelay = ImmediateRequest;
		}

		Context applicationContext = BaseApplication.instance().getApplicationContext();
		WorkManager instance = WorkManager.getInstance(applicationContext);
		instance.enqueueUniqueWork(state.toString(), ExistingWorkPolicy.REPLACE, builderRequest.build());
	}

	/**
	 * minLocFlag is null when the last WaitAndCheck reply did not include it.
	 */
	private void checkLocationActionAtPosApi() {
		if (log.isLoggableD()) log.d("GeoLocationComponentcheckLocationActionAtPosApi");
		if (log.isLoggableW())
			log.w("GeoLocationComponentcheckLocationActionAtPosApi:" + "\n "
					+ " tokenId: " + tokenId
			);

		Data data = new Data.Builder()
				.putString("state", State.SENDING_CHECK.name())
				.putString("tokenId", tokenId)
				.putString("minLocFlag", minLocFlag)
				.build();

		OneTimeWorkRequest.Builder builderRequest = new OneTimeWorkRequest.Builder(GDSGeoComplyWorkerManger.class)
				.addTag(NAME)
				.setInputData(data);

		componentState = State.SENDING_CHECK;
		processWorkManagerRequest(builderRequest, State.SENDING_CHECK);
	}

	/**
	 * Sends the last stored error code and message; a retry resends the same values.
	 */
	protected void notifyGeoComplyErrorAtPosApi() {
		if (log.isLoggableD()) log.d("GeoLocationComponentnotifyGeoComplyErrorAtPosApi");
		if (log.isLoggableW()) log.w("GeoLocationComponentnotifyGeoComplyErrorAtPosApi:" + "\n "
					+ "errorCode: " + geoComplyErrorCode
					+ " errorMessage: " + geoComplyErrorMessage
					+ "tokenId: " + tokenId
			);

		Data data = new Data.Builder()
				.putString("state", State.SENDING_ERROR.name())
				.putString("tokenId", tokenId)
				.putInt("geoComplyErrorCode", geoComplyErrorCode)
				.putString("geoComplyErrorMessage", geoComplyErrorMessage)
				.build();

		OneTimeWorkRequest.Builder builderRequest = new OneTimeWorkRequest.Builder(GDSGeoComplyWorkerManger.class)
				.addTag(NAME)
				.setInputData(data);

		componentState = State.SENDING_ERROR;
		processWorkManagerRequest(builderRequest, State.SENDING_ERROR);
	}

	/**
	 * Entry point for lifecycle events. For GEO_COMPLY_RESULT the serverTime argument carries the
	 * backend reply text, which handleResponse parses; results that arrive after a stop are
	 * dropped.
	 */
	@Override
	public void onComponentNotification(Notification notification,
			AppConsts.DisconnectReason disconnectReason, String serverTime) {
		System.out.println("GeoLocationComponent - oncomponent notificatioN : "+notification);
		if(Notification.BACKEND_LOGGED_IN == notification){
			initializeGeoLocation();
		}else if(Notification.BACKEND_DISCONNECTED == notification){ 
			stopComponent();
            // Only a disconnect unregisters the receiver. A stop from Kill, an error or the retry
            // limit keeps the receiver registered.
            stopBroadcastListener();
		}else if(Notification.REPOLL_IP == notification){
			getGeoLocationOnIpChange();
		}else if(IComponent.Notification.GEO_COMPLY_RESULT == notification) {
			if (componentState.category == StateCategory.STOPPED) {
				if (log.isLoggableE())
					log.e("GeoLocationComponent request completed successfully but component was in Invalid state: Already in stop state:" + componentState);
			} else {
				handleResponse(serverTime);
			}
		}
	}

	/**
	 * Empty text stops the component. A reply with no operation key is skipped and leaves the
	 * state as it is. Any exception stops the component, including a null reply or a missing or
	 * non-numeric timeForNextCall.
	 */
	private void handleResponse(String response) {
		try {
			if (response.isEmpty()) {
				stopComponent();
				return;
			}
			HashMap<String, String> responseData = parseResponse(response);
			String command = responseData.get("operation");
			if (log.isLoggableD()) {
				log.d("GeoLocationComponent onRequestSuccess: command name " + command);
				log.d("GeoLocationComponent GeoLocationRequestSuccess,response: " + response);
			}

			// The tracker receives every parsed reply, even one with no command.
			Tracker.onPosLocationSuccessResponse(response);
			if (command == null) {
				return;
			}

			if (!command.equalsIgnoreCase("Retry")) {
				retryCount = 0;
			}

			if (command.equalsIgnoreCase("WaitAndCheck")) {

				tokenId = responseData.get("tokenId");
				minLocFlag = null;
				if (responseData.containsKey("minLocFlag")) {
					// minLocFlag is not a mandatory key in the response
					minLocFlag = responseData.get("minLocFlag");
				}

				// timeForNextCall is used as milliseconds; zero or negative values become 1 (for
				// example -5 becomes 1), which still passes the greater-than-zero check in
				// processWorkManagerRequest.
				long timeForNextCall = 1;
				timeForNextCall = Long.parseLong(responseData.get("timeForNextCall"));
				if (timeForNextCall <= 0) timeForNextCall =1;

				componentState = State.SENDING_CHECK;
				requestedDelay = timeForNextCall;
				checkLocationActionAtPosApi();
			} else if (command.equalsIgnoreCase("FetchLocation")) {
				tokenId = responseData.get("tokenId");
				String timeOfOccurrence = responseData.get("timeOnServer");
				String sessionKey = responseData.get("otp");
				String licenseId = responseData.get("licenseCode");
				String userId = responseData.get("userId");
				// Only mobileNumber defaults to an empty string; the other fields stay null when
				// absent from the reply.
				String mobileNumber = responseData.get("mobileNumber") != null ?
						responseData.get("mobileNumber") : "";
				triggerGeolocation(licenseId, userId, sessionKey, timeOfOccurrence, mobileNumber);
			} else if (command.equalsIgnoreCase("Kill")) {
				if (log.isLoggableW()) log.w("GeoLocationComponent Requested to stop component!");
				stopComponent();
			} else if (command.equalsIgnoreCase("Retry")) {
				// The check runs before retryLastRequest increments the count, so retries 1 to 3
				// are sent and the fourth Retry stops the component.
				if(retryCount < RETRY_LIMIT) {
					if (log.isLoggableW())
						log.w("GeoLocationComponent GDC API Retry{:" + (retryCount + 1) +
								"}, will start after interval of :" + POSAPI_RETRY_INTERVAL);
					requestedDelay = POSAPI_RETRY_INTERVAL;
					retryLastRequest();
				}else{
					if(log.isLoggableW()) log.w("GeoLocationComponent GDC API  Retry limit reached, GeoLocationComponent stopped");
					stopComponent();
				}
			} else {
				if (log.isLoggableE()) log.e("GeoLocationComponent Wrong command type in POS API GeoLocation response, stopping...");
				stopComponent();
			}
		} catch (Exception e) {
			Tracker.onPosLocationExceptionResponse(e.getMessage());
			if (log.isLoggableE()) log.e("GeoLocationComponent Exception during POS API GeoLocation response, stopping...");
			if (log.isLoggableE()) log.e("GeoLocationComponent" + e.getMessage());
			stopComponent();
		}
	}

	/**
	 * Parses text shaped like key:value|key:value. Text with no | yields an empty map, so a lone
	 * pair such as operation:Kill is not read. Only the first colon separates key from value, so
	 * timeOnServer:12:30:00 gives key timeOnServer and value 12:30:00. A node with no value, such
	 * as a:, is skipped, and a repeated key keeps its last value.
	 */
	private HashMap<String, String> parseResponse(String response){
		HashMap<String, String> responseMap = new HashMap<>();
		if (response != null && !response.trim().isEmpty() && response.contains("|")) {
			String[] resObjects = response.split("\\|");
			for (String node : resObjects) {
				if(node != null && !node.trim().isEmpty()) {
					if(node.contains(":")){
						String[] keyValue = node.split(":");
						if(keyValue.length == 2) {
							responseMap.put(keyValue[0], keyValue[1]);
						} else if (keyValue.length > 2){
							String key = keyValue[0];
							responseMap.put(keyValue[0], node.substring(key.length() + 1));
						}
					}
				}
			}
		}
		return responseMap;
	}

	/**
	 * Skipped when no URL is configured. It passes this instance as the listener, so the result
	 * arrives in onHttpUtilsRequestComplete or onHttpUtilsRequestFailed.
	 */
	public void sendIpAddressRequest() {
		String requestUrl = BaseApplicationController.instance().appContext().appConfig().getGeoComplyPublicIpUrl();
		if (requestUrl != null && !requestUrl.isEmpty()) {
			HttpUtils.urlAsImage(requestUrl, this);
		}
	}

	@Override
	public void onHttpUtilsRequestComplete(HttpUtils.Request request, byte[] responseData) {
		if(responseData != null) {
			iPAddress = new String(responseData);
		} else {
			iPAddress = "";
		}
	}

	/**
	 * Shared by REPOLL_IP and onMyIpSuccess. It marks the request with geo_ip_detect, which both
	 * result callbacks remove. The result then takes the same GETTING_LOCATION path as a
	 * FetchLocation request, reusing the user, license and fields already set on the client.
	 */
	private void getGeoLocationOnIpChange(){
		if(geoComplyClient == null) {
			if (log.isLoggableD()) log.d("GeoLocationComponent geoComplyClient is null");
			return;
		}
		if ( log.isLoggableD()) log.d("GeoLocationComponent triggerGeolocationOnIPChange");
		Tracker.onPosLocationGeoLocationOnIpChange();

		geoComplyClient.getCustomFields().put("geo_ip_detect", "gc_ip_change_detect");

		try {
			componentState = State.GETTING_LOCATION;

			ThreadUtils.performOnMainThread(new Runnable() {
				public void run() {
					try {
						geoComplyClient.requestGeolocation();
					}catch (GeoComplyClientException ex){
						ex.printStackTrace();
						Tracker.onPosLocationGeoLocationOnIpChangeException(ex.getMessage());
						stopComponent();
					}
				};
			});

		} catch (Exception e) {
			if (log.isLoggableE()) log.e("GeoLocationComponent triggerGeolocation: exception during triggerGeolocationOnIPChange, stopping...");
			if (log.isLoggableE()) log.e("GeoLocationComponent"+ e.getMessage(), e);
			Tracker.onPosLocationGeoLocationOnIpChangeException(e.getMessage());

			stopComponent();
		}
	}

	@Override
	public void onHttpUtilsRequestFailed(HttpUtils.Request request, int httpCode, byte[] responseData) {
	}

	@Override
	public boolean onLocationServicesDisabled(Set<IGeoComplyClient.LocationServiceType> set) {
		return false;
	}

	@Override
	public void onMyIpSuccess(String ipaddress) {
		if(geoComplyClient != null) {
			geoComplyClient.ackMyIpSuccess();
		}
		LoggerD.d("GeoLocationComponent---------- ip address changed:"+ipaddress);
		getGeoLocationOnIpChange();
	}

	@Override
	public void onMyIpFailure(int errorcode, String message, long errdata) {
		LoggerD.d("GeoLocationComponent---------- FAILED Geocomply ip address change: " +errorcode +":"+message+":"+errdata);
	}
}
