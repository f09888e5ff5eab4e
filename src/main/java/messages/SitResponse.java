/*
 * Holds a response built from an int responseId, a long conversationId, a StringEx payload and a
 * raw List of tracker ids, each of which can be replaced after construction. toString joins them
 * after the message name and number as "|tag-value" pairs. Object fields print through their own
 * toString, and a null field shows as "null", e.g. "|sRTC-null".
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class SitResponse  extends Message
{
	public SitResponse()
	{
	}

	public SitResponse(final int msgNumber,
					   final int responseId,
					   final long conversationId,
					   final StringEx sitResponseToClient,
					   final List trackerIdList)
	{
		super(msgNumber);
		this.responseId = responseId;
		this.conversationId = conversationId;
		this.sitResponseToClient = sitResponseToClient;
		// The list reference is kept as given, not copied, so later changes the caller makes to it
		// show up in this message and in its toString.
		this.trackerIdList = trackerIdList;
	}

	/**
	 * Sets the same four fields as the full constructor but skips super(msgNumber), leaving
	 * msgNumber to Message's no-argument constructor.
	 */
	public SitResponse(final int responseId,
					   final long conversationId,
					   final StringEx sitResponseToClient,
					   final List trackerIdList)
	{
		this.responseId = responseId;
		this.conversationId = conversationId;
		this.sitResponseToClient = sitResponseToClient;
		this.trackerIdList = trackerIdList;
	}

	public int getResponseId()
	{
		return(responseId);
	}

	public void setResponseId(final int responseId)
	{
		this.responseId = responseId;
	}

	public long getConversationId()
	{
		return(conversationId);
	}

	public void setConversationId(final long conversationId)
	{
		this.conversationId = conversationId;
	}

	public StringEx getSitResponseToClient()
	{
		return(sitResponseToClient);
	}

	public void setSitResponseToClient(final StringEx sitResponseToClient)
	{
		this.sitResponseToClient = sitResponseToClient;
	}

	public List getTrackerIdList()
	{
		// Returns the stored reference itself; because the List is raw, nothing here checks the
		// type of its elements.
		return(trackerIdList);
	}

	public void setTrackerIdList(final List trackerIdList)
	{
		this.trackerIdList = trackerIdList;
	}

	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|rI-").append(responseId);
		msgBuff.append("|cI-").append(conversationId);
		msgBuff.append("|sRTC-").append(sitResponseToClient);
		msgBuff.append("|tIL-").append(trackerIdList);

		return(msgBuff.toString());
	}

	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}

	private static final String MESSAGE_NAME = "SitResponse";
	private int responseId;
	private long conversationId;
	private StringEx sitResponseToClient;
	private List trackerIdList;
}
