/*
 * Carries one stake limit as three int values (game type, limit type and value), with a getter and
 * setter for each and a pipe-delimited toString. The constructor without msgNumber lists the
 * payload first; the other takes msgNumber first and passes it to Message.
 */
package messages;

import common.Message;

public  class RecommendedStakeLimit extends Message {

    private static final String MESSAGE_NAME = "RecommendedStakeLimit";

    /**
     * No range is checked here: any int is stored and printed as given.
     */
    private int gameType;

    private int limitType;

    private int value;

    public RecommendedStakeLimit() {}

    public RecommendedStakeLimit(int gameType, int limitType, int value) {
        this.gameType = gameType;
        this.limitType = limitType;
        this.value = value;
    }

    public RecommendedStakeLimit(int msgNumber, int gameType, int limitType,
            int value) {
        super(msgNumber);
        this.gameType = gameType;
        this.limitType = limitType;
        this.value = value;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getLimitType() {
        return limitType;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Example: gameType 2, limitType 1, value 50 and msgNumber 9 print
     * |MN-RecommendedStakeLimit|mN-9|gT-2|lT-1|v-50.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|gT-").append(gameType);
        stringBuffer.append("|lT-").append(limitType);
        stringBuffer.append("|v-").append(value);
        return stringBuffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
