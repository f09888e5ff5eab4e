package messages;

import common.Message;

/*
DealerSbAndBbPositions : indicates the positions of the dealer, small blind and big blind.
*/

public class DealerSbAndBbPositions extends Message 
{
  private static final String MESSAGE_NAME="DealerSbAndBbPositions";

  // LobbyBigBlindChange: the dealer,small blind and big blind postions will be represented as an object of this type.
  private LobbyBigBlindChange lobbyBigBlindChange;

  // tableId: table for which this message will be sent.
  private int tableId;

  public DealerSbAndBbPositions(){}
  
  /**
   * The positions live inside the LobbyBigBlindChange object, which is held by reference, so later
   * changes to it show in this message too.
   */
  public DealerSbAndBbPositions(int msgNumber,LobbyBigBlindChange lobbyBigBlindChange,int tableId)
  {
    super(msgNumber);
    this.lobbyBigBlindChange=lobbyBigBlindChange;
    this.tableId=tableId;
  }

  /**
   * Skips super(msgNumber). The no-arg constructor leaves the object null and tableId 0.
   */
  public DealerSbAndBbPositions(LobbyBigBlindChange lobbyBigBlindChange,int tableId)
  {
    this.lobbyBigBlindChange=lobbyBigBlindChange;
    this.tableId=tableId;
  }

  public LobbyBigBlindChange getLobbyBigBlindChange()
  {
    return lobbyBigBlindChange;
  }

  public void setLobbyBigBlindChange(LobbyBigBlindChange lobbyBigBlindChange)
  {
    this.lobbyBigBlindChange=lobbyBigBlindChange;
  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int tableId)
  {
    this.tableId=tableId;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|lBBC-").append(lobbyBigBlindChange);
    buffer.append("|tI-").append(tableId);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
