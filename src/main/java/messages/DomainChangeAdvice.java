/*
 * Pairs a domain name with an int validity mode for a domain change notice. The class stores both
 * without interpreting the mode, so the meaning of each mode value lives with the reader.
 */
package messages;

import common.Message;

/* 
 Advice for Domain Migration.
*/

public class DomainChangeAdvice extends Message 
{
  private static final String MESSAGE_NAME="DomainChangeAdvice";

  //domainName:domainName managed by that server
  private String domainName;

  //validityMode:Based on that client will make his preferences on joining the new domain.
  private int validityMode;

  /**
   * An empty instance has a null name and mode 0.
   */
  public DomainChangeAdvice(){}
  
  public DomainChangeAdvice(int msgNumber,String domainName,int validityMode)
  {
    super(msgNumber);
    this.domainName=domainName;
    this.validityMode=validityMode;
  }

  /**
   * Leaves msgNumber to Message's no-argument constructor.
   */
  public DomainChangeAdvice(String domainName,int validityMode)
  {
    this.domainName=domainName;
    this.validityMode=validityMode;
  }

  public String getDomainName()
  {
    return domainName;
  }

  public void setDomainName(String domainName)
  {
    this.domainName=domainName;
  }

  public int getValidityMode()
  {
    return validityMode;
  }

  public void setValidityMode(int validityMode)
  {
    this.validityMode=validityMode;
  }

  /**
   * Example: msgNumber 10, name games and mode 1 give |MN-DomainChangeAdvice|mN-10|dN-games|vM-1.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|dN-").append(domainName);
    buffer.append("|vM-").append(validityMode);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
