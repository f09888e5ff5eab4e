/*
 * Carries a raw Map from game types to domain names, handed over by reference in both constructors
 * and the setter.
 */
package messages;

import common.Message;

import java.util.Map;

/* 
It contains [gameid,domainName]
*/

public class DomainMapping extends Message 
{
  private static final String MESSAGE_NAME="DomainMapping";

  // Mapping of Game types to Domain name
  private Map domainMap;

  public DomainMapping(){}
  
  public DomainMapping(int msgNumber,Map domainMap)
  {
    super(msgNumber);
    this.domainMap=domainMap;
  }

  /**
   * The map is not copied, so changes the caller makes after construction appear in this message.
   */
  public DomainMapping(Map domainMap)
  {
    this.domainMap=domainMap;
  }

  public Map getDomainMap()
  {
    return domainMap;
  }

  public void setDomainMap(Map domainMap)
  {
    this.domainMap=domainMap;
  }

  /**
   * The map prints through its own toString, for example |dM-{1=alpha}.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|dM-").append(domainMap);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
