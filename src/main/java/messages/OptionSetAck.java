/*
 * Pairs an option-set id with a long clientServerClock value in a Message, using the same tagged
 * pipe format as the other message classes for toString.
 */
package messages;

import common.Message;

public class OptionSetAck extends Message {


    private static final String MESSAGE_NAME = "OptionSetAck";

    /**
     * Written with the same |oSI- tag that OptionSet uses for its id.
     */
    private long optionSetId;
    private long clientServerClock;

    public OptionSetAck() {
    }

    public OptionSetAck(int msgNumber, long optionSetId, long clientServerClock) {

        super(msgNumber);


        this.optionSetId = optionSetId;
        this.clientServerClock = clientServerClock;

    }

    /**
     * There is no super(msgNumber) call here, so msgNumber comes from the Message no-argument
     * constructor.
     */
    public OptionSetAck(long optionSetId, long clientServerClock) {
        this.optionSetId = optionSetId;
        this.clientServerClock = clientServerClock;
    }

    public long getOptionSetId() {
        return this.optionSetId;
    }

    public void setOptionSetId( long optionSetId ) {
        this.optionSetId = optionSetId;
    }
    public long getClientServerClock() {
        return this.clientServerClock;
    }

    public void setClientServerClock( long clientServerClock ) {
        this.clientServerClock = clientServerClock;
    }

    /**
     * For optionSetId 12 and clientServerClock 3000, the tail of the string is |oSI-12|cSC-3000.
     */
    public String toString() {
        StringBuffer msgBuff = new StringBuffer();

        msgBuff.append("|MN-").append( MESSAGE_NAME );
        msgBuff.append("|mN-").append( this.msgNumber );
        msgBuff.append("|oSI-").append( this.optionSetId );
        msgBuff.append("|cSC-").append( this.clientServerClock );

        return msgBuff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
