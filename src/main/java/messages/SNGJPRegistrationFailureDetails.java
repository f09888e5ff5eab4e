/*
 * Pairs an int error code with a StringEx message, set through the constructors or setters.
 * toString prints both after the fixed name and the inherited msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class SNGJPRegistrationFailureDetails extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationFailureDetails";

	private int errorCode;
	private StringEx errorMessage;
    

	public SNGJPRegistrationFailureDetails() {
		super();
	}

	public SNGJPRegistrationFailureDetails(int errorCode, StringEx errorMessage) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	/**
	 * Works like the two-value form, but passes _mN to the Message constructor first.
	 */
	public SNGJPRegistrationFailureDetails(int _mN, int errorCode, StringEx errorMessage) {
		super(_mN);
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public StringEx getErrorMessage() {
		return this.errorMessage;
	}

	public void setErrorMessage(StringEx errorMessage) {
		this.errorMessage = errorMessage;
	}


    /**
     * With code 5 and a null message, the output ends "|eC-5|eM-null", because StringBuffer
     * appends a null object as that word.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|eC-").append(this.errorCode);
		sb.append("|eM-").append(this.errorMessage);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
}
