/*
 * Pairs a selected flag with a raw list of tables in a message, and toString writes both after the
 * message name and number.
 */
package messages;

import common.Message;

public class HUPairTableSelectStatus extends Message
{
	private final static String MESSAGE_NAME = "HUPairTableSelectStatus";

	private boolean selected;
	/**
	 * A raw List with no element type, so it can hold any objects and callers must cast the
	 * elements they read back.
	 */
	private java.util.List tables;

	public HUPairTableSelectStatus()
	{
	}

	public HUPairTableSelectStatus(int msgNumber, boolean selected, java.util.List tables)
	{
		super(msgNumber);
		this.selected = selected;
		// Stores the caller's list reference rather than a copy, so later changes to that list
		// show through getTables and toString.
		this.tables = tables;
	}

	public HUPairTableSelectStatus(boolean selected, java.util.List tables)
	{
		this.selected = selected;
		this.tables = tables;
	}
	/**
	* Gets the selected
	* @return boolean
	*/
	public boolean getSelected()
	{
			return selected;
	}
	/**
	* Sets the selected
	* @param selected boolean
	*/
	public void setSelected(boolean selected)
	{
			this.selected = selected;
	}
	/**
	* Gets the tables
	* @return java.util.List
	*/
	public java.util.List getTables()
	{
			return tables;
	}
	/**
	* Sets the tables
	* @param tables java.util.List
	*/
	public void setTables(java.util.List tables)
	{
			this.tables = tables;
	}

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|s-").append(selected);
		// The list is appended through its own toString, and a null list prints as null.
		sb.append("|t-").append(tables);
        return(sb.toString());
    }

    public final String _getMessageName()
    {  return MESSAGE_NAME;  }

}
