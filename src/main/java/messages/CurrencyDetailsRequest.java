/*
 * Sends a Vector of currency codes to ask for their details. The Vector is a raw type that is
 * stored and returned by reference, with no copy or element check. toString prints the codes as
 * one bracketed list.
 */
package messages;

import common.Message;

import java.util.Vector;

public class CurrencyDetailsRequest extends Message {

   private static final String MESSAGE_NAME = "CurrencyDetailsRequest";
   /* Requested currency codes */
   private Vector currencyCodes;

   public CurrencyDetailsRequest() {
      super();
   }

   public CurrencyDetailsRequest(int msgNumber, Vector currencyCodes) {
      super(msgNumber);
      this.currencyCodes = currencyCodes;
   }

   public CurrencyDetailsRequest(Vector currencyCodes) {
      super();
      this.currencyCodes = currencyCodes;
   }

   public Vector getCurrencyCodes() {
      return currencyCodes;
   }

   public void setCurrencyCodes(Vector currencyCodes) {
      this.currencyCodes = currencyCodes;
   }

   /**
    * For example, a Vector holding USD and EUR prints as |cC-[USD, EUR], and an empty Vector
    * prints as |cC-[].
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|cC-").append(currencyCodes);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
