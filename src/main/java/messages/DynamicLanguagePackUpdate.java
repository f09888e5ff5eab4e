/*
 * Delivers updated client literals as a raw Hashtable, held by reference and printed whole.
 */
package messages;

import common.Message;

import java.util.Hashtable;

/*
Updates the literals of the client.
*/

public class DynamicLanguagePackUpdate extends Message 
{
  private static final String MESSAGE_NAME="DynamicLanguagePackUpdate";
  // The updated literals.
  private Hashtable literalsMap;

  public DynamicLanguagePackUpdate(){}
  
  public DynamicLanguagePackUpdate(int msgNumber,Hashtable literalsMap)
  {
    super(msgNumber);
    this.literalsMap=literalsMap;
  }

  /**
   * Hashtable rejects null keys and values, so such entries fail when the map is filled, not here;
   * the map reference itself may be null.
   */
  public DynamicLanguagePackUpdate(Hashtable literalsMap)
  {
    this.literalsMap=literalsMap;
  }

  public Hashtable getLiteralsMap()
  {
    return literalsMap;
  }

  public void setLiteralsMap(Hashtable literalsMap)
  {
    this.literalsMap=literalsMap;
  }

  /**
   * The whole table prints through Hashtable.toString, for example |lM-{ok=Yes}, so large packs
   * make long lines.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|lM-").append(literalsMap);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
