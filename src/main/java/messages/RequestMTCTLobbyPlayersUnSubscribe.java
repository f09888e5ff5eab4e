/*
 * Holds an unsubscribe request for a tournament's player list as mtctId and tournamentCategory,
 * with setters that accept any int and a toString that prints tagged pairs.
 */
package messages;

import common.Message;

public class RequestMTCTLobbyPlayersUnSubscribe extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTLobbyPlayersUnSubscribe";
	private int mtctId;
	private int tournamentCategory;

	public RequestMTCTLobbyPlayersUnSubscribe() {}

	/**
	 * Passes msgNumber up to Message; the shorter constructor relies on Message's no-argument
	 * constructor for it.
	 */
	public RequestMTCTLobbyPlayersUnSubscribe( final int msgNumber, final int mtctId, final int tournamentCategory ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public RequestMTCTLobbyPlayersUnSubscribe( final int mtctId, final int tournamentCategory ) {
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
	 * For msgNumber 6, mtctId 10 and category 1, the output is
	 * |MN-RequestMTCTLobbyPlayersUnSubscribe|mN-6|mI-10|tC-1.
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
