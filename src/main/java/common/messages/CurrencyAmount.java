/*
 * Pairs a currency code string with a long amount as a Message, set through either constructor or
 * through the setters.
 */
package common.messages;

import common.Message;

public class CurrencyAmount extends Message{

   private static final String MESSAGE_NAME = "CurrencyAmount";
   private String currencyCode;
   private long amount;

   public CurrencyAmount() {
   }

   /**
    * Only this constructor forwards a message number to Message; the two-argument form relies on
    * Message's default.
    */
   public CurrencyAmount(int msgNumber, String currencyCode, long amount) {
      super(msgNumber);
      this.currencyCode = currencyCode;
      this.amount = amount;
   }

   public CurrencyAmount(String currencyCode, long amount) {
      this.currencyCode = currencyCode;
      this.amount = amount;
   }

   public String getCurrencyCode() {
      return currencyCode;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public long getAmount() {
      return amount;
   }

   public void setAmount(long amount) {
      this.amount = amount;
   }

   /**
    * For code USD, amount 250 and number 7 the result is |MN-CurrencyAmount|mN-7|cC-USD|a-250; the
    * amount prints as the raw long, with no scaling.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|cC-").append(currencyCode);
      buf.append("|a-").append(amount);
      return buf.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
