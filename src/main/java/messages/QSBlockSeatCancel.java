/*
 * Carries one raw List, peerTableList, under a message number. Element types are not checked, and
 * the list is stored by reference, so a caller that keeps modifying it changes what this message
 * reports.
 */
package messages;

import common.Message;

import java.util.List;

public class QSBlockSeatCancel extends Message
{
	private static final String MESSAGE_NAME = "QSBlockSeatCancel";
	
	private List peerTableList;
	
	public QSBlockSeatCancel( ) 
	{
	}
	
	public QSBlockSeatCancel(
		int msgNumber,  List peerTableList
		) 
	{
		
		super(msgNumber);	
		this.peerTableList = peerTableList;
	}	
	
	public QSBlockSeatCancel(
		 List peerTableList
		) 
	{
	
		this.peerTableList = peerTableList;
	}		
		
	
	// Getter function
	
		
	public List getPeerTableList() {
		return peerTableList;
	}		

	
	// Setter functions

	public void setPeerTableList ( List peerTableList) {
		this.peerTableList = peerTableList;
	}

	/**
	 * A null list is appended as "null"; otherwise the list's own toString fills the pTL tag.
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|pTL-").append(peerTableList);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSBlockSeatCancel.MESSAGE_NAME;
		}	

}
