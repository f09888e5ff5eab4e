/*
 * Reports how long a user has been idle, as an int, together with an active flag, packaged as a
 * Message with accessors and a pipe-delimited toString.
 */
package messages;

import common.Message;

public class IdleInfo extends Message
{
  public IdleInfo ()
  {

  }

  /**
   * Forwards the message number to Message and stores both values as given.
   */
  public IdleInfo ( int  p_msgNumber, int p_userIdleForSec,
                       boolean p_isActive)
  {
     super(p_msgNumber);
    this.userIdleForSec = p_userIdleForSec;
    this.isActive = p_isActive;

  }


  public IdleInfo ( int p_userIdleForSec,
                       boolean p_isActive)
  {
     super();
    this.userIdleForSec = p_userIdleForSec;
    this.isActive = p_isActive;
  }


  /**
   * No range check applies, so a negative count is stored and printed as it is.
   */
  private int userIdleForSec ;
  public int getUserIdleForSec()
  {
     return userIdleForSec;
  }
  public void setUserIdleForSec(int p_userIdleForSec)
  {
      userIdleForSec = p_userIdleForSec;
  }

  private boolean isActive ;
  public boolean getIsActive()
  {
     return isActive;
  }
  public void setIsActive(boolean p_isActive)
  {
      isActive = p_isActive;
  }



  /**
   * For 45 and false this gives |MN-IdleInfo|mN-n|uIFS-45|iA-false, with n the message number.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|uIFS-").append(userIdleForSec);
    Hstringbuffer.append("|iA-").append(isActive);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "IdleInfo";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
