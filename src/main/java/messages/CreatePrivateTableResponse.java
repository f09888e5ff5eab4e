/*
 * Carries the reply to a private-table creation: the table id, an error code and the table's
 * GameTableStatus. All fields are plain mutable values with getters and setters and no checks.
 * toString gives a one-line pipe-delimited dump.
 */
package messages;

import common.Message;

public class CreatePrivateTableResponse extends Message {

   private static final String MESSAGE_NAME = "CreatePrivateTableResponse";
   /**
    * Stored unchanged; no value, including zero, is treated specially here.
    */
   private int tableId;
   private int errorCode;
   private GameTableStatus gameTableStatus;

   public CreatePrivateTableResponse() {
      super();
   }

   public CreatePrivateTableResponse(
      int msgNumber,
      int tableId,
      int errorCode,
      GameTableStatus gameTableStatus) {
      super(msgNumber);
      this.tableId = tableId;
      this.errorCode = errorCode;
      this.gameTableStatus = gameTableStatus;
   }

   public CreatePrivateTableResponse(
      int tableId,
      int errorCode,
      GameTableStatus gameTableStatus) {
      super();
      this.tableId = tableId;
      this.errorCode = errorCode;
      this.gameTableStatus = gameTableStatus;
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

   /**
    * For example, table 7 with error 0 and no status gives
    * |MN-CreatePrivateTableResponse|mN-<number>|tI-7|eC-0|gTS-null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|tI-").append(tableId);
      buffer.append("|eC-").append(errorCode);
      buffer.append("|gTS-").append(gameTableStatus);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
