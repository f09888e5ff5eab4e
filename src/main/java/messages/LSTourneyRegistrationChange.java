/*
 * Reports a tournament's participant count as a single-field message. It is built with or without
 * a msgNumber for the Message superclass, and toString prints it as pipe-delimited pairs.
 */
package messages;

import common.Message;

public class LSTourneyRegistrationChange extends Message
{
    private static final String MESSAGE_NAME = "LSTourneyRegistrationChange";
    
    private int noOfParticipants;
    
    public LSTourneyRegistrationChange()
    {
        super();
    }
    
    
    public LSTourneyRegistrationChange(int msgNumber, int noOfParticipants)
    {
        super(msgNumber);
        this.noOfParticipants = noOfParticipants;
    }
    
    
    /**
     * Leaves msgNumber to the implicit no-argument Message constructor.
     */
    public LSTourneyRegistrationChange(int noOfParticipants)
    {
        this.noOfParticipants = noOfParticipants;
    }

    public int getNoOfParticipants()
    {
        return noOfParticipants;
    }

    public void setNoOfParticipants(int noOfParticipants)
    {
        this.noOfParticipants = noOfParticipants;
    }

    /**
     * With 42 participants, the output ends with '|nOP-42'.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        st.append("|MN-").append(MESSAGE_NAME);
        st.append("|mN-").append(msgNumber);
        st.append("|nOP-").append(noOfParticipants);
        return st.toString();
    }
    
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }    
}
