/*
 * Bundles two int ids, paramId and operatorId, with a string value. Nothing ties the value's
 * format to either id, and toString lists all three after the name and number.
 */
package messages;

import common.Message;

public class QSParam extends Message
{
	private static final String MESSAGE_NAME = "QSParam";
	
	private int paramId;
	private int operatorId;
	private String value;
	
	public QSParam( ) 
	{
	}
	
	public QSParam(
		int msgNumber,  int paramId, int operatorId, String value
		) 
	{
		
		super(msgNumber);	
		this.paramId = paramId;
		this.operatorId = operatorId;
		this.value = value;
	}	
	
	/**
	 * Leaves the message number as Message's no-argument constructor sets it; use the
	 * four-argument form when a number is needed.
	 */
	public QSParam(
		 int paramId, int operatorId, String value
		) 
	{
	
		this.paramId = paramId;
		this.operatorId = operatorId;
		this.value = value;
	}		
		
	
	// Getter function
	
		
	public int getParamId() {
		return paramId;
	}		

	public int getOperatorId() {
		return operatorId;
	}		

	public String getValue() {
		return value;
	}		

	
	// Setter functions

	public void setParamId ( int paramId) {
		this.paramId = paramId;
	}

	public void setOperatorId ( int operatorId) {
		this.operatorId = operatorId;
	}

	public void setValue ( String value) {
		this.value = value;
	}

	/**
	 * A null value prints as "null", so "|v-null" cannot be told apart from the literal text
	 * "null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|pI-").append(paramId);		
			mesgBuf.append("|oI-").append(operatorId);		
			mesgBuf.append("|v-").append(value);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSParam.MESSAGE_NAME;
		}	

}
