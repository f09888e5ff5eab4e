/*
 * Carries one int count of watchers as a Message, with no bounds check, so any int, negatives
 * included, is kept as given. toString emits the message name, msgNumber and the count.
 */
package messages;

import common.Message;

public class LSTourneyWatcherCountChange extends Message {
    private int watchersCount;
    private static final String MESSAGE_NAME = "LSTourneyWatcherCountChange";

    public LSTourneyWatcherCountChange() {
    }

    public LSTourneyWatcherCountChange(int msgNumber, int watchersCount) {
        super(msgNumber);
        this.watchersCount = watchersCount;
    }

    public LSTourneyWatcherCountChange(int watchersCount) {
        super();
        this.watchersCount = watchersCount;
    }

    public int getWatchersCount() {
        return watchersCount;
    }

    public void setWatchersCount(int watchersCount) {
        this.watchersCount = watchersCount;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // With msgNumber 3 and 12 watchers the output is
        // "|MN-LSTourneyWatcherCountChange|mN-3|wC-12".
        stringBuffer.append("|wC-").append(watchersCount);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
