/*
 * Wraps a single FXConversionFactor in a Message, set through a constructor or setFxFactor.
 * toString prints the factor through its own toString under the "fF" tag, or "null" when none was
 * set.
 */
package messages;

import common.Message;
import common.messages.FXConversionFactor;

public class FXConversionData extends Message
{
  private static final String MESSAGE_NAME = "FXConversionData";

  private FXConversionFactor fxFactor;

  public FXConversionData()
  {
  }

  public FXConversionData(int msgNumber, FXConversionFactor fxFactor)
  {
    super(msgNumber);

    this.fxFactor = fxFactor;
  }

  /**
   * Without a message number, msgNumber is whatever Message's no-argument constructor leaves.
   */
  public FXConversionData(FXConversionFactor fxFactor)
  {
    this.fxFactor = fxFactor;
  }

  /**
   * @return Returns the fxFactor.
   */
  public FXConversionFactor getFxFactor()
  {
    return fxFactor;
  }

  /**
   * @param fxFactor
   *          The fxFactor to set.
   */
  public void setFxFactor(FXConversionFactor fxFactor)
  {
    this.fxFactor = fxFactor;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "fF" + "-" + fxFactor);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
