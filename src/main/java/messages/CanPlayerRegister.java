/*
 * Carries a long conversation id plus two int ids, mtctId and targetSNGId, as one message. It
 * holds and prints them and performs no checks on them.
 */
package messages;

import common.Message;

public class CanPlayerRegister extends Message {
    private final static String MESSAGE_NAME = "CanPlayerRegister";
    /**
     * A long, matching the conversationId type in BuyMoreChips, while the other two ids here are
     * ints.
     */
    private long conversationId;
    private int mtctId;
    private int targetSNGId;

    public CanPlayerRegister() {
    }

    public CanPlayerRegister(int msgNumber, long conversationId, int mtctId, int targetSNGId) {
        super(msgNumber);
        this.conversationId = conversationId;
        this.mtctId = mtctId;
        this.targetSNGId = targetSNGId;
    }

    public CanPlayerRegister(long conversationId, int mtctId, int targetSNGId) {
        this.conversationId = conversationId;
        this.mtctId = mtctId;
        this.targetSNGId = targetSNGId;
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
    }

    public int getMtctId() {
        return mtctId;
    }

    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    public int getTargetSNGId() {
        return targetSNGId;
    }

    public void setTargetSNGId(int targetSNGId) {
        this.targetSNGId = targetSNGId;
    }

    /**
     * With conversation 9, mtct 100 and target 0, the output is
     * |MN-CanPlayerRegister|mN-<number>|cI-9|mI-100|tSNGI-0; an unset target prints 0, the int
     * default, not null.
     */
    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|cI-").append(this.conversationId );
        ret.append("|mI-").append(this.mtctId );
        ret.append("|tSNGI-").append(this.targetSNGId );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
