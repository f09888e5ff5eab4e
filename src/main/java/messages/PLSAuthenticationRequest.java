/*
 * Carries the two strings gtid and loginId in a Message, with getters, setters and a tagged
 * pipe-separated toString.
 */
package messages;

import common.Message;

public class PLSAuthenticationRequest extends Message {


    private static final String MESSAGE_NAME = "PLSAuthenticationRequest";

    private String gtid;
    private String loginId;

    public PLSAuthenticationRequest() {
    }

    /**
     * Both parameters are String, so passing them swapped still compiles; gtid comes first.
     */
    public PLSAuthenticationRequest(int msgNumber, String gtid, String loginId) {

        super(msgNumber);


        this.gtid = gtid;
        this.loginId = loginId;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PLSAuthenticationRequest(String gtid, String loginId) {
        this.gtid = gtid;
        this.loginId = loginId;
    }

    public String getGtid() {
        return this.gtid;
    }

    public void setGtid( String gtid ) {
        this.gtid = gtid;
    }
    public String getLoginId() {
        return this.loginId;
    }

    public void setLoginId( String loginId ) {
        this.loginId = loginId;
    }

    /**
     * For gtid g1 and loginId u1, this gives |MN-PLSAuthenticationRequest|mN- and the message
     * number, then |g-g1|lI-u1.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|g-").append( this.gtid );
        msgBuff.append("|lI-").append( this.loginId );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
