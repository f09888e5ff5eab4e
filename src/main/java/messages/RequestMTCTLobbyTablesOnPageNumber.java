package messages;

import common.Message;

/**
 * Carries a request for one page of a tournament's lobby tables. mtctId picks the tournament,
 * pageNumber the page and tournamentCategory the category, and keepPlayerSubscription is a flag
 * sent along with them. Constructors and setters store values as given with no range check, so a
 * zero or negative page number is kept unchanged. toString lists the fields in declaration order
 * after the message name and number.
 */
public class RequestMTCTLobbyTablesOnPageNumber extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTLobbyTablesOnPageNumber";
	private int mtctId;
	private int pageNumber;
	private int tournamentCategory;
	private boolean keepPlayerSubscription;

	/**
	 * Leaves every field at its Java default (0 or false) until the setters fill it.
	 */
	public RequestMTCTLobbyTablesOnPageNumber() {}

	/**
	 * Only this constructor forwards msgNumber to Message; the next one uses Message's no-argument
	 * constructor.
	 */
	public RequestMTCTLobbyTablesOnPageNumber( final int msgNumber, final int mtctId, final int pageNumber, final int tournamentCategory, final boolean keepPlayerSubscription ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.pageNumber = pageNumber;
		this.tournamentCategory = tournamentCategory;
		this.keepPlayerSubscription = keepPlayerSubscription;
	}

	public RequestMTCTLobbyTablesOnPageNumber( final int mtctId, final int pageNumber, final int tournamentCategory, final boolean keepPlayerSubscription ) {
		this.mtctId = mtctId;
		this.pageNumber = pageNumber;
		this.tournamentCategory = tournamentCategory;
		this.keepPlayerSubscription = keepPlayerSubscription;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber( int pageNumber ) {
		this.pageNumber = pageNumber;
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
	 * Example: (9, 42, 2, 3, false) becomes
	 * |MN-RequestMTCTLobbyTablesOnPageNumber|mN-9|mI-42|pN-2|tC-3|kPS-false.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|pN-" ).append( pageNumber );
		buffer.append( "|tC-" ).append( tournamentCategory );
		buffer.append( "|kPS-" ).append( keepPlayerSubscription );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
