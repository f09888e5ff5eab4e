/*
 * Carries one long value named lastLoginTime in a Message, with no unit or range checks, and
 * prints it after the message name and inherited msgNumber in pipe-separated form.
 */
package messages;

import common.Message;

public class LastLoginTime extends Message {
    private long lastLoginTime;
    private static final String MESSAGE_NAME = "LastLoginTime";

    public LastLoginTime() {
    }

    public LastLoginTime(int msgNumber, long lastLoginTime) {
        super(msgNumber);
        this.lastLoginTime = lastLoginTime;
    }

    public LastLoginTime(long lastLoginTime) {
        super();
        this.lastLoginTime = lastLoginTime;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // The long is printed in full decimal, so values beyond int range appear without
        // truncation.
        stringBuffer.append("|lLT-").append(lastLoginTime);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
