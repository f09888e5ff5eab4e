/*
 * Holds four int fields for one player in deal making: tournament rank, table id, participant
 * number and eliminated position. Values come in through the constructors or setters and go out
 * through getters and toString. No method checks or relates them, so any int, including zero or
 * negative, is stored as is.
 */
package messages;

import common.Message;

/*
Tourney rank details of the player for deal making.
*/

public class DealMakingTrnyRank extends Message 
{
  private static final String MESSAGE_NAME="DealMakingTrnyRank";
  // Current tourney rank of the player
  private int trnyRank;
   // Current mtctId of the player's table
  private int mtctId;
   // Participant number of the player
  private int participantNo;
   // Current eliminated position of the player
  private int eliminatedPosition;

  /**
   * All four fields start at 0 until set.
   */
  public DealMakingTrnyRank(){}
  
  /**
   * Hands msgNumber to Message, then copies the four ints in order. Swapped arguments of the same
   * int type still compile, so the call order must match trnyRank, mtctId, participantNo,
   * eliminatedPosition.
   */
  public DealMakingTrnyRank(int msgNumber,int trnyRank,int mtctId,int participantNo,int eliminatedPosition)
  {
    super(msgNumber);
    this.trnyRank = trnyRank;
    this.mtctId = mtctId;
    this.participantNo = participantNo;
    this.eliminatedPosition = eliminatedPosition;
  }

  /**
   * Leaves the message number to Message's no-argument constructor.
   */
  public DealMakingTrnyRank(int trnyRank,int mtctId,int participantNo,int eliminatedPosition)
  {
    this.trnyRank = trnyRank;
    this.mtctId = mtctId;
    this.participantNo = participantNo;
    this.eliminatedPosition = eliminatedPosition;
  }

  public int getTrnyRank()
  {
    return trnyRank;
  }

  public void setTrnyRank(int trnyRank)
  {
    this.trnyRank = trnyRank;
  }

  public int getMtctId()
  {
    return mtctId;
  }

  public void setMtctId(int mtctId)
  {
    this.mtctId = mtctId;
  }

  public int getParticipantNo()
  {
    return participantNo;
  }

  public void setParticipantNo(int participantNo)
  {
    this.participantNo = participantNo;
  }

  public int getEliminatedPosition()
  {
    return eliminatedPosition;
  }

  public void setEliminatedPosition(int eliminatedPosition)
  {
    this.eliminatedPosition = eliminatedPosition;
  }

  /**
   * Example: msgNumber 3, rank 2, table 11, participant 5 and position 0 yield
   * |MN-DealMakingTrnyRank|mN-3|tR-2|mI-11|pN-5|eP-0.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tR-").append(trnyRank);
    buffer.append("|mI-").append(mtctId);
    buffer.append("|pN-").append(participantNo);
    buffer.append("|eP-").append(eliminatedPosition);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
