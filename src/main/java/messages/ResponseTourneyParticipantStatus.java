/*
 * Pairs the tournament id mtctId with a raw Map of participant statuses in a Message subclass. Key
 * and value types are unchecked, and the map is held by the same reference the caller passed in.
 */
package messages;

import common.Message;

import java.util.Map;

public class ResponseTourneyParticipantStatus extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyParticipantStatus";
   private int mtctId;
   private Map participantStatus;
   
   public ResponseTourneyParticipantStatus(){}
   
   public ResponseTourneyParticipantStatus(int msgNumber, int mtctId, Map participantStatus){
      super(msgNumber);
      this.mtctId = mtctId;
      this.participantStatus = participantStatus;
   }
   
   public ResponseTourneyParticipantStatus(int mtctId, Map participantStatus){
      this.mtctId = mtctId;
      this.participantStatus = participantStatus;
   }
   
   public int getMtctId() { 
      return mtctId;
   }
   
   public void setMtctId(int mtctId) {
      this.mtctId = mtctId;
   }
   
   /**
    * Returns the stored map itself, not a copy, so changes by the caller affect this message.
    */
   public Map getParticipantStatus() { 
      return participantStatus;
   }
   
   public void setParticipantStatus(Map participantStatus) {
      this.participantStatus = participantStatus;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      buff.append("|mI-").append(mtctId);
      // The map prints through its own toString, e.g. "|pS-{7=1}" for a HashMap with a single
      // entry.
      buff.append("|pS-").append(participantStatus);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
