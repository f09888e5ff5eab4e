package messages;

import common.Message;

/**
 * Requests player track info for the given MTCT id and tournament category.
 */
public class RequestPlayerTrackInfo extends Message{
    private static final String MESSAGE_NAME = "RequestPlayerTrackInfo";
    /**
     * Both ints are zero after the default constructor, and neither is range-checked here.
     */
    private int mtctId;
    private int tournamentCategory;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPlayerTrackInfo(){
        super();
    }


    /**
     * The constructor for message RequestPlayerTrackInfo that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPlayerTrackInfo(int messageNumber,int mtctId,int tournamentCategory) {
        // Parameter order is mtctId then tournamentCategory in both constructors. Both are int, so
        // swapping them still compiles.
        super(messageNumber);
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
    }
    
    /**
     * The constructor for message RequestPlayerTrackInfo that invokes the parent default constructor.
     */
    public RequestPlayerTrackInfo(int mtctId,int tournamentCategory) {
        // Differs from the constructor above only in that no message number reaches the parent.
        super();
        this.mtctId = mtctId;
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getMtctId() {
        return mtctId;
    }

    /**
     * Sets the Attribute of Message.
     * @param mtctId
     */
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getTournamentCategory() {
        return tournamentCategory;
    }

    /**
     * Sets the Attribute of Message.
     * @param tournamentCategory
     */
    public void setTournamentCategory(int tournamentCategory) {
        this.tournamentCategory = tournamentCategory;
    }

    /**
     * Gets the String Representation of message RequestPlayerTrackInfo in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // mtctId 8 and category 2 with message number 1 give
        // "|MN-RequestPlayerTrackInfo|mN-1|mI-8|tC-2".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|mI-");
        sb.append(mtctId);
        sb.append("|tC-");
        sb.append(tournamentCategory);

        return sb.toString();
    }
    
    /**
     * Returns the message name.
     * @returns String
     */
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
