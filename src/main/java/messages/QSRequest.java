/*
 * Carries a request id and a byte request type along with three raw lists: params, table ids and
 * tab types. Each list is stored by reference with no size or element checks, so the three may
 * differ in length or be null. toString prints all five fields after the name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class QSRequest extends Message
{
	private static final String MESSAGE_NAME = "QSRequest";
	
	private int requestId;
	private byte requestType;
	private List paramList;
	private List tableIdList;
	/**
	 * Raw Lists accept any element type, so readers must cast elements to whatever the sender put
	 * in.
	 */
	private List tabTypes;
	
	public QSRequest( ) 
	{
	}
	
	public QSRequest(
		int msgNumber,  int requestId, byte requestType, List paramList, List tableIdList, List tabTypes
		) 
	{
		
		super(msgNumber);	
		this.requestId = requestId;
		this.requestType = requestType;
		this.paramList = paramList;
		this.tableIdList = tableIdList;
		this.tabTypes = tabTypes;
	}	
	
	/**
	 * Omits the message number, which stays as Message's no-argument constructor leaves it.
	 */
	public QSRequest(
		 int requestId, byte requestType, List paramList, List tableIdList, List tabTypes
		) 
	{
	
		this.requestId = requestId;
		this.requestType = requestType;
		this.paramList = paramList;
		this.tableIdList = tableIdList;
		this.tabTypes = tabTypes;
	}		
		
	
	// Getter function
	
		
	public int getRequestId() {
		return requestId;
	}		

	public byte getRequestType() {
		return requestType;
	}		

	public List getParamList() {
		return paramList;
	}		

	public List getTableIdList() {
		return tableIdList;
	}		

	public List getTabTypes() {
		return tabTypes;
	}		

	
	// Setter functions

	public void setRequestId ( int requestId) {
		this.requestId = requestId;
	}

	public void setRequestType ( byte requestType) {
		this.requestType = requestType;
	}

	public void setParamList ( List paramList) {
		this.paramList = paramList;
	}

	public void setTableIdList ( List tableIdList) {
		this.tableIdList = tableIdList;
	}

	public void setTabTypes ( List tabTypes) {
		this.tabTypes = tabTypes;
	}

	/**
	 * For requestId 3, type 1 and empty standard lists, the output ends
	 * "|rI-3|rT-1|pL-[]|tIL-[]|tT-[]"; a null list shows as "null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|rI-").append(requestId);		
			mesgBuf.append("|rT-").append(requestType);		
			mesgBuf.append("|pL-").append(paramList);		
			mesgBuf.append("|tIL-").append(tableIdList);		
			mesgBuf.append("|tT-").append(tabTypes);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSRequest.MESSAGE_NAME;
		}	

}
