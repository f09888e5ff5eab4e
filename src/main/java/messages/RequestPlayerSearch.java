package messages;

import common.Message;

/**
 * Requests a search for the players whose ids are in the given list.
 */
public class RequestPlayerSearch extends Message{
    private static final String MESSAGE_NAME = "RequestPlayerSearch";
    /**
     * Raw List held by reference, so the caller's later changes are seen here. It is null after
     * the default constructor. An empty list is kept as is and prints as "[]".
     */
    private java.util.List playerIdsToSearch;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPlayerSearch(){
        super();
    }


    /**
     * The constructor for message RequestPlayerSearch that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPlayerSearch(int messageNumber,java.util.List playerIdsToSearch) {
        super(messageNumber);
        this.playerIdsToSearch = playerIdsToSearch;
    }
    
    /**
     * The constructor for message RequestPlayerSearch that invokes the parent default constructor.
     */
    public RequestPlayerSearch(java.util.List playerIdsToSearch) {
        super();
        this.playerIdsToSearch = playerIdsToSearch;
    }

    /**
     * Gets the Attribute of Message.
     * @return java.util.List
     */
    public java.util.List getPlayerIdsToSearch() {
        return playerIdsToSearch;
    }

    /**
     * Sets the Attribute of Message.
     * @param playerIdsToSearch
     */
    public void setPlayerIdsToSearch(java.util.List playerIdsToSearch) {
        this.playerIdsToSearch = playerIdsToSearch;
    }

    /**
     * Gets the String Representation of message RequestPlayerSearch in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|pITS-");
        // A null list prints as "null". Ids [10, 11] with message number 2 give
        // "|MN-RequestPlayerSearch|mN-2|pITS-[10, 11]".
        sb.append(playerIdsToSearch);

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
