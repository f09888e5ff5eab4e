/*
 * Carries a key string and two flags, isAbsolute and isEncrypted, as a message; the class only
 * stores them, with getters, setters and a toString that prints all three after the name and
 * message number.
 */
package messages;

import common.Message;

public class GetRegistryValue extends Message
{
	private final static String MESSAGE_NAME = "GetRegistryValue";

	/**
	 * No check on the key: null or empty strings are kept as given, and a null key prints as null.
	 */
	private String key;
	private boolean isAbsolute;
	private boolean isEncrypted;

	public GetRegistryValue()
	{
	}

	/** constructor with arguments */
	public GetRegistryValue(int msgNumber, String key, boolean isAbsolute, boolean isEncrypted)
	{
		super(msgNumber);
		this.key = key;
		this.isAbsolute = isAbsolute;
		this.isEncrypted = isEncrypted;
	}

	/**
	 * Same as above without the message number.
	 */
	public GetRegistryValue(String key, boolean isAbsolute, boolean isEncrypted)
	{
		this.key = key;
		this.isAbsolute = isAbsolute;
		this.isEncrypted = isEncrypted;
	}

	public String getKey()
	{
		return (this.key);
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public boolean getIsAbsolute()
	{
		return (this.isAbsolute);
	}

	public void setIsAbsolute(boolean isAbsolute)
	{
		this.isAbsolute = isAbsolute;
	}

	public boolean getIsEncrypted()
	{
		return (this.isEncrypted);
	}

	public void setIsEncrypted(boolean isEncrypted)
	{
		this.isEncrypted = isEncrypted;
	}

	/** @return string containing all attribute values of GetRegistryValue */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|k-").append(key);
		buffer.append("|iA-").append(isAbsolute);
		// The flags print as true or false under tags iA and iE.
		buffer.append("|iE-").append(isEncrypted);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
