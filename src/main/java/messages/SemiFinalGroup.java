/*
 * Names a group, gives its chip total and id, and holds a raw list of days, all in one named
 * Message. The total is a stored int and is not derived from the day list, so changing the list
 * through getSemiDays or setSemiDays leaves totalChips unchanged.
 */
package messages;

import common.Message;

import java.util.List;

public class SemiFinalGroup extends Message
{
	private static final String MESSAGE_NAME = "SemiFinalGroup";
	private String groupName;
	private int totalChips;
	private List semiDays;
	/**
	 * Declared after semiDays, so it is the last argument in both constructors and the last tag,
	 * gI, in toString.
	 */
	private int groupId;

	public SemiFinalGroup()
	{
	}

	public SemiFinalGroup(int msgNumber, String groupName, int totalChips, List semiDays, int groupId)
	{
		super(msgNumber);
		this.groupName = groupName;
		this.totalChips = totalChips;
		this.semiDays = semiDays;
		this.groupId = groupId;
	}

	public SemiFinalGroup(String groupName, int totalChips, List semiDays, int groupId)
	{
		this.groupName = groupName;
		this.totalChips = totalChips;
		this.semiDays = semiDays;
		this.groupId = groupId;
	}

	public String getGroupName()
	{
		return (groupName);
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public int getTotalChips()
	{
		return (totalChips);
	}

	public void setTotalChips(int totalChips)
	{
		this.totalChips = totalChips;
	}

	public List getSemiDays()
	{
		return (semiDays);
	}

	public void setSemiDays(List semiDays)
	{
		this.semiDays = semiDays;
	}

	public int getGroupId()
	{
		return (groupId);
	}

	public void setGroupId(int groupId)
	{
		this.groupId = groupId;
	}

	 public String toString()
	{
		// Output order is gN, tC, sD, gI after the name and number tags.
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME)
			.append("|mN-").append(msgNumber)
			.append("|gN-").append(groupName)
			.append("|tC-").append(totalChips)
			.append("|sD-").append(semiDays)
			.append("|gI-").append(groupId);

		return (buffer.toString());
	}

	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
