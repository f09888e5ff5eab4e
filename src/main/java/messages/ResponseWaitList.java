package messages;

import common.Message;

public class ResponseWaitList extends Message {
    private static final String MESSAGE_NAME = "ResponseWaitList";

    public ResponseWaitList() {
    }

    /**
     * The parameter tableid is stored as tableId. Arguments go table, position, size; all are int,
     * so a swapped pair still compiles.
     */
    public ResponseWaitList(int messageNumber, int tableid, int position, int size) {
        super(messageNumber);

        this.tableId = tableid;
        this.position = position;
        this.size = size;
    }

    public ResponseWaitList(int tableid, int position, int size) {
        this.tableId = tableid;
        this.position = position;
        this.size = size;
    }

    /**
     * Declared after the constructors. With no initializers, this placement has no effect on
     * construction.
     */
    private int tableId;
    private int position;
    /**
     * No check here keeps position within size.
     */
    private int size;

    /**
   * Returns the tableId.
   *
   * @return int
   */
    public int getTableId() {
        return tableId;
    }

    /**
   * Sets the tableId.
   *
   * @param tableId The tableId to set
   */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
   * Returns the position.
   *
   * @return int
   */
    public int getPosition() {
        return position;
    }

    /**
   * Sets the position.
   *
   * @param position The position to set
   */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
   * Returns the size.
   *
   * @return int
   */
    public int getSize() {
        return size;
    }

    /**
   * Sets the size.
   *
   * @param size The size to set
   */
    public void setSize(int size) {
        this.size = size;
    }

    public String toString() {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        buff.append("|tI-").append(tableId);
        buff.append("|p-").append(position);
        buff.append("|s-").append(size);

        return buff.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
