/*
 * Returns a single ssoKey string inside a Message, with no other payload.
 */
package common.messages;

import common.Message;

public class LoginSuccessResponse extends Message{

   private static final String MESSAGE_NAME = "LoginSuccessResponse";

   private String ssoKey;

   public LoginSuccessResponse() {
   }

   /**
    * Forwards the message number to Message; the one-argument constructor below does not.
    */
   public LoginSuccessResponse(int msgNumber, String ssoKey) {
      super(msgNumber);
      this.ssoKey = ssoKey;
   }

   public LoginSuccessResponse(String ssoKey) {
      this.ssoKey = ssoKey;
   }

   public String getSsoKey() {
      return ssoKey;
   }

   public void setSsoKey(String ssoKey) {
      this.ssoKey = ssoKey;
   }

   /**
    * The result is |MN-LoginSuccessResponse|mN- with the number, then |sK- with the key; a null
    * key prints as null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|sK-").append(ssoKey);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
