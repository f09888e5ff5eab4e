/*
 * Carries a peer id, an IP address string and a port number as a Message, set through the
 * constructors or the setters. No field is validated. The address is not parsed and the port is
 * not range-checked, so values outside 0 to 65535, or malformed addresses, pass through untouched.
 */
package common.messages;

import common.Message;

public class GameServerProperties extends Message{

   private static final String MESSAGE_NAME = "GameServerProperties";

   private int peerId;
   private String ipAddress;
   private int portNumber;

   public GameServerProperties() {
   }

   public GameServerProperties(int msgNumber, int peerId, String ipAddress, int portNumber) {
      super(msgNumber);
      this.peerId = peerId;
      this.ipAddress = ipAddress;
      this.portNumber = portNumber;
   }

   public GameServerProperties(int peerId, String ipAddress, int portNumber) {
      this.peerId = peerId;
      this.ipAddress = ipAddress;
      this.portNumber = portNumber;
   }

   public int getPeerId() {
      return peerId;
   }

   public void setPeerId(int peerId) {
      this.peerId = peerId;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public int getPortNumber() {
      return portNumber;
   }

   public void setPortNumber(int portNumber) {
      this.portNumber = portNumber;
   }

   /**
    * For peer 2, port 9000 and number 1 this yields |MN-GameServerProperties|mN-1|pI-2|iA-
    * followed by the address text and then |pN-9000; a null address prints as null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|pI-").append(peerId);
      buf.append("|iA-").append(ipAddress);
      buf.append("|pN-").append(portNumber);
      return buf.toString();
   }
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
