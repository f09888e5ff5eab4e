/*
 * Tells whether registrations are open for the tourney given by mtctId. Both values pass unchanged
 * through the constructors or setters and appear in toString.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class TourneyRegistrationStatus extends Message {
	private static final String MESSAGE_NAME = "TourneyRegistrationStatus";
	private int mtctId;
	/**
	 * False under the no-argument constructor, so a message built that way reads as closed until
	 * setRegistrationsOpen(true) is called.
	 */
	private boolean registrationsOpen;

	public TourneyRegistrationStatus() {
	}

	public TourneyRegistrationStatus(int msgNumber, int mtctId, boolean registrationsOpen) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.registrationsOpen = registrationsOpen;
	}

	public TourneyRegistrationStatus(int mtctId, boolean registrationsOpen) {
		this.mtctId = mtctId;
		this.registrationsOpen = registrationsOpen;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	public boolean getRegistrationsOpen() {
		return registrationsOpen;
	}

	public void setRegistrationsOpen(boolean registrationsOpen) {
		this.registrationsOpen = registrationsOpen;
	}

	/**
	 * With msgNumber 4, mtctId 12 and registrations open, this prints
	 * |MN-TourneyRegistrationStatus|mN-4|mI-12|rO-true.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("TourneyRegistrationStatus");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|mI-").append(mtctId);
		buffer.append("|rO-").append(registrationsOpen);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
