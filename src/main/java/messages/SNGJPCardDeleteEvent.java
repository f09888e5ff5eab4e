package messages;

import common.Message;

/**
 * Message that carries only the sngJPId of a card. Its toString uses the same sJPI tag as
 * SNGJPCard, so log lines for both can be matched on that id.
 */
public class SNGJPCardDeleteEvent extends Message{
	private final static String	MESSAGE_NAME		= "SNGJPCardDeleteEvent";
	private int sngJPId;
	
	

	public  SNGJPCardDeleteEvent () {
	}
	
	public  SNGJPCardDeleteEvent (
		int msgNumber,
		int sngJPId
	) {
		super(msgNumber);
		this.sngJPId = sngJPId;
	}
	public  SNGJPCardDeleteEvent (
		int sngJPId
	) {
		this.sngJPId = sngJPId;
	}	
	/**
	*	Returns the Message Constant.
	*/
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	/**
	 * This function get the value of <sngJPId>.
	 *
	 * @return int
	 */
	public int getSngJPId() {
	 	return this.sngJPId;
 	}
	

	/**
	 * This function sets the value for <sngJPId>.
	 *
	 * @param argSngJPId set int
	 */
	public void setSngJPId(int argSngJPId) {
		this.sngJPId = argSngJPId;
	}
	public String toString() {
		StringBuffer _fsBuff = new StringBuffer();
		_fsBuff.append("|MN-").append(MESSAGE_NAME);
		_fsBuff.append("|mN-").append(msgNumber);
		_fsBuff.append("|sJPI-").append(sngJPId); 
		return _fsBuff.toString();
	}
}
