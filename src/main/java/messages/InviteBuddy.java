/*
 * Packs a buddy id string, an int table id and a message string as a Message with getters, setters
 * and a pipe-delimited toString.
 */
package messages;

import common.Message;

public class InviteBuddy extends Message
{
  /**
   * buddyId and message start as null and tableId as 0.
   */
  public InviteBuddy ()
  {

  }

  /**
   * Forwards the message number to Message, then stores the three arguments unchanged.
   */
  public InviteBuddy ( int  p_msgNumber, String p_buddyId,
                       int p_tableId,
                        String p_message)
  {
     super(p_msgNumber);
    this.buddyId = p_buddyId;
    this.tableId = p_tableId;
    this.message = p_message;

  }


  public InviteBuddy ( String p_buddyId,
                       int p_tableId,
                        String p_message)
  {
     super();
    this.buddyId = p_buddyId;
    this.tableId = p_tableId;
    this.message = p_message;
  }


  private String buddyId ;
  public String getBuddyId()
  {
     return buddyId;
  }
  public void setBuddyId(String p_buddyId)
  {
      buddyId = p_buddyId;
  }

  /**
   * An int with no range check. Because 0 is both the default and an accepted value, it cannot on
   * its own show that no table was set.
   */
  private int tableId ;
  public int getTableId()
  {
     return tableId;
  }
  public void setTableId(int p_tableId)
  {
      tableId = p_tableId;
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
   * With buddy b, table 12 and message m this yields |MN-InviteBuddy|mN-n|bI-b|tI-12|m-m.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|bI-").append(buddyId);
    Hstringbuffer.append("|tI-").append(tableId);
    Hstringbuffer.append("|m-").append(message);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "InviteBuddy";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
