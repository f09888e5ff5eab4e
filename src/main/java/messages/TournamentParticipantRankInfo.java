/*
 * Bundles one participant's tournament standing into a single message: identifiers, rank and a
 * rank list, elimination place, four CurrencyAmount values, buy-in and fee, balances, chip count
 * and related flags. The two full constructors assign all 22 fields in the same order and differ
 * only in whether a message number goes to the superclass. Every other method except
 * _getMessageName is a one-field getter or setter with no checks, and toString lists every field
 * behind a short tag for logging.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.CurrencyAmount;

import java.util.List;

public class TournamentParticipantRankInfo extends Message {
  private static final String MESSAGE_NAME = "TournamentParticipantRankInfo";
  private int mtctId;
  /**
   * A byte, so only -128 to 127 fit, unlike the int field of the same name in
   * TournamentRegisteredPlayerInfo; an int cast down keeps its low 8 bits, so 200 is stored as
   * -56.
   */
  private byte tournamentCategory;
  private int participantNo;
  private int rank;
  /**
   * Raw List with no element type; constructors, setter and getter pass the same reference
   * through, so later changes to the caller's list show up here and in toString.
   */
  private List rankInfo;
  /**
   * Held as an int with no unit conversion or range check here, so 0 or a negative value is kept
   * as is.
   */
  private int dialogDisplayTimeInsSecs;
  /**
   * reentryAllowed and ticketAvailable are booleans read through get-prefixed methods rather than
   * is-prefixed ones.
   */
  private boolean reentryAllowed;
  private int eliminatedPosition;
  /**
   * The four CurrencyAmount fields are null after the no-argument constructor; toString prints
   * each through CurrencyAmount's own toString, or as null.
   */
  private CurrencyAmount winAmount;
  private CurrencyAmount bountyAmount;
  private CurrencyAmount ticketValue;
  private CurrencyAmount tournamentTokens;
  /**
   * A byte code separate from ticketValue and ticketAvailable; no method here checks that the
   * three agree.
   */
  private byte ticketType;
  /**
   * A StringEx rather than a String, printed by toString through StringEx's own toString.
   */
  private StringEx name;
  /**
   * buyIn and entryFee are int, while accountBalance and tdBalance are long; nothing in this class
   * adds or compares them.
   */
  private int buyIn;
  private int entryFee;
  private long accountBalance;
  private boolean ticketAvailable;
  /**
   * A long identifier kept as is; this class never reads or checks it.
   */
  private long fxSnapshotID;
  /**
   * An int phase number stored unchanged; no method here relates it to qualifiedChips.
   */
  private int flightedNextPhaseNo;
  private long qualifiedChips;
  private long tdBalance;

  /**
   * Leaves every field at its Java default: numbers 0, booleans false, references null.
   */
  public TournamentParticipantRankInfo() {
  }

  /**
   * Passes msgNumber to the superclass, then stores each argument unchanged, null references
   * included; with so many adjacent int and long parameters, swapping two such as rank and
   * participantNo compiles without warning.
   */
  public TournamentParticipantRankInfo(final int msgNumber, final int mtctId, final byte tournamentCategory, final int participantNo, final int rank, final List rankInfo, final int dialogDisplayTimeInsSecs, final boolean reentryAllowed, final int eliminatedPosition, final CurrencyAmount winAmount, final CurrencyAmount bountyAmount, final CurrencyAmount ticketValue, final CurrencyAmount tournamentTokens, final byte ticketType, final StringEx name, final int buyIn, final int entryFee, final long accountBalance, final boolean ticketAvailable, final long fxSnapshotID, final int flightedNextPhaseNo, final long qualifiedChips, final long tdBalance) {
    super(msgNumber);
    this.mtctId = mtctId;
    this.tournamentCategory = tournamentCategory;
    this.participantNo = participantNo;
    this.rank = rank;
    this.rankInfo = rankInfo;
    this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
    this.reentryAllowed = reentryAllowed;
    this.eliminatedPosition = eliminatedPosition;
    this.winAmount = winAmount;
    this.bountyAmount = bountyAmount;
    this.ticketValue = ticketValue;
    this.tournamentTokens = tournamentTokens;
    this.ticketType = ticketType;
    this.name = name;
    this.buyIn = buyIn;
    this.entryFee = entryFee;
    this.accountBalance = accountBalance;
    this.ticketAvailable = ticketAvailable;
    this.fxSnapshotID = fxSnapshotID;
    this.flightedNextPhaseNo = flightedNextPhaseNo;
    this.qualifiedChips = qualifiedChips;
    this.tdBalance = tdBalance;
  }

  /**
   * Same 22 assignments without super(msgNumber), so the superclass's no-argument constructor
   * decides the message number.
   */
  public TournamentParticipantRankInfo(final int mtctId, final byte tournamentCategory, final int participantNo, final int rank, final List rankInfo, final int dialogDisplayTimeInsSecs, final boolean reentryAllowed, final int eliminatedPosition, final CurrencyAmount winAmount, final CurrencyAmount bountyAmount, final CurrencyAmount ticketValue, final CurrencyAmount tournamentTokens, final byte ticketType, final StringEx name, final int buyIn, final int entryFee, final long accountBalance, final boolean ticketAvailable, final long fxSnapshotID, final int flightedNextPhaseNo, final long qualifiedChips, final long tdBalance) {
    this.mtctId = mtctId;
    this.tournamentCategory = tournamentCategory;
    this.participantNo = participantNo;
    this.rank = rank;
    this.rankInfo = rankInfo;
    this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
    this.reentryAllowed = reentryAllowed;
    this.eliminatedPosition = eliminatedPosition;
    this.winAmount = winAmount;
    this.bountyAmount = bountyAmount;
    this.ticketValue = ticketValue;
    this.tournamentTokens = tournamentTokens;
    this.ticketType = ticketType;
    this.name = name;
    this.buyIn = buyIn;
    this.entryFee = entryFee;
    this.accountBalance = accountBalance;
    this.ticketAvailable = ticketAvailable;
    this.fxSnapshotID = fxSnapshotID;
    this.flightedNextPhaseNo = flightedNextPhaseNo;
    this.qualifiedChips = qualifiedChips;
    this.tdBalance = tdBalance;
  }

  public int getMtctId() {
    return mtctId;
  }

  public void setMtctId(final int mtctId) {
    this.mtctId = mtctId;
  }

  public byte getTournamentCategory() {
    return tournamentCategory;
  }

  public void setTournamentCategory(final byte tournamentCategory) {
    this.tournamentCategory = tournamentCategory;
  }

  public int getParticipantNo() {
    return participantNo;
  }

  public void setParticipantNo(final int participantNo) {
    this.participantNo = participantNo;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(final int rank) {
    this.rank = rank;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes this message.
   */
  public List getRankInfo() {
    return rankInfo;
  }

  public void setRankInfo(final List rankInfo) {
    this.rankInfo = rankInfo;
  }

  public int getDialogDisplayTimeInsSecs() {
    return dialogDisplayTimeInsSecs;
  }

  public void setDialogDisplayTimeInsSecs(final int dialogDisplayTimeInsSecs) {
    this.dialogDisplayTimeInsSecs = dialogDisplayTimeInsSecs;
  }

  public boolean getReentryAllowed() {
    return reentryAllowed;
  }

  public void setReentryAllowed(final boolean reentryAllowed) {
    this.reentryAllowed = reentryAllowed;
  }

  public int getEliminatedPosition() {
    return eliminatedPosition;
  }

  public void setEliminatedPosition(final int eliminatedPosition) {
    this.eliminatedPosition = eliminatedPosition;
  }

  public CurrencyAmount getWinAmount() {
    return winAmount;
  }

  public void setWinAmount(final CurrencyAmount winAmount) {
    this.winAmount = winAmount;
  }

  public CurrencyAmount getBountyAmount() {
    return bountyAmount;
  }

  public void setBountyAmount(final CurrencyAmount bountyAmount) {
    this.bountyAmount = bountyAmount;
  }

  public CurrencyAmount getTicketValue() {
    return ticketValue;
  }

  public void setTicketValue(final CurrencyAmount ticketValue) {
    this.ticketValue = ticketValue;
  }

  public CurrencyAmount getTournamentTokens() {
    return tournamentTokens;
  }

  public void setTournamentTokens(final CurrencyAmount tournamentTokens) {
    this.tournamentTokens = tournamentTokens;
  }

  public byte getTicketType() {
    return ticketType;
  }

  public void setTicketType(final byte ticketType) {
    this.ticketType = ticketType;
  }

  public StringEx getName() {
    return name;
  }

  public void setName(final StringEx name) {
    this.name = name;
  }

  public int getBuyIn() {
    return buyIn;
  }

  public void setBuyIn(final int buyIn) {
    this.buyIn = buyIn;
  }

  public int getEntryFee() {
    return entryFee;
  }

  public void setEntryFee(final int entryFee) {
    this.entryFee = entryFee;
  }

  public long getAccountBalance() {
    return accountBalance;
  }

  public void setAccountBalance(final long accountBalance) {
    this.accountBalance = accountBalance;
  }

  public boolean getTicketAvailable() {
    return ticketAvailable;
  }

  public void setTicketAvailable(final boolean ticketAvailable) {
    this.ticketAvailable = ticketAvailable;
  }

  public long getFxSnapshotID() {
    return fxSnapshotID;
  }

  public void setFxSnapshotID(final long fxSnapshotID) {
    this.fxSnapshotID = fxSnapshotID;
  }

  public int getFlightedNextPhaseNo() {
    return flightedNextPhaseNo;
  }

  public void setFlightedNextPhaseNo(final int flightedNextPhaseNo) {
    this.flightedNextPhaseNo = flightedNextPhaseNo;
  }

  public long getQualifiedChips() {
    return qualifiedChips;
  }

  public void setQualifiedChips(final long qualifiedChips) {
    this.qualifiedChips = qualifiedChips;
  }

  public long getTdBalance() {
    return tdBalance;
  }

  public void setTdBalance(final long tdBalance) {
    this.tdBalance = tdBalance;
  }

  /**
   * Appends the name and message number, then all 22 fields in declaration order; rank 3 with
   * participantNo 12 gives ...|pN-12|r-3..., booleans print as true or false and a null reference
   * as null.
   */
  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|mI-").append(mtctId);
    toStringValue.append("|tC-").append(tournamentCategory);
    toStringValue.append("|pN-").append(participantNo);
    toStringValue.append("|r-").append(rank);
    // A list prints in its own toString form, such as [a, b] for a standard ArrayList of those two
    // strings, or null if never set.
    toStringValue.append("|rI-").append(rankInfo);
    toStringValue.append("|dDTIS-").append(dialogDisplayTimeInsSecs);
    toStringValue.append("|rA-").append(reentryAllowed);
    toStringValue.append("|eP-").append(eliminatedPosition);
    toStringValue.append("|wA-").append(winAmount);
    toStringValue.append("|bA-").append(bountyAmount);
    toStringValue.append("|tV-").append(ticketValue);
    toStringValue.append("|tT-").append(tournamentTokens);
    toStringValue.append("|tT-").append(ticketType);
    toStringValue.append("|n-").append(name);
    toStringValue.append("|bI-").append(buyIn);
    toStringValue.append("|eF-").append(entryFee);
    toStringValue.append("|aB-").append(accountBalance);
    toStringValue.append("|tA-").append(ticketAvailable);
    toStringValue.append("|fSID-").append(fxSnapshotID);
    toStringValue.append("|fNPN-").append(flightedNextPhaseNo);
    toStringValue.append("|qC-").append(qualifiedChips);
    toStringValue.append("|tB-").append(tdBalance);
    return toStringValue.toString();
  }

  /**
   * Final, so every subclass reports this same fixed name.
   */
  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
