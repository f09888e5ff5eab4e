/*
 * Carries a single addonDialog flag as a Message, settable by constructor or setter and printed by
 * toString after the name and message number.
 */
package messages;

import common.Message;

public class MTCTRequestRebuyAddonDialogInfo extends Message {
    
    private final static String MESSAGE_NAME = "MTCTRequestRebuyAddonDialogInfo";
    
    private boolean addonDialog;
    
    public MTCTRequestRebuyAddonDialogInfo() {    }
    
    public MTCTRequestRebuyAddonDialogInfo(
        int msgNumber,
        boolean addonDialog)  {
    
        super(msgNumber);
        this.addonDialog = addonDialog;
}

    public MTCTRequestRebuyAddonDialogInfo(
        boolean addonDialog)  {
    
        this.addonDialog = addonDialog;
}

    public boolean getAddonDialog()  { return addonDialog; }
    public void setAddonDialog(boolean addonDialog)  { this.addonDialog = addonDialog; }

    /**
     * With message number 2 and the flag set, the output is
     * "|MN-MTCTRequestRebuyAddonDialogInfo|mN-2|aD-true".
     */
    public String toString() {

        StringBuffer tmpSb = new StringBuffer();
        tmpSb.append("|MN-").append(MESSAGE_NAME);
        tmpSb.append("|mN-").append(msgNumber);
        tmpSb.append("|aD-").append(addonDialog);

        return tmpSb.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
