/*
 * Response message carrying four values: a binding name, an int response code, a reward type and a
 * reward message. Two constructors fill all four and differ only in whether a message number goes
 * to Message; the no-arg constructor leaves them null and zero. Setters allow each value to be
 * changed afterwards, and toString lists them in declaration order after the name and number.
 */
package messages;

import common.Message;

public class ResponeClaimReward extends Message {

	
	private static final String MESSAGE_NAME = "ResponeClaimReward";
	
    private String challengeBindingName;
    /**
     * Stored exactly as given; this class neither checks nor interprets the code's value.
     */
    private int responseCode; 
    private String rewardType; 
    private String rewardMessage;
	/**
	 * Leaves both string fields null, including the reward type, and the response code 0.
	 */
	public ResponeClaimReward() {
        super();
    }
	
	public ResponeClaimReward(int msgNumber,String challengeBindingName, int responseCode,String rewardType, String rewardMessage) {
        super(msgNumber);
        this.challengeBindingName = challengeBindingName;
        this.responseCode = responseCode;
        this.rewardType = rewardType;
        this.rewardMessage = rewardMessage;
    }
	
	/**
	 * Same field assignments as the constructor above, but the message number comes from Message's
	 * no-arg constructor.
	 */
	public ResponeClaimReward(String challengeBindingName, int responseCode,String rewardType, String rewardMessage) {
        super();
        this.challengeBindingName = challengeBindingName;
        this.responseCode = responseCode;
        this.rewardType = rewardType;
        this.rewardMessage = rewardMessage;
    }

	public String getChallengeBindingName() {
		return challengeBindingName;
	}
	public void setChallengeBindingName(String challengeBindingName) {
		this.challengeBindingName = challengeBindingName;
	}
	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
	public String getRewardType() {
		return rewardType;
	}
	public void setRewardType(String rewardType) {
		this.rewardType = rewardType;
	}
	public String getRewardMessage() {
		return rewardMessage;
	}
	public void setRewardMessage(String rewardMessage) {
		this.rewardMessage = rewardMessage;
	}
	
	/**
	 * Null strings print as null, so new ResponeClaimReward(2, "x", 1, null, "ok") gives
	 * |MN-ResponeClaimReward|mN-2|cBN-x|rC-1|rT-null|rM-ok.
	 */
	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|cBN-").append(challengeBindingName);
		msgBuff.append("|rC-").append(responseCode);
		msgBuff.append("|rT-").append(rewardType);
		msgBuff.append("|rM-").append(rewardMessage);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
