/*
 * Carries a StringEx description for a failed word verification. The description is set by
 * constructor or setter and printed by toString after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Response sent when word verification fails
 */

public class ResponseWordVerifyFailure extends Message {

    private static final String MESSAGE_NAME = "ResponseWordVerifyFailure";

    /**
     * Unchecked text. It may be null, in which case toString writes null after the d- tag.
     */
    private StringEx desc;

    public ResponseWordVerifyFailure() {
    }

    public ResponseWordVerifyFailure(int messageNumber, StringEx desc) {
        super(messageNumber);
        this.desc = desc;
    }

    /**
     * Sets no message number; msgNumber keeps the value from the no-argument Message constructor.
     */
    public ResponseWordVerifyFailure(StringEx desc) {
        this.desc = desc;
    }

    public StringEx getDesc() {
        return desc;
    }

    public void setDesc(StringEx desc) {
        this.desc = desc;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        // Example: message 4 with a description whose toString is bad gives
        // |MN-ResponseWordVerifyFailure|mN-4|d-bad.
        buff.append("|d-").append(desc);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
