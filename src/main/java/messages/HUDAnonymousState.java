/*
 * Wraps a single flag as a message; the constructors and setter fill it, toString prints it after
 * the message name and number, and _getMessageName returns a fixed name.
 */
package messages;

import common.Message;

public class HUDAnonymousState extends Message
{
    private final static String MESSAGE_NAME = "HUDAnonymousState";

	private boolean isAnonymousState;

	public HUDAnonymousState()
	{
	}

	public HUDAnonymousState(int msgNumber, boolean isAnonymousState)
	{
		super(msgNumber);
		this.isAnonymousState = isAnonymousState;
	}

	/**
	 * Sets only the flag and leaves msgNumber to Message's no-argument constructor, unlike the
	 * two-argument form, which passes it up.
	 */
	public HUDAnonymousState(boolean isAnonymousState)
	{
		this.isAnonymousState = isAnonymousState;
	}
	/**
	* Gets the isAnonymousState
	* @return boolean
	*/
	public boolean getIsAnonymousState()
	{
			return isAnonymousState;
	}
	/**
	* Sets the isAnonymousState
	* @param isAnonymousState boolean
	*/
	public void setIsAnonymousState(boolean isAnonymousState)
	{
			this.isAnonymousState = isAnonymousState;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		// A boolean appends as true or false, giving for example |iAS-true.
		sb.append("|iAS-").append(isAnonymousState);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
