/*
 * Holds an option set id, a timeBankTimeoutAt value and an auto-enabled flag as a Message subtype.
 * Either constructor or the setters fill these fields, and toString writes them as one
 * pipe-delimited line after the message name and number.
 */
package messages;

import common.Message;

public class EnableTimeBank extends Message
{
    private static final String MESSAGE_NAME = "EnableTimeBank";
    
    private long optionSetId;

    /**
     * Stored and returned exactly as given, with no unit conversion or range check in this class.
     */
    private long timeBankTimeoutAt;

    private boolean timeBankAutoEnabled;

    /**
     * All three fields start at 0 or false until the setters assign them.
     */
    public EnableTimeBank()
    {

    }

    public EnableTimeBank(   int msgNumber,
                             long optionSetId,
                             long timeBankTimeoutAt,
                             boolean timeBankAutoEnabled
                         )
    {
        super(msgNumber);
        this.optionSetId = optionSetId;
        this.timeBankTimeoutAt = timeBankTimeoutAt;
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    /**
     * Unlike the four-argument form, this constructor passes no message number through super.
     */
    public EnableTimeBank(   long optionSetId,
                             long timeBankTimeoutAt,
                             boolean timeBankAutoEnabled
                         )
    {
        this.optionSetId = optionSetId;
        this.timeBankTimeoutAt = timeBankTimeoutAt;
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    

    public long getOptionSetId()
    {
        return optionSetId;
    }

    public void setOptionSetId(long optionSetId)
    {
        this.optionSetId = optionSetId;
    }

    public long getTimeBankTimeoutAt()
    {
        return timeBankTimeoutAt;
    }

    public void setTimeBankTimeoutAt(long timeBankTimeoutAt)
    {
        this.timeBankTimeoutAt = timeBankTimeoutAt;
    }

   /**
    * Gets the timeBankAutoEnabled attribute.
    * @return boolean
    */
    public boolean getTimeBankAutoEnabled()
    {
        return timeBankAutoEnabled;
    }

   /**
    * Sets the timeBankAutoEnabled attribute.
    * @param boolean The attribute to set.
    */
    public void setTimeBankAutoEnabled(boolean timeBankAutoEnabled)
    {
        this.timeBankAutoEnabled = timeBankAutoEnabled;
    }

    

    /**
     * Fields are written in a fixed order under short keys. For example, msgNumber 5, optionSetId
     * 3, timeBankTimeoutAt 1000 and auto enabled true give
     * |MN-EnableTimeBank|mN-5|oSI-3|tBTA-1000|tBAE-true.
     */
    public String toString()
    {

        StringBuffer sb = new StringBuffer();

        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);

        sb.append("|oSI-" + optionSetId);

        sb.append("|tBTA-" + timeBankTimeoutAt);

        sb.append("|tBAE-" + timeBankAutoEnabled);

        return sb.toString();
    }

    /**
     * Gets the message name.
     * @return The message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
