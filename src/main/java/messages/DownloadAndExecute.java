/*
 * Carries a download-and-execute instruction made of a URL, a silent flag that chooses whether
 * confirmation is skipped, and a StringEx context. The class only holds and prints these values
 * and performs no download itself.
 */
package messages;

import common.Message;
import common.StringEx;

/* 
Tells the client to download and execute a file.
*/

public class DownloadAndExecute extends Message 
{
  private static final String MESSAGE_NAME="DownloadAndExecute";

  //silent : true/false 
  //true : execute without any confirmation and 
  //false : execute with confirmation.
  private boolean silent;

  //url : Location of the exe.
  private String url;

  /**
   * Context value of type StringEx, stored and printed by reference without inspection.
   */
  private StringEx context;

  /**
   * A bare instance has silent false, which by the field note means execution with confirmation,
   * and null url and context.
   */
  public DownloadAndExecute(){}
  
  public DownloadAndExecute(int msgNumber,boolean silent,String url,StringEx context)
  {
    super(msgNumber);
    this.silent=silent;
    this.url=url;
    this.context=context;
  }

  public DownloadAndExecute(boolean silent,String url,StringEx context)
  {
    this.silent=silent;
    this.url=url;
    this.context=context;
  }

  public boolean getSilent()
  {
    return silent;
  }

  public void setSilent(boolean silent)
  {
    this.silent=silent;
  }

  public String getUrl()
  {
    return url;
  }

  public void setUrl(String url)
  {
    this.url=url;
  }

  public StringEx getContext()
  {
    return context;
  }

  public void setContext(StringEx context)
  {
    this.context=context;
  }

  /**
   * Prints all three fields, and a null url or context appears as null, for example
   * |MN-DownloadAndExecute|mN-1|s-false|u-null|c-null.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|s-").append(silent);
    buffer.append("|u-").append(url);
    buffer.append("|c-").append(context);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
