/*
 * Packs a StringEx message and a GameTableStatus into one message, storing both references as
 * given and exposing them through getters and setters.
 */
package messages;

import common.Message;
import common.StringEx;

public class BuyinRefundStatus extends Message {
    private final static String MESSAGE_NAME = "BuyinRefundStatus";
    private StringEx msg;
    private GameTableStatus gameTableStatus;

    public BuyinRefundStatus() {
    }

    public BuyinRefundStatus(int msgNumber, StringEx msg, GameTableStatus gameTableStatus) {
        super(msgNumber);
        this.msg = msg;
        this.gameTableStatus = gameTableStatus;
    }

    public BuyinRefundStatus(StringEx msg, GameTableStatus gameTableStatus) {
        this.msg = msg;
        this.gameTableStatus = gameTableStatus;
    }

    public StringEx getMsg() {
        return msg;
    }

    public void setMsg(StringEx msg) {
        this.msg = msg;
    }

    public GameTableStatus getGameTableStatus() {
        return gameTableStatus;
    }

    public void setGameTableStatus(GameTableStatus gameTableStatus) {
        this.gameTableStatus = gameTableStatus;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|m-").append(this.msg );
        // Both objects are appended through their own toString methods, so the text after |m- and
        // |gTS- depends entirely on those classes. Either field prints as null when unset, which
        // is its state after the no-argument constructor.
        ret.append("|gTS-").append(this.gameTableStatus );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
