package messages;

import common.Message;

/**
 * Carries an opt-in challenge request made of three strings: accountName, brandId and
 * challengeBindingName. Either constructor stores them, and the setters replace them, without null
 * or empty checks. toString then prints them as tagged pairs after the message name and number.
 */
public class RequestOptinChallenge extends Message {

	private final static String MESSAGE_NAME = "RequestOptinChallenge";
	private String accountName;
	private String brandId;
	private String challengeBindingName;

	public RequestOptinChallenge() {}

	/**
	 * Only this constructor passes msgNumber to Message; the three-argument form uses Message's
	 * no-argument constructor.
	 */
	public RequestOptinChallenge( final int msgNumber, final String accountName, final String brandId, final String challengeBindingName ) {
		super( msgNumber );
		this.accountName = accountName;
		this.brandId = brandId;
		this.challengeBindingName = challengeBindingName;
	}

	public RequestOptinChallenge( final String accountName, final String brandId, final String challengeBindingName ) {
		this.accountName = accountName;
		this.brandId = brandId;
		this.challengeBindingName = challengeBindingName;
	}

	public String getAccountName() {
		return this.accountName;
	}

	public void setAccountName( String accountName ) {
		this.accountName = accountName;
	}

	public String getBrandId() {
		return this.brandId;
	}

	public void setBrandId( String brandId ) {
		this.brandId = brandId;
	}

	public String getChallengeBindingName() {
		return this.challengeBindingName;
	}

	public void setChallengeBindingName( String challengeBindingName ) {
		this.challengeBindingName = challengeBindingName;
	}

	/**
	 * Example: (5, "acc", "b1", "win") gives |MN-RequestOptinChallenge|mN-5|aN-acc|bI-b1|cBN-win,
	 * and any null field prints as null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|aN-" ).append( accountName );
		buffer.append( "|bI-" ).append( brandId );
		buffer.append( "|cBN-" ).append( challengeBindingName );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
