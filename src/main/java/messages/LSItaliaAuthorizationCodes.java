/*
 * Holds a session id and a participation id, both strings, plus a tournament id, as a Message.
 * Each has a getter and setter. toString prints the three in that order after the message name and
 * number.
 */
package messages;

import common.Message;

public class LSItaliaAuthorizationCodes extends Message {
    private static final String MESSAGE_NAME = "LSItaliaAuthorizationCodes";
    
    /**
     * Both string fields may be null, since nothing checks them. toString then prints "null" in
     * their place.
     */
    private String sessionId;
    private String participationId;
    private int mtctId;

    /** Default Constructor */
    public LSItaliaAuthorizationCodes() { }

    /** All args Constructor
     * @param msgNumber
     * @param sessionId
     * @param participationId
     * @param mtctId
     */
    public LSItaliaAuthorizationCodes(int msgNumber, String sessionId , String participationId , int mtctId) {
        super(msgNumber);
        this.sessionId = sessionId;
        this.participationId = participationId;
        this.mtctId = mtctId;
    }

    /** All args Constructor without msg number
     * @param sessionId
     * @param participationId
     * @param mtctId
     */
    public LSItaliaAuthorizationCodes(String sessionId , String participationId , int mtctId) {
        // msgNumber is not set by this constructor. Message's implicit no-argument constructor
        // decides its value.
        this.sessionId = sessionId;
        this.participationId = participationId;
        this.mtctId = mtctId;
    }
    
    public String getSessionId() {
        return sessionId;
    }
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    
    public String getParticipationId() {
        return participationId;
    }
    
    public void setParticipationId(String participationId) {
        this.participationId = participationId;
    }
    
    public int getMtctId() {
        return mtctId;
    }
    
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }

    @Override
    public String toString(){
        // The values are written exactly as held, with no masking or trimming. Session "S1",
        // participation "P1" and id 9 give "…|sI-S1|pI-P1|mI-9". Any "|" inside the strings ends
        // up unescaped in the output.
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|sI-").append(this.sessionId);
        messageBuffer.append("|pI-").append(this.participationId);
        messageBuffer.append("|mI-").append(this.mtctId);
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
