/*
 * Message carrying an int type, a sender name and a raw List of messages; the list reference is
 * stored and returned as given, with no copy, so later changes by the caller show through the
 * getter and toString.
 */
package messages;

import common.Message;

import java.util.List;

public class Chat extends Message{
	private static final String MESSAGE_NAME = "Chat";
	private int type;
	private String sender;
	/**
	 * Untyped list; nothing here checks what its elements are.
	 */
	private List messages;

	public Chat(){
	}

	public Chat(int msgNumber,int type,String sender,List messages){
		super(msgNumber);
		this.type = type; 
		this.sender = sender; 
		this.messages = messages; 
	}

	public Chat(int type,String sender,List messages){
		this.type = type; 
		this.sender = sender; 
		this.messages = messages; 
	}

	public int getType(){
		return this.type;
	}

	public void setType(int type){
		this.type = type;
	}

	public String getSender(){
		return this.sender;
	}

	public void setSender(String sender){
		this.sender = sender;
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
		sb.append("|t-").append(this.type);
		sb.append("|s-").append(this.sender);
		// The list prints through its own toString, or as null when unset.
		sb.append("|m-").append(this.messages);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
