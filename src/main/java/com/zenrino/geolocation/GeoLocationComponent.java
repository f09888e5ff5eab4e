/*
 * Drives a location-verification loop between the GeoComply client library and a POS API backend
 * for a logged-in session. A backend login notification obtains the GeoComply client, reads the
 * session and user tokens and sends an initialize request. Each POS API reply carries a command:
 * schedule a check after a server-given delay, fetch a GeoComply geolocation whose encrypted
 * result or error is then posted back as an update or error request, or stop. componentState,
 * lastRequest and one Timer tie these steps together: replies count only for lastRequest in a POS
 * API state, and a timer expiry sends the request named by the current state. Foregrounding,
 * IP-change callbacks and backend disconnects start checks, fresh geolocations or a full teardown
 * outside that schedule.
 */
package com.zenrino.geolocation;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrino.app.BaseApplication;
import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.state.WhiteLabelAuthUserProfile;
import com.zenrino.geolocation.posapi.JSONGeoLocationBaseRequest;
import com.zenrino.geolocation.posapi.detection.JSONCheckLocationBaseRequest;
import com.zenrino.geolocation.posapi.detection.JSONInitializeLocationBaseRequest;
import com.zenrino.geolocation.posapi.detection.JSONSendErrorLocationBaseRequest;
import com.zenrino.geolocation.posapi.detection.JSONUpdateLocationBaseRequest;
import com.zenrino.posapi.client.PosApiClient;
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
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the GeoComply event, device-config and IP-change listener, as the response listener of
 * every POS API request it builds, as the HttpUtils callback for the public IP fetch, and as a
 * process lifecycle observer.
 */
public class GeoLocationComponent implements IComponent, GeoComplyClientListener, GeoComplyClientDeviceConfigListener,
        JSONGeoLocationBaseRequest.GeoLocationResponseListener, HttpUtils.Listener, 
        LifecycleObserver, GeoComplyClientIpChangeListener {

    public static final String NAME = GeoLocationComponent.class.getSimpleName();

    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    /**
     * Gson target for a POS API reply; fields are matched by exact name, so the JSON keys must be
     * "command" and "Attributes" with that capital A, and a reply without "command" leaves it
     * null, which makes the command comparison in onRequestSuccess throw and stop the component.
     */
    protected static class JsonResponse {
        protected HashMap<String, String> Attributes;
        protected String command;
    }

    /**
     * Groups states so callers can test a whole class of states at once; onRequestSuccess and
     * onRequestFailed accept replies only in the POSAPI category, and stopComponent checks for
     * STOPPED.
     */
    protected enum StateCategory {
        STOPPED,

        COMPONENT,

        POSAPI,

        GEOLOCATION
    }

    /**
     * Each POS API state names the request that onComponentStateTimeOut sends when the timer
     * fires, so a failed or delayed call is retried by state alone, without keeping the request
     * object.
     */
    protected enum State {
        DISABLED(StateCategory.STOPPED),
        GETTING_LOCATION(StateCategory.GEOLOCATION),
        SENDING_INIT(StateCategory.POSAPI),
        SENDING_CHECK(StateCategory.POSAPI),
        SENDING_ERROR(StateCategory.POSAPI),
        SENDING_UPDATE(StateCategory.POSAPI),
        STOPPED(StateCategory.STOPPED);

        State(StateCategory category) {
            this.category = category;
        }
        StateCategory category;
    }

    /**
     * Passed to GeoComply as the geolocation reason until the first successful geolocation;
     * initializeGeoLocation resets to it on every start.
     */
    protected final String kReasonForInitialLocation = "Login";

    protected final String kReasonForRegularLocation = "PokerGamePlay";

    /**
     * Delay in milliseconds, 30 seconds, before onRequestFailed's timer re-sends the request of
     * the current state.
     */
    private static int POSAPI_RETRY_INTERVAL = 30000;

    protected AppContext appContext;

    /**
     * Starts as STOPPED; DISABLED is set only when the GeoComply client cannot be obtained and is
     * cleared again only by stopComponent, which sets STOPPED.
     */
    protected State componentState = State.STOPPED;

    protected TimerTask componentTimerTask;

    protected Timer componentTimer;

    protected PokerAppConfig appConfig;

    protected PosApiClient geoLocationPosApiClient;

    /**
     * Both tokens come from the authenticated user profile at start and go into every POS API
     * request.
     */
    protected String sessionToken, userToken, reasonForLocation;

    /**
     * tokenId is taken from WaitAndCheck and FetchLocation replies and echoed back in later
     * requests; minLocFlag is replaced on every WaitAndCheck, set to null when the reply lacks it,
     * and is sent only with check requests.
     */
    protected String tokenId, minLocFlag;

    protected int geoComplyErrorCode;

    protected String geoComplyErrorMessage;

    /**
     * Holds the GeoComply result between onGeolocationAvailable and the update request, so a timer
     * retry in SENDING_UPDATE re-sends the same payload.
     */
    protected String encryptedGeoComplyResponse;

    /**
     * Identity of the only request whose reply is accepted; setting it to null or to a new request
     * makes replies to older requests be ignored.
     */
    protected JSONGeoLocationBaseRequest lastRequest;

    /**
     * Non-null only between a successful start and stopComponent; foregrounding and IP-change
     * handling use that to tell whether the component is running.
     */
    private GeoComplyClient geoComplyClient;

    /**
     * Held so the connectivity receiver is registered at most once and can be unregistered on
     * disconnect.
     */
    NetworkStatusListener listener;

    /**
     * Starts a session: observer registration and the client setup are both posted to the main
     * thread, while the connectivity receiver is registered on the calling thread.
     */
    protected synchronized void initializeGeoLocation() {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Lifecycle observers must be added on the main thread, hence the post; the
                // observer drives onMoveToForeground and onMoveToBackground.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(GeoLocationComponent.this);
            }
        });

        startBroadCastreceiver();

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Once the GeoComply client failed to be created, later logins do nothing until
                // stopComponent resets the state to STOPPED.
                if (componentState == State.DISABLED) {
                    if (log.isLoggableD())
                        log.d("GeoLocationComponentCant start as DISABLED");
                    return;
                }
                if (componentState != State.STOPPED && log.isLoggableE())
                    log.e("GeoLocationComponentinitializeGeoLocation: starting while not stopped! " + componentState);
                try {
                    // Any failure here marks the component DISABLED and returns before any token
                    // is read or request sent.
                    geoComplyClient = GeoComplyClient.getInstance(BaseApplication.instance().getApplicationContext());
                } catch (Exception e) {
                    if (log.isLoggableE())
                        log.e("GeoLocationComponentGeoComplyClient was not created. Exception: " + e.getMessage());

                    componentState = State.DISABLED;
                    return;
                }

                // The profile must be a WhiteLabelAuthUserProfile, otherwise the cast throws
                // inside the posted runnable.
                WhiteLabelAuthUserProfile authUserProfile = (WhiteLabelAuthUserProfile) appContext
                        .sessionState().getAuthUserProfile();
                sessionToken = authUserProfile.getSessionToken();
                userToken = authUserProfile.getUserToken();
                // Clears values kept from a previous session so the first check or update cannot
                // reuse an old tokenId, flag or GeoComply payload.
                reasonForLocation = kReasonForInitialLocation;
                tokenId = null;
                minLocFlag = null;
                encryptedGeoComplyResponse = null;

                // Listeners are set before the first request, since that request's reply may at
                // once lead to a geolocation call.
                geoComplyClient.setEventListener(GeoLocationComponent.this);
                geoComplyClient.setDeviceConfigEventListener(GeoLocationComponent.this);
                initializeLocationAtPosApi();
            }
        });
    }

    /**
     * Pushes the public IP fetched by the constructor into session state when it has arrived and
     * is non-empty, then registers the connectivity receiver unless one is already registered.
     */
    private void startBroadCastreceiver() {
        Context appCtx = BaseApplication.instance().getApplicationContext();
        if(iPAddress != null && !iPAddress.isEmpty()){
            BaseApplicationController.instance().appContext().sessionState().setIpAddress(iPAddress);
        }

        if(appCtx != null && listener == null ){
            listener = new NetworkStatusListener();
            appCtx.registerReceiver(listener,
                    new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    /**
     * Sends the initialize request and enters SENDING_INIT; also the retry path when the timer
     * fires in that state.
     */
    protected void initializeLocationAtPosApi() {
        // Missing tokens are only logged; the request is still built and sent with the null
        // values.
        if (sessionToken == null || userToken == null) {
            if (log.isLoggableE())
                log.e("GeoLocationComponentinitializeLocationAtPosApi: missing parameters");
        }

        if (log.isLoggableD())
            log.d("GeoLocationComponentinitializeLocationAtPosApi");
        // lastRequest is replaced before execute so the reply to this request is the only one
        // accepted.
        lastRequest = new JSONInitializeLocationBaseRequest(sessionToken, userToken, this);
        geoLocationPosApiClient.execute(lastRequest);
        componentState = State.SENDING_INIT;
    }

    /**
     * Resets to STOPPED and detaches from GeoComply; the connectivity receiver is left registered
     * and is removed separately by stopBroadcastListener on disconnect.
     */
    protected synchronized void stopComponent() {
        if (componentState.category == StateCategory.STOPPED && log.isLoggableE())
            log.e("GeoLocationComponentstopComponent: Already in stop state:" + componentState);

        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(GeoLocationComponent.this);
            }
        });
        // Cancelling the timer and clearing lastRequest together keep a pending retry or an
        // in-flight reply from restarting the loop after stop.
        stopTimer();
        lastRequest = null;
        componentState = State.STOPPED;

        if (geoComplyClient != null) {
            if (appConfig.isUserSessEnabled())
                geoComplyClient.invalidateUserSession();

            // No-op listeners replace this component so callbacks GeoComply delivers after stop
            // cannot change componentState.
            geoComplyClient.setEventListener(new GeoComplyClientListener() {
                @Override
                public void onGeolocationAvailable(String s) {

                }
                @Override
                public void onGeolocationFailed(com.geocomply.client.Error error, String s) {

                }
            });

            geoComplyClient.setDeviceConfigEventListener(new GeoComplyClientDeviceConfigListener() {
                @Override
                public boolean onLocationServicesDisabled(Set<IGeoComplyClient.LocationServiceType> set) {
                    return false;
                }
            });

            if (geoComplyClient.isMyIpServiceRunning()) {
                geoComplyClient.stopMyIpService();
            }

            geoComplyClient = null;
        }
        if (log.isLoggableD())
            log.d("GeoLocationComponentGeoLocationClient was stopped");
    }

    private void stopBroadcastListener() {
        Context appCtx = BaseApplication.instance().getApplicationContext();
        if(appCtx != null && listener != null){
            appCtx.unregisterReceiver(listener);
            listener = null ;
        }
    }

    /**
     * Accepts a GeoComply result only while waiting for one, forwards it to the POS API as an
     * update, and then switches the reason so later geolocations report regular play instead of
     * login.
     */
    @Override
    public synchronized void onGeolocationAvailable(String s) {
        if (log.isLoggableW())
            log.w("GeoLocationComponentGeoLocation available. GeoComply data success");

        if (componentState == State.GETTING_LOCATION) {
            encryptedGeoComplyResponse = s;
            updateLocationAtPosApi();
            // Set after the update is sent because the reason is read only by triggerGeolocation,
            // so it first affects the next geolocation.
            reasonForLocation = kReasonForRegularLocation;
        } else {
            if (log.isLoggableE())
                log.e("GeoLocationComponentUnexpected onGeolocationAvailable while in state " + componentState);
        }

        // Removes the IP-change tag set by getGeoLocationOnIpChange so only the geolocation it
        // started carries it; runs in every state.
        if(geoComplyClient!=null && geoComplyClient.getCustomFields() != null)
            geoComplyClient.getCustomFields().remove("geo_ip_detect");
    }

    /**
     * Reports a GeoComply failure to the tracker in any state, but sends an error request to the
     * POS API only while waiting for a geolocation.
     */
    @Override
    public synchronized void onGeolocationFailed(com.geocomply.client.Error error, String s) {
        Tracker.onGeolocationFailedEvent(error.getCode(), s);
        if (log.isLoggableE())
            log.e("GeoLocationComponentGeoLocation is not avaialeble. GeoComply data failed. " +
                    "Error message: " + s + " ErrorCode: " + Integer.toString(error.getCode()));

        if (componentState == State.GETTING_LOCATION) {
            geoComplyErrorCode = error.getCode();
            geoComplyErrorMessage = s;
            notifyGeoComplyErrorAtPosApi();
        } else {
            if (log.isLoggableE())
                log.e("GeoLocationComponentUnexpected onGeolocationAvailable while in state " + componentState);
        }

        if(geoComplyClient!=null && geoComplyClient.getCustomFields() != null)
            geoComplyClient.getCustomFields().remove("geo_ip_detect");
    }

    /**
     * Handles a FetchLocation command: fills the GeoComply client with the server's user, session
     * key, license and time values, enters GETTING_LOCATION, then asks for a geolocation on the
     * main thread; a GeoComplyClientException at either stage stops the component.
     */
    protected void triggerGeolocation(String licenceCode, String userId, String SessionKey,
                                      String tovs, String userPhoneNumber) {

        if (log.isLoggableD())
            log.d("GeoLocationComponenttriggerGeolocation");

        Tracker.triggerGeolocationEvent();

        if (log.isLoggableW())
            log.w("GeoLocationComponentTrigger Geolocation. UserId: " + userId + " Reason: " + reasonForLocation
                    + " TimeOfOccuerence: " + tovs + " License: " + licenceCode +
                    " MobileNumber: " + userPhoneNumber);
        try {
            geoComplyClient.setUserId(userId);
            if (appConfig.isUserSessEnabled())
                geoComplyClient.setUserSessionID(SessionKey);
            geoComplyClient.setGeolocationReason(reasonForLocation);
            geoComplyClient.setLicense(licenceCode);
            geoComplyClient.getCustomFields().put("session_key", SessionKey);
            geoComplyClient.getCustomFields().put("time_of_occurrence", tovs);
            geoComplyClient.getCustomFields().put("userPhoneNumber", userPhoneNumber);
            // Set before the request is posted so a result cannot arrive while the state still
            // names a POS API call.
            componentState = State.GETTING_LOCATION;

            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Read into a local because stopComponent can null the field before the posted
                    // runnable runs.
                    final GeoComplyClient client = geoComplyClient;
                    if (client == null)
                        return;
                    try {
                        client.requestGeolocation();
                        // The IP-change service starts only after a geolocation was requested, and
                        // only if configuration enables it.
                        startMyIPService();
                    } catch (GeoComplyClientException e) {
                        e.printStackTrace();
                        Tracker.triggerGeolocationExceptionEvent(e.getMessage());
                        stopComponent();
                    }
                }
            });
        } catch (GeoComplyClientException e) {
            // Exceptions from the client setters above land here and stop the component, just like
            // those thrown on the main thread.
            Tracker.triggerGeolocationExceptionEvent(e.getMessage());
            if (log.isLoggableE()) {
                log.e("GeoLocationComponenttriggerGeolocation: exception during geolocation, stopping...");
                log.e("GeoLocationComponent" + e.getMessage(), e);
            }
            stopComponent();
        }
    }

    /**
     * Public IP text filled by onHttpUtilsRequestComplete; empty when the fetch returned no bytes.
     */
    private String iPAddress;

    /**
     * Registers this component for GeoComply IP-change callbacks unless the service already runs
     * or the config flag is off; any exception is only printed.
     */
    private void startMyIPService() {
        try {
            boolean listenergeocomply = BaseApplicationController.instance().appContext()
                    .appConfig().isGeocomplyIPserviceListenerEnabled();
            if(geoComplyClient != null && !geoComplyClient.isMyIpServiceRunning() && listenergeocomply){
                geoComplyClient.startMyIpService(GeoLocationComponent.this);
                LoggerD.d("GeoLocationComponent---------- Geocomply ipaddress change service started");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs on the Timer thread and sends the request named by the current state, so a WaitAndCheck
     * delay leads to a check and a failed request is retried; any other state, such as
     * GETTING_LOCATION after an IP-change request, is only logged.
     */
    private synchronized void onComponentStateTimeOut() {
        Tracker.triggerOnComponentStateTimeOutEvent(componentState.name());

        switch (componentState) {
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
                if (log.isLoggableE())
                    log.e("GeoLocationComponentonComponentStateTimeOut: unexpected state " + componentState);
        }
    }


    /**
     * Sends the encrypted GeoComply payload with the current tokenId and enters SENDING_UPDATE;
     * the reply's command decides the next step.
     */
    protected void updateLocationAtPosApi() {
        if (log.isLoggableD())
            log.d("GeoLocationComponentupdateLoactionAtPosApi");

        if (log.isLoggableW())
            log.w("GeoLocationComponentupdateLoactionAtPosApi:\n " + "tokenId: " + tokenId + "encryptedGeoComplyResponse: "
                    + encryptedGeoComplyResponse);
        lastRequest = new JSONUpdateLocationBaseRequest(sessionToken, userToken,
                encryptedGeoComplyResponse, tokenId, this);
        geoLocationPosApiClient.execute(lastRequest);
        componentState = State.SENDING_UPDATE;
    }

    /**
     * Sends a check with tokenId and minLocFlag and enters SENDING_CHECK; reached from a
     * WaitAndCheck timer or from the app coming to the foreground.
     */
    private void checkLocationActionAtPosApi() {
        if (log.isLoggableD())
            log.d("GeoLocationComponentcheckLocationActionAtPosApi");

        if (log.isLoggableW())
            log.w("GeoLocationComponentcheckLocationActionAtPosApi:\n " + "tokenId: " + tokenId);
        lastRequest = new JSONCheckLocationBaseRequest(sessionToken, userToken, tokenId, minLocFlag,
                this);
        geoLocationPosApiClient.execute(lastRequest);
        componentState = State.SENDING_CHECK;
    }

    /**
     * Sends the stored GeoComply error code and message with the tokenId and enters SENDING_ERROR,
     * from which a timer retry re-sends the same values.
     */
    protected void notifyGeoComplyErrorAtPosApi() {

        if (log.isLoggableD())
            log.d("GeoLocationComponentnotifyGeoComplyErrorAtPosApi");

        if (log.isLoggableW())
            log.w("GeoLocationComponentnotifyGeoComplyErrorAtPosApi:\n errorCode: " + geoComplyErrorCode + " errorMessage: "
                    + geoComplyErrorMessage + "tokenId: " + tokenId);
        lastRequest = new JSONSendErrorLocationBaseRequest(sessionToken, userToken, tokenId,
                geoComplyErrorCode, geoComplyErrorMessage, this);
        geoLocationPosApiClient.execute(lastRequest);
        componentState = State.SENDING_ERROR;
    }

    /**
     * Cancels without clearing the reference, so the startTimer identity check still matches a
     * task already running.
     */
    protected void stopTimer() {
        if (componentTimerTask != null) {
            componentTimerTask.cancel();
        }
    }
    /**
     * Keeps at most one scheduled task on the shared Timer by cancelling the previous one before
     * scheduling the new one after timerMilis milliseconds.
     */
    private void startTimer(long timerMilis) {
        if (componentTimerTask != null) {
            componentTimerTask.cancel();
        }
        componentTimerTask = new TimerTask() {
            @Override
            public void run() {
                // A task that already started before being replaced finds componentTimerTask
                // pointing at its successor and exits without acting.
                if (componentTimerTask != this) {
                    if (log.isLoggableW())
                        log.w("GeoLocationComponenttimer task arrived when it was canceled");
                    return;
                }
                onComponentStateTimeOut();
            }
        };
        componentTimer.schedule(componentTimerTask, timerMilis);
    }

    /**
     * Turns a serialized date such as "/Date(0)/" into "1970-01-01T00:00:00+0000" on a device in
     * UTC: the digits between the first "(" and first ")" are read as epoch milliseconds and
     * formatted in the device's default time zone.
     */
    private String dateStringFromJsonDate(String date) {
        int startIndex = date.indexOf("(");
        int endIndex = date.indexOf(")");
        // Anything besides digits between the parentheses, or missing parentheses, throws here;
        // onRequestSuccess catches that and stops the component.
        String sss = date.substring(startIndex + 1, endIndex);
        long epoch = Long.parseLong(sss);
        String serverDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(new Date(epoch));
        return serverDate;
    }

    /**
     * Creates the Timer and POS API client used for the whole lifetime of the component and starts
     * the public IP fetch right away, so the IP is usually known before the first login.
     */
    public GeoLocationComponent(AppContext appContext) {
        this.appContext = appContext;
        componentTimer = new Timer();
        appConfig = this.appContext.appConfig();
        geoLocationPosApiClient = new PosApiClient(appConfig.getValidPosApiUrl(),
                appConfig.getPosApiAccessId(), false);
        sendIpAddressRequest();

    }

    /**
     * Maps backend events to the lifecycle: login starts a session, disconnect stops it and
     * removes the connectivity receiver, and REPOLL_IP requests a fresh geolocation if a client
     * exists.
     */
    @Override
    public void onComponentNotification(Notification type, AppConsts.DisconnectReason reason, String details) {
        if (Notification.BACKEND_LOGGED_IN == type) {
            initializeGeoLocation();
        } else if (Notification.BACKEND_DISCONNECTED == type) {
            stopComponent();
            stopBroadcastListener();
        } else if (Notification.REPOLL_IP == type){
            getGeoLocationOnIpChange();
        }
    }

    /**
     * Applies a POS API reply: stale replies are dropped, replies in a non-POS API state stop the
     * component, and otherwise the command sets the next step; any exception while parsing or
     * acting stops the component.
     */
    @Override
    public synchronized void onRequestSuccess(JSONGeoLocationBaseRequest request, String response) {
        // Compared by identity, so a reply to a request replaced by a retry, a newer call or a
        // stop is ignored.
        if (request != lastRequest) {
            if (log.isLoggableE())
                log.e("GeoLocationComponentonRequestSuccess: Unexpected POS API onRequestFailed: " + request);
            return;
        }
        if (componentState.category != StateCategory.POSAPI) {
            if (log.isLoggableE())
                log.e("GeoLocationComponentonRequestSuccess: Invalid state: " + componentState + "  " + request);
            stopComponent();
            return;
        }

        try {
            Gson gson = new Gson();
            JsonResponse jsonResponse = gson.fromJson(response, JsonResponse.class);
            String commandName = jsonResponse.command;
            HashMap<String, String> attributes = jsonResponse.Attributes;
            long timeForNextCall;
            if (log.isLoggableD()) {
                log.d("GeoLocationComponentonRequestSuccess: command name " + commandName);
                log.d("GeoLocationComponentGeoLocationRequestSuccess,response: " + response.toString());
            }

            Tracker.onPosLocationSuccessResponse(response);
            // WaitAndCheck stores the new tokenId and flag and schedules a check after
            // timeForNextCall milliseconds; for example "5000" sends the check five seconds later.
            if (commandName.equals("WaitAndCheck")) {
                tokenId = attributes.get("tokenId");
                minLocFlag = null;
                if (attributes.containsKey("minLocFlag")) {
                    minLocFlag = attributes.get("minLocFlag");
                }
                // A missing value throws NumberFormatException and stops the component; zero or a
                // negative delay is raised to 1 ms so the check is sent at once.
                timeForNextCall = Long.parseLong(attributes.get("timeForNextCall"));
                if (timeForNextCall <= 0)
                    timeForNextCall = 1;
                componentState = State.SENDING_CHECK;
                startTimer(timeForNextCall);
            } else if (commandName.equals("FetchLocation")) {
                tokenId = attributes.get("tokenId");
                // Here tovs is the server time reformatted by dateStringFromJsonDate; a missing
                // mobileNumber is sent as an empty string.
                String tovs = dateStringFromJsonDate(attributes.get("timeOnServer"));
                String sessionKey = attributes.get("otp");
                String licenceCode = attributes.get("licenseCode");
                String userID = attributes.get("userId");
                String mobileNumber = "";
                if (attributes.containsKey("mobileNumber")) {
                    mobileNumber = attributes.get("mobileNumber");
                }
                triggerGeolocation(licenceCode, userID, sessionKey, tovs, mobileNumber);
            } else if (commandName.equals("Kill")) {
                if (log.isLoggableW())
                    log.w("GeoLocationComponentRequested to stop component!");
                stopComponent();
            } else {
                if (log.isLoggableE())
                    log.e("GeoLocationComponentWrong command type in POS API GeoLocation response, stopping...");
                stopComponent();
            }
        } catch (Exception e) {
            Tracker.onPosLocationExceptionResponse(e.getMessage());
            if (log.isLoggableE()) {
                log.e("GeoLocationComponentException during POS API GeoLocation response, stopping...");
                log.e("GeoLocationComponent" + e.getMessage());
            }
            stopComponent();
        }
    }

    /**
     * Drops stale replies and stops on a non-POS API state like onRequestSuccess; otherwise leaves
     * the state as is and schedules a retry of the same kind of request.
     */
    @Override
    public synchronized void onRequestFailed(JSONGeoLocationBaseRequest request, int statusCode,
                                             String response) {
        if (request != lastRequest) {
            if (log.isLoggableE())
                log.e("GeoLocationComponentonRequestFailed: Unexpected POS API onRequestFailed: " + request);
            return;
        }
        if (componentState.category != StateCategory.POSAPI) {
            if (log.isLoggableE())
                log.e("GeoLocationComponentonRequestFailed: Invalid state: " + componentState + "  " + request);
            stopComponent();
            return;
        }
        Tracker.onPosLocationRequestFailed(statusCode, response);
        if (log.isLoggableE())
            log.e("GeoLocationComponentstatusCode: " + statusCode + "request: " + request.posapiEndpoint()
                    + request.requestAsJSONString());
        // Clearing lastRequest makes a late reply to the failed request be ignored while the retry
        // is pending.
        lastRequest = null;
        startTimer(POSAPI_RETRY_INTERVAL);
    }

    /**
     * Fetches the public IP through HttpUtils.urlAsImage when a URL is configured; the raw reply
     * bytes come back in onHttpUtilsRequestComplete.
     */
    public void sendIpAddressRequest() {
        String url = BaseApplicationController.instance().appContext().appConfig().getGeoComplyPublicIpUrl();
        if(url != null && !url.isEmpty()) {
            HttpUtils.urlAsImage(url, this);
        }
    }

    @Override
    public void onHttpUtilsRequestComplete(HttpUtils.Request httpRequest, byte[] bytes) {
        // Bytes are decoded with the platform default charset; a null body gives an empty string,
        // which startBroadCastreceiver skips.
        iPAddress = bytes != null ? new String(bytes) : "";
    }

    @Override
    public void onHttpUtilsRequestFailed(HttpUtils.Request request, int httpCode, byte[] bytes) {
        //NOP
    }

    /**
     * Always returns false, for the main listener and for the no-op one set by stopComponent.
     */
    @Override
    public boolean onLocationServicesDisabled(Set<IGeoComplyClient.LocationServiceType> set) {
        return false;
    }

    /**
     * When the app returns to the foreground during a session, a check is sent at once instead of
     * waiting for the timer that onMoveToBackground cancelled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if(geoComplyClient != null) {
            if (log.isLoggableD())
                log.d("GeoLocationComponentsend checkLocation app Foreground");
            checkLocationActionAtPosApi();
        }
    }

    //In backgrond state we can stop the timer as we would anyway be soon be sending  checkLocation
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
                if (log.isLoggableD())
            log.d("GeoLocationComponentstop Timer app Background");
        stopTimer();
    }

    /**
     * Acknowledges the IP change to GeoComply before starting a new geolocation for it.
     */
    @Override
    public void onMyIpSuccess(String s) {
        if(geoComplyClient != null)
            geoComplyClient.ackMyIpSuccess();
        LoggerD.d("GeoLocationComponent---------- ip address changed:" + s);
        //on Ip change trigger a location to geocomply server.
        getGeoLocationOnIpChange();
    }
    /**
     * Failures are only logged; the geolocation loop goes on unchanged.
     */
    @Override
    public void onMyIpFailure(int i, String s, long l) {
        LoggerD.d("GeoLocationComponent---------- FAILED Geocomply ip address change: "+i+":"+s+":"+l);
    }

    /**
     * Starts an out-of-schedule geolocation tagged as IP-change detection; its result is sent
     * through onGeolocationAvailable or onGeolocationFailed like a server-requested one, using the
     * current tokenId.
     */
    private void getGeoLocationOnIpChange() {
        if (geoComplyClient == null) {
            if (log.isLoggableD())
                log.d("GeoLocationComponentgeoComplyClient is null");
            return;
        } else {
            if (log.isLoggableD())
                log.d("GeoLocationComponenttriggerGeolocationOnIPChange");

            Tracker.onPosLocationGeoLocationOnIpChange();

            // The tag stays in the custom fields until a GeoComply result or failure callback
            // removes it.
            geoComplyClient.getCustomFields().put("geo_ip_detect", "gc_ip_change_detect");
            try {
                // Clearing lastRequest makes any POS API reply still in flight be ignored, since
                // the geolocation result now decides the next request.
                lastRequest = null;
                // Any timer still scheduled will fire in this state and only be logged by
                // onComponentStateTimeOut.
                componentState = State.GETTING_LOCATION;

                ThreadUtils.performOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            geoComplyClient.requestGeolocation();
                        } catch (GeoComplyClientException e) {
                            e.printStackTrace();
                            Tracker.onPosLocationGeoLocationOnIpChangeException(e.getMessage());
                            stopComponent();
                        }
                    }
                });
            } catch (Exception e) {
                if (log.isLoggableE()) {
                    log.e("GeoLocationComponenttriggerGeolocation: exception during triggerGeolocationOnIPChange, stopping...");
                    log.e("GeoLocationComponent" + e.getMessage(), e);
                }
                Tracker.onPosLocationGeoLocationOnIpChangeException(e.getMessage());
                stopComponent();
            }
        }
    }
}
