/*
 * Sends the client two strings, challenge details and nudge details, as the reply to
 * RequestOpenChallengeDetails. Both travel as opaque text: the class neither parses nor checks
 * them, and toString prints them after the message name and number.
 */
package messages;

import common.Message;

/**
 * This message will be sent to the client.This is a response message for RequestOpenChallengeDetails.
 *
 */

public class ResponseOpenChallengeDetails extends Message {
    private static final String MESSAGE_NAME =
        "ResponseOpenChallengeDetails";
    private String challengeDetails;
    private String nudgeDetails;
    
    public ResponseOpenChallengeDetails() {
    }

    /**
     * Passes msgNum to Message and keeps both strings as given, nulls included.
     */
    public ResponseOpenChallengeDetails(int msgNum,
                                        String cDetails,
                                        String nDetails) {
        super(msgNum);
        this.challengeDetails = cDetails;
        this.nudgeDetails = nDetails;
    }

    /**
     * Builds the reply without a message number, leaving that to Message's no-argument
     * constructor.
     */
    public ResponseOpenChallengeDetails(String cDetails,
                                        String nDetails) {
        this.challengeDetails = cDetails;
        this.nudgeDetails = nDetails;
    }

    public void setChallengeDetails(String cDetails) {
        this.challengeDetails = cDetails;
    }

    public String getChallengeDetails() {
        return challengeDetails;
    }

    public void setNudgeDetails(String nDetails) {
        this.nudgeDetails = nDetails;
    }

    public String getNudgeDetails() {
        return nudgeDetails;
    }    

    /**
     * For message 4 with details x and y the result is
     * |MN-ResponseOpenChallengeDetails|mN-4|cD-x|nD-y; a null detail prints as null.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|cD-").append(challengeDetails);
        strObj.append("|nD-").append(nudgeDetails);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
