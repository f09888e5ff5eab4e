/*
 * Holds a rebuy/addon status as a plain Message: a byte status, an addon-supported flag and a byte
 * auto rebuy/addon setting, each read and written through its getter and setter. The two value
 * constructors differ only in whether msgNumber goes to the Message superclass, and toString
 * renders every field as one pipe-delimited line.
 */
package messages;

import common.Message;

public class MTCTRebuyAddonStatus extends Message {
    
    private final static String MESSAGE_NAME = "MTCTRebuyAddonStatus";
    
    private byte status;
    private boolean addonSupported;
    private byte autoRebuyAddonEnabled;
    
    /**
     * Leaves both bytes at 0 and the flag false until the setters fill them in.
     */
    public MTCTRebuyAddonStatus() {    }
    
    public MTCTRebuyAddonStatus(
        int msgNumber,
        byte status,
        boolean addonSupported,
        byte autoRebuyAddonEnabled)  {
    
        super(msgNumber);
        this.status = status;
        this.addonSupported = addonSupported;
        this.autoRebuyAddonEnabled = autoRebuyAddonEnabled;
}

    /**
     * Skips super(msgNumber), so the implicit no-argument Message constructor decides the message
     * number.
     */
    public MTCTRebuyAddonStatus(
        byte status,
        boolean addonSupported,
        byte autoRebuyAddonEnabled)  {
    
        this.status = status;
        this.addonSupported = addonSupported;
        this.autoRebuyAddonEnabled = autoRebuyAddonEnabled;
}

    public byte getStatus()  { return status; }
    public void setStatus(byte status)  { this.status = status; }

    public boolean getAddonSupported()  { return addonSupported; }
    public void setAddonSupported(boolean addonSupported)  { this.addonSupported = addonSupported; }

    public byte getAutoRebuyAddonEnabled()  { return autoRebuyAddonEnabled; }
    public void setAutoRebuyAddonEnabled(byte autoRebuyAddonEnabled)  { this.autoRebuyAddonEnabled = autoRebuyAddonEnabled; }

    /**
     * Bytes print as signed decimals, so (byte) 200 shows as -56. With message number 4, status 1,
     * addon supported and setting 0, the result is
     * "|MN-MTCTRebuyAddonStatus|mN-4|s-1|aS-true|aRAE-0".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|s-").append(status);
        tmpSb.append("|aS-").append(addonSupported);
        tmpSb.append("|aRAE-").append(autoRebuyAddonEnabled);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
