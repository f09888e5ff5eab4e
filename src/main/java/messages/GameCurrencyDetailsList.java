/*
 * Carries a raw List of currency details in a Message, storing the reference given to a
 * constructor or setter, so caller changes to that list show through here. toString prints the
 * list under the "cD" tag through the list's own toString, or "null" when unset.
 */
package messages;

import common.Message;

import java.util.List;

public class GameCurrencyDetailsList extends Message
{
  private static final String MESSAGE_NAME = "GameCurrencyDetailsList";

  /**
   * Element type is not declared, so readers of getCurrenciesDetails must cast each entry.
   */
  private List currenciesDetails;

  public GameCurrencyDetailsList()
  {
  }

  public GameCurrencyDetailsList(int msgNumber, List currenciesDetails)
  {
    super(msgNumber);

    this.currenciesDetails = currenciesDetails;
  }

  /**
   * msgNumber is left as Message's no-argument constructor sets it.
   */
  public GameCurrencyDetailsList(List currenciesDetails)
  {
    this.currenciesDetails = currenciesDetails;
  }

  /**
   * @return Returns the currenciesDetails.
   */
  public List getCurrenciesDetails()
  {
    return currenciesDetails;
  }

  /**
   * @param currenciesDetails
   *          The currenciesDetails to set.
   */
  public void setCurrenciesDetails(List currenciesDetails)
  {
    this.currenciesDetails = currenciesDetails;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "cD" + "-" + currenciesDetails);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
