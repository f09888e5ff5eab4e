/*
 * Pairs a loginId string with a boolean isAuthSuccess result in a Message and prints both in the
 * shared tagged format.
 */
package messages;

import common.Message;

public class PLSAuthenticationResponse extends Message {


    private static final String MESSAGE_NAME = "PLSAuthenticationResponse";

    private String loginId;
    /**
     * This is false when the no-argument constructor is used and no setter is called, as with any
     * Java boolean field.
     */
    private boolean isAuthSuccess;

    public PLSAuthenticationResponse() {
    }

    public PLSAuthenticationResponse(int msgNumber, String loginId, boolean isAuthSuccess) {

        super(msgNumber);


        this.loginId = loginId;
        this.isAuthSuccess = isAuthSuccess;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PLSAuthenticationResponse(String loginId, boolean isAuthSuccess) {
        this.loginId = loginId;
        this.isAuthSuccess = isAuthSuccess;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public void setLoginId( String loginId ) {
        this.loginId = loginId;
    }
    public boolean getIsAuthSuccess() {
        return this.isAuthSuccess;
    }

    public void setIsAuthSuccess( boolean isAuthSuccess ) {
        this.isAuthSuccess = isAuthSuccess;
    }

    /**
     * For loginId u1 and a successful result, the tail reads |lI-u1|iAS-true.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|lI-").append( this.loginId );
        msgBuff.append("|iAS-").append( this.isAuthSuccess );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
