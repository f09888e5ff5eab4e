/*
 * Describes a rate between a from-currency and a to-currency, together with a raw Vector of
 * factors, as a Message. The Vector is untyped, so element types are not checked at compile time.
 * The constructors and setFactors keep the caller's Vector reference, and getFactors hands that
 * same object back, so edits made through either side are shared.
 */
package common.messages;

import common.Message;

import java.util.Vector;

public class FXRateData extends Message{

   private static final String MESSAGE_NAME = "FXRateData";

   private String fromCurrencyCode;
   private String toCurrencyCode;
   /**
    * Null when the object is built with the no-argument constructor and never set; toString then
    * prints null.
    */
   private Vector factors;

   public FXRateData() {
   }

   public FXRateData(int msgNumber, String fromCurrencyCode, String toCurrencyCode, Vector factors) {
      super(msgNumber);
      this.fromCurrencyCode = fromCurrencyCode;
      this.toCurrencyCode = toCurrencyCode;
      this.factors = factors;
   }

   public FXRateData(String fromCurrencyCode, String toCurrencyCode, Vector factors) {
      this.fromCurrencyCode = fromCurrencyCode;
      this.toCurrencyCode = toCurrencyCode;
      this.factors = factors;
   }

   public String getFromCurrencyCode() {
      return fromCurrencyCode;
   }

   public void setFromCurrencyCode(String fromCurrencyCode) {
      this.fromCurrencyCode = fromCurrencyCode;
   }

   public String getToCurrencyCode() {
      return toCurrencyCode;
   }

   public void setToCurrencyCode(String toCurrencyCode) {
      this.toCurrencyCode = toCurrencyCode;
   }

   public Vector getFactors() {
      return factors;
   }

   public void setFactors(Vector factors) {
      this.factors = factors;
   }

   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|fCC-").append(fromCurrencyCode);
      buf.append("|tCC-").append(toCurrencyCode);
      // Vector.toString lists its elements in brackets, such as [a, b], each using its own
      // toString; an empty Vector prints [].
      buf.append("|f-").append(factors);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
