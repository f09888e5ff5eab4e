/*
 * Carries an mtctId and a tournamentCategory, both ints, beside the inherited msgNumber; they are
 * set through either populating constructor or the setters and printed by toString after the name
 * and number.
 */
package messages;

import common.Message;

public class RequestUnSubscribePlayerTrackInfo extends Message {

	private static final String MESSAGE_NAME = "RequestUnSubscribePlayerTrackInfo"; 

    @Override
    public String toString(){

        // For msgNumber 2, mtctId 40 and tournamentCategory 1 this returns
        // "|MN-RequestUnSubscribePlayerTrackInfo|mN-2|mI-40|tC-1".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|mI-").append(mtctId);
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
     * Leaves both ids at 0 until the setters are called.
     */
    public RequestUnSubscribePlayerTrackInfo() {
		super();
	}

	/**
	 * Passes msgNumber to Message, then stores the two ints.
	 */
	public RequestUnSubscribePlayerTrackInfo(int msgNumber,int mtctId, int tournamentCategory) {
		super(msgNumber);
		this.mtctId = mtctId ; 
		this.tournamentCategory = tournamentCategory ; 
	}

	public RequestUnSubscribePlayerTrackInfo( int mtctId, int tournamentCategory) {
		super();
		this.mtctId = mtctId ; 
		this.tournamentCategory = tournamentCategory ; 
	}

}
