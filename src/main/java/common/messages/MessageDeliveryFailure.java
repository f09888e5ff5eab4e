/*
 * Reports that an earlier message could not be delivered, carrying three int codes (class id,
 * target id and cause) and the failed message's raw bytes. The int codes are stored as given, and
 * this class maps none of them to names. The byte array is kept by reference: the constructors,
 * setFailedMsg and getFailedMsg all share the caller's array. Later writes to that array therefore
 * change what this message holds.
 */
package common.messages;

import common.Message;

public class MessageDeliveryFailure extends Message{

   private static final String MESSAGE_NAME = "MessageDeliveryFailure";

   private int failedMsgClassId;
   private int failedMsgTargetId;
   private int failureCause;
   /**
    * May be null or empty; this class checks for neither case.
    */
   private byte[] failedMsg;

   public MessageDeliveryFailure() {
   }

   public MessageDeliveryFailure(int msgNumber, int failedMsgClassId, int failedMsgTargetId, int failureCause, byte[] failedMsg) {
      super(msgNumber);
      this.failedMsgClassId = failedMsgClassId;
      this.failedMsgTargetId = failedMsgTargetId;
      this.failureCause = failureCause;
      this.failedMsg = failedMsg;
   }

   public MessageDeliveryFailure(int failedMsgClassId, int failedMsgTargetId, int failureCause, byte[] failedMsg) {
      this.failedMsgClassId = failedMsgClassId;
      this.failedMsgTargetId = failedMsgTargetId;
      this.failureCause = failureCause;
      this.failedMsg = failedMsg;
   }

   public int getFailedMsgClassId() {
      return failedMsgClassId;
   }

   public void setFailedMsgClassId(int failedMsgClassId) {
      this.failedMsgClassId = failedMsgClassId;
   }

   public int getFailedMsgTargetId() {
      return failedMsgTargetId;
   }

   public void setFailedMsgTargetId(int failedMsgTargetId) {
      this.failedMsgTargetId = failedMsgTargetId;
   }

   public int getFailureCause() {
      return failureCause;
   }

   public void setFailureCause(int failureCause) {
      this.failureCause = failureCause;
   }

   public byte[] getFailedMsg() {
      return failedMsg;
   }

   public void setFailedMsg(byte[] failedMsg) {
      this.failedMsg = failedMsg;
   }

   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|fMCI-").append(failedMsgClassId);
      buf.append("|fMTI-").append(failedMsgTargetId);
      buf.append("|fC-").append(failureCause);
      // StringBuffer has no byte[] overload, so this resolves to append(Object). The text shows
      // the array's default identity (type code and hash), not its bytes, so printed lines
      // identify the array but not its contents.
      buf.append("|fM-").append(failedMsg);
      return buf.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
