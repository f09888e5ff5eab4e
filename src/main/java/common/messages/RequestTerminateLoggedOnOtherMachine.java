/*
 * A payload-free Message whose meaning rests entirely on its type; it holds only the inherited
 * message number.
 */
package common.messages;

import common.Message;

public class RequestTerminateLoggedOnOtherMachine extends Message{

   private static final String MESSAGE_NAME = "RequestTerminateLoggedOnOtherMachine";


   public RequestTerminateLoggedOnOtherMachine() {
   }


   public RequestTerminateLoggedOnOtherMachine(int msgNumber) {
      super(msgNumber);
   }

   /**
    * Prints only the name and the number, such as |MN-RequestTerminateLoggedOnOtherMachine|mN-9
    * for number 9.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
