/*
 * Carries an md5sum string and an isLogedIn flag in a named Message. Neither constructor checks
 * the string, so it may be null or empty.
 */
package messages;

import common.Message;

public class RequestLobbyConfig extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyConfig";

    public RequestLobbyConfig() {
    }

    public RequestLobbyConfig(int msgNumber, String md5sum, boolean isLogedIn) {
        super(msgNumber);
        this.md5sum = md5sum;
        this.isLogedIn = isLogedIn;
    }

    public RequestLobbyConfig(String md5sum, boolean isLogedIn) {
        super();
        this.md5sum = md5sum;
        this.isLogedIn = isLogedIn;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private String md5sum;

    public String getMd5sum() {
        return md5sum;
    }

    public void setMd5sum(String md5sum) {
        this.md5sum = md5sum;
    }
    /**
     * The accessors keep the spelling IsLogedIn, so callers must use getIsLogedIn and setIsLogedIn
     * exactly.
     */
    private boolean isLogedIn;

    public boolean getIsLogedIn() {
        return isLogedIn;
    }

    public void setIsLogedIn(boolean isLogedIn) {
        this.isLogedIn = isLogedIn;
    }

    /**
     * A null md5sum prints as |m-null, so a printed line cannot tell a null string from the
     * literal text null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|m-").append(md5sum);
        sb.append("|iLI-").append(isLogedIn);

        return sb.toString();
    }
}
