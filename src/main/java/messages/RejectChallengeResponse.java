/*
 * Pairs a challenge id with an int error code in one message. Both are plain ints, set by a
 * constructor or a setter, and toString prints them after the header tags.
 */
package messages;

import common.Message;

public  class RejectChallengeResponse extends Message {
    
    private static final String MESSAGE_NAME = "RejectChallengeResponse";
    
    private int challengeId;
    
    /**
     * Any int is accepted; this class defines and checks no code values.
     */
    private int errorCode;
    
    public RejectChallengeResponse() {
        
    }
    
    public RejectChallengeResponse(int challengeId, int errorCode) {
        this.challengeId = challengeId;
        this.errorCode = errorCode;
    }
    
    /**
     * The argument order is msgNumber, challengeId, errorCode. All three are int, so swapping the
     * two trailing values still compiles without warning.
     */
    public RejectChallengeResponse(int msgNumber, int challengeId, 
        					int errorCode) {
        super(msgNumber);
        this.challengeId = challengeId;
        this.errorCode = errorCode;
    }
    
    public int getChallengeId() {
        return challengeId;
    }
    
    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }
    
    
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

      
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|cI-").append(challengeId);
        stringBuffer.append("|eC-").append(errorCode);
        return stringBuffer.toString();
    }

    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
