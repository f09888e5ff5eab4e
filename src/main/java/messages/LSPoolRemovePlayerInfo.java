/*
 * Message holding only a screen name, built with or without a message number passed to Message, or
 * empty with a null name for the setter to fill.
 */
package messages;

import common.Message;

public class LSPoolRemovePlayerInfo extends Message {
    private static final String MESSAGE_NAME = "LSPoolRemovePlayerInfo";
    private String screenName;
    
    public LSPoolRemovePlayerInfo() {
    }
    
    public LSPoolRemovePlayerInfo(int msgNumber, String screenName) {
        super(msgNumber);
        this.screenName = screenName;
    }
    
    public LSPoolRemovePlayerInfo(String screenName) {
        super();
        this.screenName = screenName;
    }
    
    public String getScreenName() {
        return screenName;
    }
    
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
    
    /**
     * Emits the MN, mN and sN segments in that order; a null screen name prints as the text null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sN-").append(screenName);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
