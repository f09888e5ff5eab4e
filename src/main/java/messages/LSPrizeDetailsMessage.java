/*
 * Bundles a StringEx prize message, a raw tooltip list and a byte ticket type into a Message. The
 * constructors differ only in whether a message number goes to the superclass, and the no-argument
 * form leaves the fields null or 0.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class LSPrizeDetailsMessage extends Message {
    private static final String MESSAGE_NAME = "LSPrizeDetailsMessage";
    private StringEx prizeMessage;
    private List tooltip;
    /**
     * A byte, so only -128 to 127 fit; any wider value from the caller must be cast down before it
     * is passed in.
     */
    private byte ticketType;
    
    public LSPrizeDetailsMessage() {
    }
    
    public LSPrizeDetailsMessage(int msgNumber, StringEx prizeMessage, List tooltip, byte ticketType) {
        super(msgNumber);
        this.prizeMessage = prizeMessage;
        this.tooltip = tooltip;
        this.ticketType = ticketType;
    }
    
    public LSPrizeDetailsMessage(StringEx prizeMessage, List tooltip, byte ticketType) {
        super();
        this.prizeMessage = prizeMessage;
        this.tooltip = tooltip;
        this.ticketType = ticketType;
    }
    
    public StringEx getPrizeMessage() {
        return prizeMessage;
    }
    
    public void setPrizeMessage(StringEx prizeMessage) {
        this.prizeMessage = prizeMessage;
    }
    
    public List getTooltip() {
        return tooltip;
    }
    
    public void setTooltip(List tooltip) {
        this.tooltip = tooltip;
    }
    
    public byte getTicketType() {
        return ticketType;
    }
    
    public void setTicketType(byte ticketType) {
        this.ticketType = ticketType;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|pM-").append(prizeMessage);
        sb.append("|t-").append(tooltip);
        // The byte widens to int here, so it prints in decimal; for example, a ticket type of 2
        // gives |tT-2.
        sb.append("|tT-").append(ticketType);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
