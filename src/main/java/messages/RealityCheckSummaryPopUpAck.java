package messages;

import common.Message;

/**
 * Reply that carries the action the user chose at the reality check summary.
 */
public  class RealityCheckSummaryPopUpAck extends Message {

	private static final String MESSAGE_NAME = "RealityCheckSummaryPopUpAck";

	/**
	 * The field clientActionType, denotes the action chosen by the user.
	 */
	private int clientActionType;

	/**
	 * Constructor.
	 */
	public RealityCheckSummaryPopUpAck() {
	}

	/**
	 * Constructor.
	 * 
	 * @param msgNumber
	 *            Message number
	 * @param clientActionType
	 *            Specifies that the user has chosen an action in reality check.
	 */
	public RealityCheckSummaryPopUpAck(int msgNumber, int clientActionType) {
		super(msgNumber);
		// The action type is a bare int, and this class does not limit it to any set of values.
		this.clientActionType = clientActionType;
	}

	/**
	 * Constructor.
	 * 
	 * @param clientActionType
	 *            Specifies that the user has chosen an action in reality check.
	 */
	public RealityCheckSummaryPopUpAck(int clientActionType) {
		this.clientActionType = clientActionType;
	}

	/**
	 * Get the client action type to know the action of the user.
	 * 
	 * @return The client action type.
	 */
	public int getClientActionType() {
		return clientActionType;
	}

	/**
	 * Set the client action type.
	 * 
	 * @param clientActionType
	 *            User has chosen an action.
	 */
	public void setClientActionType(int clientActionType) {
		this.clientActionType = clientActionType;
	}

	
	/**
	 * Example output: "|MN-RealityCheckSummaryPopUpAck|mN-3|cAT-1".
	 */
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|cAT-").append(clientActionType);
		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
