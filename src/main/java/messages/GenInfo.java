/*
 * Pairs an int type code with a Vector of info entries as a message; both are stored and returned
 * as given, and toString prints the Vector through its own toString.
 */
package messages;

import common.Message;

import java.util.Vector;

public class GenInfo extends Message
{
	private final static String MESSAGE_NAME = "GenInfo";

	private int typeOfInfo;
	/**
	 * Raw Vector kept by reference: elements of any type, and changes by the caller show through.
	 */
	private Vector info;

	public GenInfo()
	{
	}

	/** constructor with arguments */
	public GenInfo(int msgNumber, int typeOfInfo, Vector info)
	{
		super(msgNumber);
		this.typeOfInfo = typeOfInfo;
		this.info = info;
	}

	/**
	 * Skips the message number, unlike the constructor above.
	 */
	public GenInfo(int typeOfInfo, Vector info)
	{
		this.typeOfInfo = typeOfInfo;
		this.info = info;
	}

	public int getTypeOfInfo()
	{
		return (this.typeOfInfo);
	}

	public void setTypeOfInfo(int typeOfInfo)
	{
		this.typeOfInfo = typeOfInfo;
	}

	public Vector getInfo()
	{
		return (this.info);
	}

	public void setInfo(Vector info)
	{
		this.info = info;
	}

	/** @return string containing all attribute values of GenInfo */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tOI-").append(typeOfInfo);
		buffer.append("|i-").append(info);
		return buffer.toString();
	}

	/** @return string of message name */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
