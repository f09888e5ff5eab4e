/*
 * Carries a nested map of jackpot amounts keyed by family id and then by jackpot id, as the field
 * comment describes. The raw Map type means nothing here checks those key or value types, and the
 * map is kept by reference.
 */
package messages;

import common.Message;

import java.util.Map;

public class JackpotSnapshots extends Message {
	private static final String MESSAGE_NAME = "JackpotSnapshots";

	/**
	 * Jackpot Snapshots Keys- Familyid(Byte) Values- Map (Keys- JP Id(int)
	 * Values- JP amount. Value type = long)
	 */
	private Map jackpotSnapshots;

	public JackpotSnapshots() {
		super();
	}

	public JackpotSnapshots(int msgNumber, Map jackpotSnapshots) {
		super(msgNumber);
		this.jackpotSnapshots = jackpotSnapshots;
	}

	public JackpotSnapshots(Map jackpotSnapshots) {
		super();
		this.jackpotSnapshots = jackpotSnapshots;
	}

	public Map getJackpotSnapshots() {
		return jackpotSnapshots;
	}

	public void setJackpotSnapshots(Map jackpotSnapshots) {
		this.jackpotSnapshots = jackpotSnapshots;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		// The whole nested map is appended through its toString, so the output grows with the
		// number of families and jackpots.
		buff.append("|jS-" + jackpotSnapshots);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
