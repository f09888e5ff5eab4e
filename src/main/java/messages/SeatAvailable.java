package messages;

import common.Message;

/**
 * Five fields with no checks. The default constructor leaves tableId, seatNumber and timeOut at 0,
 * gameTableStatus null and forGlobalWaitlist false.
 */
public class SeatAvailable extends Message
{
  /* attributes definition */

  private int tableId; /* id of the table */
  /**
   * Kept by reference. toString prints it through its own toString, or "null" when unset.
   */
  private GameTableStatus gameTableStatus; /* game table status */
  private int seatNumber; /* seat number being offered */
  private int timeOut; /* timeout for seat */
  private boolean forGlobalWaitlist; /* for global waitlist */

  /* constructors for class SeatAvailable */
  public SeatAvailable()
  {
  }

  public SeatAvailable(int msgNumber, int tableId, GameTableStatus gameTableStatus, 
                 int seatNumber, int timeOut, boolean forGlobalWaitlist)
  {
    super(msgNumber);
    this.tableId = tableId;
    this.gameTableStatus = gameTableStatus;
    this.seatNumber = seatNumber;
    this.timeOut = timeOut;
    this.forGlobalWaitlist = forGlobalWaitlist;
  }

  /**
   * msgNumber is left to Message's no-argument constructor in this form.
   */
  public SeatAvailable(int tableId, GameTableStatus gameTableStatus, 
                 int seatNumber, int timeOut, boolean forGlobalWaitlist)
  {
    this.tableId = tableId;
    this.gameTableStatus = gameTableStatus;
    this.seatNumber = seatNumber;
    this.timeOut = timeOut;
    this.forGlobalWaitlist = forGlobalWaitlist;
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

  /* get on attribute gameTableStatus */
  public GameTableStatus getGameTableStatus()
  {
    // Returns the stored object itself, so caller changes show in this message.
    return gameTableStatus;
  }

  /* set on attribute gameTableStatus */
  public void setGameTableStatus(GameTableStatus gameTableStatus)
  {
    this.gameTableStatus = gameTableStatus;
  }

  /* get on attribute seatNumber */
  public int getSeatNumber()
  {
    return seatNumber;
  }

  /* set on attribute seatNumber */
  public void setSeatNumber(int seatNumber)
  {
    this.seatNumber = seatNumber;
  }

  /* get on attribute timeOut */
  public int getTimeOut()
  {
    return timeOut;
  }

  /* set on attribute timeOut */
  public void setTimeOut(int timeOut)
  {
    this.timeOut = timeOut;
  }

  /* get on attribute forGlobalWaitlist */
  public boolean getForGlobalWaitlist()
  {
    return forGlobalWaitlist;
  }

  /* set on attribute forGlobalWaitlist */
  public void setForGlobalWaitlist(boolean forGlobalWaitlist)
  {
    this.forGlobalWaitlist = forGlobalWaitlist;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("SeatAvailable");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tI-").append(tableId);
    buffer.append("|gTS-").append(gameTableStatus);
    buffer.append("|sN-").append(seatNumber);
    buffer.append("|tO-").append(timeOut);
    // The flag prints as "true" or "false".
    buffer.append("|fGW-").append(forGlobalWaitlist);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "SeatAvailable";
	}

   private static final String MESSAGE_NAME = "SeatAvailable";

}
