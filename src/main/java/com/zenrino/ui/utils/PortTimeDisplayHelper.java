/*
 * Turns time-update notifications into TimeUpdateMessage values that carry a display string and a
 * timer color. handleTimeUpdate accepts two notification types and passes the updated time to
 * formatTimeMs. formatTimeMs splits the milliseconds into days, hours and minutes, and when the
 * session has a server time zone it may append the current server clock and zone name. Each format
 * call reads the app context, session state, component manager and session messages component
 * again, and returns an empty string if any of them is missing. When the new-lobby brand flag is
 * set, the server clock is left out.
 */
package com.zenrino.ui.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;
import java.util.Locale;

public class PortTimeDisplayHelper {
	
	/**
	 * Starts from a default message with an empty time and NORMAL color. It fills the message only
	 * when msg is one of the two time notification types and has a non-null updated time; any
	 * other input, including null, returns the default.
	 */
	public static TimeUpdateMessage handleTimeUpdate(NotificationMessageCenter.MessageInterface msg){
		TimeUpdateMessage updateMessage = new TimeUpdateMessage();
		if (msg instanceof NotificationUpdateTime) {
			NotificationUpdateTime update = (NotificationUpdateTime)msg;
			if (update != null && update.getUpdatedTime()!= null) {
				updateMessage.setTime(formatTimeMs(update.getUpdatedTime()));
				if (update.getTimerColor() != null) {					
					updateMessage.setColor(update.getTimerColor());
				}
				return updateMessage;
			}
		} else if (msg instanceof WhiteLabelNotificationUpdateTime) {
			
			WhiteLabelNotificationUpdateTime whiteLabelMsg = (WhiteLabelNotificationUpdateTime)msg;
        	if(whiteLabelMsg != null && whiteLabelMsg.getUpdatedTime() != null){
        		updateMessage.setTime(formatTimeMs(whiteLabelMsg.getUpdatedTime()));
        		if (whiteLabelMsg.getTimerColor() != null) {
        			updateMessage.setColor(whiteLabelMsg.getTimerColor());
        		}
        	}
		}
		return updateMessage;
	}
    
    /**
     * formatTimeMs
     * 
     * Output format is: "17:41m | 04:31 BST"	(old Lobby)
     * Output format is: "13:19m"	(new Lobby)
     * Without server time zone: "13:19m"
     * 
     */
    private static String formatTimeMs(final long timestamp){
        final AppContext appContext = BaseApplicationController.instance().appContext();
        
        // Without a session there is no component manager or server clock, so an empty time string
        // is shown.
        if (appContext == null || appContext.sessionState() == null) {
        	return "";
        }
        
        final ComponentManager componentManager = appContext.sessionState().componentManager();

        if(componentManager == null) {
            return "";
        }
        
        // Negative remaining time is clamped to zero, so an overdue timer shows 00:00m.
        long retVal = timestamp;
        if(timestamp < 0)
            retVal = 0;
        
        // Example: 90061000 ms is one day, one hour, one minute and one second, giving days 1, hrs
        // 1 and mins 1; the seconds are dropped.
        int mins = (int) ((retVal / (60 * 1000)) % 60);
        int hrs = (int) ((retVal / (60 * 60 * 1000)) % 24);
        int days = ((int)(retVal / (24 * 60 * 60 * 1000)));

        PGCommonSessionMessagesHandlerComponent commonSessionComponent = (PGCommonSessionMessagesHandlerComponent) componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");
        
        if (commonSessionComponent == null) {
            return "";
        }
        
        // The current local timestamp is converted to server time here and then shifted by the
        // zone's raw offset below.
        final long serverTimestamp = commonSessionComponent.localTimeToServer(TimerUtils.timeStamp());
        TimeZoneInfo serverTimeZone = appContext.sessionState().backendDataState().getServerTZ();
        
        if(serverTimeZone != null) {
            long serverTimeInMillis = serverTimestamp +  serverTimeZone.getTimeZone().getRawOffset();
            // Minute and hour of day come from the shifted epoch value by division and modulo; a
            // shifted time of day of 04:31 gives serverHrs 4 and serverMins 31.
            long serverMins = (serverTimeInMillis / (60 * 1000)) % 60;
            long serverHrs = (serverTimeInMillis / (60 * 60 * 1000)) % 24;
            String timeZoneDisplayName = "";
            
            if(serverTimeZone.isDSTEnabled()) {
                if(serverTimeZone.getDaylightShortDisplayName() != null) {
                    timeZoneDisplayName = serverTimeZone.getDaylightShortDisplayName();
                }
                // With DST on, one hour is added and wrapped at 24, so 23 becomes 0.
                serverHrs = (serverHrs + 1) % 24;
            } else {
                if(serverTimeZone.getStandardShortDisplayName() != null) {
                    timeZoneDisplayName = serverTimeZone.getStandardShortDisplayName();
                }
            }
            if(days > 0 ){
            	// The new lobby shows only the remaining time, as in 01d01:01m, even though the
            	// server clock was computed.
            	if (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
            		return String.format(Locale.ENGLISH, "%02dd%02d:%02dm", days, hrs, mins);
            	}
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm | %02d:%02d %s", days, hrs, mins, serverHrs, serverMins, timeZoneDisplayName);
            } else {
            	if (appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isNewLobbyEnabled()) {
            		return String.format(Locale.ENGLISH, "%02d:%02dm", hrs, mins);
            	}
                return String.format(Locale.ENGLISH, "%02d:%02dm | %02d:%02d %s", hrs, mins, serverHrs, serverMins, timeZoneDisplayName);
            }
        } else {
            // With no server time zone only the remaining time is shown, in either lobby.
            if(days > 0 )
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm", days, hrs, mins);
            else
                return String.format(Locale.ENGLISH, "%02d:%02dm", hrs, mins);
        }
    }
    
	/**
	 * Values above 1 go through a localized format string with sec as its argument. A value of 1,
	 * 0 or below becomes the number, a space and the localized seconds label; for example, 1 gives
	 * "1 " followed by the label.
	 */
	public static String getFormattedTimebankTime(final long sec){
		return ((sec > 1) ? MessageFormat.format(ResourcesManager.getString(RR_basepokerapp.string.table_sng_table_break_fmt_short), sec) : sec + " " + ResourcesManager.getString(RR_basepokerapp.string.lobby_mtt_cell_sec_text));
	}
	
	public static class TimeUpdateMessage {
		private NotificationUpdateTime.TimerColor color = NotificationUpdateTime.TimerColor.NORMAL;
		private String time = "";
		
		public TimeUpdateMessage() {
			
		}
		
		public NotificationUpdateTime.TimerColor getColor() {
			return color;
		}
		public void setColor(NotificationUpdateTime.TimerColor color) {
			this.color = color;
		}
		public String getTime() {
			return time;
		}
		public void setTime(String time) {
			this.time = time;
		}
	}
}
