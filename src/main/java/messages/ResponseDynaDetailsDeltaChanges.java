/*
 * Bundles a template id, a content string and a raw map of literals into one message, with a
 * four-argument constructor that also forwards the message number and a three-argument one that
 * does not. Each field has its own getter and setter, and toString appends all three after the
 * name and number.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 *
 * <code> ResponseDynaDetailsDeltaChanges </code> Message class
 *
 * */

public class ResponseDynaDetailsDeltaChanges extends Message
{
    private static final String MESSAGE_NAME = "ResponseDynaDetailsDeltaChanges";
    
    private int templateId;
    private String content;
    /**
     * Raw Map with no declared key or value types; the reference passed in is kept as is, so later
     * edits to the caller's map show up here and in toString.
     */
    private Map literalsMap;

    public ResponseDynaDetailsDeltaChanges() {     
    }
    
    public ResponseDynaDetailsDeltaChanges(int mMsgNumber, int templateId, String content, Map literalsMap) {
        super(mMsgNumber); 
        this.templateId = templateId;
        this.content = content;
        this.literalsMap = literalsMap;
    }
    
    public ResponseDynaDetailsDeltaChanges(int templateId, String content, Map literalsMap) {
        this.templateId = templateId;
        this.content = content;
        this.literalsMap = literalsMap;
    }
    
    public int 	getTemplateId() {
        return this.templateId;
    }
    
    public void	setTemplateId( int templateId1 ) {
        this.templateId = templateId1;
    }
    
    public String getContent() {
        return this.content;
    }
    
    public void setContent( String content1 ) {
        this.content = content1;
    }
    
    public Map	getLiteralsMap() {
        return this.literalsMap;
    }
    
    public void	setLiteralsMap( Map literals ) {
        this.literalsMap = literals;
    }
    
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|tI-").append(this.templateId);
        sb.append("|c-").append(this.content);
        // Relies on the map's own toString, and a null map appends the word null.
        sb.append("|lM-").append(this.literalsMap);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
