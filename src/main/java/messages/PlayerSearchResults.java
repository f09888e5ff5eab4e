/*
 * Wraps a single raw list of results in a Message. The list is stored and returned by reference,
 * with no copy and no check on its elements.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerSearchResults extends Message {

	private static final String MESSAGE_NAME = "PlayerSearchResults";

    private List results;

	public PlayerSearchResults() {
	}

    

	public PlayerSearchResults(final int messageID ,final List results) {
		super(messageID);
		this.results = results;
	}
    

	public PlayerSearchResults(final List results) {
		this.results = results;
	}

	public List getResults() {

		return results;
	}

	public void setResults(List results) {
		this.results = results;
	}
    

	/**
	 * A null list prints as "|r-null"; otherwise the list's own toString follows the tag.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|r-").append(results);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerSearchResults";
	}
}
