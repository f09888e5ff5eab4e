/*
 * Carries the result of a reward claim: a binding name, a numeric response code, a reward type and
 * a reward message, each filled through a plain setter.
 */
package com.zenrino.poker.ui.rewardsurfacing;

public class ClaimRewardStatus
{

    private String bindingName;
    private int responseCode;
    private String rewardType;
    private String rewardMessage;

    /**
     * Codes meant for responseCode: 100 success, 101 failure, 102 internal error. The setter does
     * not check values against these, and the field is 0 until it is set.
     */
    public interface IResponseStatusCode
    {
        public final static int SUCCESS = 100;
        public final static int FAILURE = 101;
        public final static int INTERNAL_ERROR = 102;
    }

    public String getBindingName()
    {
        return bindingName;
    }

    public void setBindingName(String bindingName)
    {
        this.bindingName = bindingName;
    }

    public int getResponseCode()
    {
        return responseCode;
    }

    public void setResponseCode(int responseCode)
    {
        this.responseCode = responseCode;
    }

    public String getRewardType()
    {
        return rewardType;
    }

    public void setRewardType(String rewardType)
    {
        this.rewardType = rewardType;
    }

    public String getRewardMessage()
    {
        return rewardMessage;
    }

    public void setRewardMessage(String rewardMessage)
    {
        this.rewardMessage = rewardMessage;
    }

}
