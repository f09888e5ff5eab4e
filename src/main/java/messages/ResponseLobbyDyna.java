package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseLobbyDyna extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseLobbyDyna";
    /**
     * Held by reference. Its contents are printed through its own toString.
     */
    private LSDynamicLanguagePackUpdate dynaDetails;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseLobbyDyna()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param dynaDetails
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public ResponseLobbyDyna(final int msgNumber,
            final LSDynamicLanguagePackUpdate dynaDetails)
    {
        super(msgNumber);
        this.dynaDetails = dynaDetails;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param dynaDetails
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public ResponseLobbyDyna(final LSDynamicLanguagePackUpdate dynaDetails)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.dynaDetails = dynaDetails;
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
     * This method overrides toString method to dump the required data.
     * 
     * @return a string.
     */
    public String toString()
    {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // A null dynaDetails prints as "null" rather than failing.
        buffer.append("|dD-").append(dynaDetails);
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
