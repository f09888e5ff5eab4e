/*
 * Wraps one list under a message number, exposing it through a getter and setter and rendering it
 * for logs after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class TournamentBackendUnRegistrationsInfo extends Message {
  private static final String MESSAGE_NAME = "TournamentBackendUnRegistrationsInfo";
  /**
   * Raw List with no element type; the constructors and setter keep the caller's reference, so
   * later changes to that list show through the getter and toString.
   */
  private List unregistredMtcts;

  public TournamentBackendUnRegistrationsInfo() {
  }

  public TournamentBackendUnRegistrationsInfo(final int msgNumber, final List unregistredMtcts) {
    super(msgNumber);
    this.unregistredMtcts = unregistredMtcts;
  }

  public TournamentBackendUnRegistrationsInfo(final List unregistredMtcts) {
    this.unregistredMtcts = unregistredMtcts;
  }

  public List getUnregistredMtcts() {
    return unregistredMtcts;
  }

  public void setUnregistredMtcts(final List unregistredMtcts) {
    this.unregistredMtcts = unregistredMtcts;
  }

  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|uM-").append(unregistredMtcts);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
