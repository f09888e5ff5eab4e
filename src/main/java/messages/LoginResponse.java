/*
 * Carries the result of a login as a Message with ten payload fields, filled through either
 * constructor or the setters and read back through the matching getters. Beyond storage, toString
 * renders the message name, the inherited msgNumber and then every field in declaration order as
 * '|tag-value' segments. _getMessageName returns the fixed name. No value is derived or checked,
 * so fields hold whatever the caller passed, nulls included.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.UserProfile;

public class LoginResponse extends Message
{
	/**
	 * This one constant is both the first toString segment and the result of _getMessageName, so
	 * the two always agree.
	 */
	private static final String MESSAGE_NAME = "LoginResponse";

	private int responseId;
	private UserProfile userProfile;
	private boolean isRealMoneyAccountActivated;
	private StringEx desc;
	private String keyM1;
	private String accountName;
	/**
	 * Held as a byte, so the count ranges from -128 to 127; passing an int to the setter needs an
	 * explicit cast that wraps, e.g. (byte) 130 becomes -126.
	 */
	private byte failedLoginAttemptCount;
	private boolean showCaptcha;
	private long conversationId;
	private String screenName;

	public LoginResponse() { }

	/**
	 * Hands msgNumber to the Message constructor, then copies each argument into its field as
	 * given. Object arguments such as userProfile and desc are stored by reference, not copied.
	 */
	public LoginResponse( int msgNumber, int responseId, UserProfile userProfile, boolean isRealMoneyAccountActivated, StringEx desc, String keyM1, String accountName, byte failedLoginAttemptCount, boolean showCaptcha, long conversationId, String screenName ) { 
		super(msgNumber);
		this.responseId = responseId;
		this.userProfile = userProfile;
		this.isRealMoneyAccountActivated = isRealMoneyAccountActivated;
		this.desc = desc;
		this.keyM1 = keyM1;
		this.accountName = accountName;
		this.failedLoginAttemptCount = failedLoginAttemptCount;
		this.showCaptcha = showCaptcha;
		this.conversationId = conversationId;
		this.screenName = screenName;
	}

	/**
	 * Same assignments without msgNumber, so Message's no-arg constructor runs implicitly and
	 * msgNumber keeps whatever value that leaves.
	 */
	public LoginResponse( int responseId, UserProfile userProfile, boolean isRealMoneyAccountActivated, StringEx desc, String keyM1, String accountName, byte failedLoginAttemptCount, boolean showCaptcha, long conversationId, String screenName ) { 
		this.responseId = responseId;
		this.userProfile = userProfile;
		this.isRealMoneyAccountActivated = isRealMoneyAccountActivated;
		this.desc = desc;
		this.keyM1 = keyM1;
		this.accountName = accountName;
		this.failedLoginAttemptCount = failedLoginAttemptCount;
		this.showCaptcha = showCaptcha;
		this.conversationId = conversationId;
		this.screenName = screenName;
	}

	public int getResponseId() { return (this.responseId); }
	public void setResponseId( int responseId) { this.responseId = responseId; }

	public UserProfile getUserProfile() { return (this.userProfile); }
	public void setUserProfile( UserProfile userProfile) { this.userProfile = userProfile; }

	public boolean getIsRealMoneyAccountActivated() { return (this.isRealMoneyAccountActivated); }
	public void setIsRealMoneyAccountActivated( boolean isRealMoneyAccountActivated) { this.isRealMoneyAccountActivated = isRealMoneyAccountActivated; }

	public StringEx getDesc() { return (this.desc); }
	public void setDesc( StringEx desc) { this.desc = desc; }

	public String getKeyM1() { return (this.keyM1); }
	public void setKeyM1( String keyM1) { this.keyM1 = keyM1; }

	public String getAccountName() { return (this.accountName); }
	public void setAccountName( String accountName) { this.accountName = accountName; }

	public byte getFailedLoginAttemptCount() { return (this.failedLoginAttemptCount); }
	public void setFailedLoginAttemptCount( byte failedLoginAttemptCount) { this.failedLoginAttemptCount = failedLoginAttemptCount; }

	public boolean getShowCaptcha() { return (this.showCaptcha); }
	public void setShowCaptcha( boolean showCaptcha) { this.showCaptcha = showCaptcha; }

	public long getConversationId() { return (this.conversationId); }
	public void setConversationId( long conversationId) { this.conversationId = conversationId; }

	public String getScreenName() { return (this.screenName); }
	public void setScreenName( String screenName) { this.screenName = screenName; }

	/**
	 * Each segment is '|' plus a tag made of the field name's camel-case initials and '-', e.g.
	 * isRealMoneyAccountActivated gives '|iRMAA-true'. Null references print as 'null', and the
	 * byte count prints as a decimal number.
	 */
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|rI-").append (this.responseId);
		buffer.append("|uP-").append (this.userProfile);
		buffer.append("|iRMAA-").append (this.isRealMoneyAccountActivated);
		buffer.append("|d-").append (this.desc);
		buffer.append("|kM-").append (this.keyM1);
		buffer.append("|aN-").append (this.accountName);
		buffer.append("|fLAC-").append (this.failedLoginAttemptCount);
		buffer.append("|sC-").append (this.showCaptcha);
		buffer.append("|cI-").append (this.conversationId);
		buffer.append("|sN-").append (this.screenName);
		return buffer.toString();
	}

	/**
	 * Declared final, so subclasses cannot change the name this message reports.
	 */
	public final String _getMessageName() { return(MESSAGE_NAME); }
}
