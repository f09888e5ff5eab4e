/*
 * Carries one long, trnyId, besides the inherited msgNumber; it is set through a constructor or
 * the setter and printed by toString.
 */
package messages;

import common.Message;

public class RequestTournamentHH extends Message {

	private static final String MESSAGE_NAME = "RequestTournamentHH"; 

    @Override
    public String toString(){

        // msgNumber 2 with trnyId 9000000000 gives "|MN-RequestTournamentHH|mN-2|tI-9000000000";
        // because trnyId is a long, values past the int range print in full.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);
buffer.append("|tI-").append(trnyId);

        return buffer.toString();
    }

    private long trnyId ; 

    public long getTrnyId() { 
        return trnyId ; 
    } 

    public void setTrnyId(long trnyId) { 
        this.trnyId = trnyId ; 
    } 

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTournamentHH() {
		super();
	}

	public RequestTournamentHH(int msgNumber,long trnyId) {
		super(msgNumber);
		this.trnyId = trnyId ; 
	}

	public RequestTournamentHH( long trnyId) {
		super();
		this.trnyId = trnyId ; 
	}

}
