/*
 * Message naming a single seat by its byte number, with a getter and setter, a one-line log form
 * from toString and a fixed name from _getMessageName.
 */
package messages;

import common.Message;

public class CurrentPlayer extends Message {

    private static final String MESSAGE_NAME = "CurrentPlayer";

    private byte seatNo;

    public CurrentPlayer() {
    }

    public CurrentPlayer(int messageno, byte seatNo) {
        super(messageno);
        this.seatNo = seatNo;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public CurrentPlayer(byte seatNo) {

        this.seatNo = seatNo;
    }

    /**
     * @return Returns the seatNo.
     */
    public byte getSeatNo() {
        return seatNo;
    }

    /**
     * @param seatNo
     *            The seatNo to set.
     */
    public void setSeatNo(byte seatNo) {
        this.seatNo = seatNo;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // A byte prints as a signed decimal, so seat 5 appends |sN-5.
        buffer.append("|sN-").append(seatNo);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
