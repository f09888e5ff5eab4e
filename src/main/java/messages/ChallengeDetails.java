/*
 * Holds one challenge's id, creator name, invitee list and type, filled through either positional
 * constructor or the setters, and renders them as a pipe-delimited line in toString.
 */
package messages;

import common.Message;

public class ChallengeDetails extends Message
{
	private static final String MESSAGE_NAME = "ChallengeDetails";
	
	private int challengeId;
	
	private String creator;
	
	/**
	 * A raw List with no element type, so any objects can be stored and readers must cast; the
	 * constructors and the setter keep the caller's list reference, so later changes to that list
	 * show in this message.
	 */
	private java.util.List invitees;
	
	private int challengeType;
	
	
	/**
	 * Default constructor.
	 */
	public ChallengeDetails()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  */
	 public ChallengeDetails(int messageNbr , int challengeId, String creator, java.util.List invitees, int challengeType)
	 {
		 // Only this constructor passes a message number to Message; the other relies on Message's
		 // no-argument constructor.
		 super(messageNbr);		
		 this.challengeId = challengeId;
		 this.creator = creator;
		 this.invitees = invitees;
		 this.challengeType = challengeType;
	 }
		
	 /** 
	 * Constructs message without message id.
	 */
	public ChallengeDetails(int challengeId, String creator, java.util.List invitees, int challengeType)
	{
		this.challengeId = challengeId;
		this.creator = creator;
		this.invitees = invitees;
		this.challengeType = challengeType;
	}

	public int getChallengeId()
	{
		return challengeId;
	}
	
	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}
	
	public String getCreator()
	{
		return creator;
	}
	
	public void setCreator(String creator)
	{
		this.creator = creator;
	}
	
	public java.util.List getInvitees()
	{
		return invitees;
	}
	
	public void setInvitees(java.util.List invitees)
	{
		this.invitees = invitees;
	}
	
	public int getChallengeType()
	{
		return challengeType;
	}
	
	public void setChallengeType(int challengeType)
	{
		this.challengeType = challengeType;
	}
	
	/**
	 * Format and output readable data form of this class
	 */
	public String toString()
	{
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|cI-").append(challengeId);
		b.append("|c-").append(creator);
		// Prints the list through its own toString, for example [a, b] for a two-element
		// ArrayList, or null when no list was set.
		b.append("|i-").append(invitees);
		b.append("|cT-").append(challengeType);
		return b.toString();
	}
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
