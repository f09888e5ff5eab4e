/*
 * Carries a notification's string fields, a long id and an int toast value as a message, stored
 * exactly as given and printed by toString. The time is kept as a String, so no parsing or format
 * check happens here.
 */
package messages;

import common.Message;

public class NotificationMessage extends Message{
	private static final String MESSAGE_NAME="NotificationMessage";
	
	private String pl;
	private String type;
	private String name;
	private String time;
	private long  id;
	/**
	 * Plain int; this class gives no meaning to particular values.
	 */
	private int toast;
	
	public NotificationMessage()
	{
	}
	public NotificationMessage(int msgNumber,String pl,String type,String name,String time,long  id,int toast){
		super(msgNumber);
		this.pl=pl;
		this.type=type;
		this.name=name;
		this.time=time;
		this.id=id;
		this.toast=toast;
	}
	public NotificationMessage(String pl,String type,String name,String time,long  id,int toast){
		this.pl=pl;
		this.type=type;
		this.name=name;
		this.time=time;
		this.id=id;
		this.toast=toast;
	}
	public String getPl(){
		return pl;
	}
	public void setPl(String pl){
		this.pl=pl;
	}
	public String getType(){
		return type;
	}
	public void setType(String type){
		this.type=type;
	}
	public String getName(){
		return name;
	}
	public void setName(String name){
		this.name=name;
	}
	public String getTime(){
		return time;
	}
	public void setTime(String time){
		this.time=time;
	}
	public long  getId(){
		return id;
	}
	public void setId(long  id){
		this.id=id;
	}
	public int getToast(){
		return toast;
	}
	public void setToast(int toast){
		this.toast=toast;
	}
	public String toString(){
		StringBuffer buffer=new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|p-").append(pl);
		buffer.append("|t-").append(type);
		buffer.append("|n-").append(name);
		buffer.append("|t-").append(time);
		buffer.append("|i-").append(id);
		// Type, time and toast all use the label "t", so in the logged string only their position
		// tells them apart, e.g. "|t-info|n-x|t-12:00|i-7|t-1".
		buffer.append("|t-").append(toast);
		return buffer.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
