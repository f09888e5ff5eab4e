/*
 * Bounty result message holding one raw list of knocked-out player screen names and three raw maps
 * of bounty values. The maps hold the amounts won by winners, each player's bounty on head, and
 * each player's top-up. Both full constructors set all four together, and the setters swap them
 * one at a time. toString prints the four in declaration order after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;
import java.util.Map;

/**
 * Notifies client(s) of the knocked-out players, the bounty values won by the
 * winners, and the bounty-on-head and bounty top-up values of all players.
 */
public class ProgressiveBountyAnimationInfo extends Message {

    private static final String MESSAGE_NAME = "ProgressiveBountyAnimationInfo";

    /**
     * These are raw collections, so element, key and value types are not enforced here. Producers
     * and consumers of this message must agree on them.
     */
    private List koPlayersScrNames;
    /**
     * The three maps are separate objects, and nothing here keeps their key sets in step with each
     * other or with the knocked-out list.
     */
    private Map winnersBountyValues;
    private Map allPlayersBountyOnHeadValues;
    private Map allPlayersBountyTopUpValues;

    public ProgressiveBountyAnimationInfo() {
    }

    public ProgressiveBountyAnimationInfo(int pMessageNo,
            List koPlayersScrNames, Map winnersBountyValues,
            Map allPlayersBountyOnHeadValues, Map allPlayersBountyTopUpValues) {
        super(pMessageNo);
        this.koPlayersScrNames = koPlayersScrNames;
        this.winnersBountyValues = winnersBountyValues;
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    public ProgressiveBountyAnimationInfo(List koPlayersScrNames,
            Map winnersBountyValues, Map allPlayersBountyOnHeadValues,
            Map allPlayersBountyTopUpValues) {
        this.koPlayersScrNames = koPlayersScrNames;
        this.winnersBountyValues = winnersBountyValues;
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    public List getKoPlayersScrNames() {
        return koPlayersScrNames;
    }

    public void setKoPlayersScrNames(List koPlayersScrNames) {
        this.koPlayersScrNames = koPlayersScrNames;
    }

    public Map getWinnersBountyValues() {
        return winnersBountyValues;
    }

    public void setWinnersBountyValues(Map winnersBountyValues) {
        this.winnersBountyValues = winnersBountyValues;
    }

    public Map getAllPlayersBountyOnHeadValues() {
        return allPlayersBountyOnHeadValues;
    }

    public void setAllPlayersBountyOnHeadValues(
            Map allPlayersBountyOnHeadValues) {
        this.allPlayersBountyOnHeadValues = allPlayersBountyOnHeadValues;
    }

    public Map getAllPlayersBountyTopUpValues() {
        return allPlayersBountyTopUpValues;
    }

    public void setAllPlayersBountyTopUpValues(Map allPlayersBountyTopUpValues) {
        this.allPlayersBountyTopUpValues = allPlayersBountyTopUpValues;
    }

    /**
     * A null list or map still gets its tag, followed by null, so every line carries all four
     * bounty tags.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-")
                .append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|kPSN-").append(koPlayersScrNames);
        sb.append("|wBV-").append(winnersBountyValues);
        sb.append("|aPBOHV-").append(allPlayersBountyOnHeadValues);
        sb.append("|aPBTUV-").append(allPlayersBountyTopUpValues);

        return sb.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
