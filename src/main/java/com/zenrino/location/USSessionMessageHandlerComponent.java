/*
 * Tracks a server-imposed session time limit and reports the user's idle state to the backend.
 * Backend lifecycle notifications record the login time, start idle reporting through the listener
 * at login, and at disconnect stop reporting and clear the limit. Server session messages (limit
 * status, reset, reminders) update static status, limit and start-stamp fields that other code
 * reads through static getters. Each of these messages also posts notifications, and a block shows
 * a time-up popup and forces a sit-out. While logged in, UI activity and inactivity notifications
 * become IdleInfo messages, and the server's reconnect or stay-or-log-out requests lead to a
 * disconnect or a countdown popup, with dialogs and disconnects run on the main thread.
 */
package com.zenrino.location;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.DisableIAMButtonNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import messages.IdleInfo;
import messages.RequestReconnectOnUserAction;
import messages.RequestToStayORLogOutOnUserAction;
import messages.SessionLimitNotification;
import messages.SessionReset;
import messages.SessionTimeRemainingNotification;
import messages.TimeZoneDetails;

public class USSessionMessageHandlerComponent extends BaseMessagesHandler
	implements IComponent, NotificationMessageCenter.CommonHandlerInterface{

	public final static String NAME = "USSessionMessageHandlerComponent";
	private AppContext appContext;
	
	/**
	 * Values handed to the interaction listener when reporting starts: a 300000 ms inactivity
	 * threshold and a 30000 ms report interval.
	 */
	public  final static int INACTIVITY_THRESHOLD = 5 * 60 * 1000;
	public  final static int INACTIVITY_REPORT_INTERVAL = 30 * 1000;
	public  final static int INACTIVITY_MAX_TIME = 15 * 60 * 1000;
	/**
	 * Both flags are set together at login and cleared together at disconnect; together they gate
	 * every IdleInfo send and the immediate start in the subscribe method.
	 */
	private boolean connectedToServer;
	private boolean loggedIn;
	
	/**
	 * Static, so the values are shared by every instance and read by the static getters; the limit
	 * and start stamp are reset to 0 on disconnect.
	 */
	private static long 		   USER_SESSION_TIME_LIMIT;
	private static long 		   USER_SESSION_START_TIME_STAMP;
	private static long 		   USER_LOGIN_TIME_STAMP;
	private static SessionStatusChangeEvent SESSION_STATUS;
	
	private String serverTimeZone;
	
	LoggerD.Log log = LoggerD.getLogger(NAME);
	
	/**
	 * Carries no data; receivers can only see the new state through the static getters.
	 */
	public static class NJSessionLimitStatusUpdatedNotification implements NotificationMessageCenter.MessageInterface{}
	
	/**
	 * Receives start and stop calls; only one listener is held at a time.
	 */
	private UserInteractionUpdateListener userInteractionUpdateListener;
	
	public enum SessionStatusChangeEvent{
		UNBLOCKED,
		BLOCKED,
		REMINDER_3,
		REMINDER_15
	}

	/**
	 * Registers this object as a message handler with the backend and subscribes it to the two UI
	 * activity notifications handled in handleNotification.
	 */
	public USSessionMessageHandlerComponent(AppContext appContext){
		super(IPGPokerBackend.Domain.Real,0);
		this.appContext = appContext;
		appContext.sessionState().backend().registerMessageHandler(USSessionMessageHandlerComponent.this);
		NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class, USSessionMessageHandlerComponent.this);
		NotificationMessageCenter.register(UserInterfaceInactivityNotification.class, USSessionMessageHandlerComponent.this);
	}
	
	@Override
	public void onComponentNotification(Notification notification,
			                            AppConsts.DisconnectReason reason,
			                            String disconnectExtraInfo) {
		switch (notification) {
		
			case BACKEND_CONNECTED:
				// Sets the login stamp on every connect; getSessionLoginDuration measures from it.
				USER_LOGIN_TIME_STAMP = System.currentTimeMillis();
				
				// The session clock restarts only while a limit from an earlier
				// SessionLimitNotification is still set; after resetSession the limit is 0 and the
				// stamp stays 0 until the next limit message.
				if (USER_SESSION_TIME_LIMIT != 0) {
					USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
				}
				break;
				
			case BACKEND_LOGGED_IN:
				loggedIn = true;
				connectedToServer = true;
				NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class, USSessionMessageHandlerComponent.this);
				NotificationMessageCenter.register(UserInterfaceInactivityNotification.class, USSessionMessageHandlerComponent.this);
				// Starts idle reporting only if a listener has already subscribed; a listener
				// added later is started in the subscribe method instead.
				if(userInteractionUpdateListener != null){
					userInteractionUpdateListener.onStartUserInteractionUpdate
						(USSessionMessageHandlerComponent.this,
						 USSessionMessageHandlerComponent.INACTIVITY_THRESHOLD,
						 USSessionMessageHandlerComponent.INACTIVITY_REPORT_INTERVAL);
				}
				break;
				
			case BACKEND_DISCONNECTED:
				// After a disconnect the UI activity notifications no longer reach this component,
				// so no IdleInfo is sent until the next login.
				loggedIn = false;
				connectedToServer = false;
				NotificationMessageCenter.unregister
					(UserInterfaceBecameActiveNotification.class, USSessionMessageHandlerComponent.this);
				
				NotificationMessageCenter.unregister
					(UserInterfaceInactivityNotification.class, USSessionMessageHandlerComponent.this);
				
				// Clears the limit and start stamp and stops the listener, but leaves
				// SESSION_STATUS and the login stamp unchanged.
				resetSession();
				break;
				
			default:
				break;
		}
	}
	
	
	/**
	 * Maps the status code to an enum value; any other code leaves SESSION_STATUS as it was, but
	 * the limit and start stamp are still updated.
	 */
	@MessageHandlerTag
	private void handleSessionLimitNotification(SessionLimitNotification msg) {
		
		log.d("session message : " + msg._getMessageName());
		log.d("session status : " + msg.getSessionTimeElapsed() + " / " + msg.getUserSessionLimit());
		
		int sessionStatus = msg.getSessionStatus();
		
		if (sessionStatus == 0x00) { 	/* unblocked */
			
			SESSION_STATUS = SessionStatusChangeEvent.UNBLOCKED;	
			NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
		}
		else if (sessionStatus == 0x01) { /* blocked */
			SESSION_STATUS = SessionStatusChangeEvent.BLOCKED;
			NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
			appContext.sessionState().gameManager().forcedSitOut(true);
		}
		else if (sessionStatus == 0x02) {
			SESSION_STATUS = SessionStatusChangeEvent.REMINDER_15;
		}
		else if (sessionStatus == 0x03) {
			SESSION_STATUS = SessionStatusChangeEvent.REMINDER_3;
		}
		
		// Stored before the block check so the time-up popup text formats this message's limit.
		USER_SESSION_TIME_LIMIT = msg.getUserSessionLimit();
		
		long sessionElapsedTime = msg.getSessionTimeElapsed();
		// Back-dates the start so getSessionDuration continues from the server's count: with
		// 600000 elapsed, a call 60000 ms later returns 660000.
		USER_SESSION_START_TIME_STAMP = System.currentTimeMillis() - sessionElapsedTime;

		if (SESSION_STATUS == SessionStatusChangeEvent.BLOCKED) {
			showSessionTimeOutMessage();
			appContext.sessionState().gameManager().forcedSitOut(true);
		}
		NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
	}
	
	/**
	 * Fills the time-up text's format argument with getSessionLimitText, so a 7200000 limit shows
	 * "2hr".
	 */
	private void showSessionTimeOutMessage() {
		String title = ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_title);
		String message = String.format(
							ResourcesManager.getString(RR_basepokerapp.string.usnj_sessioin_limits_timeup_msg),
							getSessionLimitText());
		showPopup(title, message);
	}

	/**
	 * Restarts the session clock at now and unblocks, but leaves the stored limit unchanged.
	 */
	@MessageHandlerTag
	private void handleSessionReset(SessionReset msg) {
		log.d("session message : " + msg._getMessageName());
		USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
		SESSION_STATUS = SessionStatusChangeEvent.UNBLOCKED;
		NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
		NotificationMessageCenter.post(new DisableIAMButtonNotification(false));
	}

	@MessageHandlerTag
	private void handleSessionTimeRemainingNotification(SessionTimeRemainingNotification msg) {
		
		log.d("session message : " + msg._getMessageName());
		log.d("session status : " + msg.getReminderEventType());
		
		// The old status is kept so the popup, button disable and sit-out run only on a change
		// into BLOCKED; a repeated blocked reminder only reposts the status notification, and a
		// null starting status counts as a change.
		SessionStatusChangeEvent oldStatus = SESSION_STATUS;
		
		int reminderType = msg.getReminderEventType();
		if (reminderType == 0x01) { /* blocked */
			SESSION_STATUS = SessionStatusChangeEvent.BLOCKED;
		}
		else if (reminderType == 0x02) {
			SESSION_STATUS = SessionStatusChangeEvent.REMINDER_15;
		}
		else if (reminderType == 0x03) {
			SESSION_STATUS = SessionStatusChangeEvent.REMINDER_3;
		}
		
		if (SESSION_STATUS == SessionStatusChangeEvent.BLOCKED) {
			if (oldStatus != SessionStatusChangeEvent.BLOCKED) {
				showSessionTimeOutMessage();
				NotificationMessageCenter.post(new DisableIAMButtonNotification(true));
				appContext.sessionState().gameManager().forcedSitOut(true);
			}
		}
		
		NotificationMessageCenter.post(new NJSessionLimitStatusUpdatedNotification());
	}
	
	/**
	 * Stores the zone ID only when getMsgSTZ is true and the ID is non-null; otherwise the earlier
	 * value stays, and getServerTimeZone returns null until one arrives.
	 */
	@MessageHandlerTag
	private void handleTimeZoneDetailUpdate(TimeZoneDetails timeZoneDetails){
		if(timeZoneDetails.getMsgSTZ()){
			if(timeZoneDetails.getMetaZoneID() != null){
				serverTimeZone = timeZoneDetails.getMetaZoneID();
			}
		}
	}	
	
	/**
	 * Acts only while logged in, and always takes the IDLELOGOUT path because it passes false.
	 */
	@MessageHandlerTag
	private void handleRequestReconnectOnUserAction(
		RequestReconnectOnUserAction msg){
		
		log.d("" + msg);
		
		if(loggedIn){
			logoutUser(false);
		}
	}
	
	/**
	 * The disconnect is posted to the main thread.
	 */
	private void logoutUser(final boolean isRequestToStayORLogOutOnUserAction){
		ThreadUtils.performOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				// The about-to-logout path is taken only for a stay-or-log-out request with idle
				// time enabled, and it passes an empty extra-info string.
				if (isRequestToStayORLogOutOnUserAction && appContext != null && appContext.appConfig() != null && appContext.appConfig().isIdleTimeEnabled()) {
					appContext.app().performDisconnect(AppConsts.DisconnectReason.ABOUTTOLOGOUT, "");
				} else {
					String disconnectExtraInfo = ResourcesManager.getString(RR_basepokerapp.string.usnj_session_timeout_popup_message);
					appContext.app().performDisconnect(AppConsts.DisconnectReason.IDLELOGOUT , disconnectExtraInfo);
				}
			}
		});
	}
	
	public String getServerTimeZone(){
		return serverTimeZone;
	}
	
	/**
	 * Zeroing the limit also makes the BACKEND_CONNECTED branch skip restarting the session clock.
	 */
	private void resetSession(){
		USER_SESSION_TIME_LIMIT = 0;
		USER_SESSION_START_TIME_STAMP = 0;
		
		if(userInteractionUpdateListener != null){
			userInteractionUpdateListener.onStopUserInteractionUpdate
				(USSessionMessageHandlerComponent.this);
		}
	}
	
	/**
	 * The presenter is built on the calling thread and shown on the main thread; any shown global
	 * dialogs are removed first, so this one replaces them.
	 */
	private void showPopup(final String title, final String message) {
		final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title,message);
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(presenter);
			}
		});
	}

	/**
	 * Only the two UI notification types are handled; others are ignored.
	 */
	@Override
	public void handleNotification(NotificationMessageCenter.MessageInterface mi) {
		if(mi instanceof UserInterfaceInactivityNotification){
			handleUserInactiveNotification((UserInterfaceInactivityNotification)mi);
		}else if(mi instanceof UserInterfaceBecameActiveNotification){
			handleUserNowActiveNotification((UserInterfaceBecameActiveNotification)mi);
		}
	}
	
	/**
	 * Sends nothing unless both connection flags are set, so nothing is reported between a
	 * disconnect and the next login.
	 */
	private void handleUserInactiveNotification(UserInterfaceInactivityNotification ni){
		if (connectedToServer && loggedIn) {
			// Config minutes are turned into milliseconds, so 15 gives 900000; the value is only
			// logged here.
			int inactivityTimeOut = appContext.appConfig().getInactivityMaxTime() * 60 * 1000;
			LoggerD.d("USSession inactivity timeout ->" + ni.getDuration()+","+inactivityTimeOut); 
			IdleInfo info = new IdleInfo();
		    // The duration is cast to int and then divided by 1000, so 300000 becomes 300 seconds.
		    info.setUserIdleForSec((int)ni.getDuration()/1000);
		    info.setIsActive(false);

			// The target domain comes from the server profile's account type rather than the Real
			// domain passed to the constructor.
			IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile()
					.getAccountType());
		    
			appContext.sessionState().backend().send(info, domain);
		}
	}
	
	/**
	 * Same as the inactivity path but marks the user active.
	 */
	private void handleUserNowActiveNotification(UserInterfaceBecameActiveNotification ni){
		if (connectedToServer && loggedIn) {
		      IdleInfo info = new IdleInfo();
		      info.setUserIdleForSec((int)ni.getDuration()/1000);
		      info.setIsActive(true);
		      
		     IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile()
						.getAccountType());
			 
			 appContext.sessionState().backend().send(info, domain);
		}
	}
	
	public static long getSessionLimit() {
		return USER_SESSION_TIME_LIMIT;
	}

	/**
	 * The session limit as the time-up messages show it: whole hours in hours, so 7200000 ms gives
	 * "2hr"; any other limit in minutes, so 5400000 ms gives "90min".
	 */
	public static String getSessionLimitText() {
		// A zero limit passes the modulo test and gives "0hr".
		long seshionLimitInhr = USER_SESSION_TIME_LIMIT/3600000/* (60*60*1000) */;
		return USER_SESSION_TIME_LIMIT % 3600000 == 0 ? seshionLimitInhr + "hr" : (USER_SESSION_TIME_LIMIT/60000) + "min";
	}
	
	/**
	 * Time since the last BACKEND_CONNECTED; before any connect the stamp is 0, so this returns
	 * the full epoch time.
	 */
	public static long getSessionLoginDuration(){
		long loginDuration = System.currentTimeMillis() - USER_LOGIN_TIME_STAMP;
		return loginDuration;
		
	}
	/**
	 * Elapsed session time from the back-dated or reset start stamp; while the stamp is 0 it
	 * returns the full epoch time.
	 */
	public static long getSessionDuration() {
		long sessionElapsedTime = System.currentTimeMillis() - USER_SESSION_START_TIME_STAMP;
		return sessionElapsedTime;
	}
	
	public static SessionStatusChangeEvent getSessionStatus() {
		return SESSION_STATUS;
	}
	
	public interface UserInteractionUpdateListener{
		public void onStartUserInteractionUpdate(USSessionMessageHandlerComponent component, int inactivityThreshold, int inactivityReportTimeInterval);
		public void onStopUserInteractionUpdate(USSessionMessageHandlerComponent component);
	}
	
	
	/**
	 * Restarts the listener's reporting with the standard threshold and interval; called after the
	 * user chooses to stay logged in.
	 */
	public void resetInactivityCounterOnStayLoggedIn(){
		if(userInteractionUpdateListener !=null){
			userInteractionUpdateListener.onStartUserInteractionUpdate(USSessionMessageHandlerComponent.this, INACTIVITY_THRESHOLD, INACTIVITY_REPORT_INTERVAL);
		}
	}
	
	/**
	 * Shows the countdown popup only when idle time is enabled in config and the user is logged
	 * in.
	 */
	@MessageHandlerTag
	private void handleRequestToStayORLogOutOnUserAction(RequestToStayORLogOutOnUserAction msg){
	    log.d(""+msg);
		
		if(appContext.appConfig().isIdleTimeEnabled() && loggedIn){
			String  idleSessionAboutoToLogOutTitleText = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_ABOUTTOLOGGEDOUT);
			String  idleSessionInactivityLogOutText = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGGEDOUT);
			showAboutToBeLoggedOutPopup(appContext, idleSessionAboutoToLogOutTitleText, idleSessionInactivityLogOutText, msg.getTimeLeftInSec());
		}
	}
	
	private void showAboutToBeLoggedOutPopup(
		final AppContext appContext,
		String title,
		String message,
		int sec) {
			int min;
			// Splits the seconds into minutes and seconds, so 125 gives "2:05"; zero or negative
			// input shows "1:00".
			if (sec > 0) {
				min = sec / 60;
				sec = sec % 60;
			}
			else {
				min = 1;
				sec = 0;
			}
			
			final String timeFormat = "%01d:%02d";
			final String  timeToLogOut = String.format(timeFormat, min, sec);
		     // The bolded time is substituted into the message's format argument and also passed
		     // on its own to the dialog.
		     final BasicMessagePopupPresenter presenter = BasicMessagePopupPresenter.yesNoDialogWithBold(
					title,String.format(message, "<b>" + timeToLogOut + "</b>"),
					ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_INACTIVITYLOGOUTBUTTON),
					ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GC_IDLESESSIONTIMER_STAYLOGGEDINBUTTON),timeToLogOut,
					new BasicMessagePopupPresenter.Listener() {
				
				@Override
				public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean result) {
						// A true result dismisses the dialog and disconnects through the
						// idle-time-aware path of logoutUser.
						if(result){
							dialogPresenter.dismiss();
							logoutUser(true);
						}
						else{
							// Otherwise an active IdleInfo without an idle-seconds value is sent,
							// the dialog is dismissed, and the inactivity counter is restarted.
							IdleInfo info = new IdleInfo();
							info.setIsActive(true);
			
							IPGPokerBackend.Domain domain = ToolBox.toDomain(appContext.sessionState().serverUserProfile()
									.getAccountType());
						    
							appContext.sessionState().backend().send(info, domain);
							dialogPresenter.dismiss();
							resetInactivityCounterOnStayLoggedIn();
					}
				}
			});
		     // Dialog replacement runs on the main thread, as in showPopup.
		     ThreadUtils.performOnMainThread(new Runnable() {
					@Override
					public void run() {
						DialogManager.removeAllGlobalPresenters();
						DialogManager.showGlobalPresenter(presenter);
					}
			});
		}
	
	
	/*
	 * Subscribes to the user interaction update callbacks
	 * @listener - the listener to notify
	 * @return - this component instance
	 */
	
	
	public USSessionMessageHandlerComponent subscribeUserInteractionUpdateForUS(UserInteractionUpdateListener listener){
		// Replaces any earlier listener. If already connected and logged in, reporting starts at
		// once, because the BACKEND_LOGGED_IN start has already passed.
		userInteractionUpdateListener = listener;
		if(connectedToServer && loggedIn && listener != null){
			userInteractionUpdateListener.onStartUserInteractionUpdate
			(USSessionMessageHandlerComponent.this, INACTIVITY_THRESHOLD, INACTIVITY_REPORT_INTERVAL);
		}
		return this;
	}	
}
