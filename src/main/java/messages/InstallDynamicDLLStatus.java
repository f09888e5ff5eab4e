/*
 * Returns an integer status id together with a checksum string as a Message, with a getter, a
 * setter and a pipe-delimited toString for each.
 */
package messages;

import common.Message;

public class InstallDynamicDLLStatus extends Message
{
  /**
   * statusId starts at 0 and md5OfExistingDLL at null until they are set.
   */
  public InstallDynamicDLLStatus ()
  {

  }

  /**
   * Passes the number to Message, then stores the status and the checksum unchanged.
   */
  public InstallDynamicDLLStatus ( int  p_msgNumber, int p_statusId,
                       String p_md5OfExistingDLL)
  {
     super(p_msgNumber);
    this.statusId = p_statusId;
    this.md5OfExistingDLL = p_md5OfExistingDLL;

  }


  public InstallDynamicDLLStatus ( int p_statusId,
                       String p_md5OfExistingDLL)
  {
     super();
    this.statusId = p_statusId;
    this.md5OfExistingDLL = p_md5OfExistingDLL;
  }


  private int statusId ;
  public int getStatusId()
  {
     return statusId;
  }
  public void setStatusId(int p_statusId)
  {
      statusId = p_statusId;
  }

  /**
   * Kept as a plain String; nothing here compares it against any other checksum.
   */
  private String md5OfExistingDLL ;
  public String getMd5OfExistingDLL()
  {
     return md5OfExistingDLL;
  }
  public void setMd5OfExistingDLL(String p_md5OfExistingDLL)
  {
      md5OfExistingDLL = p_md5OfExistingDLL;
  }



  /**
   * A null checksum prints as |mOEDLL-null.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|sI-").append(statusId);
    Hstringbuffer.append("|mOEDLL-").append(md5OfExistingDLL);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "InstallDynamicDLLStatus";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
