/*
 * Message holding a tourney's deal-making state: a short count of deal makings and a flag for
 * whether deal making is on. toString prints both after the name and sequence number.
 */
package messages;

import common.Message;

public class LSTourneyDealMakingChange extends Message {
	
	/**
	 * A short, so counts above 32767 do not fit, and callers who pass an int value must cast it.
	 */
	private short noOfDealMakings;
	private boolean dealMakingOn;
	private static final String MESSAGE_NAME = "LSTourneyDealMakingChange";
	public LSTourneyDealMakingChange() {		
	}
	/**
	 * Leaves the sequence number to Message's no-argument constructor.
	 */
	public LSTourneyDealMakingChange(short noOfDealMakings, boolean dealMakingOn) {
		this.noOfDealMakings = noOfDealMakings;
		this.dealMakingOn = dealMakingOn;
	}
	
	public LSTourneyDealMakingChange(int sequenceNumber, short noOfDealMakings,
			boolean dealMakingOn) {
		super(sequenceNumber);
		this.noOfDealMakings = noOfDealMakings;
		this.dealMakingOn = dealMakingOn;
	}

	/**
	 * @return Returns the noOfDealMakings.
	 */
	public short getNoOfDealMakings() {
		return noOfDealMakings;
	}
	/**
	 * @param noOfDealMakings The noOfDealMakings to set.
	 */
	public void setNoOfDealMakings(short noOfDealMakings) {
		this.noOfDealMakings = noOfDealMakings;
	}
	/**
	 * @return Returns the dealMakingOn.
	 */
	public boolean getDealMakingOn() {
		return dealMakingOn;
	}
	/**
	 * @param dealMakingOn The dealMakingOn to set.
	 */
	public void setDealMakingOn(boolean dealMakingOn) {
		this.dealMakingOn = dealMakingOn;
	}
	/**
	 * Two deal makings with deal making on give "…|nODM-2|dMO-true"; the short prints as a decimal
	 * number and the boolean as true or false.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|nODM-").append(noOfDealMakings);
		sb.append("|dMO-").append(dealMakingOn);
		return sb.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
