/*
 * Holds two long time values and a start Timestamp in one message, with plain accessors and a
 * tagged text form; no method here checks or relates the three values.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class TournamentLateRegistrationDetails extends Message {
  private static final String MESSAGE_NAME = "TournamentLateRegistrationDetails";
  private long lrCloseTime;
  private long remainingLRTime;
  /**
   * The only reference field, so it is null after the no-argument constructor and prints as null
   * in toString until it is set.
   */
  private Timestamp tourneyStartTime;

  public TournamentLateRegistrationDetails() {
  }

  public TournamentLateRegistrationDetails(final int msgNumber, final long lrCloseTime, final long remainingLRTime, final Timestamp tourneyStartTime) {
    super(msgNumber);
    this.lrCloseTime = lrCloseTime;
    this.remainingLRTime = remainingLRTime;
    this.tourneyStartTime = tourneyStartTime;
  }

  /**
   * Same assignments as the numbered constructor but without super(msgNumber), so the message
   * number is whatever the superclass's no-argument constructor leaves.
   */
  public TournamentLateRegistrationDetails(final long lrCloseTime, final long remainingLRTime, final Timestamp tourneyStartTime) {
    this.lrCloseTime = lrCloseTime;
    this.remainingLRTime = remainingLRTime;
    this.tourneyStartTime = tourneyStartTime;
  }

  public long getLrCloseTime() {
    return lrCloseTime;
  }

  public void setLrCloseTime(final long lrCloseTime) {
    this.lrCloseTime = lrCloseTime;
  }

  public long getRemainingLRTime() {
    return remainingLRTime;
  }

  public void setRemainingLRTime(final long remainingLRTime) {
    this.remainingLRTime = remainingLRTime;
  }

  public Timestamp getTourneyStartTime() {
    return tourneyStartTime;
  }

  public void setTourneyStartTime(final Timestamp tourneyStartTime) {
    this.tourneyStartTime = tourneyStartTime;
  }

  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|lCT-").append(lrCloseTime);
    toStringValue.append("|rLRT-").append(remainingLRTime);
    // Timestamp renders through its own toString, in JDBC escape format with fractional seconds.
    toStringValue.append("|tST-").append(tourneyStartTime);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
