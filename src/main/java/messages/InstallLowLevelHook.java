/*
 * Holds a source URL string, a checksum string and an integer installation mode as a Message, in
 * the same layout as InstallDynamicDLL but with its own field and tag names. The message number
 * reaches Message only through the four-argument constructor. The setters replace fields without
 * checks, and toString prints the fields in declaration order.
 */
package messages;

import common.Message;

public class InstallLowLevelHook extends Message
{
  /**
   * Leaves both strings null and the mode at 0.
   */
  public InstallLowLevelHook ()
  {

  }

  public InstallLowLevelHook ( int  p_msgNumber, String p_sourceUrl,
                       String p_md5sumOfLowLevelHook,
                        int p_installationMode)
  {
     super(p_msgNumber);
    this.sourceUrl = p_sourceUrl;
    this.md5sumOfLowLevelHook = p_md5sumOfLowLevelHook;
    this.installationMode = p_installationMode;

  }


  /**
   * Relies on Message's no-argument constructor for the message number.
   */
  public InstallLowLevelHook ( String p_sourceUrl,
                       String p_md5sumOfLowLevelHook,
                        int p_installationMode)
  {
     super();
    this.sourceUrl = p_sourceUrl;
    this.md5sumOfLowLevelHook = p_md5sumOfLowLevelHook;
    this.installationMode = p_installationMode;
  }


  private String sourceUrl ;
  public String getSourceUrl()
  {
     return sourceUrl;
  }
  public void setSourceUrl(String p_sourceUrl)
  {
      sourceUrl = p_sourceUrl;
  }

  private String md5sumOfLowLevelHook ;
  public String getMd5sumOfLowLevelHook()
  {
     return md5sumOfLowLevelHook;
  }
  public void setMd5sumOfLowLevelHook(String p_md5sumOfLowLevelHook)
  {
      md5sumOfLowLevelHook = p_md5sumOfLowLevelHook;
  }

  private int installationMode ;
  public int getInstallationMode()
  {
     return installationMode;
  }
  public void setInstallationMode(int p_installationMode)
  {
      installationMode = p_installationMode;
  }



  /**
   * Uses the tag mOLLH- for the checksum, e.g. ...|sU-u|mOLLH-s|iM-1 for URL u, sum s and mode 1.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|sU-").append(sourceUrl);
    Hstringbuffer.append("|mOLLH-").append(md5sumOfLowLevelHook);
    Hstringbuffer.append("|iM-").append(installationMode);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "InstallLowLevelHook";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
