/*
 * Holds time zone fields as a message: rowOffset, a daylight saving flag, start and end rules each
 * made of month, day, day of week, time and mode, a savings amount, two id strings and four long
 * fields whose names refer to display names. No calculation happens here. Values pass unchanged
 * from a constructor or setter to the getters and toString. Nothing checks useDSTime against the
 * rule fields or dstSavings.
 */
package messages;

import common.Message;

/**
 * Timezone and daylight saving details of a user.
 */
public class TimeZoneDetails extends Message
{
	private static final String MESSAGE_NAME = "TimeZoneDetails";

	/**
	 * Printed under the mSTZ tag. No other field in this class depends on it.
	 */
	private boolean msgSTZ;

	/**
	 * Stored and returned unchanged, with no unit or range enforced, and never combined with
	 * dstSavings in this class.
	 */
	private int rowOffset;

	// true if the offset should be changed according to daylight saving time
	private boolean useDSTime;

	// start date of daylight & enddate of daylight
	private int startMonth;

	private int startDay;

	private int startDayOfWeek;

	/**
	 * Like endTime, a plain int whose unit is not checked here.
	 */
	private int startTime;

	/**
	 * Either id string may be null, and toString then prints null for the wTZ or mZID tag.
	 */
	private String windowsTZid;

	private String metaZoneID;

	/**
	 * Like endMode, a plain int code. Nothing here decides from it how the day and day-of-week
	 * fields are read.
	 */
	private int startMode;

	private int endMonth;

	private int endDay;

	private int endDayOfWeek;

	private int endTime;

	private int endMode;

	/**
	 * Kept even when useDSTime is false, since nothing clears it.
	 */
	private int dstSavings;

		/**
		 * Like the other three display-name fields, a long rather than text, so toString prints it
		 * as a number.
		 */
		private long standardShortDisplayName;

	

		private long daylightShortDisplayName;

	

		private long standardLongDisplayName;

	

		private long daylightLongDisplayName;

	

	public TimeZoneDetails()
	{
		super();
	}

	/**
	 * Takes msgNumber and then twenty fields. windowsTZid and metaZoneId sit between startTime and
	 * startMode, away from the rest. Many neighbouring int parameters share a type, so a swapped
	 * pair compiles and is stored silently. For example, passing endDay where endMonth belongs
	 * puts the day into endMonth.
	 */
	public TimeZoneDetails(int msgNumber, boolean msgSTZ, int rowOffset,
			boolean useDSTime, int startMonth, int startDay, int startDayOfWeek,
			int startTime, String windowsTZid, String metaZoneId, int startMode,
			int endMonth, int endDay, int endDayOfWeek, int endTime,
			int endMode, int dstSavings, long standardShortDisplayName,
			long daylightShortDisplayName, long standardLongDisplayName,
			long daylightLongDisplayName)
	{
		super(msgNumber);
		this.msgSTZ = msgSTZ;
		this.rowOffset = rowOffset;
		this.useDSTime = useDSTime;
		this.startMonth = startMonth;
		this.startDay = startDay;
		this.startDayOfWeek = startDayOfWeek;
		this.startTime = startTime;
		this.windowsTZid = windowsTZid;
		this.metaZoneID = metaZoneId;
		this.startMode = startMode;
		this.endMonth = endMonth;
		this.endDay = endDay;
		this.endDayOfWeek = endDayOfWeek;
		this.endTime = endTime;
		this.endMode = endMode;
		this.dstSavings = dstSavings;
		this.standardShortDisplayName = standardShortDisplayName;
		this.daylightShortDisplayName = daylightShortDisplayName;
		this.standardLongDisplayName = standardLongDisplayName;
		this.daylightLongDisplayName = daylightLongDisplayName;
	}

	/**
	 * Same order as above minus msgNumber, which is then left to Message's no-argument
	 * constructor.
	 */
	public TimeZoneDetails(boolean msgSTZ, int rowOffset, boolean useDSTime,
			int startMonth, int startDay, int startDayOfWeek, int startTime,
			String windowsTZid, String metaZoneId, int startMode, int endMonth,
			int endDay, int endDayOfWeek, int endTime, int endMode,
			int dstSavings, long standardShortDisplayName,
			long daylightShortDisplayName, long standardLongDisplayName,
			long daylightLongDisplayName)
	{
		this.msgSTZ = msgSTZ;
		this.rowOffset = rowOffset;
		this.useDSTime = useDSTime;
		this.startMonth = startMonth;
		this.startDay = startDay;
		this.startDayOfWeek = startDayOfWeek;
		this.startTime = startTime;
		this.windowsTZid = windowsTZid;
		this.metaZoneID = metaZoneId;
		this.startMode = startMode;
		this.endMonth = endMonth;
		this.endDay = endDay;
		this.endDayOfWeek = endDayOfWeek;
		this.endTime = endTime;
		this.endMode = endMode;
		this.dstSavings = dstSavings;
		this.standardShortDisplayName = standardShortDisplayName;
		this.daylightShortDisplayName = daylightShortDisplayName;
		this.standardLongDisplayName = standardLongDisplayName;
		this.daylightLongDisplayName = daylightLongDisplayName;
	}

	public boolean getMsgSTZ()
	{
		return msgSTZ;
	}

	public void setMsgSTZ(boolean msgSTZ)
	{
		this.msgSTZ = msgSTZ;
	}

	public int getRowOffset()
	{
		return rowOffset;
	}

	public void setRowOffset(int rowOffset)
	{
		this.rowOffset = rowOffset;
	}

	public boolean getUseDSTime()
	{
		return useDSTime;
	}

	public void setUseDSTime(boolean useDSTime)
	{
		this.useDSTime = useDSTime;
	}

	public int getStartMonth()
	{
		return startMonth;
	}

	public void setStartMonth(int startMonth)
	{
		this.startMonth = startMonth;
	}

	public int getStartDay()
	{
		return startDay;
	}

	public void setStartDay(int startDay)
	{
		this.startDay = startDay;
	}

	public int getStartDayOfWeek()
	{
		return startDayOfWeek;
	}

	public void setStartDayOfWeek(int startDayOfWeek)
	{
		this.startDayOfWeek = startDayOfWeek;
	}

	public int getStartTime()
	{
		return startTime;
	}

	public void setStartTime(int startTime)
	{
		this.startTime = startTime;
	}

	public String getWindowsTZid()
	{
		return windowsTZid;
	}

	public void setWindowsTZid(String windowsTZid)
	{
		this.windowsTZid = windowsTZid;
	}

	public String getMetaZoneID()
	{
		return metaZoneID;
	}

	/**
	 * The parameter is spelled metaZoneId and the field metaZoneID. Both hold the same value,
	 * returned by getMetaZoneID.
	 */
	public void setMetaZoneID(String metaZoneId)
	{
		this.metaZoneID = metaZoneId;

	}

	public int getStartMode()
	{
		return startMode;
	}

	public void setStartMode(int startMode)
	{
		this.startMode = startMode;
	}

	public int getEndMonth()
	{
		return endMonth;
	}

	public void setEndMonth(int endMonth)
	{
		this.endMonth = endMonth;
	}

	public int getEndDay()
	{
		return endDay;
	}

	public void setEndDay(int endDay)
	{
		this.endDay = endDay;
	}

	public int getEndDayOfWeek()
	{
		return endDayOfWeek;
	}

	public void setEndDayOfWeek(int endDayOfWeek)
	{
		this.endDayOfWeek = endDayOfWeek;
	}

	public int getEndTime()
	{
		return endTime;
	}

	public void setEndTime(int endTime)
	{
		this.endTime = endTime;
	}

	public int getEndMode()
	{
		return endMode;
	}

	public void setEndMode(int endMode)
	{
		this.endMode = endMode;
	}

	public int getDstSavings()
	{
		return dstSavings;
	}

	public void setDstSavings(int dstSavings)
	{
		this.dstSavings = dstSavings;
	}

		/**
	     * @return Returns the standardShortDisplayName.
	     */
	    public long getStandardShortDisplayName() 
	    {
	        return standardShortDisplayName;
	    }
	

		/**
	     * @param standardShortDisplayName The standardShortDisplayName to set.
	     */
	    public void setStandardShortDisplayName(long standardShortDisplayName) 
	    {
	        this.standardShortDisplayName = standardShortDisplayName;
	    }
	

		/**
	     * @return Returns the daylightShortDisplayName.
	     */
	    public long getDaylightShortDisplayName() 
	    {
	        return daylightShortDisplayName;
	    }
	

		/**
	     * @param daylightShortDisplayName The daylightShortDisplayName to set.
	     */
	    public void setDaylightShortDisplayName(long daylightShortDisplayName) 
	    {
	        this.daylightShortDisplayName = daylightShortDisplayName;
	    }
	

		/**
	     * @return Returns the standardLongDisplayName.
	     */
	    public long getStandardLongDisplayName() 
	    {
	        return standardLongDisplayName;
	    }
	

		/**
	     * @param standardLongDisplayName The standardLongDisplayName to set.
	     */
	    public void setStandardLongDisplayName(long standardLongDisplayName) 
	    {
	        this.standardLongDisplayName = standardLongDisplayName;
	    }
	

		/**
	     * @return Returns the daylightLongDisplayName.
	     */
	    public long getDaylightLongDisplayName() 
	    {
	        return daylightLongDisplayName;
	    }
	

		/**
	     * @param daylightLongDisplayName The daylightLongDisplayName to set.
	     */
	    public void setDaylightLongDisplayName(long daylightLongDisplayName) 
	    {
	        this.daylightLongDisplayName = daylightLongDisplayName;
	    }


	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}

	public String toString()
	{
		// Appends every field in declaration order after the name and message number. Booleans
		// print as true or false and null strings as null.
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mSTZ-").append(msgSTZ);
		buffer.append("|rO-").append(rowOffset);
		buffer.append("|uDST-").append(useDSTime);
		// The sM tag appears here for startMonth and again for startMode, and eM likewise serves
		// endMonth and endMode, so only a tag's position in this text shows which field it holds.
		buffer.append("|sM-").append(startMonth);
		buffer.append("|sD-").append(startDay);
		buffer.append("|sDOW-").append(startDayOfWeek);
		buffer.append("|sT-").append(startTime);
		buffer.append("|wTZ-").append(windowsTZid);
		buffer.append("|mZID-").append(metaZoneID);
		buffer.append("|sM-").append(startMode);
		buffer.append("|eM-").append(endMonth);
		buffer.append("|eD-").append(endDay);
		buffer.append("|eDOW-").append(endDayOfWeek);
		buffer.append("|eT-").append(endTime);
		buffer.append("|eM-").append(endMode);
		buffer.append("|dS-").append(dstSavings);
		buffer.append("|sSDN-").append(standardShortDisplayName);
		buffer.append("|dSDN-").append(daylightShortDisplayName);
		buffer.append("|sLDN-").append(standardLongDisplayName);
		buffer.append("|dLDN-").append(daylightLongDisplayName);
		return buffer.toString();
	}

}
