package messages;

import common.Message;

/*
 * This class model a bean that can used to sent or
 * receive the message. 
 */
public class ResponseHURematchRejected extends Message {

    /**
     * Fixed text, not taken from getClass(), so renaming the class does not change the name that
     * is logged and returned.
     */
    private static final String MESSAGE_NAME = "ResponseHURematchRejected";

    /**
     * No argument constructor.
     */
    public ResponseHURematchRejected() {
        
    }
    
    /**
     * one argument constructor for setting message number of this message. 
     * 
     * @param msgNumber
     */
    public ResponseHURematchRejected(int msgNumber) {
    	super(msgNumber);
    }

    /**
     * Override the toString method to display the message number,
     * message name and all the class variable names and their value for this bean.
     */
    public String toString()
    {
        StringBuffer messageString = new StringBuffer();

        // The output has the form |MN-name|mN-number. For message number 5 it is
        // |MN-ResponseHURematchRejected|mN-5.
        messageString.append("|MN-").append(MESSAGE_NAME);

        messageString.append("|mN-").append(msgNumber);
        return messageString.toString();
    }

    /**
     * @return Name of the message
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
