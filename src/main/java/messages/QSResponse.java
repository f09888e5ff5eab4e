/*
 * Pairs an int request id with a raw List of results. Both are stored as passed and printed by
 * toString.
 */
package messages;

import common.Message;

import java.util.List;

public class QSResponse extends Message
{
	private static final String MESSAGE_NAME = "QSResponse";
	
	private int requestId;
	/**
	 * The list is stored by reference and unchecked. An empty list and a null list print
	 * differently: "[]" for a standard empty list and "null" for a missing one.
	 */
	private List resultList;
	
	public QSResponse( ) 
	{
	}
	
	public QSResponse(
		int msgNumber,  int requestId, List resultList
		) 
	{
		
		super(msgNumber);	
		this.requestId = requestId;
		this.resultList = resultList;
	}	
	
	public QSResponse(
		 int requestId, List resultList
		) 
	{
	
		this.requestId = requestId;
		this.resultList = resultList;
	}		
		
	
	// Getter function
	
		
	public int getRequestId() {
		return requestId;
	}		

	public List getResultList() {
		return resultList;
	}		

	
	// Setter functions

	public void setRequestId ( int requestId) {
		this.requestId = requestId;
	}

	public void setResultList ( List resultList) {
		this.resultList = resultList;
	}

	/**
	 * Order is name, number, rI, rL, so request 4 with a null list ends "|rI-4|rL-null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|rI-").append(requestId);		
			mesgBuf.append("|rL-").append(resultList);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSResponse.MESSAGE_NAME;
		}	

}
