package messages;

import common.Message;

/**
 * Carries a request for a tournament's lobby tables looked up by a player's screenName, together
 * with mtctId, tournamentCategory and a keepPlayerSubscription flag. The flag here is tagged kPS
 * in toString, whereas the grid request tags its table flag kTS. Values are stored as given by
 * either constructor or by the setters, with no null or range checks. toString writes them after
 * the message name and number.
 */
public class RequestMTCTLobbyTablesOnScreenName extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTLobbyTablesOnScreenName";
	private int mtctId;
	private String screenName;
	private int tournamentCategory;
	private boolean keepPlayerSubscription;

	/**
	 * Fields start as 0, null and false; a toString call before any setter prints sN-null.
	 */
	public RequestMTCTLobbyTablesOnScreenName() {}

	/**
	 * Forwards msgNumber to Message; the four-argument constructor below does not.
	 */
	public RequestMTCTLobbyTablesOnScreenName( final int msgNumber, final int mtctId, final String screenName, final int tournamentCategory, final boolean keepPlayerSubscription ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.screenName = screenName;
		this.tournamentCategory = tournamentCategory;
		this.keepPlayerSubscription = keepPlayerSubscription;
	}

	public RequestMTCTLobbyTablesOnScreenName( final int mtctId, final String screenName, final int tournamentCategory, final boolean keepPlayerSubscription ) {
		this.mtctId = mtctId;
		this.screenName = screenName;
		this.tournamentCategory = tournamentCategory;
		this.keepPlayerSubscription = keepPlayerSubscription;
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

	public boolean getKeepPlayerSubscription() {
		return this.keepPlayerSubscription;
	}

	public void setKeepPlayerSubscription( boolean keepPlayerSubscription ) {
		this.keepPlayerSubscription = keepPlayerSubscription;
	}

	/**
	 * Example: (4, 42, "ann", 3, true) gives
	 * |MN-RequestMTCTLobbyTablesOnScreenName|mN-4|mI-42|sN-ann|tC-3|kPS-true.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|sN-" ).append( screenName );
		buffer.append( "|tC-" ).append( tournamentCategory );
		buffer.append( "|kPS-" ).append( keepPlayerSubscription );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
