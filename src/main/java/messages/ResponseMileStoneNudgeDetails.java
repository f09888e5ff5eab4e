/*
 * Carries a challenge binding name, a mission binding name and a nudge details string back to the
 * client as the reply to RequestMileStoneNudgeDetails. Values come in through either constructor
 * or the setters, and the getters read them back. toString renders them after the message name and
 * number, and _getMessageName supplies the fixed name.
 */
package messages;

import common.Message;

/**
 * This message will be sent to the client.This is a response message for RequestMileStoneNudgeDetails.
 *
 */

public class ResponseMileStoneNudgeDetails extends Message {
    private static final String MESSAGE_NAME =
        "ResponseMileStoneNudgeDetails";
    private String challengeBindingName;
    private String missionBindingName;
    private String nudgeDetails;
    
    public ResponseMileStoneNudgeDetails() {
    }

    /**
     * Passes msgNum up to Message, then stores the three strings as given; none is checked, so a
     * null is kept and later prints as null.
     */
    public ResponseMileStoneNudgeDetails(int msgNum,
                                         String chlngeBndngNm,
                                         String missnBndNm,
                                         String nDtls) {
        super(msgNum);
        this.challengeBindingName = chlngeBndngNm;
        this.missionBindingName = missnBndNm;
        this.nudgeDetails = nDtls;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ResponseMileStoneNudgeDetails(String chlngeBndngNm,
                                         String missnBndNm,
                                         String nDtls) {
        this.challengeBindingName = chlngeBndngNm;
        this.missionBindingName = missnBndNm;
        this.nudgeDetails = nDtls;
    }

    public void setChallengeBindingName(String chlngeBndngNm) {
        this.challengeBindingName = chlngeBndngNm;
    }

    public String getChallengeBindingName() {
        return challengeBindingName;
    }

    public void setMissionBindingName(String missnBndNm) {
        this.missionBindingName = missnBndNm;
    }

    public String getMissionBindingName() {
        return missionBindingName;
    }

    public void setNudgeDetails(String nDtls) {
        this.nudgeDetails = nDtls;
    }

    public String getNudgeDetails() {
        return nudgeDetails;
    }    

    /**
     * Builds a pipe-delimited line of tag-value pairs; for message 7 with names a and b and
     * details d it gives |MN-ResponseMileStoneNudgeDetails|mN-7|cBN-a|mBN-b|nD-d.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|cBN-").append(challengeBindingName);
        strObj.append("|mBN-").append(missionBindingName);
        strObj.append("|nD-").append(nudgeDetails);
        return strObj.toString();
    }

    /**
     * Declared final, so a subclass cannot change the name this message reports.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
