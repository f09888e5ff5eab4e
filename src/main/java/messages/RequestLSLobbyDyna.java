/*
 * Request carrying a template id and a tourny type as plain ints, each with a getter and setter.
 * The two field constructors differ only in whether a message number reaches the superclass.
 */
package messages;

import common.Message;

public class RequestLSLobbyDyna extends Message
{
	private static final String MESSAGE_NAME = "RequestLSLobbyDyna";

	private int templateId;

	private int tournyType;

	public RequestLSLobbyDyna ()
	{
	}

	public RequestLSLobbyDyna (int msgNumber, int templateId, int tournyType)
	{
		super (msgNumber);
		this.templateId = templateId;
		this.tournyType = tournyType;
	}

	/**
	 * Without a message number, msgNumber is set by the superclass no-argument constructor.
	 */
	public RequestLSLobbyDyna (int templateId, int tournyType)
	{
		this.templateId = templateId;
		this.tournyType = tournyType;
	}

	public int getTemplateId ()
	{
		return this.templateId;
	}

	public void setTemplateId (int templateId)
	{
		this.templateId = templateId;
	}

	public int getTournyType ()
	{
		return this.tournyType;
	}

	public void setTournyType (int tournyType)
	{
		this.tournyType = tournyType;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		// With template 4 and type 1 this appends "|tI-4|tT-1".
		stringBuffer.append("|tI-").append(templateId);
		stringBuffer.append("|tT-").append(tournyType);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
