/*
 * Holds one tourney status update as a message: player and participant counts, a status code,
 * timing values, current and next blind amounts, level, watcher count, registration and
 * deal-making flags, and shootout round details. Values come in through either constructor or the
 * setters and go back out through the matching getters, and nothing here checks or derives them.
 * toString flattens every field into one pipe-separated line of short tags and values, after the
 * fixed MESSAGE_NAME and the msgNumber field read from Message. msgNumber is set here only by the
 * constructor that passes it to super.
 */
package messages;

import common.Message;
import common.StringEx;

public class MTCTTourneyStatus extends Message {

  /**
   * Returned by _getMessageName and printed first by toString, so both name this type the same
   * way.
   */
  private static final String MESSAGE_NAME = "MTCTTourneyStatus";


  //fields

  private int mtctId;

  private int noOfPlayers;

  private int noOfParticipants;

  private int status;

  private long nextBreakTime;

  private long nextLevelValue;

  /**
   * Holds a reference that nothing here checks for null; toString prints the text null in that
   * case.
   */
  private StringEx currentBlindAmt;

  private StringEx nextBlindAmt;

  private int tourneyCurrentLevel;

  private int watchersCount;

  private boolean lateRegInProgress;

  private boolean unregClosed;

  /**
   * A short, so a caller holding an int must cast it, and values above 32767 wrap during that
   * cast, e.g. 32768 becomes -32768.
   */
  private short noOfDealMakings;

  /**
   * A byte, limited to -128 through 127; toString prints it as a signed decimal number.
   */
  private byte currentShootoutRound;

  private int nextShootoutBreakDuration;

  private long nextRoundBeginsAt;

  private boolean dealMakingOn;


  //public constructors

  public MTCTTourneyStatus() {

  }

  /**
   * Full constructor: passes msgNumber to Message first, as Java requires, then copies each
   * argument into the field of the same name without checking it.
   */
  public MTCTTourneyStatus(int msgNumber, int mtctId,
      int noOfPlayers,
      int noOfParticipants,
      int status,
      long nextBreakTime,
      long nextLevelValue,
      StringEx currentBlindAmt,
      StringEx nextBlindAmt,
      int tourneyCurrentLevel,
      int watchersCount,
      boolean lateRegInProgress,
      boolean unregClosed,
      short noOfDealMakings,
      byte currentShootoutRound,
      int nextShootoutBreakDuration,
      long nextRoundBeginsAt,
      boolean dealMakingOn) {

    super(msgNumber);
    this.mtctId = mtctId;
    this.noOfPlayers = noOfPlayers;
    this.noOfParticipants = noOfParticipants;
    this.status = status;
    this.nextBreakTime = nextBreakTime;
    this.nextLevelValue = nextLevelValue;
    this.currentBlindAmt = currentBlindAmt;
    this.nextBlindAmt = nextBlindAmt;
    this.tourneyCurrentLevel = tourneyCurrentLevel;
    this.watchersCount = watchersCount;
    this.lateRegInProgress = lateRegInProgress;
    this.unregClosed = unregClosed;
    this.noOfDealMakings = noOfDealMakings;
    this.currentShootoutRound = currentShootoutRound;
    this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    this.nextRoundBeginsAt = nextRoundBeginsAt;
    this.dealMakingOn = dealMakingOn;
  }

  /**
   * Same as the full constructor but without msgNumber; Java inserts an implicit super() here, so
   * msgNumber holds whatever Message's no-argument constructor leaves in it.
   */
  public MTCTTourneyStatus(int mtctId,
      int noOfPlayers,
      int noOfParticipants,
      int status,
      long nextBreakTime,
      long nextLevelValue,
      StringEx currentBlindAmt,
      StringEx nextBlindAmt,
      int tourneyCurrentLevel,
      int watchersCount,
      boolean lateRegInProgress,
      boolean unregClosed,
      short noOfDealMakings,
      byte currentShootoutRound,
      int nextShootoutBreakDuration,
      long nextRoundBeginsAt,
      boolean dealMakingOn) {

    this.mtctId = mtctId;
    this.noOfPlayers = noOfPlayers;
    this.noOfParticipants = noOfParticipants;
    this.status = status;
    this.nextBreakTime = nextBreakTime;
    this.nextLevelValue = nextLevelValue;
    this.currentBlindAmt = currentBlindAmt;
    this.nextBlindAmt = nextBlindAmt;
    this.tourneyCurrentLevel = tourneyCurrentLevel;
    this.watchersCount = watchersCount;
    this.lateRegInProgress = lateRegInProgress;
    this.unregClosed = unregClosed;
    this.noOfDealMakings = noOfDealMakings;
    this.currentShootoutRound = currentShootoutRound;
    this.nextShootoutBreakDuration = nextShootoutBreakDuration;
    this.nextRoundBeginsAt = nextRoundBeginsAt;
    this.dealMakingOn = dealMakingOn;
  }


  //public getters and setters

  public int getMtctId() {
    return mtctId;
  }

  public void setMtctId(int mtctId) {
    this.mtctId = mtctId;
  }

  public int getNoOfPlayers() {
    return noOfPlayers;
  }

  public void setNoOfPlayers(int noOfPlayers) {
    this.noOfPlayers = noOfPlayers;
  }

  public int getNoOfParticipants() {
    return noOfParticipants;
  }

  public void setNoOfParticipants(int noOfParticipants) {
    this.noOfParticipants = noOfParticipants;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public long getNextBreakTime() {
    return nextBreakTime;
  }

  public void setNextBreakTime(long nextBreakTime) {
    this.nextBreakTime = nextBreakTime;
  }

  public long getNextLevelValue() {
    return nextLevelValue;
  }

  public void setNextLevelValue(long nextLevelValue) {
    this.nextLevelValue = nextLevelValue;
  }

  public StringEx getCurrentBlindAmt() {
    return currentBlindAmt;
  }

  /**
   * Stores the reference given, not a copy, and accepts null.
   */
  public void setCurrentBlindAmt(StringEx currentBlindAmt) {
    this.currentBlindAmt = currentBlindAmt;
  }

  public StringEx getNextBlindAmt() {
    return nextBlindAmt;
  }

  public void setNextBlindAmt(StringEx nextBlindAmt) {
    this.nextBlindAmt = nextBlindAmt;
  }

  public int getTourneyCurrentLevel() {
    return tourneyCurrentLevel;
  }

  public void setTourneyCurrentLevel(int tourneyCurrentLevel) {
    this.tourneyCurrentLevel = tourneyCurrentLevel;
  }

  public int getWatchersCount() {
    return watchersCount;
  }

  public void setWatchersCount(int watchersCount) {
    this.watchersCount = watchersCount;
  }

  public boolean getLateRegInProgress() {
    return lateRegInProgress;
  }

  public void setLateRegInProgress(boolean lateRegInProgress) {
    this.lateRegInProgress = lateRegInProgress;
  }

  public boolean getUnregClosed() {
    return unregClosed;
  }

  public void setUnregClosed(boolean unregClosed) {
    this.unregClosed = unregClosed;
  }

  public short getNoOfDealMakings() {
    return noOfDealMakings;
  }

  public void setNoOfDealMakings(short noOfDealMakings) {
    this.noOfDealMakings = noOfDealMakings;
  }

  public byte getCurrentShootoutRound() {
    return currentShootoutRound;
  }

  public void setCurrentShootoutRound(byte currentShootoutRound) {
    this.currentShootoutRound = currentShootoutRound;
  }

  public int getNextShootoutBreakDuration() {
    return nextShootoutBreakDuration;
  }

  public void setNextShootoutBreakDuration(int nextShootoutBreakDuration) {
    this.nextShootoutBreakDuration = nextShootoutBreakDuration;
  }

  public long getNextRoundBeginsAt() {
    return nextRoundBeginsAt;
  }

  public void setNextRoundBeginsAt(long nextRoundBeginsAt) {
    this.nextRoundBeginsAt = nextRoundBeginsAt;
  }

  public boolean getDealMakingOn() {
    return dealMakingOn;
  }

  public void setDealMakingOn(boolean dealMakingOn) {
    this.dealMakingOn = dealMakingOn;
  }

  /**
   * Builds the text by appending tag and value pairs in a fixed order; each tag starts with a pipe
   * and ends with a dash, with no padding. For example, mtctId 42 and status 3 appear as |mI-42
   * and later |s-3.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(this.msgNumber);
    buffer.append("|mI-").append(this.mtctId);
    buffer.append("|nOP-").append(this.noOfPlayers);
    // Uses the same tag as the line above, so the two counts can be told apart only by their order
    // in the text: players first, participants second.
    buffer.append("|nOP-").append(this.noOfParticipants);
    buffer.append("|s-").append(this.status);
    buffer.append("|nBT-").append(this.nextBreakTime);
    buffer.append("|nLV-").append(this.nextLevelValue);
    // StringBuffer.append(Object) goes through String.valueOf, so a null blind amount prints as
    // null and does not throw.
    buffer.append("|cBA-").append(this.currentBlindAmt);
    buffer.append("|nBA-").append(this.nextBlindAmt);
    buffer.append("|tCL-").append(this.tourneyCurrentLevel);
    buffer.append("|wC-").append(this.watchersCount);
    // Booleans print as true or false.
    buffer.append("|lRIP-").append(this.lateRegInProgress);
    buffer.append("|uC-").append(this.unregClosed);
    buffer.append("|nODM-").append(this.noOfDealMakings);
    buffer.append("|cSR-").append(this.currentShootoutRound);
    buffer.append("|nSBD-").append(this.nextShootoutBreakDuration);
    buffer.append("|nRBA-").append(this.nextRoundBeginsAt);
    buffer.append("|dMO-").append(this.dealMakingOn);

    return (buffer.toString());
  }

  /**
   * Declared final so no subclass can change the name; it returns the same constant that toString
   * prints first.
   */
  public final String _getMessageName() {
    return (MESSAGE_NAME);
  }

}
