/*
 * Request carrying an active flag, a raw list of tab snapshot times and a single table-info
 * snapshot time, each read and replaced through a getter and setter pair. The two field
 * constructors differ only in whether a message number is handed to the superclass. toString lists
 * every field after the name and number tags.
 */
package messages;

import common.Message;

public class RequestFeatureGamesLobbyUpdate extends Message
{
	private static final String MESSAGE_NAME = "RequestFeatureGamesLobbyUpdate";

	private boolean active;

	/**
	 * Raw List with no element type. The constructor and setter keep the caller's reference, so
	 * later changes to that list also show up here and in toString.
	 */
	private java.util.List tabSnapshotTimeInNanosList;

	private long tableInfoSnapShotTimeInNanos;

	public RequestFeatureGamesLobbyUpdate ()
	{
	}

	public RequestFeatureGamesLobbyUpdate (int msgNumber, boolean active, java.util.List tabSnapshotTimeInNanosList, long tableInfoSnapShotTimeInNanos)
	{
		super (msgNumber);
		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
	}

	/**
	 * Passes no message number, so the implicit superclass no-argument constructor runs and
	 * msgNumber keeps whatever that constructor leaves.
	 */
	public RequestFeatureGamesLobbyUpdate (boolean active, java.util.List tabSnapshotTimeInNanosList, long tableInfoSnapShotTimeInNanos)
	{
		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
	}

	public boolean getActive ()
	{
		return this.active;
	}

	public void setActive (boolean active)
	{
		this.active = active;
	}

	public java.util.List getTabSnapshotTimeInNanosList ()
	{
		return this.tabSnapshotTimeInNanosList;
	}

	public void setTabSnapshotTimeInNanosList (java.util.List tabSnapshotTimeInNanosList)
	{
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
	}

	public long getTableInfoSnapShotTimeInNanos ()
	{
		return this.tableInfoSnapShotTimeInNanos;
	}

	public void setTableInfoSnapShotTimeInNanos (long tableInfoSnapShotTimeInNanos)
	{
		this.tableInfoSnapShotTimeInNanos = tableInfoSnapShotTimeInNanos;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|a-").append(active);
		// A null list prints as "null"; otherwise the list's own toString is used, such as "[10,
		// 20]".
		stringBuffer.append("|tSTINL-").append(tabSnapshotTimeInNanosList);
		stringBuffer.append("|tISSTIN-").append(tableInfoSnapShotTimeInNanos);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
