/*
 * Holds the same three codes as ItaliaAuthorizationCodes (a session id, a participation id and
 * mtctId), but all as strings. They are packaged as a Message with accessors and a pipe-delimited
 * toString. Construction either forwards a message number to Message or uses its no-argument
 * constructor.
 */
package messages;

import common.Message;

public class ItaliaAuthorizationCodesForTable extends Message
{
  /**
   * All three fields stay null until they are set.
   */
  public ItaliaAuthorizationCodesForTable ()
  {

  }

  public ItaliaAuthorizationCodesForTable ( int  p_msgNumber, String p_sessionId,
                       String p_participationId,
                        String p_mtctId)
  {
     super(p_msgNumber);
    this.sessionId = p_sessionId;
    this.participationId = p_participationId;
    this.mtctId = p_mtctId;

  }


  public ItaliaAuthorizationCodesForTable ( String p_sessionId,
                       String p_participationId,
                        String p_mtctId)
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
   * A String here, so no numeric check applies; any text, including an empty string, is accepted.
   */
  private String mtctId ;
  public String getMtctId()
  {
     return mtctId;
  }
  public void setMtctId(String p_mtctId)
  {
      mtctId = p_mtctId;
  }



  /**
   * Uses the same tags as ItaliaAuthorizationCodes, so only the MN- name tells the two records
   * apart, e.g. |MN-ItaliaAuthorizationCodesForTable|mN-n|sI-s|pI-p|mI-9.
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

  private static final String MESSAGE_NAME = "ItaliaAuthorizationCodesForTable";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
