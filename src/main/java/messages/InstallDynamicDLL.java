/*
 * Carries a source URL string, a checksum string and an integer installation mode as a Message.
 * Both constructors store the three values without checking them; only the first one passes a
 * message number to Message. The setters overwrite single fields, and toString lists the fields in
 * declaration order after the message name and number.
 */
package messages;

import common.Message;

public class InstallDynamicDLL extends Message
{
  public InstallDynamicDLL ()
  {

  }

  /**
   * Neither string is parsed or checked here, so an empty or malformed URL or checksum is stored
   * as it is.
   */
  public InstallDynamicDLL ( int  p_msgNumber, String p_sourceUrl,
                       String p_md5sumOfDynamicDLL,
                        int p_installationMode)
  {
     super(p_msgNumber);
    this.sourceUrl = p_sourceUrl;
    this.md5sumOfDynamicDLL = p_md5sumOfDynamicDLL;
    this.installationMode = p_installationMode;

  }


  public InstallDynamicDLL ( String p_sourceUrl,
                       String p_md5sumOfDynamicDLL,
                        int p_installationMode)
  {
     super();
    this.sourceUrl = p_sourceUrl;
    this.md5sumOfDynamicDLL = p_md5sumOfDynamicDLL;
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

  private String md5sumOfDynamicDLL ;
  public String getMd5sumOfDynamicDLL()
  {
     return md5sumOfDynamicDLL;
  }
  public void setMd5sumOfDynamicDLL(String p_md5sumOfDynamicDLL)
  {
      md5sumOfDynamicDLL = p_md5sumOfDynamicDLL;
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
   * The checksum's tag is mODDLL-, so a record reads ...|sU-<url>|mODDLL-<sum>|iM-<mode>.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|sU-").append(sourceUrl);
    Hstringbuffer.append("|mODDLL-").append(md5sumOfDynamicDLL);
    Hstringbuffer.append("|iM-").append(installationMode);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "InstallDynamicDLL";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
