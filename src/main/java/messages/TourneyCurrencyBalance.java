/*
 * Pairs a long balance with a String currency type in one message, exposing both through unchecked
 * getters and setters and a tagged log string.
 */
package messages;

import common.Message;

public class TourneyCurrencyBalance extends Message {
  private static final String MESSAGE_NAME = "TourneyCurrencyBalance";
  private long tourneyCurrencyBalance;
  /**
   * Null after the no-argument constructor; the setter and constructors accept any String, empty
   * or null.
   */
  private String tourneyCurrencyType;

  public TourneyCurrencyBalance() {
  }

  public TourneyCurrencyBalance(final int msgNumber, final long tourneyCurrencyBalance, final String tourneyCurrencyType) {
    super(msgNumber);
    this.tourneyCurrencyBalance = tourneyCurrencyBalance;
    this.tourneyCurrencyType = tourneyCurrencyType;
  }

  public TourneyCurrencyBalance(final long tourneyCurrencyBalance, final String tourneyCurrencyType) {
    this.tourneyCurrencyBalance = tourneyCurrencyBalance;
    this.tourneyCurrencyType = tourneyCurrencyType;
  }

  public long getTourneyCurrencyBalance() {
    return tourneyCurrencyBalance;
  }

  public void setTourneyCurrencyBalance(final long tourneyCurrencyBalance) {
    this.tourneyCurrencyBalance = tourneyCurrencyBalance;
  }

  public String getTourneyCurrencyType() {
    return tourneyCurrencyType;
  }

  public void setTourneyCurrencyType(final String tourneyCurrencyType) {
    this.tourneyCurrencyType = tourneyCurrencyType;
  }

  /**
   * A balance of 500 with type "T" renders as ...|tCB-500|tCT-T, and a null type renders as
   * |tCT-null.
   */
  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|tCB-").append(tourneyCurrencyBalance);
    toStringValue.append("|tCT-").append(tourneyCurrencyType);
    return toStringValue.toString();
  }

  /**
   * Final, so a subclass keeps reporting TourneyCurrencyBalance.
   */
  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
