/*
 * Asks for challenge history selected by a challenge type code and four booleans named for the
 * sender side and for registering, playing and completed states. The two constructors differ only
 * in whether they pass a message number to Message, and toString lists that number and all five
 * fields in one pipe-delimited line.
 */
package messages;

import common.Message;

public class ChallengeHistoryRequest extends Message
{
	private static final String MESSAGE_NAME = "ChallengeHistoryRequest";

	private int challengeType;
	
	/**
	 * The four flags are independent: nothing here requires any of them to be true, so a request
	 * with all four false is accepted as built.
	 */
	private boolean isSender, isRegistering, isPlaying, isCompleted;
	
//	 Constructors

	/** default constructor */
	public ChallengeHistoryRequest()
	{

	}

	/** constructor with message number */
	public ChallengeHistoryRequest(int msgNumber, int challengeType, boolean isSender, boolean isRegistering,boolean isPlaying, boolean isCompleted)
	{
		// Only this constructor records the message number; the other leaves it as Message's
		// default constructor sets it.
		super(msgNumber);
		this.challengeType = challengeType;
		this.isSender = isSender;
		this.isRegistering = isRegistering;
		this.isPlaying = isPlaying;
		this.isCompleted = isCompleted;
	}

	/** constructor without message number */
	public ChallengeHistoryRequest(int challengeType, boolean isSender, boolean isRegistering,boolean isPlaying, boolean isCompleted)
	{
		this.challengeType = challengeType;
		this.isSender = isSender;
		this.isRegistering = isRegistering;
		this.isPlaying = isPlaying;
		this.isCompleted = isCompleted;
	}

	// Property accessors

	public int getChallengeType()
	{
		return this.challengeType;
	}

	public void setChallengeType(int challengeType)
	{
		this.challengeType = challengeType;
	}

	public boolean getIsSender()
	{
		return this.isSender;
	}

	public void setIsSender(boolean isSender)
	{
		this.isSender = isSender;
	}
	
	public boolean getIsRegistering()
	{
		return this.isRegistering;
	}

	public void setIsRegistering(boolean isRegistering)
	{
		this.isRegistering = isRegistering;
	}
	
	public boolean getIsPlaying()
	{
		return this.isPlaying;
	}

	public void setIsPlaying(boolean isPlaying)
	{
		this.isPlaying = isPlaying;
	}
	
	public boolean getIsCompleted()
	{
		return this.isCompleted;
	}

	public void setIsCompleted(boolean isCompleted)
	{
		this.isCompleted = isCompleted;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			// Booleans print as true or false; for example type 3 with only isSender set yields
			// |cT-3|iS-true|iR-false|iP-false|iC-false after the name and number.
			buffer.append("|cT-").append(challengeType);
			buffer.append("|iS-").append(isSender);
			buffer.append("|iR-").append(isRegistering);
			buffer.append("|iP-").append(isPlaying);
			buffer.append("|iC-").append(isCompleted);

		return buffer.toString();
	} 

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
