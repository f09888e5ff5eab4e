/*
 * Describes one buddy entry: an id string, an int status code and an online flag. The same type is
 * held inside BuddyResponse, whose toString embeds this class's toString.
 */
package messages;

import common.Message;

public class Buddy extends Message {
    private final static String MESSAGE_NAME = "Buddy";
    private String buddyId;
    private int status;
    private boolean isOnline;

    public Buddy() {
    }

    /**
     * Only this form sets msgNumber through Message; the three-argument form leaves it to
     * Message's no-argument constructor.
     */
    public Buddy(int msgNumber, String buddyId, int status, boolean isOnline) {
        super(msgNumber);
        this.buddyId = buddyId;
        this.status = status;
        this.isOnline = isOnline;
    }

    public Buddy(String buddyId, int status, boolean isOnline) {
        this.buddyId = buddyId;
        this.status = status;
        this.isOnline = isOnline;
    }

    public String getBuddyId() {
        return buddyId;
    }

    public void setBuddyId(String buddyId) {
        this.buddyId = buddyId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    /**
     * For id b7, status 2 and online true, the result is |MN-Buddy|mN-<number>|bI-b7|s-2|iO-true.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|bI-").append(this.buddyId );
        ret.append("|s-").append(this.status );
        ret.append("|iO-").append(this.isOnline );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
