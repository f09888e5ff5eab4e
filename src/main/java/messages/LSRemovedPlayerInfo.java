/*
 * A single screen name carried in a Message, set by constructor or setter, with no checks on null
 * or empty names.
 */
package messages;

import common.Message;

public class LSRemovedPlayerInfo extends Message {
    private static final String MESSAGE_NAME = "LSRemovedPlayerInfo";
    private String screenName;
    
    public LSRemovedPlayerInfo() {
    }
    
    public LSRemovedPlayerInfo(int msgNumber, String screenName) {
        super(msgNumber);
        this.screenName = screenName;
    }
    
    public LSRemovedPlayerInfo(String screenName) {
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
     * The segment keys match the other screen-name message, so only the MN value tells the two
     * apart in a trace.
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
