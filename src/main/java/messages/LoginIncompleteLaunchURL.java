/*
 * Pairs an int error code with a String interceptor name in a Message, set at construction or
 * later, and prints both after the message name and msgNumber. No error code values are defined or
 * checked here, so any int is kept.
 */
package messages;

import common.Message;

public class LoginIncompleteLaunchURL extends Message {
    private int errorCode;
    private String interceptorName;
    private static final String MESSAGE_NAME = "LoginIncompleteLaunchURL";

    public LoginIncompleteLaunchURL() {
    }

    public LoginIncompleteLaunchURL(int msgNumber, int errorCode,
                                    String interceptorName) {
        super(msgNumber);
        this.errorCode = errorCode;
        this.interceptorName = interceptorName;
    }

    public LoginIncompleteLaunchURL(int errorCode, String interceptorName) {
        super();
        this.errorCode = errorCode;
        this.interceptorName = interceptorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getInterceptorName() {
        return interceptorName;
    }

    public void setInterceptorName(String interceptorName) {
        this.interceptorName = interceptorName;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|eC-").append(errorCode);
        // A null interceptor name prints as "null"; error 12 with name "x" under msgNumber 3 gives
        // "|MN-LoginIncompleteLaunchURL|mN-3|eC-12|iN-x".
        stringBuffer.append("|iN-").append(interceptorName);
        return (stringBuffer.toString());
    }

    /**
     * Final, so subclasses cannot change the name; it returns the same constant toString writes
     * after "|MN-".
     */
    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
