package messages;

import common.Message;

/**
 * Message sent for one SNGJP game. It ties the jackpot id, the instance id and the table id to a
 * start time, payout info and a background image name. All values are stored unchecked, and object
 * fields are kept by reference.
 */
public class SNGJPGameAboutToStart extends Message{
	private final static String	MESSAGE_NAME		= "SNGJPGameAboutToStart";
	private int sngJackpotID;
	private int tableId;
	private int sngJPInstanceID;
	/**
	 * Kept as text; nothing here parses or checks its format, so sender and reader must agree on
	 * it.
	 */
	private String gamePlayStartTime;
	private SNGJPPayoutInfo sngJackpotPayoutInfo;
	private String tableBackgroundImage;
	
	

	public  SNGJPGameAboutToStart () {
	}
	
	public  SNGJPGameAboutToStart (
		int msgNumber,
		int sngJackpotID,
		int tableId,
		int sngJPInstanceID,
		String gamePlayStartTime,
		SNGJPPayoutInfo sngJackpotPayoutInfo,
		String tableBackgroundImage
	) {
		super(msgNumber);
		this.sngJackpotID = sngJackpotID;
		this.tableId = tableId;
		this.sngJPInstanceID = sngJPInstanceID;
		this.gamePlayStartTime = gamePlayStartTime;
		this.sngJackpotPayoutInfo = sngJackpotPayoutInfo;
		this.tableBackgroundImage = tableBackgroundImage;
	}
	/**
	 * Without msgNumber, the implicit super() call leaves msgNumber at the no-argument Message
	 * constructor's default.
	 */
	public  SNGJPGameAboutToStart (
		int sngJackpotID,
		int tableId,
		int sngJPInstanceID,
		String gamePlayStartTime,
		SNGJPPayoutInfo sngJackpotPayoutInfo,
		String tableBackgroundImage
	) {
		this.sngJackpotID = sngJackpotID;
		this.tableId = tableId;
		this.sngJPInstanceID = sngJPInstanceID;
		this.gamePlayStartTime = gamePlayStartTime;
		this.sngJackpotPayoutInfo = sngJackpotPayoutInfo;
		this.tableBackgroundImage = tableBackgroundImage;
	}	
	/**
	*	Returns the Message Constant.
	*/
	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
	
	/**
	 * This function get the value of <sngJackpotID>.
	 *
	 * @return int
	 */
	public int getSngJackpotID() {
	 	return this.sngJackpotID;
 	}
	

	/**
	 * This function sets the value for <sngJackpotID>.
	 *
	 * @param argSngJackpotID set int
	 */
	public void setSngJackpotID(int argSngJackpotID) {
		this.sngJackpotID = argSngJackpotID;
	}

	/**
	 * This function get the value of <tableId>.
	 *
	 * @return int
	 */
	public int getTableId() {
	 	return this.tableId;
 	}
	

	/**
	 * This function sets the value for <tableId>.
	 *
	 * @param argTableId set int
	 */
	public void setTableId(int argTableId) {
		this.tableId = argTableId;
	}

	/**
	 * This function get the value of <sngJPInstanceID>.
	 *
	 * @return int
	 */
	public int getSngJPInstanceID() {
	 	return this.sngJPInstanceID;
 	}
	

	/**
	 * This function sets the value for <sngJPInstanceID>.
	 *
	 * @param argSngJPInstanceID set int
	 */
	public void setSngJPInstanceID(int argSngJPInstanceID) {
		this.sngJPInstanceID = argSngJPInstanceID;
	}

	/**
	 * This function get the value of <gamePlayStartTime>.
	 *
	 * @return String
	 */
	public String getGamePlayStartTime() {
	 	return this.gamePlayStartTime;
 	}
	

	/**
	 * This function sets the value for <gamePlayStartTime>.
	 *
	 * @param argGamePlayStartTime set String
	 */
	public void setGamePlayStartTime(String argGamePlayStartTime) {
		this.gamePlayStartTime = argGamePlayStartTime;
	}

	/**
	 * This function get the value of <sngJackpotPayoutInfo>.
	 *
	 * @return SNGJPPayoutInfo
	 */
	public SNGJPPayoutInfo getSngJackpotPayoutInfo() {
	 	return this.sngJackpotPayoutInfo;
 	}
	

	/**
	 * This function sets the value for <sngJackpotPayoutInfo>.
	 *
	 * @param argSngJackpotPayoutInfo set SNGJPPayoutInfo
	 */
	public void setSngJackpotPayoutInfo(SNGJPPayoutInfo argSngJackpotPayoutInfo) {
		this.sngJackpotPayoutInfo = argSngJackpotPayoutInfo;
	}

	/**
	 * This function get the value of <tableBackgroundImage>.
	 *
	 * @return String
	 */
	public String getTableBackgroundImage() {
	 	return this.tableBackgroundImage;
 	}
	

	/**
	 * This function sets the value for <tableBackgroundImage>.
	 *
	 * @param argTableBackgroundImage set String
	 */
	public void setTableBackgroundImage(String argTableBackgroundImage) {
		this.tableBackgroundImage = argTableBackgroundImage;
	}
	public String toString() {
		StringBuffer _fsBuff = new StringBuffer();
		_fsBuff.append("|MN-").append(MESSAGE_NAME);
		_fsBuff.append("|mN-").append(msgNumber);
		// sJID is the jackpot id and sJPIID the instance id; both are ints and are kept as
		// separate values.
		_fsBuff.append("|sJID-").append(sngJackpotID); 
		_fsBuff.append("|tI-").append(tableId); 
		_fsBuff.append("|sJPIID-").append(sngJPInstanceID); 
		_fsBuff.append("|gPST-").append(gamePlayStartTime); 
		// The sJPI tag here holds the payout info's own toString output, or "null" when none was
		// set. SNGJPCard uses the same tag for its sngJPId.
		_fsBuff.append("|sJPI-").append(sngJackpotPayoutInfo); 
		_fsBuff.append("|tBI-").append(tableBackgroundImage); 
		return _fsBuff.toString();
	}
}
