/*
 * Wraps a single raw List under a message name so it can travel as one message. The list is kept
 * by reference through the constructors and setter, and it is rendered through its own toString in
 * the log line.
 */
package messages;

import common.Message;

import java.util.List;

public  class RecommendedStakesMessage extends Message {

    private static final String MESSAGE_NAME = "RecommendedStakesMessage";

    /**
     * The code does not fix an element type; a null list is allowed and prints as |rSL-null.
     */
    private List recommendedStakesLimits;

    public RecommendedStakesMessage() {}

    public RecommendedStakesMessage(List recommendedStakesLimits) {
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    public RecommendedStakesMessage(int msgNumber,
            List recommendedStakesLimits) {
        super(msgNumber);
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    public List getRecommendedStakesLimits() {
        return recommendedStakesLimits;
    }

    public void setRecommendedStakesLimits(List recommendedStakesLimits) {
        this.recommendedStakesLimits = recommendedStakesLimits;
    }

    
	public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|rSL-").append(recommendedStakesLimits);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
