/*
 * Carries a participant-name search for one tournament as mtctId plus a searchString, with
 * unchecked setters and a toString that prints tagged pairs.
 */
package messages;

import common.Message;

public class RequestMTCTParticipantNamesOnSearchString extends Message {

	private final static String MESSAGE_NAME = "RequestMTCTParticipantNamesOnSearchString";
	private int mtctId;
	private String searchString;

	public RequestMTCTParticipantNamesOnSearchString() {}

	/**
	 * Only this constructor passes msgNumber to Message.
	 */
	public RequestMTCTParticipantNamesOnSearchString( final int msgNumber, final int mtctId, final String searchString ) {
		super( msgNumber );
		this.mtctId = mtctId;
		this.searchString = searchString;
	}

	public RequestMTCTParticipantNamesOnSearchString( final int mtctId, final String searchString ) {
		this.mtctId = mtctId;
		this.searchString = searchString;
	}

	public int getMtctId() {
		return this.mtctId;
	}

	public void setMtctId( int mtctId ) {
		this.mtctId = mtctId;
	}

	public String getSearchString() {
		return this.searchString;
	}

	public void setSearchString( String searchString ) {
		this.searchString = searchString;
	}

	/**
	 * Example: (3, 42, "jo") gives |MN-RequestMTCTParticipantNamesOnSearchString|mN-3|mI-42|sS-jo,
	 * and a null searchString prints as null.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		buffer.append( "|mI-" ).append( mtctId );
		buffer.append( "|sS-" ).append( searchString );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
