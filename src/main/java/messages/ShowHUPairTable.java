/*
 * Message carrying one opponetName string, with one constructor that takes a message number and
 * one that leaves it to Message; toString writes the name under the key oN.
 */
package messages;

import common.Message;

public class ShowHUPairTable extends Message
{
    private static final String MESSAGE_NAME = "ShowHUPairTable";

    private String opponetName;

    /**
     * Leaves opponetName null until the setter is called.
     */
    public ShowHUPairTable()
    {
    }

    public ShowHUPairTable(int msgNumber, String opponetName)
    {
        super(msgNumber);
        this.opponetName = opponetName;
    }

    public ShowHUPairTable(String opponetName)
    {
        this.opponetName = opponetName;
    }

    public String getOpponetName()
    {
        return opponetName;
    }

    public void setOpponetName(String opponetName)
    {
        this.opponetName = opponetName;
    }

    /**
     * With opponetName unset, the output ends in |oN-null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|oN-").append(opponetName);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
