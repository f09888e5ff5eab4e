/*
 * Requests participant names for the event given by mtctId, within a start and end range, as a
 * named Message. The class only stores the three ints. It neither checks that rangeStart is at
 * most rangeEnd nor defines whether the ends are inclusive.
 */
package messages;

import common.Message;

public class SendMTCTParticipantNames extends Message
{
	private static final String MESSAGE_NAME = "SendMTCTParticipantNames";
	private int mtctId;
	private int rangeStart;
	private int rangeEnd;

	public SendMTCTParticipantNames()
	{
	}

	public SendMTCTParticipantNames(int msgNumber, int mtctId, int rangeStart, int rangeEnd)
	{
		super(msgNumber);
		this.mtctId = mtctId;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
	}

	public SendMTCTParticipantNames(int mtctId, int rangeStart, int rangeEnd)
	{
		this.mtctId = mtctId;
		this.rangeStart = rangeStart;
		this.rangeEnd = rangeEnd;
	}

	public int getMtctId()
	{
		return (mtctId);
	}

	public void setMtctId(int mtctId)
	{
		this.mtctId = mtctId;
	}

	public int getRangeStart()
	{
		return (rangeStart);
	}

	public void setRangeStart(int rangeStart)
	{
		this.rangeStart = rangeStart;
	}

	public int getRangeEnd()
	{
		return (rangeEnd);
	}

	public void setRangeEnd(int rangeEnd)
	{
		this.rangeEnd = rangeEnd;
	}

	 public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		// For id 5 and range 0 to 49 this adds |mI-5|rS-0|rE-49 after the name and number tags.
		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|mI-").append(mtctId)
			.append("|rS-").append(rangeStart)
			.append("|rE-").append(rangeEnd);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
