/*
 * Holds a raw list of configuration entries and a macAddress string as a Message subclass.
 * Constructors and setters only store the references they receive, getters return them, and
 * toString prints both after the name and msgNumber in a pipe-delimited form.
 */
package messages;

import common.Message;

import java.util.List;

public class SystemConfigDetails extends Message {
    private static final String MESSAGE_NAME = "SystemConfigDetails";

    /**
     * Raw List, so nothing checks the element type; the getter hands back this same reference
     * rather than a copy.
     */
    private List configDetails;
    private String macAddress;

    public SystemConfigDetails() {
    }

    public SystemConfigDetails(int messageNumber, List configDetails, String macAddress) {
        super(messageNumber);
        this.configDetails = configDetails;
        this.macAddress = macAddress;
    }

    /**
     * Does not call super(int), so msgNumber keeps whatever Message's no-argument constructor
     * leaves there.
     */
    public SystemConfigDetails(List configDetails, String macAddress) {
        this.configDetails = configDetails;
        this.macAddress = macAddress;
    }

    public List getConfigDetails() {
        return configDetails;
    }

    public void setConfigDetails(List configDetails) {
        this.configDetails = configDetails;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|cD-" + configDetails);
        stringbuffer.append("|mA-" + macAddress);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
