/*
 * Carries one table id alongside the inherited message number. It can be built with or without
 * that number, and toString renders it as pipe-separated key-dash-value pairs.
 */
package messages;

import common.Message;

public class RemoveLobbyTable extends Message
{
  private static final String MESSAGE_NAME = "RemoveLobbyTable";
  private int tableId;

  public RemoveLobbyTable()
  {
  }

  public RemoveLobbyTable(int msgNumber, int tableId)
  {
    super(msgNumber);
    this.tableId = tableId;

  }

  /**
   * Skips super(msgNumber), so the message number stays whatever Message's no-argument constructor
   * leaves.
   */
  public RemoveLobbyTable( int tableId)
  {
    this.tableId = tableId;

  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  /**
   * For message number 7 and table id 12 this yields |MN-RemoveLobbyTable|mN-7|tI-12.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("tI").append("-").append(this.tableId);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
