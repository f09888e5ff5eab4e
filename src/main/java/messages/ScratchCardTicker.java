package messages;

import common.Message;

/**
 * Holds one 64-bit value. The full long range is kept, and toString prints it in decimal with its
 * sign.
 */
public class ScratchCardTicker extends Message
{
  /* attributes definition */

  private long tickerData; /* ticker data */

  /* constructors for class ScratchCardTicker */
  public ScratchCardTicker()
  {
  }

  public ScratchCardTicker(int msgNumber, long tickerData)
  {
    super(msgNumber);
    this.tickerData = tickerData;
  }

  /**
   * msgNumber is left to Message's no-argument constructor.
   */
  public ScratchCardTicker(long tickerData)
  {
    this.tickerData = tickerData;
  }

  /* get on attribute tickerData */
  public long getTickerData()
  {
    return tickerData;
  }

  /* set on attribute tickerData */
  public void setTickerData(long tickerData)
  {
    this.tickerData = tickerData;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("ScratchCardTicker");
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tD-").append(tickerData);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "ScratchCardTicker";
	}

   private static final String MESSAGE_NAME = "ScratchCardTicker";

}
