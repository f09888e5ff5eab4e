/*
 * Carries a player's first-login flag and two int counts as a message, set by constructor or
 * setter and read by getter. The two counts are stored independently, and no code here keeps
 * remainingAPDs within allowedAPD or above zero. toString lists all fields in declaration order.
 */
package messages;

import common.Message;

public class BeginnerStatus extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BeginnerStatus() {
        super();
    }

    /**
     * Passes msgNumber to the superclass. The three-argument constructor below uses the
     * no-argument super constructor instead.
     */
    public BeginnerStatus(int msgNumber,
        boolean isFirstLogin,
        int remainingAPDs,
        int allowedAPD) {
        super(msgNumber);
        this.isFirstLogin = isFirstLogin;
        this.remainingAPDs = remainingAPDs;
        this.allowedAPD = allowedAPD;
    }

    public BeginnerStatus(boolean isFirstLogin,
        int remainingAPDs,
        int allowedAPD) {
        super();
        this.isFirstLogin = isFirstLogin;
        this.remainingAPDs = remainingAPDs;
        this.allowedAPD = allowedAPD;
    }

    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public int getRemainingAPDs() {
        return remainingAPDs;
    }

    public void setRemainingAPDs(int remainingAPDs) {
        this.remainingAPDs = remainingAPDs;
    }

    public int getAllowedAPD() {
        return allowedAPD;
    }

    public void setAllowedAPD(int allowedAPD) {
        this.allowedAPD = allowedAPD;
    }
    
    public String toString() {
        // For example, isFirstLogin true, remainingAPDs 2 and allowedAPD 3 produce
        // "|iFL-true|rAPD-2|aAPD-3" after the name and number tags.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|iFL-").append(isFirstLogin);
        sb.append("|rAPD-").append(remainingAPDs);
        sb.append("|aAPD-").append(allowedAPD);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BeginnerStatus";
    private boolean isFirstLogin;
    private int remainingAPDs;
    private int allowedAPD;
}
