package messages;

import common.Message;

import java.util.Map;

/**
 * Equity figures for one seat. The two raw maps are held separately. Nothing here keeps their keys
 * matched or ties allPotsTotEquityWin to the values in equityValue.
 */
public class PlayerCashoutEquityDetails extends Message {

	private static final String MESSAGE_NAME = "PlayerCashoutEquityDetails";

	private int seatNo;
	private Map equityPercentage;
	private Map equityValue;
	private long allPotsTotEquityWin;

	/** Empty Constructor */
	public PlayerCashoutEquityDetails () {
	}

	/** Constructor with super class and all object properties */
	public PlayerCashoutEquityDetails (final int msgNumber,
						final int seatNo,
						final Map equityPercentage,
						final Map equityValue,
						final long allPotsTotEquityWin) {
		super( msgNumber);
		this.seatNo = seatNo;
		// Both maps are kept by reference, not copied, so changes the caller makes afterwards show
		// in this message.
		this.equityPercentage = equityPercentage;
		this.equityValue = equityValue;
		this.allPotsTotEquityWin = allPotsTotEquityWin;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerCashoutEquityDetails (final int seatNo,
						final Map equityPercentage,
						final Map equityValue,
						final long allPotsTotEquityWin) {
		// msgNumber is left to the Message no-arg constructor.
		this.seatNo = seatNo;
		this.equityPercentage = equityPercentage;
		this.equityValue = equityValue;
		this.allPotsTotEquityWin = allPotsTotEquityWin;
	}

	/**
	* Gets seatNo
	*
	* @return int - seatNo
	*/
	
	public int getSeatNo() {
		return seatNo;
	}
	/**
	* Sets seatNo
	*
	* @param seatNo - seatNo
	*/
	
	public void setSeatNo( final int seatNo) {
		this.seatNo = seatNo;
	}
	
	/**
	* Gets equityPercentage
	*
	* @return Map - equityPercentage
	*/
	
	public Map getEquityPercentage() {
		return equityPercentage;
	}
	/**
	* Sets equityPercentage
	*
	* @param equityPercentage - equityPercentage
	*/
	
	public void setEquityPercentage( final Map equityPercentage) {
		this.equityPercentage = equityPercentage;
	}
	
	/**
	* Gets equityValue
	*
	* @return Map - equityValue
	*/
	
	public Map getEquityValue() {
		return equityValue;
	}
	/**
	* Sets equityValue
	*
	* @param equityValue - equityValue
	*/
	
	public void setEquityValue( final Map equityValue) {
		this.equityValue = equityValue;
	}
	
	/**
	* Gets allPotsTotEquityWin
	*
	* @return long - allPotsTotEquityWin
	*/
	
	public long getAllPotsTotEquityWin() {
		return allPotsTotEquityWin;
	}
	/**
	* Sets allPotsTotEquityWin
	*
	* @param allPotsTotEquityWin - allPotsTotEquityWin
	*/
	
	public void setAllPotsTotEquityWin( final long allPotsTotEquityWin) {
		this.allPotsTotEquityWin = allPotsTotEquityWin;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerCashoutEquityDetails");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|sN-")
					.append( seatNo);
		// A null map prints as "null"; otherwise the map's own toString is used.
		buffer.append("|eP-")
					.append( equityPercentage);
		buffer.append("|eV-")
					.append( equityValue);
		buffer.append("|aPTEW-")
					.append( allPotsTotEquityWin);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
