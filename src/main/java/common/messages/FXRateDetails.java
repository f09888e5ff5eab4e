/*
 * Flattens one rate into a single Message: a snapshot id, a markup type, the from and to currency
 * codes, and forward and reverse long factors. It carries the same markup and factor fields as
 * FXConversionFactor and the same currency pair as FXRateData. Here they sit as plain fields
 * rather than in a Vector, with a snapshot id added. Nothing in this class links that id to an
 * FXRateSnapshot instance; it is simply a long that callers set.
 */
package common.messages;

import common.Message;

public class FXRateDetails extends Message{

   private static final String MESSAGE_NAME = "FXRateDetails";

   /**
    * Zero when built with the no-argument constructor and never set.
    */
   private long snapshotId;
   private String markupType;
   private String fromCurrencyCode;
   private String toCurrencyCode;
   private long conversionFactor4Client;
   private long reverseConversionFactor4Client;

   public FXRateDetails() {
   }

   /**
    * Parameter order is fixed. The two currency-code Strings share a type, as do the two long
    * factors, so swapping either pair still compiles, and call sites must follow this order
    * exactly.
    */
   public FXRateDetails(int msgNumber, long snapshotId, String markupType, String fromCurrencyCode, String toCurrencyCode, long conversionFactor4Client, long reverseConversionFactor4Client) {
      super(msgNumber);
      this.snapshotId = snapshotId;
      this.markupType = markupType;
      this.fromCurrencyCode = fromCurrencyCode;
      this.toCurrencyCode = toCurrencyCode;
      this.conversionFactor4Client = conversionFactor4Client;
      this.reverseConversionFactor4Client = reverseConversionFactor4Client;
   }

   /**
    * Same as the previous constructor but without a message number, which is left to Message's
    * no-argument constructor.
    */
   public FXRateDetails(long snapshotId, String markupType, String fromCurrencyCode, String toCurrencyCode, long conversionFactor4Client, long reverseConversionFactor4Client) {
      this.snapshotId = snapshotId;
      this.markupType = markupType;
      this.fromCurrencyCode = fromCurrencyCode;
      this.toCurrencyCode = toCurrencyCode;
      this.conversionFactor4Client = conversionFactor4Client;
      this.reverseConversionFactor4Client = reverseConversionFactor4Client;
   }

   public long getSnapshotId() {
      return snapshotId;
   }

   public void setSnapshotId(long snapshotId) {
      this.snapshotId = snapshotId;
   }

   public String getMarkupType() {
      return markupType;
   }

   public void setMarkupType(String markupType) {
      this.markupType = markupType;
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

   public long getConversionFactor4Client() {
      return conversionFactor4Client;
   }

   public void setConversionFactor4Client(long conversionFactor4Client) {
      this.conversionFactor4Client = conversionFactor4Client;
   }

   public long getReverseConversionFactor4Client() {
      return reverseConversionFactor4Client;
   }

   public void setReverseConversionFactor4Client(long reverseConversionFactor4Client) {
      this.reverseConversionFactor4Client = reverseConversionFactor4Client;
   }

   /**
    * Prints fields in declaration order with tags sI, mT, fCC, tCC, cFC and rCFC. For snapshot 42
    * and the pair EUR to USD this gives |sI-42|mT-…|fCC-EUR|tCC-USD|… after the name and number.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|sI-").append(snapshotId);
      buf.append("|mT-").append(markupType);
      buf.append("|fCC-").append(fromCurrencyCode);
      buf.append("|tCC-").append(toCurrencyCode);
      buf.append("|cFC-").append(conversionFactor4Client);
      buf.append("|rCFC-").append(reverseConversionFactor4Client);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
