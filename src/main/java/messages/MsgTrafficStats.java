package messages;

import common.Message;
import common.StringEx;

public class MsgTrafficStats extends Message {

	private static final String MESSAGE_NAME="MsgTrafficStats";
	
	/**
	 * The whole stats text travels as one StringEx; this class neither parses nor checks it.
	 */
	private StringEx trafficStats;
	
	public MsgTrafficStats() {
		super();
	}
	
	public MsgTrafficStats(int msgNum, StringEx trafficStats) {
		super(msgNum);
		this.trafficStats=trafficStats;
	}

	/**
	 * Without msgNum the message number is left to Message's no-arg constructor.
	 */
	public MsgTrafficStats(StringEx trafficStats) {
		super();
		this.trafficStats=trafficStats;
	}

	/**
	 * Returns the value of trafficStats.
	 * @return StringEx Returns the trafficStats.
	 */
	public StringEx getTrafficStats() {
		return this.trafficStats;
	}

	/**
	 * Sets the value of trafficStats.
	 * @param trafficStats The trafficStats to set
	 */
	public void setTrafficStats(StringEx trafficStats) {
		this.trafficStats = trafficStats;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|tS-").append(trafficStats);
		return tmp.toString();		
	}

}
