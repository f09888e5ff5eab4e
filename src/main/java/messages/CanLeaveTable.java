/*
 * Field-less message whose whole content is its name and inherited message number, as toString
 * shows.
 */
package messages;

import common.Message;

public class CanLeaveTable extends Message {
    private final static String MESSAGE_NAME = "CanLeaveTable";

    public CanLeaveTable() {
    }

    /**
     * Sets the inherited msgNumber through Message's constructor, which the no-argument form does
     * not do.
     */
    public CanLeaveTable(int msgNumber) {
        super(msgNumber);
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
