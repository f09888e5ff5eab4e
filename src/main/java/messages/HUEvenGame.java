/*
 * Carries one boolean flag as a message; the constructors and setter fill it, and toString prints
 * it after the message name and number.
 */
package messages;

import common.Message;

public class HUEvenGame extends Message
{
    private final static String MESSAGE_NAME = "HUEvenGame";

	private boolean evenGame;

	public HUEvenGame()
	{
	}

	public HUEvenGame(int msgNumber, boolean evenGame)
	{
		super(msgNumber);
		this.evenGame = evenGame;
	}

	/**
	 * Sets only the flag; msgNumber comes from Message's no-argument constructor.
	 */
	public HUEvenGame(boolean evenGame)
	{
		this.evenGame = evenGame;
	}
	/**
	* Gets the evenGame
	* @return boolean
	*/
	public boolean getEvenGame()
	{
			return evenGame;
	}
	/**
	* Sets the evenGame
	* @param evenGame boolean
	*/
	public void setEvenGame(boolean evenGame)
	{
			this.evenGame = evenGame;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		// Appends true or false, so a set flag reads |eG-true.
		sb.append("|eG-").append(evenGame);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
