/*
 * Wraps a raw Map of property settings in a Message. The map is kept by reference, so later
 * changes the caller makes to it show up in this message.
 */
package messages;

import common.Message;

import java.util.Map;

public class UpdateUserPropSettings extends Message{

	
	private static final String MESSAGE_NAME = "UpdateUserPropSettings";
	private Map propertySettings;

	public UpdateUserPropSettings(){
		
	}
	
	public UpdateUserPropSettings(Map propertySettings){
		this.propertySettings= propertySettings;
	}
	
	public UpdateUserPropSettings(int msgNumber,Map propertySettings){
		super(msgNumber);
		this.propertySettings= propertySettings;
	}

	public Map getPropertySettings() {
		return propertySettings;
	}

	public void setPropertySettings(Map propertySettings) {
		this.propertySettings = propertySettings;
	}
	
	/**
	 * The map is appended through its own toString, typically as {key=value, ...}, and a null map
	 * prints as null.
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
