/*
 * Carries an active flag, an mtctId and a tournamentCategory beside the inherited msgNumber; all
 * three can be passed to either populating constructor or changed through the setters, and
 * toString prints them in that order.
 */
package messages;

import common.Message;

public class RequestTourneyLobbyActive extends Message {

	private static final String MESSAGE_NAME = "RequestTourneyLobbyActive"; 

    @Override
    public String toString(){

        // For msgNumber 5, active true, mtctId 77 and tournamentCategory 1 this returns
        // "|MN-RequestTourneyLobbyActive|mN-5|a-true|mI-77|tC-1".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|a-").append(active);
buffer.append("|mI-").append(mtctId);
buffer.append("|tC-").append(tournamentCategory);

        return buffer.toString();
    }

    private boolean active ; 

    public boolean getActive() { 
        return active ; 
    } 

    public void setActive(boolean active) { 
        this.active = active ; 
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
     * Leaves active false and both ints 0, the Java field defaults, until the setters run.
     */
    public RequestTourneyLobbyActive() {
		super();
	}

	/**
	 * Passes msgNumber to Message before assigning the three fields.
	 */
	public RequestTourneyLobbyActive(int msgNumber,boolean active, int mtctId, int tournamentCategory) {
		super(msgNumber);
		this.active = active ; 
		this.mtctId = mtctId ; 
		this.tournamentCategory = tournamentCategory ; 
	}

	public RequestTourneyLobbyActive( boolean active, int mtctId, int tournamentCategory) {
		super();
		this.active = active ; 
		this.mtctId = mtctId ; 
		this.tournamentCategory = tournamentCategory ; 
	}

}
