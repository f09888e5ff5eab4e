/*
 * Message reporting whether a promo is available, its id and a timestamp. Fields are set by
 * constructor or setters with no validation, and the empty constructor leaves false, 0 and 0.
 */
package messages;

import common.Message;

public class LSSNGPromoUpdate extends Message {
    private static final String MESSAGE_NAME = "LSSNGPromoUpdate";
    /**
     * The availability flag and the promo id are independent fields; nothing here clears the id
     * when availability is false.
     */
    private boolean promoAvailable;
    private int promoId;
    /**
     * A long whose unit and epoch this class does not fix; it is stored and printed exactly as
     * given.
     */
    private long timeStamp;
    
    public LSSNGPromoUpdate() {
    }
    
    public LSSNGPromoUpdate(int msgNumber, boolean promoAvailable, int promoId, long timeStamp) {
        super(msgNumber);
        this.promoAvailable = promoAvailable;
        this.promoId = promoId;
        this.timeStamp = timeStamp;
    }
    
    public LSSNGPromoUpdate(boolean promoAvailable, int promoId, long timeStamp) {
        super();
        this.promoAvailable = promoAvailable;
        this.promoId = promoId;
        this.timeStamp = timeStamp;
    }
    
    public boolean getPromoAvailable() {
        return promoAvailable;
    }
    
    public void setPromoAvailable(boolean promoAvailable) {
        this.promoAvailable = promoAvailable;
    }
    
    public int getPromoId() {
        return promoId;
    }
    
    public void setPromoId(int promoId) {
        this.promoId = promoId;
    }
    
    public long getTimeStamp() {
        return timeStamp;
    }
    
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    
    /**
     * Booleans print as true or false, so an available promo with id 5 gives |pA-true|pI-5,
     * followed by the timestamp in decimal.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|pA-").append(promoAvailable);
        sb.append("|pI-").append(promoId);
        sb.append("|tS-").append(timeStamp);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
