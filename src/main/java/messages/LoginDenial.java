/*
 * Describes a refused login as a Message holding a long conversation id, account and screen names
 * as Strings, and a description as a StringEx. The two constructors set all four together, setters
 * replace any one, and toString prints them after the message name and msgNumber. Each reference
 * field may be null and is stored exactly as passed, without trimming or copying.
 */
package messages;

import common.Message;
import common.StringEx;

public class LoginDenial extends Message {
    private long conversationId;
    private String accountName;
    private String screenName;
    private StringEx description;
    private static final String MESSAGE_NAME = "LoginDenial";

    /**
     * Leaves the id at 0 and every reference null.
     */
    public LoginDenial() {
    }

    /**
     * accountName comes before screenName and both are Strings, so swapping them compiles; check
     * argument order at call sites.
     */
    public LoginDenial(int msgNumber, long conversationId,
                       String accountName, String screenName,
                       StringEx description) {
        super(msgNumber);
        this.conversationId = conversationId;
        this.accountName = accountName;
        this.screenName = screenName;
        this.description = description;
    }

    public LoginDenial(long conversationId, String accountName,
                       String screenName, StringEx description) {
        super();
        this.conversationId = conversationId;
        this.accountName = accountName;
        this.screenName = screenName;
        this.description = description;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public StringEx getDescription() {
        return description;
    }

    public void setDescription(StringEx description) {
        this.description = description;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|cI-").append(conversationId);
        // Null names print as "null"; the description is appended through StringEx's own toString,
        // or as "null" when unset.
        stringBuffer.append("|aN-").append(accountName);
        stringBuffer.append("|sN-").append(screenName);
        stringBuffer.append("|d-").append(description);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
