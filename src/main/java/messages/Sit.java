/*
 * Message holding a seatingPosition, a long chip count, two byte codes (frFppIndicator and
 * tableCategory) and a long conversationId. The constructors fill all five, and one also hands a
 * message number to Message; setters replace each field alone. toString renders the fields in
 * declaration order, and isPrivileged returns true for every instance.
 */
package messages;

import common.Message;

public class Sit extends Message
{
    private static final String MESSAGE_NAME = "Sit";

    /**
     * An int here, whereas ShowEmoji and SidePot keep seat numbers as bytes, so converting between
     * them needs a narrowing cast.
     */
    private int seatingPosition;
    private long noOfChips;
    /**
     * Byte codes; any value from -128 to 127 is stored, and none is interpreted here.
     */
    private byte frFppIndicator;
    private byte tableCategory;
    private long conversationId;

    public Sit()
    {
    }

    /**
     * The two longs (noOfChips, conversationId) and the two bytes each share a type, so swapping
     * the two members of a pair compiles silently.
     */
    public Sit(int msgNumber, int seatingPosition, long noOfChips, byte frFppIndicator, byte tableCategory, long conversationId)
    {
        super(msgNumber);
        this.seatingPosition = seatingPosition;
        this.noOfChips = noOfChips;
        this.frFppIndicator = frFppIndicator;
        this.tableCategory = tableCategory;
        this.conversationId = conversationId;
    }

    public Sit(int seatingPosition, long noOfChips, byte frFppIndicator, byte tableCategory, long conversationId)
    {
        this.seatingPosition = seatingPosition;
        this.noOfChips = noOfChips;
        this.frFppIndicator = frFppIndicator;
        this.tableCategory = tableCategory;
        this.conversationId = conversationId;
    }

    public int getSeatingPosition()
    {
        return seatingPosition;
    }

    public void setSeatingPosition(int seatingPosition)
    {
        this.seatingPosition = seatingPosition;
    }

    public long getNoOfChips()
    {
        return noOfChips;
    }

    public void setNoOfChips(long noOfChips)
    {
        this.noOfChips = noOfChips;
    }

    public byte getFrFppIndicator()
    {
        return frFppIndicator;
    }

    public void setFrFppIndicator(byte frFppIndicator)
    {
        this.frFppIndicator = frFppIndicator;
    }

    public byte getTableCategory()
    {
        return tableCategory;
    }

    public void setTableCategory(byte tableCategory)
    {
        this.tableCategory = tableCategory;
    }

    public long getConversationId()
    {
        return conversationId;
    }

    public void setConversationId(long conversationId)
    {
        this.conversationId = conversationId;
    }

    /**
     * Seat 3, 1000 chips, codes 1 and 2, and conversation 77 give |sP-3|nOC-1000|fFI-1|tC-2|cI-77.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sP-").append(seatingPosition);
        buffer.append("|nOC-").append(noOfChips);
        buffer.append("|fFI-").append(frFppIndicator);
        buffer.append("|tC-").append(tableCategory);
        buffer.append("|cI-").append(conversationId);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Returns true unconditionally, as ShowScreen does, and no field affects the answer.
     */
    public boolean isPrivileged()
    {
        return true;
    }

}// end of class
