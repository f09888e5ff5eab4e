/*
 * Groups a session id string, a participation id string and an int mtctId as a Message. The values
 * come in through either constructor or through the setters without checks. toString prints them
 * after the message name and number.
 */
package messages;

import common.Message;

public class ItaliaAuthorizationCodes extends Message
{
  /**
   * Leaves both ids null and mtctId at 0.
   */
  public ItaliaAuthorizationCodes ()
  {

  }

  /**
   * Hands the message number to Message before storing the three codes.
   */
  public ItaliaAuthorizationCodes ( int  p_msgNumber, String p_sessionId,
                       String p_participationId,
                        int p_mtctId)
  {
     super(p_msgNumber);
    this.sessionId = p_sessionId;
    this.participationId = p_participationId;
    this.mtctId = p_mtctId;

  }


  public ItaliaAuthorizationCodes ( String p_sessionId,
                       String p_participationId,
                        int p_mtctId)
  {
     super();
    this.sessionId = p_sessionId;
    this.participationId = p_participationId;
    this.mtctId = p_mtctId;
  }


  private String sessionId ;
  public String getSessionId()
  {
     return sessionId;
  }
  public void setSessionId(String p_sessionId)
  {
      sessionId = p_sessionId;
  }

  private String participationId ;
  public String getParticipationId()
  {
     return participationId;
  }
  public void setParticipationId(String p_participationId)
  {
      participationId = p_participationId;
  }

  /**
   * An int here, whereas ItaliaAuthorizationCodesForTable keeps mtctId as a String, so moving a
   * value between the two needs a conversion.
   */
  private int mtctId ;
  public int getMtctId()
  {
     return mtctId;
  }
  public void setMtctId(int p_mtctId)
  {
      mtctId = p_mtctId;
  }



  /**
   * For session s, participation p and mtctId 9 it yields
   * |MN-ItaliaAuthorizationCodes|mN-n|sI-s|pI-p|mI-9.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|sI-").append(sessionId);
    Hstringbuffer.append("|pI-").append(participationId);
    Hstringbuffer.append("|mI-").append(mtctId);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "ItaliaAuthorizationCodes";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
