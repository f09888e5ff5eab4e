/*
 * Pairs a challenge id with a StringEx text; constructors and setters store both, and toString
 * prints them after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ChallengeInvitationRequest extends Message
{
	private static final String MESSAGE_NAME = "ChallengeInvitationRequest";

	private int challengeId;
	
	/**
	 * Held by reference and printed through StringEx's own toString; a null value prints as null.
	 */
	private StringEx msg;	

//	 Constructors

	/** default constructor */
	public ChallengeInvitationRequest()
	{

	}

	/** constructor with message number */
	public ChallengeInvitationRequest(int msgNumber, int challengeId, StringEx msg)
	{
		// Sets the message number through Message, which the constructor without it does not do.
		super(msgNumber);
		this.challengeId = challengeId;
		this.msg = msg;
	}

	/** constructor without message number */
	public ChallengeInvitationRequest(int challengeId, StringEx msg)
	{
		this.challengeId = challengeId;
		this.msg = msg;
	}

	// Property accessors

	public int getChallengeId()
	{
		return this.challengeId;
	}

	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}

	public StringEx getMsg()
	{
		return this.msg;
	}

	public void setMsg(StringEx msg)
	{
		this.msg = msg;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

			buffer.append("|MN-").append(MESSAGE_NAME);
			buffer.append("|mN-").append(msgNumber);
			buffer.append("|cI-").append(challengeId);
			buffer.append("|m-").append(msg);

		return buffer.toString();
	} 

	/**
	 * Final, returning the constant also printed after MN.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}


}
