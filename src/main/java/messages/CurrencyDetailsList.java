/*
 * Wraps a Vector of currency entries in a message. The Vector reference is stored and returned as
 * is. toString prints it through Vector's own toString.
 */
package messages;

import common.Message;

import java.util.Vector;

public class CurrencyDetailsList extends Message {

   private static final String MESSAGE_NAME = "CurrencyDetailsList";
   /* List of currencies with details */
   private Vector currencies;

   public CurrencyDetailsList() {
      super();
   }

   public CurrencyDetailsList(int msgNumber, Vector currencies) {
      super(msgNumber);
      this.currencies = currencies;
   }

   public CurrencyDetailsList(Vector currencies) {
      super();
      this.currencies = currencies;
   }

   public Vector getCurrencies() {
      return currencies;
   }

   public void setCurrencies(Vector currencies) {
      this.currencies = currencies;
   }

   /**
    * The whole Vector prints in one bracketed form, for example [a, b], and an unset Vector prints
    * as null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|c-").append(currencies);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
