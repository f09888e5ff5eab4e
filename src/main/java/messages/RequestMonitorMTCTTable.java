/*
 * Carries a request to monitor one tournament table, given by mtctId, tableNo and
 * tournamentCategory. All three are stored as given and printed by toString after the message name
 * and number.
 */
package messages;

import common.Message;

public class RequestMonitorMTCTTable extends Message {

	private final static String MESSAGE_NAME = "RequestMonitorMTCTTable";
	private int mtctId;
	private int tableNo;
	private int tournamentCategory;

	public RequestMonitorMTCTTable() {}

	/**
	 * Passes msgNumber to Message; the three-argument form below relies on Message's no-argument
	 * constructor.
	 */
	public RequestMonitorMTCTTable( final int msgNumber, final int mtctId, final int tableNo, final int tournamentCategory ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.tableNo = tableNo;
		this.tournamentCategory = tournamentCategory;
	}

	public RequestMonitorMTCTTable( final int mtctId, final int tableNo, final int tournamentCategory ) {
		this.mtctId = mtctId;
		this.tableNo = tableNo;
		this.tournamentCategory = tournamentCategory;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}

	public int getTableNo() {
		return this.tableNo;
	}

	public void setTableNo( int tableNo ) {
		this.tableNo = tableNo;
	}

	public int getTournamentCategory() {
		return this.tournamentCategory;
	}

	public void setTournamentCategory( int tournamentCategory ) {
		this.tournamentCategory = tournamentCategory;
	}

	/**
	 * Example: (2, 42, 7, 3) becomes |MN-RequestMonitorMTCTTable|mN-2|mI-42|tN-7|tC-3.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|tN-" ).append( tableNo );
		buffer.append( "|tC-" ).append( tournamentCategory );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
