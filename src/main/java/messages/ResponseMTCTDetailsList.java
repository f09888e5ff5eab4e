package messages;

import common.Message;

import java.util.Map;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseMTCTDetailsList extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseMTCTDetailsList";
    /**
     * Defaults to false and is independent of the map. A true flag with an empty or null map is
     * accepted.
     */
    private boolean clearAllTabIdSnapShots;
    /**
     * A raw Map stored by reference, not copied. Its key and value types are unchecked at compile
     * time.
     */
    private Map tabIdMtctDetailsMap;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseMTCTDetailsList()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param clearAllTabIdSnapShots
     *            the boolean argument.
     * @param tabIdMtctDetailsMap
     *            the Map argument.
     */
    public ResponseMTCTDetailsList(final int msgNumber, final boolean clearAllTabIdSnapShots,
            final Map tabIdMtctDetailsMap)
    {
        super(msgNumber);
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param clearAllTabIdSnapShots
     *            the boolean argument.
     * @param tabIdMtctDetailsMap
     *            the Map argument.
     */
    public ResponseMTCTDetailsList(final boolean clearAllTabIdSnapShots,
            final Map tabIdMtctDetailsMap)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
        this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
    }

    /**
     * This method returns the clearAllTabIdSnapShots.
     * 
     * @return boolean
     */
    public boolean getClearAllTabIdSnapShots()
    {
        return clearAllTabIdSnapShots;
    }

    /**
     * This method sets the clearAllTabIdSnapShots.
     * 
     * @param clearAllTabIdSnapShots
     *            the boolean argument.
     */
    public void setClearAllTabIdSnapShots(final boolean clearAllTabIdSnapShots)
    {
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    /**
     * This method returns the tabIdMtctDetailsMap.
     * 
     * @return Map
     */
    public Map getTabIdMtctDetailsMap()
    {
        // Returns the stored map itself, so changes made through it alter this message.
        return tabIdMtctDetailsMap;
    }

    /**
     * This method sets the tabIdMtctDetailsMap.
     * 
     * @param tabIdMtctDetailsMap
     *            the Map argument.
     */
    public void setTabIdMtctDetailsMap(final Map tabIdMtctDetailsMap)
    {
        this.tabIdMtctDetailsMap = tabIdMtctDetailsMap;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // For example, a true flag with an empty map gives "|cATISS-true|tIMDM-{}".
        buffer.append("|cATISS-").append(clearAllTabIdSnapShots);
        buffer.append("|tIMDM-").append(tabIdMtctDetailsMap);

        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
