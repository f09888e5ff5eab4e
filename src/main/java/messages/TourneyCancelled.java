/*
 * Message with no payload of its own: only the inherited message number and a fixed name, which
 * toString prints as |MN-TourneyCancelled then |mN- and the number.
 */
package messages;

import common.Message;

public class TourneyCancelled extends Message {
  private static final String MESSAGE_NAME = "TourneyCancelled";

  public TourneyCancelled() {
  }

  public TourneyCancelled(final int msgNumber) {
    super(msgNumber);
  }

  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
