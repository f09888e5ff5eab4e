/*
 * Wraps a UserProfile object in a Message and holds the caller's reference unchanged.
 */
package common.messages;

import common.Message;

public class LoginSuccessUserProfile extends Message{

   private static final String MESSAGE_NAME = "LoginSuccessUserProfile";

   private UserProfile userProfile;

   public LoginSuccessUserProfile() {
   }

   public LoginSuccessUserProfile(int msgNumber, UserProfile userProfile) {
      super(msgNumber);
      this.userProfile = userProfile;
   }

   public LoginSuccessUserProfile(UserProfile userProfile) {
      this.userProfile = userProfile;
   }

   public UserProfile getUserProfile() {
      return userProfile;
   }

   public void setUserProfile(UserProfile userProfile) {
      this.userProfile = userProfile;
   }

   /**
    * The profile is appended through its own toString, so the text format here depends on
    * UserProfile; a null profile prints as |uP-null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|uP-").append(userProfile);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
