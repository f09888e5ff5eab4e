/*
 * Builds a TimeUpdateMessage from a NotificationUpdateTime and formats its remaining milliseconds
 * as days, hours and minutes. When the session has a server time zone, the current server clock
 * and zone short name follow a slash, as in 01:05m/04:31 BST; otherwise only the remaining time is
 * shown. formatTimeMs looks up the app context, component manager and session messages component
 * on every call and returns an empty string if any is missing.
 */
package com.zenrino.ui.utils;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.app.utils.TimeZoneInfo;
import com.zenrino.components.ComponentManager;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import java.text.MessageFormat;
import java.util.Locale;

public class TimeDisplayHelper {
	
	/**
	 * Other message types and null return the default message, with an empty time and NORMAL
	 * color; a null timer color also keeps NORMAL.
	 */
	public static TimeUpdateMessage handleTimeUpdate(NotificationMessageCenter.MessageInterface msg){
		TimeUpdateMessage updateMessage = new TimeUpdateMessage();
		if (msg instanceof NotificationUpdateTime) {
			NotificationUpdateTime update = (NotificationUpdateTime)msg;
			if (update != null) {
				updateMessage.setTime(formatTimeMs(update.getUpdatedTime()));
				if (update.getTimerColor() != null) {					
					updateMessage.setColor(update.getTimerColor());
				}
				return updateMessage;
			}
		}
		return updateMessage;
	}
    
    /**
     * formatTimeMs
     * 
     * Output format is: "17:41m/04:31 BST"
     * Without server time zone: "17:41m"
     * 
     */
    private static String formatTimeMs(final long timestamp){
        final AppContext appContext = BaseApplicationController.instance().appContext();
        
        if (appContext == null || appContext.sessionState() == null) {
        	return "";
        }
        
        final ComponentManager componentManager = appContext.sessionState().componentManager();

        if(componentManager == null) {
            return "";
        }
        
        long retVal = timestamp;
        // A negative input is treated as zero remaining time.
        if(timestamp < 0)
            retVal = 0;
        
        // Seconds are truncated: 3599999 ms gives hrs 0 and mins 59, shown as 00:59m. Hours wrap
        // at 24, and the overflow goes to days.
        int mins = (int) ((retVal / (60 * 1000)) % 60);
        int hrs = (int) ((retVal / (60 * 60 * 1000)) % 24);
        int days = ((int)(retVal / (24 * 60 * 60 * 1000)));

        PGCommonSessionMessagesHandlerComponent commonSessionComponent = (PGCommonSessionMessagesHandlerComponent) componentManager.getComponent("PGCommonSessionMessagesHandlerComponent");
        
        if (commonSessionComponent == null) {
            return "";
        }
        
        final long serverTimestamp = commonSessionComponent.localTimeToServer(TimerUtils.timeStamp());
        TimeZoneInfo serverTimeZone = appContext.sessionState().backendDataState().getServerTZ();
        
        if(serverTimeZone != null) {
            // The session component first maps local time to server time, then the zone's raw
            // offset is added so the minute and hour of day can be taken by division and modulo.
            long serverTimeInMillis = serverTimestamp +  serverTimeZone.getTimeZone().getRawOffset();
            long serverMins = (serverTimeInMillis / (60 * 1000)) % 60;
            long serverHrs = (serverTimeInMillis / (60 * 60 * 1000)) % 24;
            String timeZoneDisplayName = "";
            
            // DST adds one hour on top of the raw offset and selects the daylight short name; a
            // null name leaves the zone part empty.
            if(serverTimeZone.isDSTEnabled()) {
                if(serverTimeZone.getDaylightShortDisplayName() != null) {
                    timeZoneDisplayName = serverTimeZone.getDaylightShortDisplayName();
                }
                serverHrs = (serverHrs + 1) % 24;
            } else {
                if(serverTimeZone.getStandardShortDisplayName() != null) {
                    timeZoneDisplayName = serverTimeZone.getStandardShortDisplayName();
                }
            }
            // A day count is shown only when at least one whole day remains, for example
            // 01d02:03m.
            if(days > 0 )
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm/%02d:%02d %s", days, hrs, mins, serverHrs, serverMins, timeZoneDisplayName);
            else
                return String.format(Locale.ENGLISH, "%02d:%02dm/%02d:%02d %s", hrs, mins, serverHrs, serverMins, timeZoneDisplayName);
        } else {
            if(days > 0 )
                return String.format(Locale.ENGLISH, "%02dd%02d:%02dm", days, hrs, mins);
            else
                return String.format(Locale.ENGLISH, "%02d:%02dm", hrs, mins);
        }
    }
    
	/**
	 * A sec above 1 is passed to a localized format string; otherwise the result is sec, a space
	 * and the localized seconds label.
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
