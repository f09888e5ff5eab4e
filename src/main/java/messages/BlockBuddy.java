/*
 * Pairs a Buddy object with a block flag in a message. It is built with or without a message
 * number and printed as one tagged line.
 */
package messages;

import common.Message;

public class BlockBuddy extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BlockBuddy() {
        super();
    }

    public BlockBuddy(int msgNumber,
        Buddy buddy,
        boolean block) {
        super(msgNumber);
        this.buddy = buddy;
        this.block = block;
    }

    public BlockBuddy(Buddy buddy,
        boolean block) {
        super();
        this.buddy = buddy;
        this.block = block;
    }

    public Buddy getBuddy() {
        return buddy;
    }

    public void setBuddy(Buddy buddy) {
        this.buddy = buddy;
    }

    public boolean getBlock() {
        return block;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }
    
    public String toString() {
        // buddy and block share the tag "|b-". The first prints the Buddy's own toString, or
        // "null" when unset, and the second prints true or false.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|b-").append(buddy);
        sb.append("|b-").append(block);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BlockBuddy";
    private Buddy buddy;
    private boolean block;
}
