/*
 * Carries an mtctId, a searchString and a tournamentCategory beside the inherited msgNumber.
 * Either populating constructor sets all three at once, the setters change them singly, and
 * toString writes them after the name and number in the order mI, sS, tC.
 */
package messages;

import common.Message;

public class RequestTourneySearchMTCTParticipantNames extends Message {

	private static final String MESSAGE_NAME = "RequestTourneySearchMTCTParticipantNames"; 

    @Override
    public String toString(){

        // For msgNumber 8, mtctId 12, searchString "ab" and tournamentCategory 3 this gives
        // "|MN-RequestTourneySearchMTCTParticipantNames|mN-8|mI-12|sS-ab|tC-3".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|mI-").append(mtctId);
// A null searchString is appended as the text "null".
buffer.append("|sS-").append(searchString);
buffer.append("|tC-").append(tournamentCategory);

        return buffer.toString();
    }

    private int mtctId ; 

    public int getMtctId() { 
        return mtctId ; 
    } 

    public void setMtctId(int mtctId) { 
        this.mtctId = mtctId ; 
    } 

    private String searchString ; 

    public String getSearchString() { 
        return searchString ; 
    } 

    public void setSearchString(String searchString) { 
        this.searchString = searchString ; 
    } 

    private int tournamentCategory ; 

    public int getTournamentCategory() { 
        return tournamentCategory ; 
    } 

    public void setTournamentCategory(int tournamentCategory) { 
        this.tournamentCategory = tournamentCategory ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    /**
     * Leaves searchString null and both ints 0 until set.
     */
    public RequestTourneySearchMTCTParticipantNames() {
		super();
	}

	public RequestTourneySearchMTCTParticipantNames(int msgNumber, int mtctId, String  searchString, int tournamentCategory) {
		super(msgNumber);
		this.mtctId = mtctId ; 
		this.searchString = searchString ; 
		this.tournamentCategory = tournamentCategory ; 
	}

	public RequestTourneySearchMTCTParticipantNames( int mtctId, String searchString, int tournamentCategory) {
		super();
		this.mtctId = mtctId ; 
		this.searchString = searchString ; 
		this.tournamentCategory = tournamentCategory ; 
	}

}
