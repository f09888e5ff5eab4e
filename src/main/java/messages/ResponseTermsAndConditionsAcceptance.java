/*
 * Carries one boolean, termsAndConditionsAccepted, as a message. toString prints it as |tACA-true
 * or |tACA-false after the name and message number.
 */
package messages;

import common.Message;

public class ResponseTermsAndConditionsAcceptance extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseTermsAndConditionsAcceptance";

    private boolean termsAndConditionsAccepted;

    /**
     * The no-argument form leaves the flag false, Java's default for boolean, until the setter
     * runs.
     */
    public ResponseTermsAndConditionsAcceptance()
    {

    }

    public ResponseTermsAndConditionsAcceptance(int msgNumber, boolean termsAndConditionsAccepted)
    {
        super(msgNumber);
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    /**
     * Does not call super(msgNumber), so the number is whatever the no-argument Message
     * constructor leaves.
     */
    public ResponseTermsAndConditionsAcceptance(boolean termsAndConditionsAccepted)
    {

        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public boolean getTermsAndConditionsAccepted()
    {
        return this.termsAndConditionsAccepted;
    }


    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted)
    {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseTermsAndConditionsAcceptance");
        buffer.append("|mN-").append(this.msgNumber);
        buffer.append("|tACA-").append(this.termsAndConditionsAccepted);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
