/*
 * Pairs a PvtTableType with a password for creating a private table, with getters, setters and two
 * full constructors that differ only in the message number. toString hides the password.
 */
package messages;

import common.Message;

public class CreatePvtTable extends Message {

   private static final String MESSAGE_NAME = "CreatePvtTable";
   /**
    * The getter and setter use the longer name PrivateTableType, not the type name.
    */
   private PvtTableType privateTableType;
   private String password;

   public CreatePvtTable() {
      super();
   }

   public CreatePvtTable(
      int msgNumber,
      PvtTableType privateTableType,
      String password) {
      super(msgNumber);
      this.privateTableType = privateTableType;
      this.password = password;
   }

   public CreatePvtTable(PvtTableType privateTableType, String password) {
      super();
      this.privateTableType = privateTableType;
      this.password = password;
   }

   public PvtTableType getPrivateTableType() {
      return privateTableType;
   }

   public void setPrivateTableType(PvtTableType privateTableType) {
      this.privateTableType = privateTableType;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   /**
    * The table type prints through PvtTableType's own toString, or as null when unset.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|pTT-").append(privateTableType);
      /* The password is masked so it never shows up in logged output */
      buffer.append("|p-").append(password == null ? null : "****");
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
