/*
 * Holds a tournament count together with the requestType it answers, as a Message subclass with
 * getters, setters and a tagged toString.
 */
package messages;

import common.Message;

public class ResponseTourneyCount extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyCount";
   private int trnyCount;
   private int requestType;
   
   public ResponseTourneyCount(){}
   
   /**
    * Both values are stored unchecked, so a negative trnyCount passes through as given.
    */
   public ResponseTourneyCount(int msgNumber, int trnyCount, int requestType){
      super(msgNumber);
      this.trnyCount = trnyCount;
      this.requestType = requestType;
   }
   
   /**
    * msgNumber here comes from Message's no-argument constructor, called implicitly.
    */
   public ResponseTourneyCount(int trnyCount, int requestType){
      this.trnyCount = trnyCount;
      this.requestType = requestType;
   }
   
   public int getTrnyCount() { 
      return trnyCount;
   }
   
   public void setTrnyCount(int trnyCount) {
      this.trnyCount = trnyCount;
   }
   
   public int getRequestType() { 
      return requestType;
   }
   
   public void setRequestType(int requestType) {
      this.requestType = requestType;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // With trnyCount 12 and requestType 1 the output ends "|tC-12|rT-1".
      buff.append("|tC-").append(trnyCount);
      buff.append("|rT-").append(requestType);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
