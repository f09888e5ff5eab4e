/*
 * Carries an avatar's status byte plus an image name and an image path as a Message subclass, with
 * constructors, getters and setters over plain mutable fields. The constructor that takes
 * msgNumber passes it to Message, while the shorter one leaves msgNumber to Message's no-argument
 * constructor. toString flattens every field into one pipe-delimited line, and _getMessageName
 * reports the fixed class name.
 */
package common.messages;

import common.Message;

public class AvatarDetails extends Message{

   private static final String MESSAGE_NAME = "AvatarDetails";

   private byte avatarStatus;
   private String avatarImageName;
   private String avatarImagePath;


   /**
    * Fields stay at Java defaults (0 and null) until the setters fill them.
    */
   public AvatarDetails() {
   }

   public AvatarDetails(int msgNumber, byte avatarStatus, String avatarImageName, String avatarImagePath) {
      super(msgNumber);
      this.avatarStatus = avatarStatus;
      this.avatarImageName = avatarImageName;
      this.avatarImagePath = avatarImagePath;
   }

   public AvatarDetails(byte avatarStatus, String avatarImageName, String avatarImagePath) {
      this.avatarStatus = avatarStatus;
      this.avatarImageName = avatarImageName;
      this.avatarImagePath = avatarImagePath;
   }

   public byte getAvatarStatus() {
      return avatarStatus;
   }

   public void setAvatarStatus(byte avatarStatus) {
      this.avatarStatus = avatarStatus;
   }

   public String getAvatarImageName() {
      return avatarImageName;
   }

   public void setAvatarImageName(String avatarImageName) {
      this.avatarImageName = avatarImageName;
   }

   public String getAvatarImagePath() {
      return avatarImagePath;
   }

   public void setAvatarImagePath(String avatarImagePath) {
      this.avatarImagePath = avatarImagePath;
   }

   /**
    * For number 3, status 1, name x.png and path img the result is
    * |MN-AvatarDetails|mN-3|aS-1|aIN-x.png|aIP-img; the byte prints as a signed decimal and null
    * strings print as null.
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("|MN-").append(MESSAGE_NAME);
      buf.append("|mN-").append(msgNumber);
      buf.append("|aS-").append(avatarStatus);
      buf.append("|aIN-").append(avatarImageName);
      buf.append("|aIP-").append(avatarImagePath);
      return buf.toString();
   }
   /**
    * Declared final, so subclasses cannot replace the returned name.
    */
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
