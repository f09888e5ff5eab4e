/*
 * Holds a StringEx message text and table name, a byte tagId and a String tagAction, all set
 * through constructors or setters and printed by toString after the name and msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class TableMessage extends Message {
    private static final String MESSAGE_NAME = "TableMessage";

    private StringEx message;
    /**
     * Stored as a byte, so only -128 through 127 fit. Callers passing an int must cast it, and the
     * cast wraps: (byte) 200 becomes -56.
     */
    private byte tagId;
    private String tagAction;
    private StringEx tableName;

    public TableMessage() {
    }

    public TableMessage(int messageNumber, StringEx message, byte tagId, String tagAction, StringEx tableName) {
        super(messageNumber);
        this.message = message;
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    public TableMessage(StringEx message, byte tagId, String tagAction, StringEx tableName) {
        this.message = message;
        this.tagId = tagId;
        this.tagAction = tagAction;
        this.tableName = tableName;
    }

    public StringEx getMessage() {
        return message;
    }

    public void setMessage(StringEx message) {
        this.message = message;
    }

    public byte getTagId() {
        return tagId;
    }

    public void setTagId(byte tagId) {
        this.tagId = tagId;
    }

    public String getTagAction() {
        return tagAction;
    }

    public void setTagAction(String tagAction) {
        this.tagAction = tagAction;
    }

    public StringEx getTableName() {
        return tableName;
    }

    public void setTableName(StringEx tableName) {
        this.tableName = tableName;
    }

    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        // StringEx fields print through StringEx's own toString, and a null one prints as null.
        stringbuffer.append("|m-" + message);
        // The byte prints as a signed decimal, so a tag id cast from 200 shows as tI--56.
        stringbuffer.append("|tI-" + tagId);
        stringbuffer.append("|tA-" + tagAction);
        stringbuffer.append("|tN-" + tableName);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
