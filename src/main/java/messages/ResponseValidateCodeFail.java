/*
 * Server reply for failed code validation. It carries one StringEx text that can be set through
 * the constructor or the setter and is printed by toString.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Response from server when code validation fails
 */

public class ResponseValidateCodeFail extends Message {
    private static final String MESSAGE_NAME = "ResponseValidateCodeFail";

    /**
     * Filled from the desc argument of the constructors and setter, so desc and msg name the same
     * value.
     */
    private StringEx msg;

    public ResponseValidateCodeFail() {}

    public ResponseValidateCodeFail(int messageNumber, StringEx desc) {
        super(messageNumber);
        this.msg = desc;
    }

    /**
     * Sets no message number; msgNumber stays as the no-argument Message constructor leaves it.
     */
    public ResponseValidateCodeFail(StringEx desc) {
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
        // StringBuffer.append(Object) prints msg through its toString, or the text null when no
        // message was set.
        buff.append("|m-").append(msg);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
