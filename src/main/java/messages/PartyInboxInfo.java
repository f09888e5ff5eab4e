/*
 * Reports a boolean isPmcEnabled flag and an int mailCount together in a Message, printed in the
 * shared tagged format.
 */
package messages;

import common.Message;

public class PartyInboxInfo extends Message {


    private static final String MESSAGE_NAME = "PartyInboxInfo";

    private boolean isPmcEnabled;
    /**
     * Stored as given; the class places no bound on it.
     */
    private int mailCount;

    public PartyInboxInfo() {
    }

    public PartyInboxInfo(int msgNumber, boolean isPmcEnabled, int mailCount) {

        super(msgNumber);


        this.isPmcEnabled = isPmcEnabled;
        this.mailCount = mailCount;

    }

    /**
     * Leaves msgNumber to the Message no-argument constructor.
     */
    public PartyInboxInfo(boolean isPmcEnabled, int mailCount) {
        this.isPmcEnabled = isPmcEnabled;
        this.mailCount = mailCount;
    }

    /**
     * The getter keeps the is prefix of the field, giving getIsPmcEnabled rather than
     * isPmcEnabled().
     */
    public boolean getIsPmcEnabled() {
        return this.isPmcEnabled;
    }

    public void setIsPmcEnabled( boolean isPmcEnabled ) {
        this.isPmcEnabled = isPmcEnabled;
    }
    public int getMailCount() {
        return this.mailCount;
    }

    public void setMailCount( int mailCount ) {
        this.mailCount = mailCount;
    }

    /**
     * For isPmcEnabled true and mailCount 3, the tail reads |iPE-true|mC-3.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|iPE-").append( this.isPmcEnabled );
        msgBuff.append("|mC-").append( this.mailCount );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
