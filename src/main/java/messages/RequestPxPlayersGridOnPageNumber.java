package messages;

import common.Message;

/**
 * Requests the players grid on the given page number.
 */
public class RequestPxPlayersGridOnPageNumber extends Message{
    private static final String MESSAGE_NAME = "RequestPxPlayersGridOnPageNumber";
    private int mtctId;
    private int pageNumber;
    /**
     * False when the default constructor is used, and printed as "true" or "false".
     */
    private boolean keepTableSubscription;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPxPlayersGridOnPageNumber(){
        super();
    }


    /**
     * The constructor for message RequestPxPlayersGridOnPageNumber that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPxPlayersGridOnPageNumber(int messageNumber,int mtctId,int pageNumber,boolean keepTableSubscription) {
        // mtctId and pageNumber are both int, so swapping them compiles silently. Both
        // constructors keep the same order.
        super(messageNumber);
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.keepTableSubscription = keepTableSubscription;
    }
    
    /**
     * The constructor for message RequestPxPlayersGridOnPageNumber that invokes the parent default constructor.
     */
    public RequestPxPlayersGridOnPageNumber(int mtctId,int pageNumber,boolean keepTableSubscription) {
        // Differs from the constructor above only in that no message number reaches the parent.
        super();
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.keepTableSubscription = keepTableSubscription;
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
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the Attribute of Message.
     * @param pageNumber
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Gets the Attribute of Message.
     * @return boolean
     */
    public boolean getKeepTableSubscription() {
        return keepTableSubscription;
    }

    /**
     * Sets the Attribute of Message.
     * @param keepTableSubscription
     */
    public void setKeepTableSubscription(boolean keepTableSubscription) {
        this.keepTableSubscription = keepTableSubscription;
    }

    /**
     * Gets the String Representation of message RequestPxPlayersGridOnPageNumber in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // The mI- and pN- tags match the tables-grid message, so only the MN- value tells the two
        // apart. mtctId 9, page 2, true with message number 3 give
        // "|MN-RequestPxPlayersGridOnPageNumber|mN-3|mI-9|pN-2|kTS-true".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|mI-");
        sb.append(mtctId);
        sb.append("|pN-");
        sb.append(pageNumber);
        sb.append("|kTS-");
        sb.append(keepTableSubscription);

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
