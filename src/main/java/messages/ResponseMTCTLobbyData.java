package messages;

import common.Message;

import java.util.List;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseMTCTLobbyData extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseMTCTLobbyData";
    /**
     * A raw List stored by reference, not copied. Its element type is unchecked at compile time.
     */
    private List mtctDetails;
    private LSDynamicLanguagePackUpdate dynaDetails;
    /**
     * A byte holds only -128 to 127, and it is 0 after the empty constructor.
     */
    private byte tourneyRequestType;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseMTCTLobbyData()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param mtctDetails
     *            the List argument.
     * @param dynaDetails
     *            the LSDynamicLanguagePackUpdate argument.
     * @param tourneyRequestType
     *            the byte argument.
     */
    public ResponseMTCTLobbyData(final int msgNumber, final List mtctDetails,
            final LSDynamicLanguagePackUpdate dynaDetails, final byte tourneyRequestType)
    {
        // Hands msgNumber to Message. The three-argument constructor does not.
        super(msgNumber);
        this.mtctDetails = mtctDetails;
        this.dynaDetails = dynaDetails;
        this.tourneyRequestType = tourneyRequestType;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param mtctDetails
     *            the List argument.
     * @param dynaDetails
     *            the LSDynamicLanguagePackUpdate argument.
     * @param tourneyRequestType
     *            the byte argument.
     */
    public ResponseMTCTLobbyData(final List mtctDetails,
            final LSDynamicLanguagePackUpdate dynaDetails, final byte tourneyRequestType)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.mtctDetails = mtctDetails;
        this.dynaDetails = dynaDetails;
        this.tourneyRequestType = tourneyRequestType;
    }

    /**
     * This method returns the mtctDetails.
     * 
     * @return List
     */
    public List getMtctDetails()
    {
        return mtctDetails;
    }

    /**
     * This method sets the mtctDetails.
     * 
     * @param mtctDetails
     *            the List argument.
     */
    public void setMtctDetails(final List mtctDetails)
    {
        this.mtctDetails = mtctDetails;
    }

    /**
     * This method returns the dynaDetails.
     * 
     * @return LSDynamicLanguagePackUpdate
     */
    public LSDynamicLanguagePackUpdate getDynaDetails()
    {
        return dynaDetails;
    }

    /**
     * This method sets the dynaDetails.
     * 
     * @param dynaDetails
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public void setDynaDetails(final LSDynamicLanguagePackUpdate dynaDetails)
    {
        this.dynaDetails = dynaDetails;
    }

    /**
     * This method returns the tourneyRequestType.
     * 
     * @return byte
     */
    public byte getTourneyRequestType()
    {
        return tourneyRequestType;
    }

    /**
     * This method sets the tourneyRequestType.
     * 
     * @param tourneyRequestType
     *            the byte argument.
     */
    public void setTourneyRequestType(final byte tourneyRequestType)
    {
        this.tourneyRequestType = tourneyRequestType;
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
        buffer.append("|mD-").append(mtctDetails);
        buffer.append("|dD-").append(dynaDetails);
        // The byte is widened to int, so it prints as a signed decimal; for example, (byte) 0x80
        // prints "-128".
        buffer.append("|tRT-").append(tourneyRequestType);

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
