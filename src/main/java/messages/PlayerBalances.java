package messages;

import common.Message;

import java.util.Map;

/**
 * Raw Map of balances. Key and value types are not checked here.
 */
public class PlayerBalances extends Message {

	private static final String MESSAGE_NAME = "PlayerBalances";

	private Map balances;

	/** Empty Constructor */
	public PlayerBalances () {
	}

	/** Constructor with super class and all object properties */
	public PlayerBalances (final int msgNumber,
						final Map balances) {
		super( msgNumber);
		// This keeps the caller's map, not a copy.
		this.balances = balances;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerBalances (final Map balances) {
		this.balances = balances;
	}

	/**
	* Gets balances
	*
	* @return Map - balances
	*/
	
	public Map getBalances() {
		return balances;
	}
	/**
	* Sets balances
	*
	* @param balances - balances
	*/
	
	public void setBalances( final Map balances) {
		this.balances = balances;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerBalances");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Printed through the map's own toString, or as "null" when unset.
		buffer.append("|b-")
					.append( balances);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
