/*
 * Carries one encoded key string as a Message; this class neither encodes nor decodes it, and only
 * stores and returns it.
 */
package common.messages;

import common.Message;

public class SSOKeyMessage extends Message{

   private static final String MESSAGE_NAME = "SSOKeyMessage";

   private String encodedSSOKey;

   public SSOKeyMessage() {
   }

   public SSOKeyMessage(int msgNumber, String encodedSSOKey) {
      super(msgNumber);
      this.encodedSSOKey = encodedSSOKey;
   }

   public SSOKeyMessage(String encodedSSOKey) {
      this.encodedSSOKey = encodedSSOKey;
   }

   public String getEncodedSSOKey() {
      return encodedSSOKey;
   }

   public void setEncodedSSOKey(String encodedSSOKey) {
      this.encodedSSOKey = encodedSSOKey;
   }

   /**
    * Tag eSSOK precedes the stored string exactly as given; a null key prints as null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|eSSOK-").append(encodedSSOKey);
      return buf.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
