/*
 * Request wrapping one GameTableStatus object, with a getter, a setter, and a toString that
 * appends that object's string form under the "|tS-" tag.
 */
package messages;

import common.Message;

public class RequestJoinTableAutoBuyin extends Message
{
	private static final String MESSAGE_NAME = "RequestJoinTableAutoBuyin";

	/**
	 * Held by reference and may be null, in which case toString prints "|tS-null".
	 */
	private GameTableStatus tableStatus;

	public RequestJoinTableAutoBuyin ()
	{
	}

	public RequestJoinTableAutoBuyin (int msgNumber, GameTableStatus tableStatus)
	{
		super (msgNumber);
		this.tableStatus = tableStatus;
	}

	public RequestJoinTableAutoBuyin (GameTableStatus tableStatus)
	{
		this.tableStatus = tableStatus;
	}

	public GameTableStatus getTableStatus ()
	{
		return this.tableStatus;
	}

	public void setTableStatus (GameTableStatus tableStatus)
	{
		this.tableStatus = tableStatus;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|tS-").append(tableStatus);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
