/*
 * Carries one String loginId in a Message, set by a constructor or setLoginId. toString logs it
 * under the "lI" tag, so a null loginId appears as "lI-null", and _getMessageName returns the
 * fixed name.
 */
package messages;

import common.Message;

public class ForgotPassword extends Message
{
      private static final String MESSAGE_NAME = "ForgotPassword";
      
   private String loginId;  

public ForgotPassword()
      {      
      }
      
public ForgotPassword(int msgNumber, String loginId)
{
        super(msgNumber);

        this.loginId = loginId;
}

/**
 * msgNumber is not set here and keeps what Message's no-argument constructor gives it.
 */
public ForgotPassword(String loginId)
{
  this.loginId = loginId;
}
      /**
         * @return Returns the loginId.
         */
public String getLoginId()
{
  return loginId;
}
      /**
         * @param loginId The loginId to set.
         */
public void setLoginId(String loginId)
{
  this.loginId = loginId;
}

public String toString()
      {
        StringBuffer sb = new StringBuffer();
        sb.append("|"+"MN"+"-"+MESSAGE_NAME);

        sb.append("|"+"mN"+"-"+msgNumber);

        sb.append("|"+"lI"+"-"+loginId);

        return sb.toString();
      }

      @Override
      public final String _getMessageName()
      {
        return MESSAGE_NAME;
      }
}
