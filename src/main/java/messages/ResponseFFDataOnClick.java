/*
 * Wraps a single raw map, allCardsMap, that is set by constructor or setter, returned as the same
 * reference by the getter, and appended after the name and message number in toString.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 *
 * <code> ResponseFFDataOnClick </code> Message class
 *
 * */

public class ResponseFFDataOnClick extends Message {
    
    private static final String MESSAGE_NAME = "ResponseFFDataOnClick";
    private Map allCardsMap;
    
    public ResponseFFDataOnClick() {
    }
    
    public ResponseFFDataOnClick(int mMsgNumber, Map allCardsMap) {
        super(mMsgNumber); 
        this.allCardsMap = allCardsMap;
    }
    
    /**
     * Without a message-number argument no int is passed to Message, so msgNumber depends on its
     * no-arg constructor.
     */
    public ResponseFFDataOnClick(Map allCardsMap) {
        this.allCardsMap = allCardsMap;
    }
    
    public Map	getAllCardsMap() {
        return this.allCardsMap;
    }
    
    public void	setAllCardsMap( Map allCardsMap1) {
        this.allCardsMap = allCardsMap1;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|aCM-").append(this.allCardsMap);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
