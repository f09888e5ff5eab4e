package messages;

import common.Message;

/**
 * Three int fields, all 0 after the default constructor. Nothing here checks that the IDs are
 * positive or refer to anything.
 */
public class SeatAvailableResponse extends Message
{
  /* attributes definition */

  private int tableId; /* table id */
  private int serverPeerId; /* server peer id */
  private int responseId; /* response id */

  /* constructors for class SeatAvailableResponse */
  public SeatAvailableResponse()
  {
  }

  public SeatAvailableResponse(int msgNumber, int tableId, int serverPeerId,      
                 int responseId)
  {
    super(msgNumber);
    this.tableId = tableId;
    this.serverPeerId = serverPeerId;
    this.responseId = responseId;
  }

  /**
   * msgNumber is not passed, so Message's no-argument constructor supplies it.
   */
  public SeatAvailableResponse(int tableId, int serverPeerId, int responseId)
  {
    this.tableId = tableId;
    this.serverPeerId = serverPeerId;
    this.responseId = responseId;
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

  /* get on attribute serverPeerId */
  public int getServerPeerId()
  {
    return serverPeerId;
  }

  /* set on attribute serverPeerId */
  public void setServerPeerId(int serverPeerId)
  {
    this.serverPeerId = serverPeerId;
  }

  /* get on attribute responseId */
  public int getResponseId()
  {
    return responseId;
  }

  /* set on attribute responseId */
  public void setResponseId(int responseId)
  {
    this.responseId = responseId;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    // Keys follow field order after the name and msgNumber: tI, then sPI, then rI.
    buffer.append("|MN-").append("SeatAvailableResponse");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tI-").append(tableId);
    buffer.append("|sPI-").append(serverPeerId);
    buffer.append("|rI-").append(responseId);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "SeatAvailableResponse";
	}

   private static final String MESSAGE_NAME = "SeatAvailableResponse";

}
