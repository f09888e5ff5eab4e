/*
 * Carries four values beyond the inherited msgNumber: an mtctId, a screenName string, a
 * tournamentCategory and a participantNo. They can be supplied together through either populating
 * constructor, which differ only in whether a msgNumber is passed to Message, or one at a time
 * through the setters; toString prints all four after the name and number.
 */
package messages;

import common.Message;

public class RequestTableForMTCTParticipant extends Message {

	private static final String MESSAGE_NAME = "RequestTableForMTCTParticipant"; 

    @Override
    public String toString(){

        // For msgNumber 6, mtctId 10, screenName "abc", tournamentCategory 2 and participantNo 15
        // the result is "|MN-RequestTableForMTCTParticipant|mN-6|mI-10|sN-abc|tC-2|pN-15".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|mI-").append(mtctId);
// A null screenName is appended as the text "null", since StringBuffer.append does that for a null
// String.
buffer.append("|sN-").append(screenName);
buffer.append("|tC-").append(tournamentCategory);
buffer.append("|pN-").append(participantNo);

        return buffer.toString();
    }

    private int mtctId ; 

    public int getMtctId() { 
        return mtctId ; 
    } 

    public void setMtctId(int mtctId) { 
        this.mtctId = mtctId ; 
    } 

    private  String screenName ; 

    public String getScreenName() { 
        return screenName ; 
    } 

    public void setScreenName( String screenName) { 
        this.screenName = screenName ; 
    } 

    private int tournamentCategory ; 

    public int getTournamentCategory() { 
        return tournamentCategory ; 
    } 

    public void setTournamentCategory(int tournamentCategory) { 
        this.tournamentCategory = tournamentCategory ; 
    } 

    private int participantNo ; 

    public int getParticipantNo() { 
        return participantNo ; 
    } 

    public void setParticipantNo(int participantNo) { 
        this.participantNo = participantNo ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTableForMTCTParticipant() {
		super();
	}

	public RequestTableForMTCTParticipant(int msgNumber,int mtctId, String screenName, int tournamentCategory, int participantNo) {
		super(msgNumber);
		this.mtctId = mtctId ; 
		this.screenName = screenName ; 
		this.tournamentCategory = tournamentCategory ; 
		this.participantNo = participantNo ; 
	}

	public RequestTableForMTCTParticipant( int mtctId, String screenName, int tournamentCategory, int participantNo) {
		super();
		this.mtctId = mtctId ; 
		this.screenName = screenName ; 
		this.tournamentCategory = tournamentCategory ; 
		this.participantNo = participantNo ; 
	}

}
