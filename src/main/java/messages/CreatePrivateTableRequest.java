/*
 * Holds a request to create a private table: a password, a default-message flag with message text,
 * a list of invitees and a table info id. Values pass through constructors and setters unchanged.
 * toString is the only method with logic, and it hides the password while printing the other
 * fields as they are.
 */
package messages;

import common.Message;

import java.util.List;

public class CreatePrivateTableRequest extends Message {

   private static final String MESSAGE_NAME = "CreatePrivateTableRequest";
   private String password;
   /* Is Default message */
   private boolean isDefaultMessage;
   /* Message to be sent to the invitees */
   private String message;
   /* Invitees */
   private List invitee;
   private int tableInfoId;

   public CreatePrivateTableRequest() {
      super();
   }

   /**
    * Both full constructors store the invitee list reference itself rather than building a new
    * list.
    */
   public CreatePrivateTableRequest(
      int msgNumber,
      String password,
      boolean isDefaultMessage,
      String message,
      List invitee,
      int tableInfoId) {
      super(msgNumber);
      this.password = password;
      this.isDefaultMessage = isDefaultMessage;
      this.message = message;
      this.invitee = invitee;
      this.tableInfoId = tableInfoId;
   }

   public CreatePrivateTableRequest(
      String password,
      boolean isDefaultMessage,
      String message,
      List invitee,
      int tableInfoId) {
      super();
      this.password = password;
      this.isDefaultMessage = isDefaultMessage;
      this.message = message;
      this.invitee = invitee;
      this.tableInfoId = tableInfoId;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public boolean getIsDefaultMessage() {
      return isDefaultMessage;
   }

   public void setIsDefaultMessage(boolean isDefaultMessage) {
      this.isDefaultMessage = isDefaultMessage;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public List getInvitee() {
      return invitee;
   }

   public void setInvitee(List invitee) {
      this.invitee = invitee;
   }

   public int getTableInfoId() {
      return tableInfoId;
   }

   public void setTableInfoId(int tableInfoId) {
      this.tableInfoId = tableInfoId;
   }

   /**
    * Fields are printed in declaration order, each behind a short key.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      /* The password is masked so it never shows up in logged output */
      buffer.append("|p-").append(password == null ? null : "****");
      buffer.append("|iDM-").append(isDefaultMessage);
      buffer.append("|m-").append(message);
      // The list prints through its own toString, for example [a, b], or null when unset.
      buffer.append("|i-").append(invitee);
      buffer.append("|tII-").append(tableInfoId);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
