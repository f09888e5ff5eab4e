/*
 * Carries a single code string as a message. toString renders it as a pipe-delimited tag string,
 * and the class reports itself as privileged under a fixed name constant.
 */
package messages;

import common.Message;

public class ValidateEmail extends Message{
	
	private static final String MESSAGE_NAME = "ValidateEmail";
	private String code;
	
	public ValidateEmail(){
		
	}
	
	public ValidateEmail(int msgNumber, String code){
		super(msgNumber);
		this.code = code;
	}
	
	public ValidateEmail(String code){
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	
	/**
	 * @return string equivalent of Object ValidateEmail.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		// A null code is appended as the text null.
		buffer.append("|c-").append(code);
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public boolean isPrivileged() {
		return true;
	}

}
