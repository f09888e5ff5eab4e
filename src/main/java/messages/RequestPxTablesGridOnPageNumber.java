package messages;

import common.Message;

/**
 * Requests the tables grid on the given page number.
 */
public class RequestPxTablesGridOnPageNumber extends Message{
    private static final String MESSAGE_NAME = "RequestPxTablesGridOnPageNumber";
    private int mtctId;
    private int pageNumber;
    /**
     * False when the default constructor is used, and printed as "true" or "false".
     */
    private boolean keepPlayerSubscription;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPxTablesGridOnPageNumber(){
        super();
    }


    /**
     * The constructor for message RequestPxTablesGridOnPageNumber that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPxTablesGridOnPageNumber(int messageNumber,int mtctId,int pageNumber,boolean keepPlayerSubscription) {
        // mtctId and pageNumber are both int, so swapping them compiles silently. Both
        // constructors keep the same order.
        super(messageNumber);
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.keepPlayerSubscription = keepPlayerSubscription;
    }
    
    /**
     * The constructor for message RequestPxTablesGridOnPageNumber that invokes the parent default constructor.
     */
    public RequestPxTablesGridOnPageNumber(int mtctId,int pageNumber,boolean keepPlayerSubscription) {
        // Differs from the constructor above only in that no message number reaches the parent.
        super();
        this.mtctId = mtctId;
        this.pageNumber = pageNumber;
        this.keepPlayerSubscription = keepPlayerSubscription;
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
    public boolean getKeepPlayerSubscription() {
        return keepPlayerSubscription;
    }

    /**
     * Sets the Attribute of Message.
     * @param keepPlayerSubscription
     */
    public void setKeepPlayerSubscription(boolean keepPlayerSubscription) {
        this.keepPlayerSubscription = keepPlayerSubscription;
    }

    /**
     * Gets the String Representation of message RequestPxTablesGridOnPageNumber in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // The mI- and pN- tags match the players-grid message, so only the MN- value tells the two
        // apart. mtctId 9, page 2, false with message number 3 give
        // "|MN-RequestPxTablesGridOnPageNumber|mN-3|mI-9|pN-2|kPS-false".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|mI-");
        sb.append(mtctId);
        sb.append("|pN-");
        sb.append(pageNumber);
        sb.append("|kPS-");
        sb.append(keepPlayerSubscription);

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
