/*
 * Carries one request that names a tournament by mtctId and a player by screenName, along with a
 * tournament category and a keepTableSubscription flag. Either constructor fills all four fields,
 * and the setters can replace them later without any checks. toString then writes them as
 * pipe-separated tag-value pairs, after the fixed message name and the message number inherited
 * from Message.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyGridOnScreenName extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTLobbyGridOnScreenName";
	private int mtctId;
	private String screenName;
	private int tournamentCategory;
	private boolean keepTableSubscription;

	public RequestMTCTLobbyGridOnScreenName() {}

	/**
	 * Hands msgNumber to Message; the four-argument form below calls no super constructor, so the
	 * message number is left to Message's no-argument constructor.
	 */
	public RequestMTCTLobbyGridOnScreenName( final int msgNumber, final int mtctId, final String screenName, final int tournamentCategory, final boolean keepTableSubscription ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.screenName = screenName;
		this.tournamentCategory = tournamentCategory;
		this.keepTableSubscription = keepTableSubscription;
	}

	public RequestMTCTLobbyGridOnScreenName( final int mtctId, final String screenName, final int tournamentCategory, final boolean keepTableSubscription ) {
		this.mtctId = mtctId;
		this.screenName = screenName;
		this.tournamentCategory = tournamentCategory;
		this.keepTableSubscription = keepTableSubscription;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}

	public String getScreenName() {
		return this.screenName;
	}

	public void setScreenName( String screenName ) {
		this.screenName = screenName;
	}

	public int getTournamentCategory() {
		return this.tournamentCategory;
	}

	public void setTournamentCategory( int tournamentCategory ) {
		this.tournamentCategory = tournamentCategory;
	}

	public boolean getKeepTableSubscription() {
		return this.keepTableSubscription;
	}

	public void setKeepTableSubscription( boolean keepTableSubscription ) {
		this.keepTableSubscription = keepTableSubscription;
	}

	/**
	 * Example: (7, 42, "bob", 3, true) yields
	 * |MN-RequestMTCTLobbyGridOnScreenName|mN-7|mI-42|sN-bob|tC-3|kTS-true, and a null screenName
	 * prints as null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|sN-" ).append( screenName );
		buffer.append( "|tC-" ).append( tournamentCategory );
		buffer.append( "|kTS-" ).append( keepTableSubscription );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
