package messages;

import common.Message;
import common.StringEx;

/**
 * Six fields, none validated. accountName and tableName are kept by reference, may be null, and
 * then print as "null" in toString.
 */
public class STTReplayResponse extends Message
{
  /* attributes definition */

  private String accountName; /* account name */
  private int tableId; /* table id */
  private int seatNo; /* seat number */
  private int status; /* status */
  private int peerId; /* peer id */
  private StringEx tableName; /* table name */

  /* constructors for class STTReplayResponse */
  public STTReplayResponse()
  {
  }

  public STTReplayResponse(int msgNumber, String accountName, int tableId,      
                 int seatNo, int status, int peerId, StringEx tableName)
  {
    super(msgNumber);
    this.accountName = accountName;
    this.tableId = tableId;
    this.seatNo = seatNo;
    this.status = status;
    this.peerId = peerId;
    this.tableName = tableName;
  }

  /**
   * msgNumber is left to the implicit Message no-argument constructor here.
   */
  public STTReplayResponse(String accountName, int tableId,      
                 int seatNo, int status, int peerId, StringEx tableName)
  {
    this.accountName = accountName;
    this.tableId = tableId;
    this.seatNo = seatNo;
    this.status = status;
    this.peerId = peerId;
    this.tableName = tableName;
  }

  /* get on attribute accountName */
  public String getAccountName()
  {
    return accountName;
  }

  /* set on attribute accountName */
  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }

  /* get on attribute tableId */
  public int getTableId()
  {
    return tableId;
  }

  /* set on attribute tableId */
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  /* get on attribute seatNo */
  public int getSeatNo()
  {
    return seatNo;
  }

  /* set on attribute seatNo */
  public void setSeatNo(int seatNo)
  {
    this.seatNo = seatNo;
  }

  /* get on attribute status */
  public int getStatus()
  {
    return status;
  }

  /* set on attribute status */
  public void setStatus(int status)
  {
    this.status = status;
  }

  /* get on attribute peerId */
  public int getPeerId()
  {
    return peerId;
  }

  /* set on attribute peerId */
  public void setPeerId(int peerId)
  {
    this.peerId = peerId;
  }

  /* get on attribute tableName */
  public StringEx getTableName()
  {
    // Returns the stored StringEx itself, not a copy, so caller edits change this message.
    return tableName;
  }

  /* set on attribute tableName */
  public void setTableName(StringEx tableName)
  {
    this.tableName = tableName;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    // Keys are field initials, so seatNo prints as "sN-" and status as "s-". Renaming a field does
    // not rename its key.
    buffer.append("|MN-").append("STTReplayResponse");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|aN-").append(accountName);
    buffer.append("|tI-").append(tableId);
    buffer.append("|sN-").append(seatNo);
    buffer.append("|s-").append(status);
    buffer.append("|pI-").append(peerId);
    buffer.append("|tN-").append(tableName);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "STTReplayResponse";
	}

   private static final String MESSAGE_NAME = "STTReplayResponse";

}
