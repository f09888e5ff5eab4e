/*
 * Answers RequestOptinChallenge by naming the challenge binding together with an integer response
 * code. The values of the code are not defined here. The class only stores the two fields, hands
 * them back through the getters and echoes them in toString.
 */
package messages;

import common.Message;

/**
 * This message will be sent to the client.This is a response message for RequestOptinChallenge.
 *
 */
public class ResponseOptinChallenge extends Message {
    private static final String MESSAGE_NAME =
        "ResponseOptinChallenge";
    private String challengeBindingName;
    /**
     * A primitive int, so it reads 0 after the no-argument constructor until setResponseCode runs.
     * Nothing limits it to any range.
     */
    private int responseCode;
    
    public ResponseOptinChallenge() {
    }

    public ResponseOptinChallenge(int msgNum,
                                  String chlngeBndngNm,
                                  int rCode) {
        super(msgNum);
        this.challengeBindingName = chlngeBndngNm;
        this.responseCode = rCode;
    }

    /**
     * Leaves the message number to Message's no-argument constructor, while both other values are
     * set as given.
     */
    public ResponseOptinChallenge(String chlngeBndngNm,
                                  int rCode) {
        this.challengeBindingName = chlngeBndngNm;
        this.responseCode = rCode;
    }

    public void setChallengeBindingName(String chlngeBndngNm) {
        this.challengeBindingName = chlngeBndngNm;
    }

    public String getChallengeBindingName() {
        return challengeBindingName;
    }

    public void setResponseCode(int rCode) {
        this.responseCode = rCode;
    }

    public int getResponseCode() {
        return responseCode;
    }    

    /**
     * Example: message 9, binding c1 and code 2 print as
     * |MN-ResponseOptinChallenge|mN-9|cBN-c1|rC-2; an unset binding prints as null.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|cBN-").append(challengeBindingName);
        strObj.append("|rC-").append(responseCode);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
