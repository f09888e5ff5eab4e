/*
 * Carries a list of delta events for the tournament identified by mtctId, as a Message subclass
 * set through a constructor or setters. The events sit in a raw List, so element types are not
 * checked at compile time, and toString writes each field after a tag.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourneyLobbyDeltaChanges extends Message {
   private static final String MESSAGE_NAME = "ResponseTourneyLobbyDeltaChanges";
   private int mtctId;
   private List deltaEvents;
   
   public ResponseTourneyLobbyDeltaChanges(){}
   
   /**
    * Stores the given list by reference; msgNumber goes to the Message constructor.
    */
   public ResponseTourneyLobbyDeltaChanges(int msgNumber, int mtctId, List deltaEvents){
      super(msgNumber);
      this.mtctId = mtctId;
      this.deltaEvents = deltaEvents;
   }
   
   public ResponseTourneyLobbyDeltaChanges(int mtctId, List deltaEvents){
      this.mtctId = mtctId;
      this.deltaEvents = deltaEvents;
   }
   
   public int getMtctId() { 
      return mtctId;
   }
   
   public void setMtctId(int mtctId) {
      this.mtctId = mtctId;
   }
   
   public List getDeltaEvents() { 
      return deltaEvents;
   }
   
   public void setDeltaEvents(List deltaEvents) {
      this.deltaEvents = deltaEvents;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      buff.append("|mI-").append(mtctId);
      // A null deltaEvents prints as "|dE-null" rather than throwing.
      buff.append("|dE-").append(deltaEvents);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
