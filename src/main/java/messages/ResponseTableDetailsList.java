/*
 * Pairs a raw Map of table details with the flag clearAllTabIdSnapShots and carries both as one
 * message. The map is held by reference: the constructors, setter and getter never copy it, so
 * changes the caller makes afterwards show up in this message and in its toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseTableDetailsList extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseTableDetailsList";

    /**
     * A raw Map, so nothing checks key or value types at compile time. It may be null, which
     * toString prints as null.
     */
    private Map tabIdTableDetailsMap;
    private boolean clearAllTabIdSnapShots;

    public ResponseTableDetailsList()
    {

    }

    public ResponseTableDetailsList(int msgNumber, Map tabIdTableDetailsMap, boolean clearAllTabIdSnapShots)
    {
        super(msgNumber);
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    /**
     * Leaves the message number to the no-argument Message constructor.
     */
    public ResponseTableDetailsList(Map tabIdTableDetailsMap, boolean clearAllTabIdSnapShots)
    {

        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }

    public Map getTabIdTableDetailsMap()
    {
        return this.tabIdTableDetailsMap;
    }


    public void setTabIdTableDetailsMap(Map tabIdTableDetailsMap)
    {
        this.tabIdTableDetailsMap = tabIdTableDetailsMap;
    }

    public boolean getClearAllTabIdSnapShots()
    {
        return this.clearAllTabIdSnapShots;
    }


    public void setClearAllTabIdSnapShots(boolean clearAllTabIdSnapShots)
    {
        this.clearAllTabIdSnapShots = clearAllTabIdSnapShots;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseTableDetailsList");
        buffer.append("|mN-").append(this.msgNumber);
        // Appends the map's own toString, so the trace grows with the number of entries.
        buffer.append("|tITDM-").append(this.tabIdTableDetailsMap);
        buffer.append("|cATISS-").append(this.clearAllTabIdSnapShots);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
