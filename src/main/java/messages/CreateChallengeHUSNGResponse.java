/*
 * Carries the reply to an HU SNG challenge request: an mtctId, an error code and a
 * ChallengeDetails object. The fields are stored as given and exposed through getters and setters
 * with no checks. toString prints each field, and it prints challengeDetails through that object's
 * own toString.
 */
package messages;

import common.Message;

public class CreateChallengeHUSNGResponse extends Message {

   private static final String MESSAGE_NAME = "CreateChallengeHUSNGResponse";
   /**
    * Stored unchanged; the class assigns no meaning to particular values, including zero.
    */
   private int mtctId;
   private int errorCode;
   /**
    * May be null, for example when built through the no-argument constructor and never set;
    * toString then prints |cD-null.
    */
   private ChallengeDetails challengeDetails;

   public CreateChallengeHUSNGResponse() {
      super();
   }

   public CreateChallengeHUSNGResponse(
      int msgNumber,
      int mtctId,
      int errorCode,
      ChallengeDetails challengeDetails) {
      super(msgNumber);
      this.mtctId = mtctId;
      this.errorCode = errorCode;
      this.challengeDetails = challengeDetails;
   }

   public CreateChallengeHUSNGResponse(
      int mtctId,
      int errorCode,
      ChallengeDetails challengeDetails) {
      super();
      this.mtctId = mtctId;
      this.errorCode = errorCode;
      this.challengeDetails = challengeDetails;
   }

   public int getMtctId() {
      return mtctId;
   }

   public void setMtctId(int mtctId) {
      this.mtctId = mtctId;
   }

   public int getErrorCode() {
      return errorCode;
   }

   public void setErrorCode(int errorCode) {
      this.errorCode = errorCode;
   }

   public ChallengeDetails getChallengeDetails() {
      return challengeDetails;
   }

   public void setChallengeDetails(ChallengeDetails challengeDetails) {
      this.challengeDetails = challengeDetails;
   }

   /**
    * The nested ChallengeDetails text is appended inline, so its own pipe-delimited fields follow
    * the cD- tag in the same line.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("|MN-").append(MESSAGE_NAME);
      buffer.append("|mN-").append(msgNumber);
      buffer.append("|mI-").append(mtctId);
      buffer.append("|eC-").append(errorCode);
      buffer.append("|cD-").append(challengeDetails);
      return buffer.toString();
   }

   public final String _getMessageName() {
      return MESSAGE_NAME;
   }
}
