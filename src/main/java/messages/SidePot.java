/*
 * Message describing one pot through its potNo, a long amount and a byte seatNo. These are set
 * through either constructor or the setters and rendered by toString.
 */
package messages;

import common.Message;

public class SidePot extends Message
{
    private static final String MESSAGE_NAME = "SidePot";

    private int potNo;
    /**
     * A long, so totals above Integer.MAX_VALUE fit; the sign is not checked.
     */
    private long amount;
    private byte seatNo;

    public SidePot()
    {
    }

    /**
     * The parameter order is potNo, amount, seatNo. An int potNo will not fit the byte seatNo slot
     * without a cast, so swapping those two fails to compile.
     */
    public SidePot(int msgNumber, int potNo, long amount, byte seatNo)
    {
        super(msgNumber);
        this.potNo = potNo;
        this.amount = amount;
        this.seatNo = seatNo;
    }

    public SidePot(int potNo, long amount, byte seatNo)
    {
        this.potNo = potNo;
        this.amount = amount;
        this.seatNo = seatNo;
    }

    public int getPotNo()
    {
        return potNo;
    }

    public void setPotNo(int potNo)
    {
        this.potNo = potNo;
    }

    public long getAmount()
    {
        return amount;
    }

    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    public byte getSeatNo()
    {
        return seatNo;
    }

    public void setSeatNo(byte seatNo)
    {
        this.seatNo = seatNo;
    }

    /**
     * potNo 1, amount 2500 and seat 4 give |pN-1|a-2500|sN-4 after the name and number.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|pN-").append(potNo);
        buffer.append("|a-").append(amount);
        buffer.append("|sN-").append(seatNo);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
