/*
 * Wraps a time zone received in a TimeZoneDetails message. The constructor copies the Windows zone
 * id and the flags, and resolves the four display names through the session's string resolver. It
 * then builds a SimpleTimeZone from the raw offset and, when the message says daylight time
 * applies, adds start and end rules chosen by each side's mode. It also records whether the
 * connector's time at construction falls in daylight time, and that flag is not recomputed later.
 */
package com.zenrino.app.utils;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.trackers.impl.Tracker;
import com.pg.client.connection.PGConnector;

import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import messages.TimeZoneDetails;

public class TimeZoneInfo {

    /**
     * Rule modes carried in the message, each mapped in createTimeZone to one of SimpleTimeZone's
     * day and day-of-week encodings.
     */
    private final static int DOM_MODE         = 1;
    private final static int DOW_IN_MONTH_MODE  = 2;
    private final static int DOW_GE_DOM_MODE = 3;
    private final static int DOW_LE_DOM_MODE = 4;
    
    private TimeZone 	timezone;
    private boolean 	   isDSTApplicable = false;
    /**
     * Set only when DST applies and the connector's time fell inside daylight time when the zone
     * was built.
     */
    private boolean 	   isDSTEnabled = false;
    private String 		   standardShortDisplayName;
    private String 		   daylightShortDisplayName;
    private String 		   standardLongDisplayName;
    private String 		   daylightLongDisplayName;
    private String 		   windowsTZid;
    private boolean isSTZEnabled;

	public boolean isDSTApplicable() {
        return isDSTApplicable;
    }

    public boolean isDSTEnabled() {
        return isDSTEnabled;
    }

    public String getStandardShortDisplayName() {
        return standardShortDisplayName;
    }


    public String getDaylightShortDisplayName() {
        return daylightShortDisplayName;
    }


    public String getStandardLongDisplayName() {
        return standardLongDisplayName;
    }


    public String getDaylightLongDisplayName() {
        return daylightLongDisplayName;
    }


    public String getWindowsTZid() {
        return windowsTZid;
    }

    public void setWindowsTZid(String windowsTZid) {
        this.windowsTZid = windowsTZid;
    }
    
    public TimeZoneInfo(TimeZoneDetails timeZoneDetailsMessage, AppContext appContext) {
        this.windowsTZid = timeZoneDetailsMessage.getWindowsTZid();
        
        StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
        // The message carries numeric ids, cast to int, which the resolver turns into display
        // strings.
        this.daylightLongDisplayName = resolver.resolve((int)timeZoneDetailsMessage.getDaylightLongDisplayName()) ;
        this.daylightShortDisplayName = resolver.resolve((int)timeZoneDetailsMessage.getDaylightShortDisplayName()) ;
        this.standardLongDisplayName = resolver.resolve((int)timeZoneDetailsMessage.getStandardLongDisplayName());
        this.standardShortDisplayName =  resolver.resolve((int)timeZoneDetailsMessage.getStandardShortDisplayName()) ;
        this.isDSTApplicable = timeZoneDetailsMessage.getUseDSTime();
        this.isSTZEnabled = timeZoneDetailsMessage.getMsgSTZ();
        // Runs last, so if it fails the zone stays null while the names and flags above are kept.
        createTimeZone(timeZoneDetailsMessage);
    }

    public TimeZone getTimeZone() {
        return timezone;
    }       

    /*
     * Creates a SimpleTimeZone from the time zone details, including its daylight saving rules
     * */
    private void createTimeZone(TimeZoneDetails timeZoneDetailsMessage)
    {
    	try
    	{
    		// Passed unchanged as SimpleTimeZone's raw offset, which it reads as milliseconds from
    		// UTC.
    		int baseOffset = timeZoneDetailsMessage.getRowOffset();
    		
        	String metaZoneID = timeZoneDetailsMessage.getMetaZoneID();
			if (metaZoneID == null)
			{
				// A missing id falls back to the JVM default zone's id, which serves only as the
				// name; the offset still comes from the message.
				metaZoneID = TimeZone.getDefault().getID();
			}
    		
			SimpleTimeZone timezone = new SimpleTimeZone(baseOffset, metaZoneID);
			if (timeZoneDetailsMessage.getUseDSTime())
    		{
    			
    			int startDOM;
    			int startDOW;
    			
    			int startMonth	= timeZoneDetailsMessage.getStartMonth();
    			startDOM 		= timeZoneDetailsMessage.getStartDay();
    			startDOW 		= timeZoneDetailsMessage.getStartDayOfWeek();
    			int startTime 	= timeZoneDetailsMessage.getStartTime();
    			
    			int startMode = timeZoneDetailsMessage.getStartMode();
    			// Example: startMonth 2 (March in Calendar numbering), startDOM 8, startDOW 1
    			// (Sunday) and mode 3 give setStartRule(2, 8, -1, t), the first Sunday on or after
    			// March 8. Mode 4 negates both values, giving the last Sunday on or before March
    			// 8. Mode 1 uses day 8 itself, and mode 2 with startDOM 2 gives the second Sunday.
    			// Modes outside 1 to 4 set no rule.
    			switch (startMode)
    			{
    			case DOM_MODE:
    				timezone.setStartRule(startMonth, startDOM, 0, startTime);
    				break;
    			case DOW_IN_MONTH_MODE:
    				timezone.setStartRule(startMonth, startDOM, startDOW, startTime);
    				break;
    			case DOW_GE_DOM_MODE:
    				timezone.setStartRule(startMonth, startDOM, -startDOW, startTime);
    				break;
    			case DOW_LE_DOM_MODE:
    				timezone.setStartRule(startMonth, -startDOM, -startDOW, startTime);
    				break;
    			}
    			

    			int endDOM;
    			int endDOW;
    			
    			int endMonth	= timeZoneDetailsMessage.getEndMonth();
    			endDOW 			= timeZoneDetailsMessage.getEndDayOfWeek();
    			endDOM 			= timeZoneDetailsMessage.getEndDay();
    			int endTime 	= timeZoneDetailsMessage.getEndTime();
    			
    			int endMode = timeZoneDetailsMessage.getEndMode();
    			// Uses the same encoding as the start rule; if either side got no rule,
    			// SimpleTimeZone does not use daylight saving.
    			switch (endMode)
    			{
    			case DOM_MODE:
    				timezone.setEndRule(endMonth, endDOM, 0, endTime);
    				break;
    			case DOW_IN_MONTH_MODE:
    				timezone.setEndRule(endMonth, endDOM, endDOW, endTime);
    				break;
    			case DOW_GE_DOM_MODE:
    				timezone.setEndRule(endMonth, endDOM, -endDOW, endTime);
    				break;
    			case DOW_LE_DOM_MODE:
    				timezone.setEndRule(endMonth, -endDOM, -endDOW, endTime);
    				break;
    			}
    			

    			// The connector's time is taken as seconds and scaled to milliseconds for Date.
    			long pgNow = PGConnector.getInstance().getTimeForPeer(0);
    			isDSTEnabled = timezone.inDaylightTime(new Date(pgNow*1000)); 
    			
    		}
    		
    		this.timezone = timezone;
    		
    	}
		catch (Exception ex)
        {
    		// Invalid rule values make SimpleTimeZone throw; the exception is tracked and timezone
    		// is left unset, so getTimeZone returns null.
    		Tracker.trackHandledException("createTimeZone", ex);    		
        }
    }

	public boolean isSTZEnabled() {
		return isSTZEnabled;
	}
}
