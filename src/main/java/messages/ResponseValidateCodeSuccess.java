/*
 * Server reply for successful code validation. It carries one StringEx text, set by constructor or
 * setter, and toString prints it after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Response validation Code from server
 */
public class ResponseValidateCodeSuccess extends Message {
    private static final String MESSAGE_NAME = "ResponseValidateCodeSuccess";

    /**
     * Receives the desc argument of the constructors and setter under the name msg.
     */
    private StringEx msg;

    public ResponseValidateCodeSuccess() {}

    public ResponseValidateCodeSuccess(int messageNumber, StringEx desc) {
        super(messageNumber);
        this.msg = desc;
    }

    /**
     * Without a messageNumber argument, msgNumber is left to the no-argument Message constructor.
     */
    public ResponseValidateCodeSuccess(StringEx desc) {
        this.msg = desc;

    }

    public StringEx getMsg() {
        return msg;
    }

    public void setMsg(StringEx desc) {
        this.msg = desc;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        // Printed through String.valueOf semantics of append, so an unset msg shows as null, as in
        // |MN-ResponseValidateCodeSuccess|mN-3|m-null.
        buff.append("|m-").append(msg);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
