package messages;

import common.Message;

/**
 * Message with a single table info ID, which is 0 after the default constructor.
 */
public class STTReplayRequest extends Message
{
  /* attributes definition */

  private int tableInfoId; /* table info ID */

  /* constructors for class STTReplayRequest */
  public STTReplayRequest()
  {
  }

  public STTReplayRequest(int msgNumber, int tableInfoId)
  {
    super(msgNumber);
    this.tableInfoId = tableInfoId;
  }

  /**
   * Skips super(msgNumber), so msgNumber is whatever Message's no-argument constructor sets.
   */
  public STTReplayRequest(int tableInfoId)
  {
    this.tableInfoId = tableInfoId;
  }

  /* get on attribute tableInfoId */
  public int getTableInfoId()
  {
    return tableInfoId;
  }

  /* set on attribute tableInfoId */
  public void setTableInfoId(int tableInfoId)
  {
    this.tableInfoId = tableInfoId;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("STTReplayRequest");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tII-").append(tableInfoId);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "STTReplayRequest";
	}

   private static final String MESSAGE_NAME = "STTReplayRequest";

}
