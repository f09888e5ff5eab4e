/*
 * Holds two byte-valued player options, one for auto rebuy and one for auto add-on, in a message
 * that can be built with or without a message number, changed through setters, and rendered as one
 * pipe-separated line by toString.
 */
package messages;

import common.Message;

public class SaveMTTPlayerAutoRebuyAddonPreferences extends Message
{
  /* attributes definition */

  private byte autoRebuyOption; /* autoRebuy option */
  private byte autoAddonOption; /* autoAddon option */

  /* constructors for class SaveMTTPlayerAutoRebuyAddonPreferences */
  public SaveMTTPlayerAutoRebuyAddonPreferences()
  {
  }

  /**
   * Hands msgNumber to the Message superclass before the options are stored.
   */
  public SaveMTTPlayerAutoRebuyAddonPreferences(int msgNumber, 
                     byte autoRebuyOption, byte autoAddonOption)
  {
    super(msgNumber);
    this.autoRebuyOption = autoRebuyOption;
    this.autoAddonOption = autoAddonOption;
  }

  /**
   * Without msgNumber, the number is whatever the Message no-argument constructor leaves.
   */
  public SaveMTTPlayerAutoRebuyAddonPreferences(byte autoRebuyOption, 
                     byte autoAddonOption)
  {
    this.autoRebuyOption = autoRebuyOption;
    this.autoAddonOption = autoAddonOption;
  }

  /* get on attribute autoRebuyOption */
  public byte getAutoRebuyOption()
  {
    return autoRebuyOption;
  }

  /* set on attribute autoRebuyOption */
  public void setAutoRebuyOption(byte autoRebuyOption)
  {
    this.autoRebuyOption = autoRebuyOption;
  }

  /* get on attribute autoAddonOption */
  public byte getAutoAddonOption()
  {
    return autoAddonOption;
  }

  /* set on attribute autoAddonOption */
  public void setAutoAddonOption(byte autoAddonOption)
  {
    this.autoAddonOption = autoAddonOption;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("SaveMTTPlayerAutoRebuyAddonPreferences");
    buffer.append("|mN-").append(msgNumber);
    // A byte appends as a signed decimal, so 1 gives "|aRO-1" and -1 gives "|aRO--1".
    buffer.append("|aRO-").append(autoRebuyOption);
    buffer.append("|aAO-").append(autoAddonOption);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		// Returns the same text as MESSAGE_NAME and the toString header.
		return "SaveMTTPlayerAutoRebuyAddonPreferences";
	}

   private static final String MESSAGE_NAME = "SaveMTTPlayerAutoRebuyAddonPreferences";

}
