/*
 * Carries a next break time, a next level value and a level change type as a Message, with
 * getters, setters and a pipe-delimited toString. The two longs and the int are stored as given,
 * and no relation between them is checked.
 */
package messages;

import common.Message;

public class LSTourneySyncAddonBreakTimeChange extends Message {
    private static final String MESSAGE_NAME = "LSTourneySyncAddonBreakTimeChange";
    private long nextBreakTime;
    private long nextLevelValue;
    private int levelChangeType;

    public LSTourneySyncAddonBreakTimeChange() {
    }

    /**
     * The two longs sit next to each other and share a type, so swapping nextBreakTime and
     * nextLevelValue still compiles. Keep the order break time, level value, change type.
     */
    public LSTourneySyncAddonBreakTimeChange(int msgNumber, long nextBreakTime, long nextLevelValue, int levelChangeType) {
        super(msgNumber);
        this.nextBreakTime = nextBreakTime;
        this.nextLevelValue = nextLevelValue;
        this.levelChangeType = levelChangeType;
    }

    /**
     * msgNumber is left to Message's no-argument constructor.
     */
    public LSTourneySyncAddonBreakTimeChange(long nextBreakTime, long nextLevelValue, int levelChangeType) {
        this.nextBreakTime = nextBreakTime;
        this.nextLevelValue = nextLevelValue;
        this.levelChangeType = levelChangeType;
    }

    public long getNextBreakTime() {
        return nextBreakTime;
    }

    public void setNextBreakTime(long nextBreakTime) {
        this.nextBreakTime = nextBreakTime;
    }

    public long getNextLevelValue() {
        return nextLevelValue;
    }

    public void setNextLevelValue(long nextLevelValue) {
        this.nextLevelValue = nextLevelValue;
    }

    public int getLevelChangeType() {
        return levelChangeType;
    }

    public void setLevelChangeType(int levelChangeType) {
        this.levelChangeType = levelChangeType;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // For example, (9, 1200L, 5L, 1) prints
        // |MN-LSTourneySyncAddonBreakTimeChange|mN-9|nBT-1200|nLV-5|lCT-1.
        strBuf.append("|nBT-").append(nextBreakTime);
        strBuf.append("|nLV-").append(nextLevelValue);
        strBuf.append("|lCT-").append(levelChangeType);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
