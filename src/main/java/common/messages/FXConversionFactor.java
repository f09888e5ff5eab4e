/*
 * Holds a markup type string and two long factors, a forward one and a reverse one, as a Message.
 * Both factors are stored and printed exactly as given. Nothing here scales them, checks their
 * sign, or ties the reverse value to the forward one, so callers must keep the two consistent
 * themselves. toString emits all three fields after the message name and number.
 */
package common.messages;

import common.Message;

public class FXConversionFactor extends Message{

   private static final String MESSAGE_NAME = "FXConversionFactor";

   private String markupType;
   /**
    * No decimal scale is applied in this class; the long is held and printed verbatim.
    */
   private long conversionFactor4Client;
   private long reverseConversionFactor4Client;

   public FXConversionFactor() {
   }

   public FXConversionFactor(int msgNumber, String markupType, long conversionFactor4Client, long reverseConversionFactor4Client) {
      super(msgNumber);
      this.markupType = markupType;
      this.conversionFactor4Client = conversionFactor4Client;
      this.reverseConversionFactor4Client = reverseConversionFactor4Client;
   }

   public FXConversionFactor(String markupType, long conversionFactor4Client, long reverseConversionFactor4Client) {
      this.markupType = markupType;
      this.conversionFactor4Client = conversionFactor4Client;
      this.reverseConversionFactor4Client = reverseConversionFactor4Client;
   }

   public String getMarkupType() {
      return markupType;
   }

   public void setMarkupType(String markupType) {
      this.markupType = markupType;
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
    * Tags are mT, cFC and rCFC; markup A with factors 12500 and 8000 yields
    * |mT-A|cFC-12500|rCFC-8000 after the name and number.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|mT-").append(markupType);
      buf.append("|cFC-").append(conversionFactor4Client);
      buf.append("|rCFC-").append(reverseConversionFactor4Client);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
