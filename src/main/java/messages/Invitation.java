/*
 * Carries a source, a destination and a body, all plain strings, as a Message. The constructors
 * store them as given, with or without handing a message number to Message. The setters overwrite
 * them one at a time, and toString prints them in that order.
 */
package messages;

import common.Message;

public class Invitation extends Message
{
  public Invitation ()
  {

  }

  /**
   * No argument is checked, so null or empty strings are stored; they later print as null or as
   * nothing after the tag.
   */
  public Invitation ( int  p_msgNumber, String p_source,
                       String p_destination,
                        String p_messageBody)
  {
     super(p_msgNumber);
    this.source = p_source;
    this.destination = p_destination;
    this.messageBody = p_messageBody;

  }


  public Invitation ( String p_source,
                       String p_destination,
                        String p_messageBody)
  {
     super();
    this.source = p_source;
    this.destination = p_destination;
    this.messageBody = p_messageBody;
  }


  private String source ;
  public String getSource()
  {
     return source;
  }
  public void setSource(String p_source)
  {
      source = p_source;
  }

  private String destination ;
  public String getDestination()
  {
     return destination;
  }
  public void setDestination(String p_destination)
  {
      destination = p_destination;
  }

  private String messageBody ;
  public String getMessageBody()
  {
     return messageBody;
  }
  public void setMessageBody(String p_messageBody)
  {
      messageBody = p_messageBody;
  }



  /**
   * For source a, destination b and body c the output is |MN-Invitation|mN-n|s-a|d-b|mB-c.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|s-").append(source);
    Hstringbuffer.append("|d-").append(destination);
    Hstringbuffer.append("|mB-").append(messageBody);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "Invitation";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
