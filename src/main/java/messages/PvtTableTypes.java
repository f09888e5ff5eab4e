/*
 * Wraps one raw List under a message number. The reference is kept as given, not copied, so later
 * changes by the caller show up in getPvtTablesList and toString.
 */
package messages;

import common.Message;

import java.util.List;

public class PvtTableTypes extends Message
{
	private static final String MESSAGE_NAME = "PvtTableTypes";
	
	private List pvtTablesList;
	
	public PvtTableTypes( ) 
	{
	}
	
	public PvtTableTypes(
		int msgNumber,  List pvtTablesList
		) 
	{
		
		super(msgNumber);	
		this.pvtTablesList = pvtTablesList;
	}	
	
	public PvtTableTypes(
		 List pvtTablesList
		) 
	{
	
		this.pvtTablesList = pvtTablesList;
	}		
		
	
	// Getter function
	
		
	public List getPvtTablesList() {
		return pvtTablesList;
	}		

	
	// Setter functions

	public void setPvtTablesList ( List pvtTablesList) {
		this.pvtTablesList = pvtTablesList;
	}

	/**
	 * The list is appended through its own toString, and a null list is appended as "null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|pTL-").append(pvtTablesList);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return PvtTableTypes.MESSAGE_NAME;
		}	

}
