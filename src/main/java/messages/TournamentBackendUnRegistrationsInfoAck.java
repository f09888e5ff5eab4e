/*
 * Field-free message carrying only the inherited message number and a fixed name; toString yields
 * |MN-TournamentBackendUnRegistrationsInfoAck followed by |mN- and that number.
 */
package messages;

import common.Message;

public class TournamentBackendUnRegistrationsInfoAck extends Message {
  private static final String MESSAGE_NAME = "TournamentBackendUnRegistrationsInfoAck";

  public TournamentBackendUnRegistrationsInfoAck() {
  }

  public TournamentBackendUnRegistrationsInfoAck(final int msgNumber) {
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
