package messages;

import common.Message;

/**
 * Carries a request to open a tournament lobby. It holds a byte lobbyStatus, the mtctId and the
 * tournamentCategory, each stored unchecked by either constructor or by the setters. toString
 * prints them in that order after the message name and number.
 */
public class RequestOpenMTCTLobby extends Message {

	private final static String MESSAGE_NAME = "RequestOpenMTCTLobby";
	/**
	 * Printed through StringBuffer.append(int) after widening, so a byte of -1 shows as -1 and not
	 * as a character.
	 */
	private byte lobbyStatus;
	private int mtctId;
	private int tournamentCategory;

	public RequestOpenMTCTLobby() {}

	/**
	 * Forwards msgNumber to Message; the three-argument form leaves it to Message's no-argument
	 * constructor.
	 */
	public RequestOpenMTCTLobby( final int msgNumber, final byte lobbyStatus, final int mtctId, final int tournamentCategory ) {
		super( msgNumber );
		this.lobbyStatus = lobbyStatus;
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public RequestOpenMTCTLobby( final byte lobbyStatus, final int mtctId, final int tournamentCategory ) {
		this.lobbyStatus = lobbyStatus;
		this.mtctId = mtctId;
		this.tournamentCategory = tournamentCategory;
	}

	public byte getLobbyStatus() {
		return this.lobbyStatus;
	}

	public void setLobbyStatus( byte lobbyStatus ) {
		this.lobbyStatus = lobbyStatus;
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
	 * Example: (1, (byte) 2, 42, 3) yields |MN-RequestOpenMTCTLobby|mN-1|lS-2|mI-42|tC-3.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|lS-" ).append( lobbyStatus );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|tC-" ).append( tournamentCategory );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
