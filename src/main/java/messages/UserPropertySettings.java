/*
 * Holds property settings in a Hashtable inside a Message, whereas UpdateUserPropSettings takes
 * any Map. The table is kept by reference and printed by toString.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class UserPropertySettings extends Message{

	
	private static final String MESSAGE_NAME = "UserPropertySettings";
	
	private Hashtable propertySettings;

	public UserPropertySettings(){
		
	}
	
	public UserPropertySettings(Hashtable propertySettings){
		this.propertySettings= propertySettings;
	}
	
	public UserPropertySettings(int msgNumber,Hashtable propertySettings){
		super(msgNumber);
		this.propertySettings= propertySettings;
	}

	public Hashtable getPropertySettings() {
		return propertySettings;
	}

	public void setPropertySettings(Hashtable propertySettings) {
		this.propertySettings = propertySettings;
	}
	
	/**
	 * Hashtable.toString renders entries as {key=value, ...} in hash order, not insertion order,
	 * and a null table prints as null.
	 */
	public String toString(){
		StringBuffer buffer= new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|pS-").append(propertySettings);
		return buffer.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}

}
