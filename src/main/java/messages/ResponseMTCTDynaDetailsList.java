package messages;

import common.Message;

/**
 * Bean of a message.
 * 
 * 
 */
public class ResponseMTCTDynaDetailsList extends Message
{
    /**
     * The name returned by _getMessageName and printed first by toString.
     */
    private static final String MESSAGE_NAME = "ResponseMTCTDynaDetailsList";
    /**
     * Held by reference. Its contents are printed through its own toString.
     */
    private LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate;

    /**
     * This constructor creates an empty bean.
     */
    public ResponseMTCTDynaDetailsList()
    {
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param msgNumber
     *            the int argument.
     * @param dynamicLanguagePackUpdate
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public ResponseMTCTDynaDetailsList(final int msgNumber,
            final LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate)
    {
        // Hands msgNumber to Message. The one-argument constructor does not.
        super(msgNumber);
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
    }

    /**
     * This constructor creates the bean with provided values.
     * 
     * @param dynamicLanguagePackUpdate
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public ResponseMTCTDynaDetailsList(
            final LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate)
    {
        // There is no super(msgNumber) here, so msgNumber is left to Message's no-argument
        // constructor.
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
    }

    /**
     * This method returns the dynamicLanguagePackUpdate.
     * 
     * @return LSDynamicLanguagePackUpdate
     */
    public LSDynamicLanguagePackUpdate getDynamicLanguagePackUpdate()
    {
        return dynamicLanguagePackUpdate;
    }

    /**
     * This method sets the dynamicLanguagePackUpdate.
     * 
     * @param dynamicLanguagePackUpdate
     *            the LSDynamicLanguagePackUpdate argument.
     */
    public void setDynamicLanguagePackUpdate(
            final LSDynamicLanguagePackUpdate dynamicLanguagePackUpdate)
    {
        this.dynamicLanguagePackUpdate = dynamicLanguagePackUpdate;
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
        // A null update prints as "null" rather than failing.
        buffer.append("|dLPU-").append(dynamicLanguagePackUpdate);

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
