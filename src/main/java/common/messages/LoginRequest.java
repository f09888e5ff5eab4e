/*
 * Carries an ssoKey string and a login id as a Message, and reports itself as privileged.
 */
package common.messages;

import common.Message;

public class LoginRequest extends Message{

   private static final String MESSAGE_NAME = "LoginRequest";

   private String ssoKey;
   private String loginId;

   public LoginRequest() {
   }

   public LoginRequest(int msgNumber, String ssoKey, String loginId) {
      super(msgNumber);
      this.ssoKey = ssoKey;
      this.loginId = loginId;
   }

   public LoginRequest(String ssoKey, String loginId) {
      this.ssoKey = ssoKey;
      this.loginId = loginId;
   }

   public String getSsoKey() {
      return ssoKey;
   }

   public void setSsoKey(String ssoKey) {
      this.ssoKey = ssoKey;
   }

   public String getLoginId() {
      return loginId;
   }

   public void setLoginId(String loginId) {
      this.loginId = loginId;
   }

   /**
    * Tags sK and lI follow the name and number; key k, id u and number 4 give
    * |MN-LoginRequest|mN-4|sK-k|lI-u.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|sK-").append(ssoKey);
      buf.append("|lI-").append(loginId);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }

   /**
    * Returns true for every instance, whatever the field values; nothing in this class reads the
    * result.
    */
   public boolean isPrivileged()
   {
      return true;
   }
}
