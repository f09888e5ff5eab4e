package messages;

import common.Message;

import java.util.Map;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLSTourneyParticipantNames extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLSTourneyParticipantNames";
    private int mtctId;
    /**
     * A raw Map, so key and value types are not checked at compile time. The map passed in is
     * stored by reference, not copied.
     */
    private Map participantNames;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLSTourneyParticipantNames()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param mtctId
     *            the int argument.
     * @param participantNames
     *            the Map argument.
     */
    public ResponseLSTourneyParticipantNames(final int msgNumber, final int mtctId,
            final Map participantNames)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        // The caller's map is kept as is, so later changes to it show up in this message.
        this.participantNames = participantNames;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param mtctId
     *            the int argument.
     * @param participantNames
     *            the Map argument.
     */
    public ResponseLSTourneyParticipantNames(final int mtctId, final Map participantNames)
    {
        this.mtctId = mtctId;
        this.participantNames = participantNames;
    }

    /**
     * This method returns the mtctId.
     * 
     * @return int
     */
    public int getMtctId()
    {
        return mtctId;
    }

    /**
     * This method sets the mtctId.
     * 
     * @param mtctId
     *            the int argument.
     */
    public void setMtctId(final int mtctId)
    {
        this.mtctId = mtctId;
    }

    /**
     * This method returns the participantNames.
     * 
     * @return Map
     */
    public Map getParticipantNames()
    {
        // Returns the stored map itself, so changes made through it alter this message.
        return participantNames;
    }

    /**
     * This method sets the participantNames.
     * 
     * @param participantNames
     *            the Map argument.
     */
    public void setParticipantNames(final Map participantNames)
    {
        this.participantNames = participantNames;
    }

    /**
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        // A null map prints as "null". Otherwise the map's own toString lists the entries, e.g.
        // "|pN-{1=x}".
        buffer.append("|pN-").append(participantNames);

        return buffer.toString();
    }

    /**
     * This method returns the message name.
     * 
     * @return the string.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
