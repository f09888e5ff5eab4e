/*
 * Request holding an active flag, a request type and two raw lists, one of tab snapshot times and
 * one named ffTabSnapShotList. Each field has a plain getter and setter. The two field
 * constructors differ only in whether a message number reaches the superclass. toString writes all
 * four fields after the name and number tags, in declaration order.
 */
package messages;

import common.Message;

public class RequestGroupLobbyUpdate extends Message
{
	private static final String MESSAGE_NAME = "RequestGroupLobbyUpdate";

	private boolean active;

	/**
	 * Both list fields are raw Lists stored by reference, so the caller's later edits stay visible
	 * through this object.
	 */
	private java.util.List tabSnapshotTimeInNanosList;

	/**
	 * Any int is accepted, because nothing here checks or limits its range.
	 */
	private int requestType;

	private java.util.List ffTabSnapShotList;

	public RequestGroupLobbyUpdate ()
	{
	}

	public RequestGroupLobbyUpdate (int msgNumber, boolean active, java.util.List tabSnapshotTimeInNanosList, int requestType, java.util.List ffTabSnapShotList)
	{
		super (msgNumber);
		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.requestType = requestType;
		this.ffTabSnapShotList = ffTabSnapShotList;
	}

	/**
	 * Leaves msgNumber to the implicit superclass no-argument constructor.
	 */
	public RequestGroupLobbyUpdate (boolean active, java.util.List tabSnapshotTimeInNanosList, int requestType, java.util.List ffTabSnapShotList)
	{
		this.active = active;
		this.tabSnapshotTimeInNanosList = tabSnapshotTimeInNanosList;
		this.requestType = requestType;
		this.ffTabSnapShotList = ffTabSnapShotList;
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

	public int getRequestType ()
	{
		return this.requestType;
	}

	public void setRequestType (int requestType)
	{
		this.requestType = requestType;
	}

	public java.util.List getFfTabSnapShotList ()
	{
		return this.ffTabSnapShotList;
	}

	public void setFfTabSnapShotList (java.util.List ffTabSnapShotList)
	{
		this.ffTabSnapShotList = ffTabSnapShotList;
	}

	public String toString ()
	{
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|a-").append(active);
		stringBuffer.append("|tSTINL-").append(tabSnapshotTimeInNanosList);
		stringBuffer.append("|rT-").append(requestType);
		// A null list appends "null", so an unset list still produces a complete line such as
		// "|fTSSL-null".
		stringBuffer.append("|fTSSL-").append(ffTabSnapShotList);
		return stringBuffer.toString();
	}

	public final String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
