/*
 * Answers a private-table creation with the PvtTableType, a response id, the table name as a
 * StringEx and a timeOut value. Every field is set through a constructor or setter and returned as
 * stored, with no checks. toString joins them into one pipe-delimited line.
 */
package messages;

import common.Message;
import common.StringEx;

public class CreatePvtTableResponse extends Message {

   private static final String MESSAGE_NAME = "CreatePvtTableResponse";
   private PvtTableType privateTableType;
   private int responseId;
   /**
    * Kept as a StringEx rather than a String, so toString prints whatever StringEx's own toString
    * produces.
    */
   private StringEx tableName;
   /**
    * Stored as a bare int; this class attaches no unit or limit to it, and zero or negative values
    * pass through unchanged.
    */
   private int timeOut;

   public CreatePvtTableResponse() {
      super();
   }

   /**
    * Argument order matches the field order, with responseId and timeOut both ints, so swapping
    * them compiles without error.
    */
   public CreatePvtTableResponse(
      int msgNumber,
      PvtTableType privateTableType,
      int responseId,
      StringEx tableName,
      int timeOut) {
      super(msgNumber);
      this.privateTableType = privateTableType;
      this.responseId = responseId;
      this.tableName = tableName;
      this.timeOut = timeOut;
   }

   public CreatePvtTableResponse(
      PvtTableType privateTableType,
      int responseId,
      StringEx tableName,
      int timeOut) {
      super();
      this.privateTableType = privateTableType;
      this.responseId = responseId;
      this.tableName = tableName;
      this.timeOut = timeOut;
   }

   public PvtTableType getPrivateTableType() {
      return privateTableType;
   }

   public void setPrivateTableType(PvtTableType privateTableType) {
      this.privateTableType = privateTableType;
   }

   public int getResponseId() {
      return responseId;
   }

   public void setResponseId(int responseId) {
      this.responseId = responseId;
   }

   public StringEx getTableName() {
      return tableName;
   }

   public void setTableName(StringEx tableName) {
      this.tableName = tableName;
   }

   public int getTimeOut() {
      return timeOut;
   }

   public void setTimeOut(int timeOut) {
      this.timeOut = timeOut;
   }

   /**
    * For example, response id 3, timeout 30 and no name or type give
    * |MN-CreatePvtTableResponse|mN-<number>|pTT-null|rI-3|tN-null|tO-30.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|pTT-").append(privateTableType);
      buffer.append("|rI-").append(responseId);
      buffer.append("|tN-").append(tableName);
      buffer.append("|tO-").append(timeOut);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
