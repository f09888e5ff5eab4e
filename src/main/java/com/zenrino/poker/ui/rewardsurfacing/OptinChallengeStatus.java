/*
 * Holds the binding name and response code returned for an opt-in challenge request.
 */
package com.zenrino.poker.ui.rewardsurfacing;

public class OptinChallengeStatus {

    private String bindingName;
    private int responseCode;

    /**
     * These are the same three values as in ClaimRewardStatus, but declared in a separate nested
     * interface.
     */
    public interface IResponseStatusCode{
        public final static int SUCCESS = 100;
        public final static int FAILURE = 101;
        public final static int INTERNAL_ERROR = 102;
    }

    public String getBindingName() {
        return bindingName;
    }

    public void setBindingName(String bindingName) {
        this.bindingName = bindingName;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

}
