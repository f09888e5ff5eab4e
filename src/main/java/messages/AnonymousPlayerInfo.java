/*
 * Pairs a seat number with two names, a screen name and an anonymous name, in one message. The
 * fields are set at construction or through the setters, and toString lists them in declaration
 * order after the message name and number.
 */
package messages;

import common.Message;

public  class AnonymousPlayerInfo extends Message{
	private static final String MESSAGE_NAME = "AnonymousPlayerInfo";
	private int seatNo;
	private String screenName;
	private String anonymousName;

	public AnonymousPlayerInfo(){
	}

	public AnonymousPlayerInfo(int msgNumber, int seatNo, String screenName, String anonymousName ){
		super(msgNumber);
		this.seatNo=seatNo;
		this.screenName=screenName;
		this.anonymousName=anonymousName;
	}

	public AnonymousPlayerInfo(int seatNo, String screenName, String anonymousName ){
		this.seatNo=seatNo;
		this.screenName=screenName;
		this.anonymousName=anonymousName;
	}

	public int getSeatNo(){
		return this .seatNo;
	}

	public void setSeatNo(int seatNo){
		this.seatNo=seatNo;
	}

	public String getScreenName(){
		return this .screenName;
	}

	public void setScreenName(String screenName){
		this.screenName=screenName;
	}

	public String getAnonymousName(){
		return this .anonymousName;
	}

	public void setAnonymousName(String anonymousName){
		this.anonymousName=anonymousName;
	}

	/**
	 * The seat number and the screen name both go out under the sN- tag, so only their order tells
	 * them apart. A null name is written as the text null.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|sN-").append(this.seatNo);
		sb.append("|sN-").append(this.screenName);
		sb.append("|aN-").append(this.anonymousName);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
