/*
 * Holds the parameters of a request to create an HU SNG challenge: buy-in, fee, game type, limit
 * type, speed, a default-message flag with its text, the invitee and a challenge id. The class
 * does no validation or computation. Every value is stored exactly as given to a constructor or
 * setter and read back unchanged through the matching getter. The two full constructors differ
 * only in whether a message number is handed to Message. toString writes every field, including
 * the message text, into one pipe-delimited line.
 */
package messages;

import common.Message;

public class CreateChallengeHUSNGRequest extends Message {

   private static final String MESSAGE_NAME = "CreateChallengeHUSNGRequest";
   /**
    * The five int settings are raw codes with no range or unit checked here, so sender and
    * receiver must agree on their meaning.
    */
   private int buyIn;
   private int fee;
   private int gameType;
   private int limitType;
   private int speed;
   /* Is Default message */
   private boolean isDefaultMessage;
   /* Challenge Message to be sent to the Invitee */
   private String message;
   /* Invitee */
   private String invitee;
   /**
    * Set only by the caller through the constructor or setter; the class never assigns it itself.
    */
   private int challengeId;

   public CreateChallengeHUSNGRequest() {
      super();
   }

   /**
    * Argument order matters because five ints come in a row. Swapping buyIn and fee, or gameType
    * and limitType, still compiles and silently stores the wrong values.
    */
   public CreateChallengeHUSNGRequest(
      int msgNumber,
      int buyIn,
      int fee,
      int gameType,
      int limitType,
      int speed,
      boolean isDefaultMessage,
      String message,
      String invitee,
      int challengeId) {
      super(msgNumber);
      this.buyIn = buyIn;
      this.fee = fee;
      this.gameType = gameType;
      this.limitType = limitType;
      this.speed = speed;
      this.isDefaultMessage = isDefaultMessage;
      this.message = message;
      this.invitee = invitee;
      this.challengeId = challengeId;
   }

   /**
    * Same assignments as the constructor above, but msgNumber is left to Message's no-argument
    * constructor.
    */
   public CreateChallengeHUSNGRequest(
      int buyIn,
      int fee,
      int gameType,
      int limitType,
      int speed,
      boolean isDefaultMessage,
      String message,
      String invitee,
      int challengeId) {
      super();
      this.buyIn = buyIn;
      this.fee = fee;
      this.gameType = gameType;
      this.limitType = limitType;
      this.speed = speed;
      this.isDefaultMessage = isDefaultMessage;
      this.message = message;
      this.invitee = invitee;
      this.challengeId = challengeId;
   }

   public int getBuyIn() {
      return buyIn;
   }

   public void setBuyIn(int buyIn) {
      this.buyIn = buyIn;
   }

   public int getFee() {
      return fee;
   }

   public void setFee(int fee) {
      this.fee = fee;
   }

   public int getGameType() {
      return gameType;
   }

   public void setGameType(int gameType) {
      this.gameType = gameType;
   }

   public int getLimitType() {
      return limitType;
   }

   public void setLimitType(int limitType) {
      this.limitType = limitType;
   }

   public int getSpeed() {
      return speed;
   }

   public void setSpeed(int speed) {
      this.speed = speed;
   }

   /**
    * Named after the field, so the accessor pair is getIsDefaultMessage and setIsDefaultMessage
    * rather than the usual is-prefixed boolean getter.
    */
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

   public String getInvitee() {
      return invitee;
   }

   public void setInvitee(String invitee) {
      this.invitee = invitee;
   }

   public int getChallengeId() {
      return challengeId;
   }

   public void setChallengeId(int challengeId) {
      this.challengeId = challengeId;
   }

   /**
    * Nothing is masked here: the message text and invitee print as given, and a null string prints
    * as null. For example, buy-in 10 and fee 1 appear as |bI-10|f-1.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|bI-").append(buyIn);
      buffer.append("|f-").append(fee);
      buffer.append("|gT-").append(gameType);
      buffer.append("|lT-").append(limitType);
      buffer.append("|s-").append(speed);
      buffer.append("|iDM-").append(isDefaultMessage);
      buffer.append("|m-").append(message);
      buffer.append("|i-").append(invitee);
      buffer.append("|cI-").append(challengeId);
      return buffer.toString();
   }

   /**
    * Final, so the name reported for this message cannot be overridden by a subclass.
    */
   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
