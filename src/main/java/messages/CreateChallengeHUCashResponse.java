/*
 * Carries the reply to an HU cash challenge: a table id, an error code, a GameTableStatus object
 * and the invitee's name, held as plain mutable fields with matching getters and setters. Nothing
 * is checked or computed. The constructor with msgNumber passes it to Message, while the other two
 * leave it to Message's no-argument constructor. toString flattens every field into one
 * pipe-delimited line.
 */
package messages;

import common.Message;

public class CreateChallengeHUCashResponse extends Message {

   /**
    * Returned by _getMessageName and printed first by toString, so both report the same name.
    */
   private static final String MESSAGE_NAME = "CreateChallengeHUCashResponse";
   private int tableId;
   private int errorCode;
   private GameTableStatus gameTableStatus;
   private String invitee;

   public CreateChallengeHUCashResponse() {
      super();
   }

   public CreateChallengeHUCashResponse(
      int msgNumber,
      int tableId,
      int errorCode,
      GameTableStatus gameTableStatus,
      String invitee) {
      super(msgNumber);
      this.tableId = tableId;
      this.errorCode = errorCode;
      this.gameTableStatus = gameTableStatus;
      this.invitee = invitee;
   }

   public CreateChallengeHUCashResponse(
      int tableId,
      int errorCode,
      GameTableStatus gameTableStatus,
      String invitee) {
      super();
      this.tableId = tableId;
      this.errorCode = errorCode;
      this.gameTableStatus = gameTableStatus;
      this.invitee = invitee;
   }

   public int getTableId() {
      return tableId;
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public GameTableStatus getGameTableStatus() {
      return gameTableStatus;
   }

   public void setGameTableStatus(GameTableStatus gameTableStatus) {
      this.gameTableStatus = gameTableStatus;
   }

   public String getInvitee() {
      return invitee;
   }

   public void setInvitee(String invitee) {
      this.invitee = invitee;
   }

   /**
    * Each field gets a short key tag, and null objects print as the text null. For example, table
    * 12, error 0, no status and no invitee give
    * |MN-CreateChallengeHUCashResponse|mN-<number>|tI-12|eC-0|gTS-null|i-null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|tI-").append(tableId);
      buffer.append("|eC-").append(errorCode);
      buffer.append("|gTS-").append(gameTableStatus);
      buffer.append("|i-").append(invitee);
      return buffer.toString();
   }

   /**
    * Declared final, so a subclass cannot report a name other than MESSAGE_NAME.
    */
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
