/*
 * Holds a game id and booster type, a multiply value and a calc value as longs, two raw lists
 * (boosterWinners and prizeRevealBoosterRangeVals) and a shortAnimation flag. The class adds no
 * logic beyond storing what the constructors or setters receive. toString prints all fields in
 * declaration order after the name and msgNumber.
 */
package messages;

import common.Message;

import java.util.List;

public class TableBoosterWinners extends Message {
    private static final String MESSAGE_NAME = "TableBoosterWinners";

    private long gameId;
    private int boosterType;
    private long boosterMultiplyValue;
    private long boosterCalcValue;
    /**
     * Both lists are raw, so element types are unchecked, and they are kept by reference: changing
     * the passed list after construction changes what this message holds and prints.
     */
    private List boosterWinners;
    private List prizeRevealBoosterRangeVals;
    private boolean shortAnimation;

    public TableBoosterWinners() {
    }

    /**
     * Passes messageNumber to Message first, then assigns the seven fields. The parameter order
     * differs from TableBoosterTriggered: here gameId comes before boosterType.
     */
    public TableBoosterWinners(int messageNumber, long gameId, int boosterType, long boosterMultiplyValue, long boosterCalcValue, List boosterWinners, List prizeRevealBoosterRangeVals,
            boolean shortAnimation) {
        super(messageNumber);
        this.gameId = gameId;
        this.boosterType = boosterType;
        this.boosterMultiplyValue = boosterMultiplyValue;
        this.boosterCalcValue = boosterCalcValue;
        this.boosterWinners = boosterWinners;
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
        this.shortAnimation = shortAnimation;
    }

    /**
     * Leaves the message number to Message's no-argument constructor, since super(int) is not
     * called.
     */
    public TableBoosterWinners(long gameId, int boosterType, long boosterMultiplyValue, long boosterCalcValue, List boosterWinners, List prizeRevealBoosterRangeVals, boolean shortAnimation) {
        this.gameId = gameId;
        this.boosterType = boosterType;
        this.boosterMultiplyValue = boosterMultiplyValue;
        this.boosterCalcValue = boosterCalcValue;
        this.boosterWinners = boosterWinners;
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
        this.shortAnimation = shortAnimation;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getBoosterType() {
        return boosterType;
    }

    public void setBoosterType(int boosterType) {
        this.boosterType = boosterType;
    }

    public long getBoosterMultiplyValue() {
        return boosterMultiplyValue;
    }

    public void setBoosterMultiplyValue(long boosterMultiplyValue) {
        this.boosterMultiplyValue = boosterMultiplyValue;
    }

    public long getBoosterCalcValue() {
        return boosterCalcValue;
    }

    public void setBoosterCalcValue(long boosterCalcValue) {
        this.boosterCalcValue = boosterCalcValue;
    }

    public List getBoosterWinners() {
        return boosterWinners;
    }

    public void setBoosterWinners(List boosterWinners) {
        this.boosterWinners = boosterWinners;
    }

    public List getPrizeRevealBoosterRangeVals() {
        return prizeRevealBoosterRangeVals;
    }

    public void setPrizeRevealBoosterRangeVals(List prizeRevealBoosterRangeVals) {
        this.prizeRevealBoosterRangeVals = prizeRevealBoosterRangeVals;
    }

    public boolean getShortAnimation() {
        return shortAnimation;
    }

    public void setShortAnimation(boolean shortAnimation) {
        this.shortAnimation = shortAnimation;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|gI-" + gameId);
        stringbuffer.append("|bT-" + boosterType);
        stringbuffer.append("|bMV-" + boosterMultiplyValue);
        stringbuffer.append("|bCV-" + boosterCalcValue);
        // Each list prints through its own toString, so an empty ArrayList appears as [] and a
        // null list as null, for example |bW-[]|pRBRV-null.
        stringbuffer.append("|bW-" + boosterWinners);
        stringbuffer.append("|pRBRV-" + prizeRevealBoosterRangeVals);
        stringbuffer.append("|sA-" + shortAnimation);

        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
