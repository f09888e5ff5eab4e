/*
 * Message wrapping a raw List of other messages, held by reference with no copying, so the getter
 * returns the very list passed in.
 */
package messages;

import common.Message;

import java.util.List;

public class CompositeLobbyMessage extends Message{
	private static final String MESSAGE_NAME = "CompositeLobbyMessage";
	private List messages;

	public CompositeLobbyMessage(){
	}

	public CompositeLobbyMessage(int msgNumber,List messages){
		super(msgNumber);
		this.messages = messages; 
	}

	public CompositeLobbyMessage(List messages){
		this.messages = messages; 
	}

	public List getMessages(){
		return this.messages;
	}

	public void setMessages(List messages){
		this.messages = messages;
	}

	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		// Prints the list through its own toString, or null when unset, so entries appear in
		// whatever form their types give.
		sb.append("|m-").append(this.messages);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
