/*
 * Holds a chat line as a Message: a sender, a numeric type, a StringEx body, a byte tag id, a tag
 * action string and a StringEx table name. The two constructors differ only in whether a message
 * number is handed to Message. The setters overwrite fields without validation, and toString lists
 * the fields in the order they are declared.
 */
package messages;

import common.Message;
import common.StringEx;

public class HyperLinkedDealerChat extends Message
{
  /**
   * Fields stay null, 0 or 0 until they are set.
   */
  public HyperLinkedDealerChat ()
  {

  }

  /**
   * Stores each argument as given, after Message has taken the message number.
   */
  public HyperLinkedDealerChat ( int  p_msgNumber, String p_sender,
                       int p_type,
                        StringEx p_message,
                        byte p_tagId,
                        String p_tagAction,
                        StringEx p_tableName)
  {
     super(p_msgNumber);
    this.sender = p_sender;
    this.type = p_type;
    this.message = p_message;
    this.tagId = p_tagId;
    this.tagAction = p_tagAction;
    this.tableName = p_tableName;

  }


  public HyperLinkedDealerChat ( String p_sender,
                       int p_type,
                        StringEx p_message,
                        byte p_tagId,
                        String p_tagAction,
                        StringEx p_tableName)
  {
     super();
    this.sender = p_sender;
    this.type = p_type;
    this.message = p_message;
    this.tagId = p_tagId;
    this.tagAction = p_tagAction;
    this.tableName = p_tableName;
  }


  private String sender ;
  public String getSender()
  {
     return sender;
  }
  public void setSender(String p_sender)
  {
      sender = p_sender;
  }

  private int type ;
  public int getType()
  {
     return type;
  }
  public void setType(int p_type)
  {
      type = p_type;
  }

  private StringEx message ;
  public StringEx getMessage()
  {
     return message;
  }
  public void setMessage(StringEx p_message)
  {
      message = p_message;
  }

  /**
   * A byte, so tag ids range from -128 to 127; callers with larger ids must narrow them before
   * calling setTagId.
   */
  private byte tagId ;
  public byte getTagId()
  {
     return tagId;
  }
  public void setTagId(byte p_tagId)
  {
      tagId = p_tagId;
  }

  private String tagAction ;
  public String getTagAction()
  {
     return tagAction;
  }
  public void setTagAction(String p_tagAction)
  {
      tagAction = p_tagAction;
  }

  private StringEx tableName ;
  public StringEx getTableName()
  {
     return tableName;
  }
  public void setTableName(StringEx p_tableName)
  {
      tableName = p_tableName;
  }



  /**
   * tagId widens to int when appended, so a tag of -1 prints as |tI--1, the field's dash followed
   * by the number's minus sign.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|s-").append(sender);
    Hstringbuffer.append("|t-").append(type);
    Hstringbuffer.append("|m-").append(message);
    Hstringbuffer.append("|tI-").append(tagId);
    Hstringbuffer.append("|tA-").append(tagAction);
    Hstringbuffer.append("|tN-").append(tableName);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "HyperLinkedDealerChat";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
