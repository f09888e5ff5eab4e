/*
 * Carries a raw, untyped Map of literals as a Message, with a getter and setter. toString prints
 * the whole map inline after the message name and number.
 */
package messages;

import common.Message;

import java.util.Map;

public class LSDynamicLanguagePackUpdate extends Message {
    private static final String MESSAGE_NAME = "LSDynamicLanguagePackUpdate";
    
    /**
     * The raw Map type puts no limit on key or value types. Readers must cast each entry to
     * whatever the sender put in.
     */
    private Map literalsMap;

    /** Default Constructor */
    public LSDynamicLanguagePackUpdate() { }

    /** All args Constructor
     * @param msgNumber
     * @param literalsMap
     */
    public LSDynamicLanguagePackUpdate(int msgNumber, Map literalsMap) {
        super(msgNumber);
        this.literalsMap = literalsMap;
    }

    /** All args Constructor without msg number
     * @param literalsMap
     */
    public LSDynamicLanguagePackUpdate(Map literalsMap) {
        // The caller's map object itself is stored, so any later change to it shows through this
        // message.
        this.literalsMap = literalsMap;
    }
    
    public Map getLiteralsMap() {
        return literalsMap;
    }
    
    public void setLiteralsMap(Map literalsMap) {
        this.literalsMap = literalsMap;
    }

    @Override
    public String toString(){
        // The map is appended through its own toString. For a map built on AbstractMap with one
        // entry "k" to "v", the segment is "|lM-{k=v}". A null map prints "null".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|lM-").append(this.literalsMap);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-".
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
