/*
 * Pairs a String msgType with a raw Map of attributes on top of the inherited msgNumber. Both
 * fields can be replaced through setters, and toString prints the map through Map.toString.
 */
package messages;

import common.Message;

import java.util.Map;

public class StringMapResponse extends Message
{
	public StringMapResponse()
	{
	}

	public StringMapResponse(final int msgNumber, 
								  final String msgType,
								  final Map attributeMap)
	{
		super(msgNumber);
		this.msgType = msgType;
		// The map is stored by reference, not copied, so the caller and this message share one
		// instance.
		this.attributeMap = attributeMap;
	}

	public StringMapResponse(final String msgType,final Map attributeMap)
	{
		this.msgType = msgType;
		this.attributeMap = attributeMap;
	}

	public String getMsgType()
	{
		return(msgType);
	}

	public void setMsgType(final String msgType)
	{
		this.msgType = msgType;
	}

	public Map getAttributeMap()
	{
		return(attributeMap);
	}

	public void setAttributeMap(final Map attributeMap)
	{
		this.attributeMap = attributeMap;
	}

	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|mT-").append(msgType);
		// An empty map prints as "{}" and a null one as "null".
		msgBuff.append("|aM-").append(attributeMap);
		return(msgBuff.toString());
	}

	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private String msgType;
	private Map attributeMap;
	static final private String MESSAGE_NAME = "StringMapResponse";

}
