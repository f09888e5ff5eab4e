/*
 * Carries one int challenge id as its only payload, which appears as |cI- in the log line after
 * the name and number tags.
 */
package messages;

import common.Message;

public  class RejectChallengeRequest extends Message {
    
    private static final String MESSAGE_NAME = "RejectChallengeRequest";
    
    private int challengeId;
    
    public RejectChallengeRequest() {
        
    }
    
    /**
     * Leaves msgNumber to Message's no-argument constructor; use the two-argument form when the
     * number must be set.
     */
    public RejectChallengeRequest(int challengeId) {
        this.challengeId = challengeId;
    }
    
    public RejectChallengeRequest(int msgNumber, int challengeId) {
        super(msgNumber);
        this.challengeId = challengeId;
    }
    
    public int getChallengeId() {
        return challengeId;
    }
    
    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }
    
    
    /**
     * Example: challengeId 42 with msgNumber 3 prints |MN-RejectChallengeRequest|mN-3|cI-42.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|cI-").append(challengeId);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
