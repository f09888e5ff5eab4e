/*
 * Holds an unsubscribe request for a tournament's player tables as two ints, mtctId and
 * tournamentCategory, and renders them through toString as pipe-separated tag-value pairs.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyPlayerTablesUnSubscribe extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTLobbyPlayerTablesUnSubscribe";
	private int mtctId;
	private int tournamentCategory;

	public RequestMTCTLobbyPlayerTablesUnSubscribe() {}

	/**
	 * Stores msgNumber through Message; the two-argument form below leaves it to Message's
	 * no-argument constructor.
	 */
	public RequestMTCTLobbyPlayerTablesUnSubscribe( final int msgNumber, final int mtctId, final int tournamentCategory ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public RequestMTCTLobbyPlayerTablesUnSubscribe( final int mtctId, final int tournamentCategory ) {
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}

	public int getTournamentCategory() {
		return this.tournamentCategory;
	}

	public void setTournamentCategory( int tournamentCategory ) {
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * With msgNumber 5, mtctId 42 and category 3, this gives
	 * |MN-RequestMTCTLobbyPlayerTablesUnSubscribe|mN-5|mI-42|tC-3.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|tC-" ).append( tournamentCategory );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
