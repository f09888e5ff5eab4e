/*
 * Describes one registered player's placement in a tournament, with tournament, table and jackpot
 * identifiers, rank, elimination place, registration type and chip count. Both full constructors
 * copy their ten arguments into fields in declaration order; the accessors read and write single
 * fields without checks, and toString renders all of them with short tags for logging.
 */
package messages;

import common.Message;

public class TournamentRegisteredPlayerInfo extends Message {
  private static final String MESSAGE_NAME = "TournamentRegisteredPlayerInfo";
  private int mtctId;
  /**
   * The only reference field, so it is null after the no-argument constructor and prints as null
   * in toString until set.
   */
  private String brandId;
  private int rank;
  private int participantNo;
  /**
   * An int here, while TournamentParticipantRankInfo keeps a field of the same name as a byte;
   * copying from that class widens without loss, but copying back needs a cast that keeps only the
   * low 8 bits, so 300 becomes 44.
   */
  private int tournamentCategory;
  private int tableId;
  private int sngJackpotId;
  private int eliminatedPosition;
  private int regType;
  /**
   * A long, unlike the other numeric fields, so chip counts above 2147483647 fit.
   */
  private long qualifiedChips;

  public TournamentRegisteredPlayerInfo() {
  }

  /**
   * Many int parameters sit next to each other, so swapping rank and participantNo, or tableId and
   * sngJackpotId, compiles and shows only in the stored values.
   */
  public TournamentRegisteredPlayerInfo(final int msgNumber, final int mtctId, final String brandId, final int rank, final int participantNo, final int tournamentCategory, final int tableId, final int sngJackpotId, final int eliminatedPosition, final int regType, final long qualifiedChips) {
    super(msgNumber);
    this.mtctId = mtctId;
    this.brandId = brandId;
    this.rank = rank;
    this.participantNo = participantNo;
    this.tournamentCategory = tournamentCategory;
    this.tableId = tableId;
    this.sngJackpotId = sngJackpotId;
    this.eliminatedPosition = eliminatedPosition;
    this.regType = regType;
    this.qualifiedChips = qualifiedChips;
  }

  /**
   * Same as above but without super(msgNumber); the superclass's no-argument constructor sets the
   * message number.
   */
  public TournamentRegisteredPlayerInfo(final int mtctId, final String brandId, final int rank, final int participantNo, final int tournamentCategory, final int tableId, final int sngJackpotId, final int eliminatedPosition, final int regType, final long qualifiedChips) {
    this.mtctId = mtctId;
    this.brandId = brandId;
    this.rank = rank;
    this.participantNo = participantNo;
    this.tournamentCategory = tournamentCategory;
    this.tableId = tableId;
    this.sngJackpotId = sngJackpotId;
    this.eliminatedPosition = eliminatedPosition;
    this.regType = regType;
    this.qualifiedChips = qualifiedChips;
  }

  public int getMtctId() {
    return mtctId;
  }

  public void setMtctId(final int mtctId) {
    this.mtctId = mtctId;
  }

  public String getBrandId() {
    return brandId;
  }

  public void setBrandId(final String brandId) {
    this.brandId = brandId;
  }

  public int getRank() {
    return rank;
  }

  public void setRank(final int rank) {
    this.rank = rank;
  }

  public int getParticipantNo() {
    return participantNo;
  }

  public void setParticipantNo(final int participantNo) {
    this.participantNo = participantNo;
  }

  public int getTournamentCategory() {
    return tournamentCategory;
  }

  public void setTournamentCategory(final int tournamentCategory) {
    this.tournamentCategory = tournamentCategory;
  }

  public int getTableId() {
    return tableId;
  }

  public void setTableId(final int tableId) {
    this.tableId = tableId;
  }

  public int getSngJackpotId() {
    return sngJackpotId;
  }

  public void setSngJackpotId(final int sngJackpotId) {
    this.sngJackpotId = sngJackpotId;
  }

  public int getEliminatedPosition() {
    return eliminatedPosition;
  }

  public void setEliminatedPosition(final int eliminatedPosition) {
    this.eliminatedPosition = eliminatedPosition;
  }

  public int getRegType() {
    return regType;
  }

  public void setRegType(final int regType) {
    this.regType = regType;
  }

  public long getQualifiedChips() {
    return qualifiedChips;
  }

  public void setQualifiedChips(final long qualifiedChips) {
    this.qualifiedChips = qualifiedChips;
  }

  /**
   * With brandId "x", rank 2 and participantNo 5 the middle reads |bI-x|r-2|pN-5; the bI- tag here
   * is the same one TournamentShowAddonPopup uses for buyIn.
   */
  public String toString() {
    StringBuffer toStringValue = new StringBuffer();
    toStringValue.append("|MN-").append(MESSAGE_NAME);
    toStringValue.append("|mN-").append(msgNumber);
    toStringValue.append("|mI-").append(mtctId);
    toStringValue.append("|bI-").append(brandId);
    toStringValue.append("|r-").append(rank);
    toStringValue.append("|pN-").append(participantNo);
    toStringValue.append("|tC-").append(tournamentCategory);
    toStringValue.append("|tI-").append(tableId);
    toStringValue.append("|sJI-").append(sngJackpotId);
    toStringValue.append("|eP-").append(eliminatedPosition);
    toStringValue.append("|rT-").append(regType);
    toStringValue.append("|qC-").append(qualifiedChips);
    return toStringValue.toString();
  }

  public final String _getMessageName() {
    return MESSAGE_NAME;
  }
}
