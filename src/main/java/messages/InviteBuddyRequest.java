/*
 * Describes an invitation from a named buddy to a table id as a Message, carrying a
 * GameTableStatus and a text message. The GameTableStatus is held by reference, not copied, so
 * whoever built it still shares it. The constructors and setters store values without checks, and
 * toString prints each field in declaration order.
 */
package messages;

import common.Message;

public class InviteBuddyRequest extends Message
{
  public InviteBuddyRequest ()
  {

  }

  /**
   * Passes the number to Message; the status object is kept as the same reference the caller gave.
   */
  public InviteBuddyRequest ( int  p_msgNumber, String p_invitingBuddy,
                       int p_tableId,
                        GameTableStatus p_gameTableStatus,
                        String p_message)
  {
     super(p_msgNumber);
    this.invitingBuddy = p_invitingBuddy;
    this.tableId = p_tableId;
    this.gameTableStatus = p_gameTableStatus;
    this.message = p_message;

  }


  public InviteBuddyRequest ( String p_invitingBuddy,
                       int p_tableId,
                        GameTableStatus p_gameTableStatus,
                        String p_message)
  {
     super();
    this.invitingBuddy = p_invitingBuddy;
    this.tableId = p_tableId;
    this.gameTableStatus = p_gameTableStatus;
    this.message = p_message;
  }


  private String invitingBuddy ;
  public String getInvitingBuddy()
  {
     return invitingBuddy;
  }
  public void setInvitingBuddy(String p_invitingBuddy)
  {
      invitingBuddy = p_invitingBuddy;
  }

  private int tableId ;
  public int getTableId()
  {
     return tableId;
  }
  public void setTableId(int p_tableId)
  {
      tableId = p_tableId;
  }

  /**
   * May be null; getGameTableStatus then returns null and toString prints |gTS-null.
   */
  private GameTableStatus gameTableStatus ;
  public GameTableStatus getGameTableStatus()
  {
     return gameTableStatus;
  }
  public void setGameTableStatus(GameTableStatus p_gameTableStatus)
  {
      gameTableStatus = p_gameTableStatus;
  }

  private String message ;
  public String getMessage()
  {
     return message;
  }
  public void setMessage(String p_message)
  {
      message = p_message;
  }



  /**
   * The status prints through GameTableStatus's own toString, so the text between |gTS- and |m-
   * depends on that class's output.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|iB-").append(invitingBuddy);
    Hstringbuffer.append("|tI-").append(tableId);
    Hstringbuffer.append("|gTS-").append(gameTableStatus);
    Hstringbuffer.append("|m-").append(message);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "InviteBuddyRequest";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
