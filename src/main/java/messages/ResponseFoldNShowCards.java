/*
 * Holds a raw Vector of hole cards, set by constructor or setter and returned as the same
 * reference, and prints it after the name and message number.
 */
package messages;

import common.Message;

import java.util.Vector;

public class ResponseFoldNShowCards extends Message
{
    private static final String MESSAGE_NAME = "ResponseFoldNShowCards";
    private Vector holeCards;

    public ResponseFoldNShowCards() {
    }
    
    public ResponseFoldNShowCards(int mMsgNumber, Vector holeCards1) { 
        super(mMsgNumber); 
        this.holeCards = holeCards1;
    }
    
    public ResponseFoldNShowCards( Vector holeCards1) { 
        this.holeCards = holeCards1;
    }
    
    public Vector getHoleCards() {
        return this.holeCards;
    }
    
    public void setHoleCards(Vector holeCards) {
        this.holeCards = holeCards;
    }
    
    @Override
    public String toString(){
    	StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        // Vector's toString gives bracketed, comma-separated elements, so two elements whose
        // strings are a and b give |hC-[a, b], and a null field prints as null.
        sb.append("|hC-").append( this.holeCards );
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
