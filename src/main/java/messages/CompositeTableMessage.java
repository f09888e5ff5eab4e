/*
 * Message wrapping a raw List held by reference; both constructors and the setter store the
 * caller's list itself, and the getter hands it back unchanged.
 */
package messages;

import common.Message;

import java.util.List;

public class CompositeTableMessage extends Message{
	private static final String MESSAGE_NAME = "CompositeTableMessage";
	private List messages;

	public CompositeTableMessage(){
	}

	public CompositeTableMessage(int msgNumber,List messages){
		super(msgNumber);
		this.messages = messages; 
	}

	public CompositeTableMessage(List messages){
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
		// An unset list prints as null; otherwise the list's own toString supplies the text.
		sb.append("|m-").append(this.messages);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
